/*
 * Sends Firebase Analytics events when the app launches, when screens are entered and when buttons
 * or content items are clicked. Every event carries a Bundle that getCommonParameters builds fresh
 * on each call, holding the OS type, a version value, the device's Android ID and the current
 * time. The category and item events put caller-supplied strings into the event name itself.
 * logClickContentItemKind adds one parameter per content kind to the common Bundle, marking
 * whether each kind was chosen.
 */
package com.Telrotro.Seongsu.util

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import com.Telrotro.Seongsu.model.ui.WallpaperItem.WallpaperContent
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.Date

object FirebaseLoggingUtil {

    // launch
    fun logLaunch(context: Context) {
        Firebase.analytics.logEvent("launch", getCommonParameters(context))
    }

    // 홈 화면 진입 시
    fun logScreenHome(context: Context) {
        Firebase.analytics.logEvent("screen_home", getCommonParameters(context))
    }

    // 예약 화면 진입 시
    fun logScreenReservation(context: Context) {
        Firebase.analytics.logEvent("screen_reservation", getCommonParameters(context))
    }

    // 예약 확인 화면 진입 시
    fun logScreenCheckReservation(context: Context) {
        Firebase.analytics.logEvent("screen_check_reservation", getCommonParameters(context))
    }

    // 컨텐츠 화면 진입 시
    fun logScreenContent(context: Context) {
        Firebase.analytics.logEvent("screen_content", getCommonParameters(context))
    }

    // 사이드 메뉴 클릭 시
    fun logClickContentLeftMenu(context: Context) {
        Firebase.analytics.logEvent("click_content_leftmenu", getCommonParameters(context))
    }

    // 컨텐츠 저장 클릭 시
    fun logClickContentSave(context: Context) {
        Firebase.analytics.logEvent("click_content_save", getCommonParameters(context))
    }

    // 카테고리 선택 클릭 시
    fun logClickContentCategory(context: Context, categoryName: String) {
        // The category name becomes part of the event name, so each category is logged as a
        // separate event rather than as a parameter.
        Firebase.analytics.logEvent("click_content_category_$categoryName", getCommonParameters(context))
    }

    // 각 카테고리별 아이템 클릭 시
    fun logClickContentItem(context: Context, categoryName: String, itemIdx: Int) {
        Firebase.analytics.logEvent("click_content_item_${categoryName}_$itemIdx", getCommonParameters(context))
    }

    // 선택된 아이템은 값으로, 선택되지 않은 항목은 빈 문자열로 기록
    fun logClickContentItemKind(context: Context, contents: List<WallpaperContent>, initialWallpaperContent: List<List<WallpaperContent>>) {
        // Collects the key of every kind from the id of the first content in each group, for
        // example "x_1_0" gives "x_1". Each group must be non-empty and each id must contain an
        // underscore.
        val logTargetList = initialWallpaperContent.map {
            it[0].id.split("_").let { parts -> "${parts[0]}_${parts[1]}" }
        }.toMutableList()

        val params = getCommonParameters(context)

        contents.forEach {
            // Ids here need at least two underscores, since the third part becomes the value; for
            // "x_1_5" the Bundle gets x_1 = "5".
            val parts = it.id.split("_")
            Log.e("TMPTEST", parts.toString())
            val key = "${parts[0]}_${parts[1]}"
            params.putString(key, parts[2])
            // Removing the key means the list ends up holding only kinds with no selection; remove
            // drops just the first matching entry.
            logTargetList.remove(key)
        }

        Log.e("TMPTEST", logTargetList.toString())

        // Unselected kinds get "" so every kind appears as a parameter; with groups "x_1", "y_1"
        // and content "x_1_5", y_1 is logged as "".
        logTargetList.forEach {
            params.putString(it, "")
        }

        // Uses the same event name as logClickContentSave, so the two are told apart only by the
        // extra parameters.
        Firebase.analytics.logEvent("click_content_save", params)
    }

    // 월페이퍼 저장 클릭 시
    fun logClickWallpaperSave(context: Context) {
        Firebase.analytics.logEvent("click_wallpaper_save", getCommonParameters(context))
    }

    // 예약하기 클릭 시
    fun logClickWallpaperReservation(context: Context) {
        Firebase.analytics.logEvent("click_wallpaper_reservation", getCommonParameters(context))
    }

    // 리비에라보기 클릭 시
    fun logClickWallpaperRiviera(context: Context) {
        Firebase.analytics.logEvent("click_wallpaper_riviera", getCommonParameters(context))
    }

    /**
     * A new Bundle is created on every call, so callers can add keys to it without affecting other
     * events.
     */
    private fun getCommonParameters(context: Context): Bundle {
        val params = Bundle()
        params.putString("os_type", "A") // Android: "A"
        params.putString("version", "-1")
        params.putString("uuid", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
        // Date.toString gives the device's local time in the default text format, not a numeric
        // timestamp.
        params.putString("time", Date().toString())
        return params
    }
}
