/*
 * Robolectric tests cover Trackorder, the live delivery screen. Each test opens it with the Orders
 * tab's extras after a server reset, the seed sign-in, granted fine location and a GPS fix at
 * start. Tests check the map's polyline and markers, compare the ETA with the server's
 * distance-matrix answer and read posted positions back from the server, then drive the cancel,
 * broken-items and date-of-birth dialogs. Dialogs are found by a view id they contain, taking the
 * newest showing one, so stacked messages don't hide the dialog a step needs. leave closes the
 * ending message and returns the screen it started, and api/orderdetails confirms each outcome.
 */
package com.belraren.quickdrink_driverapp.Activities

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belraren.quickdrink_driverapp.Adapters.BrokenItemAdapter
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.TestSupport
import com.belraren.quickdrink_driverapp.TestSupport.waitFor
import com.google.android.gms.maps.model.LatLng
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class TrackorderTest {
    /**
     * The app's LocationManager shadow: setUp seeds it and the tracking test feeds it new fixes
     * with simulateLocation.
     */
    private val gps = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
    private val start = LatLng(51.5007, -0.1246)
    private val customer = LatLng(51.532, -0.178) // order 103's customer
    /**
     * Kept so a test can take the screen through pause, stop and destroy.
     */
    private lateinit var controller: ActivityController<Trackorder>

    @Before
    fun setUp() {
        TestSupport.resetServer()
        TestSupport.signInSeedDriver()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(start))
    }

    /**
     * Builds a GPS Location at a point, stamped with the current time.
     */
    private fun fix(p: LatLng) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = p.latitude; longitude = p.longitude; time = System.currentTimeMillis()
    }

    /** Opens tracking as the Orders tab does, and waits for the tracking details. */
    private fun open(order: Int, returnId: Int = 0, broken: String = "0"): Trackorder {
        // return_request_id 0 and is_broken "0" mean an ordinary delivery; returns pass their
        // request id, and "1" opens with broken items already reported.
        val intent = Intent().putExtra("lat", start.latitude).putExtra("longi", start.longitude)
            .putExtra("orderid", order).putExtra("return_request_id", returnId).putExtra("is_broken", broken)
        controller = Robolectric.buildActivity(Trackorder::class.java, intent).setup()
        val t = controller.get()
        // orderno stays empty until the tracking details answer arrives.
        waitFor("tracking details") { t.mBinding.orderno.text.isNotEmpty() }
        return t
    }

    /**
     * Dismissed dialogs stay in getShownDialogs, so isShowing is checked, and lastOrNull takes the
     * newest match.
     */
    private fun dialogOrNull(id: Int) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
    private fun dialogWith(id: Int): Dialog = dialogOrNull(id)!!
    /**
     * With no error dialog showing, toString on the null text gives "null", so comparisons just
     * fail until a message appears.
     */
    private fun message() = dialogOrNull(R.id.errormsg)?.findViewById<TextView>(R.id.errormsg)?.text.toString()
    private fun tick(ms: Long = 1500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun order(id: Int) = TestSupport.call("GET", "api/orderdetails", mapOf("order_id" to "$id"), TestSupport.DRIVER_TOKEN)
    /**
     * Asks the server's distance-matrix endpoint for the trip from a point to the customer and
     * returns duration.text. The screen should show that as time, a space, then mins.
     */
    private fun eta(from: LatLng) = Regex("\"duration\":\\{\"text\":\"([^\"]+)\"").find(TestSupport.call("GET",
        "maps/api/distancematrix/json", mapOf("origins" to "${from.latitude},${from.longitude}",
            "destinations" to "${customer.latitude},${customer.longitude}")))!!.groupValues[1]

    /** Clicks the OK of the message that ends the screen and answers the screen it opened. */
    private fun leave(t: Trackorder): String? {
        click(dialogWith(R.id.errormsg), R.id.okbtn)
        return shadowOf(t).nextStartedActivity?.component?.className
    }

    private fun click(dialog: Dialog, id: Int) = dialog.findViewById<View>(id)!!.performClick()
    /**
     * Measures the dialog's list 1000 px wide with unbounded height and lays it out, so every row
     * is attached and getChildAt finds it.
     */
    private fun rows(dialog: Dialog): RecyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!.also {
        it.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        it.layout(0, 0, 1000, it.measuredHeight)
    }

    /** Picks the date in the date-of-birth dialog's picker and answers the date it shows then. */
    private fun pick(dob: Dialog, date: LocalDate): String {
        // The picker's month is zero-based, so March is 2. After OK and an idle, the text read
        // back is whatever the dialog kept, which may differ from the date asked for.
        click(dob, R.id.dobtext)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return dob.findViewById<TextView>(R.id.dobtext)!!.text.toString()
    }

    @Test
    fun tracksTheCarShowsTheEtaAndPostsThePosition() {
        val t = open(103)
        assertEquals("QD103", t.mBinding.orderno.text.toString())
        assertEquals("Order on the way", t.mBinding.statuslayout.orderontheway.text.toString())
        // Before the car appears, the route is the single straight line start→customer, with one
        // marker at the customer.
        assertEquals(listOf(start, customer), t.mMap.polylines.single().points)
        assertEquals(customer, t.mMap.markers.single().position)
        val first = eta(start)
        waitFor("the ETA") { "${t.mBinding.time.text} ${t.mBinding.mins.text}" == first }

        // tick inside the wait lets the screen's timed sends run; test/positions/1 returns what
        // the server's socket received. The car marker is then the last one added.
        waitFor("the car and its position on the socket") { tick(); TestSupport.call("GET", "test/positions/1").contains("51.5007") }
        assertEquals(start, t.mMap.markers.last().position)

        val next = LatLng(51.51, -0.14)
        gps.simulateLocation(fix(next))
        waitFor("the next position on the socket") { tick(); TestSupport.call("GET", "test/positions/1").contains("51.51,") }
        val second = eta(next)
        waitFor("the ETA from the next fix") { "${t.mBinding.time.text} ${t.mBinding.mins.text}" == second }
        tick()
        assertEquals(next, t.mMap.markers.last().position)
        // From 51.5007,-0.1246 to 51.51,-0.14, latitude rises and longitude falls, so the bearing
        // lies between 270 and 360 degrees.
        assertTrue(t.mMap.markers.last().rotation in 270f..360f) // heading north-west

        // After destroy the socket must disconnect. The log is cleared and 5 s pass with no
        // showMovingCab line under "TAG", so the car animation stopped with the screen.
        controller.pause().stop().destroy()
        waitFor("the socket closed with the screen") { !t.mSocket!!.connected() }
        ShadowLog.clear()
        tick(5000)
        assertTrue("the car stops", ShadowLog.getLogsForTag("TAG").none { it.msg.startsWith("showMovingCab") })
    }

    @Test
    fun cancelsWithATypedReason() {
        val t = open(103)
        t.mBinding.cancelbtn.performClick()
        val cancel = ShadowDialog.getLatestDialog()
        // Tapping the fourth reason (index 3) reveals its text box; submitting it empty shows
        // enterreasonmsg.
        rows(cancel).getChildAt(3).findViewById<View>(R.id.layout)!!.performClick()
        val box = rows(cancel).getChildAt(3).findViewById<EditText>(R.id.cancelreason)!!
        assertEquals(View.VISIBLE, (box.parent as View).visibility)
        click(cancel, R.id.submit)
        assertEquals(t.getString(R.string.enterreasonmsg), message())
        click(dialogWith(R.id.errormsg), R.id.okbtn)
        box.setText("Van broke down")
        click(cancel, R.id.submit)
        waitFor("the cancellation") { message() == "Order cancelled successfully" }
        assertEquals(MainActivity::class.java.name, leave(t))
        // The typed reason is stored on the server as cancel_reason.
        assertTrue(order(103).contains("\"cancel_reason\":\"Van broke down\""))
    }

    @Test
    fun customersCancellationEndsCancelAndDelivery() {
        // A test hook cancels the order as the customer first; then both the driver's cancel and
        // the delivery of order 107 get the ordercancelbycustomer refusal.
        TestSupport.call("POST", "test/customer-cancel/103")
        val t = open(103)
        t.mBinding.cancelbtn.performClick()
        click(ShadowDialog.getLatestDialog(), R.id.submit)
        waitFor("the refusal") { message() == t.getString(R.string.ordercancelbycustomer) }
        assertEquals(MainActivity::class.java.name, leave(t))

        TestSupport.call("POST", "test/customer-cancel/107")
        val d = open(107)
        d.mBinding.enterdob.performClick()
        click(dialogWith(R.id.layNo), R.id.submit)
        val dob = dialogWith(R.id.dobtext)
        pick(dob, LocalDate.of(1990, 3, 5))
        click(dob, R.id.submit)
        waitFor("the refusal") { message() == t.getString(R.string.ordercancelbycustomer) }
        assertEquals(MainActivity::class.java.name, leave(d))
    }

    @Test
    fun deliversWithNoBrokenItemsAndAnAdultsDate() {
        val t = open(103)
        // Order 103 opens with the button reading Delivered and no broken items reported, so the
        // broken-items question comes first.
        assertEquals(t.getString(R.string.Delivered), t.mBinding.dobbtn.text.toString())
        t.mBinding.enterdob.performClick()
        val broken = dialogWith(R.id.layNo)
        click(broken, R.id.layNo)
        click(broken, R.id.submit)
        val dob = dialogWith(R.id.dobtext)
        // Submitting with no date shows dobreq.
        click(dob, R.id.submit)
        assertEquals(t.getString(R.string.dobreq), message())
        click(dialogWith(R.id.errormsg), R.id.okbtn)
        // The chosen date shows as 1990-03-05 in yyyy-MM-dd form.
        assertEquals("1990-03-05", pick(dob, LocalDate.of(1990, 3, 5)))
        click(dob, R.id.submit)
        // Checked after the delivery request is sent: no log line may contain the driver's token.
        assertTrue("the session token stays out of the log", ShadowLog.getLogs().none { TestSupport.DRIVER_TOKEN in it.msg })
        waitFor("the delivery") { message() == t.getString(R.string.orderdelivered) }
        assertEquals(t.getString(R.string.order_delivered), t.mBinding.statuslayout.orderontheway.text.toString())
        assertEquals(MainActivity::class.java.name, leave(t))
        // A delivery sets driver_status "4" on the server.
        assertTrue(order(103).contains("\"driver_status\":\"4\""))
    }

    @Test
    fun reportsBrokenItemsThenAsksTheDate() {
        val t = open(103)
        t.mBinding.enterdob.performClick()
        val broken = dialogWith(R.id.layYes)
        // The order's items load after the dialog opens; there are two.
        waitFor("the order's items") { rows(broken).adapter!!.itemCount == 2 }
        click(broken, R.id.layYes)
        click(broken, R.id.submit)
        // Choosing Yes with no item selected shows please_select_broken_items.
        assertEquals(t.getString(R.string.please_select_broken_items), message())
        click(dialogWith(R.id.errormsg), R.id.okbtn)
        val row = rows(broken).getChildAt(1) // 3 of product 41
        row.findViewById<View>(R.id.tvSelectItem)!!.performClick()
        // After selecting, three adds and one remove leave 2 on an item ordered 3 times.
        repeat(3) { row.findViewById<View>(R.id.addItem)!!.performClick() }
        row.findViewById<View>(R.id.removeItem)!!.performClick()
        assertEquals("2", row.findViewById<TextView>(R.id.tvItemCount)!!.text.toString())
        // scrolling recycles the first row's view for this one: it shows the count, not the prompt
        val list = rows(broken)
        // Rebinding the first row's holder with position 1's data imitates recycling: the holder
        // must hide the prompt, show the count layout and read 2.
        val first = (list.getChildViewHolder(list.getChildAt(0)) as BrokenItemAdapter.Holder)
            .also { (list.adapter as BrokenItemAdapter).bindViewHolder(it, 1) }.itemView
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.tvSelectItem, R.id.countLay).map { first.findViewById<View>(it)!!.visibility })
        assertEquals("2", first.findViewById<TextView>(R.id.tvItemCount)!!.text.toString())
        click(broken, R.id.submit)
        waitFor("the date of birth") { dialogOrNull(R.id.dobtext) != null }
        assertEquals(t.getString(R.string.enter_dob), t.mBinding.dobbtn.text.toString())
        // The server stores broken_quantity 2 for attr_id 41, and the button now reads enter_dob,
        // so the date step follows.
        assertTrue(Regex("\"attr_id\":41,[^}]*\"broken_quantity\":2").containsMatchIn(order(103)))
    }

    @Test
    fun refusesAnUnderAgeDate() {
        val t = open(107, broken = "1")
        assertEquals(t.getString(R.string.enter_dob), t.mBinding.dobbtn.text.toString())
        t.mBinding.enterdob.performClick()
        val dob = dialogWith(R.id.dobtext) // with broken items reported the date comes first
        // The latest date allowed is today minus 18 years; picking 17 years or 1 year ago leaves
        // exactly that date shown.
        val adult = LocalDate.now().minusYears(18)
        assertEquals(adult.toString(), pick(dob, LocalDate.now().minusYears(17)))
        assertEquals(adult.toString(), pick(dob, LocalDate.now().minusYears(1)))
    }

    @Test
    fun endsAReturnWithStatusFour() {
        // Return request 501 is moved through status "1" then "3" first, so the screen opens at
        // the picked stage.
        for (s in listOf("1", "3")) TestSupport.call("POST", "api/returnresponse", mapOf("return_request_id" to "501", "status" to s), TestSupport.DRIVER_TOKEN)
        val t = open(108, returnId = 501)
        assertEquals(t.getString(R.string.picked), t.mBinding.dobbtn.text.toString())
        t.mBinding.enterdob.performClick()
        click(dialogWith(R.id.layNo), R.id.submit)
        waitFor("the return's status") { message() == "Return collected from the customer" }
        assertEquals(MainActivity::class.java.name, leave(t))
        // Ending the return sets return_driver_status "4".
        assertTrue(order(108).contains("\"return_driver_status\":\"4\""))
    }

    @Test
    fun aLastingOutageSendsTheDetailsACancelAndBrokenItemsTwiceThenShowsTheNetworkError() {
        TestSupport.outage("trackingdetails", "cancelorder", "brokenrequest")
        // No return_request_id is passed, so the screen treats this as an ordinary delivery of
        // 103.
        val intent = Intent().putExtra("lat", start.latitude).putExtra("longi", start.longitude).putExtra("orderid", 103).putExtra("is_broken", "0")
        val t = Robolectric.buildActivity(Trackorder::class.java, intent).setup().get()
        TestSupport.waitForNetworkErrorAfterTwoTries("trackingdetails")
        t.mBinding.cancelbtn.performClick()
        click(ShadowDialog.getLatestDialog(), R.id.submit)
        TestSupport.waitForNetworkErrorAfterTwoTries("cancelorder")
        t.mBinding.enterdob.performClick()
        val broken = dialogWith(R.id.layYes)
        waitFor("the order's items") { rows(broken).adapter!!.itemCount == 2 }
        click(broken, R.id.layYes)
        // Selecting one item gets past the empty-selection check, so submit reaches brokenrequest.
        rows(broken).getChildAt(1).findViewById<View>(R.id.tvSelectItem)!!.performClick()
        click(broken, R.id.submit)
        TestSupport.waitForNetworkErrorAfterTwoTries("brokenrequest")
    }
}
