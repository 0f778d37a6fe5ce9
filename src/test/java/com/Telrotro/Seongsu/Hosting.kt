/*
 * Drives Robolectric tests of the app. The server URL reaches the app through a system property,
 * and time moves only when the main looper is idled. The language table is written through a real
 * BaseActivity and read back through PrefProvider. Callers start the server before building
 * activities that read the URL, and stop it themselves.
 */
package com.Telrotro.Seongsu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.Telrotro.Seongsu.extension.StringExtension.parseList
import com.Telrotro.Seongsu.model.Language
import com.Telrotro.Seongsu.module.PrefProvider
import com.Telrotro.Seongsu.stub.AppServerStub
import com.Telrotro.Seongsu.ui.webview.WebViewActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The host's side of a test: the stand-in server, the clock, and what the app started. */
object Hosting {
    /** Starts the stand-in server with the data file (live.aos as given) and points App.apiUrl at it. */
    fun serve(liveAos: String = "20047"): AppServerStub {
        val data = AppServerStub.load().apply { getAsJsonObject("live").addProperty("aos", liveAos) }
        return AppServerStub(data).start().also { System.setProperty("seongsu.apiUrl", it.url) }
    }

    /**
     * On Robolectric's paused main looper this runs only tasks due within millis; with the default
     * of 0 it runs only the tasks already due.
     */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper while the real network answers, until the condition holds. */
    fun waitFor(condition: () -> Boolean) {
        // The 10-second limit uses wall time because the server answers on real threads. Each pass
        // sleeps 20 ms, then idles the looper so callbacks posted by the answer get to run.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }

    /** Every intent started since the last call. */
    fun started(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /**
     * Stores the stand-in's table as the splash does (BaseActivity.setLanguage, which adds the
     * local rows), and the current language.
     */
    fun storeTable(language: String) {
        val rows = AppServerStub.load()["locale"].toString().parseList(Array<Language>::class.java)
        // WebViewActivity without a URL closes at once: a plain screen to reach BaseActivity through.
        Robolectric.buildActivity(WebViewActivity::class.java).create().get().run {
            setLanguage(rows)
            currentLanguage = language
        }
    }

    fun text(key: String, language: String, context: Context): String =
        PrefProvider(context).languageData.first { it.KEY == key }.let { if (language == "ko") it.ko else it.en }
}
