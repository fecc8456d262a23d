package com.belraren.quickdrink_driverapp.Activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.TestSupport
import com.belraren.quickdrink_driverapp.fragments.Account
import com.belraren.quickdrink_driverapp.fragments.Orders
import com.belraren.quickdrink_driverapp.fragments.Profile
import com.belraren.quickdrink_driverapp.fragments.Stores
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before fun reset() = TestSupport.resetServer()

    private fun post(path: String, form: Map<String, String> = emptyMap()) = TestSupport.call("POST", "api/$path", form, TestSupport.DRIVER_TOKEN)

    @Test
    fun bellBadgeFollowsTheServersUnreadCount() {
        TestSupport.signInSeedDriver()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val toolbar = main.findViewById<View>(R.id.toolbarlayout)!!
        val badge = toolbar.findViewById<TextView>(R.id.noti_badge)!!
        val pending = main.findViewById<TextView>(R.id.pendingcount)!!
        TestSupport.waitFor("the counts") { badge.visibility == View.VISIBLE && pending.visibility == View.VISIBLE }
        assertEquals("Orders", toolbar.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("3", badge.text.toString())
        val serverPending = Regex("\"driver_pending_order\":(\\d+)").find(TestSupport.call("GET", "api/orders", token = TestSupport.DRIVER_TOKEN))!!.groupValues[1]
        assertEquals(serverPending, pending.text.toString())
        post("readnotification", mapOf("notification_id" to "901"))
        main.sendBroadcast(Intent("updatecount"))
        TestSupport.waitFor("the badge after a broadcast") { badge.text.toString() == "2" }
        post("clearnotifications")
        controller.pause().resume()
        TestSupport.waitFor("the badge hidden on resume") { badge.visibility == View.GONE }
        toolbar.findViewById<View>(R.id.noti_layout)!!.performClick()
        assertEquals(NotificationsList::class.java.name, shadowOf(main).nextStartedActivity!!.component!!.className)
    }

    @Test
    fun eachTabIsBuiltAgainWithTheScreen() {
        TestSupport.signInSeedDriver()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val shown = { controller.get().supportFragmentManager.findFragmentById(R.id.frame_container) }
        for ((tab, fragment) in listOf(R.id.store_layout to Stores::class, R.id.pro_layout to Profile::class, R.id.acc_layout to Account::class, R.id.orders_layout to Orders::class)) {
            controller.get().findViewById<View>(tab)!!.performClick()
            TestSupport.waitFor("the tab") { fragment.isInstance(shown()) }
            controller.recreate()
            TestSupport.waitFor("the orders tab again") { shown() is Orders && (shown() as Orders).ordersdetail.size == 10 }
        }
    }

    @Test
    fun tabsOpenOnlyForAnApprovedDriver() {
        TestSupport.signInSeedDriver("3")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shown = { main.supportFragmentManager.findFragmentById(R.id.frame_container) }
        TestSupport.waitFor("the profile") { shown() is Profile }
        fun tap(tab: Int, status: String): String {
            SharedPreferenceHelper.save(MyConstant.driverstatus, status)
            main.findViewById<View>(tab)!!.performClick()
            return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.errormsg)!!.text.toString()
        }
        assertEquals(main.getString(R.string.needapprovalkycdocs), tap(R.id.orders_layout, "3"))
        assertEquals(main.getString(R.string.uploadkycdocs), tap(R.id.orders_layout, "0"))
        assertEquals(main.getString(R.string.declinedkycdocs), tap(R.id.store_layout, "2"))
        assertTrue(shown() is Profile)
        SharedPreferenceHelper.save(MyConstant.driverstatus, "1")
        main.findViewById<View>(R.id.store_layout)!!.performClick()
        TestSupport.waitFor("the stores") { shown() is Stores }
        assertEquals("Stores", main.findViewById<View>(R.id.toolbarlayout)!!.findViewById<TextView>(R.id.title)!!.text.toString())
        main.findViewById<View>(R.id.orders_layout)!!.performClick()
        TestSupport.waitFor("the orders") { shown() is Orders }
    }

    @Test
    fun aLastingOutageAsksForTheBadgeCountTwiceThenShowsTheNetworkError() {
        TestSupport.signInSeedDriver()
        TestSupport.outage("notificationcount")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        TestSupport.waitForNetworkErrorAfterTwoTries("notificationcount")
    }
}
