/*
 * Shows the driver's orders as a paged list, filtered by a status tab, a date range chosen in a
 * spinner and a search keyword. Every filter change clears ordersdetail, resets page to 1 and
 * calls getorders. Its response callback appends that page's rows, records totalrec, passes the
 * notification and pending counts to the host interfaces and updates the pending-tab badge. The
 * scroll listener asks for further pages while isLoading is false. Row actions return through
 * updateorder, which either opens tracking or posts a status change and then patches the list,
 * removes a row or reloads it.
 */
package com.belraren.quickdrink_driverapp.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.belraren.quickdrink_driverapp.Activities.Trackorder
import com.belraren.quickdrink_driverapp.Adapters.OrdersAdapter
import com.belraren.quickdrink_driverapp.Interfaces.Errorhandling
import com.belraren.quickdrink_driverapp.Interfaces.Getloc
import com.belraren.quickdrink_driverapp.Interfaces.PendingOrder
import com.belraren.quickdrink_driverapp.Interfaces.Updateorderstatus
import com.belraren.quickdrink_driverapp.Models.OrdersModel
import com.belraren.quickdrink_driverapp.Models.Ordersdetails
import com.belraren.quickdrink_driverapp.Models.StatusModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.FragmentOrdersBinding
import com.belraren.quickdrink_driverapp.dialoges.InternetconnectDialog
import com.belraren.quickdrink_driverapp.utils.GetResponseCallback
import com.belraren.quickdrink_driverapp.utils.GpsTracker
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.Services
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper

import utils.CheckValidations

/**
 * Orders list screen with status tabs, a date-range spinner, search and paged loading.
 * Dependencies arrive through the constructor; when the system recreates the fragment,
 * MainActivity's fragment factory gives them again.
 */
class Orders(
    context: Context,
    errorhandling: Errorhandling,
    pendingOrder: PendingOrder
) : Fragment(), TabLayout.OnTabSelectedListener, Getloc, Updateorderstatus,
    AdapterView.OnItemSelectedListener {
    val TAG = "Orders"
    /**
     * Created in onCreateView; tab, spinner and response callbacks use it, so reading it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var orederadapter: OrdersAdapter
    lateinit var errorhandling: Errorhandling
    lateinit var pendingOrder:PendingOrder
    lateinit var mBinding: FragmentOrdersBinding
    lateinit var getloc: Getloc
    /**
     * The only list of rows. It is changed in place (clear, addAll, removeAt, field edits) and
     * never reassigned, and each change is followed by notifyDataSetChanged on orederadapter.
     */
    var ordersdetail = ArrayList<Ordersdetails>()
    /**
     * Set by loadMoreItems and cleared at the start of every getorders response; while it is true
     * the scroll listener requests nothing more.
     */
    var isLoading = false
    var isLastPage = false
    /**
     * Holds the last response's totalPage. loadMoreItems compares page against it, and a value of
     * 0 shows the nodata view.
     */
    var totalrec = 0
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * The 1-based page sent with each getorders call; every full reload sets it back to 1 before
     * loading.
     */
    var page = 1
    var unreadnoti = 0
    /**
     * startDate and endDate are both sent to the orders API. endDate is only set in onCreateView,
     * while startDate is replaced whenever the spinner range changes.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Stays true until a spinner entry other than the first is picked, and nothing sets it back.
     * While it is true, selecting position 0 is ignored.
     */
    var handlerecentordercall = true
    var contxt: Context
    var mReceiver: BroadcastReceiver? = null
    /**
     * These three codes are compared with orderstatus in updateorderstatus_webservice to choose
     * between patching a row, removing it or reloading the whole list.
     */
    var cancelorder = 2
    var acceptorder = 1
    var pickedorder = 3
    var frombg = false
    var return_request_id: Int? = null

    /**
     * contxt is a non-null var with no initializer, so it must be assigned here before any member
     * uses it.
     */
    init {
        contxt = context
        this.errorhandling = errorhandling
        this.pendingOrder = pendingOrder
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_orders, container, false)

        // The tab listener is registered only after all four tabs are added, so setting up the
        // tabs does not run onTabSelected, which needs orederadapter and is created further down.
        settablayout()
        // Passed to the adapter and to GpsTracker. getuser_loc is empty, so trackorder reads
        // coordinates straight from GpsTracker.
        getloc = this
        // Both dates start with argument 1, the same one onItemSelected uses for spinner position
        // 0, so the first load matches the spinner's default entry.
        startDate = CheckValidations().getDateOfYourChoice(1)
        endDate = CheckValidations().getDateOfYourChoice(1)
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerview.layoutManager = linearLayoutManager
        // The fragment is passed as the Updateorderstatus, so row actions come back through
        // updateorder.
        orederadapter = OrdersAdapter(contxt, getloc, ordersdetail, this)
        mBinding.recyclerview.adapter = orederadapter
        mBinding.recyclerview.itemAnimator = null

        mBinding.search.imeOptions = EditorInfo.IME_ACTION_DONE
        // Either a non-null event with the Enter key code or the Done action counts, because &&
        // binds tighter than ||. Returning false leaves the action unconsumed.
        mBinding.search.setOnEditorActionListener { v, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                // A search restarts at page 1 of the selected tab with the current text; rows
                // already loaded are dropped first so the results are not appended to them.
                if (CheckValidations.isNetworkAvailable(contxt)) {
                    page = 1
                    ordersdetail.clear()
                    orederadapter.notifyDataSetChanged()
                    getorders(
                        mBinding.tablayout.getTabAt(mBinding.tablayout.selectedTabPosition)!!.text.toString(),
                        mBinding.search.text.toString(),
                        true
                    )
                } else {
                    InternetconnectDialog(context).showdialog()
                }
            }
            false
        }



        // The refresh indicator is hidden at once, before the response arrives, and the reload
        // then runs like a search, clearing the list and resetting page.
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(object:
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                if (CheckValidations.isNetworkAvailable(contxt)) {
                    ordersdetail.clear()
                    orederadapter.notifyDataSetChanged()
                    page = 1
                    mBinding.mSwipeRefreshLayout.isRefreshing = false
                    getorders(
                        mBinding.tablayout.getTabAt(mBinding.tablayout.selectedTabPosition)!!.text.toString(),
                        mBinding.search.text.toString(),
                        true
                    )
                } else {
                    mBinding.mSwipeRefreshLayout.isRefreshing = false
                    InternetconnectDialog(context).showdialog()
                }

            }
        })

        // The subclass gives the listener its state through isLoading and isLastPage and loads the
        // next page in loadMoreItems.
        mBinding.recyclerview.addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {
            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun loadMoreItems() {
                isLoading = true
                // page is advanced before the bound check, so it can pass totalrec by one and stay
                // there, as isLoading then stays set.
                page++
                if (totalrec >= page) {

                    // Example: totalrec 3 and page 2 make page 3, and 3 >= 3 holds, so page 3 is
                    // fetched and the callback appends it and clears isLoading.
                    getorders(
                        mBinding.tablayout.getTabAt(mBinding.tablayout.selectedTabPosition)!!.text.toString(),
                        mBinding.search.text.toString(),
                        true
                    )
                }
            }

            override fun isLastPage(): Boolean {
                return isLastPage
            }
        })
        // Attaching the spinner adapter produces an initial position-0 selection, which
        // onItemSelected skips through handlerecentordercall.
        setspinner()

        return mBinding.root
    }


    /**
     * Every resume resets to the first tab and reloads page 1 from scratch. Selecting tab 0 from
     * another tab triggers onTabSelected, which loads it; only then is the explicit load skipped.
     */
    override fun onResume() {
        super.onResume()

        ordersdetail.clear()
        orederadapter.notifyDataSetChanged()
        page = 1
        // Read before select(), because after it the position is always 0.
        val onFirstTab = mBinding.tablayout.selectedTabPosition == 0
        mBinding.tablayout.getTabAt(0)!!.select()

        // This load sends an empty keyword, whatever the search field still holds.
        if (onFirstTab) getorders(mBinding.tablayout.getTabAt(0)!!.text.toString(), "", true)
    }

    /**
     * The order of these four entries matters: positions 0 to 3 map to getDateOfYourChoice
     * arguments 1 to 4 in onItemSelected.
     */
    fun setspinner() {
        val requesttypelist = ArrayList<String>()

        requesttypelist.add(getString(R.string.recentorders))
        requesttypelist.add(getString(R.string.weeklyorders))
        requesttypelist.add(getString(R.string.monthlyorders))
        requesttypelist.add(getString(R.string.yearlyorders))

        val adapter =
            ArrayAdapter(contxt, android.R.layout.simple_spinner_item, requesttypelist);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Apply the adapter to the spinner

        mBinding.spinner.adapter = adapter
        mBinding.spinner.onItemSelectedListener = this

    }

    /**
     * Tab labels become the status filter sent by getorders after trimming and lowercasing, and
     * the tab at index 1 carries the pending badge, so the order and texts of these tabs matter.
     */
    private fun settablayout() {
        mBinding.tablayout.addTab(mBinding.tablayout.newTab().setText(resources.getString(R.string.all)))
        mBinding.tablayout.addTab(
            mBinding.tablayout.newTab().setText(resources.getString(R.string.Pending))
        )
        mBinding.tablayout.addTab(mBinding.tablayout.newTab().setText(resources.getString(R.string.Delivered)))
        mBinding.tablayout.addTab(
            mBinding.tablayout.newTab().setText(resources.getString(R.string.Cancelled))
        )
        mBinding.tablayout.tabGravity = TabLayout.GRAVITY_FILL
        mBinding.tablayout.addOnTabSelectedListener(this)


    }

    /**
     * Each new tab restarts at page 1 with the current search text.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        ordersdetail.clear()
        orederadapter.notifyDataSetChanged()
        page = 1
        getorders(mBinding.tablayout.getTabAt(tab!!.position)!!.text.toString(), mBinding.search.text.toString(), true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Tapping the tab that is already selected does nothing, so it does not refresh the list.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Location updates pushed through Getloc are ignored.
     */
    override fun getuser_loc(location: Location) {
    }
    /**
     * Trims and lowercases the tab label. A label equal, ignoring case, to R.string.cancel becomes
     * "Canceled", and the filter is lowercased again before sending. When offline, no request is
     * made and the dialog is shown instead.
     */
    fun getorders(seltab: String, keyword: String, isfromLoading: Boolean)
    {

        if (CheckValidations.isNetworkAvailable(contxt)) {
            Log.e(TAG, "getorders: ${seltab.trim().toLowerCase()}")
            var tabsel: String = seltab.trim().toLowerCase()

            if (seltab.trim().toLowerCase()
                    .equals(resources.getString(R.string.cancel), true)
            ) tabsel = "Canceled"
            // The request carries the bearer prefix plus the stored token, the filter, the fixed
            // "2" and 0 arguments, both dates, the keyword and the current page.
            Services.getordersapi(
                contxt, MyConstant.bearer + SharedPreferenceHelper.get(
                    MyConstant.token
                ), tabsel.toLowerCase(), "2", startDate, endDate,keyword, page
                , 0, isfromLoading, object :
                    GetResponseCallback {
                    override fun onResponse(`object`: Any?) {
                        // Cleared before the isAdded check, so paging can still resume even if the
                        // screen was left while a request was open.
                        isLoading = false
                        // An answer that comes after the screen was left has nowhere to show.
                        if (!isAdded) return
                        if (`object` != null) {
                            if (`object` is OrdersModel) {
                                var pending_count = 0
                                val data: OrdersModel = `object`
                                if (data.status == true) {
                                    try {
                                        Log.e(
                                            TAG,
                                            "onResponse: ${Gson().toJson(data)}"
                                        )

                                        // If totalPage, notificationcount or driver_pending_order
                                        // is null, the !! throws. The catch below then shows the
                                        // network error and this page's rows are not added,
                                        // because addAll comes later.
                                        totalrec = data.data!!.totalPage!!



                                        unreadnoti =
                                            data.data!!.notificationcount!!
                                        // The host hears the notification and pending counts
                                        // before the list changes.
                                        errorhandling.manageerror(unreadnoti)
                                        pendingOrder.pendingCount(data.data!!.driver_pending_order!!)

                                        pending_count = data.data!!.driver_pending_order!!
                                        // Rows are appended to what is already there, so pages
                                        // accumulate. A full reload depends on the caller having
                                        // cleared ordersdetail first.
                                        if (data.data!!.orderList.size > 0) {
                                            ordersdetail.addAll(data.data!!.orderList)
                                            orederadapter.notifyDataSetChanged()
                                        }

                                        // The nodata view depends on totalrec, not on how many
                                        // rows are shown.
                                        if (totalrec == 0) {
                                            mBinding.nodata.visibility = View.VISIBLE
                                        } else {
                                            mBinding.nodata.visibility = View.GONE
                                        }


                                        // Pending tab shows the driver's pending order count as a badge
                                        val badge =
                                            mBinding.tablayout.getTabAt(1)!!.orCreateBadge
                                        badge.backgroundColor =
                                            contxt.resources.getColor(R.color.colorPrimary)
                                        badge.number = pending_count
                                        badge.horizontalOffset = -5;
                                        if (pending_count > 0) badge.isVisible = true else badge.isVisible =
                                            false


                                    } catch (e: Exception) {
                                        // Any exception thrown while reading the response or
                                        // updating the views ends here with the generic network
                                        // error.
                                        CheckValidations.showerror(
                                            view,
                                            resources.getString(R.string.networkerror), activity!!
                                        )
                                    }
                                } else {
                                    // On a false status, the server message is shown. If
                                    // session_expire is present, logout is posted to run 2000 ms
                                    // later.
                                    CheckValidations.showerror(
                                        view,
                                        data.message, activity!!
                                    )
                                    if (data.session_expire != null) {
                                        Handler().postDelayed(
                                            { CheckValidations.logout(contxt); },
                                            2000
                                        )
                                    }
                                }

                            } else {
                                // A response of another type, or a null one, gets the generic
                                // network error.
                                CheckValidations.showerror(
                                    view,
                                    resources.getString(R.string.networkerror), activity!!
                                )
                            }
                        } else {
                            CheckValidations.showerror(
                                view,
                                resources.getString(R.string.networkerror), activity!!
                            )
                        }


                    }
                })


        } else {
            InternetconnectDialog(context).showdialog()

        }
    }

    /**
     * Sets the text size of the spinner's displayed item, its first child, to 14 sp; an exception,
     * such as a null parent or a child that is not a TextView, is ignored.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            val textView = parent!!.getChildAt(0) as TextView
            textView.textSize = 14F
        } catch (e: Exception) {

        }

        // The first callback, when the adapter is attached, is no change of range: the rows that
        // onResume's load may already have brought stay.
        if (position == 0 && handlerecentordercall) return
        // Every range change that gets past the guard drops the loaded rows and starts again at
        // page 1.
        ordersdetail.clear()
        orederadapter.notifyDataSetChanged()
        page = 1
        when (position) {
            // This branch is reached only when handlerecentordercall is false, because of the
            // early return above, so its load always runs.
            0 -> {
                startDate = CheckValidations().getDateOfYourChoice(1)
                if (!handlerecentordercall) {
                    getorders(
                        mBinding.tablayout.getTabAt(mBinding.tablayout.selectedTabPosition)!!.text.toString(),
                        mBinding.search.text.toString(), true
                    )
                }

            }
            // The other three ranges each set a new startDate and turn the first-entry guard off
            // for good.
            1 -> {

                startDate = CheckValidations().getDateOfYourChoice(2)
                handlerecentordercall = false
                getorders(
                    mBinding.tablayout.getTabAt(mBinding.tablayout.selectedTabPosition)!!.text.toString(),
                    mBinding.search.text.toString(), true
                )
            }
            2 -> {
                startDate = CheckValidations().getDateOfYourChoice(3)
                handlerecentordercall = false
                getorders(
                    mBinding.tablayout.getTabAt(mBinding.tablayout.selectedTabPosition)!!.text.toString(),
                    mBinding.search.text.toString(), true
                )
            }
            3 -> {
                startDate = CheckValidations().getDateOfYourChoice(4)
                handlerecentordercall = false
                getorders(
                    mBinding.tablayout.getTabAt(mBinding.tablayout.selectedTabPosition)!!.text.toString(),
                    mBinding.search.text.toString(), true
                )
            }

        }
    }

    /**
     * The reason "trackorder" opens the tracking screen without any status call. Any other reason
     * is posted to the server as a status change.
     */
    override fun updateorder(
        orderid: Int,
        reson: String,
        orderstatus: Int,
        isReturn: Boolean,
        return_request_id: Int,
        is_broken: String
    ) {


        if (reson.equals("trackorder")) {
            trackorder(orderid, return_request_id, is_broken)
        } else {
            updateorderstatus_webservice(
                orderid,
                reson,
                orderstatus,
                isReturn,
                return_request_id,
                is_broken
            )
        }
        Log.e(
            TAG,
            "onBindViewHolder: " + isReturn + "--" + orderid + "--" + reson + "--" + orderstatus + "--" + return_request_id
        )
    }

    /**
     * Posts the status change. On success it updates the list locally by status code: picked marks
     * matching rows and opens tracking, accept marks the first matching row, cancel removes it,
     * and any other code reloads page 1.
     */
    private fun updateorderstatus_webservice(
        orderid: Int,
        reson: String,
        orderstatus: Int,
        isReturn: Boolean,
        return_request_id: Int,
        is_broken: String
    ) {
        Log.e(TAG, "updateorderstatus_webservice: $return_request_id--$orderstatus--$reson")
        Services.updateorderstatusapi(
            contxt, MyConstant.bearer + SharedPreferenceHelper.get(
                MyConstant.token
            ), orderid, reson, orderstatus, isReturn, return_request_id, object : GetResponseCallback {
                override fun onResponse(`object`: Any?) {
                    // A reply that arrives after the fragment is detached is dropped before any
                    // view or resource is touched.
                    if (!isAdded) return

                    if (`object` != null) {
                        if (`object` is StatusModel) {
                            val data = `object`
                            Log.e("TAG", "data " + Gson().toJson(data))
                            if (data.status == true) {

                                // Every row with this id is updated (there is no break) to
                                // orderStatus 4 and driver_status "3", and then tracking opens.
                                if (orderstatus == pickedorder) {
                                    for (i in 0..ordersdetail.size - 1) {
                                        if (ordersdetail.get(i).id != null && ordersdetail.get(i).id == orderid) {
                                            ordersdetail.get(i).orderStatus = 4
                                            ordersdetail.get(i).driver_status = "3"
                                        }
                                    }
                                    orederadapter.notifyDataSetChanged()
                                    trackorder(orderid, return_request_id, is_broken)
                                } else if (orderstatus == acceptorder || orderstatus == cancelorder) {


                                    // Only a cancel shows the server message; an accept updates
                                    // the row silently.
                                    if (orderstatus == cancelorder) {
                                        CheckValidations.showerror(
                                            view,
                                            data.message, activity!!
                                        )
                                    }
                                    // Accept sets orderStatus 1 and driver_status "1" on the first
                                    // row with this id, while cancel removes that row.
                                    for (i in 0..ordersdetail.size - 1) {
                                        if (ordersdetail.get(i).id != null && ordersdetail.get(i).id == orderid) {
                                            if (orderstatus == acceptorder) {
                                                ordersdetail.get(i).orderStatus = 1
                                                ordersdetail.get(i).driver_status = "1"
                                                // This loop stops at the first matching id. For a
                                                // cancel this break also keeps the index valid after
                                                // removeAt shrinks the list.
                                                break
                                            } else if (orderstatus == cancelorder) {
                                                ordersdetail.removeAt(i)
                                                break
                                            }


                                        }
                                    }


                                    // Here nodata follows the list size, unlike getorders, which
                                    // uses totalrec.
                                    if (ordersdetail.size > 0) {
                                        mBinding.nodata.visibility = View.GONE
                                    } else {
                                        mBinding.nodata.visibility = View.VISIBLE
                                    }
                                    orederadapter.notifyDataSetChanged()


                                } else {
                                    // This reload passes false as isfromLoading, unlike the other
                                    // getorders calls.
                                    ordersdetail.clear()
                                    orederadapter.notifyDataSetChanged()
                                    page = 1
                                    getorders(
                                        mBinding.tablayout.getTabAt(mBinding.tablayout.selectedTabPosition)!!.text.toString(),
                                        mBinding.search.text.toString(), false
                                    )
                                }

                            } else {
                                // A false status shows the server message, and a non-null
                                // getsession() triggers logout 2000 ms later.
                                CheckValidations.showerror(view, data.message, activity!!)
                                if (data.getsession() != null) {
                                    Handler().postDelayed({ CheckValidations.logout(contxt) }, 2000)
                                }

                            }
                        } else {
                            CheckValidations.showerror(
                                view,
                                resources.getString(R.string.networkerror), activity!!
                            )
                        }
                    } else {
                        CheckValidations.showerror(
                            view,
                            resources.getString(R.string.networkerror), activity!!
                        )
                    }


                }
            })

    }


    /**
     * Reads one GPS fix. If a location cannot be got, the settings alert is shown. A latitude of
     * exactly 0.0 is treated as no fix: no activity starts and nothing is shown.
     */
    fun trackorder(orderid: Int, return_request_id: Int, is_broken: String) {

        val gps = GpsTracker(contxt, getloc);
        if (gps.canGetLocation()) {
            val lat = gps.getLatitude();
            val longi = gps.getLongitude();
            Log.e("TAG", "trackorder: $lat---$longi")

            if (lat != 0.0) {

                // Sends the coordinates, order id, return request id and is_broken to Trackorder
                // as extras.
                val intent = Intent(context, Trackorder::class.java)
                intent.putExtra("lat", lat)
                intent.putExtra("longi", longi)
                intent.putExtra("orderid", orderid)
                intent.putExtra("return_request_id", return_request_id)
                intent.putExtra("is_broken", is_broken)
                startActivity(intent)

            }
        } else {
            gps.showSettingsAlert()

        }

    }


    /**
     * Keeps no state of its own. The subclass's isLoading, isLastPage and loadMoreItems decide
     * whether and how more rows are fetched.
     */
    abstract class PaginationScrollListener(var layoutManager: LinearLayoutManager) :
        RecyclerView.OnScrollListener() {


        /**
         * RecyclerView also calls this with dx and dy of 0 after a layout that changes the visible
         * range. A short list that fits the screen therefore loads the next page right away: with
         * 5 rows, all visible from 0, 5 + 0 >= 5 holds.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val visibleItemCount = layoutManager.getChildCount()
            val totalItemCount = layoutManager.getItemCount()
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            // Fires once the last adapter row is on screen. Example: 10 rows, 4 visible, first
            // visible at 6 gives 4 + 6 >= 10, so the next page is requested. The
            // firstVisibleItemPosition >= 0 check skips the NO_POSITION (-1) value returned while
            // the list is empty or not yet laid out. Nothing more is asked for while a page loads
            // or once the last one is in.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0
                && !isLoading() && !isLastPage()) {
                loadMoreItems()
            }
        }

        /**
         * While this returns true, no further page is requested.
         */
        abstract fun isLoading(): Boolean

        abstract fun isLastPage(): Boolean

        /**
         * Called at most once per scroll event, and only after the bottom, loading and last-page
         * checks pass.
         */
        abstract fun loadMoreItems()

    }
}
