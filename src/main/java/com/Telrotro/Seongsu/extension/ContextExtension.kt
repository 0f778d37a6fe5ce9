/*
 * Groups Context helpers: building a resource Uri for a raw file, checking runtime permissions,
 * showing one- and two-button dialogs from custom layouts, and converting dp to pixels. Both
 * dialog builders follow the same order. They create and show the AlertDialog, resize its window
 * to the given pixel width, and look up the title, content and button views. They then style those
 * views by language, fill in the texts, and wire each button to run the caller's callback and then
 * dismiss. dpToPx turns a dp width into the pixel value the dialogs expect.
 */
package com.Telrotro.Seongsu.extension

import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.util.TypedValue
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.RawRes
import androidx.core.app.ActivityCompat
import com.Telrotro.Seongsu.R

object ContextExtension {
    fun Context.getRawUri(@RawRes rawId: Int): Uri {
        return resources.let {
            Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(it.getResourcePackageName(rawId))
                .appendPath(it.getResourceTypeName(rawId))
                .appendPath(it.getResourceEntryName(rawId))
                .build()
        }
    }

    /**
     * Returns true only if every permission is granted and stops at the first one that is not.
     * With no permissions passed, the loop never runs and the result is true.
     */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        for (i in permissions.indices) {
            if (ActivityCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun showCommonDialog(
        context: Context,
        backgroundWidth: Int,
        currentLanguage: String,
        title: String,
        content: String,
        buttonText: String,
        onButtonClick: () -> Unit
    ) = with(context) {
        // The dialog is already on screen when the size, styles and texts below are applied, so
        // they change the visible window in place.
        val dialog =
            AlertDialog.Builder(this).setView(R.layout.dialog_one_button)
                .create().apply {
                    show()
                }

        // backgroundWidth is in pixels, so convert dp with dpToPx first. copyFrom keeps the window's
        // other attributes and overrides only the size.
        dialog.window?.attributes = WindowManager.LayoutParams().apply {
            copyFrom(dialog.window?.attributes)
            this.width = backgroundWidth
            this.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        // dialog_one_button must contain tv_title, tv_content and btn_apply. A missing id makes
        // the first use of that view throw.
        with(dialog) {
            val tvTitle = findViewById<TextView>(R.id.tv_title)
            val tvContent = findViewById<TextView>(R.id.tv_content)
            val btnApply = findViewById<TextView>(R.id.btn_apply)

            //폰트 설정
            with(if (currentLanguage == "en") R.style.FontCentury_bold else R.style.FontBold) {
                tvTitle.setTextAppearance(this)
                btnApply.setTextAppearance(this)
            }

            with(if (currentLanguage == "en") R.style.FontCentury_regular else R.style.FontRegular) {
                tvContent.setTextAppearance(this)
            }

            //Title
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            tvTitle.includeFontPadding = false
            //ContentText Style
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tvContent.setTextColor(getColor(R.color.color_description))
            tvContent.includeFontPadding = false

            //Btn Style
            btnApply.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            btnApply.setTextColor(getColor(R.color.white))

            tvTitle.text = title
            tvContent.text = content
            btnApply.text = buttonText

            // Only this button runs onButtonClick. Closing the dialog another way, such as with
            // Back, skips the callback. The callback runs before dismiss, while the dialog is
            // still open.
            btnApply.setOnClickListener {
                onButtonClick.invoke()
                dismiss()
            }
        }
    }

    /**
     * Uses the same sizing and styling steps as showCommonDialog, with dialog_two_button, which
     * must also contain btn_cancel. Each button runs only its own callback and then dismisses.
     */
    fun showTwoButtonAlert(
        context: Context,
        backgroundWidth: Int,
        currentLanguage: String,
        title: String,
        text: String,
        cancelText: String,
        cancelCallback: () -> Unit,
        confirmText: String,
        confirmCallback: () -> Unit
    ) = with(context) {
        with(
            AlertDialog.Builder(this).setView(R.layout.dialog_two_button)
                .create()
        ) {

            show()
            val layoutParams = WindowManager.LayoutParams()

            layoutParams.copyFrom(window?.attributes)

            layoutParams.width = backgroundWidth
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

            // Assigning the edited copy back to the window is what applies the new size; changing
            // layoutParams alone has no effect.
            window?.attributes = layoutParams

            val tvTitle = findViewById<TextView>(R.id.tv_title)
            val tvContent = findViewById<TextView>(R.id.tv_content)
            val btnApply = findViewById<TextView>(R.id.btn_apply)
            val btnCancel = findViewById<TextView>(R.id.btn_cancel)

            with(if (currentLanguage == "en") R.style.FontCentury_bold else R.style.FontBold) {
                tvTitle.setTextAppearance(this) // "en"일때는 FontCentury적용
                btnApply.setTextAppearance(this)
                btnCancel.setTextAppearance(this)
            }

            with(if (currentLanguage == "en") R.style.FontCentury_regular else R.style.FontRegular) {
                tvContent.setTextAppearance(this)
            }

            //Title
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            tvTitle.includeFontPadding = false
            //ContentText Style
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tvContent.includeFontPadding = false
            tvContent.setTextColor(getColor(R.color.color_description))

            //Btn Style
            btnApply.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            btnApply.setTextColor(getColor(R.color.white))

            btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            btnCancel.setTextColor(getColor(R.color.white))


            tvTitle.text = title
            tvContent.text = text
            btnCancel.text = cancelText
            btnApply.text = confirmText

            btnCancel.setOnClickListener {
                cancelCallback.invoke()
                dismiss()
            }

            btnApply.setOnClickListener {
                confirmCallback.invoke()
                dismiss()
            }
        }
    }

    /**
     * applyDimension multiplies by the display density, and toInt truncates. For example, 300 dp
     * at density 2.75 gives 825, 10 dp at 1.5 gives 15, and 1 dp at 1.5 gives 1, because fractions
     * are dropped rather than rounded.
     */
    fun dpToPx(context: Context, value: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()
    }
}
