/*
 * Holds the current red, green and blue channels in public @JvmField fields. Code holding this
 * activity, such as the seek-bar listeners it is passed to, can reach these fields directly.
 * updateColor repaints the preview, codes and labels. Stored channels are loaded from SharedPrefs
 * before any listener is attached, then painted once. Tapping the hex or RGB block copies its
 * code, and on a first visit a tooltip on the hex block starts a chain that RgbTooltipRunnable
 * carries on.
 */
package com.galtadex.colors.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.activity.BaseThemedActivity
import app.activity.firstVisitTooltip
import app.activity.BlueSeekBarListener
import app.activity.GreenSeekBarListener
import app.activity.HexLongClickListener
import app.activity.RedSeekBarListener
import app.activity.RgbTooltipRunnable
import app.colorcode.RgbColor
import app.colorcode.SharedPrefs
import app.colorcode.UiUtils
import app.colorcode.getHexStringColor
import app.databinding.ActivityCustomColorBinding
import app.extensions.showToast
import com.galtadex.colors.material.R
import com.google.android.material.appbar.MaterialToolbar
import it.sephiroth.android.library.xtooltip.Tooltip
import kotlin.jvm.internal.Ref

/**
 * Mixes a colour from three RGB seek bars; the values are stored when a drag ends and restored on
 * the next visit.
 */
class CustomColorActivity : BaseThemedActivity() {

    lateinit var binding: ActivityCustomColorBinding
    lateinit var preferenceHelper: SharedPrefs
    @JvmField var red = 0
    @JvmField var green = 0
    @JvmField var blue = 0
    /**
     * Starts as black's code and is replaced by updateColor; the hex copy action reads it at tap
     * time.
     */
    @JvmField var hexCode = "#000000"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_color)
        setSupportActionBar(binding.toolbar as MaterialToolbar)
        supportActionBar!!.title = "Custom Color Maker"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // SharedPrefs is created lazily once and then shared by every screen that checks instance
        // first.
        if (SharedPrefs.instance == null) {
            SharedPrefs.instance = SharedPrefs(this)
        }
        preferenceHelper = SharedPrefs.instance as SharedPrefs

        // Missing keys default to 0 for each channel, so a first visit starts at black.
        red = preferenceHelper.getInt("red", 0)
        green = preferenceHelper.getInt("green", 0)
        blue = preferenceHelper.getInt("blue", 0)
        // Progress is set before the listeners are attached, so restoring does not trigger them;
        // that is why updateColor is called by hand just after.
        binding.seekbarRed.progress = red
        binding.seekbarGreen.progress = green
        binding.seekbarBlue.progress = blue
        updateColor(red, green, blue)
        binding.seekbarRed.setOnSeekBarChangeListener(RedSeekBarListener(this))
        binding.seekbarGreen.setOnSeekBarChangeListener(GreenSeekBarListener(this))
        binding.seekbarBlue.setOnSeekBarChangeListener(BlueSeekBarListener(this))

        binding.lytHex.setOnClickListener { copy("HEX code", hexCode) }
        // The RGB string is built from the fields at tap time, so it reflects the latest values.
        binding.lytRgb.setOnClickListener { copy("RGB code", RgbColor(red, green, blue).toString()) }
        binding.lytHex.setOnLongClickListener(HexLongClickListener(this))

        // The flag defaults to true, so the tooltip shows until false is stored under this key.
        if (preferenceHelper.getBoolean("custom_color_act", true)) {
            val tooltipRef = Ref.ObjectRef<Tooltip>()
            tooltipRef.element = firstVisitTooltip(this, binding.lytHex, "tap here to copy HEX code")
            // Posting waits for layout, so the anchor has a position; the runnable gets the holder
            // with the first tooltip.
            binding.lytHex.post(RgbTooltipRunnable(this, tooltipRef))
        }
    }

    /** Shows the colour and its codes for the given channels. */
    fun updateColor(red: Int, green: Int, blue: Int) {
        hexCode = getHexStringColor(red, green, blue)
        // Color.rgb packs full alpha; for example, (255, 0, 128) gives 0xFFFF0080.
        binding.viewColor.setBackgroundColor(Color.rgb(red, green, blue))
        binding.tvHexCode.text = hexCode
        binding.tvRgbCode.text = RgbColor(red, green, blue).toString()
        binding.tvRed.text = red.toString()
        binding.tvGreen.text = green.toString()
        binding.tvBlue.text = blue.toString()
    }

    private fun copy(label: String, code: String) {
        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("clipboard", code))
        UiUtils.toast?.cancel()
        // The shared toast is cancelled first, so a second tap replaces the message instead of
        // queueing it.
        UiUtils.toast = showToast("$label $code copied to clipboard")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressedDispatcher.onBackPressed()
        return true
    }
}
