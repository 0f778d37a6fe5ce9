/*
 * Runs SplashActivity against a server given through the seongsu.apiUrl property: an AppServerStub
 * from Hosting.serve, a stopped stub, or a bare socket. The outcomes checked are the permission
 * panel followed by MainActivity, an update dialog, a network error dialog that closes the screen,
 * and silence when the screen is left early. Main-looper time is advanced with Hosting.idle.
 * Answers over the socket are awaited with Hosting.waitFor, since idle time alone does not decide
 * when they arrive.
 */
package com.Telrotro.Seongsu.ui.splash

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.Telrotro.Seongsu.AppTestRunner
import com.Telrotro.Seongsu.Hosting
import com.Telrotro.Seongsu.R
import com.Telrotro.Seongsu.stub.AppServerStub
import com.Telrotro.Seongsu.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketTimeoutException

@RunWith(AppTestRunner::class)
class SplashActivityTest {
    /**
     * Kept in a field so that tearDown stops it even when an assertion fails.
     */
    private var server: AppServerStub? = null

    @After
    fun tearDown() {
        server?.stop()
        // Clearing the property keeps a later test from reaching this test's address.
        System.clearProperty("seongsu.apiUrl")
    }

    private fun startSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun currentVersionStoresTableShowsPermissionsAndStartsMainAfterTheSequence() {
        server = Hosting.serve("20047")
        val splash = startSplash()
        assertEquals(View.VISIBLE, splash.vb.clLadyDiorSplashNormal.visibility)
        // The version request goes out only after some looper time has passed. 2500 ms covers that
        // wait, and the last test relies on the same span.
        Hosting.idle(2500)
        Hosting.waitFor { splash.vb.clPermission.visibility == View.VISIBLE }

        val language = splash.currentLanguage
        val title = Hosting.text(splash.getString(R.string.key_accessauthority_title), language, splash)
        assertEquals(title, splash.vb.tvTitle.text.toString())
        assertEquals(if (language == "ko") "알림" else "Notification", splash.vb.tvAlarm.text.toString())

        // Before OK is pressed on the permission panel, tapping start must open nothing.
        splash.vb.vStart.performClick()
        assertFalse(Hosting.started(splash).any { it.component?.className == MainActivity::class.java.name })

        splash.vb.btnOk.performClick()
        assertEquals(View.GONE, splash.vb.clPermission.visibility)
        // The rest of the sequence runs out within these 10250 ms. Only then does vStart start
        // MainActivity and finish the splash.
        Hosting.idle(10_250)
        splash.vb.vStart.performClick()
        assertTrue(Hosting.started(splash).any { it.component?.className == MainActivity::class.java.name })
        assertTrue(splash.isFinishing)
    }

    @Test
    @Config(qualifiers = "w700dp-h760dp")
    fun nearSquareScreenShowsTheFoldableSplash() {
        // Under w700dp-h760dp the screen is close to square (700/760, about 0.92), and the
        // foldable layout must show instead of the normal one.
        val splash = startSplash()
        assertEquals(View.VISIBLE, splash.vb.clLadyDiorSplashFoldable.visibility)
        assertEquals(View.GONE, splash.vb.clLadyDiorSplashNormal.visibility)
    }

    @Test
    fun newerLiveVersionShowsUpdateDialogThatOpensTheStorePage() {
        server = Hosting.serve("20048")
        val splash = startSplash()
        Hosting.idle(2500)
        Hosting.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val title = Hosting.text(splash.getString(R.string.key_updatetitle), splash.currentLanguage, splash)
        assertEquals(title, dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        // The update dialog comes instead of the permission panel.
        assertEquals(View.GONE, splash.vb.clPermission.visibility)

        dialog.findViewById<TextView>(R.id.btn_ok).performClick()
        val store = Hosting.started(splash).single { it.action == Intent.ACTION_VIEW }
        assertEquals("https://play.google.com/store/apps/details?id=com.Telrotro.Seongsu", store.dataString)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun unreachableServerShowsNetworkErrorAndClosesThreeSecondsLater() {
        // Starting and then stopping a stub leaves an address where nothing listens, so the
        // connection is refused.
        val closed = AppServerStub().start()
        closed.stop()
        System.setProperty("seongsu.apiUrl", closed.url)
        val splash = startSplash()
        Hosting.idle(2500)
        Hosting.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString()
        assertEquals(if (splash.currentLanguage == "en") "Traffic Error" else "안내", title)
        // The screen is not finishing right after the dialog but is finishing 3000 ms later, which
        // shows the close is delayed.
        assertFalse(splash.isFinishing)
        Hosting.idle(3000)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun leavingDuringTheSequenceSendsNoVersionCheckAndDropsAnAnswerStillOnItsWay() {
        // Port 0 takes a free port. Accepting by hand lets the test see whether a request arrives
        // and choose when the reply goes. The 2 s timeout makes accept() throw
        // SocketTimeoutException, instead of blocking, when no request comes.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            server.soTimeout = 2000
            System.setProperty("seongsu.apiUrl", "http://localhost:${server.localPort}/")
            // This splash is destroyed before the 2500 ms pass, so it must never connect.
            Robolectric.buildActivity(SplashActivity::class.java).setup().pause().stop().destroy()
            Hosting.idle(2500)
            assertThrows(SocketTimeoutException::class.java) { server.accept() }

            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
            Hosting.idle(2500)
            // This time the request does arrive; the screen is destroyed while the request waits,
            // and only then is the reply sent.
            server.accept().use { client ->
                splash.pause().stop().destroy()
                val request = client.getInputStream().bufferedReader()
                // Reads the request up to the blank line that ends its headers before answering.
                while (request.readLine().isNotEmpty()) continue
                client.getOutputStream().write("HTTP/1.1 500 Error\r\nContent-Length: 0\r\n\r\n".toByteArray())
            }
            // 25 rounds of a 20 ms sleep plus idle give the reply about 500 ms to reach the main
            // looper. If no dialog shows after that, the reply was dropped.
            repeat(25) { Thread.sleep(20); Hosting.idle() }
            assertNull(ShadowDialog.getLatestDialog())
        }
    }
}
