package com.galtadex.colors.bookmarks

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtadex.colors.activity.HomeActivity
import com.galtadex.colors.db.AppDatabase
import com.galtadex.colors.material.R
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

/** What the palette and bookmark tests share: opening screens, reaching rows, reading results. */
internal object Kit {
    val app: Context get() = RuntimeEnvironment.getApplication()
    val db: AppDatabase get() = AppDatabase.getDatabase(app)!!

    fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /** Taps the bottom bar tab with this title. */
    fun tab(home: Activity, title: String) {
        val bar = home.findViewById<ViewGroup>(R.id.bottomBar)
        (0 until bar.childCount).map { bar.getChildAt(it) as TextView }.first { it.text == title }.performClick()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Room refuses the main thread: storage calls run on a thread of their own. */
    fun <T> offMain(work: () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching(work) }.join()
        return result!!.getOrThrow()
    }

    fun storedCodes(): List<String> = offMain {
        db.openHelper.readableDatabase.query("SELECT color_code FROM bookmarked_color ORDER BY id").use {
            generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
        }
    }

    fun row(list: RecyclerView, position: Int): View {
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun heart(row: View): ImageButton = row.findViewById(R.id.btn_bookmark)

    fun heartIcon(row: View): Int = shadowOf(heart(row).drawable).createdFromResId

    fun clip(): String =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Tap copies the row's code; long press opens the code menu, whose "to RGB" acts on this row. */
    fun checkCopyAndMenu(row: View, code: String, rgb: String) {
        row.performClick()
        assertEquals(code, clip())
        assertEquals("HEX code $code copied to clipboard", toast())

        row.performLongClick()
        idle()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        val titles = (0 until menu.adapter.count).map { menu.adapter.getItem(it).toString() }
        assertEquals(listOf("to RGB", "to HSV"), titles)
        menu.performItemClick(null, 0, 0)
        assertEquals(rgb, clip())
    }
}
