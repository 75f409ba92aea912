/*
 * Exercises bookmark storage end to end. Rows inserted through the DAO off the main thread reach
 * the Bookmarks tab through live data, and heart taps delete them. One test holds disk tasks in a
 * list so that two removals run after the list has shifted. Another races two threads on
 * AppExecutors.getInstance. storedCodes reads the table directly, so each step is checked against
 * what is stored and not only against what is shown.
 */
package com.galtadex.colors.bookmarks

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.bookmarks.BookmarkViewModel
import app.executor.AppExecutors
import app.model.Color2
import com.galtadex.colors.*
import com.galtadex.colors.material.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CyclicBarrier
import java.util.concurrent.Executor
import kotlin.concurrent.thread

/** The Bookmarks tab and the bookmarked_color storage it lives on. */
@RunWith(RobolectricTestRunner::class)
class BookmarksTest {
    @Before fun host() = AppHost.startProcess()

    /**
     * The first argument ends up as colorType, which storageRules asserts to be 1; the value is
     * parsed from the same code, so value and code agree.
     */
    private fun color(name: String, code: String) = Color2(1, Color.parseColor(code), name, code)

    /** Empty state, rows arriving live, copy, menu, and the heart removing a row until empty again. */
    @Test fun bookmarksTab() {
        val home = startHome().get()
        tab(home, "Bookmarks")
        val empty = home.findViewById<View>(R.id.layout_no_items)
        val rv = home.findViewById<RecyclerView>(R.id.recycler_view)
        // The empty view shows only once the live query answers, hence the wait.
        AppHost.waitUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.GONE, rv.visibility)

        // Both inserts run in one blocking background call, after which the list should report 2
        // rows.
        offMain { db.colorDao().insert(color("Carrot", "#E67E22")); db.colorDao().insert(color("Clouds", "#ECF0F1")) }
        AppHost.waitUntil { rv.adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, rv.visibility)
        assertEquals(View.GONE, empty.visibility)
        val carrot = row(rv, 0)
        assertEquals("Carrot", carrot.findViewById<TextView>(R.id.tv_color_name).text)
        // The filled heart depends on the row's bookmarked state being looked up, which can lag
        // the row itself.
        AppHost.waitUntil { heartIcon(carrot) == R.drawable.ic_baseline_favorite_24 }

        // #E67E22 gives E6 = 230, 7E = 126, 22 = 34, the RGB text expected on the clipboard.
        checkCopyAndMenu(carrot, "#E67E22", "( 230, 126, 34 )")

        heart(carrot).performClick()
        // Waits on both the toast and the list shrinking to one row, since the delete and the live
        // update arrive separately.
        AppHost.waitUntil { toast() == "#E67E22 removed from bookmark" && rv.adapter!!.itemCount == 1 }
        assertEquals(listOf("#ECF0F1"), storedCodes())
        assertEquals("Clouds", row(rv, 0).findViewById<TextView>(R.id.tv_color_name).text)

        // Removing the last row swaps the list for the empty view.
        heart(row(rv, 0)).performClick()
        AppHost.waitUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.GONE, rv.visibility)
        assertEquals(emptyList<String>(), storedCodes())
    }

    /** Two hearts tapped before the first removal runs: each removes its own colour, though the list has moved up. */
    @Test fun quickRemovalsRemoveTheirOwnColours() {
        offMain { listOf("Carrot" to "#E67E22", "Clouds" to "#ECF0F1", "Wisteria" to "#8E44AD").forEach { db.colorDao().insert(color(it.first, it.second)) } }
        val home = startHome().get()
        tab(home, "Bookmarks")
        val rv = home.findViewById<RecyclerView>(R.id.recycler_view)
        AppHost.waitUntil { rv.adapter!!.itemCount == 3 }
        val held = mutableListOf<Runnable>()
        // The disk executor is replaced with one that only queues tasks, so both taps are captured
        // before either runs; the main-thread executor stays real so results still post.
        AppExecutors.instance = AppExecutors(Executor { held += it }, null, AppExecutors.Companion.MainThreadExecutor())
        heart(row(rv, 0)).performClick()
        // Row 1 still shows Clouds because nothing has run yet; each queued task is expected to
        // carry its own colour, not look up the row later.
        heart(row(rv, 1)).performClick()
        // Each tap queued one task here, so the first two are Carrot's and then Clouds's.
        val (first, second) = held.take(2)
        // Run off the main thread because the task touches Room.
        offMain { first.run() }
        AppHost.waitUntil { rv.adapter!!.itemCount == 2 }
        offMain { second.run() }
        // Only Wisteria is left, so Carrot and Clouds were removed and not Carrot and the row that
        // moved up into position 1.
        assertEquals(listOf("#8E44AD"), storedCodes())
    }

    /** Threads that ask for the executors at once get one instance, so one disk queue. */
    @Test fun executorsAreOneAcrossThreads() {
        // Fifty rounds make an unsynchronised creation more likely to show.
        repeat(50) {
            AppExecutors.instance = null
            // The barrier releases both threads together, so their getInstance calls overlap.
            val gate = CyclicBarrier(2)
            val got = arrayOfNulls<AppExecutors>(2)
            (0..1).map { i -> thread { gate.await(); got[i] = AppExecutors.getInstance() } }.forEach { it.join() }
            // assertSame compares identity, not equality.
            assertSame(got[0], got[1])
        }
    }

    /** Insert, delete by code (every row of that code, no other) and delete by id, seen through the live list. */
    @Test fun storageRules() {
        var live: List<Color2>? = null
        val liveData = BookmarkViewModel(db).bookmarkedColors!!
        // observeForever needs no lifecycle owner, so the live list updates without any activity.
        liveData.observeForever(Observer { live = it })
        val dao = db.colorDao()

        offMain { dao.insert(color("Red", "#FF0000")); dao.insert(color("Blue", "#0000FF")); dao.insert(color("Red again", "#FF0000")) }
        AppHost.waitUntil { live?.size == 3 }
        val blue = live!![1]
        // 0xFF0000FF is #0000FF with full alpha, as Color.parseColor returns it; toInt wraps it
        // into a negative Int.
        assertEquals(listOf("Blue", "#0000FF", 1, 0xFF0000FF.toInt()), listOf(blue.colorName, blue.colorCode, blue.colorType, blue.colorValue))

        // Both red rows share the code, so this removes two rows and leaves Blue.
        offMain { dao.deleteByColorCode("#FF0000") }
        AppHost.waitUntil { live?.size == 1 }
        assertEquals(listOf("#0000FF"), storedCodes())

        // By id alone: a copy without the id removes nothing, one with the id removes the row.
        offMain { dao.insert(color("Green", "#00FF00")); dao.delete(color("Blue", "#0000FF")) }
        // Checked straight after the write because offMain blocks until the insert and delete have
        // run.
        assertEquals(listOf("#0000FF", "#00FF00"), storedCodes())
        AppHost.waitUntil { live?.size == 2 }
        // Every field except the id differs from Blue's row, so a removal here can only match by
        // id.
        offMain { dao.delete(Color2(blue.colorId, 0, 0, "other", "other", true)) }
        AppHost.waitUntil { live?.size == 1 }
        assertEquals(listOf("#00FF00"), live!!.map { it.colorCode })
        assertEquals(listOf("#00FF00"), storedCodes())
    }
}
