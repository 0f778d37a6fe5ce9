/*
 * Shows a fixed store-information screen. onCreate calls initView once, which fills four text
 * views with strings looked up by resource key and passed through getCurrentText, then makes the
 * back button call finish. When currentLanguage is "en", initView also switches those same four
 * views to the FontCentury_regular style. finish is overridden, so every close, including the back
 * button, plays the slide animation.
 */
package com.Telrotro.Seongsu.ui.storeInfo

import android.os.Bundle
import com.Telrotro.Seongsu.R
import com.Telrotro.Seongsu.databinding.ActivityStoreInfoBinding
import com.Telrotro.Seongsu.ui.base.BaseActivity

class StoreInfoActivity : BaseActivity<ActivityStoreInfoBinding>(ActivityStoreInfoBinding::inflate) {

    //===============================================================================
    // Lifecycles
    //===============================================================================
    /**
     * onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, so the base class's setup is done before any view is touched.
        initView()
    }

    /**
     * 액티비티 종료 시 슬라이드 애니메이션 적용
     */
    override fun finish() {
        super.finish()

        // 액티비티 슬라이드 애니메이션
        overridePendingTransition(R.anim.slide_finish_in, R.anim.slide_finish_out)
    }

    //===============================================================================
    // Initialize
    //===============================================================================
    /**
     * 화면 초기화
     */
    private fun initView() {
        // 매장 정보
        vb.tvLanding.text = resources.getString(R.string.key_menuinfo_landing).getCurrentText()
        vb.tvLandingInfo.text = resources.getString(R.string.key_menuinfo_landing_info).getCurrentText()

        // 매장 시간 정보
        vb.tvLandingTime.text = resources.getString(R.string.key_menuinfo_landing_time).getCurrentText()
        vb.tvLandingTimeInfo.text = resources.getString(R.string.key_menuinfo_landing_time_info).getCurrentText()

        // 뒤로가기 버튼
        vb.ibBack.setOnClickListener { finish() }

        // 영문 언어 설정시 폰트 변경
        if (currentLanguage == "en") {
            // Only English changes the style, and every other language keeps the layout's font;
            // setTextAppearance can also reset size or color if the style defines them.
            vb.tvLanding.setTextAppearance(R.style.FontCentury_regular)
            vb.tvLandingInfo.setTextAppearance(R.style.FontCentury_regular)
            vb.tvLandingTime.setTextAppearance(R.style.FontCentury_regular)
            vb.tvLandingTimeInfo.setTextAppearance(R.style.FontCentury_regular)
        }
    }
}
