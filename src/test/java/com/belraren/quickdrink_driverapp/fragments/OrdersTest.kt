/*
 * Exercises the Orders list inside MainActivity under Robolectric, covering paging, badges, row
 * buttons per status, accept, pick-up, cancel, search, tabs, date ranges, returns, dialing,
 * copying and outages. setUp resets the server, stores the seed driver's session and waits for
 * today's first page of 10 orders. The getters look up the fragment and views again on each use
 * instead of caching them. Row actions go through tap, which first moves the clock past the
 * adapter's 1 s double-tap guard, then scrolls the row into view. Results are checked both on
 * screen and in the server's order details.
 */
package com.belraren.quickdrink_driverapp.fragments

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belraren.quickdrink_driverapp.Activities.MainActivity
import com.belraren.quickdrink_driverapp.Activities.OrderDetails
import com.belraren.quickdrink_driverapp.Activities.Trackorder
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.TestSupport
import com.belraren.quickdrink_driverapp.TestSupport.waitFor
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    /**
     * Looked up each time because the fragment in frame_container can be replaced, as when the
     * Account tab opens.
     */
    private val orders get() = main.supportFragmentManager.findFragmentById(R.id.frame_container) as Orders
    private val ids get() = orders.ordersdetail.map { "${it.orderId}" }
    private val list get() = main.findViewById<RecyclerView>(R.id.recyclerview)!!
    private val tabs get() = main.findViewById<TabLayout>(R.id.tablayout)!!
    /**
     * Every row action whose visibility shown checks; shown keeps this order, so expected lists
     * must follow it.
     */
    private val actions = listOf(R.id.cancel, R.id.acceptorder, R.id.pickedorder, R.id.trackorder, R.id.return_to_store)

    @Before
    fun setUp() {
        TestSupport.resetServer()
        TestSupport.signInSeedDriver()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        // A page holds 10 orders, so this waits for exactly the first page before any test runs.
        waitFor("today's first page") { orders.ordersdetail.size == 10 }
    }

    /**
     * Moves the main looper's clock; the default 1100 ms is just past the 1 s double-tap guard.
     */
    private fun tick(ms: Long = 1100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun row(no: String): View {
        // An order not in the list gives index -1, and the lookup below then ends in a null.
        val i = ids.indexOf(no)
        list.scrollToPosition(i)
        // The short tick lets the RecyclerView lay out the scrolled row before findViewByPosition
        // asks for it; scrolling to the last row is also what asks for the next page.
        tick(50)
        return list.layoutManager!!.findViewByPosition(i)!!
    }
    /** Taps a view of the order's row, past the adapter's 1 s guard against double taps. */
    private fun tap(no: String, id: Int) { tick(); row(no).findViewById<View>(id)!!.performClick() }
    private fun shown(no: String) = row(no).let { r -> actions.filter { r.findViewById<View>(it)!!.visibility == View.VISIBLE } }
    private fun server(id: Int) = TestSupport.call("GET", "api/orderdetails", mapOf("order_id" to "$id"), TestSupport.DRIVER_TOKEN)
    /**
     * Takes the first single-digit driver_status in the server's JSON; a missing field or a value
     * of more than one digit gives no match, and the !! throws.
     */
    private fun driverStatus(id: Int) = Regex("\"driver_status\":\"(\\d)\"").find(server(id))!!.groupValues[1]
    /**
     * Picks the last showing dialog with an error message; with none, the ?. chain yields null and
     * toString turns it into the text null, so the assertion reports it instead of throwing.
     */
    private fun message() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.errormsg) != null }
        ?.findViewById<TextView>(R.id.errormsg)?.text.toString()
    private fun search(text: String) {
        // Fires the Done editor action as the keyboard would; the tests expect the search to run
        // on it.
        main.findViewById<EditText>(R.id.search)!!.apply { setText(text); onEditorAction(EditorInfo.IME_ACTION_DONE) }
    }
    /**
     * Pulls from the top of the list: a down, two moves and an up at the layout's horizontal
     * centre, all with one timestamp, from y 5 to 400 pixels.
     */
    private fun pull() {
        val s = main.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)!!
        list.scrollToPosition(0)
        tick(50)
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f))
            s.dispatchTouchEvent(MotionEvent.obtain(t, t, action, s.width / 2f, y, 0))
        // Robolectric draws no frames: the spinner's animation is ended by hand, which starts the refresh.
        val spinner = (0 until s.childCount).map { s.getChildAt(it) }.first { it.animation != null }
        // onAnimationEnd is private in View, so it is reached by reflection on the child the pull
        // left an animation on.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }
    private fun giveGpsFix() {
        // Grants fine location and gives GPS a last known fix stamped now; assertTracking checks
        // these same coordinates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.5007; longitude = -0.1246; time = System.currentTimeMillis() })
    }
    private fun assertTracking(order: Int, started: Intent?) {
        assertEquals(Trackorder::class.java.name, started!!.component!!.className)
        assertEquals(order, started.getIntExtra("orderid", 0))
        // Coordinates are compared within 1e-9, so they must arrive unchanged from the fix.
        assertEquals(51.5007, started.getDoubleExtra("lat", 0.0), 1e-9)
        assertEquals(-0.1246, started.getDoubleExtra("longi", 0.0), 1e-9)
    }

    @Test
    fun listsTodaysOrdersWithTheBadgesAndPagesAtTheEnd() {
        assertEquals("QD224", ids[0])
        assertEquals("Camden Cellar, NW1 8AR", row("QD224").findViewById<TextView>(R.id.tvStoreName)!!.text.toString())
        // Pending count 30 appears both as the counter text and as the badge on the tab at index
        // 1.
        assertEquals("30", main.findViewById<TextView>(R.id.pendingcount)!!.text.toString())
        assertEquals(30, tabs.getTabAt(1)!!.badge!!.number)
        assertEquals("3", main.findViewById<TextView>(R.id.noti_badge)!!.text.toString())
        // 31 orders today: pages of 10, the next one asked for when the last row shows
        row(ids.last())
        // Scrolling up and back down a pixel repeats the end-of-list scroll while page 2 loads;
        // page must stay 2, so the same page is not asked for twice.
        list.scrollBy(0, -1)
        list.scrollBy(0, 1)
        assertEquals("no next page while one loads", 2, orders.page)
        // Each pass scrolls to the current last row and waits for the next page: 10 to 20, 20 to
        // 30, then 30 to 31, the last page holding one order.
        for (size in listOf(20, 30, 31)) {
            row(ids.last())
            waitFor("$size orders") { orders.ordersdetail.size == size }
        }
        // All 31 ids differ, so no page was added twice.
        assertEquals(31, ids.distinct().size)
        // Reaching the end again with all 31 loaded adds nothing, so paging stops after the short
        // page.
        row(ids.last())
        tick()
        assertEquals(31, ids.size)
        // A pull starts over from page 1, replacing the list instead of adding to it.
        pull()
        waitFor("page 1 again") { orders.ordersdetail.size == 10 }
        assertEquals("QD224", ids[0])
    }

    @Test
    fun rowButtonsFollowTheStatuses() {
        // QD10 matches seven orders today; spinner index 1 widens the range to this week, which
        // adds QD108 and QD109.
        search("QD10")
        waitFor("today's QD10x") { orders.ordersdetail.size == 7 }
        main.findViewById<Spinner>(R.id.spinner)!!.setSelection(1)
        tick(50)
        waitFor("this week's QD10x") { ids.containsAll(listOf("QD108", "QD109")) }
        // Expected buttons by row: cancel and accept, only Picked, only track, then none for the
        // three finished orders.
        assertEquals(listOf(R.id.cancel, R.id.acceptorder), shown("QD101"))
        assertEquals(listOf(R.id.pickedorder), shown("QD102"))
        assertEquals("Picked", row("QD102").findViewById<TextView>(R.id.pickedorder)!!.text.toString())
        assertEquals(listOf(R.id.trackorder), shown("QD103"))
        for (done in listOf("QD104", "QD105", "QD106")) assertEquals(done, listOf<Int>(), shown(done))
        // QD108 is a pending return and offers the same cancel and accept pair as a new order.
        assertEquals("Return pending", row("QD108").findViewById<TextView>(R.id.status)!!.text.toString())
        assertEquals(listOf(R.id.cancel, R.id.acceptorder), shown("QD108"))
    }

    @Test
    fun acceptThenPickUpOpensTrackingWithTheGpsFix() {
        // The fix is given first because pick-up is expected to open tracking with it.
        giveGpsFix()
        tap("QD224", R.id.acceptorder)
        // Accept sets driver_status 1 both in the list and on the server, after which only Picked
        // shows.
        waitFor("accepted") { orders.ordersdetail[0].driver_status == "1" }
        assertEquals("1", driverStatus(224))
        assertEquals(listOf(R.id.pickedorder), shown("QD224"))
        tap("QD224", R.id.pickedorder)
        // Pick-up moves the order to 3 and starts tracking with order id 224 and the fix.
        waitFor("picked up") { orders.ordersdetail[0].driver_status == "3" }
        assertEquals("3", driverStatus(224))
        assertTracking(224, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun trackAsksForLocationFirst() {
        // Without the permission the tap only asks for fine and coarse location, which Robolectric
        // records as a started permission-request intent.
        tap("QD103", R.id.trackorder)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(main).lastRequestedPermission!!.requestedPermissions.toList())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).nextStartedActivity.action)
        giveGpsFix()
        // tap's own tick lets this second tap past the double-tap guard; with permission and a fix
        // it opens tracking.
        tap("QD103", R.id.trackorder)
        assertTracking(103, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun cancelTakesATypedReason() {
        tap("QD222", R.id.cancel)
        val dialog = ShadowDialog.getLatestDialog()
        // An empty reason shows the prompt, keeps the dialog open and leaves driver_status 0 on
        // the server.
        dialog.findViewById<View>(R.id.submit)!!.performClick()
        assertEquals("Please enter a reason", message())
        assertTrue(dialog.isShowing)
        assertEquals("0", driverStatus(222))
        dialog.findViewById<EditText>(R.id.cancelreason)!!.setText("Car broke down")
        dialog.findViewById<View>(R.id.submit)!!.performClick()
        // Once the typed reason is taken, the row leaves the list, and the server holds status 2
        // with that reason.
        waitFor("the row gone") { !ids.contains("QD222") }
        assertEquals("Order cancelled successfully", message())
        assertTrue(server(222).contains("\"driver_status\":\"2\"") && server(222).contains("\"cancel_reason\":\"Car broke down\""))
        // After a pull the pending count drops from 30 to 29 and the notification badge rises from
        // 3 to 4.
        pull()
        waitFor("the badges") { main.findViewById<TextView>(R.id.pendingcount)!!.text.toString() == "29" }
        assertEquals("4", main.findViewById<TextView>(R.id.noti_badge)!!.text.toString())
    }

    @Test
    fun searchTabsAndDateRanges() {
        search("abbey")
        // Sets are compared, so only which ids come back matters, not their order.
        waitFor("Abbey Road's orders") { ids.toSet() == setOf("QD221", "QD103", "QD215", "QD209", "QD203") }
        search("no such order")
        waitFor("none") { main.findViewById<View>(R.id.nodata)!!.visibility == View.VISIBLE }
        // The tick lets the list lay out, so no row left from the earlier results may remain.
        tick(50)
        assertEquals("no rows of the last search", 0, list.childCount)
        search("")
        waitFor("all again") { orders.ordersdetail.size == 10 }
        // Tab index 3 lists cancelled orders; spinner indices 1 and 2 widen the range to this week
        // and this month, each adding orders.
        tabs.getTabAt(3)!!.select()
        waitFor("today's cancelled orders") { ids.toSet() == setOf("QD105", "QD106") }
        val spinner = main.findViewById<Spinner>(R.id.spinner)!!
        spinner.setSelection(1)
        tick(50)
        waitFor("this week's") { ids.toSet() == setOf("QD105", "QD106", "QD112") }
        spinner.setSelection(2)
        tick(50)
        waitFor("this month's") { ids.toSet() == setOf("QD105", "QD106", "QD112", "QD115") }
        // Tab index 2 keeps the month range and lists delivered orders.
        tabs.getTabAt(2)!!.select()
        waitFor("this month's delivered") { ids.toSet() == setOf("QD104", "QD110", "QD111", "QD113", "QD114") }
        controller.pause().resume() // back on the first tab, loaded once
        waitFor("this month's first page") { ids.size >= 10 }
        // The sleep and tick give any duplicate load time to arrive; exactly 10 ids, all distinct,
        // shows the first page was added once.
        Thread.sleep(500)
        tick(50)
        assertEquals(10, ids.distinct().size)
        assertEquals(10, ids.size)
    }

    @Test
    fun anAnswerAfterTheTabIsLeftIsDropped() {
        // The stored token is swapped, so the request sent by selecting tab 1 carries a token
        // other than the seed one.
        SharedPreferenceHelper.save(MyConstant.token, "signed-out")
        tabs.getTabAt(1)!!.select()
        main.findViewById<View>(R.id.acc_layout)!!.performClick()
        main.supportFragmentManager.executePendingTransactions() // left before the answer
        // Once no dialog shows, the answer has been handled; Account must still fill
        // frame_container, so the late answer did not bring Orders back.
        waitFor("the answer") { ShadowDialog.getShownDialogs().none { it.isShowing } }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frame_container) is Account)
    }

    @Test
    fun returnIsAcceptedAndBroughtBackToTheStore() {
        // Return responses 1, 3 and 4 for return request 502 are sent in that order before the
        // search; the test then expects QD109 to offer only return to store.
        for (status in listOf("1", "3", "4")) TestSupport.call("POST", "api/returnresponse",
            mapOf("return_request_id" to "502", "status" to status), TestSupport.DRIVER_TOKEN)
        search("QD10")
        waitFor("today's QD10x") { orders.ordersdetail.size == 7 }
        main.findViewById<Spinner>(R.id.spinner)!!.setSelection(1)
        tick(50)
        waitFor("this week's returns") { ids.containsAll(listOf("QD108", "QD109")) }
        tap("QD108", R.id.acceptorder)
        // Accepting the return sets the row's driver_status to 1 and the server's
        // return_driver_status to 1.
        waitFor("return accepted") { orders.ordersdetail.first { it.orderId == "QD108" }.driver_status == "1" }
        assertTrue(server(108).contains("\"return_driver_status\":\"1\""))
        assertEquals(listOf(R.id.return_to_store), shown("QD109"))
        tap("QD109", R.id.return_to_store)
        // Return to store takes the server to return_driver_status 5; after the reload the row
        // carries 5 and shows no action.
        waitFor("the store got it back") { server(109).contains("\"return_driver_status\":\"5\"") }
        waitFor("the list reloaded") { orders.ordersdetail.firstOrNull { it.orderId == "QD109" }?.return_driver_status == "5" }
        assertEquals(listOf<Int>(), shown("QD109"))
    }

    @Test
    fun dialsAndCopiesTheStoreAddress() {
        tap("QD221", R.id.store_mobile_number)
        // peek reads the dial action without taking the intent, which the next line then takes to
        // check the tel number.
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).peekNextStartedActivity().action)
        assertEquals("tel:2071234501", shadowOf(main).nextStartedActivity.dataString)
        tap("QD221", R.id.customer_mobile_number)
        assertEquals("tel:7700900103", shadowOf(main).nextStartedActivity.dataString)
        // The copy row puts the store address on the clipboard as its first item and shows the
        // Copied toast.
        tap("QD221", R.id.lay_copy)
        assertEquals("12 Parkway, Camden, London NW1 7AA",
            main.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRowWithMissingFieldsShowsAndActsOnItsOwnOrder() {
        // QD217 as the server may send it, bound right after QD103 (driver status "3"): no driver
        // status, a date without a time, and no return status, phone numbers or store address
        orders.ordersdetail.first { it.orderId == "QD217" }.apply {
            driver_status = ""; orderDate = "17 Jun 2024"; return_driver_status = null
            storeMobileNumber = null; mobileNumber = null; storeAddress = null
        }
        // Rebinds the rows from the edited data; QD103 is visited first, so any state a reused row
        // kept from it would show in QD217's checks.
        list.adapter!!.notifyDataSetChanged()
        row("QD103")
        assertEquals(listOf(R.id.cancel, R.id.acceptorder), shown("QD217"))
        // With a date but no time, the title keeps the Time label with nothing after it.
        assertEquals("Isla  Date: 17 Jun 2024  Time: ", row("QD217").findViewById<TextView>(R.id.title)!!.text.toString())
        // With the numbers and address null, none of the three taps may start an activity or set a
        // clip.
        for (id in listOf(R.id.store_mobile_number, R.id.customer_mobile_number, R.id.lay_copy)) tap("QD217", id)
        assertNull(shadowOf(main).nextStartedActivity)
        assertFalse(main.getSystemService(ClipboardManager::class.java)!!.hasPrimaryClip())
        // View details still opens the order, passing id 217 for QD217.
        tap("QD217", R.id.viewdetails)
        assertEquals(217, shadowOf(main).nextStartedActivity.getIntExtra("orderid", 0))
    }

    @Test
    fun viewDetailsOpensTheTappedOrder() {
        tap("QD103", R.id.viewdetails)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(OrderDetails::class.java.name, started.component!!.className)
        val details = Robolectric.buildActivity(OrderDetails::class.java, started).setup().get()
        // The details screen loads the order itself; it is expected to match QD103's row, with
        // track shown and accept gone.
        waitFor("the order") { details.mBinding.orderno.text.toString() == "QD103" }
        assertEquals("On the way", details.mBinding.status.text.toString())
        assertEquals(2, details.mBinding.recyclerview.adapter!!.itemCount)
        assertEquals(View.VISIBLE, details.mBinding.trackorder.visibility)
        assertEquals(View.GONE, details.mBinding.acceptorder.visibility)
    }

    @Test
    fun aLastingOutageSendsAnAcceptAndTheListTwiceThenShowsTheNetworkError() {
        // Both outages start together: the accept fails first, then a pull asks for the list. Each
        // is expected to be answered twice before its toast, and the helper clears toasts between
        // the two waits.
        TestSupport.outage("updateorder", "orders")
        tap("QD224", R.id.acceptorder)
        TestSupport.waitForNetworkErrorAfterTwoTries("updateorder")
        pull()
        TestSupport.waitForNetworkErrorAfterTwoTries("orders")
    }
}
