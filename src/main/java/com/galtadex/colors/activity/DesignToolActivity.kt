/*
 * Paints the toolbar and the preview block with two ColorDrawable fields, starting from the
 * palette's first and last colours. Both picker buttons get this activity and the same palette, an
 * array of shade colours for each palette entry. Their listeners can reach the drawables through
 * this activity. The FAB gets its own listener. A first visit shows a tooltip on the primary
 * picker that DesignToolTooltipRunnable carries on.
 */
package com.galtadex.colors.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.activity.BaseThemedActivity
import app.activity.firstVisitTooltip
import app.activity.DesignToolTooltipRunnable
import app.activity.FabClickListener
import app.activity.PrimaryColorPickerClickListener
import app.activity.SecondaryColorPickerClickListener
import app.colorcode.SharedPrefs
import app.databinding.MainBinding
import com.galtadex.colors.material.R
import com.google.android.material.appbar.MaterialToolbar
import it.sephiroth.android.library.xtooltip.Tooltip
import kotlin.jvm.internal.Ref

/**
 * Tries material colours on a sample screen: the primary colour paints the toolbar, the secondary
 * colour the preview block; both are chosen from the palette with its shades.
 */
class DesignToolActivity : BaseThemedActivity() {

    lateinit var binding: MainBinding
    /**
     * Kept as fields so code holding this activity can reach the drawables now on the toolbar and
     * the preview.
     */
    lateinit var primaryColor: ColorDrawable
    lateinit var secondaryColor: ColorDrawable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_design_tool)
        setSupportActionBar(binding.toolbar as MaterialToolbar)
        supportActionBar!!.title = "Material Design Tool"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val colors = resources.getIntArray(R.array.color)
        // An empty color array would throw here; a single entry makes both colours the same.
        primaryColor = ColorDrawable(colors[0])
        secondaryColor = ColorDrawable(colors[colors.size - 1])
        binding.toolbar.background = primaryColor
        binding.view.background = secondaryColor

        // The shades of each palette colour, in the palette's order, as the chooser's sub-colours.
        val shadeArrays = resources.obtainTypedArray(R.array.color_shades)
        // Row i holds the parsed shades of palette colour i, so color_shades needs at least as
        // many entries as color; a code parseColor cannot read makes it throw.
        val palette = Array(colors.size) { i ->
            resources.getStringArray(shadeArrays.getResourceId(i, 0)).map { Color.parseColor(it) }.toIntArray()
        }
        // Recycled only after every resource id has been read.
        shadeArrays.recycle()
        binding.btnPrimaryColor.setOnClickListener(PrimaryColorPickerClickListener(this, palette))
        binding.btnSecondaryColor.setOnClickListener(SecondaryColorPickerClickListener(this, palette))
        binding.fab.setOnClickListener(FabClickListener(this))

        if (SharedPrefs.instance == null) {
            SharedPrefs.instance = SharedPrefs(this)
        }
        // Defaults to true, so the tooltip appears until false is stored under this key.
        if ((SharedPrefs.instance as SharedPrefs).getBoolean("design_tool_act", true)) {
            val tooltipRef = Ref.ObjectRef<Tooltip>()
            tooltipRef.element = firstVisitTooltip(this, binding.btnPrimaryColor, "Select Primary material color")
            binding.btnPrimaryColor.post(DesignToolTooltipRunnable(this, tooltipRef))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressedDispatcher.onBackPressed()
        return true
    }
}
