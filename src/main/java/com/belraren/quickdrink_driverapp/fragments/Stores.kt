/*
 * Shows a driver's stores in a list filled from a stores API for a start/end date range, with four
 * date tabs and pull-to-refresh that repeat the request. onCreateView sets the first range, wires
 * the adapter and makes the first fetch. Tab changes move only startDate, so endDate keeps the
 * value it got at creation. The adapter gets this fragment as its Readnotification, so a status
 * change on a row comes back through readnoti, is sent to the server and, on success, the whole
 * list is reloaded. A failed reply that carries a session value logs the user out two seconds
 * later.
 */
package com.belraren.quickdrink_driverapp.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.belraren.quickdrink_driverapp.Adapters.Storesadapter
import com.belraren.quickdrink_driverapp.Interfaces.Errorhandling
import com.belraren.quickdrink_driverapp.Interfaces.Readnotification
import com.belraren.quickdrink_driverapp.Models.StatusModel
import com.belraren.quickdrink_driverapp.Models.StoresModel
import com.belraren.quickdrink_driverapp.Models.Storeslist
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.FragmentStoresBinding
import com.belraren.quickdrink_driverapp.dialoges.InternetconnectDialog
import com.belraren.quickdrink_driverapp.utils.GetResponseCallback
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.Services
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper

import java.util.ArrayList

import utils.CheckValidations

/**
 * The context is taken from the constructor rather than from the host activity, so the adapter,
 * the dialogs and the logout use contxt while the requests and the refresh use requireActivity().
 */
class Stores(var contxt: Context, errorhandling: Errorhandling) : Fragment(), Readnotification,
    TabLayout.OnTabSelectedListener {
    val TAG = "Stores"
    lateinit var mBinding: FragmentStoresBinding
    /**
     * Backing list shared with the adapter: getstores refills it in place, and readnoti reads ids
     * from it by row position, so positions must match what the adapter shows.
     */
    var storeslisting = ArrayList<Storeslist>()
    lateinit var storesadapter: Storesadapter
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Both dates are filled in onCreateView; only startDate is changed later, by onTabSelected.
     */
    var startDate = ""
    var endDate = ""
    var handlerecentordercall = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_stores, container, false)

        //fetch date
        startDate = CheckValidations().getDateOfYourChoice(4)
        endDate = CheckValidations().getDateOfYourChoice(1)

//   date filter tabs
        settablayout()


        // The adapter is built here with the dates as they are now, and getstores replaces it
        // after each successful load.
        linearLayoutManager = LinearLayoutManager(contxt, RecyclerView.VERTICAL, false)
        mBinding.recyclerview.layoutManager = linearLayoutManager
        storesadapter = Storesadapter(contxt, storeslisting, this, startDate, endDate)
        mBinding.recyclerview.adapter = storesadapter

        // This first fetch is needed because the tab listener is added after the yearly tab is
        // already selected, so that selection does not trigger onTabSelected.
        if (CheckValidations.isNetworkAvailable(contxt)) {

            getstores(startDate, endDate)
        } else {
            InternetconnectDialog(contxt).showdialog()
        }

        //refresh data
        mBinding.mSwipeRefreshLayout.setOnRefreshListener {

            if (CheckValidations.isNetworkAvailable(requireActivity())) {
                // The list is cleared before the new request and refilled only when a successful
                // response arrives.
                storeslisting.clear()
                storesadapter.notifyDataSetChanged()
                // The spinner is stopped at once rather than when the reply arrives, so a slow or
                // failed request leaves the list empty and no spinner showing.
                mBinding.mSwipeRefreshLayout.setRefreshing(false)
                getstores(startDate, endDate)
            } else {
                mBinding.mSwipeRefreshLayout.setRefreshing(false)
                InternetconnectDialog(requireActivity()).showdialog()
            }
        }

        return mBinding.root
    }

    //show tab
    private fun settablayout() {
        // Tabs are added in the order today, weekly, monthly, yearly; onTabSelected relies on this
        // order through positions 0 to 3.
        mBinding.tablayout.addTab(
            mBinding.tablayout.newTab().setText(resources.getString(R.string.today)),
            false
        )

        mBinding.tablayout.addTab(
            mBinding.tablayout.newTab().setText(resources.getString(R.string.weekly)),
            false
        )
        mBinding.tablayout.addTab(
            mBinding.tablayout.newTab().setText(resources.getString(R.string.monthly)),
            false
        )
        mBinding.tablayout.addTab(
            mBinding.tablayout.newTab().setText(resources.getString(R.string.yearly)),
            true
        )
        mBinding.tablayout.tabGravity = TabLayout.GRAVITY_FILL
        // The listener is attached last, so the selection made while adding tabs does not call
        // onTabSelected.
        mBinding.tablayout.addOnTabSelectedListener(this)
    }

    /**
     * Sends the token from shared preferences, prefixed with MyConstant.bearer, and the two dates.
     * Any reply that is null or not a StoresModel is shown as a network error.
     */
    fun getstores(startdate: String, enddate: String) {

        Services.getstoresapi(
            requireActivity(),
            MyConstant.bearer + SharedPreferenceHelper.get(MyConstant.token),
            startdate,
            enddate,
            object : GetResponseCallback {
                override fun onResponse(response: Any?) {
                    // An answer that comes after the screen was left has nowhere to show.
                    if (!isAdded) return
                    if (response != null) {

                        if (response is StoresModel) {

                            if (response.status == true) {

                                storeslisting.clear()
                                // On a status-true reply, a null data or storeList throws here.
                                storeslisting.addAll(response.data!!.storeList!!)

                                // Example: an empty storeList clears the list and shows the nodata
                                // view over an empty adapter.
                                if (storeslisting.size > 0) {
                                    mBinding.nodata.visibility = View.GONE
                                } else {
                                    mBinding.nodata.visibility = View.VISIBLE
                                }

                                // The adapter is replaced rather than notified, so it gets the
                                // current startDate and endDate from the fragment fields, not the
                                // dates passed to this call.
                                storesadapter = Storesadapter(
                                    contxt, storeslisting,
                                    this@Stores, startDate, endDate
                                )
                                mBinding.recyclerview.adapter = storesadapter
                            } else {
                                CheckValidations.showerror(
                                    view,
                                    response.message,
                                    requireActivity()
                                )


                                // A non-null session value on a failed reply means logout; the
                                // 2000 ms delay leaves the error on screen first.
                                if (response.getsession() != null) {
                                    Handler().postDelayed({

                                        CheckValidations.logout(contxt)

                                    }, 2000)
                                }


                            }

                        } else {
                            CheckValidations.showerror(
                                view,
                                resources.getString(R.string.networkerror),
                                requireActivity()
                            )
                        }

                    } else {

                        CheckValidations.showerror(
                            view,
                            resources.getString(R.string.networkerror),
                            requireActivity()
                        )
                    }
                }
            }
        )
    }

    /**
     * Posts the new status for one store id; storeposition is taken but not sent.
     */
    private fun updatestorestatus_webservice(
        storeid: Int,
        storestatus: Int,
        storeposition: Int
    ) {

        Services.updatestorestatusapi(
            requireActivity(),
            MyConstant.bearer + SharedPreferenceHelper.get(MyConstant.token),
            storeid,
            storestatus,
            object : GetResponseCallback {

                override fun onResponse(response: Any?) {
                    if (!isAdded) return

                    if (response != null) {

                        if (response is StatusModel) {

                            if (response.status == true) {

                                Log.e("TAG", "data " + Gson().toJson(response))
                                // Rather than patching the one changed row, the list is emptied
                                // and fetched again for the current range.
                                storeslisting.clear()
                                storesadapter.notifyDataSetChanged()
                                getstores(startDate, endDate)
                            } else {
                                CheckValidations.showerror(
                                    view,
                                    response.message,
                                    requireActivity()
                                )

                                // Same session handling as in getstores: the error is shown, then
                                // logout follows after 2000 ms.
                                if (response.getsession() != null) {
                                    Handler().postDelayed({
                                        CheckValidations.logout(contxt)
                                    }, 2000)
                                }


                            }

                        } else {
                            CheckValidations.showerror(
                                view,
                                resources.getString(R.string.networkerror),
                                requireActivity()
                            )
                        }

                    } else {

                        CheckValidations.showerror(
                            view,
                            resources.getString(R.string.networkerror),
                            requireActivity()
                        )
                    }

                }

            }
        )
    }

    /**
     * Called by the adapter with a row position; the position must still be valid in storeslisting
     * when this runs.
     */
    override fun readnoti(storeposition: Int, storestatus: Int) {

        if (CheckValidations.isNetworkAvailable(requireActivity())) {
            // A store with a null id throws here before any request is made.
            val storeid = storeslisting[storeposition].id!!
            updatestorestatus_webservice(storeid, storestatus, storeposition)
        } else {
            InternetconnectDialog(requireActivity()).showdialog()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Assumes the TabLayout always passes a tab; null would throw.
        val tabposition = tab!!.position
        Log.e(TAG, "onTabSelected: " + tabposition)
        // Each case sets only startDate from getDateOfYourChoice with arguments 1 to 4, so endDate
        // keeps its value from onCreateView for every tab.
        when (tabposition) {
            // Position 0 is the today tab.
            0 -> {
                startDate =
                    CheckValidations().getDateOfYourChoice(1)
                // The first tab fetches unless this flag is set; it starts cleared, as the yearly
                // tab is the one selected first.
                if (handlerecentordercall == false) {
                    getstores(startDate, endDate)
                }
            }

            1 -> {
                startDate =
                    CheckValidations().getDateOfYourChoice(2)
                // Tabs 1 to 3 always fetch and clear the flag that can block the today tab's
                // fetch.
                handlerecentordercall = false
                getstores(startDate, endDate)
            }

            2 -> {
                startDate =
                    CheckValidations().getDateOfYourChoice(3)
                handlerecentordercall = false
                getstores(startDate, endDate)
            }

            3 -> {
                startDate = CheckValidations().getDateOfYourChoice(4)
                handlerecentordercall = false
                getstores(startDate, endDate)

            }
        }

    }

    /**
     * Leaving a tab needs no action; the next selection does the fetch.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Tapping the current tab again does not reload; pull-to-refresh handles that.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
