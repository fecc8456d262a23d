/*
 * Robolectric tests check where Splash routes: to Login without a session, to MainActivity with
 * one, and from a push's extras to OrderDetails or NotificationsList. routeAfterSplash pins the 3
 * s delay: nothing has started at 2.9 s, and an activity has started after 0.2 s more. One test
 * hands the biometric callback an error with a secure keyguard but password type 0 and still
 * expects routing.
 */
package com.belraren.quickdrink_driverapp.Activities

import android.Manifest
import android.app.KeyguardManager
import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.provider.Settings
import com.belraren.quickdrink_driverapp.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private fun routeAfterSplash(intent: Intent = Intent()): Intent? {
        val splash = Robolectric.buildActivity(Splash::class.java, intent).setup().get()
        // 2900 + 200 = 3100 ms brackets the 3 s delay from both sides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull("routes only after 3 s", shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun opensLoginWithoutSessionAndMainScreenWithOne() {
        assertEquals(Login::class.java.name, routeAfterSplash()!!.component!!.className)
        // Signing in between two fresh Splash instances switches the route from Login to
        // MainActivity.
        TestSupport.signInSeedDriver()
        assertEquals(MainActivity::class.java.name, routeAfterSplash()!!.component!!.className)
    }

    @Test
    fun aBiometricErrorWithoutASecureLockStillRoutes() {
        val app = RuntimeEnvironment.getApplication()
        // The keyguard is secure and biometrics are permitted, but lockscreen.password_type is 0.
        // The callback is called directly with a user-cancel error, and after 3 s the screen still
        // routes to Login since there is no session.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        shadowOf(app).grantPermissions(Manifest.permission.USE_BIOMETRIC)
        Settings.Secure.putLong(app.contentResolver, "lockscreen.password_type", 0)
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        splash.getAuthenticationCallback().onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(Login::class.java.name, shadowOf(splash).nextStartedActivity!!.component!!.className)
    }

    @Test
    fun notificationLaunchOpensTheOrderOrTheList() {
        // The string extras type, id and noti_id become Int extras orderid 101 and notiid 7. Any
        // other type, here "news", opens NotificationsList with frombg "1".
        val order = routeAfterSplash(Intent().putExtra("type", "order").putExtra("id", "101").putExtra("noti_id", "7"))!!
        assertEquals(OrderDetails::class.java.name, order.component!!.className)
        assertEquals(101, order.getIntExtra("orderid", 0))
        assertEquals(7, order.getIntExtra("notiid", 0))
        val other = routeAfterSplash(Intent().putExtra("type", "news").putExtra("id", "0").putExtra("noti_id", "8"))!!
        assertEquals(NotificationsList::class.java.name, other.component!!.className)
        assertEquals("1", other.getStringExtra("frombg"))
    }
}
