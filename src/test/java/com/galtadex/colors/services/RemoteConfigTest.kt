/*
 * Tests RemoteConfigHelper over Firebase Remote Config. The first test lets WelcomeActivity start
 * the fetch, waits for the helper's log line, and then reads the shipped defaults. The second
 * builds a Firebase app over a context that serves an in-memory defaults XML, and clears the
 * helper's cached singleton by reflection so that the helper is rebuilt over that app. It then
 * checks which entries were loaded. Afterwards it deletes that app, clears the singleton again and
 * restarts the process, so later tests see the usual setup.
 */
package com.galtadex.colors.services

import android.content.ContextWrapper
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Xml
import app.executor.RemoteConfigHelper
import com.galtadex.colors.AppHost
import com.galtadex.colors.app
import com.google.firebase.FirebaseApp
import java.io.StringReader
import java.lang.reflect.Proxy
import com.galtadex.colors.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @Before fun host() = AppHost.startProcess()

    @Test
    fun welcomeFetchCompletesThroughHelperAndShippedDefaultsAreServed() {
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        AppHost.waitUntil {
            // The helper's log line marks that the fetch has finished; its result is false here,
            // so the values asserted next come from the defaults.
            ShadowLog.getLogsForTag("RemoteConfigHelper").any { it.msg == "Fetch and activate succeeded: false" }
        }
        val config = RemoteConfigHelper.getInstance().remoteConfig
        assertEquals("light", config.getString("default_theme"))
        assertEquals("support@example.com", config.getString("support_email"))
    }

    /**
     * The helper's own start-up, with Firebase's context serving another defaults file: an entry
     * without a value or without a key is left out, and does not lend its half to the next one.
     */
    @Test
    fun defaultsEntriesMissingKeyOrValueAreSkipped() {
        val xml = "<defaultsMap><entry><key>a</key><value>1</value></entry><entry><key>b</key></entry>" +
            "<entry><value>2</value></entry><entry><key>c</key><value>3</value></entry></defaultsMap>"
        val parser = Xml.newPullParser().apply { setInput(StringReader(xml)) }
        // The proxy forwards every XmlResourceParser call to the plain pull parser, except close,
        // which it swallows because the pull parser has no such method.
        val xmlParser = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(XmlResourceParser::class.java)) { _, m, args ->
            if (m.name == "close") null else m.invoke(parser, *(args ?: emptyArray()))
        } as XmlResourceParser
        val real = app.resources
        @Suppress("DEPRECATION")
        val resources = object : Resources(real.assets, real.displayMetrics, real.configuration) {
            // Every getXml returns the same parser, whatever resource id is asked for.
            override fun getXml(id: Int) = xmlParser
        }
        val context = object : ContextWrapper(app) {
            // Returning the wrapper itself keeps the overridden resources in use when Firebase
            // asks for the application context.
            override fun getApplicationContext() = this
            override fun getResources() = resources
        }
        val helper = RemoteConfigHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }
        val options = FirebaseApp.getInstance().options
        FirebaseApp.getInstance().delete()
        try {
            FirebaseApp.initializeApp(context, options)
            // Clearing the static instance makes getInstance build a new helper over the
            // re-initialised Firebase app, which reads this context's defaults.
            helper.set(null, null)
            val config = RemoteConfigHelper.getInstance().remoteConfig
            // The entry for b has no value, so b reads as Remote Config's empty string; the
            // keyless entry holding 2 is dropped and is not joined to b or c.
            assertEquals(listOf("1", "", "3"), listOf("a", "b", "c").map { config.getString(it) })
        } finally {
            FirebaseApp.getInstance().delete()
            helper.set(null, null)
            // Restarting the process brings back the normal app for the tests that follow.
            AppHost.startProcess()
        }
    }
}
