/*
 * Robolectric tests of the Stores tab in MainActivity against the test server: before each test
 * the server is reset, the seeded driver signed in and the tab opened, and the tests wait until
 * the list shows four rows. row finds a row by store name among the laid-out children, counts
 * reads its three counters, and serverStore cuts one store's JSON out of api/stores to check what
 * the switches changed. The tests cover the date tabs, availability switches, an ended session,
 * taps on counts, and retries during an outage.
 */
package com.belraren.quickdrink_driverapp.fragments

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belraren.quickdrink_driverapp.Activities.Login
import com.belraren.quickdrink_driverapp.Activities.MainActivity
import com.belraren.quickdrink_driverapp.Activities.OrderDeliveryDetail
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.TestSupport
import com.belraren.quickdrink_driverapp.utils.ConstraintLayoutWithDisableSupport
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class StoresTest {
    private lateinit var main: MainActivity
    /**
     * Found anew on each read, so it follows the list view however the fragment reloads it.
     */
    private val list get() = main.findViewById<RecyclerView>(R.id.recyclerview)!!

    @Before
    fun openStoresTab() {
        TestSupport.resetServer()
        TestSupport.signInSeedDriver()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.store_layout)!!.performClick()
        TestSupport.waitFor("the stores") { main.supportFragmentManager.findFragmentById(R.id.frame_container) is Stores && list.childCount == 4 }
    }

    /**
     * first() throws NoSuchElementException when no laid-out row shows the name.
     */
    private fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.storename)!!.text == name }

    /**
     * Answers the texts in the order delivered, cancelled, pending.
     */
    private fun counts(name: String) = row(name).let { r ->
        listOf(R.id.tvNoOfdelivered, R.id.tvNoOfCanceled, R.id.tvNoOfPending).map { r.findViewById<TextView>(it)!!.text.toString() }
    }

    /**
     * For id 3 the pattern reads {"id":3, and runs to the first closing brace, so the comma keeps
     * id 30 from matching; fields after a nested object fall outside the match, and !! fails when
     * no store has the id.
     */
    private fun serverStore(id: Int) = Regex("\\{\"id\":$id,[^}]*\\}").find(TestSupport.call("GET", "api/stores", token = TestSupport.DRIVER_TOKEN))!!.value

    /**
     * Tab 0 gives today's counts and tab 1 this week's; after a pull to refresh the week's counts
     * stay, so the refresh keeps the selected tab.
     */
    @Test
    fun countsFollowTheDateTabs() {
        assertEquals("Unit 4, 12 Parkway, Camden, London NW1 7AA", row("Camden Cellar").findViewById<TextView>(R.id.storedesc)!!.text.toString())
        assertEquals(listOf("3 Delivered", "1 Cancelled", "27 Pending"), counts("Camden Cellar"))
        val tabs = main.findViewById<TabLayout>(R.id.tablayout)!!
        tabs.getTabAt(0)!!.select()
        TestSupport.waitFor("today's counts") { counts("Camden Cellar") == listOf("0 Delivered", "1 Cancelled", "26 Pending") }
        tabs.getTabAt(1)!!.select()
        TestSupport.waitFor("this week's counts") { counts("Camden Cellar") == listOf("2 Delivered", "1 Cancelled", "27 Pending") }
        // The store is changed on the server directly, so only the refresh can show its switch
        // checked.
        TestSupport.call("POST", "api/updatestore", mapOf("store_id" to "3", "status" to "1"), TestSupport.DRIVER_TOKEN)
        val pull = main.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)!!
        TestSupport.refresh(pull)
        TestSupport.waitFor("the refreshed list") { list.childCount == 4 && row("Brixton Bottle Shop").findViewById<CompoundButton>(R.id.availability)!!.isChecked }
        assertEquals(listOf("2 Delivered", "1 Cancelled", "27 Pending"), counts("Camden Cellar"))
    }

    @Test
    fun availabilitySwitchChangesTheStoreOnTheServer() {
        // each change reloads the list into a new adapter
        var shown = list.adapter
        row("Brixton Bottle Shop").findViewById<View>(R.id.availability)!!.performClick()
        TestSupport.waitFor("Brixton available") { serverStore(3).contains("\"availability\":true") }
        TestSupport.waitFor("the reloaded list") { list.adapter !== shown && list.childCount == 4 && row("Brixton Bottle Shop").findViewById<CompoundButton>(R.id.availability)!!.isChecked }
        shown = list.adapter
        row("Camden Cellar").findViewById<View>(R.id.availability)!!.performClick()
        TestSupport.waitFor("Camden unavailable") { serverStore(1).contains("\"availability\":false") }
        // Greenwich Wines has status 5: shown disabled, its switch off
        TestSupport.waitFor("the reloaded list") { list.adapter !== shown && list.childCount == 4 }
        val greenwich = row("Greenwich Wines") as ConstraintLayoutWithDisableSupport
        assertTrue(greenwich.isDisabled)
        assertFalse(greenwich.findViewById<View>(R.id.availability)!!.isEnabled)
        // Camden's switch stays enabled after being turned off, so turning a store off is not what
        // disables a row.
        assertTrue(row("Camden Cellar").findViewById<View>(R.id.availability)!!.isEnabled)
    }

    @Test
    fun anEndedSessionEmptiesTheListAndSignsOutAfterTheTabIsLeft() {
        SharedPreferenceHelper.save(MyConstant.token, "signed-out")
        val pull = main.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)!!
        TestSupport.refresh(pull)
        TestSupport.waitFor("the refusal") { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.errormsg) != null } }
        // A short idle lets the refusal clear the rows of the earlier load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("no rows of the last load", 0, list.childCount)
        main.findViewById<View>(R.id.acc_layout)!!.performClick()
        // Two seconds of looper time after leaving the tab pass the delay before Login starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(Login::class.java.name, shadowOf(main).nextStartedActivity!!.component!!.className)
    }

    @Test
    fun aCountOtherThanZeroOpensThatStoresOrders() {
        main.findViewById<TabLayout>(R.id.tablayout)!!.getTabAt(0)!!.select()
        TestSupport.waitFor("today's counts") { counts("Camden Cellar")[0] == "0 Delivered" }
        row("Camden Cellar").findViewById<View>(R.id.laydelivered)!!.performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        row("Camden Cellar").findViewById<View>(R.id.laypending)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity!!
        assertEquals(OrderDeliveryDetail::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(OrderDeliveryDetail::class.java, intent).setup().get()
        val orders = detail.findViewById<RecyclerView>(R.id.recyclerview)!!
        // The list holds 10 rows while the header shows 26 pending, so the wait is for 10 rows,
        // not the count.
        TestSupport.waitFor("the store's pending orders") { orders.adapter!!.itemCount == 10 }
        assertEquals("Camden Cellar", detail.findViewById<TextView>(R.id.toolbartitle)!!.text.toString())
        assertEquals("26 Pending", detail.findViewById<TextView>(R.id.tvNoOfPending)!!.text.toString())
        assertEquals("QD224", orders.getChildAt(0).findViewById<TextView>(R.id.orderno)!!.text.toString())
    }

    @Test
    fun aLastingOutageSendsASwitchAndTheListTwiceThenShowsTheNetworkError() {
        // Both endpoints fail, so the switch tap and the later refresh each show the network error
        // after two tries.
        TestSupport.outage("updatestore", "stores")
        row("Brixton Bottle Shop").findViewById<View>(R.id.availability)!!.performClick()
        TestSupport.waitForNetworkErrorAfterTwoTries("updatestore")
        val pull = main.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)!!
        TestSupport.refresh(pull)
        TestSupport.waitForNetworkErrorAfterTwoTries("stores")
    }
}
