package com.belraren.quickdrink_driverapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Talks to the stand-in server that tools/test.sh starts, and waits for the app's answers. */
object TestSupport {
    const val DRIVER_MOBILE = "9876543210"
    const val DRIVER_TOKEN = "seed-token-9876543210"
    private val server = MyConstant.GETDURATIONbaseurl

    /** Sends a request to the server (form fields for POST) and answers its body. */
    fun call(method: String, path: String, form: Map<String, String> = emptyMap(), token: String? = null): String {
        // Only values are URL-encoded, not keys. An empty form gives an empty body and no query.
        val body = form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        // For GET the form fields become the query string instead of a body.
        val query = if (method == "GET" && body.isNotEmpty()) "?$body" else ""
        val connection = URL(server + path + query).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // With no token, no Authorization header is sent. Otherwise it is MyConstant.bearer
        // followed by the token.
        token?.let { connection.setRequestProperty("Authorization", MyConstant.bearer + it) }
        if (method == "POST") {
            connection.doOutput = true
            // The body is written as UTF-8 bytes of the already encoded form.
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // HttpURLConnection throws on an error status here, so a refused request fails the caller
        // instead of returning a body.
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    fun resetServer() {
        call("POST", "test/reset")
    }

    /** Until the next reset (or a DELETE of test/outage/PATH), the server answers each request to api/PATH with an empty body, which the app can't read. */
    fun outage(vararg paths: String) = paths.forEach { call("POST", "test/outage/$it") }

    /** How many requests to api/[path] the outage has answered. */
    fun outageCount(path: String) = call("GET", "test/outage/$path").toInt()

    /**
     * Waits for the app's network-error toast, then forgets the toasts so that the next wait needs a new one, and
     * checks that the outage answered api/[path] twice: the first request and its one retry.
     */
    fun waitForNetworkErrorAfterTwoTries(path: String) {
        val text = RuntimeEnvironment.getApplication().getString(R.string.networkerror)
        waitFor("the network-error toast") { ShadowToast.getTextOfLatestToast() == text }
        ShadowToast.reset()
        // Counted only after the toast, so both tries have surely been answered.
        assertEquals(2, outageCount(path))
    }

    /** Starts the layout's refresh as a pull does (Robolectric draws no frames to end the pull's animation). */
    fun refresh(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /** Stores the seed driver's session as Enterotp does after a sign-in. */
    fun signInSeedDriver(status: String = "1") {
        // Must run before any save and before an activity is built, so the helper has a context.
        SharedPreferenceHelper.initialize(RuntimeEnvironment.getApplication())
        SharedPreferenceHelper.save(MyConstant.token, DRIVER_TOKEN)
        SharedPreferenceHelper.save(MyConstant.user_id, "1")
        SharedPreferenceHelper.save(MyConstant.driverstatus, status)
    }

    /** Waits until the activity starts another one and answers its intent. */
    fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        waitFor("an activity started from ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        // Never null here: waitFor either returns once next is set or fails.
        return next!!
    }

    /** Runs the main looper, where the server's answers arrive, until the condition holds. */
    fun waitFor(what: String, timeoutMs: Long = 30000, condition: () -> Boolean) {
        // The limit is in real time. The server answers on other threads, which need the sleeps
        // between looper passes.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Checked after each pass so that answers delivered in that pass count. 30000 ms at 20
            // ms per pass is about 1500 passes.
            if (condition()) return
            Thread.sleep(20)
        }
        // Throws, so a timeout ends the test with the awaited thing named.
        fail("timed out waiting for $what")
    }
}
