/*
 * Robolectric tests drive the NotificationsList screen against the test server: paging, reading
 * one row, clearing all, the back route after a push launch, and retries during an outage. Each
 * test builds the activity and waits on its RecyclerView with TestSupport.waitFor. It then checks
 * the server's unread count by calling the API directly, so both the screen and the server state
 * are asserted. The asserted counts (10 and 13 rows, 2 unread) rely on the per-test reset and
 * sign-in running first.
 */
package com.belraren.quickdrink_driverapp.Activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsListTest {
    /**
     * Runs before every test, resetting the server before signing in, so each test starts from the
     * same seed and counts don't leak between tests.
     */
    @Before fun reset() {
        TestSupport.resetServer()
        TestSupport.signInSeedDriver()
    }

    /**
     * Pulls the unread count out of the raw JSON with a regex rather than a parser; a body holding
     * "notification":3 yields 3. If the field is missing, the !! fails the test.
     */
    private fun unread() = Regex("\"notification\":(\\d+)").find(TestSupport.call("GET", "api/notificationcount", token = TestSupport.DRIVER_TOKEN))!!.groupValues[1].toInt()

    @Test
    fun pagesReadsOneAndClearsAll() {
        val list = Robolectric.buildActivity(NotificationsList::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)!!
        // Waiting on childCount as well as itemCount ensures rows are laid out, not just bound,
        // before getChildAt(0) is read.
        TestSupport.waitFor("page 1") { rows.adapter!!.itemCount == 10 && rows.childCount > 0 }
        assertEquals("New order", rows.getChildAt(0).findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // The large scroll reaches the end and asks for page 2. The -1/+1 pair then fires another
        // scroll while that page is in flight, and page staying 2 shows that event requested
        // nothing more.
        rows.scrollBy(0, 100000)
        rows.scrollBy(0, -1)
        rows.scrollBy(0, 1)
        assertEquals("no next page while page 2 loads", 2, list.page)
        // 13 rows in all means page 2 adds 3; the next check proves no id was appended twice.
        TestSupport.waitFor("page 2") { rows.adapter!!.itemCount == 13 }
        assertEquals(13, list.notificationdetails.map { it.id }.distinct().size)
        rows.scrollToPosition(0)
        TestSupport.waitFor("the top") { rows.getChildAt(0)?.findViewById<TextView>(R.id.tvTitle)?.text == "New order" }
        val pull = list.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)!!
        TestSupport.refresh(pull)
        // Scrolling right after the pull, before the fresh page 1 arrives, checks that the reload
        // ends at exactly 10 rows instead of stacking onto the old list.
        rows.scrollBy(0, 50) // before the new page 1 arrives
        TestSupport.waitFor("page 1 again") { rows.adapter!!.itemCount == 10 && rows.childCount > 0 }
        rows.getChildAt(0).findViewById<View>(R.id.mainview)!!.performClick()
        // Waits for the row's readStatus to become 1 before reading the server count, so the read
        // request has landed.
        TestSupport.waitFor("the row read") { list.notificationdetails[0].readStatus == 1 }
        assertEquals(2, unread())
        val clear = list.findViewById<View>(R.id.tvClearall)!!
        clear.performClick()
        // Clear all hides its own control, empties the adapter, shows the nodata view and brings
        // the server's count to 0.
        TestSupport.waitFor("the list cleared") { clear.visibility == View.GONE }
        assertEquals(0, rows.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.nodata)!!.visibility)
        assertEquals(0, unread())
    }

    @Test
    fun aNotificationLaunchMarksItReadAndBackOpensTheMainScreen() {
        // The notiid and frombg extras imitate a push launch. The unread count reaching 2 without
        // any tap shows that opening the screen alone marks 902 read.
        val fromPush = Robolectric.buildActivity(NotificationsList::class.java, Intent().putExtra("notiid", 902).putExtra("frombg", "1")).setup().get()
        TestSupport.waitFor("902 read") { unread() == 2 }
        // Back from a push launch starts MainActivity with FLAG_ACTIVITY_CLEAR_TASK, while back
        // from a plain launch only finishes the screen.
        fromPush.onBackPressed()
        val main = shadowOf(fromPush).nextStartedActivity!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val plain = Robolectric.buildActivity(NotificationsList::class.java).setup().get()
        plain.onBackPressed()
        assertNull(shadowOf(plain).nextStartedActivity)
        assertTrue(plain.isFinishing)
    }

    @Test
    fun aLastingOutageSendsAReadAClearAndAPageTwiceThenShowsTheNetworkError() {
        val list = Robolectric.buildActivity(NotificationsList::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)!!
        TestSupport.waitFor("page 1") { rows.adapter!!.itemCount == 10 && rows.childCount > 0 }
        // The outage covers three endpoints, and each action (row tap, Clear all, pull) is checked
        // in turn, so each network error is tied to one endpoint.
        TestSupport.outage("readnotification", "clearnotifications", "notifications")
        rows.getChildAt(0).findViewById<View>(R.id.mainview)!!.performClick()
        TestSupport.waitForNetworkErrorAfterTwoTries("readnotification")
        list.findViewById<View>(R.id.tvClearall)!!.performClick()
        TestSupport.waitForNetworkErrorAfterTwoTries("clearnotifications")
        val pull = list.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)!!
        TestSupport.refresh(pull)
        TestSupport.waitForNetworkErrorAfterTwoTries("notifications")
    }
}
