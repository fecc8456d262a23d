package com.belraren.quickdrink_driverapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belraren.quickdrink_driverapp.Activities.Enterotp
import com.belraren.quickdrink_driverapp.Activities.Login
import com.belraren.quickdrink_driverapp.Activities.Splash
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The README's start command (tools/start.sh), not part of the test run: starts the launcher
 * activity under Robolectric, follows it past the 3 s splash and prints the screen that shows and
 * its visible texts. With -Dmobile=NUMBER it first signs that number in through Login and Enterotp
 * against the server, so the stored session takes the start to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        // An unset or empty -Dmobile skips the sign-in, so the start shows whatever the stored
        // session leads to.
        System.getProperty("mobile")?.takeIf { it.isNotEmpty() }?.let { signIn(it) }
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        // Moves the main looper's clock 3 s ahead so the splash's delayed start has run before its
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        // Builds the screen the splash chose from its own intent, so any extras it put there reach
        // that screen.
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next)
            .setup().visible().get()
        // 150 passes of about 20 ms give the answers roughly 3 s to arrive.
        repeat(150) { // lets the server's answers reach the screen
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        println("Screen: " + screen.javaClass.simpleName)
        texts(screen.window.decorView).forEach { println("  " + it) }
    }

    private fun signIn(mobile: String) {
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        login.mBinding.mobileno.setText(mobile)
        login.mBinding.Login.performClick()
        var otpScreen: Intent? = null
        TestSupport.waitFor("the one-time code") { shadowOf(login).nextStartedActivity?.also { otpScreen = it } != null }
        val enterotp = Robolectric.buildActivity(Enterotp::class.java, otpScreen).setup().get()
        // The code field's hint is typed in as the code.
        enterotp.mBinding.otp.setText(enterotp.mBinding.otp.hint)
        enterotp.mBinding.verify.performClick()
        TestSupport.waitFor("the sign-in") { shadowOf(enterotp).nextStartedActivity != null }
        println("Signed in " + mobile)
    }

    /**
     * A hidden view hides its whole subtree. Blank texts are dropped, and children are listed in
     * layout order.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
