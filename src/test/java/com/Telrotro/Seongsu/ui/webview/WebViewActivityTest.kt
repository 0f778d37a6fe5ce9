/*
 * Opens WebViewActivity with or without a URL extra and drives its WebViewClient by hand. Links
 * with the uniwebview scheme close the screen, other links leave for an outside app, and a missing
 * URL makes the screen finish at once.
 */
package com.Telrotro.Seongsu.ui.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import com.Telrotro.Seongsu.AppTestRunner
import com.Telrotro.Seongsu.Hosting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class WebViewActivityTest {
    private val page = "https://web.fashion-house.example/pages/notice?lang=ko"

    /**
     * The extra is added only for a non-null URL, so passing null tests the missing-extra case.
     */
    private fun open(url: String?) = Robolectric.buildActivity(
        WebViewActivity::class.java,
        Intent(Intent.ACTION_MAIN).apply { url?.let { putExtra("URL", it) } }
    ).setup().get()

    /** Follows a link in the page as the WebView would report it. */
    private fun follow(screen: WebViewActivity, link: String) {
        // The request is built by hand because Robolectric's WebView loads no pages; its fields
        // describe a user tap in the main frame.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client must claim every link here by returning true, so the WebView never loads it
        // itself.
        assertTrue(shadowOf(screen.vb.wbDior).webViewClient.shouldOverrideUrlLoading(screen.vb.wbDior, request))
    }

    @Test
    fun loadsItsUrlClosesOnAppLinksAndOpensOtherLinksOutside() {
        val screen = open(page)
        assertEquals(page, shadowOf(screen.vb.wbDior).lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, screen.vb.wbDior.settings.mixedContentMode)

        follow(screen, "https://www.fashion-house.example/other")
        val outside = Hosting.started(screen).single()
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals("https://www.fashion-house.example/other", outside.dataString)
        assertFalse(screen.isFinishing)

        follow(screen, "uniwebview://close")
        assertTrue(screen.isFinishing)
        // A fresh screen is needed because the first one is already finishing.
        open(page).also { follow(it, "uniwebview://backOrClose") }.let { assertTrue(it.isFinishing) }
    }

    @Test
    fun closesAtOnceWithoutUrl() {
        assertTrue(open(null).isFinishing)
    }
}
