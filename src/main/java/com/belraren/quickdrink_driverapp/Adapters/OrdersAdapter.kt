/*
 * Binds a list of delivery orders into rows of a RecyclerView for a driver. Each bind copies the
 * order's text fields into the row's data-binding views. It then picks one status badge from
 * orderStatus and the return fields, and one set of action buttons from driver_status and
 * return_driver_status. The buttons send numeric status codes to the Updateorderstatus callback,
 * open ResionDialog for a cancel reason, or start OrderDetails. Other taps dial phone numbers or
 * copy the store address. One click timer is shared by all rows, so a guarded tap on any row
 * blocks guarded taps on every row for the next second.
 */
package com.belraren.quickdrink_driverapp.Adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belraren.quickdrink_driverapp.Activities.OrderDetails
import com.belraren.quickdrink_driverapp.Interfaces.Getloc
import com.belraren.quickdrink_driverapp.Interfaces.Updateorderstatus
import com.belraren.quickdrink_driverapp.Models.Ordersdetails
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.OrdersadapterLayoutBinding
import com.belraren.quickdrink_driverapp.dialoges.InternetconnectDialog
import com.belraren.quickdrink_driverapp.dialoges.ResionDialog
import utils.CheckValidations

/**
 * The context supplies strings and drawables, starts the dialer and the details screen, and is
 * handed to the dialogs. orderList is nullable, but every read goes through !!, so it must be set
 * before the RecyclerView asks for the item count. That call sits outside any try block.
 */
class OrdersAdapter(
    var context: Context,
    var getloc: Getloc,
    var orderList: List<Ordersdetails>?,
    updateorderstatus: Updateorderstatus
) :
    RecyclerView.Adapter<OrdersAdapter.Holder>() {
    /**
     * Declared lateinit but assigned in init from the constructor argument, so it is set before
     * any row can be bound or tapped. Each click handler that changes an order goes through this
     * callback, either directly or through ResionDialog.
     */
    lateinit var updateorderstatus: Updateorderstatus
    /**
     * Adapter-wide, not per row. Each bind overwrites it from the row being bound: true only when
     * a return is assigned and deliver_driver_status is anything but true (false or null). It is
     * read only by log calls, so it holds whatever the most recently bound row produced.
     */
    var returnDriver: Boolean = false
    var driver_status = ""
    var driver_return_status = ""

    init {
        this.updateorderstatus = updateorderstatus
    }

    /**
     * Holds the SystemClock.elapsedRealtime milliseconds of the last accepted guarded tap, shared
     * by every row and button. Starting at 0 lets the first tap through, because elapsedRealtime
     * then already exceeds 1000. Example: an accept tap at 50000 ms sets it to 50000. A cancel tap
     * on another row at 50600 ms is dropped because 600 < 1000. A tap at 51200 ms passes.
     */
    var mLastClickTime: Long = 0

    /**
     * Keeps the generated binding so onBindViewHolder can reach each view by its id without
     * lookups. The binding's root becomes the item view.
     */
    inner class Holder(var ordersadapterLayoutBinding: OrdersadapterLayoutBinding) :
        RecyclerView.ViewHolder(ordersadapterLayoutBinding.root) {

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the layout's params are resolved against it.
        val ordersadapterLayoutBinding=DataBindingUtil.inflate<OrdersadapterLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.ordersadapter_layout,
            parent,
            false
        )
        return Holder(ordersadapterLayoutBinding)
    }


    /**
     * Every field below reads the item at the bind-time position, and all click handlers also
     * capture that position. One try block wraps the whole bind, so any exception (a null name or
     * order date hit by !!) stops binding at that point and leaves the rest of the row with
     * whatever the recycled view showed before.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        try {
            // Kotlin string templates print a null field as the text "null". A missing post code
            // therefore shows as "Store, null", not as a bare store name.
            holder.ordersadapterLayoutBinding.tvStoreName.text =
                "${orderList!![position].storeName}, ${orderList!![position].postCode}"

            // Only name[0] is used, so "first second" shows as "first". An empty name splits into
            // one empty string, which shows nothing. A null name throws at !! and ends the bind.
            val name: List<String> = orderList!![position].name!!.split(' ')
            // The text before the first comma is shown as the date and the text after it as the
            // time. A value with no comma shows whole as the date, with no time.
            var date: List<String> = orderList!![position].orderDate!!.split(',')


            // The result is first name, two spaces, date label, date part, two spaces, time label,
            // time part. Split does not trim, so "D, T" gives the date "D" and the time " T" with
            // its leading space. Anything after a second comma is dropped.
            holder.ordersadapterLayoutBinding.title.text =
                "${name[0]}  " + (context?.resources?.getString(R.string.date)) + "${date[0]}  " + (context?.resources?.getString(
                    R.string.time
                )) + date.getOrElse(1) { "" }
            // total_item is appended straight after the label, so a null count shows as "null".
            holder.ordersadapterLayoutBinding.tvNoOfItems.text =
                context?.resources?.getString(R.string.no_of_items) + "${orderList!![position].total_item}"
            holder.ordersadapterLayoutBinding.storeMobileNumber.text =
                orderList!![position].storeMobileNumber


            holder.ordersadapterLayoutBinding.customerMobileNumber.text =
                orderList!![position].mobileNumber

            // Null and empty house numbers both fall to this branch and show the shipping address
            // alone. Otherwise the house number comes first, then a comma and space, then the
            // address.
            if (orderList!![position].house_number.isNullOrEmpty()) {
                holder.ordersadapterLayoutBinding.shippingAddress.text =
                    orderList!![position].shippingAddress
            } else
                holder.ordersadapterLayoutBinding.shippingAddress.text=orderList!![position].house_number.toString()+", ${orderList!![position].shippingAddress}"


            holder.ordersadapterLayoutBinding.pickingStoreAddress.text =
                orderList!![position].storeAddress
            holder.ordersadapterLayoutBinding.orderno.text = orderList!![position].orderId
            // Unlike the title, this view shows the raw orderDate, commas included.
            holder.ordersadapterLayoutBinding.orderon.text = orderList!![position].orderDate
            // Example: is_return_assign true with deliver_driver_status null gives true, because
            // null != true. is_return_assign false or null always gives false.
            if (orderList!![position].is_return_assign == true) {
                returnDriver =
                    orderList!![position].deliver_driver_status != true
            } else returnDriver = false
            // The badge is keyed on orderStatus. 1 and 2 share the pending look, and 3 and 9 share
            // the cancel look. A status not listed here shows no badge.
            holder.ordersadapterLayoutBinding.status.text = ""
            // The holder is recycled, so text and background are cleared first. An orderStatus
            // matching no branch (null included) then shows an empty badge instead of the previous
            // row's.
            holder.ordersadapterLayoutBinding.status.background = null
            when (orderList!![position].orderStatus) {
                1 -> {

                    holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.Pending))
                    holder.ordersadapterLayoutBinding.status.background =
                        context?.resources?.getDrawable(R.drawable.pending_order)
                }
                2 -> {

                    holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.Pending))
                    holder.ordersadapterLayoutBinding.status.background =
                        context?.resources?.getDrawable(R.drawable.pending_order)
                }
                3 -> {
                    holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.cancel))
                    holder.ordersadapterLayoutBinding.status.background =
                        context?.resources?.getDrawable(R.drawable.cancelorder)

                }
                9 -> {
                    holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.cancel))
                    holder.ordersadapterLayoutBinding.status.background =
                        context?.resources?.getDrawable(R.drawable.cancelorder)

                }
                4 -> {
                    holder.ordersadapterLayoutBinding.status.background =
                        context?.resources?.getDrawable(R.drawable.order_ontheway)
                    holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.order_ontheway))

                }
                5 -> {
                    holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.Delivered))
                    holder.ordersadapterLayoutBinding.status.background =
                        context?.resources?.getDrawable(R.drawable.orderdelivered)
                }

                // A Delivered badge results unless all three checks hold: return_request_status is
                // non-empty, it is not "0", and is_return_assign is true. Only then does
                // return_driver_status choose among the return badges. Example: request "2",
                // assigned, return driver status "4" gives return received on the orderreturned
                // drawable.
                6 -> {
                    if (!orderList!![position].return_request_status.isNullOrEmpty()) {
                        if (orderList!![position].return_request_status != "0") {
                            if (orderList!![position].is_return_assign == true) {
                                // The false branch and the else branch (true or null) run the same
                                // ladder. For status 6 the badge therefore never depends on
                                // deliver_driver_status.
                                if (orderList!![position].deliver_driver_status == false) {
                                    // A return driver status of "0", or a request status of "1",
                                    // shows return pending. Otherwise return_driver_status picks
                                    // the badge. A value outside 1 to 6 shows no badge.
                                    if (orderList!![position].return_driver_status != "0") {
                                        if (orderList!![position].return_request_status != "1") {
                                            // Example: return_driver_status "3" with request
                                            // status "2" reuses the forward on-the-way badge and
                                            // drawable. Status "1" uses the pending drawable with
                                            // return-in-progress text.
                                            if (orderList!![position].return_driver_status == "1") {
                                                holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.return_inprogress))
                                                holder.ordersadapterLayoutBinding.status.background =
                                                    context?.resources?.getDrawable(R.drawable.pending_order)
                                            } else if (orderList!![position].return_driver_status == "2") {
                                                holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.return_declined))
                                                holder.ordersadapterLayoutBinding.status.background =
                                                    context?.resources?.getDrawable(R.drawable.cancelorder)

                                            } else if (orderList!![position].return_driver_status == "6") {
                                                holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.return_cancel))
                                                holder.ordersadapterLayoutBinding.status.background =
                                                    context?.resources?.getDrawable(R.drawable.cancelorder)
                                            } else if (orderList!![position].return_driver_status == "3") {
                                                holder.ordersadapterLayoutBinding.status.background =
                                                    context?.resources?.getDrawable(R.drawable.order_ontheway)
                                                holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.order_ontheway))
                                            } else if (orderList!![position].return_driver_status == "4") {
                                                holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.return_received))
                                                holder.ordersadapterLayoutBinding.status.background =
                                                    context?.resources?.getDrawable(R.drawable.orderreturned)
                                            } else if (orderList!![position].return_driver_status == "5") {
                                                holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.return_delivered))
                                                holder.ordersadapterLayoutBinding.status.background =
                                                    context?.resources?.getDrawable(R.drawable.orderreturned)
                                            }
                                        } else {
                                            holder.ordersadapterLayoutBinding.status.setText(
                                                context?.resources?.getString(R.string.return_pending)
                                            )
                                            holder.ordersadapterLayoutBinding.status.background =
                                                context?.resources?.getDrawable(R.drawable.pending_order)
                                        }
                                    } else {
                                        holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.return_pending))
                                        holder.ordersadapterLayoutBinding.status.background =
                                            context?.resources?.getDrawable(R.drawable.pending_order)
                                    }
                                } else {
                                    // Reached when deliver_driver_status is true or null. It is
                                    // checked in the same order as the false branch: a driver
                                    // status of "0" first, then a request status of "1", then the
                                    // per-value ladder.
                                    if (orderList!![position].return_driver_status != "0") {
                                        if (orderList!![position].return_request_status != "1") {
                                            if (orderList!![position].return_driver_status == "1") {
                                                holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.return_inprogress))
                                                holder.ordersadapterLayoutBinding.status.background =
                                                    context?.resources?.getDrawable(R.drawable.pending_order)
                                            } else if (orderList!![position].return_driver_status == "2") {
                                                holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.return_declined))
                                                holder.ordersadapterLayoutBinding.status.background =
                                                    context?.resources?.getDrawable(R.drawable.cancelorder)

                                            } else if (orderList!![position].return_driver_status == "6") {
                                                holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.return_cancel))
                                                holder.ordersadapterLayoutBinding.status.background =
                                                    context?.resources?.getDrawable(R.drawable.cancelorder)
                                            } else if (orderList!![position].return_driver_status == "3") {
                                                holder.ordersadapterLayoutBinding.status.background =
                                                    context?.resources?.getDrawable(R.drawable.order_ontheway)
                                                holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.order_ontheway))
                                            } else if (orderList!![position].return_driver_status == "4") {
                                                holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.return_received))
                                                holder.ordersadapterLayoutBinding.status.background =
                                                    context?.resources?.getDrawable(R.drawable.orderreturned)
                                            } else if (orderList!![position].return_driver_status == "5") {
                                                holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.return_delivered))
                                                holder.ordersadapterLayoutBinding.status.background =
                                                    context?.resources?.getDrawable(R.drawable.orderreturned)
                                            }
                                        } else {
                                            holder.ordersadapterLayoutBinding.status.setText(
                                                context?.resources?.getString(R.string.return_pending)
                                            )
                                            holder.ordersadapterLayoutBinding.status.background =
                                                context?.resources?.getDrawable(R.drawable.pending_order)
                                        }
                                    } else {
                                        holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.return_pending))
                                        holder.ordersadapterLayoutBinding.status.background =
                                            context?.resources?.getDrawable(R.drawable.pending_order)
                                    }
                                }
                            } else {
                                // The return request exists but no return is assigned to a driver,
                                // so the order still shows as delivered.
                                holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.Delivered))
                                holder.ordersadapterLayoutBinding.status.background =
                                    context?.resources?.getDrawable(R.drawable.orderdelivered)
                            }
                        } else {
                            // A request status of exactly "0" counts as no return request.
                            holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.Delivered))
                            holder.ordersadapterLayoutBinding.status.background =
                                context?.resources?.getDrawable(R.drawable.orderdelivered)
                        }
                    } else {
                        // A null or empty return_request_status shows delivered.
                        holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.Delivered))
                        holder.ordersadapterLayoutBinding.status.background =
                            context?.resources?.getDrawable(R.drawable.orderdelivered)
                    }
                }
                // Shows returned only when a return is assigned and return_pickup is exactly "1".
                // A null or any other pickup value, or an unassigned return, shows delivered.
                7 -> {
                    if (orderList!![position].is_return_assign == true) {
                        if (orderList!![position].return_pickup == "1") {
                            holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.returned))
                            holder.ordersadapterLayoutBinding.status.background =
                                context?.resources?.getDrawable(R.drawable.returnorder)
                        } else {
                            holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.Delivered))
                            holder.ordersadapterLayoutBinding.status.background =
                                context?.resources?.getDrawable(R.drawable.orderdelivered)
                        }
                    } else {
                        holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.Delivered))
                        holder.ordersadapterLayoutBinding.status.background =
                            context?.resources?.getDrawable(R.drawable.orderdelivered)

                    }
                }
                // Built like status 7, but an assigned return with return_pickup "1" shows the
                // return-cancel badge on the cancel drawable. Every other combination shows
                // delivered.
                8 -> {
                    // Logs the returnDriver value computed for this row further up in the same
                    // bind.
                    Log.e("TAG", "onBindViewHolder: $returnDriver")
                    if (orderList!![position].is_return_assign == true) {
                        if (orderList!![position].return_pickup == "1") {
                            holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.return_cancel))
                            holder.ordersadapterLayoutBinding.status.background =
                                context?.resources?.getDrawable(R.drawable.cancelorder)
                        } else {
                            holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.Delivered))
                            holder.ordersadapterLayoutBinding.status.background =
                                context?.resources?.getDrawable(R.drawable.orderdelivered)
                        }
                    } else {
                        holder.ordersadapterLayoutBinding.status.setText(context?.resources?.getString(R.string.Delivered))
                        holder.ordersadapterLayoutBinding.status.background =
                            context?.resources?.getDrawable(R.drawable.orderdelivered)

                    }
                }

            }

            // driver_status and driver_return_status are adapter-wide fields set from each bound
            // row; a null value counts as empty.
            driver_status = orderList!![position].driver_status.orEmpty()
            driver_return_status = orderList!![position].return_driver_status.orEmpty()
            // The first matching branch wins, so the order of the checks decides the buttons. Any
            // end state hides all five buttons: driver status "2" or "5", orderStatus 3 or 9, or
            // return driver status "2", "5" or "6". Example: driver status "1" with return status
            // "3" reaches the next branch and shows picked, not track.
            if (driver_status == "2"||driver_status == "5" || orderList!![position].orderStatus == 3 || orderList!![position].orderStatus == 9 || driver_return_status == "2"  ||driver_return_status == "5" || driver_return_status == "6") {
                holder.ordersadapterLayoutBinding.cancel.visibility = View.GONE
                holder.ordersadapterLayoutBinding.acceptorder.visibility = View.GONE
                holder.ordersadapterLayoutBinding.trackorder.visibility = View.GONE
                holder.ordersadapterLayoutBinding.pickedorder.visibility = View.GONE
                holder.ordersadapterLayoutBinding.returnToStore.visibility = View.GONE
            } else if (driver_status == "1" || driver_return_status == "1") {
                // Only the picked button is visible. Its label depends on which of the two
                // statuses matched "1".
                holder.ordersadapterLayoutBinding.cancel.visibility = View.GONE
                holder.ordersadapterLayoutBinding.acceptorder.visibility = View.GONE
                holder.ordersadapterLayoutBinding.pickedorder.visibility = View.VISIBLE
                holder.ordersadapterLayoutBinding.trackorder.visibility = View.GONE
                holder.ordersadapterLayoutBinding.returnToStore.visibility = View.GONE
                // When both statuses are "1", the return check wins and the label reads ready to
                // receive.
                if (driver_return_status == "1") {
                    holder.ordersadapterLayoutBinding.pickedorder.text =
                        context?.resources?.getString(R.string.ready_to_receive)
                } else {
                    holder.ordersadapterLayoutBinding.pickedorder.text =
                        context?.resources?.getString(R.string.picked)
                }
            } else if (driver_status == "3" || driver_return_status == "3") {
                // Only the track button is shown, for driver status "3" or return driver status
                // "3" when no earlier branch matched.
                holder.ordersadapterLayoutBinding.cancel.visibility = View.GONE
                holder.ordersadapterLayoutBinding.acceptorder.visibility = View.GONE
                holder.ordersadapterLayoutBinding.pickedorder.visibility = View.GONE
                holder.ordersadapterLayoutBinding.trackorder.visibility = View.VISIBLE
                holder.ordersadapterLayoutBinding.returnToStore.visibility = View.GONE

            } else if (driver_return_status == "4") {
                // Only the return-to-store button is shown. It is reached for return status "4"
                // even when driver_status is "4", because this check runs before the next branch.
                holder.ordersadapterLayoutBinding.cancel.visibility = View.GONE
                holder.ordersadapterLayoutBinding.acceptorder.visibility = View.GONE
                holder.ordersadapterLayoutBinding.pickedorder.visibility = View.GONE
                holder.ordersadapterLayoutBinding.trackorder.visibility = View.GONE
                holder.ordersadapterLayoutBinding.returnToStore.visibility = View.VISIBLE
            } else if (driver_status == "4" && driver_return_status.isEmpty()) {
                // Hides all buttons for a forward order with driver status "4" and no return
                // status. Driver status "4" with a non-empty return status other than those above,
                // such as "0", falls to the else branch instead.
                holder.ordersadapterLayoutBinding.cancel.visibility = View.GONE
                holder.ordersadapterLayoutBinding.acceptorder.visibility = View.GONE
                holder.ordersadapterLayoutBinding.trackorder.visibility = View.GONE
                holder.ordersadapterLayoutBinding.pickedorder.visibility = View.GONE
                holder.ordersadapterLayoutBinding.returnToStore.visibility = View.GONE
            } else {
                // This is the fallback, for example an empty or "0" driver status with no return
                // status. Accept and cancel are shown together.
                holder.ordersadapterLayoutBinding.cancel.visibility = View.VISIBLE
                holder.ordersadapterLayoutBinding.acceptorder.visibility = View.VISIBLE
                holder.ordersadapterLayoutBinding.trackorder.visibility = View.GONE
                holder.ordersadapterLayoutBinding.pickedorder.visibility = View.GONE
                holder.ordersadapterLayoutBinding.returnToStore.visibility = View.GONE
            }

            // Opens the details screen. orderStatus goes through toString, so a null status
            // travels as "null". A null return driver status is sent as an empty string.
            holder.ordersadapterLayoutBinding.viewdetails.setOnClickListener {
                try {
                    // mis-clicking prevention, using threshold of 1000 ms
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    // Every guarded action checks connectivity first. Without a network only
                    // InternetconnectDialog appears, and the tap still updates the shared click
                    // time.
                    if (CheckValidations.isNetworkAvailable(context)) {
                        open_details(
                            orderList!![position].id,
                            orderList!![position].driver_status,
                            orderList!![position].orderStatus.toString(),
                            orderList!![position].return_driver_status.orEmpty(),

                            )
                    } else {
                        InternetconnectDialog(context).showdialog()

                    }
                } catch (ex: Exception) {
                    Log.e("TAG", "onBindViewHolder: " + ex.message)
                }
            }

            // Sends status code 1 with an empty second argument. A null id, is_broken or
            // return_request_id throws at !!. That exception is caught and logged, so the tap does
            // nothing visible.
            holder.ordersadapterLayoutBinding.acceptorder.setOnClickListener {
                try {
                    // mis-clicking prevention, using threshold of 1000 ms
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    if (CheckValidations.isNetworkAvailable(context)) {
                        // The return flag and request id depend on whether a return driver status
                        // exists. Example: a status of null or "" sends false and 0. A status of
                        // "0" counts as present and sends true with return_request_id.
                        if (orderList!![position].return_driver_status.isNullOrEmpty()) {
                            updateorderstatus.updateorder(
                                orderList!![position].id!!,
                                "",
                                1,
                                false,
                                0,
                                orderList!![position].is_broken!!
                            )
                        } else {
                            updateorderstatus.updateorder(
                                orderList!![position].id!!,
                                "",
                                1,
                                true,
                                orderList!![position].return_request_id!!,
                                orderList!![position].is_broken!!

                            )
                        }
                    } else {
                        InternetconnectDialog(context).showdialog()
                    }
                } catch (ex: Exception) {
                    Log.e("TAG", "onBindViewHolder: " + ex.message)
                }
            }
            // Sends status code 3 through the same callback. The forward-or-return choice works as
            // it does for accept.
            holder.ordersadapterLayoutBinding.pickedorder.setOnClickListener {
                try {
                    // mis-clicking prevention, using threshold of 1000 ms
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    if (CheckValidations.isNetworkAvailable(context)) {
                        if (orderList!![position].return_driver_status.isNullOrEmpty()) {
                            updateorderstatus.updateorder(
                                orderList!![position].id!!,
                                "",
                                3,
                                false,
                                0,
                                orderList!![position].is_broken!!
                                )
                        } else {
                            updateorderstatus.updateorder(
                                orderList!![position].id!!,
                                "",
                                3,
                                true,
                                orderList!![position].return_request_id!!,
                                orderList!![position].is_broken!!
                            )
                        }

                    } else {
                        InternetconnectDialog(context).showdialog()
                    }
                } catch (ex: Exception) {
                    Log.e("TAG", "onBindViewHolder: " + ex.message)
                }
            }

            // Same call as accept, code 1 included. Only the second argument, "trackorder",
            // differs, so the receiving callback must tell the two taps apart by that string.
            holder.ordersadapterLayoutBinding.trackorder.setOnClickListener {
                try {
                    // mis-clicking prevention, using threshold of 1000 ms
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()

                    if (CheckValidations.isNetworkAvailable(context)) {
                        if (orderList!![position].return_driver_status.isNullOrEmpty()) {
                            updateorderstatus.updateorder(
                                orderList!![position].id!!,
                                "trackorder",
                                1,
                                false,
                                0,
                                orderList!![position].is_broken!!

                            )
                        } else {
                            updateorderstatus.updateorder(
                                orderList!![position].id!!,
                                "trackorder",
                                1,
                                true,
                                orderList!![position].return_request_id!!,
                                orderList!![position].is_broken!!
                            )
                        }

                    } else {
                        InternetconnectDialog(context).showdialog()
                    }
                } catch (ex: Exception) {
                    Log.e("TAG", "onBindViewHolder: " + ex.message)
                }

            }
            // Asks for a reason instead of sending a status directly. ResionDialog gets the
            // callback, the return flag, the order id and the request id (0 for a forward order).
            holder.ordersadapterLayoutBinding.cancel.setOnClickListener {
                try {
                    // mis-clicking prevention, using threshold of 1000 ms
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()

                    if (CheckValidations.isNetworkAvailable(context)) {
                        if (orderList!![position].return_driver_status.isNullOrEmpty()) {

                            ResionDialog(context, updateorderstatus, false).showdialog(
                                orderList!![position].id!!,
                                0
                            )
                        } else {
                            ResionDialog(context, updateorderstatus, true).showdialog(
                                orderList!![position].id!!,
                                orderList!![position].return_request_id!!
                            )
                        }
                    } else {
                        InternetconnectDialog(context).showdialog()
                    }

                } catch (ex: Exception) {
                    // Unlike the other handlers, this log leaves out the exception message.
                    Log.e("TAG", "onBindViewHolder: ")

                }
            }
            // Always sent as a return (true) with status code 5 and the return request id. This
            // button is visible only when the return driver status is "4".
            holder.ordersadapterLayoutBinding.returnToStore.setOnClickListener {
                try {
                    // mis-clicking prevention, using threshold of 1000 ms
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    if (CheckValidations.isNetworkAvailable(context)) {
                        updateorderstatus.updateorder(
                            orderList!![position].id!!,
                            "",
                            5,
                            true,
                            orderList!![position].return_request_id!!,
                            orderList!![position].is_broken!!
                        )


                    } else {
                        InternetconnectDialog(context).showdialog()
                    }
                } catch (ex: Exception) {
                    Log.e("TAG", "onBindViewHolder: " + ex.message)
                }
            }

            // Dial taps skip the double-tap guard. A null number dials nothing.
            holder.ordersadapterLayoutBinding.storeMobileNumber.setOnClickListener {
                orderList!![position].storeMobileNumber?.let { calltono(it) }
            }
            holder.ordersadapterLayoutBinding.customerMobileNumber.setOnClickListener {
                orderList!![position].mobileNumber?.let { calltono(it) }
            }
            // Shares the same one-second guard and timer as the order actions, so a copy right
            // after an accept tap is ignored.
            holder.ordersadapterLayoutBinding.layCopy.setOnClickListener {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                // The copy animation runs before the null check on the address, so it plays even
                // when nothing is copied.
                CheckValidations().copyAnim(
                    holder.itemView.context,
                    holder.ordersadapterLayoutBinding.layCopy
                )

                // Only the store address is copied. A null address copies nothing.
                orderList!![position].storeAddress?.let {
                    CheckValidations().coptToClipboard(context, it)
                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "exception: " + e.message)
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call, so it needs no
     * call permission. The number goes into the tel: URI as given. Failures such as no app
     * handling the intent are caught and logged.
     */
    fun calltono(mobileNumber: String) {
        try {
            context!!.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobileNumber")))
        } catch (ex: Exception) {
            Log.e("TAG", "calltono: " + ex.message)
        }
    }

    /**
     * An empty list gives zero rows. The !! makes a null list throw here, outside any try block.
     */
    override fun getItemCount(): Int {
        return orderList!!.size
    }


    /**
     * Carries four extras under the keys orderid, driverstatus, orderStatus and returnStatus.
     * OrderDetails must read these exact keys. driverstatus may be null, and both status strings
     * arrive as text, not numbers.
     */
    fun open_details(
        id: Int?,
        driverstatus: String?,
        orderStatus: String,
        return_driver_status: String
    ) {
        // returnDriver is adapter-wide, so this logs the value from the most recent bind, which
        // may belong to a different row than the one tapped.
        Log.e("TAG", "onBindViewHolder: $returnDriver")

        Log.e("TAG", "open_details: $orderStatus-$return_driver_status-$driverstatus")
        val intent = Intent(context, OrderDetails::class.java)
        intent.putExtra("orderid", id)
        intent.putExtra("driverstatus", driverstatus)
        intent.putExtra("orderStatus", orderStatus)
        intent.putExtra("returnStatus", return_driver_status)
        // The safe call means a null context skips the launch silently. Any exception from
        // starting the activity propagates to the caller's try block in the click handler, which
        // logs it.
        context?.startActivity(intent)
    }

}
