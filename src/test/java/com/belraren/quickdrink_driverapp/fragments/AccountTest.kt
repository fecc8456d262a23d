/*
 * Drives the Account tab of MainActivity under Robolectric against the server that TestSupport
 * reaches, covering the legal pages, logout, offline handling, an ended session and an outage on
 * the agreement request. Each test starts from a server reset. accountTab then stores the seed
 * driver's session, launches MainActivity, waits until no dialog shows and taps the Account row.
 * Navigation is checked through Robolectric's record of started activities, which started takes
 * one intent at a time. Session effects are checked both in SharedPreferenceHelper and by asking
 * the server whether the seed token is still accepted.
 */
package com.belraren.quickdrink_driverapp.fragments

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.belraren.quickdrink_driverapp.Activities.Legal
import com.belraren.quickdrink_driverapp.Activities.Login
import com.belraren.quickdrink_driverapp.Activities.MainActivity
import com.belraren.quickdrink_driverapp.Activities.Webviewpages
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.TestSupport
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * The reset matters because the logout tests end the seed token on the server and an outage
     * lasts until the next reset; without it a later test would start signed out or offline.
     */
    @Before
    fun setUp() = TestSupport.resetServer()

    /** The seed driver's main screen, once its first list has arrived, with the Account tab open. */
    private fun accountTab(): MainActivity {
        // The session goes into preferences before the activity is built, so the screen starts as
        // the signed-in seed driver.
        TestSupport.signInSeedDriver()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No showing dialog is taken as the sign that the first list has arrived; if it never
        // does, waitFor fails after its 30 s default.
        TestSupport.waitFor("the orders") { ShadowDialog.getShownDialogs().none { it.isShowing } }
        main.findViewById<View>(R.id.acc_layout)!!.performClick()
        // Runs what the tap posted to the main looper, so the Account tab's views are in place
        // before the tests look them up.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * Waits up to 30 s for the next started intent and compares its full class name with the
     * expected one, then answers the intent so the caller can build that activity from it.
     */
    private fun started(from: Activity, what: Class<*>) =
        TestSupport.nextStarted(from).also { assertEquals(what.name, it.component!!.className) }

    /**
     * A token counts as accepted only when the profile body contains a true status field, so any
     * body without it reads as false.
     */
    private fun tokenAccepted(token: String) = TestSupport.call("GET", "api/profile", token = token).contains("\"status\":true")

    /** Taps the logout row and answers the dialog's button. */
    private fun logoutButton(main: Activity, button: Int): View {
        // The dialog is taken as the latest one Robolectric recorded, so it must be the one this
        // tap opened; the button id picks no or yes.
        main.findViewById<View>(R.id.logoutlayout)!!.performClick()
        return ShadowDialog.getLatestDialog().findViewById<View>(button)!!
    }

    @Test
    fun legalOpensTermsPrivacyAndTheAgreementFromTheServer() {
        val main = accountTab()
        main.findViewById<View>(R.id.legallayout)!!.performClick()
        val legal = Robolectric.buildActivity(Legal::class.java, started(main, Legal::class.java)).setup().get()
        val agreementRow = legal.findViewById<View>(R.id.agreement)!!
        // The agreement row stays hidden until the agreement request answers, so the loop below
        // must not tap it earlier.
        TestSupport.waitFor("the agreement link") { agreementRow.visibility == View.VISIBLE }
        // Cuts the pdf_url value out of the JSON text between the key's opening quote and the next
        // quote; the web URL is then expected to end with it.
        val pdf = TestSupport.call("GET", "api/agreement", token = TestSupport.DRIVER_TOKEN).substringAfter("\"pdf_url\":\"").substringBefore('"')
        // Each triple is row id, toolbar title and expected URL; a null URL marks the agreement,
        // whose web URL is built from the server's PDF link instead of a constant.
        for ((row, title, url) in listOf(
            Triple(R.id.termscond, R.string.terms_conditions, MyConstant.termsandconditions),
            Triple(R.id.privacypolicy, R.string.privacy_policy, MyConstant.returnpolicy),
            Triple(R.id.agreement, R.string.agreement, null))) {
            legal.findViewById<View>(row)!!.performClick()
            val page = started(legal, Webviewpages::class.java)
            val weburl = page.getStringExtra("weburl")!!
            if (url != null) {
                assertEquals(url, weburl)
                // Fetches the page over the network and checks that it mentions the title, case
                // ignored.
                assertTrue(URL(url).readText().contains(legal.getString(title), ignoreCase = true))
            } else assertTrue(weburl, weburl.endsWith("url=$pdf") && URL(pdf).readText().startsWith("%PDF"))
            // The page built from the started intent must show the title in its toolbar and have
            // loaded exactly the weburl extra.
            val web = Robolectric.buildActivity(Webviewpages::class.java, page).setup().get()
            assertEquals(legal.getString(title), web.findViewById<TextView>(R.id.toolbartitle)!!.text.toString())
            assertEquals(weburl, shadowOf(web.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl)
        }
    }

    @Test
    fun logoutAsksThenEndsTheSessionAndOpensLoginOnACleanStack() {
        val main = accountTab()
        // Answering no must close the dialog, start nothing and leave the token alive on the
        // server.
        logoutButton(main, R.id.nobtn).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(tokenAccepted(TestSupport.DRIVER_TOKEN))

        logoutButton(main, R.id.yesbtn).performClick()
        val login = started(main, Login::class.java)
        // Masking with the pair and comparing to it ignores other flags but fails if either one is
        // missing.
        val cleared = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(cleared, login.flags and cleared)
        assertNull(SharedPreferenceHelper[MyConstant.token])
        assertNull(SharedPreferenceHelper[MyConstant.user_id])
        assertFalse("the server refuses the old token", tokenAccepted(TestSupport.DRIVER_TOKEN))
    }

    @Test
    fun withoutANetworkLegalAndLogoutOnlyShowTheConnectionDialog() {
        val main = accountTab()
        // The current network info is kept so it can be put back; with no active network the app
        // is offline.
        val manager = main.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        connectivity.setActiveNetworkInfo(null)
        main.findViewById<View>(R.id.legallayout)!!.performClick()
        logoutButton(main, R.id.yesbtn).performClick()
        // Only dialogs with a try-again button count, and two are expected: one from the legal
        // tap, one from the logout yes.
        val offline = ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(R.id.tryagain) != null }
        assertEquals(2, offline.size)
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(tokenAccepted(TestSupport.DRIVER_TOKEN))
        // Try again with no network leaves the dialog up; once the old network info is back, the
        // same button closes it.
        offline[0].findViewById<View>(R.id.tryagain)!!.performClick()
        assertTrue("stays while offline", offline[0].isShowing)
        connectivity.setActiveNetworkInfo(network)
        offline[0].findViewById<View>(R.id.tryagain)!!.performClick()
        assertFalse(offline[0].isShowing)
    }

    @Test
    fun anEndedSessionShowsTheMessageAndLogsOutTwoSecondsLater() {
        val main = accountTab()
        // Logging out on the server first ends the seed token, so the app's own logout request
        // meets an ended session.
        TestSupport.call("POST", "api/logout", token = TestSupport.DRIVER_TOKEN)
        logoutButton(main, R.id.yesbtn).performClick()
        TestSupport.waitFor("the message") { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.errormsg) != null }
        assertEquals("Your session has expired, please sign in again",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.errormsg)!!.text.toString())
        // The clock moves in two steps: at 1.9 s nothing has started and user_id is still stored;
        // at 2.1 s Login has started and user_id is gone, which pins the delay between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals("1", SharedPreferenceHelper[MyConstant.user_id])
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(Login::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertNull(SharedPreferenceHelper[MyConstant.user_id])
    }

    @Test
    fun aLastingOutageAsksForTheAgreementTwiceThenShowsTheNetworkError() {
        val main = accountTab()
        // Until the next reset api/agreement answers with an empty body, so the Legal screen's
        // request and its one retry both fail.
        TestSupport.outage("agreement")
        main.findViewById<View>(R.id.legallayout)!!.performClick()
        // Building Legal is enough to send the agreement request; the activity itself is not kept.
        Robolectric.buildActivity(Legal::class.java, started(main, Legal::class.java)).setup()
        TestSupport.waitForNetworkErrorAfterTwoTries("agreement")
    }
}
