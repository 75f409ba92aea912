package com.galtadex.colors.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import app.activity.InstallStateListener
import app.activity.UpdateListener
import com.galtadex.colors.AppHost
import com.galtadex.colors.activity.SettingsActivity
import com.galtadex.colors.fragment.*
import com.galtadex.colors.home.HomeKit.home
import com.galtadex.colors.home.HomeKit.idle
import com.galtadex.colors.home.HomeKit.snack
import com.galtadex.colors.home.HomeKit.snackAction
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

    @Test fun titleSettingsAndTabs() {
        val a = home().get()
        assertEquals("MaterialColor", a.supportActionBar!!.title)
        a.findViewById<View>(R.id.btn_settings).performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        val tabs = a.findViewById<ViewGroup>(R.id.bottomBar).children.map { it as TextView }.toList()
        assertEquals(listOf("Home", "Gradients", "Image picker", "Bookmarks", "More"), tabs.map { it.text.toString() })
        val pages = listOf(HomeFragment::class, GradientFragment::class, ColorPickerFragment::class,
            BookmarkedColorFragment::class, MoreFragment::class)
        for (i in listOf(1, 2, 3, 4, 0)) {
            tabs[i].performClick()
            idle()
            val host = a.supportFragmentManager.findFragmentById(R.id.main_fragment)!!
            assertTrue(pages[i].isInstance(host.childFragmentManager.primaryNavigationFragment))
        }
    }

    @Test fun tipsShowOnlyOnce() {
        val a = home().get()
        assertEquals("Long press on card to copy code", snack(a))
        assertEquals("NEXT", snackAction(a).text.toString())
        snackAction(a).performClick()
        assertEquals("Tap on card to see different shades", snack(a))
        assertEquals("CLOSE", snackAction(a).text.toString())
        snackAction(a).performClick()
        assertNull(snack(a))
        assertNull(snack(home().get()))
    }

    @Test fun secondBackWithinTwoSecondsCloses() {
        val a = home().get()
        a.onBackPressed()
        assertEquals("Press again to close app", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        Thread.sleep(2100) // the window runs on the wall clock
        a.onBackPressed()
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(a.isFinishing)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test fun themeChangeRecreates() {
        val c = home()
        val first = c.get()
        val prefs = first.getSharedPreferences(first.packageName, 0)
        prefs.edit().putBoolean("is_first_run", true).apply()
        idle()
        assertSame(first, c.get())
        prefs.edit().putString("theme", "dark").apply()
        idle()
        assertNotSame(first, c.get())
    }

    @Test fun updateDownloadedOffersRestartAndFailureIsShown() {
        val a = home().get()
        val play = FakeAppUpdateManager(a)
        play.registerListener(InstallStateListener(a, play))
        play.setUpdateAvailable(2)
        play.setUpdatePriority(5)
        play.appUpdateInfo.addOnSuccessListener(UpdateListener(a, play))
        idle()
        assertEquals("Update available", ShadowToast.getTextOfLatestToast())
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
        failing.appUpdateInfo.addOnSuccessListener { failing.startUpdateFlowForResult(it, 0, a, 1) }
        idle()
        failing.userAcceptsUpdate()
        failing.downloadStarts()
        assertNull(snack(a)) // "Downloading update..." is shown once
        failing.downloadFails()
        assertEquals("Update downloading failed!", snack(a))
    }
}
