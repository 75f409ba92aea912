package com.galtadex.colors.home

import android.widget.ImageButton
import android.widget.TextView
import app.model.Color2
import com.galtadex.colors.AppHost
import com.galtadex.colors.activity.ColorActivity
import com.galtadex.colors.db.AppDatabase
import com.galtadex.colors.home.HomeKit.clip
import com.galtadex.colors.home.HomeKit.idle
import com.galtadex.colors.home.HomeKit.row
import com.galtadex.colors.home.HomeKit.shades
import com.galtadex.colors.material.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ShadesTest {
    @Before fun host() = AppHost.startProcess()

    private val db get() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())!!

    private fun heart(a: ColorActivity, position: Int) =
        shadowOf(row(a, position).findViewById<ImageButton>(R.id.btn_bookmark).drawable).createdFromResId

    private fun stored(): List<String> =
        db.openHelper.readableDatabase.query("SELECT color_code FROM bookmarked_color ORDER BY color_code").use {
            generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
        }

    @Test fun shadesOfTheCardAndRowTapCopies() {
        val a = shades(1)
        assertEquals("Pink", a.supportActionBar!!.title)
        assertEquals(14, a.adapter.itemCount)
        val first = row(a, 0)
        assertEquals("Pink 50", first.findViewById<TextView>(R.id.tv_color_name).text.toString())
        assertEquals("#FCE4EC", first.findViewById<TextView>(R.id.tv_color_code).text.toString())
        first.performClick()
        assertEquals("#FCE4EC", clip(a))
        assertEquals("HEX code #FCE4EC copied to clipboard", ShadowToast.getTextOfLatestToast())
    }

    @Test fun heartBookmarksInRoomAndShowsStoredState() {
        thread { db.colorDao().insert(Color2(1, 0, "Pink 100", "#F8BBD0")) }.join()
        val a = shades(1)
        AppHost.waitUntil { a.adapter.isBookmarked(1) }
        assertEquals(R.drawable.ic_baseline_favorite_24, heart(a, 1))
        assertEquals(R.drawable.ic_baseline_favorite_border_24, heart(a, 0))

        row(a, 0).findViewById<ImageButton>(R.id.btn_bookmark).performClick()
        AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "#FCE4EC bookmarked" }
        assertEquals(listOf("#F8BBD0", "#FCE4EC"), stored())
        assertEquals(R.drawable.ic_baseline_favorite_24, heart(a, 0))
        row(a, 0).findViewById<ImageButton>(R.id.btn_bookmark).performClick()
        AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "#FCE4EC removed from bookmark" }
        assertEquals(listOf("#F8BBD0"), stored())

        // Removed elsewhere: the row shows the empty heart when it is bound again.
        db.openHelper.writableDatabase.execSQL("DELETE FROM bookmarked_color")
        a.adapter.notifyItemChanged(1)
        idle(100)
        AppHost.waitUntil { !a.adapter.isBookmarked(1) }
        assertEquals(R.drawable.ic_baseline_favorite_border_24, heart(a, 1))
    }
}
