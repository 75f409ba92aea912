/*
 * Shared helpers for every test file: building Home, switching tabs, tapping views that start
 * activities, reading rows once laid out, and reading the clipboard, the latest toast and the
 * latest popup. Main-thread work is driven through idle, so layout and posted clicks finish before
 * assertions. Storage reads go through offMain because Room rejects queries on the main thread.
 */
package com.galtadex.colors

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galtadex.colors.activity.ColorActivity
import com.galtadex.colors.activity.HomeActivity
import com.galtadex.colors.db.AppDatabase
import com.galtadex.colors.material.R
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.concurrent.thread

// The steps the tests share: starting screens, getting around them, reading what the user gets.
val app get() = RuntimeEnvironment.getApplication()
/**
 * The preferences file named after the package, which the theme and first-run tests write
 * directly.
 */
val prefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
/**
 * Goes through AppDatabase's own getter, so tests share the instance the app uses; the !! fails at
 * once if it returns null.
 */
val db get() = AppDatabase.getDatabase(app)!!

/** Runs the main looper, [ms] on in time (animations, smooth scrolls, snackbars). */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/**
 * setup runs create, start and resume and makes the window visible, so callers get a laid-out
 * Home.
 */
fun startHome() = Robolectric.buildActivity(HomeActivity::class.java).setup()

/** Taps the bottom-bar tab titled [title]; returns the page it shows. */
fun tab(home: HomeActivity, title: String): Fragment {
    // Tabs are matched by label; first throws NoSuchElementException when no tab has that title,
    // and the cast needs every bar child to be a TextView.
    home.binding.bottomBar.children.first { (it as TextView).text.toString() == title }.performClick()
    idle()
    // The page shown is the primary navigation fragment of the child manager of
    // R.id.main_fragment; each !! fails if either is absent.
    return home.supportFragmentManager.findFragmentById(R.id.main_fragment)!!.childFragmentManager.primaryNavigationFragment!!
}

/** Taps [button] on [from] and starts the activity of the intent it sends, which must be a [type]. */
fun <T : Activity> startFrom(from: Activity, button: Int, type: Class<T>): ActivityController<T> {
    from.findViewById<View>(button).performClick()
    // Robolectric records started intents instead of launching them; this takes the latest one off
    // the queue.
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    // Building with the recorded intent hands its extras to the new activity.
    return Robolectric.buildActivity(type, intent).setup()
}

/** Opens the shades of the home grid's card at [card], with the intent the card starts. */
fun shades(card: Int): ColorActivity {
    val home = startHome().get()
    // The card's click records a ColorActivity intent, which is reused as is so the shades get
    // Home's extras.
    row(home, card).performClick()
    return Robolectric.buildActivity(ColorActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
}

/** Row [position] of [list], once laid out. */
fun row(list: RecyclerView, position: Int): View {
    // Idling first lets the adapter lay out; a position with no bound holder makes the !! fail.
    idle()
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

fun row(a: Activity, position: Int) = row(a.findViewById<RecyclerView>(R.id.recycler_view), position)

/**
 * Reads the text of the first clip item; it fails if nothing has been copied yet.
 */
fun clip() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

/**
 * Null when no toast has been shown in this test.
 */
fun toast(): String? = ShadowToast.getTextOfLatestToast()

/** The popup (tooltip or menu) shown last. */
fun popup() = shadowOf(app).latestPopupWindow.contentView

/** Chooses [title] in the popup menu shown last. */
fun choose(title: String) {
    idle()
    val list = popup() as ListView
    // Items are matched by the toString of the adapter item; getChildAt(i) matches item i only
    // while the list shows from its first item, as a short menu does.
    val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
    list.performItemClick(list.getChildAt(i), i, 0)
    idle()
}

/** [v] and every view inside it. */
fun views(v: View): Sequence<View> = if (v is ViewGroup) sequenceOf(v) + v.children.flatMap { views(it) } else sequenceOf(v)

/**
 * Texts come depth first, each parent before its children, in child order.
 */
fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }.toList()

/** Room refuses the main thread: storage calls run on a thread of their own. */
fun <T> offMain(work: () -> T): T {
    // The outcome crosses threads as a Result, so an exception thrown by work is rethrown on the
    // calling thread by getOrThrow.
    var result: Result<T>? = null
    // join makes the call blocking, so the caller sees every write before it goes on.
    thread { result = runCatching(work) }.join()
    return result!!.getOrThrow()
}

/** The codes in the bookmarked_color table, in the order stored. */
fun storedCodes(): List<String> = offMain {
    // A raw query on the open helper reads what is stored, apart from the DAO's live data; ORDER
    // BY id keeps rows in id order.
    db.openHelper.readableDatabase.query("SELECT color_code FROM bookmarked_color ORDER BY id").use {
        // use closes the cursor; the sequence ends at the first null, which comes when moveToNext
        // returns false.
        generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
    }
}

fun heart(row: View): ImageButton = row.findViewById(R.id.btn_bookmark)

/**
 * The resource id the heart's drawable was created from, compared against the filled and outline
 * favourite icons.
 */
fun heartIcon(row: View) = shadowOf(heart(row).drawable).createdFromResId

/** Tap copies the row's code; long press opens the code menu, whose "to RGB" acts on this row. */
fun checkCopyAndMenu(row: View, code: String, rgb: String) {
    row.performClick()
    assertEquals(code, clip())
    // The toast is read right after the click, so copy and toast must happen synchronously.
    assertEquals("HEX code $code copied to clipboard", toast())
    row.performLongClick()
    idle()
    val menu = popup() as ListView
    // The menu must offer exactly these two choices, in this order.
    assertEquals(listOf("to RGB", "to HSV"), (0 until menu.adapter.count).map { menu.adapter.getItem(it).toString() })
    choose("to RGB")
    assertEquals(rgb, clip())
}
