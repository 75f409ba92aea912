/*
 * Prints what a user would see at start-up. It launches the launcher activity through AppHost,
 * waits for the intent of the activity it starts next, builds that activity with the same intent,
 * then walks its view tree printing the visible texts.
 */
package com.galtadex.colors

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android does, with Robolectric as the host: the manifest's launcher activity,
 * its splash left to finish, then prints the screen it reaches. Run it with the README's start
 * command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        AppHost.startProcess()
        val splash = Robolectric.buildActivity(AppHost.launcherActivity()).setup().get()
        var next: android.content.Intent? = null
        // Reading nextStartedActivity removes the intent from the queue, so it is saved into next
        // in the same call that tests it.
        AppHost.waitUntil(10000) { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        // Building with the captured intent keeps its extras; next cannot be null here because
        // waitUntil returns only after it was set.
        val screen: Activity = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<out Activity>, next).setup().get()
        println("Started ${splash.javaClass.simpleName}, which opened ${screen.javaClass.simpleName}")
        println("Title: ${(screen as? AppCompatActivity)?.supportActionBar?.title ?: screen.title}")
        println("Visible texts:")
        printTexts(screen.window.decorView)
    }

    private fun printTexts(view: View) {
        // A hidden view, or one with no part on screen, is skipped together with its whole
        // subtree.
        if (!view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect())) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
