/*
 * Shows a timed splash sequence in which a logo fades in and out, a framed image fades in, and a
 * start button grows into view that opens MainActivity. The coroutine in startLogoJob sets the
 * pacing, and partway through it calls initData to fetch the app version and language list. A
 * newer server version blocks the app behind an update dialog. Otherwise checkPermission may halt
 * the sequence behind a permission panel whose button restarts it from the beginning. A network
 * failure shows an error dialog and closes the screen. isVideoFinish is set once the sequence
 * ends; it lets the start button work and stops cancelTimerTask from hiding the start views.
 */
package com.Telrotro.Seongsu.ui.splash

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.Telrotro.Seongsu.App
import com.Telrotro.Seongsu.BuildConfig
import com.Telrotro.Seongsu.R
import com.Telrotro.Seongsu.api.RetrofitBuilder
import com.Telrotro.Seongsu.api.RetrofitBuilder.Companion.api
import com.Telrotro.Seongsu.databinding.ActivitySplashBinding
import com.Telrotro.Seongsu.extension.StringExtension.parseList
import com.Telrotro.Seongsu.extension.ViewExtension.animationAlpha
import com.Telrotro.Seongsu.extension.ViewExtension.animationScaleX
import com.Telrotro.Seongsu.model.DiorResponse
import com.Telrotro.Seongsu.model.Language
import com.Telrotro.Seongsu.ui.base.BaseActivity
import com.Telrotro.Seongsu.ui.main.MainActivity
import com.Telrotro.Seongsu.util.FirebaseLoggingUtil
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {

    /**
     * One timer thread shared by every task scheduled through startTimerTask; onDestroy cancels
     * it, and a cancelled Timer cannot schedule again.
     */
    private val mTimer = Timer()
    /**
     * The task now scheduled, or null when none is; startTimerTask only schedules while this is
     * null, so at most one task runs at a time.
     */
    private var mTimerTask: TimerTask? = null
    /**
     * Set only at the very end of the logo job; until then taps on the start view are ignored.
     */
    private var isVideoFinish = false
    /**
     * One-shot guards so the timer task starts each animation once; cancelTimerTask clears them so
     * a new task can replay them.
     */
    private var bgAnimationFlag = false
    private var textAnimationFlag = false
    /**
     * The timer task reads this player's duration and position; while it is null the task does
     * nothing.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * startLogoJob runs again after the permission panel is closed, which calls initData again;
     * this flag keeps the second response from showing the panel a second time.
     */
    private var isPermissionCheckRequested = false
    /**
     * Kept so initPermissionView can stop the running sequence.
     */
    private var logoJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("TMPTEST", "isTest: false, apiUrl: ${App.apiUrl}, webViewUrl: ${App.webViewUrl} ")
        FirebaseLoggingUtil.logLaunch(this)
        // Before the sequence ends a tap does nothing; after it, the tap logs the home screen and
        // replaces this screen with MainActivity.
        vb.vStart.setOnClickListener {
            if (isVideoFinish) {
                FirebaseLoggingUtil.logScreenHome(this)
                startActivity(MainActivity::class.java)
                finish()
            }
        }

        // isVideoFinish is still false here, so this sets the logo alpha, start scaleX and start
        // text alpha to zero, and the sequence begins from hidden views.
        cancelTimerTask()

        startLogoJob()

        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // Near-square screens (e.g. unfolded foldables) get their own splash layout
        val checkDFoldRatio = height.toFloat() / width.toFloat()
        Log.e("TMPTEST", "$width $height $checkDFoldRatio")
        // For example, 1080x2400 gives 2.22 and the normal layout, while 1800x2000 gives 1.11 and
        // the foldable one.
        if (checkDFoldRatio < 1.2) {
            vb.clLadyDiorSplashFoldable.visibility = View.VISIBLE
        } else {
            vb.clLadyDiorSplashNormal.visibility = View.VISIBLE
        }
    }

    private fun startLogoJob() {
        // The timeline runs 1500+1000+2000+1000+500+3000+500+100+650 = 10250 ms before
        // isVideoFinish becomes true. Each animate() call returns at once, so the delay() calls
        // alone set the pacing. The job is tied to this activity, so leaving the screen cancels it.
        logoJob = lifecycleScope.launch {
            delay(1500)
            vb.ivLogoForSplash.animationAlpha(1.0F, 1000)
            delay(1000)

            // The request runs in the background, so its answer may come during any of the later
            // delays and may halt the sequence there.
            initData()

            delay(2000)
            vb.ivLogoForSplash.animationAlpha(0.0F, 1000)
            delay(1000)

            delay(500)
            vb.flLadyDiorSplash.animationAlpha(1.0F, 3000)
            delay(3000)

            delay(500)
            // scaleX is still zero from cancelTimerTask, so this fade stays invisible until the
            // scaleX animation below widens the view.
            vb.vStart.animate()
                .setDuration(500).alpha(1F)
                .setInterpolator(AccelerateDecelerateInterpolator())

            delay(100)
            vb.vStart.animate()
                .setDuration(750)
                .scaleX(1F)
                .setInterpolator(AccelerateDecelerateInterpolator())

            delay(650)
            vb.tvStart.animate().setDuration(500).alpha(1F).setInterpolator(AccelerateDecelerateInterpolator())

            // From here on, cancelTimerTask leaves the start views alone and onResume restores
            // them in full.
            isVideoFinish = true
        }
    }

    /**
     * The response first hands the parsed locale list to setLanguage and then compares versions. A
     * newer version leads to the update dialog; otherwise the first response runs the permission
     * check. On failure the error dialog is shown and the activity closes 3 seconds later, even if
     * OK is never pressed.
     */
    private fun initData() {
        RetrofitBuilder().retrofitService.getAppVersion().api(onResponse = { response ->
            // An answer that arrives after the screen was left is dropped.
            if (isFinishing || isDestroyed) return@api
            response?.let { response: DiorResponse ->
                setLanguage(response.locale.value.parseList(Array<Language>::class.java))

                Log.e("TMPTEST", "${response.live.aos.toInt()} ${BuildConfig.VERSION_CODE}")
                // The server value must parse as an Int, or toInt() throws. Any value above this
                // build's VERSION_CODE blocks the app behind the update dialog.
                if (response.live.aos.toInt() > BuildConfig.VERSION_CODE) {
                    vb.vIntro.pause()
                    cancelTimerTask()
                    showUpdate()
                } else {
                    // Only the first successful response reaches the permission check; later ones
                    // stop after the version comparison.
                    if (!isPermissionCheckRequested) {
                        isPermissionCheckRequested = true
                        checkPermission()
                    }
                }
            }
        }, onFailure = {
            if (isFinishing || isDestroyed) return@api
            Log.e("TMPTEST", it.toString())
            vb.vIntro.pause()
            cancelTimerTask()
            showNetworkErrorDialog()
            Handler(mainLooper).postDelayed({
                // This timed finish does not wait for the dialog's OK button, which finishes
                // sooner if pressed.
                finish()
            }, 3000)
        })
    }

    /**
     * findViewById runs after show() because a layout given to setView by resource id is inflated
     * only when the dialog is created. currentLanguage "en" gives English text in Century styles,
     * and any other value gives the Korean text.
     */
    private fun showNetworkErrorDialog() {
        val builder = AlertDialog.Builder(this)
        val dialog = builder.setView(R.layout.dialog_basic).create()
        dialog.show()
        dialog.setCancelable(false)
        dialog?.let {
            val tv_title = dialog.findViewById<TextView>(R.id.tv_title)
            val tv_content = dialog.findViewById<TextView>(R.id.tv_content)
            val btn_ok = dialog.findViewById<TextView>(R.id.btn_ok)

            btn_ok.setOnClickListener {
                finish()
            }

            tv_title.text = if (currentLanguage == "en") "Traffic Error" else "안내"
            tv_content.text = if (currentLanguage == "en") "There is a problem with server\nPlease contact the administrator" else "서버에 오류가 발생했습니다.\n관리자에게 문의하세요."
            btn_ok.text = if (currentLanguage == "en") "OK" else "확인"
            if (currentLanguage == "en") {
                tv_title.setTextAppearance(R.style.FontCentury_regular)
                tv_content.setTextAppearance(R.style.FontCentury_regular)
                btn_ok.setTextAppearance(R.style.FontCentury_regular_light)
            }
        }
    }

    /**
     * Stops everything that moves: the intro is paused, the logo job is cancelled, and
     * cancelTimerTask zeroes the logo and start views. The texts are then filled through
     * getCurrentText. Pressing OK hides the panel and restarts startLogoJob from its first delay,
     * so the logo shows again and initData runs again.
     */
    private fun initPermissionView() {
        vb.clPermission.visibility = View.VISIBLE

        try {
            vb.vIntro.pause()
            logoJob?.cancel()
            cancelTimerTask()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        vb.tvTitle.text = resources.getString(R.string.key_accessauthority_title).getCurrentText()
        vb.tvSubtitle.text = resources.getString(R.string.key_accessauthority_info).getCurrentText()
        vb.tvCamera.text = resources.getString(R.string.key_accessauthority_cam).getCurrentText()
        vb.tvCameraDesc.text = resources.getString(R.string.key_accessauthority_caminfo).getCurrentText()
        vb.tvGallery.text = resources.getString(R.string.key_accessauthority_gall).getCurrentText()
        vb.tvGalleryDesc.text = resources.getString(R.string.key_accessauthority_gallinfo).getCurrentText()
        vb.tvAlarm.text = resources.getString(R.string.key_accessauthority_notification).getCurrentText()
        vb.tvAlarmDesc.text = resources.getString(R.string.key_accessauthority_notificationinfo).getCurrentText()
        vb.tvGuideTitle.text = resources.getString(R.string.key_accessauthority_modify).getCurrentText()
        vb.tvGuide.text = resources.getString(R.string.key_accessauthority_modifyinfo).getCurrentText()
        vb.btnOk.text = resources.getString(R.string.key_continue).getCurrentText()

        if (currentLanguage == "en") {
            vb.tvTitle.setTextAppearance(R.style.FontCentury_regular)
            vb.tvSubtitle.setTextAppearance(R.style.FontCentury_regular)
            vb.tvCamera.setTextAppearance(R.style.FontCentury_regular)
            vb.tvCameraDesc.setTextAppearance(R.style.FontCentury_regular)
            vb.tvGallery.setTextAppearance(R.style.FontCentury_regular)
            vb.tvGalleryDesc.setTextAppearance(R.style.FontCentury_regular)
            vb.tvAlarm.setTextAppearance(R.style.FontCentury_regular)
            vb.tvAlarmDesc.setTextAppearance(R.style.FontCentury_regular)
            vb.tvGuideTitle.setTextAppearance(R.style.FontCentury_regular)
            vb.tvGuide.setTextAppearance(R.style.FontCentury_regular)
            vb.btnOk.setTextAppearance(R.style.FontCentury_regular_light)
        }

        vb.btnOk.setOnClickListener {
            vb.clPermission.visibility = View.GONE
            try {
                vb.vIntro.resume()
                // The new job repeats the full timeline, about 10 seconds, before the start button
                // works.
                startLogoJob()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * On API 33 and up it needs camera, notifications and media images; below that it needs camera
     * and storage read and write. If all are granted the panel stays hidden and the sequence goes
     * on. Otherwise the panel halts it while TedPermission asks the system. Its listener ignores
     * both outcomes, so the panel's button continues whether or not access was granted.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                vb.clPermission.visibility = View.GONE
            } else {
                initPermissionView()
                TedPermission.create()
                    .setPermissionListener(object : PermissionListener {
                        override fun onPermissionGranted() {}
                        override fun onPermissionDenied(deniedPermissions: List<String?>) {}
                    }).setPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES).check()
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                vb.clPermission.visibility = View.GONE
            } else {
                initPermissionView()
                TedPermission.create()
                    .setPermissionListener(object : PermissionListener {
                        override fun onPermissionGranted() {}
                        override fun onPermissionDenied(deniedPermissions: List<String?>) {}
                    }).setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).check()
            }
        }
    }

    /**
     * The task runs every 50 ms on the timer's own thread, not the main thread. With duration 8000
     * and position 6600, 1400 ms remain, so only the scale animation starts. At position 7050, 950
     * ms remain and the text fade starts too.
     */
    private fun startTimerTask() {
        if (mTimerTask == null) {
            mTimerTask = object : TimerTask() {
                override fun run() {
                    if (mMediaPlayer != null) {
                        if (mMediaPlayer!!.duration - mMediaPlayer!!.currentPosition < 1500 && !bgAnimationFlag) {
                            bgAnimationFlag = true
                            vb.vStart.animationScaleX(1F, 500)
                        }
                        if (mMediaPlayer!!.duration - mMediaPlayer!!.currentPosition < 1000 && !textAnimationFlag) {
                            textAnimationFlag = true
                            vb.tvStart.animationAlpha(1F, 500)
                        }
                    }
                }
            }
            mTimer.schedule(mTimerTask, 0, 50)
        }
    }

    /**
     * The views are zeroed only while the sequence is unfinished, so a finished screen keeps its
     * visible start button.
     */
    private fun cancelTimerTask() {
        textAnimationFlag = false
        bgAnimationFlag = false
        if (!isVideoFinish) {
            vb.ivLogoForSplash.alpha = 0F
            vb.vStart.scaleX = 0F
            vb.tvStart.alpha = 0F
        }
        if (mTimerTask != null) {
            mTimerTask!!.cancel()
            mTimerTask = null
        }
    }

    /**
     * Only the timer task stops here; logoJob lives in lifecycleScope, which cancels it on
     * destroy, not on pause.
     */
    override fun onPause() {
        cancelTimerTask()
        super.onPause()
    }

    override fun onDestroy() {
        // Ends the timer thread, so no task can run after the activity is gone.
        mTimer.cancel()
        super.onDestroy()
    }

    /**
     * Sets the final values directly, so the start button is fully shown on return even if its
     * animations did not run to their end.
     */
    override fun onResume() {
        super.onResume()
        if (isVideoFinish) {
            vb.vStart.scaleX = 1F
            vb.tvStart.alpha = 1F
        }
    }

    /**
     * The dialog cannot be dismissed, and its only button opens App.aosMarketURL with ACTION_VIEW
     * and finishes, so an outdated build cannot get past this screen.
     */
    private fun showUpdate() {
        val builder = AlertDialog.Builder(this)
        val dialog = builder.setView(R.layout.dialog_basic).create()
        dialog.show()
        dialog.setCancelable(false)
        dialog?.let {
            val tv_title = dialog.findViewById<TextView>(R.id.tv_title)
            val tv_content = dialog.findViewById<TextView>(R.id.tv_content)
            val btn_ok = dialog.findViewById<TextView>(R.id.btn_ok)

            btn_ok.setOnClickListener {
                val uri = Uri.parse(App.aosMarketURL)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                finish()
            }

            tv_title.text = resources.getString(R.string.key_updatetitle).getCurrentText()
            tv_content.text = resources.getString(R.string.key_updatetitle_info).getCurrentText()
            btn_ok.text = resources.getString(R.string.key_updatetitle_button).getCurrentText()

            if (currentLanguage == "en") {
                tv_title.setTextAppearance(R.style.FontCentury_regular)
                tv_content.setTextAppearance(R.style.FontCentury_regular)
                btn_ok.setTextAppearance(R.style.FontCentury_regular_light)
            }
        }
    }
}
