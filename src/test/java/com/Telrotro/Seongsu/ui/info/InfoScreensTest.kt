/*
 * Checks that LadyDiorActivity and StoreInfoActivity fill their texts from the stored language
 * table. Each screen is built only after Hosting.storeTable, because setup() runs its creation at
 * once. Expected texts come from Hosting.text with the same key resource, so no wording is
 * hard-coded.
 */
package com.Telrotro.Seongsu.ui.info

import android.view.View
import com.Telrotro.Seongsu.AppTestRunner
import com.Telrotro.Seongsu.Hosting
import com.Telrotro.Seongsu.R
import com.Telrotro.Seongsu.ui.ladyDior.LadyDiorActivity
import com.Telrotro.Seongsu.ui.storeInfo.StoreInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class InfoScreensTest {
    private fun ladyDior(language: String): LadyDiorActivity {
        Hosting.storeTable(language)
        return Robolectric.buildActivity(LadyDiorActivity::class.java).setup().get()
    }

    @Test
    fun ladyDiorShowsTheDurationOfItsLanguageWithTableTexts() {
        // In English the image duration shows and the Korean duration block is gone; in Korean it
        // is the reverse.
        ladyDior("en").run {
            assertEquals(View.VISIBLE, vb.ivDurationEnglish.visibility)
            assertEquals(View.GONE, vb.llDurationKorea.visibility)
            assertEquals(Hosting.text(getString(R.string.key_ladydiorinfo_weekday), "en", this), vb.tvWhenContent1.text.toString())
        }
        ladyDior("ko").run {
            assertEquals(View.GONE, vb.ivDurationEnglish.visibility)
            assertEquals(View.VISIBLE, vb.llDurationKorea.visibility)
            assertEquals(Hosting.text(getString(R.string.key_ladydiorinfo_period_date), "ko", this), vb.tvDurationContent.text.toString())
            assertEquals(Hosting.text(getString(R.string.key_ladydiorinfo_address), "ko", this), vb.tvWhereContent.text.toString())
        }
    }

    @Test
    fun storeInfoShowsTableTextsAndClosesOnBack() {
        Hosting.storeTable("ko")
        // setup() runs create, start and resume, so the texts are already set when they are read.
        Robolectric.buildActivity(StoreInfoActivity::class.java).setup().get().run {
            assertEquals(Hosting.text(getString(R.string.key_menuinfo_landing_time_info), "ko", this), vb.tvLandingTimeInfo.text.toString())
            vb.ibBack.performClick()
            assertTrue(isFinishing)
        }
    }
}
