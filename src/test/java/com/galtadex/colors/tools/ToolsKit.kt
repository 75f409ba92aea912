package com.galtadex.colors.tools

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galtadex.colors.activity.HomeActivity
import com.galtadex.colors.material.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// How the tests of the Gradients, Image picker and More tabs get there, act and look.
val app get() = RuntimeEnvironment.getApplication()
val prefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

/** Runs the main looper, [ms] on in time (animations, smooth scrolls). */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Starts Home and taps bottom-bar tab [index]; returns Home and the fragment shown. */
fun openTab(index: Int): Pair<HomeActivity, Fragment> {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    idle()
    home.binding.bottomBar.getChildAt(index).performClick()
    idle()
    val host = home.supportFragmentManager.findFragmentById(R.id.main_fragment)!!
    return home to host.childFragmentManager.primaryNavigationFragment!!
}

/** Taps More-tab card [card] and starts the activity of the intent it sends. */
fun <T : AppCompatActivity> openTool(card: Int, type: Class<T>): T {
    val (home, more) = openTab(4)
    more.requireView().findViewById<View>(card).performClick()
    val intent = shadowOf(home).nextStartedActivity
    check(intent.component?.className == type.name) { "card opened ${intent.component}" }
    return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
}

fun clip() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

fun toast() = ShadowToast.getTextOfLatestToast().toString()

fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The popup (tooltip or menu) shown last. */
fun popup() = shadowOf(app).latestPopupWindow.contentView

/** Chooses [title] in the popup menu shown last. */
fun chooseMenu(title: String) {
    idle()
    val list = popup() as ListView
    val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
    list.performItemClick(list.getChildAt(i), i, 0)
    idle()
}

/** A finger put down and lifted past the seek bar's right end: the bar goes to its max. */
fun SeekBar.touchRightEnd() {
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val e = MotionEvent.obtain(0, 0, action, width + 1f, height / 2f, 0)
        dispatchTouchEvent(e)
        e.recycle()
    }
    idle()
}
