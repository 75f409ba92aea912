/*
 * Holds six channel values in @JvmField fields and the current colour pair as a GradientCustom.
 * This activity is handed to the six seek-bar listeners, so they can reach both. On create, the
 * stored channels are read from SharedPrefs and set on the seek bars before any listener is
 * attached, then drawn once through applyGradient. The two colour cards copy their hex code on tap
 * and pass a 0 or 1 index to LongClickBounceListener on long press. A first visit shows a tooltip
 * on the primary card that SecondaryTooltipRunnable carries on.
 */
package com.galtadex.colors.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.activity.BaseThemedActivity
import app.activity.firstVisitTooltip
import app.activity.GradientCustom
import app.activity.PrimaryBlueSeekBarListener
import app.activity.PrimaryGreenSeekBarListener
import app.activity.PrimaryRedSeekBarListener
import app.activity.SecondaryBlueSeekBarListener
import app.activity.SecondaryGreenSeekBarListener
import app.activity.SecondaryRedSeekBarListener
import app.activity.SecondaryTooltipRunnable
import app.colorcode.RgbColor
import app.colorcode.SharedPrefs
import app.colorcode.UiUtils
import app.colorcode.getHexStringColor
import app.databinding.ActivityCustomGradientBinding
import app.extensions.showToast
import com.galtadex.colors.material.R
import com.google.android.material.appbar.MaterialToolbar
import it.sephiroth.android.library.xtooltip.Tooltip
import kotlin.jvm.internal.Ref
import unnamed.LongClickBounceListener

/**
 * Mixes a left-to-right gradient from a primary and a secondary RGB colour; the values are stored
 * when a drag ends and restored on the next visit.
 */
class CustomGradientActivity : BaseThemedActivity() {

    lateinit var binding: ActivityCustomGradientBinding
    lateinit var preferenceHelper: SharedPrefs
    /**
     * Holds the pair that the copy taps read; they use it rather than the six int fields.
     */
    lateinit var gradientCustom: GradientCustom
    @JvmField var primaryRed = 0
    @JvmField var primaryGreen = 0
    @JvmField var primaryBlue = 0
    @JvmField var secondaryRed = 0
    @JvmField var secondaryGreen = 0
    @JvmField var secondaryBlue = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_gradient)
        setSupportActionBar(binding.toolbar as MaterialToolbar)
        supportActionBar!!.title = "Gradient Maker"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (SharedPrefs.instance == null) {
            SharedPrefs.instance = SharedPrefs(this)
        }
        preferenceHelper = SharedPrefs.instance as SharedPrefs

        // Each missing key defaults to 0, so a first visit shows a black-to-black gradient.
        primaryRed = preferenceHelper.getInt("primary_gradient_red", 0)
        primaryGreen = preferenceHelper.getInt("primary_gradient_green", 0)
        primaryBlue = preferenceHelper.getInt("primary_gradient_blue", 0)
        secondaryRed = preferenceHelper.getInt("secondary_gradient_red", 0)
        secondaryGreen = preferenceHelper.getInt("secondary_gradient_green", 0)
        secondaryBlue = preferenceHelper.getInt("secondary_gradient_blue", 0)
        // Built from the restored values, so the copy taps have a pair before any drag.
        gradientCustom = GradientCustom(
            RgbColor(primaryRed, primaryGreen, primaryBlue),
            RgbColor(secondaryRed, secondaryGreen, secondaryBlue)
        )
        // Progress is set before the listeners are attached, so restoring does not fire them;
        // applyGradient then draws the restored state once.
        binding.seekbarRedPrimary.progress = primaryRed
        binding.seekbarGreenPrimary.progress = primaryGreen
        binding.seekbarBluePrimary.progress = primaryBlue
        binding.seekbarRedSecondary.progress = secondaryRed
        binding.seekbarGreenSecondary.progress = secondaryGreen
        binding.seekbarBlueSecondary.progress = secondaryBlue
        applyGradient(gradientCustom)
        binding.seekbarRedPrimary.setOnSeekBarChangeListener(PrimaryRedSeekBarListener(this))
        binding.seekbarGreenPrimary.setOnSeekBarChangeListener(PrimaryGreenSeekBarListener(this))
        binding.seekbarBluePrimary.setOnSeekBarChangeListener(PrimaryBlueSeekBarListener(this))
        binding.seekbarRedSecondary.setOnSeekBarChangeListener(SecondaryRedSeekBarListener(this))
        binding.seekbarGreenSecondary.setOnSeekBarChangeListener(SecondaryGreenSeekBarListener(this))
        binding.seekbarBlueSecondary.setOnSeekBarChangeListener(SecondaryBlueSeekBarListener(this))

        // Reads gradientCustom at tap time, so the copied code comes from whichever pair that
        // field holds then.
        binding.btnPrimaryColor.setOnClickListener { copy(hexOf(gradientCustom.primaryColor)) }
        binding.btnSecondaryColor.setOnClickListener { copy(hexOf(gradientCustom.secondaryColor)) }
        // The 0 and 1 tell the primary and secondary cards apart.
        binding.btnPrimaryColor.setOnLongClickListener(LongClickBounceListener(0, this))
        binding.btnSecondaryColor.setOnLongClickListener(LongClickBounceListener(1, this))

        // The flag defaults to true, so the tooltip appears until false is stored under this key.
        if (preferenceHelper.getBoolean("custom_gradient_act", true)) {
            val tooltipRef = Ref.ObjectRef<Tooltip>()
            tooltipRef.element = firstVisitTooltip(this, binding.btnPrimaryColor, "tap here to copy Primary code")
            // Posting waits for layout so the anchor can be measured; the runnable gets the holder
            // with the first tooltip.
            binding.btnPrimaryColor.post(SecondaryTooltipRunnable(this, tooltipRef))
        }
    }

    /**
     * Uses the same getHexStringColor helper as the single-colour screen.
     */
    private fun hexOf(color: RgbColor): String = getHexStringColor(color.red, color.green, color.blue)

    /** Draws the gradient and shows both codes and the six channel values. */
    fun applyGradient(gradient: GradientCustom) {
        val primary = gradient.primaryColor
        val secondary = gradient.secondaryColor
        // A new drawable replaces the old background on every call; for example, primary (255, 0,
        // 0) and secondary (0, 0, 255) give red at the left edge fading to blue at the right.
        binding.viewGradientDrawable.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                Color.rgb(primary.red, primary.green, primary.blue),
                Color.rgb(secondary.red, secondary.green, secondary.blue)
            )
        )
        // The labels come from the passed gradient, not from the six int fields, so callers must
        // pass the pair they want shown.
        binding.tvPrimaryColor.text = hexOf(primary)
        binding.tvSecondaryColor.text = hexOf(secondary)
        binding.tvRedPrimary.text = primary.red.toString()
        binding.tvGreenPrimary.text = primary.green.toString()
        binding.tvBluePrimary.text = primary.blue.toString()
        binding.tvRedSecondary.text = secondary.red.toString()
        binding.tvGreenSecondary.text = secondary.green.toString()
        binding.tvBlueSecondary.text = secondary.blue.toString()
    }

    private fun copy(code: String) {
        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("clipboard", code))
        UiUtils.toast?.cancel()
        // Cancelling the shared toast first lets a quick second tap replace the message.
        UiUtils.toast = showToast("HEX code $code copied to clipboard")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Consumes every item, even ones other than Home.
        if (item.itemId == android.R.id.home) onBackPressedDispatcher.onBackPressed()
        return true
    }
}
