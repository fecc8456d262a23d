package com.belraren.quickdrink_driverapp.utils

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

object AnimationUtils {
    /** A linear 0 to 1 animator over one second, shorter than the 1.5 s between car updates. */
    fun carAnimator(): ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        // Runs for 1000 ms, linear so the animated fraction grows evenly with time.
        duration = 1000
        interpolator = LinearInterpolator()
    }
}
