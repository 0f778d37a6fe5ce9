/*
 * Feeds FcmService RemoteMessages built from string bundles and inspects what the shadow
 * NotificationManager recorded. A message carrying the gcm.n.e flag and notification keys must
 * post two notifications sharing one channel and group, with escaped quotes and line breaks turned
 * into real ones. A message holding only custom data must post nothing.
 */
package com.Telrotro.Seongsu.module

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.Telrotro.Seongsu.AppTestRunner
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class FcmServiceTest {
    private val manager = ApplicationProvider.getApplicationContext<Context>()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun deliver(vararg data: Pair<String, String>) {
        val bundle = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
        Robolectric.buildService(FcmService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
    }

    @Test
    fun notificationMessagePostsTheCleanedMessageAndTheGroupSummary() {
        // These Kotlin strings contain a literal backslash before the quote and before r and n;
        // the asserts below expect an apostrophe and a plain newline instead.
        deliver("gcm.n.e" to "1", "gcm.n.title" to "Dior\\'s news", "gcm.n.body" to "Line one\\r\\nLine two")
        val posted = shadowOf(manager).allNotifications
        assertEquals(2, posted.size)
        assertTrue(posted.all { it.channelId == "dior" && it.group == "dior" })
        // getNotification looks up by ID with no tag, so the group summary must have been posted
        // with ID 0.
        val summary = shadowOf(manager).getNotification(0)
        assertTrue(summary.flags and Notification.FLAG_GROUP_SUMMARY != 0)
        val message = posted.single { it !== summary }
        assertEquals("Dior's news", message.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Line one\nLine two", message.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
    }

    @Test
    fun dataOnlyMessagePostsNothing() {
        deliver("campaign" to "spring")
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
