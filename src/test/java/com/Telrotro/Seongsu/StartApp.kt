/*
 * Drives the splash screen with scripted clicks and timed looper advances. It then builds
 * MainActivity from the intent the splash started, because Robolectric records started intents
 * instead of launching them. The server from Hosting.serve is stopped in finally, even when a wait
 * or a screenshot throws.
 */
package com.Telrotro.Seongsu

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.Telrotro.Seongsu.ui.main.MainActivity
import com.Telrotro.Seongsu.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: runs the app from its launcher, SplashActivity, against the stand-in server, as a
 * person would use it, and writes a PNG of each screen it passes under target/screens/. Not part of
 * the normal test run: `mvn -B test -Dtest=StartApp`.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val screens = File("target/screens").apply { mkdirs() }

    private fun screenshot(activity: Activity, name: String) {
        val metrics = activity.resources.displayMetrics
        val root = activity.window.decorView
        // Measuring and laying out at the display size by hand gives draw a known size; the NATIVE
        // graphics mode makes draw render real pixels.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value 100 has no effect on the output.
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/screens/$name.png")
    }

    @Test
    fun start() {
        val server = Hosting.serve()
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // Advances 2.5 seconds of looper time, so delayed tasks due by then run before the
            // first screenshot.
            Hosting.idle(2500)
            screenshot(splash, "1-splash-logo")
            // Polls in real time because the permission panel appears only after the server has
            // answered.
            Hosting.waitFor { splash.vb.clPermission.visibility == View.VISIBLE }
            screenshot(splash, "2-splash-permissions")
            splash.vb.btnOk.performClick()
            Hosting.idle(10_250)
            screenshot(splash, "3-splash-start")
            splash.vb.vStart.performClick()
            // Takes the most recent MainActivity intent among those drained, and throws
            // NoSuchElementException if the splash started none.
            val next = Hosting.started(splash).last { it.component?.className == MainActivity::class.java.name }
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            Hosting.idle()
            screenshot(main, "4-main")
            println("ended on: ${main.javaClass.simpleName}")
        } finally {
            server.stop()
        }
    }
}
