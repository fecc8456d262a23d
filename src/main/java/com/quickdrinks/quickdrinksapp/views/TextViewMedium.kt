package com.quickdrinks.quickdrinksapp.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The app's text view in its Medium weight, on the system font. */
class TextViewMedium @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        setTypeface(typeface, Typeface.NORMAL)
    }
}
