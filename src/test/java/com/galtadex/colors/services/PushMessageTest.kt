/*
 * Builds the push messaging service, hands it a RemoteMessage built from a raw Bundle, and reads
 * what it posted through the shadow NotificationManager. The test requires exactly one
 * notification on the "Colors" channel with the payload's title and body, and requires that
 * channel to exist under that name.
 */
package com.galtadex.colors.services

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.galtadex.colors.AppHost
import com.galtadex.colors.notifs.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    @Before fun host() = AppHost.startProcess()

    @Test
    fun receivedMessageIsPostedWithTitleAndBodyOnColorsChannel() {
        // create() runs the service's onCreate before any message arrives, as the system would.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // "gcm.notification.e" = "1" marks the message as carrying a notification payload.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.notification.e", "1")
            putString("gcm.notification.title", "New palette")
            putString("gcm.notification.body", "Metro colours are here")
        }))

        val manager = service.getSystemService(NotificationManager::class.java)
        // single() fails if the service posted no notification or more than one.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Colors", posted.channelId)
        assertEquals("New palette", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Metro colours are here", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The channel lookup proves the service created the channel, not only that it named it on
        // the notification.
        assertEquals("Colors", manager.getNotificationChannel("Colors").name.toString())
    }
}
