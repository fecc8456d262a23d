package com.belraren.quickdrink_driverapp.Activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.TestSupport
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper
import com.google.firebase.iid.FirebaseInstanceId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() = TestSupport.resetServer()

    /** Clicks the button and answers the message of the error dialog it shows (after the server's answer, if any). */
    private fun errorAfterClick(activity: Activity, button: Int): String {
        val before = ShadowDialog.getShownDialogs().size
        activity.findViewById<TextView>(button)!!.performClick()
        var message: TextView? = null
        TestSupport.waitFor("an error dialog") {
            message = ShadowDialog.getShownDialogs().drop(before).firstNotNullOfOrNull { it.findViewById<TextView>(R.id.errormsg) }
            message != null
        }
        return message!!.text.toString()
    }

    /** Types the number into Login and answers the Enterotp screen it opens. */
    private fun enterotpFor(mobile: String): Enterotp {
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        login.findViewById<EditText>(R.id.mobileno)!!.setText(mobile)
        login.findViewById<TextView>(R.id.Login)!!.performClick()
        val next = TestSupport.nextStarted(login)
        assertEquals(Enterotp::class.java.name, next.component!!.className)
        assertEquals(mobile, next.getStringExtra("mobileno"))
        return Robolectric.buildActivity(Enterotp::class.java, next).setup().get()
    }

    @Test
    fun theServersCodeSignsInKeepsTheSessionAndTheNextStartSkipsLogin() {
        val otp = enterotpFor(TestSupport.DRIVER_MOBILE)
        otp.findViewById<EditText>(R.id.otp)!!.setText(otp.intent.getStringExtra("otp"))
        otp.findViewById<TextView>(R.id.verify)!!.performClick()
        val main = TestSupport.nextStarted(otp)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        val cleared = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(cleared, main.flags and cleared)
        assertTrue(otp.isFinishing)
        val token = SharedPreferenceHelper[MyConstant.token]!!
        assertTrue("the server takes the new token", TestSupport.call("GET", "api/profile", token = token).contains("\"status\":true"))
        assertEquals("1", SharedPreferenceHelper[MyConstant.user_id])
        assertEquals("1", SharedPreferenceHelper[MyConstant.driverstatus])
        assertEquals(FirebaseInstanceId.getInstance().token, SharedPreferenceHelper[MyConstant.fcmtoken])

        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEmptyOrShortNumberIsRefusedBeforeSendingAndABadOneByTheServer() {
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        val mobile = login.findViewById<EditText>(R.id.mobileno)!!
        assertEquals(login.getString(R.string.entermobileno), errorAfterClick(login, R.id.Login))
        mobile.setText("987654321")
        assertEquals(login.getString(R.string.correctmobileno), errorAfterClick(login, R.id.Login))
        assertEquals("nothing sent: no loading dialog", 2, ShadowDialog.getShownDialogs().size)
        mobile.setText("98765-4321")
        assertEquals("Please enter a valid mobile number", errorAfterClick(login, R.id.Login))
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun aShortOrWrongCodeIsRefusedAndNothingIsStored() {
        val otp = enterotpFor(TestSupport.DRIVER_MOBILE)
        val code = otp.findViewById<EditText>(R.id.otp)!!
        assertEquals(otp.getString(R.string.enterotp), errorAfterClick(otp, R.id.verify))
        code.setText("123")
        assertEquals(otp.getString(R.string.enter_validotp), errorAfterClick(otp, R.id.verify))
        code.setText(if (otp.intent.getStringExtra("otp") == "1111") "2222" else "1111")
        assertEquals("The code is wrong, please try again", errorAfterClick(otp, R.id.verify))
        assertNull(shadowOf(otp).nextStartedActivity)
        assertNull(SharedPreferenceHelper[MyConstant.token])
        assertNull(SharedPreferenceHelper[MyConstant.user_id])
    }

    @Test
    fun aLastingOutageSendsTheNumberAndTheCodeTwiceThenShowsTheNetworkError() {
        TestSupport.outage("login", "verifyotp")
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        login.findViewById<EditText>(R.id.mobileno)!!.setText(TestSupport.DRIVER_MOBILE)
        login.findViewById<TextView>(R.id.Login)!!.performClick()
        TestSupport.waitForNetworkErrorAfterTwoTries("login")
        val otp = Robolectric.buildActivity(Enterotp::class.java, Intent().putExtra("mobileno", TestSupport.DRIVER_MOBILE)).setup().get()
        otp.findViewById<EditText>(R.id.otp)!!.setText("1234")
        otp.findViewById<TextView>(R.id.verify)!!.performClick()
        TestSupport.waitForNetworkErrorAfterTwoTries("verifyotp")
    }
}
