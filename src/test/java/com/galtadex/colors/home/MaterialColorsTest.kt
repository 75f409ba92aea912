/*
 * Checks Home's grid of Material colours: its 19 cards in 3 columns, the intent a card tap sends
 * to ColorActivity with the name and colour extras, and the hex a long press copies.
 */
package com.galtadex.colors.home

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtadex.colors.*
import com.galtadex.colors.activity.ColorActivity
import com.galtadex.colors.material.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MaterialColorsTest {
    @Before fun host() = AppHost.startProcess()

    @Test fun cardTapOpensShadesAndLongPressCopiesHex() {
        val a = startHome().get()
        val grid = a.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(19, grid.adapter!!.itemCount)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        // Row 5 with 3 columns is the third card of the second row.
        val card = row(a, 5)
        assertEquals("Blue", card.findViewById<TextView>(R.id.tv_color_name).text.toString())
        card.performClick()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(ColorActivity::class.java.name, intent.component!!.className)
        assertEquals("Blue", intent.getStringExtra("COLOR_NAME"))
        // 0xFF2196F3 is #2196F3 with full alpha; toInt wraps it to a negative Int, the form the
        // extra holds.
        assertEquals(0xFF2196F3.toInt(), intent.getIntExtra("COLOR", 0))
        // On Home a long press copies the hex, while in the lists checked by checkCopyAndMenu a
        // tap copies it.
        card.performLongClick()
        assertEquals("#2196F3", clip())
        assertEquals("HEX code #2196F3 copied to clipboard", toast())
    }
}
