/*
 * Loads a URL passed in the launching Intent into a WebView and sends the page's later navigations
 * either to an external browser or, for two close schemes, to finish. intentUrl reads the
 * INTENT_URL extra lazily. onCreate finishes at once when that extra is null or empty. Otherwise
 * it applies setUpWebSettings, installs the clients, clears the cache and loads the URL, in that
 * order. finish is overridden to remove the exit animation.
 */
package com.Telrotro.Seongsu.ui.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.Telrotro.Seongsu.databinding.ActivityWebViewBinding
import com.Telrotro.Seongsu.ui.base.BaseActivity
import com.Telrotro.Seongsu.util.WebUtil

class WebViewActivity : BaseActivity<ActivityWebViewBinding>(ActivityWebViewBinding::inflate) {

    //===============================================================================
    // Member Variables
    //===============================================================================
    private val intentUrl : String? by lazy { intent.getStringExtra(INTENT_URL) }

    //===============================================================================
    // Lifecycles
    //===============================================================================
    /**
     * onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The return after finish stops the WebView setup and load from running in an activity
        // that is already closing.
        if(intentUrl.isNullOrEmpty()) {
            finish()
            return
        }

        // Settings go in before loadUrl, so the first page loads with them.
        vb.wbDior.setUpWebSettings()

        vb.wbDior.run {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A non-null request always returns true, so the WebView never loads it
                    // itself; for example, a link to an https page opens the external browser
                    // while this page stays. Only a null request returns false.
                    request?.let {
                        val url = it.url.toString()
                        when {
                            // Matched by prefix, so a close URL carrying a query string still ends
                            // the activity.
                            url.startsWith("uniwebview://close") -> finish()
                            url.startsWith("uniwebview://backOrClose") -> finish()
                            else -> WebUtil.showExternalWebBrowser(this@WebViewActivity, url)
                        }
                        return true
                    }
                    return false
                }
            }

            // An empty WebChromeClient keeps every default callback.
            webChromeClient = object : WebChromeClient() {}

            // Passing true also removes cached files on disk, which, together with LOAD_NO_CACHE,
            // makes each page come from the network.
            clearCache(true)

            intentUrl?.let { loadUrl(it) }
        }
    }

    /**
     * 종료시 애니메이션 바꾸기
     */
    override fun finish() {
        super.finish()

        // 0, 0 turns off the close transition animation.
        overridePendingTransition(0, 0)
    }

    //===============================================================================
    // WebView
    //===============================================================================
    /**
     * WebView Settings 기본 세팅
     */
    private fun WebView.setUpWebSettings() : WebSettings? =
        this.settings.apply {
            // An initial scale of 1 percent, together with loadWithOverviewMode and
            // useWideViewPort, lets the WebView zoom the page out to fit its width.
            setInitialScale(1)
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            useWideViewPort = true
            javaScriptCanOpenWindowsAutomatically = true
            // Blocks mixed content, so an https page won't load http subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

            // this@setUpWebSettings targets the WebView, because WebSettings has no setLayerType.
            this@setUpWebSettings.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
}
