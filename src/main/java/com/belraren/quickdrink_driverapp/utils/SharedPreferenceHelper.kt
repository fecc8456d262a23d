package com.belraren.quickdrink_driverapp.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The stored session and settings, as strings in one preferences file. Until initialize has run,
 * get answers null and save does nothing.
 */
object SharedPreferenceHelper {
    private var prefs: SharedPreferences? = null

    fun initialize(context: Context?) {
        if (context != null) {
            prefs = context.applicationContext.getSharedPreferences("quickdrink_driverapp", Context.MODE_PRIVATE)
        }
    }

    operator fun get(key: String): String? = prefs?.getString(key, null)

    /** A null value removes the key; any other value is stored as its string form. */
    fun save(key: String, value: Any?) {
        prefs?.edit()?.putString(key, value?.toString())?.apply()
    }

    fun cleardata() {
        prefs?.edit()?.clear()?.apply()
    }
}
