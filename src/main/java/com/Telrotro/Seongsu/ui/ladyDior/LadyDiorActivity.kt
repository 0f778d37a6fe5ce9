/*
 * Sets up a static info screen. On creation it calls setStatusPadding on the root, then styles the
 * labels for either the "en" language value or any other value, then fills in their text and wires
 * the back button. Styling runs before setUpText. Each label's text comes from passing a string
 * resource through getCurrentText, so the wording shown depends on that helper and not on the
 * resources alone.
 */
package com.Telrotro.Seongsu.ui.ladyDior

import android.os.Bundle
import android.view.Gravity
import androidx.core.view.isVisible
import com.Telrotro.Seongsu.R
import com.Telrotro.Seongsu.databinding.ActivityLadyDiorBinding
import com.Telrotro.Seongsu.ui.base.BaseActivity

class LadyDiorActivity : BaseActivity<ActivityLadyDiorBinding>(ActivityLadyDiorBinding::inflate){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusPadding(vb.root)
        // Only the exact value "en" picks the English setup. Any other value gets the Korean fonts
        // and the duration row.
        if(currentLanguage == "en") {
            setUpViewWhenEnglishLang()
        } else {
            setUpViewWhenKoreaLang()
        }
        setUpText()
        setOnClickListeners()
    }
    /**
     * Passing 0, 0 after super.finish() drops the closing transition for every way this screen
     * finishes, not just the back button.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }
    /**
     * setTextAppearance can set a text size from its style, so textSize = 13f is assigned after it
     * to keep every label at 13sp.
     */
    private fun setUpViewWhenKoreaLang() = vb.run {
        llDurationKorea.isVisible = true

        tvWhereTitle.includeFontPadding = false

        tvWhereContent.setTextAppearance(R.style.FontRegular)
        tvWhereContent.textSize = 13f
        tvWhereContent.includeFontPadding = false

        tvWhenTitle.setTextAppearance(R.style.FontBold)
        tvWhenTitle.textSize = 13f
        tvWhenTitle.includeFontPadding = false

        tvWhenContent1.setTextAppearance(R.style.FontRegular)
        tvWhenContent1.textSize = 13f
        tvWhenContent1.gravity = Gravity.CENTER
        tvWhenContent1.includeFontPadding = false

        tvWhenContent2.setTextAppearance(R.style.FontRegular)
        tvWhenContent2.textSize = 13f
        tvWhenContent2.gravity = Gravity.CENTER
        tvWhenContent2.includeFontPadding = false
    }
    /**
     * This differs from the Korean setup only in the visible duration view and the Century styles.
     * Keeping the two branches in step keeps both languages laid out the same.
     */
    private fun setUpViewWhenEnglishLang() = vb.run {
        ivDurationEnglish.isVisible = true

        tvWhereTitle.includeFontPadding = false

        tvWhereContent.setTextAppearance(R.style.FontCentury_regular)
        tvWhereContent.textSize = 13f
        tvWhereContent.includeFontPadding = false

        tvWhenTitle.setTextAppearance(R.style.FontCentury_bold)
        tvWhenTitle.textSize = 13f
        tvWhenTitle.includeFontPadding = false

        tvWhenContent1.setTextAppearance(R.style.FontCentury_regular)
        tvWhenContent1.textSize = 13f
        tvWhenContent1.gravity = Gravity.CENTER
        tvWhenContent1.includeFontPadding = false

        tvWhenContent2.setTextAppearance(R.style.FontCentury_regular)
        tvWhenContent2.textSize = 13f
        tvWhenContent2.gravity = Gravity.CENTER
        tvWhenContent2.includeFontPadding = false
    }
    private fun setUpText() {
        vb.run {
            tvDurationTitle.text = getCurrentText(getString(R.string.key_ladydiorinfo_period))
            tvDurationContent.text = getCurrentText(getString(R.string.key_ladydiorinfo_period_date))
            tvWhereTitle.text = getCurrentText(getString(R.string.key_ladydiorinfo_diorseongsu))
            tvWhereContent.text = getCurrentText(getString(R.string.key_ladydiorinfo_address))
            tvWhenTitle.text = getCurrentText(getString(R.string.key_ladydiorinfo_time))
            tvWhenContent1.text = getCurrentText(getString(R.string.key_ladydiorinfo_weekday))
            tvWhenContent2.text = getCurrentText(getString(R.string.key_ladydiorinfo_weekend))
        }
    }
    /**
     * The back icon just calls finish(), so it also closes without the transition.
     */
    private fun setOnClickListeners() = vb.run {
        ivBack.setOnClickListener {
            finish()
        }
    }
}
