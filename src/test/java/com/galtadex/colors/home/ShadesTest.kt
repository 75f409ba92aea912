/*
 * Robolectric tests of the shades screen that shades(1) returns, titled Pink with 14 rows, whose
 * rows are read through row(a, i). The first test checks the first row's name and code and that
 * tapping a row copies its code with a toast. The second seeds a bookmark, drives the heart
 * button, and checks the toasts, the stored codes and the icons. Bookmark state reaches the
 * adapter later than the screen opens, so every check of it first waits with AppHost.waitUntil.
 */
package com.galtadex.colors.home

import android.widget.TextView
import app.model.Color2
import com.galtadex.colors.*
import com.galtadex.colors.material.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShadesTest {
    @Before fun host() = AppHost.startProcess()

    @Test fun shadesOfTheCardAndRowTapCopies() {
        val a = shades(1)
        assertEquals("Pink", a.supportActionBar!!.title)
        assertEquals(14, a.adapter.itemCount)
        val first = row(a, 0)
        assertEquals("Pink 50", first.findViewById<TextView>(R.id.tv_color_name).text.toString())
        assertEquals("#FCE4EC", first.findViewById<TextView>(R.id.tv_color_code).text.toString())
        first.performClick()
        assertEquals("#FCE4EC", clip())
        assertEquals("HEX code #FCE4EC copied to clipboard", toast())
    }

    @Test fun heartBookmarksInRoomAndShowsStoredState() {
        // Seeds a bookmark for Pink 100 off the main thread before the screen opens, so the row at
        // position 1 must start with the filled heart.
        offMain { db.colorDao().insert(Color2(1, 0, "Pink 100", "#F8BBD0")) }
        val a = shades(1)
        // The adapter learns the stored state later than the screen opens, so icons are read only
        // once isBookmarked(1) turns true.
        AppHost.waitUntil { a.adapter.isBookmarked(1) }
        assertEquals(R.drawable.ic_baseline_favorite_24, heartIcon(row(a, 1)))
        assertEquals(R.drawable.ic_baseline_favorite_border_24, heartIcon(row(a, 0)))

        heart(row(a, 0)).performClick()
        AppHost.waitUntil { toast() == "#FCE4EC bookmarked" }
        // Stored codes keep the seeded one first and the newly bookmarked one after it.
        assertEquals(listOf("#F8BBD0", "#FCE4EC"), storedCodes())
        assertEquals(R.drawable.ic_baseline_favorite_24, heartIcon(row(a, 0)))
        heart(row(a, 0)).performClick()
        AppHost.waitUntil { toast() == "#FCE4EC removed from bookmark" }
        assertEquals(listOf("#F8BBD0"), storedCodes())

        // Removed elsewhere: the row shows the empty heart when it is bound again.
        db.openHelper.writableDatabase.execSQL("DELETE FROM bookmarked_color")
        // Rebinding row 1 is what makes the adapter reread the table; idle(100) lets that bind run
        // before waiting on the result.
        a.adapter.notifyItemChanged(1)
        idle(100)
        AppHost.waitUntil { !a.adapter.isBookmarked(1) }
        assertEquals(R.drawable.ic_baseline_favorite_border_24, heartIcon(row(a, 1)))
    }
}
