/*
 * Opens each palette list from the More tab and runs one shared check on it: title, tinted Up
 * arrow, rows against the string arrays, copy and code menu, bookmarking the first colour on and
 * off, and finishing on Up. Two more tests start a list with no Home before it, and reopen a list
 * to see the hearts stored earlier. Hearts write to the table that storedCodes reads, so each
 * toggle is checked in storage as well as on the icon.
 */
package com.galtadex.colors.bookmarks

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.galtadex.colors.*
import com.galtadex.colors.activity.FlatUIColorsActivity
import com.galtadex.colors.activity.MetroColorsActivity
import com.galtadex.colors.activity.SocialColorsActivity
import com.galtadex.colors.material.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

/** The Flat UI, Social and Metro lists, opened from the More tab. */
@RunWith(RobolectricTestRunner::class)
class PaletteListsTest {
    @Before fun host() = AppHost.startProcess()

    /**
     * Lazy, so Home starts only when a test first opens a list, after host has reset the process;
     * the More tab must be shown for the card buttons to exist.
     */
    private val home by lazy { startHome().get().also { tab(it, "More") } }

    private fun <T : Activity> open(card: Int, type: Class<T>) = startFrom(home, card, type).get()

    /** Title, tinted back arrow, every name and code listed, copy, menu, heart on and off, Up. */
    private fun checkPalette(card: Int, type: Class<out AppCompatActivity>, title: String, names: Int, codes: Int, rgb: String) {
        val a = open(card, type)
        assertEquals(title, a.supportActionBar!!.title)
        // A non-null colour filter on the navigation icon is taken as the sign that the arrow was
        // tinted.
        assertNotNull(a.findViewById<Toolbar>(R.id.toolbar).navigationIcon!!.colorFilter)

        // The expected rows are read from the same array resources the list uses.
        val nameList = a.resources.getStringArray(names).toList()
        val codeList = a.resources.getStringArray(codes).toList()
        // Every name must give one row, and codes are compared by the same index.
        assertEquals(nameList.size, a.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        val first = row(a, 0)
        assertEquals(nameList[0], first.findViewById<TextView>(R.id.tv_color_name).text)
        assertEquals(codeList[0], first.findViewById<TextView>(R.id.tv_color_code).text)

        checkCopyAndMenu(first, codeList[0], rgb)

        heart(first).performClick()
        // The toast follows the disk write, hence the wait.
        AppHost.waitUntil { toast() == "${codeList[0]} bookmarked" }
        assertEquals(listOf(codeList[0]), storedCodes())
        // Checked after the wait, so the icon must have switched by the time the toast shows.
        assertEquals(R.drawable.ic_baseline_favorite_24, heartIcon(first))
        heart(first).performClick()
        AppHost.waitUntil { toast() == "${codeList[0]} removed from bookmark" }
        assertEquals(emptyList<String>(), storedCodes())
        assertEquals(R.drawable.ic_baseline_favorite_border_24, heartIcon(first))

        // RoboMenuItem with android.R.id.home stands in for a tap on the toolbar's Up arrow.
        a.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(a.isFinishing)
    }

    @Test fun flatUiColors() = checkPalette(R.id.btn_flat_ui_colors, FlatUIColorsActivity::class.java,
        "Flat UI Colors", R.array.flat_ui_colors_name, R.array.flat_ui_colors, "( 26, 188, 156 )")

    @Test fun socialColors() = checkPalette(R.id.btn_social_colors, SocialColorsActivity::class.java,
        "Social Colors", R.array.social_colors_name, R.array.social_colors, "( 24, 119, 242 )")

    @Test fun metroColors() = checkPalette(R.id.btn_metro_colors, MetroColorsActivity::class.java,
        "Metro Colors", R.array.metro_colors_name, R.array.metro_colors, "( 164, 196, 0 )")

    /** A process restored straight into a list, with no Home before it, still copies a code. */
    @Test fun restoredStraightIntoListCopies() {
        // Built directly, so nothing Home would have set up exists before this list copies.
        val a = Robolectric.buildActivity(MetroColorsActivity::class.java).setup().get()
        row(a, 0).performClick()
        assertEquals("HEX code #A4C400 copied to clipboard", toast())
    }

    /** A list reopened later shows the stored heart per row, and a stored one is removed, not added again. */
    @Test fun heartReopenedShowsStoredState() {
        val first = open(R.id.btn_flat_ui_colors, FlatUIColorsActivity::class.java)
        // Row 1 is bookmarked and the activity is finished, so the second open must read the state
        // back from storage.
        heart(row(first, 1)).performClick()
        AppHost.waitUntil { toast() == "#2ECC71 bookmarked" }
        first.finish()

        val again = open(R.id.btn_flat_ui_colors, FlatUIColorsActivity::class.java)
        // Row 1's filled icon waits on the stored lookup, while row 0 stays an outline.
        AppHost.waitUntil { heartIcon(row(again, 1)) == R.drawable.ic_baseline_favorite_24 }
        assertEquals(R.drawable.ic_baseline_favorite_border_24, heartIcon(row(again, 0)))
        heart(row(again, 1)).performClick()
        AppHost.waitUntil { toast() == "#2ECC71 removed from bookmark" }
        assertEquals(emptyList<String>(), storedCodes())
    }
}
