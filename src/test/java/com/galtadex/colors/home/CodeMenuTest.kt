package com.galtadex.colors.home

import android.view.View
import android.widget.TextView
import app.colorcode.PopupMenu
import app.colorcode.getHexStringColor
import com.galtadex.colors.AppHost
import com.galtadex.colors.home.HomeKit.choose
import com.galtadex.colors.home.HomeKit.clip
import com.galtadex.colors.home.HomeKit.home
import com.galtadex.colors.home.HomeKit.row
import com.galtadex.colors.home.HomeKit.shades
import com.galtadex.colors.material.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CodeMenuTest {
    @Before fun host() = AppHost.startProcess()

    @Test fun menuCopiesRgbAndHsv() {
        val home = home().get()
        row(home, 5).findViewById<TextView>(R.id.tv_color_code).performClick()
        choose(0)
        assertEquals("( 33, 150, 243 )", clip(home))
        assertEquals("RGB code ( 33, 150, 243 ) copied to clipboard", ShadowToast.getTextOfLatestToast())

        val shades = shades(1)
        row(shades, 0).performLongClick()
        choose(1)
        // 9.52 % and 98.82 % round up to one decimal.
        assertEquals("( 340, 9.6%, 98.9% )", clip(shades))
        assertEquals("HSV code ( 340, 9.6%, 98.9% ) copied to clipboard", ShadowToast.getTextOfLatestToast())
    }

    @Test fun hexPaddingAndHsvTrailingZero() {
        assertEquals("#0aff00", getHexStringColor(10, 255, 0))
        assertEquals("#0f10ff", getHexStringColor(15, 16, 255))
        val a = home().get()
        val anchor = a.findViewById<View>(R.id.btn_settings)
        PopupMenu(a, getHexStringColor(10, 255, 0), anchor)
        choose(0)
        assertEquals("( 10, 255, 0 )", clip(a))
        PopupMenu(a, "#C86464", anchor)
        choose(1)
        assertEquals("( 0, 50%, 78.5% )", clip(a))
    }
}
