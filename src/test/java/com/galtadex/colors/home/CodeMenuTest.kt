/*
 * Checks the code menu's RGB and HSV conversions, reached from a home card's code text, a shade
 * row's long press and a direct showPopup call. It also checks the hex text that getHexStringColor
 * formats.
 */
package com.galtadex.colors.home

import android.view.View
import android.widget.TextView
import app.colorcode.showPopup
import app.colorcode.getHexStringColor
import com.galtadex.colors.*
import com.galtadex.colors.material.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CodeMenuTest {
    @Before fun host() = AppHost.startProcess()

    @Test fun menuCopiesRgbAndHsv() {
        val home = startHome().get()
        // A tap on the code text opens the menu, whereas a tap on the card opens the shades.
        row(home, 5).findViewById<TextView>(R.id.tv_color_code).performClick()
        choose("to RGB")
        assertEquals("( 33, 150, 243 )", clip())
        assertEquals("RGB code ( 33, 150, 243 ) copied to clipboard", toast())

        // Starts another Home and opens the shades of card 1, whose first row is read next.
        val shades = shades(1)
        row(shades, 0).performLongClick()
        choose("to HSV")
        // 9.52 % and 98.82 % round up to one decimal.
        assertEquals("( 340, 9.6%, 98.9% )", clip())
        assertEquals("HSV code ( 340, 9.6%, 98.9% ) copied to clipboard", toast())
    }

    @Test fun hexPaddingAndHsvTrailingZero() {
        // Each channel becomes two lowercase hex digits, zero-padded: 10 gives 0a and 15 gives 0f.
        assertEquals("#0aff00", getHexStringColor(10, 255, 0))
        assertEquals("#0f10ff", getHexStringColor(15, 16, 255))
        val a = startHome().get()
        val anchor = a.findViewById<View>(R.id.btn_settings)
        showPopup(a, getHexStringColor(10, 255, 0), anchor)
        choose("to RGB")
        assertEquals("( 10, 255, 0 )", clip())
        showPopup(a, "#C86464", anchor)
        choose("to HSV")
        // #C86464 is 200, 100, 100: hue 0, saturation (200 - 100) / 200 = 50% with no trailing .0,
        // and value 200 / 255 = 78.43% rounded up to 78.5%.
        assertEquals("( 0, 50%, 78.5% )", clip())
    }
}
