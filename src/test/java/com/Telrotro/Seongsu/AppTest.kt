/*
 * Checks that starting the application yields the App class with FirebaseApp initialised and a
 * notification channel whose name comes from channel_name.
 */
package com.Telrotro.Seongsu

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AppTest {
    @Test
    fun startCreatesTheNotificationChannelWithFirebaseUp() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        assertTrue(app is App)
        assertTrue(FirebaseApp.getApps(app).isNotEmpty())
        // getNotificationChannel returns null when no channel was created under that ID, so a
        // missing channel fails at channel.name rather than at an assertion.
        val channel = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotificationChannel(App.CHANNEL_DIOR)
        assertEquals(app.getString(R.string.channel_name), channel.name)
    }
}
