/*
 * Gives binding-based activities shared setup: onCreate applies the stored language, then inflates
 * the binding via the constructor's factory; onResume hides the navigation bar. A lazily built
 * PrefProvider holds the language list and current language code that setLanguage, getCurrentText
 * and currentLanguage read and write.
 */
package com.Telrotro.Seongsu.ui.base

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.Telrotro.Seongsu.R
import com.Telrotro.Seongsu.model.Language
import com.Telrotro.Seongsu.module.PrefProvider

abstract class BaseActivity<VB : ViewBinding>(
    val factory: (LayoutInflater) -> VB
) : AppCompatActivity() {

    /**
     * Assigned in onCreate; as a lateinit, reading it earlier throws.
     */
    lateinit var vb: VB // viewbinding
    /**
     * Lazy, so it is built on first use inside onCreate, when the activity can serve as a Context.
     */
    private val pref: PrefProvider by lazy { PrefProvider(this) }


    // 내비게이션 바 숨김 (immersive)
    override fun onResume() {
        // Reapplied on every resume; API 30 and up hides only the navigation bars, shown briefly
        // by a swipe, while the legacy flags also hide the status bar.
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.let { controller ->
                controller.hide(WindowInsets.Type.navigationBars())
                controller.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }
    }

    // vb 생성
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1. 언어 설정
        pref.setInitialLanguage()
        // 2. factory 생성
        vb = factory(layoutInflater)
        setContentView(vb.root)
    }

    fun setLanguage(data: ArrayList<Language>){
        // Appends to the caller's own list, so reusing it adds these entries again; lookups take
        // the first match.
        data.add(Language("localkey_accessauthority_noti", "알림", "Notification"))
        data.add(Language("localkey_accessauthority_notiinfo", "푸시 알림 등록 및 수신", "Register and receive push notifications"))
        pref.languageData = data
    }

    fun getCurrentText(key: String): String {
        // A missing key falls back to a placeholder built from three empty arguments instead of
        // throwing.
        val data = pref.languageData.find {
            it.KEY == key
        } ?: Language("", "", "")
        // Only the exact code "ko" selects Korean; any other value gets English.
        return if (pref.currentLanguage == "ko") {
            data.ko
        } else {
            data.en
        }
    }

    /**
     * Without its own JVM name this extension would share getCurrentText(String)'s JVM signature
     * and clash.
     */
    @JvmName("getCurrentTextOfKey")
    fun String.getCurrentText(): String = getCurrentText(this)

    var currentLanguage: String
        get() = pref.currentLanguage
        set(language) { pref.currentLanguage = language }

    /**
     * Overwrites all four paddings: with a 63 px status bar the top becomes 63 and the rest 0.
     */
    fun setStatusPadding(innerView: View, enableStatusPadding: Boolean = true) {
        innerView.setPadding(
            0,
            if(enableStatusPadding) statusBarHeight(this) else 0,
            0,
            0
        )
    }


    /**
     * The transition applies to this activity, whatever Context receives the call.
     */
    fun <T> Context.startActivity(clazz: Class<T>) {
        this.startActivity(Intent(this, clazz))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    fun startIntent(context: Context, intent: Intent) {
        context.startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    fun <T> Context.startActivitySlide(clazz: Class<T>) {
        this.startActivity(Intent(this, clazz))
        overridePendingTransition(R.anim.slide_start_in, R.anim.slide_start_out)
    }

    private fun statusBarHeight(context: Context): Int {
        var result = 0
        // getIdentifier returns 0 when the dimen is absent, leaving the result 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    private fun navigationHeight(context: Context): Int {
        var result = 0
        val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }
    companion object{
        const val INTENT_URL = "URL"
    }
}
