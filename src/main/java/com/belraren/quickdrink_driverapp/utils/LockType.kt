package com.belraren.quickdrink_driverapp.utils

import android.app.admin.DevicePolicyManager
import android.content.ContentResolver
import android.provider.Settings

/**
 * The kind of screen lock: NONE (swipe or none) or SECURE (biometric, PIN, pattern or password).
 * The lock quality is read from the secure setting "lockscreen.password_type"; where the system
 * does not expose it the lock counts as secure, as the biometric prompt only shows on one.
 */
object LockType {
    const val NONE = 0
    const val SECURE = 1

    fun getCurrent(contentResolver: ContentResolver): Int {
        val quality = Settings.Secure.getLong(contentResolver, "lockscreen.password_type",
                DevicePolicyManager.PASSWORD_QUALITY_SOMETHING.toLong())
        return if (quality == DevicePolicyManager.PASSWORD_QUALITY_UNSPECIFIED.toLong()) NONE else SECURE
    }
}
