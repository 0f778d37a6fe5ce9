/*
 * MainActivity shows a menu whose labels are looked up through getCurrentText by resource key and
 * whose fonts depend on the shared currentLanguage value. Each menu tap either logs an event
 * through FirebaseLoggingUtil and opens LadyDiorActivity, or opens WebViewActivity with
 * App.webViewUrl plus a page path and a lang query. The reservations row expands and collapses a
 * check-reservations sub-item. The language dialog writes currentLanguage and then calls initView
 * again, so every label, font and URL picks up the new language.
 */
package com.Telrotro.Seongsu.ui.main

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.Telrotro.Seongsu.App
import com.Telrotro.Seongsu.R
import com.Telrotro.Seongsu.databinding.ActivityMainBinding
import com.Telrotro.Seongsu.ui.base.BaseActivity
import com.Telrotro.Seongsu.ui.ladyDior.LadyDiorActivity
import com.Telrotro.Seongsu.ui.webview.WebViewActivity
import com.Telrotro.Seongsu.util.FirebaseLoggingUtil

/**
 * The binding is inflated by the base class through ActivityMainBinding::inflate and reached here
 * as vb.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * Runs once from onCreate and again after the language dialog applies a choice. Calling
     * setOnClickListener again replaces each earlier listener, so repeat runs leave one listener
     * per view.
     */
    private fun initView() = with(vb) {
        tvMakeReservation.text = getCurrentText(resources.getString(R.string.key_menuinfo_reservation_do))
        tvReservations.text = getCurrentText(resources.getString(R.string.key_menuinfo_reservation_info))
        tvCheckReservations.text = getCurrentText(resources.getString(R.string.key_menuinfo_reservation_confirm))
        tvLanguage.text = getCurrentText(resources.getString(R.string.key_menuinfo_language_button))
        tvNotice.text = getCurrentText(resources.getString(R.string.key_menuinfo_notice))
        tvPp.text = getCurrentText(resources.getString(R.string.key_menuinfo_pp))
        tvTnc.text = getCurrentText(resources.getString(R.string.key_menuinfo_tnc))

        // Only "en" selects the Century fonts; any other value, such as "ko", falls through to
        // FontRegular.
        if (currentLanguage == "en") {
            tvMakeReservation.setTextAppearance(R.style.FontCentury_regular)
            tvReservations.setTextAppearance(R.style.FontCentury_regular)
            tvCheckReservations.setTextAppearance(R.style.FontCentury_regular)
            tvLanguage.setTextAppearance(R.style.FontCentury_regular)
            tvNotice.setTextAppearance(R.style.FontCentury_regular)
            tvPp.setTextAppearance(R.style.FontCentury_regular)
            tvTnc.setTextAppearance(R.style.FontCentury_regular)
        } else {
            tvMakeReservation.setTextAppearance(R.style.FontRegular)
            tvReservations.setTextAppearance(R.style.FontRegular)
            tvCheckReservations.setTextAppearance(R.style.FontRegular)
            tvLanguage.setTextAppearance(R.style.FontRegular)
            tvNotice.setTextAppearance(R.style.FontRegular)
            tvPp.setTextAppearance(R.style.FontRegular)
            tvTnc.setTextAppearance(R.style.FontRegular)
        }

        ibDior.setOnClickListener {
            FirebaseLoggingUtil.logScreenContent(this@MainActivity)
            startIntent(this@MainActivity, Intent(this@MainActivity, LadyDiorActivity::class.java))
        }

        tvMakeReservation.setOnClickListener {
            FirebaseLoggingUtil.logScreenReservation(this@MainActivity)
            // The page path is appended with no separator added; with currentLanguage "en" the
            // suffix is "pages/reserve?lang=en".
            startIntent(
                this@MainActivity,
                Intent(this@MainActivity, WebViewActivity::class.java)
                    .putExtra(INTENT_URL, App.webViewUrl + "pages/reserve?lang=$currentLanguage")
            )
        }

        // The visibility of tvCheckReservations is the only record of whether the row is expanded.
        // A tap flips it, and the end icon shows close when expanded and plus when collapsed.
        tvReservations.setOnClickListener {
            if (tvCheckReservations.visibility == View.VISIBLE) {
                tvCheckReservations.visibility = View.GONE
                tvReservations.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.drawable.ic_round_plus, null),
                    null
                )
                // This branch tests "ko", while initView tests "en", so only a language that is
                // neither takes different paths in the two checks.
                if (currentLanguage == "ko") {
                    tvMakeReservation.setTextAppearance(R.style.FontRegular)
                    tvReservations.setTextAppearance(R.style.FontRegular)
                } else {
                    tvReservations.setTextAppearance(R.style.FontCentury_regular)
                }
            } else {
                tvCheckReservations.visibility = View.VISIBLE
                tvReservations.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.drawable.ic_round_close, null),
                    null
                )
                if (currentLanguage == "ko") {
                    tvReservations.setTextAppearance(R.style.FontMedium)
                    tvMakeReservation.setTextAppearance(R.style.FontRegular)
                } else {
                    tvReservations.setTextAppearance(R.style.FontCentury_bold)
                }
            }
        }

        tvCheckReservations.setOnClickListener {
            FirebaseLoggingUtil.logScreenCheckReservation(this@MainActivity)
            startIntent(
                this@MainActivity,
                Intent(this@MainActivity, WebViewActivity::class.java)
                    .putExtra(INTENT_URL, App.webViewUrl + "pages/inquiry?lang=$currentLanguage")
            )
        }

        tvLanguage.setOnClickListener {
            // The width is read at tap time, after layout, and the dialog below is sized to match
            // ibDior.
            val width = vb.ibDior.width
            showLanguageAlert(width)
        }

        tvNotice.setOnClickListener {
            startIntent(
                this@MainActivity,
                Intent(this@MainActivity, WebViewActivity::class.java)
                    .putExtra(INTENT_URL, App.webViewUrl + "pages/notice?lang=$currentLanguage")
            )
        }

        tvPp.setOnClickListener {
            startIntent(
                this@MainActivity,
                Intent(this@MainActivity, WebViewActivity::class.java)
                    .putExtra(INTENT_URL, App.webViewUrl + "pages/privacy?lang=$currentLanguage")
            )
        }

        tvTnc.setOnClickListener {
            startIntent(
                this@MainActivity,
                Intent(this@MainActivity, WebViewActivity::class.java)
                    .putExtra(INTENT_URL, App.webViewUrl + "pages/terms?lang=$currentLanguage")
            )
        }
    }

    /**
     * Builds the dialog from R.layout.dialog_language, labels its texts in the current language,
     * and shows the current choice through paired selected and unselected views. Nothing changes
     * until Apply is pressed.
     */
    private fun showLanguageAlert(width: Int) {
        val alertDialog = AlertDialog
            .Builder(this)
            .setView(R.layout.dialog_language)
            .create()
        // The views from setView are only inflated once the dialog is shown, so the findViewById
        // calls and the window resize below must follow show().
        alertDialog.show()
        val lp = WindowManager.LayoutParams()
        // Copies the live window attributes so that only the width and height set next change.
        lp.copyFrom(alertDialog.window?.attributes)
        lp.width = width
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        alertDialog.window?.attributes = lp
        // Back presses and outside touches no longer close the dialog, so only Cancel or Apply
        // dismiss it.
        alertDialog.setCancelable(false)
        alertDialog.findViewById<TextView>(R.id.tv_title)?.apply {
            if (currentLanguage == "en") {
                setTextAppearance(R.style.FontCentury_bold)
            }
            text = getCurrentText(resources.getString(R.string.key_menuinfo_language))
        }
        // Each language has a selected and an unselected view. Exactly one of each pair is meant
        // to be visible, and that state is the dialog's whole record of the pending choice.
        val tvKoSelected = alertDialog.findViewById<TextView>(R.id.tv_ko_selected)
        val tvKoUnselected = alertDialog.findViewById<TextView>(R.id.tv_ko_unselected)
        val tvEnSelected = alertDialog.findViewById<TextView>(R.id.tv_en_selected)
        val tvEnUnselected = alertDialog.findViewById<TextView>(R.id.tv_en_unselected)

        alertDialog.findViewById<TextView>(R.id.btn_cancel)?.apply {
            if (currentLanguage == "en") {
                setTextAppearance(R.style.FontCentury_regular_light)
            }
            text = getCurrentText(resources.getString(R.string.key_cancel))
            setOnClickListener {
                alertDialog.dismiss()
            }
        }
        alertDialog.findViewById<TextView>(R.id.btn_apply)?.apply {
            if (currentLanguage == "en") {
                setTextAppearance(R.style.FontCentury_bold_light)
            }
            text = getCurrentText(resources.getString(R.string.key_applied))
            setOnClickListener {
                // The choice is read from the visibility of tvKoSelected. If that view is missing,
                // the null-safe comparison is false and "en" is applied.
                if (tvKoSelected?.visibility == View.VISIBLE) {
                    currentLanguage = "ko"
                } else {
                    currentLanguage = "en"
                }
                // Rebuilds texts, fonts and listeners so that the URLs built later use the new
                // language.
                initView()
                alertDialog.dismiss()
            }
        }
        // Starts with the current language's selected view and the other language's unselected
        // view visible.
        if (currentLanguage == "ko") {
            tvKoSelected?.visibility = View.VISIBLE
            tvEnUnselected?.visibility = View.VISIBLE
        } else {
            tvKoUnselected?.visibility = View.VISIBLE
            tvEnSelected?.visibility = View.VISIBLE
        }
        // Tapping the unselected Korean option swaps both pairs. Selected views get no listener,
        // so tapping the option already chosen does nothing.
        tvKoUnselected?.setOnClickListener {
            tvKoSelected?.visibility = View.VISIBLE
            tvKoUnselected?.visibility = View.INVISIBLE
            tvEnSelected?.visibility = View.INVISIBLE
            tvEnUnselected?.visibility = View.VISIBLE
        }
        // This mirrors the Korean handler: it selects English and shows Korean as unselected.
        tvEnUnselected?.setOnClickListener {
            tvKoSelected?.visibility = View.INVISIBLE
            tvKoUnselected?.visibility = View.VISIBLE
            tvEnSelected?.visibility = View.VISIBLE
            tvEnUnselected?.visibility = View.INVISIBLE
        }
    }
}
