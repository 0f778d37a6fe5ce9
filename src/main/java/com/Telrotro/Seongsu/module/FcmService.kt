/*
 * Turns each incoming Firebase Cloud Messaging message that has a notification payload into a
 * local notification. onMessageReceived passes on only that payload, so data-only messages show
 * nothing. simpleNotification then posts a per-message notification and a group summary, both in
 * the "dior" group on App.CHANNEL_DIOR, with title and body passed through cleanText.
 */
package com.Telrotro.Seongsu.module

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.Telrotro.Seongsu.App
import com.Telrotro.Seongsu.R
import com.Telrotro.Seongsu.extension.StringExtension.cleanText
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FcmService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {}

    override fun onMessageReceived(msg: RemoteMessage) {
        msg.notification?.let { simpleNotification(it) }
    }

    private fun simpleNotification(notification: RemoteMessage.Notification) {
        // On Android 8 and later, the channel App.CHANNEL_DIOR must already be registered or the
        // system drops these notifications.
        val notificationBuilder = NotificationCompat.Builder(this, App.CHANNEL_DIOR)
            .setSmallIcon(R.drawable.ic_dior_push)
            .setColor(getColor(R.color.white))
            .setContentTitle(notification.title?.cleanText())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setWhen(System.currentTimeMillis())
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(notification.body?.cleanText())
            )
            .setAutoCancel(true)
            .setGroup("dior")

        // The summary repeats the latest message's title and body, and setGroupSummary lets the
        // system bundle the per-message notifications under it.
        val groupNotificationBuilder = NotificationCompat.Builder(this, App.CHANNEL_DIOR)
            .setSmallIcon(R.drawable.ic_dior_push)
            .setColor(getColor(R.color.white))
            .setContentTitle(notification.title?.cleanText())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setWhen(System.currentTimeMillis())
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(notification.body?.cleanText())
            )
            .setAutoCancel(true)
            .setGroup("dior")
            .setGroupSummary(true)

        val notificationManagerCompat = NotificationManagerCompat.from(this)
        // The id is the current time in milliseconds cut to an Int, so each message usually gets a
        // new id and earlier ones stay visible. Two posts in the same millisecond share an id, and
        // the later one replaces the earlier.
        notificationManagerCompat.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
        // The fixed id 0 makes each new summary replace the previous one.
        notificationManagerCompat.notify(0, groupNotificationBuilder.build())
    }
}
