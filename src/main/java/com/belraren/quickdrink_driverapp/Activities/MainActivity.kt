/*
 * Runs the driver app's main screen: a bottom bar with four tabs (orders, stores, profile,
 * account) and a toolbar notification button. Each tab puts its fragment into frame_container and
 * recolors every tab icon and label so that only the chosen one is highlighted. The stored driver
 * status picks the starting tab and decides whether the orders and stores tabs open or show an
 * error message instead. The toolbar badge is refreshed on resume, on store and account taps, and
 * whenever an "updatecount" broadcast arrives. The activity passes itself to its fragments and
 * helpers as a listener, so count results come back through its interface methods.
 */
package com.belraren.quickdrink_driverapp.Activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.belraren.quickdrink_driverapp.Interfaces.Errorhandling
import com.belraren.quickdrink_driverapp.Interfaces.GetNotification
import com.belraren.quickdrink_driverapp.Interfaces.PendingOrder
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.ActivityMainBinding
import com.belraren.quickdrink_driverapp.dialoges.InternetconnectDialog
import com.belraren.quickdrink_driverapp.fragments.Account
import com.belraren.quickdrink_driverapp.fragments.Orders
import com.belraren.quickdrink_driverapp.fragments.Profile
import com.belraren.quickdrink_driverapp.fragments.Stores
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper
import io.socket.client.Socket
import utils.CheckValidations

/**
 * The activity implements the listener interfaces it hands out as "this". pendingCount drives the
 * pending badge on the bottom bar, while getCount and manageerror both drive the toolbar
 * notification badge.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener, Errorhandling, PendingOrder, GetNotification {
    lateinit var mBinding: ActivityMainBinding
    lateinit var mSocket: Socket
    var mReceiver: BroadcastReceiver? = null
    var i = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        // A tab's fragment that the system rebuilds gets the same arguments as setFragment gives.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
                Orders::class.java.name -> Orders(this@MainActivity, this@MainActivity, this@MainActivity)
                Stores::class.java.name -> Stores(this@MainActivity, this@MainActivity)
                Profile::class.java.name -> Profile(this@MainActivity)
                Account::class.java.name -> Account(this@MainActivity)
                else -> super.instantiate(classLoader, className)
            }
        }
        // The factory must be set before super.onCreate, because that call restores saved
        // fragments through the factory; set afterwards, the tab fragments would be rebuilt
        // without their listener arguments.
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        window.setBackgroundDrawable(resources.getDrawable(R.drawable.graident_toolbar))
        mBinding.ordersLayout.setOnClickListener(this)
        mBinding.storeLayout.setOnClickListener(this)
        mBinding.proLayout.setOnClickListener(this)
        mBinding.accLayout.setOnClickListener(this)
        mBinding.toolbarlayout.notiLayout.setOnClickListener(this)
        // Only status "1" starts on the orders tab. Any other value, including a missing one,
        // starts on the profile tab, which does no status check, so the screen is never left
        // empty. The decor view serves only as the anchor for a possible error message.
        if (SharedPreferenceHelper.get(MyConstant.driverstatus) == "1") {
            sel_order(window.decorView)
        } else {
            sel_profile()
        }

        SharedPreferenceHelper.initialize(this)
        // The badge stays hidden until a count arrives through getCount or manageerror.
        mBinding.toolbarlayout.notiBadge.visibility = View.GONE
        Log.v("TAG", "onCreate: " + SharedPreferenceHelper.get(MyConstant.fcmtoken))
        // Any broadcast whose action is "updatecount" triggers a fresh count request, whatever its
        // extras.
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Log.e("TAG", "onReceive: ")
                updateNotificationCount()
            }
        }
        val mIntentFilter = IntentFilter("updatecount")
        // The receiver stays active from here until onDestroy, including while the activity is in
        // the background.
        registerReceiver(mReceiver, mIntentFilter)
    }

    override fun onDestroy() {
        // This receiver is registered in onCreate and released here. Clearing the reference
        // afterwards stops it from being unregistered twice.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver!!)
        }

        mReceiver = null
        super.onDestroy()
    }

    /**
     * replace removes whatever fragment is in frame_container, so only one tab is shown at a time
     * and every tap builds a new instance. The transaction is not added to the back stack, so
     * pressing back does not step through earlier tabs, and commit applies the change
     * asynchronously.
     */
    protected fun setFragment(fragment: Fragment) {

        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.frame_container, fragment)
        ft.commit()

    }

    /**
     * Every branch checks the network first. When offline it shows InternetconnectDialog and
     * leaves the current tab and highlight unchanged. The notification branch opens a separate
     * activity instead of switching tabs, and onResume refreshes the badge when the user returns.
     */
    override fun onClick(view: View?) {
        when {
            view?.id == R.id.orders_layout -> {
                if (CheckValidations.isNetworkAvailable(this)) {
                    sel_order(view)
                } else {
                    InternetconnectDialog(this).showdialog()
                }
            }
            view?.id == R.id.store_layout -> {
                if (CheckValidations.isNetworkAvailable(this)) {
                    // The count request is sent before the status check in sel_stores, so the
                    // badge refreshes even when the stores tab turns out to be blocked.
                    updateNotificationCount()
                    sel_stores(view)
                } else {
                    InternetconnectDialog(this).showdialog()
                }
            }
            view?.id == R.id.pro_layout -> {
                if (CheckValidations.isNetworkAvailable(this)) {
                    sel_profile()
                } else {
                    InternetconnectDialog(this).showdialog()
                }
            }
            view?.id == R.id.acc_layout -> {
                if (CheckValidations.isNetworkAvailable(this)) {
                    updateNotificationCount()
                    sel_acc()
                } else {
                    InternetconnectDialog(this).showdialog()
                }
            }
            view?.id == R.id.noti_layout -> {
                if (CheckValidations.isNetworkAvailable(this)) {

                    startActivity(Intent(this, NotificationsList::class.java))
                } else {
                    InternetconnectDialog(this).showdialog()
                }
            }
        }
    }

    /**
     * Status "1" switches to orders. Status "3" shows the needapprovalkycdocs message. Every other
     * value, including "2" and a missing status, shows uploadkycdocs, and the current fragment and
     * highlight stay as they were.
     */
    private fun sel_order(view: View?) {
        if (SharedPreferenceHelper.get(MyConstant.driverstatus) == "1") {
            mBinding.toolbarlayout.title.setText(getText(R.string.orders))
            mBinding.toolbarlayout.root.visibility = View.VISIBLE
            setFragment(Orders(this, this, this))
            mBinding.ordericon.setColorFilter(resources.getColor(R.color.midle_light_red))
            mBinding.storeIcon.setColorFilter(resources.getColor(R.color.unsel_bottom_text_color))
            mBinding.proIcon.setColorFilter(resources.getColor(R.color.unsel_bottom_text_color))
            mBinding.accIcon.setColorFilter(resources.getColor(R.color.unsel_bottom_text_color))

            mBinding.ordertext.setTextColor(resources.getColor(R.color.midle_light_red))
            mBinding.storetext.setTextColor(resources.getColor(R.color.unsel_bottom_text_color))
            mBinding.protext.setTextColor(resources.getColor(R.color.unsel_bottom_text_color))
            mBinding.acctext.setTextColor(resources.getColor(R.color.unsel_bottom_text_color))
        } else if (SharedPreferenceHelper.get(MyConstant.driverstatus) == "3") {
            CheckValidations.showerror(view, resources.getString(R.string.needapprovalkycdocs), this)
        } else {
            CheckValidations.showerror(view, resources.getString(R.string.uploadkycdocs), this)
        }
    }

    /**
     * Works the same way as sel_order, except that status "2" gets its own declinedkycdocs
     * message. For example, with status "2" a tap on stores shows that message and keeps the
     * previous tab.
     */
    private fun sel_stores(view: View?) {
        if (SharedPreferenceHelper.get(MyConstant.driverstatus) == "1") {
            mBinding.toolbarlayout.title.setText(getText(R.string.stores))
            mBinding.toolbarlayout.root.visibility = View.VISIBLE
            setFragment(Stores(this,this))
            mBinding.ordericon.setColorFilter(resources.getColor(R.color.unsel_bottom_text_color))
            mBinding.storeIcon.setColorFilter(resources.getColor(R.color.midle_light_red))
            mBinding.proIcon.setColorFilter(resources.getColor(R.color.unsel_bottom_text_color))
            mBinding.accIcon.setColorFilter(resources.getColor(R.color.unsel_bottom_text_color))
            mBinding.ordertext.setTextColor(resources.getColor(R.color.unsel_bottom_text_color))
            mBinding.storetext.setTextColor(resources.getColor(R.color.midle_light_red))
            mBinding.protext.setTextColor(resources.getColor(R.color.unsel_bottom_text_color))
            mBinding.acctext.setTextColor(resources.getColor(R.color.unsel_bottom_text_color))
        } else if (SharedPreferenceHelper.get(MyConstant.driverstatus) == "3") {
            CheckValidations.showerror(view, resources.getString(R.string.needapprovalkycdocs), this)
        } else if (SharedPreferenceHelper.get(MyConstant.driverstatus) == "2") {
            CheckValidations.showerror(view, resources.getString(R.string.declinedkycdocs), this)
        } else {
            CheckValidations.showerror(view, resources.getString(R.string.uploadkycdocs), this)
        }
    }

    /**
     * Profile needs no status check, so it is always reachable. It is the only tab that hides the
     * whole toolbar, along with the notification button inside it.
     */
    private fun sel_profile() {
        mBinding.toolbarlayout.title.setText(getText(R.string.profile))
        mBinding.toolbarlayout.root.visibility = View.GONE
        setFragment(Profile(this))
        mBinding.ordericon.setColorFilter(resources.getColor(R.color.unsel_bottom_text_color))
        mBinding.storeIcon.setColorFilter(resources.getColor(R.color.unsel_bottom_text_color))
        mBinding.proIcon.setColorFilter(resources.getColor(R.color.midle_light_red))
        mBinding.accIcon.setColorFilter(resources.getColor(R.color.unsel_bottom_text_color))
        mBinding.ordertext.setTextColor(resources.getColor(R.color.unsel_bottom_text_color))
        mBinding.storetext.setTextColor(resources.getColor(R.color.unsel_bottom_text_color))
        mBinding.protext.setTextColor(resources.getColor(R.color.midle_light_red))
        mBinding.acctext.setTextColor(resources.getColor(R.color.unsel_bottom_text_color))

    }

    /**
     * Account needs no status check. The toolbar is made visible again here because sel_profile
     * may have hidden it.
     */
    private fun sel_acc() {
        mBinding.toolbarlayout.title.setText(getText(R.string.account))
        mBinding.toolbarlayout.root.visibility = View.VISIBLE
        setFragment(Account(this))
        mBinding.ordericon.setColorFilter(resources.getColor(R.color.unsel_bottom_text_color))
        mBinding.storeIcon.setColorFilter(resources.getColor(R.color.unsel_bottom_text_color))
        mBinding.proIcon.setColorFilter(resources.getColor(R.color.unsel_bottom_text_color))
        mBinding.accIcon.setColorFilter(resources.getColor(R.color.midle_light_red))
        mBinding.ordertext.setTextColor(resources.getColor(R.color.unsel_bottom_text_color))
        mBinding.storetext.setTextColor(resources.getColor(R.color.unsel_bottom_text_color))
        mBinding.protext.setTextColor(resources.getColor(R.color.unsel_bottom_text_color))
        mBinding.acctext.setTextColor(resources.getColor(R.color.midle_light_red))
    }

    /**
     * Uses the same badge rule as getCount: a positive count is shown as its number (3 shows "3"),
     * while zero or a negative count hides the badge.
     */
    override fun manageerror(noticount: Int) {
        if (noticount > 0) {
            mBinding.toolbarlayout.notiBadge.visibility = View.VISIBLE
            mBinding.toolbarlayout.notiBadge.text = noticount.toString()
        } else {
            mBinding.toolbarlayout.notiBadge.visibility = View.GONE
        }
    }

    /**
     * Refreshing here covers coming back from NotificationsList or from another app, where the
     * count may have changed.
     */
    override fun onResume() {
        super.onResume()
        updateNotificationCount()
    }

    /**
     * Controls the pending badge on the bottom bar. A count of 2 shows "2", and 0 or below hides
     * it.
     */
    override fun pendingCount(count: Int) {
        Log.e("TAG", "pendingCount: " + count)
        if (count > 0) {
            mBinding.pendingcount.visibility = View.VISIBLE
            mBinding.pendingcount.text = count.toString()
        } else {
            mBinding.pendingcount.visibility = View.GONE
        }
    }

    /**
     * The activity is passed as both the context and the listener. An exception thrown during the
     * call is logged without details and swallowed, so the badge keeps its last value.
     */
    private fun updateNotificationCount() {
        try {
            CheckValidations().getNotificationCount(this, this)

        } catch (e: Exception) {
            Log.e("TAG", "updateNotificationCount: ")
        }

    }

    /**
     * Receives a notification count and updates the toolbar badge. A positive value such as 5
     * shows "5", and 0 hides the badge.
     */
    override fun getCount(noti: Int) {
        Log.e("TAG", "updateNotificationCount: " + noti)

        if (noti > 0) {
            mBinding.toolbarlayout.notiBadge.visibility = View.VISIBLE
            mBinding.toolbarlayout.notiBadge.text = noti.toString()
        } else {
            mBinding.toolbarlayout.notiBadge.visibility = View.GONE
        }


    }
}
