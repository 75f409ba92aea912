/*
 * Prepares a clean simulated app process for each Robolectric test and offers helpers to find the
 * launcher activity and to wait on asynchronous work. Tests call startProcess first, usually from
 * @Before. That way the static resets happen before the manifest's providers are created and
 * before any activity starts. launcherActivity and waitUntil then read the same application
 * through the shared app property from the test kit.
 */
package com.galtadex.colors

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import app.colorcode.SharedPrefs
import app.colorcode.UiUtils
import app.executor.AppExecutors
import com.galtadex.colors.activity.HomeActivity
import com.galtadex.colors.db.AppDatabase
import org.robolectric.Robolectric

/**
 * The part of Android's process start that Robolectric leaves out: the content providers that the
 * manifest declares (FirebaseInitProvider starts Firebase) are created before any activity. The
 * app's own singletons are dropped too, since Robolectric keeps classes loaded between tests; so is
 * Material's snackbar queue, whose current bar would otherwise be the last test's, never dismissed
 * (that test's activity is never destroyed) and holding back every new snackbar while it lives;
 * and so is Play's app-update component, whose listener registry would keep the last tests'
 * listeners and its receiver on their application.
 */
object AppHost {
    fun startProcess() {
        // Nulling these statics relies on each class building its instance again when it is next
        // asked for.
        SharedPrefs.instance = null
        UiUtils.toast = null
        AppExecutors.instance = null
        // The field is read by name through reflection, so a renamed field fails here at run time
        // with NoSuchFieldException, not at compile time.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        HomeActivity::class.java.getDeclaredField("firebaseAnalytics").apply { isAccessible = true }.set(null, null)
        // Class.forName and getDeclaredField both throw if the library renames the class or field,
        // so a library upgrade can break startProcess before any test code runs.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        Class.forName("com.google.android.play.core.appupdate.zzb").getDeclaredField("zza")
            .apply { isAccessible = true }.set(null, null)
        // GET_PROVIDERS fills info.providers, which is null when the manifest declares none;
        // orEmpty turns that into no loop rounds.
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(provider.name) as Class<ContentProvider>
            // Creates each declared provider, calls its onCreate and registers it under its
            // manifest authority before any activity exists.
            Robolectric.setupContentProvider(type, provider.authority)
        }
    }

    /** The activity that the manifest offers the launcher, as Android's home screen finds it. */
    fun launcherActivity(): Class<out Activity> {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() throws unless exactly one activity of this package answers MAIN with the
        // LAUNCHER category.
        val name = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Class.forName(name) as Class<out Activity>
    }

    /** Runs the main looper until [done] holds, while background work (disk, coroutines) goes on. */
    fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        // The deadline is on the wall clock because background threads run in real time while the
        // main looper only moves when idled.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Idling first delivers whatever background work posted to the main thread, so done
            // sees its effects; done itself runs on the test thread.
            idle()
            if (done()) return
            // check throws IllegalStateException once the deadline passes; with the default 5000
            // ms that is at most about 500 rounds of the 10 ms sleep.
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            // The sleep gives disk and coroutine threads time to finish and post before the next
            // idle.
            Thread.sleep(10)
        }
    }
}
