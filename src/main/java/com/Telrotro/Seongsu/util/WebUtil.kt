/*
 * Stateless helper that sends a URL out of the app; startActivity throws ActivityNotFoundException
 * when nothing handles the view intent.
 */
package com.Telrotro.Seongsu.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object WebUtil {
    /**
     * Opens the url outside the app, in whatever handles ACTION_VIEW for it.
     */
    fun showExternalWebBrowser(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
