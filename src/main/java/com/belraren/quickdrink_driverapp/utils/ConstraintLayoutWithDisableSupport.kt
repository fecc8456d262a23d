package com.belraren.quickdrink_driverapp.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout that, while isDisabled, takes every touch away from its children and shows
 * them disabled (half transparent, each view's enabled state off).
 */
class ConstraintLayoutWithDisableSupport @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var isDisabled = false
        set(value) {
            field = value
            // Dimming the container dims every child with it.
            alpha = if (value) 0.5f else 1f
            // The layout itself and every descendant are set. Re-enabling turns all of them on,
            // including views that were disabled on their own before.
            setEnabledAll(this, !value)
        }

    private fun setEnabledAll(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) for (i in 0 until view.childCount) setEnabledAll(view.getChildAt(i), enabled)
    }

    /**
     * Intercepting routes every touch to this layout's onTouchEvent, so no child receives one
     * while disabled.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?) = isDisabled || super.onInterceptTouchEvent(ev)

    /**
     * Returning true consumes the touch here instead of passing it on.
     */
    override fun onTouchEvent(event: MotionEvent?) = isDisabled || super.onTouchEvent(event)
}
