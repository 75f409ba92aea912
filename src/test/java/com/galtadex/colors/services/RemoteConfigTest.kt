package com.galtadex.colors.services

import app.executor.RemoteConfigHelper
import com.galtadex.colors.AppHost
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
            ShadowLog.getLogsForTag("RemoteConfigHelper").any { it.msg == "Fetch and activate succeeded: false" }
        }
        val config = RemoteConfigHelper.getInstance().remoteConfig
        assertEquals("light", config.getString("default_theme"))
        assertEquals("support@example.com", config.getString("support_email"))
    }
}
