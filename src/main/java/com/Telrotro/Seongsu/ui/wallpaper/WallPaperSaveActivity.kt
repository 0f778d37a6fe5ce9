/*
 * Shows a two-page pager that previews wallpaper content for a phone and a watch, and saves the
 * visible page as a PNG image. The content list comes from a restored saved state or from the
 * launching intent. onCreate restores it before initView reads it, and onSaveInstanceState writes
 * it back. A save click checks the read permission, shows a progress bar, stretches the phone
 * layout to screen size, then posts onSaveButtonClickInternal, which deletes an earlier file of
 * the same name and writes a fresh capture. When that deletion needs user consent, a system prompt
 * is started, and onActivityResult reruns the save on RESULT_OK or hides the progress bar
 * otherwise.
 */
package com.Telrotro.Seongsu.ui.wallpaper

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.RecoverableSecurityException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.Telrotro.Seongsu.R
import com.Telrotro.Seongsu.databinding.ActivityWallpaperSaveBinding
import com.Telrotro.Seongsu.extension.ContextExtension
import com.Telrotro.Seongsu.model.ui.WallpaperItem.WallpaperContent
import com.Telrotro.Seongsu.ui.base.BaseActivity
import com.Telrotro.Seongsu.util.FirebaseLoggingUtil
import com.Telrotro.Seongsu.util.ImageUtil
import com.Telrotro.Seongsu.util.ProgressBarUtil
import com.Telrotro.Seongsu.util.WebUtil
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallPaperSaveActivity :
    BaseActivity<ActivityWallpaperSaveBinding>(ActivityWallpaperSaveBinding::inflate) {
    /**
     * Stays null until restored state or the intent extra fills it; the pager fragments and both
     * preview views read it with !!, so they are built only after it is non-null.
     */
    var contentList: ArrayList<WallpaperContent>? = null

    /**
     * Assigned in initView only once contentList is known; if the intent lacks the extra, initView
     * returns early and this stays uninitialized.
     */
    private lateinit var pagerAdapter: FragmentStateAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored state wins; on a first launch the bundle is null, so the elvis keeps the
        // current value and initView falls back to the intent.
        contentList = savedInstanceState?.getSerializable(WallPaperActivity.KEY_WALLPAPER_CONTENT)
            as? ArrayList<WallpaperContent> ?: contentList
        vb.run {
            setStatusPadding(clRealRoot)
            setStatusPadding(clProgressBar)
            // initView depends on contentList being settled, which is why the restore above runs
            // first.
            initView()
            setUpTextAndAppearance()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is stored when the list is null, so a recreated screen then reads the intent
        // again.
        contentList?.let {
            outState.putSerializable(WallPaperActivity.KEY_WALLPAPER_CONTENT, it)
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so that leaving uses the slide_finish animations rather than
        // the default transition.
        overridePendingTransition(R.anim.slide_finish_in, R.anim.slide_finish_out)
    }

    /**
     * Only the delete-consent prompt is matched by request code, but any non-OK result, for any
     * request code, clears the progress bar that the interrupted save left visible.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_FILE_DELETE_PERMISSION -> {
                    // Consent was granted, so the save reruns from the deletion step; the layout
                    // stretching done in onSaveButtonClick is not repeated and is still in place.
                    onSaveButtonClickInternal()
                }
            }
        } else {
            ProgressBarUtil.hideProgressBar(
                vb.progressBar,
                vb.root,
            )
        }
    }

    private fun initView() {
        if (contentList == null) {
            contentList = intent.getSerializableExtra(WallPaperActivity.KEY_WALLPAPER_CONTENT) as?
                ArrayList<WallpaperContent> ?: return
        }
        // Position 0 is the phone page and 1 the watch page; onSaveButtonClickInternal uses the
        // same mapping through vpWallpaper.currentItem to pick the view and file name.
        pagerAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> WallPaperForMobileFragment.newInstance(contentList!!)
                    1 -> WallPaperForWatchFragment.newInstance(contentList!!)
                    else -> throw IllegalArgumentException("Invalid position $position")
                }
            }

            override fun getItemCount(): Int = 2
        }
        vb.run {
            // The save views get the same content as the pager fragments, so the captured image
            // shows the same items as the preview.
            wallpaperObjectViewForMobileSave.addWallpaperContents(contentList!!)
            wallpaperObjectViewForWatchSave.addWallpaperContents(contentList!!)
            vpWallpaper.adapter = pagerAdapter
            vpWallpaper.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // The title is a fixed English string, unlike the buttons, whose text goes
                        // through getCurrentText.
                        tvTitle.text = if(position == 0) "Wallpaper for Mobile" else "Wallpaper for Watch"

                    }
                },
            )
            dotsIndicator.attachTo(vpWallpaper)
            ivBack.setOnClickListener {
                finish()
            }
            tvSave.setOnClickListener {
                FirebaseLoggingUtil.logClickWallpaperSave(this@WallPaperSaveActivity)
                onSaveButtonClick()
            }
            // Both product labels share one click handler; setUpTextAndAppearance makes only one
            // of them visible at a time.
            listOf(
                tvSeeProduct,
                tvSeeProductFoldable,
            ).forEach { textView ->
                textView.setOnClickListener {
                    FirebaseLoggingUtil.logClickWallpaperRiviera(this@WallPaperSaveActivity)
                    WebUtil.showExternalWebBrowser(
                        this@WallPaperSaveActivity,
                        "https://www.fashion-house.example/ko_kr/fashion/riviera",
                    )
                }
            }
            // Nothing is opened here: the flag is returned to the caller with RESULT_OK, and the
            // screen closes.
            tvMakeReservation.setOnClickListener {
                FirebaseLoggingUtil.logClickWallpaperReservation(this@WallPaperSaveActivity)
                val intent = Intent()
                intent.putExtra(KEY_IS_MAKE_RESERVATION, true)
                setResult(RESULT_OK, intent)
                finish()
            }
            // The same background is loaded into both capture views, so each saved bitmap includes
            // it.
            Glide.with(this@WallPaperSaveActivity)
                .load(R.drawable.ic_wallpaper_background)
                .into(ivBackgroundForMobileSave)
            Glide.with(this@WallPaperSaveActivity)
                .load(R.drawable.ic_wallpaper_background)
                .into(ivBackgroundForWatchSave)
        }
    }

    private fun onSaveButtonClick() {
        // A visible progress bar means a save is running; this guard drops repeated taps until the
        // bar is hidden again.
        if (vb.progressBar.visibility != View.GONE) return
        // albumPermission depends on the API level; without it, the user is sent to the app
        // settings page rather than shown a runtime prompt.
        if(ContextExtension.hasPermissions(this, *albumPermission)) {
            ProgressBarUtil.showProgressBar(vb.progressBar, vb.root)
            val height = resources.displayMetrics.heightPixels
            val width  = resources.displayMetrics.widthPixels
            // Sizes the phone capture view to the full display, e.g. 1080 by 2340 px, so the saved
            // image has the screen's dimensions; the watch view keeps its layout size.
            vb.clForMobileSave.layoutParams = ConstraintLayout.LayoutParams(width, height)
            vb.root.requestLayout()

            // Posting lets the requested layout pass run first, so drawToBitmap captures the
            // resized view and not its old bounds.
            vb.root.post {
                onSaveButtonClickInternal()
            }
        } else {
            ContextExtension.showTwoButtonAlert(
            this@WallPaperSaveActivity,
            backgroundWidth = vb.vGuide.width,
            currentLanguage,
            title = getCurrentText(getString(R.string.key_saveauthority_notice)),
            text = getCurrentText(getString(R.string.key_saveauthority_info)),
            cancelText = getCurrentText(getString(R.string.key_saveauthority_cancel)),
            cancelCallback = { },
            confirmText = getCurrentText(getString(R.string.key_saveauthority_setting)),
            confirmCallback = {
                val intent = Intent().apply {
                    // Opens this app's own details page in system settings, where the permission
                    // can be granted by hand.
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", packageName, null)
                }
                startActivity(intent)
            },
        )
        }
    }

    private fun setUpTextAndAppearance() {
        vb.tvSave.text = getCurrentText(getString(R.string.key_contentpreview_save))
        vb.tvMakeReservation.text = getCurrentText(getString(R.string.key_contentpreview_reservation))
        // Only the value "en" gets the Century font; every other language uses FontBold.
        if (currentLanguage == "en") {
            vb.tvSave.setTextAppearance(R.style.FontCentury_bold)
            vb.tvSeeProduct.setTextAppearance(R.style.FontCentury_bold)
            vb.tvSeeProductFoldable.setTextAppearance(R.style.FontCentury_bold)
            vb.tvMakeReservation.setTextAppearance(R.style.FontCentury_bold)
        } else {
            vb.tvSave.setTextAppearance(R.style.FontBold)
            vb.tvSeeProduct.setTextAppearance(R.style.FontBold)
            vb.tvSeeProductFoldable.setTextAppearance(R.style.FontBold)
            vb.tvMakeReservation.setTextAppearance(R.style.FontBold)
        }
        vb.tvSave.setTextColor(ContextCompat.getColor(this@WallPaperSaveActivity, R.color.white))
        vb.tvSeeProduct.setTextColor(
            ContextCompat.getColor(
                this@WallPaperSaveActivity,
                R.color.white,
            ),
        )
        vb.tvSeeProductFoldable.setTextColor(
            ContextCompat.getColor(
                this@WallPaperSaveActivity,
                R.color.white,
            ),
        )
        vb.tvMakeReservation.setTextColor(
            ContextCompat.getColor(
                this@WallPaperSaveActivity,
                R.color.white,
            ),
        )
        // Posted so that measuredWidth is read after layout; before the first pass it is 0, which
        // would always pick the narrow branch.
        vb.clButtonGroup.post {
            // At 500 dp or wider, the single-line label is shown with line breaks replaced by
            // spaces at 13 sp; narrower layouts keep the multi-line text in tvSeeProduct.
            if (vb.clButtonGroup.measuredWidth >= ContextExtension.dpToPx(
                    this@WallPaperSaveActivity,
                    500,
                )
            ) {
                vb.tvSeeProduct.visibility = View.INVISIBLE
                vb.tvSeeProductFoldable.visibility = View.VISIBLE
                vb.tvSeeProductFoldable.text = getCurrentText(
                    getString(
                        R.string.key_contentpreview_viewriviera,
                    ),
                ).replace("\n", " ")
                vb.tvSeeProductFoldable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            } else {
                vb.tvSeeProduct.visibility = View.VISIBLE
                vb.tvSeeProductFoldable.visibility = View.INVISIBLE
                vb.tvSeeProduct.text = getCurrentText(
                    getString(
                        R.string.key_contentpreview_viewriviera,
                    ),
                )
            }
        }
    }

    private fun onSaveButtonClickInternal() {
        // Fixed names mean each save of a page replaces the earlier file for that page, which is
        // why the old file is deleted first.
        val fileNameBig = "fashion_house_big.png"
        val fileNameSmall = "fashion_house_small.png"
        val folderName = "FashionHouse"
        // Deletion and save run off the main thread, the capture on it. Leaving the screen cancels
        // the work. The progress bar shown by onSaveButtonClick stays up until the main-dispatcher
        // step below hides it, or onActivityResult hides it after a result other than RESULT_OK.
        lifecycleScope.launch(Dispatchers.IO) {
            // 1) API 29 이상일 때만 기존 파일 삭제 시도
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Page 0 maps to the big file name and page 1 to the small one; step 2 below uses
                // the same mapping.
                if (vb.vpWallpaper.currentItem == 0) {
                    try {
                        ImageUtil.deleteAlreadyExistFile(this@WallPaperSaveActivity, fileNameBig)
                    } catch (e: RecoverableSecurityException) {
                        // The exception carries the system's consent intent, which is launched on
                        // the main thread; the request code routes the answer back to
                        // onActivityResult.
                        onRecoverableSecurityException(e, REQUEST_FILE_DELETE_PERMISSION)
                        return@launch // 사용자 권한 필요하므로 종료, onActivityResult()에서 다시 진행
                    }
                } else if (vb.vpWallpaper.currentItem == 1) {
                    try {
                        ImageUtil.deleteAlreadyExistFile(this@WallPaperSaveActivity, fileNameSmall)
                    } catch (e: RecoverableSecurityException) {
                        onRecoverableSecurityException(e, REQUEST_FILE_DELETE_PERMISSION)
                        return@launch // 사용자 권한 필요하므로 종료, onActivityResult()에서 다시 진행
                    }
                }
            }

            // 2) 새 파일 저장
            if (vb.vpWallpaper.currentItem == 0) {
                // drawToBitmap must run on the main thread, so only the capture switches
                // dispatcher, and the bitmap is then written from the IO dispatcher.
                ImageUtil.saveImage(
                    withContext(Dispatchers.Main) { vb.clForMobileSave.drawToBitmap() },
                    this@WallPaperSaveActivity,
                    folderName,
                    fileNameBig,
                )
            } else if (vb.vpWallpaper.currentItem == 1) {
                ImageUtil.saveImage(
                    withContext(Dispatchers.Main) { vb.clForWatchSave.drawToBitmap() },
                    this@WallPaperSaveActivity,
                    folderName,
                    fileNameSmall,
                )
            }

            // UI work goes back to the main thread after the file is written; the callback passed
            // to the completion dialog is empty.
            withContext(Dispatchers.Main) {
                ProgressBarUtil.hideProgressBar(vb.progressBar, vb.root)
                ContextExtension.showCommonDialog(
                    context = this@WallPaperSaveActivity,
                    backgroundWidth = vb.vGuide.width,
                    currentLanguage = currentLanguage,
                    getCurrentText(getString(R.string.key_savecomplete_title)),
                    getCurrentText(getString(R.string.key_savecomplete_info)),
                    getCurrentText(getString(R.string.key_savecomplete_button)),
                    {},
                )
            }
        }
    }

    private fun onRecoverableSecurityException(
        e: RecoverableSecurityException,
        requestCode: Int,
    ) {
        // Repeats the API level check, since RecoverableSecurityException.userAction exists only
        // from Q on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            lifecycleScope.launch(Dispatchers.Main) {
                // The result arrives in onActivityResult with the given request code; no fill-in
                // intent flags or options are set.
                startIntentSenderForResult(
                    e.userAction.actionIntent.intentSender,
                    requestCode,
                    Intent(),
                    0,
                    0,
                    0,
                    null,
                )
            }
        }
    }

    companion object {
        const val KEY_IS_MAKE_RESERVATION = "isMakeReservation"
        /**
         * Request code for opening this screen; it is not used inside this class.
         */
        const val REQUEST_WALLPAPER_SAVE_ACTIVITY = 2000
        private const val REQUEST_FILE_DELETE_PERMISSION = 1000

    }

    /**
     * From TIRAMISU on, reading images requires READ_MEDIA_IMAGES, and earlier versions use
     * READ_EXTERNAL_STORAGE; the value depends only on the API level, so it is fixed at
     * construction.
     */
    private val albumPermission: Array<out String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                READ_MEDIA_IMAGES,
            )
        } else {
            arrayOf(
                READ_EXTERNAL_STORAGE,
            )
        }
}
