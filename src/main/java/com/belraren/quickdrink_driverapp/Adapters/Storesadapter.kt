/*
 * Shows one card per store from storeslisting in a RecyclerView. onCreateViewHolder inflates the
 * data-bound row layout into a Holder, and onBindViewHolder fills in the name, address, order
 * counts and image, then wires up taps. Toggling the availability control reports the row index
 * and a 1 or 0 to the Readnotification callback. Tapping a delivered, cancelled or pending count
 * that isn't "0" goes through open_details, which starts OrderDeliveryDetail. The startdate and
 * enddate given at construction are used only as extras in that Intent.
 */
package com.belraren.quickdrink_driverapp.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belraren.quickdrink_driverapp.Activities.OrderDeliveryDetail
import com.belraren.quickdrink_driverapp.Interfaces.Readnotification
import com.belraren.quickdrink_driverapp.Models.Storeslist
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.StoreadapterLayoutBinding

import java.util.ArrayList

class Storesadapter(context: Context, var storeslisting:ArrayList<Storeslist>, readnotification: Readnotification, startdate:String, enddate:String) :
    RecyclerView.Adapter<Storesadapter.Holder>() {
    var context:Context
    lateinit var readnotification: Readnotification
    /**
     * Date range kept only so open_details can pass it on as the "startdate" and "enddate" extras.
     */
    var startdate:String = ""
    var enddate:String = ""
    init {
        this.context = context
        this.storeslisting = storeslisting
        this.readnotification = readnotification
        this.startdate = startdate
        this.enddate = enddate

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        var storeadapterLayoutBinding: StoreadapterLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.storeadapter_layout,parent,false)
        return Holder(storeadapterLayoutBinding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The up_to_down animation is assigned on every bind, so a recycled row gets it again each
        // time it is shown.
        holder.itemView.animation =
            AnimationUtils.loadAnimation(holder.itemView.context, R.anim.up_to_down)

        // The double-bang means a store whose availability is null throws a NullPointerException
        // during bind.
        holder.storeadapterLayoutBinding.availability.isChecked = storeslisting[position].getavailability()!!
        holder.storeadapterLayoutBinding.storename.text = storeslisting[position].storeName
        // With no shop number the description is just the address; otherwise shop "A1" and address
        // "Road 5" give "A1, Road 5".
        if (storeslisting[position].getShopNnumber().isNullOrEmpty()) {
            holder.storeadapterLayoutBinding.storedesc.text = storeslisting[position].address
        } else {
            holder.storeadapterLayoutBinding.storedesc.text = storeslisting[position].getShopNnumber().toString()+", "+storeslisting[position].address
        }
        // Each count string is joined directly to a localized suffix resource, so any spacing has
        // to come from the resource; a null count appears as the text "null" followed by the
        // suffix.
        holder.storeadapterLayoutBinding.tvNoOfdelivered.text =
            storeslisting[position].getdeliveredorder() + context.resources.getString(R.string.delivered_count)
        holder.storeadapterLayoutBinding.tvNoOfCanceled.text =
            storeslisting[position].getcancelled_order() + context.resources.getString(R.string.cancelled_count)
        holder.storeadapterLayoutBinding.tvNoOfPending.text =
            storeslisting[position].getpendingorder() + context.resources.getString(R.string.pending_count)
        // The same placeholder drawable is used while loading and when the load fails, so a row
        // whose storeImage cannot be loaded still shows the store placeholder.
        Glide.with(context)
            .load(storeslisting[position].storeImage)
            .apply(
                RequestOptions().placeholder(context.resources.getDrawable(R.drawable.store_placeholder))
                    .error(context.resources.getDrawable(R.drawable.store_placeholder))
            )
            .into(holder.storeadapterLayoutBinding.storeimg)

        // Status 5 marks the row disabled, disables the availability control and attaches none of
        // the click listeners below. Any other status enables both and wires the taps.
        when(storeslisting[position].getStoreStatus()){
            5->{
                holder.storeadapterLayoutBinding.layStore.isDisabled = true
                holder.storeadapterLayoutBinding.availability.isEnabled = false
            }
            else->{
                holder.storeadapterLayoutBinding.layStore.isDisabled = false
                holder.storeadapterLayoutBinding.availability.isEnabled = true

                // The callback gets the position captured at bind time, with 1 when the control is
                // checked as the click is handled and 0 when it is not.
                holder.storeadapterLayoutBinding.availability.setOnClickListener {
                    if (holder.storeadapterLayoutBinding.availability.isChecked()) {
                        readnotification.readnoti(position, 1)
                    } else {
                        readnotification.readnoti(position, 0)
                    }
                }

                holder.storeadapterLayoutBinding.laydelivered.setOnClickListener {
                    // A tap does nothing when its count is exactly "0". Otherwise the store id,
                    // name and all three counts are sent, with type 0 for delivered, 1 for
                    // cancelled and 2 for pending. A null count or store name throws here.
                    if (!storeslisting[position].getdeliveredorder()!!.equals("0")) {
                        open_details(
                            storeslisting[position].id,
                            storeslisting[position].getdeliveredorder()!!,
                            storeslisting[position].getcancelled_order()!!,
                            storeslisting[position].getpendingorder()!!,storeslisting[position].storeName!!,0
                        )
                    }
                }

                holder.storeadapterLayoutBinding.laycancelled.setOnClickListener {
                    if (!storeslisting[position].getcancelled_order()!!.equals("0")) {
                        open_details(
                            storeslisting[position].id,
                            storeslisting[position].getdeliveredorder()!!,
                            storeslisting[position].getcancelled_order()!!,
                            storeslisting[position].getpendingorder()!!,storeslisting[position].storeName!!,1
                        )
                    }
                }

                holder.storeadapterLayoutBinding.laypending.setOnClickListener {
                    if (!storeslisting[position].getpendingorder()!!.equals("0")) {
                        open_details(
                            storeslisting[position].id,
                            storeslisting[position].getdeliveredorder()!!,
                            storeslisting[position].getcancelled_order()!!,
                            storeslisting[position].getpendingorder()!!,storeslisting[position].storeName!!,2
                        )
                    }
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return storeslisting.size
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views directly.
     */
    inner  class Holder(storeadapterLayoutBinding: StoreadapterLayoutBinding):RecyclerView.ViewHolder(storeadapterLayoutBinding.root)
    {
        var storeadapterLayoutBinding:StoreadapterLayoutBinding
        init {
            this.storeadapterLayoutBinding = storeadapterLayoutBinding

        }
    }

    /**
     * Builds an Intent for OrderDeliveryDetail from the adapter's context and starts it. The
     * extras are the store's id, name and counts plus the constructor's date range, and type
     * records which count was tapped.
     */
    fun open_details(store_id: Int?,delivery_count:String,cancel_count:String,pending_count:String, store:String,type:Int) {
        var intent = Intent(context, OrderDeliveryDetail::class.java)
        intent.putExtra("store_id", store_id)
        intent.putExtra("delivery_count", delivery_count)
        intent.putExtra("startdate", startdate)
        intent.putExtra("enddate", enddate)
        intent.putExtra("store", store)
        intent.putExtra("pending_count",pending_count)
        intent.putExtra("cancelled_count",cancel_count)
        intent.putExtra("type",type)
        context.startActivity(intent)
    }

}
