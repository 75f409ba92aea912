/*
 * Checks the start-up path. The splash opens the intro on a first run and Home on later runs, and
 * the intro's Next button steps through its pages before opening Home. Each test starts from a
 * process reset by AppHost, and a test writes the first-run flag itself when it needs a returning
 * user.
 */
package com.galtadex.colors

import android.widget.TextView
import app.colorcode.SharedPrefs
import com.galtadex.colors.activity.AppIntroActivity
import com.galtadex.colors.activity.HomeActivity
import com.galtadex.colors.activity.WelcomeActivity
import com.galtadex.colors.material.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Runs before every test so singletons left by earlier tests are dropped before the splash
     * starts.
     */
    @Before fun host() = AppHost.startProcess()

    /** Launches the manifest's launcher activity and returns the class of the screen it opens. */
    private fun launch(): Pair<WelcomeActivity, String> {
        // The cast fails if the manifest's launcher is no longer a WelcomeActivity.
        val splash = Robolectric.buildActivity(AppHost.launcherActivity()).setup().get() as WelcomeActivity
        var opened: String? = null
        // The intent is read inside the condition because each read of nextStartedActivity takes
        // it off the queue.
        AppHost.waitUntil { shadowOf(splash).nextStartedActivity?.component?.className?.also { opened = it } != null }
        return splash to opened!!
    }

    @Test
    fun firstRunOpensTheIntro() {
        val (splash, opened) = launch()
        assertEquals("Made with \u2764 by Example Studio", splash.findViewById<TextView>(R.id.tv_bottom_msg).text.toString())
        assertEquals(AppIntroActivity::class.java.name, opened)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterRunsOpenHome() {
        // Writing the flag before launch makes the splash treat this as a later run.
        SharedPrefs(app).putValue("is_first_run", false)
        assertEquals(HomeActivity::class.java.name, launch().second)
    }

    @Test
    fun introNextWalksThePagesThenOpensHome() {
        val intro = Robolectric.buildActivity(AppIntroActivity::class.java).setup().get()
        val pages = intro.binding.viewPager.adapter!!.count
        // With 3 pages the loop clicks twice and checks pages 1 and 2; the click after the loop
        // then leaves the last page.
        for (page in 1 until pages) {
            intro.binding.btnNext.performClick()
            idle()
            assertEquals(page, intro.binding.viewPager.currentItem)
            assertEquals(page, intro.binding.pageIndicator.selection)
            // No activity may start while pages remain.
            assertTrue(shadowOf(intro).nextStartedActivity == null)
        }
        // No idle follows this click, so the start of Home must happen synchronously on the click.
        intro.binding.btnNext.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)
    }
}
