package com.galtadex.colors

import com.galtadex.colors.activity.HomeActivity
import com.galtadex.colors.activity.WelcomeActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Before fun host() = AppHost.startProcess()

    @Test
    fun welcome() {
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
    }

    @Test
    fun home() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
    }
}
