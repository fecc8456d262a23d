/*
 * Robolectric tests cover OrderDeliveryDetail, the per-store list of orders by status, opened with
 * the extras a store row passes. Before each test the server is reset, the seed driver is signed
 * in and the screen opens on one store's pending orders, waiting for 10 rows. Paging is driven by
 * scrolling the NestedScrollView to its bottom and firing the scroll-changed dispatch by
 * reflection. Tests then compare the order numbers shown, covering paging to the end, tabs
 * restarting at page 1, a row with missing fields and the store's dial link.
 */
package com.belraren.quickdrink_driverapp.Activities

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.TestSupport
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import utils.CheckValidations
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderDeliveryDetailTest {
    private lateinit var detail: OrderDeliveryDetail
    private val orders get() = detail.findViewById<RecyclerView>(R.id.recyclerview)!!
    /**
     * Reads orderno from each attached child view, so it counts rows the RecyclerView has laid
     * out, not adapter items.
     */
    private fun shown() = (0 until orders.childCount).map { orders.getChildAt(it).findViewById<TextView>(R.id.orderno)!!.text.toString() }

    @Before
    fun openCamdenPending() {
        TestSupport.resetServer()
        TestSupport.signInSeedDriver()
        // the extras Storesadapter.open_details gives for Camden Cellar's pending count this year
        val intent = Intent().putExtra("store_id", 1).putExtra("store", "Camden Cellar").putExtra("type", 2)
            .putExtra("startdate", CheckValidations().getDateOfYourChoice(4)).putExtra("enddate", CheckValidations().getDateOfYourChoice(1))
            .putExtra("delivery_count", "3").putExtra("cancelled_count", "1").putExtra("pending_count", "27")
        // pending_count 27 is the total the paging test expects: pages of 10, 10 and 7.
        detail = Robolectric.buildActivity(OrderDeliveryDetail::class.java, intent).setup().get()
        TestSupport.waitFor("page 1") { shown().size == 10 }
    }

    /** Scrolls to the bottom; the scroll view reports the change where a device draws its frame. */
    private fun scrollToBottom() {
        val scroll = detail.findViewById<NestedScrollView>(R.id.nested_scroll)!!
        // Scrolling to the child's height puts the view at its bottom. Robolectric draws no
        // frames, so the next line invokes the non-public dispatchOnScrollChanged to reach the
        // screen's scroll listeners.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
    }

    @Test
    fun theBottomLoadsTheNextPagesOnce() {
        assertEquals("Unit 4, 12 Parkway, Camden, London NW1 7AA", detail.findViewById<TextView>(R.id.tvStoreAddress)!!.text.toString())
        scrollToBottom()
        TestSupport.waitFor("page 2") { shown().size > 10 }
        // 20 distinct numbers show page 2 was appended without repeating page 1.
        assertEquals(20, shown().distinct().size)
        scrollToBottom()
        TestSupport.waitFor("page 3") { shown().size > 20 }
        // Page 3 brings the last 7 orders. The following bottom scroll must request nothing:
        // waitFor { true } only lets queued work run before the count is checked at 27 again.
        assertEquals(27, shown().distinct().size)
        scrollToBottom()
        TestSupport.waitFor("no page 4") { true }
        assertEquals(27, shown().size)
    }

    @Test
    fun statusTabsStartAgainFromTheirFirstPage() {
        scrollToBottom()
        TestSupport.waitFor("page 2") { shown().size == 20 }
        detail.findViewById<View>(R.id.laydelivered)!!.performClick()
        // The delivered tab replaces every row with the three delivered orders in the server's
        // order, matching delivery_count "3".
        TestSupport.waitFor("the delivered orders") { shown() == listOf("QD113", "QD111", "QD116") }
        detail.findViewById<View>(R.id.laypending)!!.performClick()
        TestSupport.waitFor("pending page 1") { shown().size == 10 }
        // Coming back to pending starts at page 1, and one bottom scroll gives 20 distinct rows,
        // so the page counter was reset rather than continued at 3.
        scrollToBottom()
        TestSupport.waitFor("pending page 2 again") { shown().size == 20 }
        assertEquals(20, shown().distinct().size)
        // a tab whose answer brings no rows leaves none of the last tab's
        SharedPreferenceHelper.save(MyConstant.token, "signed-out")
        detail.findViewById<View>(R.id.laycancelled)!!.performClick()
        TestSupport.waitFor("the refusal") { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.errormsg) != null } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(0, orders.childCount)
    }

    @Test
    fun aRowWithoutATimeANumberOrAnAddressShowsAndTapsSafely() {
        // the first order as the server may send it: a date without a time, no customer number or address
        detail.ordersdetail[0].apply { orderDate = "17 Jun 2024"; mobileNumber = null; shippingAddress = null }
        orders.adapter!!.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()
        val row = orders.layoutManager!!.findViewByPosition(0)!!
        // Everything after "Date: " is the date, two spaces and "Time: " with nothing after it, so
        // a date with no time part still binds.
        assertEquals("17 Jun 2024  Time: ", row.findViewById<TextView>(R.id.title)!!.text.toString().substringAfter("Date: "))
        // With a null number and address, tapping call and copy must start no activity and leave
        // the clipboard empty.
        row.findViewById<View>(R.id.customer_mobile_number)!!.performClick()
        row.findViewById<View>(R.id.lay_copy)!!.performClick()
        assertNull(shadowOf(detail).nextStartedActivity)
        assertFalse(detail.getSystemService(ClipboardManager::class.java)!!.hasPrimaryClip())
    }

    @Test
    fun theStoresNumberOpensTheDialer() {
        // The dial intent carries a tel: URI with the store's number exactly as the server gives
        // it, space included.
        detail.findViewById<View>(R.id.tvStoreMobileNumber)!!.performClick()
        val dial = shadowOf(detail).nextStartedActivity!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+44 2071234501", dial.data.toString())
    }
}
