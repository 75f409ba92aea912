package com.galtadex.colors.home

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtadex.colors.activity.ColorActivity
import com.galtadex.colors.activity.HomeActivity
import com.galtadex.colors.material.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the user sees and gets on the home screens. */
object HomeKit {
    fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup()

    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun clip(c: Context) =
        (c.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    fun row(a: Activity, position: Int): View =
        a.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(position)!!.itemView

    /** Opens the shades of the home grid's card at [card], with the intent the card starts. */
    fun shades(card: Int): ColorActivity {
        val home = home().get()
        row(home, card).performClick()
        return Robolectric.buildActivity(ColorActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /** Chooses item [index] of the popup menu shown last. */
    fun choose(index: Int) {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        (popup.contentView as ListView).performItemClick(null, index, 0)
        idle()
    }

    private fun views(v: View): Sequence<View> =
        if (v is ViewGroup) sequenceOf(v) + (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) }
        else sequenceOf(v)

    /** The text of the snackbar on screen, after letting the one before it leave. */
    fun snack(a: Activity): String? {
        idle(1000)
        return views(a.window.decorView).filter { it.id == R.id.snackbar_text }
            .map { (it as TextView).text.toString() }.lastOrNull()
    }

    fun snackAction(a: Activity): TextView =
        views(a.window.decorView).last { it.id == R.id.snackbar_action } as TextView
}
