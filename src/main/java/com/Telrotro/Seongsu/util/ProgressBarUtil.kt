package com.Telrotro.Seongsu.util

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.Telrotro.Seongsu.R

object ProgressBarUtil {
    /**
     * 프로그레스바 표시
     * @param [progressBar] 로딩 프로그레스 바
     * @param [rootView] 로딩이 필요한 뷰
     */
    fun showProgressBar(progressBar: ProgressBar, rootView: ViewGroup) {
        progressBar.visibility = View.VISIBLE

        val progressBackground = View(rootView.context)
        progressBackground.tag = "progressBackground"
        progressBackground.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        progressBackground.setBackgroundColor(rootView.context.getColor(R.color.common_loading_background))
        // Index childCount - 1 puts the overlay just below the last child, so the last child,
        // expected to be the progress bar, stays on top.
        rootView.addView(progressBackground, rootView.childCount - 1)
    }

    /**
     * 프로그레스바 감추기
     * @param [progressBar] 로딩 프로그레스 바
     * @param [rootView] 로딩이 필요한 뷰
     */
    fun hideProgressBar(progressBar: ProgressBar, rootView: ViewGroup) {
        progressBar.visibility = View.GONE
        // This removes the first view tagged "progressBackground", so each show must be paired
        // with one hide.
        rootView.removeView(rootView.findViewWithTag("progressBackground"))
    }
}
