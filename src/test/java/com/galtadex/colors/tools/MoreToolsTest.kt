/*
 * Robolectric tests of the More tab's tools: where each card leads, the custom colour and gradient
 * makers, the material design tool, and the first-visit tooltips. openTool opens a tool from the
 * card a user would tap, so the real launch intent is used. touchRightEnd moves sliders with real
 * touch events, so the listeners a user would trigger actually run. The tests then check previews,
 * codes, copy actions and stored preferences, and reopen a tool to see that the values come back.
 * Tooltip order depends on a prefs flag per tool that stays true until its last tip has been
 * dismissed.
 */
package com.galtadex.colors.tools

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.galtadex.colors.*
import com.galtadex.colors.activity.CustomColorActivity
import com.galtadex.colors.activity.CustomGradientActivity
import com.galtadex.colors.activity.DesignToolActivity
import com.galtadex.colors.activity.FlatUIColorsActivity
import com.galtadex.colors.activity.MetroColorsActivity
import com.galtadex.colors.activity.SocialColorsActivity
import com.galtadex.colors.material.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MoreToolsTest {
    @Before fun host() = AppHost.startProcess()

    /** Taps More-tab card [card] and starts the activity of the intent it sends. */
    private fun <T : Activity> openTool(card: Int, type: Class<T>) = startFrom(startHome().get().also { tab(it, "More") }, card, type).get()

    /** A finger put down and lifted past the seek bar's right end: the bar goes to its max. */
    private fun SeekBar.touchRightEnd() {
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events land one pixel past the bar's right edge, at its vertical centre.
            val e = MotionEvent.obtain(0, 0, action, width + 1f, height / 2f, 0)
            dispatchTouchEvent(e)
            e.recycle()
        }
        // Idling lets work posted by the slider listeners run before the caller reads the views.
        idle()
    }

    @Test
    fun moreCardsOpenTheirTools() {
        val home = startHome().get().also { tab(it, "More") }
        val cards = listOf(R.id.btn_custom_color_maker, R.id.btn_gradient_maker, R.id.btn_material_design_tool,
            R.id.btn_flat_ui_colors, R.id.btn_social_colors, R.id.btn_metro_colors)
        // Each click's intent is taken before the next click, so the list keeps card order.
        val opened = cards.map {
            home.findViewById<View>(it).performClick()
            // component!! fails if a card starts an intent without a named activity.
            shadowOf(home).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(CustomColorActivity::class, CustomGradientActivity::class, DesignToolActivity::class,
            FlatUIColorsActivity::class, SocialColorsActivity::class, MetroColorsActivity::class).map { it.java.name }, opened)
    }

    @Test
    fun customColorMaker_sliderMixes_codesCopy_valuesKeptForNextVisit() {
        with(openTool(R.id.btn_custom_color_maker, CustomColorActivity::class.java).binding) {
            seekbarRed.touchRightEnd()
            // Red at its maximum with green and blue at 0 mixes to pure red, shown as #ff0000 and
            // ( 255, 0, 0 ).
            assertEquals(Color.RED, (viewColor.background as ColorDrawable).color)
            assertEquals("#ff0000", tvHexCode.text.toString())
            assertEquals("( 255, 0, 0 )", tvRgbCode.text.toString())
            assertEquals("255 0 0", "${tvRed.text} ${tvGreen.text} ${tvBlue.text}")
            // The slider value is saved under "red"; the default of -1 would show that nothing was
            // stored.
            assertEquals(255, prefs.getInt("red", -1))
            // The ripple layouts hand taps and long presses to their text.
            tvRgbCode.performClick()
            assertEquals("RGB code ( 255, 0, 0 ) copied to clipboard", toast())
            tvHexCode.performClick()
            assertEquals("#ff0000", clip())
            tvHexCode.performLongClick()
            choose("to RGB")
            assertEquals("( 255, 0, 0 )", clip())
        }
        // A fresh visit shows the saved red, so the values outlive the activity.
        val again = openTool(R.id.btn_custom_color_maker, CustomColorActivity::class.java)
        assertEquals("#ff0000", again.binding.tvHexCode.text.toString())
    }

    @Test
    fun gradientMaker_slidersDrawGradient_startAndEndCodesCopy_valuesKept() {
        with(openTool(R.id.btn_gradient_maker, CustomGradientActivity::class.java).binding) {
            seekbarRedPrimary.touchRightEnd()
            seekbarBlueSecondary.touchRightEnd()
            val preview = viewGradientDrawable.background as GradientDrawable
            assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, preview.orientation)
            // Primary at full red and secondary at full blue give a red-to-blue strip.
            assertEquals(listOf(Color.RED, Color.BLUE), preview.colors!!.toList())
            assertEquals("#ff0000 #0000ff", "${tvPrimaryColor.text} ${tvSecondaryColor.text}")
            assertEquals(255, prefs.getInt("secondary_gradient_blue", -1))
            btnSecondaryColor.performClick()
            assertEquals("#0000ff", clip())
            btnPrimaryColor.performClick()
            assertEquals("HEX code #ff0000 copied to clipboard", toast())
            // A long press on each card converts that card's own colour, not the other one's.
            for ((card, rgb) in listOf(btnPrimaryColor to "( 255, 0, 0 )", btnSecondaryColor to "( 0, 0, 255 )")) {
                card.performLongClick()
                choose("to RGB")
                assertEquals(rgb, clip())
            }
        }
        with(openTool(R.id.btn_gradient_maker, CustomGradientActivity::class.java).binding) {
            assertEquals("#ff0000 #0000ff", "${tvPrimaryColor.text} ${tvSecondaryColor.text}")
        }
    }

    @Test
    fun designTool_chosenColoursRecolourPreview_fabToasts() = with(openTool(R.id.btn_material_design_tool, DesignToolActivity::class.java).binding) {
        // Opens a colour dialog, checks its title, taps the given grid cells in order, and
        // confirms with the positive button.
        fun choose(button: View, title: String, vararg cells: Int) {
            button.performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
            assertTrue(title in texts(dialog.view))
            val grid = dialog.findViewById<RecyclerView>(com.afollestad.materialdialogs.color.R.id.colorPresetGrid)
            // Idling after each tap lets the dialog redraw its grid, so a second tap lands on the
            // shade list shown after a main colour.
            for (cell in cells) { row(grid, cell).performClick(); idle() }
            dialog.getActionButton(WhichButton.POSITIVE).performClick()
        }
        choose(btnPrimaryColor, "Primary Color", 5, 1) // Blue, then its lightest shade
        assertEquals(Color.parseColor("#E3F2FD"), (toolbar.background as ColorDrawable).color)
        choose(btnSecondaryColor, "Secondary Color", 0) // Red
        // The secondary choice recolours this view, while the toolbar keeps the primary choice.
        assertEquals(Color.parseColor("#F44336"), (view.background as ColorDrawable).color)
        fab.performClick()
        assertEquals("Fab clicked", toast())
    }

    @Test
    fun firstVisitTooltips_showInTurn_thenClearTheirFlag() {
        val tools = listOf(
            Triple(CustomColorActivity::class.java, "custom_color_act", listOf("tap here to copy HEX code", "tap here to copy RGB code")),
            Triple(CustomGradientActivity::class.java, "custom_gradient_act", listOf("tap here to copy Primary code", "tap here to copy Secondary code")),
            Triple(DesignToolActivity::class.java, "design_tool_act", listOf("Select Primary material color", "Select Secondary material color")))
        // Each tool is built directly and starts with its flag unset, so its tips show one after
        // another.
        for ((tool, flag, tips) in tools) {
            Robolectric.buildActivity(tool).setup()
            idle()
            for (tip in tips) {
                // Exactly one tip is up at a time, and the flag stays true until the last tip has
                // been dismissed.
                assertEquals(listOf(tip), texts(popup()))
                assertTrue(prefs.getBoolean(flag, true))
                popup().performClick() // a tap hides it
                idle()
            }
            // Dismissing the last tip clears the flag.
            assertFalse(prefs.getBoolean(flag, true))
            val lastTip = popup()
            Robolectric.buildActivity(tool).setup()
            idle()
            // The second visit shows no new popup: popup() still returns the last one.
            assertSame(lastTip, popup())
        }
    }
}
