/*
 * Exercises MainActivity's menu in a given table language. It covers the row texts, and the
 * reservations row that opens and closes a sub-row. It also covers the rows that start
 * WebViewActivity with a page URL, and the ibDior button that starts LadyDiorActivity. Last, it
 * checks the language dialog, whose choice applies only on apply and carries over to the next
 * screen.
 */
package com.Telrotro.Seongsu.ui.main

import android.view.View
import android.widget.TextView
import com.Telrotro.Seongsu.App
import com.Telrotro.Seongsu.AppTestRunner
import com.Telrotro.Seongsu.Hosting
import com.Telrotro.Seongsu.R
import com.Telrotro.Seongsu.ui.ladyDior.LadyDiorActivity
import com.Telrotro.Seongsu.ui.storeInfo.StoreInfoActivity
import com.Telrotro.Seongsu.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class MainActivityTest {
    private fun startMenu(language: String): MainActivity {
        Hosting.storeTable(language)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Uses menu.currentLanguage, so after the dialog changes the language the expected text
     * follows it.
     */
    private fun text(menu: MainActivity, key: Int) = Hosting.text(menu.getString(key), menu.currentLanguage, menu)

    /**
     * Index 2 of compoundDrawables is the right-hand drawable; its shadow tells which resource it
     * was built from.
     */
    private fun iconOf(view: TextView) = shadowOf(view.compoundDrawables[2]).createdFromResId

    @Test
    fun menuShowsTableTextsAndReservationsRowOpensAndCloses() {
        val menu = startMenu("ko")
        assertEquals(text(menu, R.string.key_menuinfo_notice), menu.vb.tvNotice.text.toString())
        assertEquals(text(menu, R.string.key_menuinfo_reservation_do), menu.vb.tvMakeReservation.text.toString())
        assertEquals(View.GONE, menu.vb.tvCheckReservations.visibility)

        // The first tap opens the row: the check row shows and the icon becomes the close mark.
        // The second tap below reverses both.
        menu.vb.tvReservations.performClick()
        assertEquals(View.VISIBLE, menu.vb.tvCheckReservations.visibility)
        assertEquals(text(menu, R.string.key_menuinfo_reservation_confirm), menu.vb.tvCheckReservations.text.toString())
        assertEquals(R.drawable.ic_round_close, iconOf(menu.vb.tvReservations))

        menu.vb.tvReservations.performClick()
        assertEquals(View.GONE, menu.vb.tvCheckReservations.visibility)
        assertEquals(R.drawable.ic_round_plus, iconOf(menu.vb.tvReservations))
    }

    @Test
    fun pageRowsOpenTheirWebPagesAndTheDiorButtonOpensTheInfoScreen() {
        val menu = startMenu("en")
        // Opens the reservations row first, so the check row is shown as a user would find it
        // before tapping.
        menu.vb.tvReservations.performClick()
        mapOf(
            menu.vb.tvMakeReservation to "reserve", menu.vb.tvCheckReservations to "inquiry",
            menu.vb.tvNotice to "notice", menu.vb.tvPp to "privacy", menu.vb.tvTnc to "terms"
        ).forEach { (row, page) ->
            row.performClick()
            // single() in each round holds only if Hosting.started gives just the intents since
            // its last call, so every row must start exactly one screen.
            val intent = Hosting.started(menu).single()
            assertEquals(WebViewActivity::class.java.name, intent.component?.className)
            // For example, the notice row gives App.webViewUrl + "pages/notice?lang=en".
            assertEquals(App.webViewUrl + "pages/$page?lang=en", intent.getStringExtra("URL"))
        }
        menu.vb.ibDior.performClick()
        assertEquals(LadyDiorActivity::class.java.name, Hosting.started(menu).single().component?.className)
    }

    @Test
    fun languageDialogAppliesEnglishForThisAndTheNextScreenAndCancelKeepsKorean() {
        val menu = startMenu("ko")
        val korean = menu.vb.tvNotice.text.toString()
        menu.vb.tvLanguage.performClick()
        ShadowDialog.getLatestDialog().run {
            findViewById<TextView>(R.id.tv_en_unselected).performClick()
            // Choosing English and then cancelling must leave both the language and the texts
            // Korean.
            findViewById<TextView>(R.id.btn_cancel).performClick()
        }
        assertEquals("ko", menu.currentLanguage)
        assertEquals(korean, menu.vb.tvNotice.text.toString())

        menu.vb.tvLanguage.performClick()
        ShadowDialog.getLatestDialog().run {
            // When reopened, the dialog still marks Korean, which shows that cancel stored
            // nothing.
            assertEquals(View.VISIBLE, findViewById<TextView>(R.id.tv_ko_selected).visibility)
            findViewById<TextView>(R.id.tv_en_unselected).performClick()
            assertEquals(View.VISIBLE, findViewById<TextView>(R.id.tv_en_selected).visibility)
            findViewById<TextView>(R.id.btn_apply).performClick()
        }
        // Together, the two checks prove that currentLanguage is now "en" and that the notice was
        // redrawn in English.
        assertEquals(text(menu, R.string.key_menuinfo_notice), menu.vb.tvNotice.text.toString())
        assertEquals(Hosting.text(menu.getString(R.string.key_menuinfo_notice), "en", menu), menu.vb.tvNotice.text.toString())

        // A fresh StoreInfoActivity in English shows that the choice is kept beyond the menu.
        val next = Robolectric.buildActivity(StoreInfoActivity::class.java).setup().get()
        assertEquals(Hosting.text(next.getString(R.string.key_menuinfo_landing), "en", next), next.vb.tvLanding.text.toString())
    }
}
