/*
 * Loads one order by id from the server, fills the order card, the return card and their product
 * lists, then derives the status badge and the single action button from the answer's statuses.
 * The screen's state lives in orderid, driverstatus, orderStatus and returnStatus. The launch
 * extras seed them, showorder overwrites them and setbuttons reads them. Buttons may therefore
 * appear before the answer arrives, but they act only after it, because the tap handler needs
 * order. Each action goes through updateorder, which either opens Trackorder or sends a new status
 * and reloads the order. Every failure ends in showfailure.
 */
package com.belraren.quickdrink_driverapp.Activities

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.belraren.quickdrink_driverapp.Adapters.Productsadapter
import com.belraren.quickdrink_driverapp.Adapters.ReturnProductAdapter
import com.belraren.quickdrink_driverapp.Interfaces.Getloc
import com.belraren.quickdrink_driverapp.Interfaces.Updateorderstatus
import com.belraren.quickdrink_driverapp.Models.NotificationsModel
import com.belraren.quickdrink_driverapp.Models.OrderDetailRes
import com.belraren.quickdrink_driverapp.Models.StatusModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.ActivityOrderDetailsBinding
import com.belraren.quickdrink_driverapp.dialoges.InternetconnectDialog
import com.belraren.quickdrink_driverapp.dialoges.ResionDialog
import com.belraren.quickdrink_driverapp.utils.GetResponseCallback
import com.belraren.quickdrink_driverapp.utils.GpsTracker
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.Services
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper

import utils.CheckValidations

/**
 * One order with its items and, when this driver runs its return, the return with its products
 * (tabs Delivered / Returned). The status badge and the buttons follow the same rules as the order's
 * row in OrdersAdapter, and the buttons act as the row's do. Opened from the orders list (extras
 * orderid, driverstatus, orderStatus, returnStatus) or from a notification (orderid, frombg, notiid).
 */
class OrderDetails : AppCompatActivity(), View.OnClickListener, Updateorderstatus, Getloc {
    lateinit var mBinding: ActivityOrderDetailsBinding
    /**
     * The adapters hold these same list instances, so showorder refills them in place and only
     * notifies the adapters.
     */
    var items = ArrayList<OrderDetailRes.Item>()
    var returnitems = ArrayList<OrderDetailRes.ReturnDetail.Product>()
    /**
     * Null until the first answer arrives; until then, taps on the order buttons do nothing.
     */
    var order: OrderDetailRes.Data? = null
    /**
     * Zero when the extra is missing; it is sent as is to every server call.
     */
    var orderid = 0
    var driverstatus = ""
    var orderStatus = ""
    var returnStatus = ""
    /**
     * Only the extra's presence matters, not its value.
     */
    var frombg = false
    var mLastClickTime: Long = -1000 // the first tap passes even on a freshly booted clock

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_details)
        window.setBackgroundDrawable(resources.getDrawable(R.drawable.graident_toolbar))
        mBinding.toolbar.toolbartitle.text = getString(R.string.order_details)
        mBinding.toolbar.notiLayout.visibility = View.GONE
        mBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerview.adapter = Productsadapter(this, items)
        mBinding.returnRecyclerview.layoutManager = LinearLayoutManager(this)
        mBinding.returnRecyclerview.adapter = ReturnProductAdapter(this, returnitems)
        mBinding.done.visibility = View.GONE
        // The tabs and the return card stay hidden until showorder finds a return in the answer.
        mBinding.layTab.visibility = View.GONE
        mBinding.layReturnDetail.visibility = View.GONE
        // Every tappable view routes to onClick, which tells them apart by id.
        for (v in listOf(mBinding.toolbar.back, mBinding.acceptorder, mBinding.pickorder, mBinding.trackorder,
                mBinding.cancelorder, mBinding.returnToStore, mBinding.tvDelivered, mBinding.tvReturned,
                mBinding.layCopy, mBinding.layCopyAddress, mBinding.returnLayCopy, mBinding.returnLayCopyAddress,
                mBinding.customerMobileNumber, mBinding.storeMobileNumber,
                mBinding.returnCustomerMobileNumber, mBinding.returnStoreMobileNumber)) v.setOnClickListener(this)

        orderid = intent.getIntExtra("orderid", 0)
        driverstatus = intent.getStringExtra("driverstatus") ?: ""
        orderStatus = intent.getStringExtra("orderStatus") ?: ""
        returnStatus = intent.getStringExtra("returnStatus") ?: ""
        frombg = intent.hasExtra("frombg")
        // The row's statuses show its buttons at once; a notification launch waits for the answer.
        if (intent.hasExtra("driverstatus")) setbuttons() else mBinding.btnslayout.visibility = View.GONE
        // Without a network, neither the details nor the read mark is requested, and the screen
        // keeps only what the extras set.
        if (CheckValidations.isNetworkAvailable(this)) {
            // A launch from a notification marks that notification read, as NotificationsList does.
            if (intent.hasExtra("notiid")) readnotiwebservice(intent.getIntExtra("notiid", 0))
            getorderdetails()
        } else InternetconnectDialog(this).showdialog()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.back -> onBackPressed()
            R.id.tvDelivered -> showtab(false)
            R.id.tvReturned -> showtab(true)
            R.id.customer_mobile_number, R.id.store_mobile_number, R.id.return_customer_mobile_number,
            R.id.return_store_mobile_number -> calltono((v as TextView).text.toString())
            R.id.lay_copy -> copy(v, mBinding.shippingAddress.text.toString())
            R.id.lay_copy_address -> copy(v, mBinding.pickingStoreAddress.text.toString())
            R.id.return_lay_copy -> copy(v, mBinding.returnShippingAddress.text.toString())
            R.id.return_lay_copy_address -> copy(v, mBinding.returnPickingStoreAddress.text.toString())
            else -> {
                // The order's buttons: the same 1000 ms guard, network check and forward / return
                // split (an empty return status is a forward delivery) as the row's buttons.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return
                // The time is recorded before the order and network checks, so a tap rejected by
                // either still blocks taps for the next second.
                mLastClickTime = SystemClock.elapsedRealtime()
                val d = order ?: return
                if (!CheckValidations.isNetworkAvailable(this)) {
                    InternetconnectDialog(this).showdialog()
                    return
                }
                // The flag follows the answer's return driver status once showorder has run. For
                // example, returnStatus "1" with returnRequestId 42 gives rid 42, while an empty
                // returnStatus gives rid 0 whatever the id.
                val isReturn = returnStatus.isNotEmpty()
                val rid = if (isReturn) d.returnRequestId ?: 0 else 0
                val broken = d.isBroken ?: ""
                when (v.id) {
                    // Accept sends status 1.
                    R.id.acceptorder -> updateorder(orderid, "", 1, isReturn, rid, broken)
                    // Pick sends status 3; when the server accepts, updateorder also opens
                    // tracking.
                    R.id.pickorder -> updateorder(orderid, "", 3, isReturn, rid, broken)
                    // The "trackorder" reason makes updateorder open tracking without a server
                    // call, so the status 1 here is never sent.
                    R.id.trackorder -> updateorder(orderid, "trackorder", 1, isReturn, rid, broken)
                    // Always sent as a return with the order's return id, even when returnStatus
                    // is empty.
                    R.id.return_to_store -> updateorder(orderid, "", 5, true, d.returnRequestId ?: 0, broken)
                    // The activity is passed both as the context and as the Updateorderstatus
                    // listener the dialog is built with.
                    R.id.cancelorder -> ResionDialog(this, this, isReturn).showdialog(orderid, rid)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Opened from a notification, back lands in the app, as in NotificationsList.
        if (frombg) {
            // setIntent swaps the activity's intent, so the intent used on the next two lines is
            // the new MainActivity one.
            setIntent(Intent(this, MainActivity::class.java))
            // NEW_TASK with CLEAR_TASK clears the task holding this screen, so it goes away with
            // the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    override fun getuser_loc(location: Location) {
    }

    fun getorderdetails() {
        // The stored token is sent behind the MyConstant.bearer prefix.
        Services.getOrderDetails(this, MyConstant.bearer + SharedPreferenceHelper.get(MyConstant.token),
            orderid, true, object : GetResponseCallback {
                override fun onResponse(`object`: Any?) {
                    if (`object` is OrderDetailRes) {
                        // A true status with null data falls to showfailure with the server's
                        // message and session flag, the same as a false status.
                        if (`object`.status == true && `object`.data != null) showorder(`object`.data!!)
                        else showfailure(`object`.message, `object`.sessionExpire)
                    } else showfailure(getString(R.string.networkerror), null)
                }
            })
    }

    /**
     * Fills the order, store and return cards and the lists; the statuses of the answer replace
     * those of the extras (a notification launch brings none).
     */
    fun showorder(d: OrderDetailRes.Data) {
        order = d
        // An empty driver status in the answer keeps the one from the extras.
        if (!d.driverStatus.isNullOrEmpty()) driverstatus = d.driverStatus!!
        // The number becomes text, for example 6 becomes "6", because setbuttons compares strings.
        if (d.orderStatus != null) orderStatus = d.orderStatus.toString()
        // Always replaced, so a null return driver status turns the screen into a forward delivery
        // even if the extras said otherwise.
        returnStatus = d.returnDriverStatus ?: ""
        mBinding.title.text = header(d.name, d.orderDate)
        mBinding.orderno.text = d.orderId
        mBinding.orderon.text = d.orderDate
        // The delivered-on row shows only when the answer has that date.
        mBinding.deleonlayout.visibility = if (d.deliveredOn.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.delon.text = d.deliveredOn
        mBinding.customerName.text = d.name
        mBinding.customerMobileNumber.text = d.mobileNumber
        mBinding.shippingAddress.text = address(d.houseNumber, d.shippingAddress)
        mBinding.tvStoreName.text = "${d.storeName}, ${d.postCode}"
        mBinding.storeMobileNumber.text = d.storeMobileNumber
        mBinding.pickingStoreAddress.text = d.storeAddress
        items.clear()
        // A null item list shows as an empty list.
        items.addAll(d.itemList ?: listOf())
        mBinding.recyclerview.adapter!!.notifyDataSetChanged()

        val r = d.returnDetail
        // With a null id the return card keeps its previous content; on the first load it stays
        // hidden.
        if (r?.returnRequestId != null) {
            mBinding.returnTitle.text = header(r.name, r.returnDate)
            mBinding.returnOrderno.text = r.orderId
            mBinding.returnOrderon.text = r.returnDate
            mBinding.returnDeleonlayout.visibility = if (r.returnedOn.isNullOrEmpty()) View.GONE else View.VISIBLE
            mBinding.returnedon.text = r.returnedOn
            mBinding.returnCustomerName.text = r.name
            mBinding.returnCustomerMobileNumber.text = r.mobileNumber
            mBinding.returnShippingAddress.text = address(r.houseNumber, r.shippingAddress)
            // The return card uses the order's post code, since ReturnDetail carries none.
            mBinding.returnTvStoreName.text = "${r.storeName}, ${d.postCode}"
            mBinding.returnStoreMobileNumber.text = r.storeMobileNumber
            mBinding.returnPickingStoreAddress.text = r.storeAddress
            returnitems.clear()
            returnitems.addAll(r.productList ?: listOf())
            mBinding.returnRecyclerview.adapter!!.notifyDataSetChanged()
        }
        // The tabs show only when this driver runs the order's return; a return opens on its tab.
        mBinding.layTab.visibility = if (r?.returnRequestId != null) View.VISIBLE else View.GONE
        // Each answer resets the selected tab, so a reload with a return jumps back to Returned.
        showtab(r?.returnRequestId != null)
        setstatus(d)
        // The buttons are set after the three status fields are replaced, so they follow the
        // answer.
        setbuttons()
    }

    fun showtab(returned: Boolean) {
        mBinding.layOrderDetail.visibility = if (returned) View.GONE else View.VISIBLE
        mBinding.layReturnDetail.visibility = if (returned) View.VISIBLE else View.GONE
        mBinding.tvDelivered.setTextColor(ContextCompat.getColor(this, if (returned) R.color.unsel_bottom_text_color else R.color.colorPrimary))
        mBinding.tvReturned.setTextColor(ContextCompat.getColor(this, if (returned) R.color.colorPrimary else R.color.unsel_bottom_text_color))
    }

    /** The row's header: the first word of the name, then the date and the time of "date, time". */
    fun header(name: String?, date: String?): String {
        // A date without a comma yields one piece, and the time becomes empty through getOrElse.
        val dt = (date ?: "").split(',')
        // The name is cut at the first space. For example, name "A B" with date "X, Y" gives "A",
        // two spaces, the date label, "X", two spaces, the time label and " Y".
        return "${(name ?: "").split(' ')[0]}  " + getString(R.string.date) + "${dt[0]}  " + getString(R.string.time) + dt.getOrElse(1) { "" }
    }

    /**
     * With house "12" and address "S" the result is "12, S"; an empty or null house gives the
     * address alone.
     */
    fun address(house: String?, address: String?) = if (house.isNullOrEmpty()) address else "$house, $address"

    /** The badge of OrdersAdapter for the same order, return and driver statuses. */
    fun setstatus(d: OrderDetailRes.Data) {
        // Nulls become empty strings so the comparisons below need no null checks.
        val rs = d.returnRequestStatus ?: ""
        val rd = d.returnDriverStatus ?: ""
        val delivered = R.string.Delivered to R.drawable.orderdelivered
        val badge = when (d.orderStatus) {
            1, 2 -> R.string.Pending to R.drawable.pending_order
            3, 9 -> R.string.cancel to R.drawable.cancelorder
            4 -> R.string.order_ontheway to R.drawable.order_ontheway
            5 -> delivered
            // Trace for order status 6: return request status "2", assigned, return driver status
            // "4" gives Return received. A return request status of "1" gives Return pending
            // whatever the driver status is.
            6 -> if (rs.isEmpty() || rs == "0" || d.isReturnAssign != true) delivered
            else if (rd == "0" || rs == "1") R.string.return_pending to R.drawable.pending_order
            else when (rd) {
                "1" -> R.string.return_inprogress to R.drawable.pending_order
                "2" -> R.string.return_declined to R.drawable.cancelorder
                "6" -> R.string.return_cancel to R.drawable.cancelorder
                "3" -> R.string.order_ontheway to R.drawable.order_ontheway
                "4" -> R.string.return_received to R.drawable.orderreturned
                "5" -> R.string.return_delivered to R.drawable.orderreturned
                else -> null
            }
            // The row also needs return_pickup "1", which the server sends for every order in 7 and 8.
            7 -> if (d.isReturnAssign == true) R.string.returned to R.drawable.returnorder else delivered
            8 -> if (d.isReturnAssign == true) R.string.return_cancel to R.drawable.cancelorder else delivered
            else -> null
        }
        // A status outside the cases, for example 0 or 10, gives no badge and hides it.
        mBinding.status.visibility = if (badge == null) View.GONE else View.VISIBLE
        if (badge != null) {
            mBinding.status.text = getString(badge.first)
            mBinding.status.background = resources.getDrawable(badge.second)
        }
    }

    /** The row's button set for the driver status, the order status and the return status. */
    fun setbuttons() {
        val ds = driverstatus
        val rd = returnStatus
        val shown = when {
            // These cases are checked first. For example, driver status "1" with order status "9"
            // shows no button.
            ds == "2" || ds == "5" || orderStatus == "3" || orderStatus == "9" || rd == "2" || rd == "5" || rd == "6" -> null
            // A return driver status of "1" wins over the order's driver status: driver status "4"
            // with return driver status "1" shows pick.
            ds == "1" || rd == "1" -> mBinding.pickorder
            ds == "3" || rd == "3" -> mBinding.trackorder
            rd == "4" -> mBinding.returnToStore
            // Driver status "4" hides every button only on a forward delivery. With return driver
            // status "0", it falls through to accept.
            ds == "4" && rd.isEmpty() -> null
            else -> mBinding.acceptorder
        }
        // The pick button's label reads "ready to receive" while a return waits for pickup.
        mBinding.pickedordertext.text = getString(if (rd == "1") R.string.ready_to_receive else R.string.picked)
        for (b in listOf(mBinding.acceptorder, mBinding.pickorder, mBinding.trackorder, mBinding.returnToStore))
            b.visibility = if (b == shown) View.VISIBLE else View.GONE
        // Cancel shows only together with accept.
        mBinding.cancelorder.visibility = if (shown == mBinding.acceptorder) View.VISIBLE else View.GONE
        // The whole button bar hides when no button applies.
        mBinding.btnslayout.visibility = if (shown == null) View.GONE else View.VISIBLE
    }

    /** As the Orders fragment: "trackorder" opens the tracking screen, anything else is sent. */
    override fun updateorder(orderid: Int, resion: String, orderstatus: Int, isReturn: Boolean, return_request_id: Int, isBroken: String) {
        // Tracking needs no server call, so it returns before any request is made.
        if (resion == "trackorder") {
            trackorder(return_request_id, isBroken)
            return
        }
        Services.updateorderstatusapi(this, MyConstant.bearer + SharedPreferenceHelper.get(MyConstant.token),
            orderid, resion, orderstatus, isReturn, return_request_id, object : GetResponseCallback {
                override fun onResponse(`object`: Any?) {
                    if (`object` is StatusModel) {
                        if (`object`.status == true) {
                            Log.e("TAG", "updateorder: $orderid-$orderstatus-$return_request_id")
                            // None of this screen's buttons sends 2; when a caller passes it, the
                            // server's message is shown as well.
                            if (orderstatus == 2) CheckValidations.showerror(window.decorView, `object`.message, this@OrderDetails)
                            // Reloading refreshes the statuses, so the badge and buttons move to
                            // the new state.
                            getorderdetails()
                            // Tracking opens while the reload is still in flight.
                            if (orderstatus == 3) trackorder(return_request_id, isBroken)
                        } else showfailure(`object`.message, `object`.getsession())
                    } else showfailure(getString(R.string.networkerror), null)
                }
            })
    }

    /** Opens Trackorder with the GPS fix, as the Orders fragment does; no fix yet opens nothing. */
    fun trackorder(return_request_id: Int, is_broken: String) {
        // The activity is also the Getloc listener handed to the tracker.
        val gps = GpsTracker(this, this)
        if (gps.canGetLocation() == true) {
            val lat = gps.getLatitude()
            // A latitude of exactly 0.0 counts as no fix yet.
            if (lat != 0.0) {
                startActivity(Intent(this, Trackorder::class.java).putExtra("lat", lat)
                    .putExtra("longi", gps.getLongitude()).putExtra("orderid", orderid)
                    .putExtra("return_request_id", return_request_id).putExtra("is_broken", is_broken))
            }
        } else gps.showSettingsAlert()
    }

    fun readnotiwebservice(id: Int) {
        Services.readnotifications(this, MyConstant.bearer + SharedPreferenceHelper.get(MyConstant.token),
            id, object : GetResponseCallback {
                override fun onResponse(`object`: Any?) {
                    if (`object` is NotificationsModel) {
                        // A successful read is silent; only failures reach the driver.
                        if (`object`.status != true) showfailure(`object`.message, `object`.session_expire)
                    } else showfailure(getString(R.string.networkerror), null)
                }
            })
    }

    /** Shows the error; a session_expire in the answer logs out 2 s later. */
    fun showfailure(message: String, session: String?) {
        CheckValidations.showerror(window.decorView, message, this)
        // Any non-null session value, even an empty one, schedules the logout.
        if (session != null) Handler().postDelayed({ CheckValidations.logout(this) }, 2000)
    }

    fun copy(v: View, address: String) {
        // The tap timer is shared with the order buttons, so a copy within a second of a button
        // tap is ignored, and the reverse too.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return
        mLastClickTime = SystemClock.elapsedRealtime()
        CheckValidations().copyAnim(this, v)
        CheckValidations().coptToClipboard(this, address)
    }

    fun calltono(mobileNumber: String) {
        try {
            // ACTION_DIAL only fills the number into the dialler; the driver still has to place
            // the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobileNumber")))
        } catch (ex: Exception) {
            // When no app handles the intent, the failure is only logged.
            Log.e("TAG", "calltono: " + ex.message)
        }
    }
}
