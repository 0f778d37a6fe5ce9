/*
 * Holds the app's fixed web address, page paths, query fragments and store link in a companion
 * object, and sets up push messaging when the process starts. onCreate runs once per process,
 * before any activity. It asks Firebase Cloud Messaging to add this install to four topics and to
 * remove it from two, then registers the notification channel on Android 8.0 and above. Each topic
 * request finishes later on its own listener, which only logs the outcome.
 */
package com.Telrotro.Seongsu

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging

class App : Application(){
    companion object {
        @JvmField
        val isTest = false

        val webViewUrl = "https://web.fashion-house.example/"

        /**
         * Retrofit requires a base URL ending in a slash; relative endpoints such as app/version
         * resolve under it. The setting seongsu.apiUrl (a JVM system property) points it elsewhere.
         */
        val apiUrl: String get() = System.getProperty("seongsu.apiUrl") ?: "https://web.fashion-house.example:9443/"

        /* 외부 쇼핑몰 링크 */
        @JvmField
        val TEMP_SEE_PRODUCT_LINK = "https://www.fashion-house.example/ko_kr/fashion/%EC%97%AC%EC%84%B1-%ED%8C%A8%EC%85%98/riviera"

        /* 언어 */
        @JvmField
        val LANG_KO = "ko"
        @JvmField
        val LANG_EN = "en"
        /**
         * Starts with ? so it must open the query string. time and bth start with & and can only
         * follow it. Their {0} is a slot for a value filled in before use.
         */
        @JvmField
        val language = "?lang="
        @JvmField
        val time = "&t={0}"
        @JvmField
        val bth = "&bth={0}"

        /* page uri */
        @JvmField
        val landing = "pages/landing"
        @JvmField
        val inquiry = "pages/inquiry"
        @JvmField
        val reserve = "pages/reserve"
        @JvmField
        val notice = "pages/notice"
        @JvmField
        val privacy = "pages/privacy"
        @JvmField
        val terms = "pages/terms"

        /*google play이동 URL*/
        @JvmField
        val aosMarketURL = "https://play.google.com/store/apps/details?id=com.Telrotro.Seongsu"

        @JvmField
        val CHANNEL_DIOR = "dior"

        @JvmField
        val CHANNEL_ID = 0
    }

    override fun onCreate() {
        super.onCreate()
        // Each subscription call returns at once, and its listener runs when the server answers.
        // Failures are only logged, not retried, so the device can stay off a topic until a later
        // launch calls again.
        Firebase.messaging.subscribeToTopic("OS_AOS").addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d("fcm test","OS_AOS 구독")
            }else{
                Log.d("fcm test","OS_AOS 구독 실패")
            }
        }
        Firebase.messaging.subscribeToTopic("ALL").addOnCompleteListener { task ->
            when (task.isSuccessful) {
                true -> Log.d("fcm test","ALL 구독")
                false -> Log.d("fcm test","ALL 구독 실패")
            }
        }
        // Both language topics are subscribed whatever the current language, so the device
        // receives messages sent to either.
        Firebase.messaging.subscribeToTopic("LANG_EN").addOnCompleteListener { task ->
            when (task.isSuccessful) {
                true -> Log.d("fcm test","LANG_EN 구독")
                false -> Log.d("fcm test","LANG_EN 구독 실패")
            }
        }
        Firebase.messaging.subscribeToTopic("LANG_KO").addOnCompleteListener { task ->
            when (task.isSuccessful) {
                true -> Log.d("fcm test","LANG_KO 구독")
                false -> Log.d("fcm test","LANG_KO 구독 실패")
            }
        }

        // Runs on every start, so an install that joined a DEV_PUSH topic earlier is taken off it
        // at the next launch.
        Firebase.messaging.unsubscribeFromTopic("DEV_PUSH").addOnCompleteListener {
            when (it.isSuccessful) {
                true -> Log.d("fcm test","DEV_PUSH 구독 해제")
                false -> Log.d("fcm test","DEV_PUSH 구독 해제 실패")
            }
        }

        Firebase.messaging.unsubscribeFromTopic("DEV_PUSH_ANDROID").addOnCompleteListener {
            when (it.isSuccessful) {
                true -> Log.d("fcm test","DEV_PUSH_ANDROID 구독 해제")
                false -> Log.d("fcm test","DEV_PUSH_ANDROID 구독 해제 실패")
            }
        }

        // NotificationChannel exists only from API 26, and older versions post without channels.
        // Creating a channel whose id already exists makes no second channel, so running this on
        // each launch keeps a single "dior" channel. A changed channel_name reaches existing
        // installs, but a changed importance here does not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                CHANNEL_DIOR,
                getString(R.string.channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun testSubscribeResult(it: Task<Void>) {
        when (it.isSuccessful) {
            true -> Log.d("fcm test","TEST 구독")
            false -> Log.d("fcm test","TEST 구독 실패")
        }
    }

    private fun devPushSubscribeResult(it: Task<Void>) {
        when (it.isSuccessful) {
            true -> Log.d("fcm test","DEV_PUSH 구독")
            false -> Log.d("fcm test","DEV_PUSH 구독 실패")
        }
    }

    private fun devPushAndroidSubscribeResult(it: Task<Void>) {
        when (it.isSuccessful) {
            true -> Log.d("fcm test","DEV_PUSH_ANDROID 구독")
            false -> Log.d("fcm test","DEV_PUSH_ANDROID 구독 실패")
        }
    }
}
