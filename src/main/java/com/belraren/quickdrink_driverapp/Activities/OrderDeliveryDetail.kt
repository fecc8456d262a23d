/*
 * Shows one store's orders for a date range as a paged list, filtered by one of three status tabs,
 * along with a store header and a notification badge. The store id, dates, status counts and store
 * name arrive as intent extras. getorders sends the current tab, dates, page and store id to
 * Services.getordersapi, and its callback appends each returned page to ordersdetail, the same
 * list the adapter displays. Every reload (swipe, tab click, onResume) clears that list, sets page
 * back to 1 and only then calls getorders, so rows from different tabs never mix. A broadcast
 * named "updatecount" and onResume both refresh the badge through getCount.
 */
package com.belraren.quickdrink_driverapp.Activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.belraren.quickdrink_driverapp.Adapters.OrderDeliveryAdapter
import com.belraren.quickdrink_driverapp.Interfaces.GetNotification
import com.belraren.quickdrink_driverapp.Models.OrdersModel
import com.belraren.quickdrink_driverapp.Models.Ordersdetails
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.ActivityOrderDeliveryDetailBinding
import com.belraren.quickdrink_driverapp.dialoges.InternetconnectDialog
import com.belraren.quickdrink_driverapp.utils.GetResponseCallback
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.Services
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper
import utils.CheckValidations

class OrderDeliveryDetail : AppCompatActivity(),View.OnClickListener,GetNotification {

    lateinit var mBinding: ActivityOrderDeliveryDetailBinding
    /**
     * Store id sent with every request; it stays 0 when the intent carries no "store_id" extra.
     */
    var store_id=0
    lateinit var linearLayoutManager: LinearLayoutManager
    var mReceiver: BroadcastReceiver?=null

    var TAG:String="OrderDeliveryDetail"

    /**
     * Selected tab: 0 delivered, 1 cancelled, 2 pending. getorders maps it to a status string and
     * highlights the matching layout; any other value leaves the status string empty and the
     * backgrounds untouched.
     */
    var type:Int=0

    lateinit var orderDeliveryAdapter: OrderDeliveryAdapter
    /**
     * This exact list instance is handed to the adapter, so it is changed in place with clear and
     * addAll, each followed by notifyDataSetChanged, and never reassigned.
     */
    var ordersdetail: ArrayList<Ordersdetails> = ArrayList()
    /**
     * Stops the scroll listener from requesting another page. The first line of every response
     * callback clears it, whatever the outcome.
     */
    var isLoading: Boolean = false
    var isLastPage: Boolean = false
    var delivery_count: String = ""
    var pending_count:String = ""
    var cancelled_count:String = ""
    var startdate: String = ""
    var enddate: String = ""
    var store: String = ""
    /**
     * Page requested next, counted from 1. totalrec holds the server's page count, so with
     * totalrec 3 the scroll listener fetches pages 2 and 3 and then stops.
     */
    var page = 1
    var totalrec = 1
    var count:String = ""




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_order_delivery_detail)
        val drawable =
            resources.getDrawable(R.drawable.graident_toolbar)
        this.window.setBackgroundDrawable(drawable)

        if (intent.hasExtra("store_id")) {
            store_id=intent.getIntExtra("store_id",0)
        }
        // The counts and dates are read only when "startdate" is present. A missing string extra
        // is null, and Kotlin's toString on null gives the text "null" rather than throwing.
        if (intent.hasExtra("startdate")) {

            delivery_count=intent.getStringExtra("delivery_count").toString()
            startdate = intent.getStringExtra("startdate").toString()
            enddate = intent.getStringExtra("enddate").toString()
            store = intent.getStringExtra("store").toString()
            pending_count = intent.getStringExtra("pending_count").toString()
            cancelled_count = intent.getStringExtra("cancelled_count").toString()
            type = intent.getIntExtra("type",0)
            // Each summary line is the count text followed by its label, for example "5" plus the
            // delivered label.
            mBinding.tvNoOfdelivered.text = delivery_count+resources.getString(R.string.delivered_count)
            mBinding.tvNoOfCanceled.text = cancelled_count+resources.getString(R.string.cancelled_count)
            mBinding.tvNoOfPending.text = pending_count+resources.getString(R.string.pending_count)
            Log.e(TAG, "loadMoreItems: $startdate---$enddate---$type")
        }

        mBinding.toolbar.toolbartitle.text=store


        linearLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerview.layoutManager = linearLayoutManager

        orderDeliveryAdapter =
            OrderDeliveryAdapter(
                this,
                ordersdetail
            )
        mBinding.recyclerview.adapter = orderDeliveryAdapter
        mBinding.recyclerview.itemAnimator = DefaultItemAnimator()
        // A refresh only reloads when a network is available. The spinner is hidden right away
        // instead of waiting for the response.
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(object :SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                if (CheckValidations.isNetworkAvailable(this@OrderDeliveryDetail)){
                    ordersdetail.clear()
                    orderDeliveryAdapter.notifyDataSetChanged()
                    page=1
                    mBinding.mSwipeRefreshLayout.isRefreshing=false
                    getorders(type)

                }else {
                    mBinding.mSwipeRefreshLayout.isRefreshing=false
                    InternetconnectDialog(this@OrderDeliveryDetail).showdialog()
                }
            }
        })

        // load the next page once the scroll view reaches its bottom
        mBinding.nestedScroll.getViewTreeObserver().addOnScrollChangedListener {

            // The last child of the scroll view is its content. diff is 0 when the viewport's
            // bottom (height plus scrollY) meets the content's bottom, for example content bottom
            // 2400, height 1800 and scrollY 600.
            val view: View = mBinding.nestedScroll.getChildAt(mBinding.nestedScroll.getChildCount() - 1)
            val diff: Int = view.getBottom() - (mBinding.nestedScroll.getHeight() + mBinding.nestedScroll.getScrollY())
            // Besides reaching the bottom, no request may be pending and the last adapter row must
            // be completely visible. With an empty list, size-1 is -1, which equals the value the
            // layout manager returns when no item is completely visible.
            if (diff == 0 && !isLoading && linearLayoutManager.findLastCompletelyVisibleItemPosition() == ordersdetail.size-1) {

                if (totalrec>page){
                    page++
                    getorders(type)
                    // Set after the call so the scroll listener, which fires repeatedly while at
                    // the bottom, does not issue further requests until this page's answer arrives.
                    isLoading=true
                }
            }
        }

        mBinding.toolbar.back.setOnClickListener(this)
        mBinding.tvStoreMobileNumber.setOnClickListener(this)
        mBinding.laydelivered.setOnClickListener(this)
        mBinding.laycancelled.setOnClickListener(this)
        mBinding.laypending.setOnClickListener(this)
        mBinding.toolbar.notiLayout.setOnClickListener(this)


        // Refreshes the badge each time a broadcast with the "updatecount" action reaches this
        // screen.
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Log.e("TAG", "onReceive: ")

                updateNotificationCount()
            }
        }

        val mIntentFilter =
            IntentFilter("updatecount")
        //registering our receiver
        registerReceiver(mReceiver, mIntentFilter)


    }


    /**
     * The receiver registered in onCreate lives until the screen is destroyed; the null check
     * avoids unregistering twice.
     */
    override fun onDestroy() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver)
        }
        mReceiver = null
        super.onDestroy()
    }


    /**
     * Opens the dialer with the number filled in and places no call, so ACTION_DIAL needs no call
     * permission. Any failure, such as no app handling the intent, is only logged. From onClick it
     * receives the whole text of the mobile number view, which is the _44 string, a space and the
     * number.
     */
    fun calltono(mobileNumber: String) {
        try {

            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobileNumber"))
            startActivity(intent)


        } catch (e: Exception) {
            Log.e("TAG", "calltono: " + e.message)
        }
    }


    /**
     * Restyles the three tab layouts for the given type first, then, if online, requests the
     * current page for that status. Callers set page and clear the list before calling.
     */
    fun getorders(type: Int) {
        var seltab=""
        when(type){
            0->{
                seltab=resources.getString(R.string.Delivered)
                mBinding.laydelivered.background=resources.getDrawable(R.drawable.round_delivered)
                mBinding.laycancelled.background=resources.getDrawable(R.drawable.round_corners_white)
                mBinding.laypending.background=resources.getDrawable(R.drawable.round_corners_white)
            }
            1->{
                seltab=resources.getString(R.string.Cancelled)
                mBinding.laycancelled.background=resources.getDrawable(R.drawable.round_corners_accbg)
                mBinding.laydelivered.background=resources.getDrawable(R.drawable.round_corners_white)
                mBinding.laypending.background=resources.getDrawable(R.drawable.round_corners_white)
            }
            2->{
                seltab=resources.getString(R.string.Pending)
                mBinding.laypending.background=resources.getDrawable(R.drawable.round_pending)
                mBinding.laycancelled.background=resources.getDrawable(R.drawable.round_corners_white)
                mBinding.laydelivered.background=resources.getDrawable(R.drawable.round_corners_white)
            }
        }

        // Offline, only the dialog is shown: no request is sent and isLoading is left as it was.
        if (CheckValidations.isNetworkAvailable(this)) {


            // The status sent is the lower-cased tab label. The cancelled label matches
            // case-insensitively even after lower-casing and is then replaced with the literal
            // "Canceled".
            var tabsel:String=""

            tabsel =  seltab.trim()
            tabsel = tabsel.toLowerCase()
            if (tabsel.equals(resources.getString(R.string.Cancelled),true)){
                tabsel="Canceled"
            }

            // The literal "2" and the empty string are passed as they are. page and store_id are
            // read when the call is made, so they must already hold the wanted values.
            Services.getordersapi(
                this,
                MyConstant.bearer + SharedPreferenceHelper.get(MyConstant.token),
                tabsel,
                "2",
                startdate,
                enddate,
                "",
                page,
                store_id,
                true,
                object : GetResponseCallback {
                    override fun onResponse(response: Any?) {
                        // Cleared before any checks so that errors and empty pages also re-enable
                        // paging.
                        isLoading=false
                        if (response != null) {
                            if (response is OrdersModel) {
                                if (response.status == true) {

                                    Log.e(TAG, "onResponse: "+Gson().toJson(response))

                                    if (response.data != null) {

                                        // totalrec is taken from every page, even an empty one;
                                        // the !! throws if the server leaves totalPage out.
                                        totalrec = response.data!!.totalPage!!

                                        // An empty page replaces the list with the nodata view.
                                        if (response.data!!.orderList.size > 0) {

                                            mBinding.recyclerview.visibility = View.VISIBLE
                                            mBinding.nodata.visibility = View.GONE

                                            // The store header is taken from the first order of
                                            // the page, so it is rewritten on every page that
                                            // returns rows; the address is prefixed with the shop
                                            // number and ", " only when one is present.
                                            if (response.data!!.orderList.get(0).shop_number.isNullOrEmpty()){

                                                mBinding.tvStoreAddress.text = response.data!!.orderList.get(0).storeAddress

                                            }else {
                                                mBinding.tvStoreAddress.text = response.data!!.orderList.get(0).shop_number.toString() + ", "+response.data!!.orderList.get(0).storeAddress

                                            }

                                            // The number line is the _44 string, a space and the
                                            // first order's storeMobileNumber; a click passes all
                                            // of this text to calltono.
                                            mBinding.tvStoreMobileNumber.text = resources.getString(R.string._44)+" "+response.data!!.orderList.get(0).storeMobileNumber

                                            totalrec = response.data!!.totalPage!!
                                            // New rows are appended, so page 2 follows page 1 in
                                            // the same list.
                                            this@OrderDeliveryDetail.ordersdetail.addAll(response.data!!.orderList)

                                            // The store image comes from the first order of the
                                            // page. The placeholder is shown while it loads and
                                            // when it fails, and the image view is given the
                                            // fall-down animation.
                                            Glide.with(this@OrderDeliveryDetail).load(response.data!!.orderList.get(0).storeImage)
                                                .apply(
                                                    RequestOptions()
                                                        .placeholder(resources.getDrawable(R.drawable.store_placeholder))
                                                        .error(resources.getDrawable(R.drawable.store_placeholder))
                                                ).into(mBinding.storeImage)
                                            mBinding.storeImage.animation=AnimationUtils.loadAnimation(this@OrderDeliveryDetail,R.anim.anim_falldown)

                                            orderDeliveryAdapter.notifyDataSetChanged()

                                        } else {
                                            mBinding.recyclerview.visibility = View.GONE
                                            mBinding.nodata.visibility = View.VISIBLE
                                        }

                                    }

                                } else {
                                    // With status false, the server's message is shown. If
                                    // session_expire is present, logout runs 2000 ms later, which
                                    // leaves time for the message to appear first.
                                    CheckValidations.showerror(
                                        this@OrderDeliveryDetail.window.decorView,
                                        response.message,
                                        this@OrderDeliveryDetail
                                    )
                                    if (response.session_expire!=null) {
                                        Handler().postDelayed({
                                            CheckValidations.logout(this@OrderDeliveryDetail)
                                        }, 2000)
                                    }
                                }
                            } else {
                                // A response that is not an OrdersModel is handled like a null
                                // one, with the generic network error.
                                CheckValidations.showerror(
                                    this@OrderDeliveryDetail.window.decorView,
                                    this@OrderDeliveryDetail.resources.getString(R.string.networkerror),
                                    this@OrderDeliveryDetail
                                )
                            }
                        } else {
                            CheckValidations.showerror(
                                this@OrderDeliveryDetail.window.decorView,
                                this@OrderDeliveryDetail.resources.getString(R.string.networkerror),
                                this@OrderDeliveryDetail
                            )
                        }
                    }
                })
        } else {
            InternetconnectDialog(this).showdialog()

        }

    }

    /**
     * Reloads from page 1 only when a start date came with the intent, so the first list load
     * happens here after onCreate and again on each return to the screen. The badge is refreshed
     * in every case.
     */
    override fun onResume() {
        super.onResume()

        if (startdate != ""){
            ordersdetail.clear()
            orderDeliveryAdapter.notifyDataSetChanged()
            page=1
            getorders(type)
        }
        updateNotificationCount()



    }

    /**
     * v!! throws if the click comes with a null view. Each tab click sets type, clears the list,
     * resets page and fetches, in the same order as a refresh.
     */
    override fun onClick(v: View?) {
       when(v!!.id){
           R.id.back->{
               onBackPressed()
           }
           R.id.tvStoreMobileNumber->{
               calltono(mBinding.tvStoreMobileNumber.text.toString())
           }

           R.id.laydelivered->{
                type=0
               ordersdetail.clear()
               orderDeliveryAdapter.notifyDataSetChanged()
               page=1
               getorders(type)
           }
           R.id.laycancelled->{
               type=1
               ordersdetail.clear()
               orderDeliveryAdapter.notifyDataSetChanged()
               page=1
               getorders(type)
           }
           R.id.laypending->{
               type=2
               ordersdetail.clear()
               orderDeliveryAdapter.notifyDataSetChanged()
               page=1
               getorders(type)

           }
           // The notifications list opens only while a network is available; otherwise the
           // connection dialog is shown.
           R.id.noti_layout->{
               if (CheckValidations.isNetworkAvailable(this@OrderDeliveryDetail)) {
                   startActivity(Intent(this@OrderDeliveryDetail, NotificationsList::class.java))
               }else {
                   InternetconnectDialog(this@OrderDeliveryDetail).showdialog()
               }

           }
       }
    }

    /**
     * Calls loadMoreItems once the visible count plus the first visible position reaches the
     * adapter's item count. For example, 5 visible rows starting at position 15 of 20 give 20,
     * which triggers it. It does not read isLastPage or isLoading itself, so any such check
     * belongs in loadMoreItems.
     */
    abstract class PaginationScrollListener(var layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // firstVisibleItemPosition is -1 when no row is laid out, and this guard skips loading
            // in that case.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                && firstVisibleItemPosition >= 0
            ) {
                loadMoreItems()
            }
        }

        abstract fun loadMoreItems()
        abstract val isLastPage: Boolean
        abstract val isLoading: Boolean
    }

    /**
     * Passes this activity as the GetNotification callback, so the result is delivered to
     * getCount.
     */
    private fun updateNotificationCount(){
        CheckValidations().getNotificationCount(this,this)

    }

    /**
     * The badge shows the count only when it is positive; zero or a negative count hides it.
     */
    override fun getCount(noti: Int) {
        Log.e("TAG", "updateNotificationCount: "+noti )
        if (noti>0){
            mBinding.toolbar.notiBadge.visibility=View.VISIBLE
            mBinding.toolbar.notiBadge.text=noti.toString()

        }else {
            mBinding.toolbar.notiBadge.visibility=View.GONE
        }
    }





}
