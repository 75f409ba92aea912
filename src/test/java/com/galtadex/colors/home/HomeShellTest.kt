/*
 * Covers Home's outer shell: title, settings button and bottom tabs, the two one-time tip
 * snackbars, double back to exit, recreation on a theme change, and update handling driven through
 * FakeAppUpdateManager. Snackbars are read by searching the window's views for the snackbar text
 * after a second of looper time. That second matters because a bar shown earlier must leave before
 * the next one appears.
 */
package com.galtadex.colors.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import app.activity.InstallStateListener
import app.activity.UpdateListener
import com.galtadex.colors.*
import com.galtadex.colors.activity.SettingsActivity
import com.galtadex.colors.fragment.*
import com.galtadex.colors.material.R
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    @Before fun host() = AppHost.startProcess()

    /** The text of the snackbar on screen, after letting the one before it leave. */
    private fun snack(a: Activity): String? {
        // A second of looper time lets the previous bar finish leaving and a queued one show.
        idle(1000)
        // lastOrNull takes the newest bar if two are still attached, and gives null when none is
        // shown.
        return views(a.window.decorView).filter { it.id == R.id.snackbar_text }
            .map { (it as TextView).text.toString() }.lastOrNull()
    }

    private fun snackAction(a: Activity) = views(a.window.decorView).last { it.id == R.id.snackbar_action } as TextView

    @Test fun titleSettingsAndTabs() {
        val a = startHome().get()
        assertEquals("MaterialColor", a.supportActionBar!!.title)
        a.findViewById<View>(R.id.btn_settings).performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        val tabs = a.findViewById<ViewGroup>(R.id.bottomBar).children.map { it as TextView }.toList()
        assertEquals(listOf("Home", "Gradients", "Image picker", "Bookmarks", "More"), tabs.map { it.text.toString() })
        val pages = listOf(HomeFragment::class, GradientFragment::class, ColorPickerFragment::class,
            BookmarkedColorFragment::class, MoreFragment::class)
        // Visits tabs 1 to 4 and then goes back to 0, so Home's page is checked after leaving it
        // and not only as the start page.
        for (i in listOf(1, 2, 3, 4, 0)) assertTrue(pages[i].isInstance(tab(a, tabs[i].text.toString())))
    }

    @Test fun tipsShowOnlyOnce() {
        val a = startHome().get()
        assertEquals("Long press on card to copy code", snack(a))
        assertEquals("NEXT", snackAction(a).text.toString())
        snackAction(a).performClick()
        assertEquals("Tap on card to see different shades", snack(a))
        assertEquals("CLOSE", snackAction(a).text.toString())
        snackAction(a).performClick()
        // Once closed the tips stay away, even for a new Home in the same test, so the seen state
        // must be stored.
        assertNull(snack(a))
        assertNull(snack(startHome().get()))
    }

    @Test fun secondBackWithinTwoSecondsCloses() {
        val a = startHome().get()
        a.onBackPressed()
        assertEquals("Press again to close app", toast())
        assertFalse(a.isFinishing)
        // 2100 ms passes the two-second window, so this press counts as a first press again and
        // shows a second toast.
        Thread.sleep(2100) // the window runs on the wall clock
        a.onBackPressed()
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(a.isFinishing)
        // Within the window, this press finishes the activity.
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test fun themeChangeRecreates() {
        val c = startHome()
        val first = c.get()
        // A write to a key other than theme must leave the same activity in place.
        prefs.edit().putBoolean("is_first_run", true).apply()
        idle()
        assertSame(first, c.get())
        prefs.edit().putString("theme", "dark").apply()
        idle()
        // Writing the theme must make the controller hold a new activity, which is what recreation
        // gives.
        assertNotSame(first, c.get())
    }

    /** A destroyed home (rotation, close) leaves no install-state listener behind holding it. */
    @Test fun destroyedHomeUnregistersInstallListener() {
        // Counts the receivers registered for the update library's install-status broadcast.
        val installReceivers = { shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction("com.google.android.play.core.install.ACTION_INSTALL_STATUS") } }
        val c = startHome()
        assertEquals(1, installReceivers())
        c.pause().stop().destroy()
        assertEquals(0, installReceivers())
    }

    @Test fun updateDownloadedOffersRestartAndFailureIsShown() {
        val a = startHome().get()
        val play = FakeAppUpdateManager(a)
        // Home's listeners are attached to a fake manager, so the test can drive every install
        // state itself.
        play.registerListener(InstallStateListener(a, play))
        play.setUpdateAvailable(2)
        play.setUpdatePriority(5)
        // UpdateListener receives the info for version 2 at priority 5; the test expects it to
        // toast and open the confirmation dialog.
        play.appUpdateInfo.addOnSuccessListener(UpdateListener(a, play))
        idle()
        assertEquals("Update available", toast())
        assertTrue(play.isConfirmationDialogVisible)
        play.userAcceptsUpdate()
        play.downloadStarts()
        assertEquals("Downloading update...", snack(a))
        play.downloadCompletes()
        assertEquals("An update has just been downloaded from Google Play", snack(a))
        assertEquals("RESTART", snackAction(a).text.toString())
        snackAction(a).performClick()
        assertTrue(play.isInstallSplashScreenVisible)

        val failing = FakeAppUpdateManager(a)
        failing.registerListener(InstallStateListener(a, failing))
        failing.setUpdateAvailable(2)
        // This manager starts the flow directly instead of through UpdateListener, so only
        // InstallStateListener reacts here.
        failing.appUpdateInfo.addOnSuccessListener { failing.startUpdateFlowForResult(it, 0, a, 1) }
        idle()
        failing.userAcceptsUpdate()
        failing.downloadStarts()
        // The earlier download already showed this text, so starting again must add no new bar.
        assertNull(snack(a)) // "Downloading update..." is shown once
        failing.downloadFails()
        assertEquals("Update downloading failed!", snack(a))
    }
}
