/*
 * Shorthand that starts the view's property animator toward a target scale X or alpha over the
 * given duration in milliseconds.
 */
package com.Telrotro.Seongsu.extension

import android.view.View

object ViewExtension {
    fun View.animationScaleX(toScaleX: Float, duration: Long) {
        animate().setDuration(duration).run {
            scaleX(toScaleX)
        }
    }

    fun View.animationAlpha(toAlpha: Float, duration: Long) {
        animate().setDuration(duration).run {
            alpha(toAlpha)
        }
    }
}
