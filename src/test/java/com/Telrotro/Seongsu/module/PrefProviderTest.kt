/*
 * Checks that PrefProvider takes its first language from the device locale, keeps a stored choice
 * when the locale later changes, and reads an unparseable stored language table as empty.
 */
package com.Telrotro.Seongsu.module

import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import com.Telrotro.Seongsu.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Locale

@RunWith(AppTestRunner::class)
class PrefProviderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun firstLanguage(locale: Locale): String {
        // The default locale is set before PrefProvider is built, so setInitialLanguage reads it
        // as the device language.
        Locale.setDefault(locale)
        return PrefProvider(context).apply { setInitialLanguage() }.currentLanguage
    }

    @Test
    fun firstLanguageFollowsTheDeviceAndStoredValuesAreKeptOrReadSafely() {
        val device = Locale.getDefault()
        try {
            assertEquals("ko", firstLanguage(Locale.FRENCH))
            // Deleting the preference file drops the stored "ko", so the English run starts fresh.
            // The Korean run after it still gives "en" because the stored value is kept.
            context.deleteSharedPreferences(context.packageName + "_pref")
            assertEquals("en", firstLanguage(Locale.ENGLISH))
            assertEquals("en", firstLanguage(Locale.KOREAN))
        } finally {
            Locale.setDefault(device)
        }

        val pref = PrefProvider(context)
        val stored = PrefProvider::class.java.getDeclaredField("encryptedSharedPreferences")
            .apply { isAccessible = true }.get(pref) as SharedPreferences
        // commit() is synchronous, so the broken text is in place before languageData reads it.
        stored.edit().putString(PrefProvider.KEY_LANGUAGE, "{not a table").commit()
        assertTrue(pref.languageData.isEmpty())
    }
}
