package com.quickdrinks.quickdrinksapp.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The app's text field in its regular weight, on the system font. */
class EditTextRegular @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs)
