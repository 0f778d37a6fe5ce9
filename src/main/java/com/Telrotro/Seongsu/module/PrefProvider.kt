/*
 * Holds the app's language settings in an encrypted shared-preferences file: the chosen language
 * code and a cached list of Language objects stored as Gson JSON. setInitialLanguage writes a
 * locale-based code only when none is stored. Until a code is written, currentLanguage reads as
 * "ko".
 */
package com.Telrotro.Seongsu.module

import android.content.Context
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.Telrotro.Seongsu.model.Language
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

/**
 * The file name comes from the package, e.g. "com.Telrotro.Seongsu" gives "com.Telrotro.Seongsu_pref".
 * Keys are encrypted with AES256-SIV and values with AES256-GCM under the master key.
 */
class PrefProvider(private val context: Context) {
    /**
     * The master key is kept in the Android Keystore, and both properties read and write through
     * the preferences built from it below.
     */
    private val mainKey = MasterKey.Builder(context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()
    private val prefFile = context.packageName + "_pref"
    private val encryptedSharedPreferences = EncryptedSharedPreferences.create(
        context,
        prefFile,
        mainKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    var currentLanguage: String
        get() = encryptedSharedPreferences.getString(KEY_CURRENT_LANGUAGE, "ko") ?: "ko"
        set(value) {
            with(encryptedSharedPreferences.edit()) {
                putString(KEY_CURRENT_LANGUAGE, value)
                apply()
            }
        }

    /**
     * Stored as one JSON string. A missing entry or any parse error reads back as an empty list,
     * and each get builds a new list, so changes to the returned list are not saved until it is
     * assigned back.
     */
    var languageData: ArrayList<Language>
        get() {
            val json = encryptedSharedPreferences.getString(KEY_LANGUAGE, "") ?: ""
            return try {
                json.jsonToArrayList()
            } catch (e: Exception) {
                arrayListOf()
            }
        }
        set(value) {
            with(encryptedSharedPreferences.edit()) {
                putString(KEY_LANGUAGE, value.objectToJson())
                apply()
            }
        }

    /**
     * 현재 언어를 저장한 적이 없으면 초기에 기본 언어를 설정한다.
     */
    fun setInitialLanguage() {
        if (!encryptedSharedPreferences.contains(KEY_CURRENT_LANGUAGE)) {
            // Only an English device locale gives "en"; any other, e.g. "fr", gives "ko".
            val lang = if (Locale.getDefault().language == "en") "en" else "ko"
            Log.e("TMPTEST", "key를 가지고 있지 않습니다. 따라서 기본 언어를 설정합니다. $lang")
            currentLanguage = lang
        }
    }

    companion object {
        const val KEY_CURRENT_LANGUAGE = "CURRENT_LANGUAGE"
        const val KEY_LANGUAGE = "LANGUAGE"

        fun Any.objectToJson(): String = Gson().toJson(this)
        inline fun <reified T> String.jsonToObject(): T = Gson().fromJson(this, T::class.java)
        /**
         * The anonymous TypeToken subclass keeps the full reified type, e.g. ArrayList<Language>,
         * so Gson builds Language elements. jsonToObject passes only the raw class, which drops
         * type arguments.
         */
        inline fun <reified T> String.jsonToArrayList(): T =
            Gson().fromJson(this, object : TypeToken<T>() {}.type)
    }
}
