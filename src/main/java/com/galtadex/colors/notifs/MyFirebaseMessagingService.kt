/*
 * Turns each incoming cloud message into a system notification. On Android O and later it first
 * registers a low-importance channel whose id is channelName, then builds a notification on that
 * same id with the message's title and body, the default sound and auto-cancel, and posts it under
 * a random id. New tokens arrive in onNewToken but are not kept.
 */
package com.galtadex.colors.notifs

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galtadex.colors.material.R
import java.util.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {
    lateinit var notificationManager: NotificationManager
    /**
     * Used both as the channel id and as the builder's channel, so the two stay equal and the
     * notification lands in the registered channel.
     */
    val channelName = "Colors"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.notifications_admin_channel_name)
            val description = getString(R.string.notifications_admin_channel_description)
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(channelName, name, importance)
            mChannel.description = description
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            notificationManager.createNotificationChannel(mChannel)
        }

        // A random id from 0 to 59999 lets notifications stack instead of replacing each other,
        // unless two draws happen to match.
        val notificationId: Int = Random().nextInt(60000)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelName)
        notificationBuilder.setSmallIcon(R.drawable.ic_app_icon)
        // For a message without a notification payload, title and body are null.
        notificationBuilder.setContentTitle(remoteMessage.notification?.title)
        notificationBuilder.setContentText(remoteMessage.notification?.body)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(defaultSoundUri)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {

    }
}
