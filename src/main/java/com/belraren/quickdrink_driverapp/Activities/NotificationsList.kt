/*
 * Shows the driver's notifications as a paged list fetched from the server, and lets the driver
 * mark one as read or clear them all. onCreate binds the adapter to the shared notificationdetails
 * list and requests page 1. The scroll listener then raises page and asks for the next one, and
 * each successful response appends to the list and toggles the empty-state views. Pull-to-refresh
 * and clear-all both empty the list and reset page to 1 before fetching again, so results are not
 * appended twice. The "notiid" extra triggers a mark-read call with position -10, and "frombg"
 * changes where back leads.
 */
package com.belraren.quickdrink_driverapp.Activities

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.belraren.quickdrink_driverapp.Adapters.Notifications_adapter
import com.belraren.quickdrink_driverapp.Interfaces.Readnotification
import com.belraren.quickdrink_driverapp.Models.Notificationdetails
import com.belraren.quickdrink_driverapp.Models.NotificationsModel
import com.belraren.quickdrink_driverapp.Models.StatusModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.ActivityNotificationsListBinding
import com.belraren.quickdrink_driverapp.dialoges.InternetconnectDialog
import com.belraren.quickdrink_driverapp.utils.GetResponseCallback
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.Services
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper

import utils.CheckValidations

class NotificationsList : AppCompatActivity(), Readnotification,View.OnClickListener {
    lateinit var mBinding: ActivityNotificationsListBinding
    /**
     * Shared with the adapter and mutated in place, so every add, clear or status change here is
     * followed by notifyDataSetChanged to redraw the rows.
     */
    var notificationdetails= java.util.ArrayList<Notificationdetails>()
    lateinit var notificationsAdapter:Notifications_adapter
    lateinit var linearLayoutManager: LinearLayoutManager
    var isLastPage = false
    /**
     * Set true by loadMoreItems and reset to false at the start of any page response, so the
     * scroll listener does not request the same page twice.
     */
    var isLoading = false
    /**
     * The 1-based page number sent with each list request; loadMoreItems raises it before the call
     * is made.
     */
    var page = 1
    var totalPageCount=0
    /**
     * Holds totalPage from the last successful list response, and loadMoreItems compares page
     * against it.
     */
    var totalrec=0
    var notiid=0
    /**
     * Set when the activity is started with the "frombg" extra; onBackPressed then opens
     * MainActivity instead of simply going back.
     */
    var frombg=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_notifications_list)
        val background = this.resources.getDrawable(R.drawable.graident_toolbar)
        window.setBackgroundDrawable(background)
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        notificationsAdapter= Notifications_adapter(this,notificationdetails,this)

        mBinding.recyclerview.setLayoutManager(linearLayoutManager)
        mBinding.recyclerview.setAdapter(notificationsAdapter)

        mBinding.toolbar.toolbartitle.setText(getString(R.string.notifications))
        mBinding.toolbar.notiLayout.visibility=View.GONE
        mBinding.toolbar.back.setOnClickListener(this)

        mBinding.tvClearall.setOnClickListener(this)

        // The mark-read call for a notification id passed in the intent runs alongside the first
        // list fetch; -10 tells readnotiwebservice there is no row to update.
        if (intent.hasExtra("notiid"))
        {
            notiid=intent.getIntExtra("notiid",0)
            Log.e("TAG", "notiid: "+notiid )
            readnotiwebservice(notiid, -10)
        }

        if (CheckValidations.isNetworkAvailable(this)){
            getnoti_webservice()
        }
        else{
            InternetconnectDialog(this).showdialog()
        }

        mBinding.mSwipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                if (CheckValidations.isNetworkAvailable(this@NotificationsList)){
                    // Clearing the list and resetting page before fetching stops the new page 1
                    // from being appended after the old rows; the spinner is hidden at once rather
                    // than when the response arrives.
                    notificationdetails.clear()
                    notificationsAdapter.notifyDataSetChanged()
                    page=1
                    mBinding.mSwipeRefreshLayout.isRefreshing = false
                    getnoti_webservice()
                }
                else{
                    mBinding.mSwipeRefreshLayout.isRefreshing = false
                    InternetconnectDialog(this@NotificationsList).showdialog()
                }
            }
        })

        mBinding.recyclerview.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            // With totalrec 3, the scroll that moves page from 3 to 4 makes no request, because 3
            // >= 4 is false.
            override fun loadMoreItems() {
                isLoading = true
                page=page+1
                //call your API for next page
                if (totalrec>=page) getnoti_webservice()
            }
        })

        if (intent.hasExtra("frombg"))
        {
            frombg=true
        }
    }
    /**
     * Routes clicks from the toolbar back button and the clear-all text, the two views registered
     * with this listener in onCreate.
     */
    override fun onClick(v: View?) {
        when(v!!.id)
        {
            R.id.back->{
                onBackPressed()
            }
            R.id.tvClearall->{
                clear_all_notifications()
            }
        }
    }

    /**
     * Detects when the list has scrolled to its end and asks the host, through the abstract
     * methods, whether to load more.
     */
    abstract class PaginationScrollListener(var layoutManager: LinearLayoutManager) :
        RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Example: 5 rows visible, the first one at position 15, 20 items in all; 5 + 15 >=
            // 20, so loadMoreItems runs.
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // Fires once the last item is on screen, unless a page is loading or the last one is
            // in. firstVisibleItemPosition is -1 while the list is empty, so the second check stops
            // paging before anything has loaded.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0
                && !isLoading() && !isLastPage()
            ) {
                loadMoreItems()
            }
        }

        abstract fun loadMoreItems()
        abstract fun isLastPage(): Boolean
        abstract fun isLoading(): Boolean
    }

    /**
     * When opened from the background there may be no screen behind this one, so it starts
     * MainActivity with flags that clear the existing task rather than leaving the app.
     */
    override fun onBackPressed() {
        if (frombg) {
            setIntent(Intent(this,MainActivity::class.java))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Requests the current page with the bearer token; any network check failure shows the
     * connection dialog instead.
     */
    private fun getnoti_webservice() {
        if (CheckValidations.isNetworkAvailable(this)) {

            Services.getnotifications(this@NotificationsList,MyConstant.bearer+SharedPreferenceHelper.get(
                MyConstant.token),page, object : GetResponseCallback {
                override fun onResponse(`object`: Any?) {
                    // Reset before the response is checked, so a failed or empty response still
                    // lets scrolling try again.
                    isLoading = false
                    if (`object` != null) {
                        if (`object` is NotificationsModel){
                            if (`object`.status==true){
                                Log.e("TAG", "onResponse: "+Gson().toJson(`object`.data) )
                                // totalPage is kept as the page limit for loadMoreItems, and the
                                // new rows are appended to the rows of earlier pages.
                                totalrec=`object`.data!!.totalPage!!
                                notificationdetails.addAll(`object`.data!!.notificationList)
                                notificationsAdapter.notifyDataSetChanged()

                                // With no rows at all, the no-data view shows and clear-all hides;
                                // otherwise the reverse.
                                if (notificationdetails.size>0){
                                    mBinding.nodata.visibility=View.GONE
                                    mBinding.tvClearall.visibility=View.VISIBLE
                                }else{
                                    mBinding.nodata.visibility=View.VISIBLE
                                    mBinding.tvClearall.visibility=View.GONE
                                }
                            }
                            else{
                                // A false status shows the server message; if session_expire is
                                // present, logout runs 2 seconds later so the message can be read
                                // first.
                                CheckValidations.showerror(window.decorView,`object`.message,this@NotificationsList)
                                if (`object`.session_expire != null) {
                                    Handler().postDelayed(
                                        { CheckValidations.logout(this@NotificationsList) }, 2000
                                    )
                                }
                            }
                        }
                        else{
                            // A response of an unexpected type is reported with the same network
                            // error text as a null response.
                            CheckValidations.showerror(window.decorView,resources.getString(R.string.networkerror),this@NotificationsList)
                        }
                    } else {
                        CheckValidations.showerror(window.decorView,resources.getString(R.string.networkerror),this@NotificationsList)
                    }
                }
            })
        } else {
            InternetconnectDialog(this).showdialog()
        }
    }

    /**
     * Override from Readnotification; it checks the network before marking the notification read.
     */
    override fun readnoti(id: Int,position:Int) {
        if (CheckValidations.isNetworkAvailable(this)){
            readnotiwebservice(id,position)
        }
        else{
            InternetconnectDialog(this).showdialog()
        }
    }

    /**
     * Marks notification id as read on the server, and on success sets the read status of the row
     * at position to 1. Unlike readnoti it makes no network check of its own, because onCreate and
     * onNewIntent call it directly.
     */
    fun readnotiwebservice(id: Int,position: Int) {
        Services.readnotifications(this@NotificationsList,MyConstant.bearer+SharedPreferenceHelper.get(
            MyConstant.token),id, object : GetResponseCallback {
            override fun onResponse(`object`: Any?) {
                if (`object` != null) {
                    if (`object` is NotificationsModel){
                        if (`object`.status==true){
                            Log.e("TAG", "onResponse: "+Gson().toJson(`object`) )
                            // -10 marks a read triggered from an intent, with no list row to update
                            if (position!=-10){
                                // position must be a valid index into notificationdetails at the
                                // time the response arrives.
                                notificationdetails.get(position).setReadStatus(1)
                            }
                            notificationsAdapter.notifyDataSetChanged()

                        }
                        else{
                            CheckValidations.showerror(window.decorView,`object`.message,this@NotificationsList)
                            if (`object`.session_expire != null) {
                                Handler().postDelayed(
                                    { CheckValidations.logout(this@NotificationsList) }, 2000
                                )
                            }
                        }
                    }
                    else{
                        CheckValidations.showerror(window.decorView,resources.getString(R.string.networkerror),this@NotificationsList)
                    }
                } else {
                    CheckValidations.showerror(window.decorView,resources.getString(R.string.networkerror),this@NotificationsList)
                }
            }
        })

    }

    /**
     * Asks the server to clear all notifications, and on success empties the local list and
     * refetches from page 1, so the screen shows whatever the server still returns.
     */
    private fun clear_all_notifications() {
        if (CheckValidations.isNetworkAvailable(this@NotificationsList)){
            Services.clear_all_notifications(this@NotificationsList,MyConstant.bearer+SharedPreferenceHelper.get(MyConstant.token), object :
                GetResponseCallback {
                override fun onResponse(`object`: Any?) {
                    if (`object` != null) {
                        if (`object` is StatusModel) {
                            if (`object`.status == true) {
                                page=1
                                notificationdetails.clear()
                                notificationsAdapter.notifyDataSetChanged()
                                getnoti_webservice()
                            } else {
                                CheckValidations.showerror(window.decorView, `object`.message,this@NotificationsList)
                                // StatusModel exposes its session flag through getsession() rather
                                // than a session_expire field; a non-null value logs out after 2
                                // seconds, the same as the list request.
                                if (`object`.getsession() != null) {
                                    Handler().postDelayed(
                                        { CheckValidations.logout(this@NotificationsList) }, 2000
                                    )
                                }
                            }
                        } else {
                            CheckValidations.showerror(window.decorView, resources.getString(R.string.networkerror),this@NotificationsList)
                        }
                    } else {
                        CheckValidations.showerror(window.decorView, resources.getString(R.string.networkerror),this@NotificationsList)
                    }
                }

            })
        }
        else{
            InternetconnectDialog(this@NotificationsList).showdialog()
        }
    }

    /**
     * Handles a new intent delivered to an existing instance by marking its "notiid" read without
     * a list row; the list is not refetched and frombg is not updated here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent!!.hasExtra("notiid"))
        {
            notiid=intent.getIntExtra("notiid",0)
            readnotiwebservice(notiid, -10)
        }
    }
}
