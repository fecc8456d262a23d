/*
 * Shows a dialog where a driver says whether any items in an order arrived broken and, if so, how
 * many of each. Construction inflates the layout into an inner Dialog and shows a loading spinner.
 * showdialog then displays the dialog and fetches the order, filling ordersdetail from either the
 * return's product list or the order's item list, with every broken count reset to zero. The Yes
 * and No cards toggle action_status and the list's visibility. Submit either reports straight back
 * through IsAnyBroken or first posts the nonzero counts to the server, and both network callbacks
 * log out two seconds after a session-expired reply.
 */
package com.belraren.quickdrink_driverapp.dialoges

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belraren.quickdrink_driverapp.Adapters.BrokenItemAdapter
import com.belraren.quickdrink_driverapp.Interfaces.IsAnyBroken
import com.belraren.quickdrink_driverapp.Models.BrokenList
import com.belraren.quickdrink_driverapp.Models.DriverOrderDetail
import com.belraren.quickdrink_driverapp.Models.OrderDetailRes
import com.belraren.quickdrink_driverapp.Models.StatusModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.utils.GetResponseCallback
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.Services
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper
import com.quickdrinks.quickdrinksapp.views.TextViewMedium

import java.util.ArrayList

import utils.CheckValidations

/**
 * Takes the IsAnyBroken listener that receives the outcome, the return request id (0 when there is
 * none) and the order id. A null context throws at the !! before anything else runs.
 */
class BrokenItemsDialog(
    context: Context?,
    isAnyBroken: IsAnyBroken, return_request_id: Int, orderid: Int
) : Dialog(context!!), View.OnClickListener {
    /**
     * Spinner shown from construction until the order-details callback arrives, and again while a
     * submission is in flight.
     */
    lateinit var loading: Loading
    /**
     * Rows shown in the list. getOrderDetails clears and refills this same list, each row's
     * broken_qty is edited through the adapter, and submitbroken reads the counts back.
     */
    var ordersdetail = ArrayList<DriverOrderDetail>()
    /**
     * Payload for submitBrokenItems, rebuilt from scratch on every submit so repeated taps never
     * send stale or duplicate rows.
     */
    var brokendetail = ArrayList<BrokenList>()
    /**
     * Starts at 1, so submitting without touching either card takes the no-broken path and makes
     * no network call.
     */
    var action_status = 1 //0 => broken items and 1 => no broken items
    /**
     * Visible only after Yes is chosen; No hides it again.
     */
    val recyclerView: RecyclerView
    /**
     * All views are looked up on this inner dialog, and it is what showdialog shows and hidedialog
     * dismisses.
     */
    var dialog: Dialog
    lateinit var brokenItemAdapter: BrokenItemAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Receives the result: get_broken_items on the normal path, and returnback when the server
     * reports a cancellation.
     */
    lateinit var isAnyBroken: IsAnyBroken
    lateinit var tvYes: TextViewMedium
    lateinit var tvNo: TextViewMedium

    /**
     * Sent with every broken_request call; a nonzero value marks this as a return, see isReturn.
     */
    var return_request_id: Int
    var orderid: Int
    /**
     * True only when return_request_id is nonzero: 0 gives false and 57 gives true. It is passed
     * back to the listener unchanged.
     */
    var isReturn = false


    init {
        // The spinner comes up before the layout exists and is hidden only by getOrderDetails'
        // callback. showdialog must therefore follow construction, or the spinner stays up.
        loading = Loading(context!!)
        loading.showDialog()
        dialog = Dialog(context)
        dialog.setContentView(R.layout.broken_item_layout)
        dialog.getWindow()!!.setBackgroundDrawableResource(R.color.transparent)
        dialog.getWindow()!!.setGravity(Gravity.CENTER)
        dialog.getWindow()!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Outside touches don't close it; the cross, the no-broken submit path or a successful
        // submission do.
        dialog.setCanceledOnTouchOutside(false)
        this.isAnyBroken = isAnyBroken
        this.return_request_id = return_request_id
        this.orderid = orderid

        if (return_request_id != 0) {
            isReturn = true
        }

        // Each lookup uses !!, so a layout missing any of these ids fails at construction rather
        // than on click.
        recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!
        val submitbtn = dialog.findViewById<RelativeLayout>(R.id.submit)!!
        val cross = dialog.findViewById<ImageView>(R.id.cross)!!
        val layYes = dialog.findViewById<CardView>(R.id.layYes)!!
        val layNo = dialog.findViewById<CardView>(R.id.layNo)!!
        tvYes = dialog.findViewById<TextViewMedium>(R.id.tvYes)!!
        tvNo = dialog.findViewById<TextViewMedium>(R.id.tvNo)!!

        linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager

        // The adapter is built over ordersdetail while it is still empty. Rows appear once
        // getOrderDetails fills that same list and notifies the adapter, and the list starts
        // hidden until Yes is chosen.
        brokenItemAdapter = BrokenItemAdapter(context, ordersdetail)
        recyclerView.adapter = brokenItemAdapter
        recyclerView.visibility = View.GONE


        submitbtn.setOnClickListener(this)
        cross.setOnClickListener(this)
        layYes.setOnClickListener(this)
        layNo.setOnClickListener(this)
    }

    /**
     * Shows first and fetches after, so the dialog sits behind the spinner until the response
     * arrives. Each call refetches and replaces the rows.
     */
    fun showdialog() {
        dialog.show()
        getOrderDetails()
    }

    fun hidedialog() {
        dialog.dismiss()
    }

    /**
     * Dispatches the four registered views by id; a null view throws at the !!.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.cross -> hidedialog()
            // No hides the list and swaps the radio drawables but keeps any counts already
            // entered. Those counts are ignored, because submit sends them only when action_status
            // is 0.
            R.id.layNo -> {
                recyclerView.visibility = View.GONE
                action_status = 1
                tvYes.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.radio_unchecked),
                    null,
                    null,
                    null
                )
                tvNo.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.radio_checked),
                    null,
                    null,
                    null
                )
            }
            // Yes zeroes every row's count, so switching No then Yes discards earlier entries. The
            // list is made visible inside the loop, so with no rows loaded it stays hidden.
            R.id.layYes -> {
                action_status = 0
                for (i in 0..ordersdetail.size - 1) {
                    ordersdetail[i].setbroken_qty(0)
                    recyclerView.visibility = View.VISIBLE
                    brokenItemAdapter.notifyDataSetChanged()
                }
                tvYes.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.radio_checked),
                    null,
                    null,
                    null
                )
                tvNo.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.radio_unchecked),
                    null,
                    null,
                    null
                )
            }
            R.id.submit -> submitbroken()
        }
    }

    /**
     * Collects rows with a nonzero count into brokendetail, then routes by action_status. For
     * example, counts 0, 2, 0 give one entry carrying the second row's attr id and quantity 2.
     */
    fun submitbroken() {
        brokendetail.clear()
        for (i in 0..ordersdetail.size - 1) {
            if (ordersdetail[i].getbroken_qty() != 0) {
                var brokenList = BrokenList()
                brokenList.attr_id = ordersdetail[i].getAttrId()!!
                brokenList.quantity = ordersdetail[i].getbroken_qty()!!
                brokendetail.add(brokenList)
            }
        }

        // Yes with no nonzero count shows an error and leaves the dialog open, and Yes with counts
        // goes to the server. No closes the dialog and reports status 1 without any request.
        if (action_status == 0) {
            if (brokendetail.size > 0) {

                submitBrokenItems()

            } else {
                CheckValidations.showerror(
                    findViewById(android.R.id.content),
                    context.resources.getString(R.string.please_select_broken_items),
                    context
                )
            }

        } else {
            hidedialog()
            isAnyBroken.get_broken_items(action_status, isReturn)
        }
    }


    /**
     * Loads the order and rebuilds ordersdetail from one of two sources, depending on whether the
     * response carries a return request.
     */
    fun getOrderDetails() {

        Services.getOrderDetails(
            context, MyConstant.bearer + SharedPreferenceHelper.get(MyConstant.token),
            orderid, true, object : GetResponseCallback {
                override fun onResponse(response: Any?) {
                    if (response != null) {
                        if (response is OrderDetailRes) {
                            val orderDetails = response
                            if (orderDetails.getStatus() == true) {

                                // Cleared before refilling so a second showdialog doesn't
                                // duplicate rows. If the chosen source list is empty, the rows
                                // stay cleared.
                                ordersdetail.clear()

                                // A non-null return request id selects the return's product list;
                                // otherwise the order's item list is used. Both branches copy the
                                // same eight fields into a new DriverOrderDetail per entry.
                                if (orderDetails.getData()!!.getReturnDetail()!!.getReturnRequestId() != null) {

                                    if (orderDetails.getData()!!.getReturnDetail()!!.getProductList()!!.size > 0) {
                                        for (i in 0..orderDetails.getData()!!.getReturnDetail()!!.getProductList()!!.size - 1) {
                                            val driverOrderDetail = DriverOrderDetail()
                                            driverOrderDetail.setProductName(
                                                orderDetails.getData()!!.getReturnDetail()!!.getProductList()!!.get(
                                                    i
                                                ).getProductName()
                                            )
                                            driverOrderDetail.setProductImage(
                                                orderDetails.getData()!!.getReturnDetail()!!.getProductList()!!.get(
                                                    i
                                                ).getProductImage()
                                            )
                                            driverOrderDetail.setQuantity(
                                                orderDetails.getData()!!.getReturnDetail()!!.getProductList()!!.get(
                                                    i
                                                ).getQuantity()
                                            )
                                            driverOrderDetail.setSize(
                                                orderDetails.getData()!!.getReturnDetail()!!.getProductList()!!.get(
                                                    i
                                                ).getSize()
                                            )
                                            driverOrderDetail.setFlavour(
                                                orderDetails.getData()!!.getReturnDetail()!!.getProductList()!!.get(
                                                    i
                                                ).getFlavour()
                                            )
                                            driverOrderDetail.setPackaging(
                                                orderDetails.getData()!!.getReturnDetail()!!.getProductList()!!.get(
                                                    i
                                                ).getPackaging()
                                            )
                                            driverOrderDetail.setProductId(
                                                orderDetails.getData()!!.getReturnDetail()!!.getProductList()!!.get(
                                                    i
                                                ).getProductId()
                                            )
                                            driverOrderDetail.setAttrId(
                                                orderDetails.getData()!!.getReturnDetail()!!.getProductList()!!.get(
                                                    i
                                                ).getAttrId()
                                            )
                                            // Starting at 0 means submitbroken sends nothing for a
                                            // row until the driver enters a count for it.
                                            driverOrderDetail.setbroken_qty(0)
                                            ordersdetail.add(driverOrderDetail)
                                        }
                                        brokenItemAdapter.notifyDataSetChanged()
                                    }


                                } else {
                                    if (orderDetails.getData()!!.getItemList()!!.size > 0) {
                                        for (i in 0..orderDetails.getData()!!.getItemList()!!.size - 1) {
                                            val driverOrderDetail = DriverOrderDetail()
                                            driverOrderDetail.setProductName(
                                                orderDetails.getData()!!.getItemList()!!.get(i)
                                                    .getProductName()
                                            )
                                            driverOrderDetail.setProductImage(
                                                orderDetails.getData()!!.getItemList()!!.get(i)
                                                    .getProductImage()
                                            )
                                            driverOrderDetail.setQuantity(
                                                orderDetails.getData()!!.getItemList()!!.get(i)
                                                    .getQuantity()
                                            )
                                            driverOrderDetail.setSize(
                                                orderDetails.getData()!!.getItemList()!!.get(i)
                                                    .getSize()
                                            )
                                            driverOrderDetail.setFlavour(
                                                orderDetails.getData()!!.getItemList()!!.get(i)
                                                    .getFlavour()
                                            )
                                            driverOrderDetail.setPackaging(
                                                orderDetails.getData()!!.getItemList()!!.get(i)
                                                    .getPackaging()
                                            )
                                            driverOrderDetail.setProductId(
                                                orderDetails.getData()!!.getItemList()!!.get(i)
                                                    .getProductId()
                                            )
                                            driverOrderDetail.setAttrId(
                                                orderDetails.getData()!!.getItemList()!!.get(i)
                                                    .getAttrId()
                                            )
                                            driverOrderDetail.setbroken_qty(0)
                                            ordersdetail.add(driverOrderDetail)
                                        }
                                        brokenItemAdapter.notifyDataSetChanged()
                                    }
                                }



                                // On success the spinner is hidden only after the rows are in
                                // place and the adapter has been notified.
                                loading.hideDialog()
                            } else {
                                CheckValidations.showerror(
                                    findViewById(android.R.id.content),
                                    orderDetails.getMessage()!!,
                                    context
                                )

                                // A non-null session-expire field signals an expired session. The
                                // message is shown first, and logout runs 2000 ms later on the
                                // current thread's looper so it can be read.
                                if (orderDetails.getSessionExpire() != null) {
                                    Handler().postDelayed({ logoutAfterDelay() }, 2000)
                                }

                                loading.hideDialog()
                            }
                        } else {
                            // A response of any other type is treated as a network error, and so
                            // is a null response at the outer else.
                            loading.hideDialog()
                            CheckValidations.showerror(
                                findViewById(android.R.id.content),
                                context.resources.getString(R.string.networkerror), context
                            )
                        }
                    } else {
                        loading.hideDialog()
                        CheckValidations.showerror(
                            findViewById(android.R.id.content),
                            context.resources.getString(R.string.networkerror), context
                        )
                    }
                }

                private fun logoutAfterDelay() {
                    CheckValidations.logout(context)
                }
            })
    }


    /**
     * Posts orderid, return_request_id and brokendetail with the stored bearer token. Call it only
     * after submitbroken has rebuilt brokendetail, because it sends whatever that list holds.
     */
    fun submitBrokenItems() {

        loading.showDialog()

        Services.broken_request(context,
            MyConstant.bearer + SharedPreferenceHelper.get(MyConstant.token), orderid, return_request_id, brokendetail, object : GetResponseCallback {
                override fun onResponse(response: Any?) {
                    // The spinner is hidden as soon as any response arrives, before the outcome is
                    // checked.
                    loading.hideDialog()

                    if (response != null) {
                        if (response is StatusModel) {
                            val statusModel = response
                            if (statusModel.status == true) {
                                hidedialog()

                                // On success the server's iscancel flag decides the outcome. True
                                // reports returnback with 0 and the server message; otherwise
                                // get_broken_items gets action_status, which is always 0 on this
                                // path.
                                if (statusModel.data!!.getiscancel() == true) {
                                    isAnyBroken.returnback(0, statusModel.message!!)
                                } else {
                                    isAnyBroken.get_broken_items(action_status, isReturn)
                                }

                            } else {
                                CheckValidations.showerror(
                                    findViewById(android.R.id.content),
                                    statusModel.message,
                                    context
                                )

                                // Same session handling as the order fetch: the error shows first
                                // and logout follows 2000 ms later.
                                if (statusModel.getsession() != null) {
                                    Handler().postDelayed({ logoutAfterDelay() }, 2000)
                                }

                                loading.hideDialog()
                            }
                        }else{
                            loading.hideDialog()
                            CheckValidations.showerror(
                                findViewById(android.R.id.content),
                                context.resources.getString(R.string.networkerror), context
                            )
                        }
                    } else{
                        loading.hideDialog()
                        CheckValidations.showerror(
                            findViewById(android.R.id.content),
                            context.resources.getString(R.string.networkerror), context
                        )
                    }
                }

                private fun logoutAfterDelay() {
                    CheckValidations.logout(context)
                }
            })
    }

}
