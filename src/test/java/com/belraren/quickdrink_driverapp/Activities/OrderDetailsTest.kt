/*
 * Robolectric tests cover OrderDetails, opened with the extras an Orders row passes, after a
 * server reset and the seed sign-in. open waits until the order number reads "QD" plus the id,
 * which shows the server's details arrived. buttons lists which of the five action buttons are
 * visible, so each step asserts the exact controls shown and their order. Tests walk accept then
 * pick up (which starts Trackorder from a GPS fix), cancel with a reason, a return, a notification
 * launch and an outage. Each change is confirmed by reading api/orderdetails back.
 */
package com.belraren.quickdrink_driverapp.Activities

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.TestSupport
import com.belraren.quickdrink_driverapp.TestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest {
    @Before
    fun setUp() {
        TestSupport.resetServer()
        TestSupport.signInSeedDriver()
    }

    /** Opens the order as its row in the Orders list does, and waits for the server's answer. */
    private fun open(id: Int, driverStatus: String, orderStatus: Int, returnStatus: String = ""): OrderDetails {
        // orderStatus goes in as a String built from the Int; returnStatus is "" for ordinary
        // orders.
        val intent = Intent().putExtra("orderid", id).putExtra("driverstatus", driverStatus)
            .putExtra("orderStatus", "$orderStatus").putExtra("returnStatus", returnStatus)
        val d = Robolectric.buildActivity(OrderDetails::class.java, intent).setup().get()
        waitFor("order $id") { d.mBinding.orderno.text.toString() == "QD$id" }
        return d
    }
    /**
     * Idles the main looper 1.1 s before each click, so delayed work queued within that time has
     * run first.
     */
    private fun tap(v: View) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); v.performClick() }
    private fun buttons(d: OrderDetails) = with(d.mBinding) {
        // Filters in a fixed order, so comparing with a list checks both which buttons show and
        // their order.
        listOf(acceptorder, cancelorder, pickorder, trackorder, returnToStore).filter { it.visibility == View.VISIBLE } }
    /**
     * Reads the order back with the driver's token, so assertions cover server state as well as
     * the screen.
     */
    private fun server(id: Int) = TestSupport.call("GET", "api/orderdetails", mapOf("order_id" to "$id"), TestSupport.DRIVER_TOKEN)

    @Test
    fun acceptAndPickUpActOnTheShownOrder() {
        val d = open(101, "0", 1)
        assertEquals("Pending", d.mBinding.status.text.toString())
        // Order 101 has 2 items in the seed.
        assertEquals(2, d.mBinding.recyclerview.adapter!!.itemCount)
        assertEquals(listOf(d.mBinding.acceptorder, d.mBinding.cancelorder), buttons(d))
        tap(d.mBinding.acceptorder)
        waitFor("accepted") { buttons(d) == listOf(d.mBinding.pickorder) }
        assertTrue(server(101).contains("\"driver_status\":\"1\""))
        // Picking up needs a location, so the test grants fine location, enables GPS and sets a
        // fix; Trackorder must receive that fix's latitude as "lat", checked to within 1e-9.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.5007; longitude = -0.1246; time = System.currentTimeMillis() })
        tap(d.mBinding.pickorder)
        waitFor("picked up") { buttons(d) == listOf(d.mBinding.trackorder) }
        assertEquals("On the way", d.mBinding.status.text.toString())
        val track = shadowOf(d).nextStartedActivity
        assertEquals(Trackorder::class.java.name, track.component!!.className)
        assertEquals(101, track.getIntExtra("orderid", 0))
        assertEquals(51.5007, track.getDoubleExtra("lat", 0.0), 1e-9)
    }

    @Test
    fun cancelTakesATypedReason() {
        val d = open(201, "0", 1)
        tap(d.mBinding.cancelorder)
        val dialog = ShadowDialog.getLatestDialog()
        // An empty submit shows "Please enter a reason" in a new dialog, while the cancel dialog
        // stays open for the second submit.
        dialog.findViewById<View>(R.id.submit)!!.performClick()
        assertEquals("Please enter a reason", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.errormsg)!!.text.toString())
        dialog.findViewById<EditText>(R.id.cancelreason)!!.setText("Flat tyre")
        dialog.findViewById<View>(R.id.submit)!!.performClick()
        waitFor("cancelled") { d.mBinding.status.text.toString() == "Cancel" }
        // After a cancel no action button remains.
        assertEquals(listOf<View>(), buttons(d))
        assertTrue(server(201).contains("\"cancel_reason\":\"Flat tyre\""))
    }

    @Test
    fun aReturnShowsItsItemsAndIsAccepted() {
        // driverStatus "4", orderStatus 6 and returnStatus "0" open order 108 as a pending return.
        // The screen shows the return tab with 1 returned item beside the 2 ordered items.
        val d = open(108, "4", 6, "0")
        assertEquals(View.VISIBLE, d.mBinding.layTab.visibility)
        assertEquals(View.VISIBLE, d.mBinding.layReturnDetail.visibility)
        assertEquals(1, d.mBinding.returnRecyclerview.adapter!!.itemCount)
        assertEquals(2, d.mBinding.recyclerview.adapter!!.itemCount)
        assertEquals("Return pending", d.mBinding.status.text.toString())
        tap(d.mBinding.acceptorder)
        waitFor("return accepted") { buttons(d) == listOf(d.mBinding.pickorder) }
        // Accepting a return sets return_driver_status "1" on the server, not driver_status.
        assertEquals("Ready to receive", d.mBinding.pickedordertext.text.toString())
        assertTrue(server(108).contains("\"return_driver_status\":\"1\""))
    }

    @Test
    fun fromANotificationItIsMarkedReadAndBackOpensTheApp() {
        // Here the ids arrive as Int extras orderid and notiid, the form Splash produces from a
        // push.
        val intent = Intent().putExtra("frombg", "1").putExtra("orderid", 102).putExtra("notiid", 901)
        val d = Robolectric.buildActivity(OrderDetails::class.java, intent).setup().get()
        waitFor("order 102") { d.mBinding.orderno.text.toString() == "QD102" }
        assertEquals(listOf(d.mBinding.pickorder), buttons(d))
        // Opening marks notification 901 read, bringing the unread count to 2.
        waitFor("read") { TestSupport.call("GET", "api/notificationcount", token = TestSupport.DRIVER_TOKEN).contains("\"notification\":2") }
        d.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(d).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLastingOutageAsksForTheOrderTwiceThenShowsTheNetworkError() {
        TestSupport.outage("orderdetails")
        // Only orderid is passed; the request is expected to reach the endpoint twice before the
        // error dialog.
        Robolectric.buildActivity(OrderDetails::class.java, Intent().putExtra("orderid", 101)).setup()
        TestSupport.waitForNetworkErrorAfterTwoTries("orderdetails")
    }
}
