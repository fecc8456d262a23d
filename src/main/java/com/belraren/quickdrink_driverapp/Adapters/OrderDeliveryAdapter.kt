/*
 * Binds a nullable list of Ordersdetails into order_delivery_item_layout rows. Each row builds
 * display strings from several fields of its order and wires two tap actions. The list, each
 * entry, name and orderDate are all force-unwrapped, so they must be non-null for binding and
 * counting. Tapping the customer number passes it to calltono, which opens the dialer through an
 * ACTION_DIAL intent. Tapping the copy area plays a copy animation and copies the shipping address
 * through CheckValidations.
 */
package com.belraren.quickdrink_driverapp.Adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belraren.quickdrink_driverapp.Models.Ordersdetails
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.OrderDeliveryItemLayoutBinding
import utils.CheckValidations

/**
 * Adapter showing the list of delivery orders
 */
class OrderDeliveryAdapter(
    var context: Context,
    var orderList: List<Ordersdetails?>?
) :
    RecyclerView.Adapter<OrderDeliveryAdapter.Holder?>() {

    inner class Holder(orderDeliveryItemLayoutBinding: OrderDeliveryItemLayoutBinding) :

        RecyclerView.ViewHolder(orderDeliveryItemLayoutBinding.root)
    {
        /**
         * Holds the row binding so onBindViewHolder can reach the row's views by id.
         */
        var orderDeliveryItemLayoutBinding = orderDeliveryItemLayoutBinding
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val orderDeliveryItemLayoutBinding: OrderDeliveryItemLayoutBinding = DataBindingUtil.inflate(
           LayoutInflater.from(parent.context),
           R.layout.order_delivery_item_layout, parent, false
       )
        return Holder(orderDeliveryItemLayoutBinding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.itemView.animation =
            AnimationUtils.loadAnimation(holder.itemView.context, R.anim.up_to_down)
        // Only names[0] is shown: for a name "Ann Lee" it is "Ann". A name with no space is shown
        // whole.
        val names = orderList!![position]!!.name!!.split(' ')
        // "A, B" gives date "A" and time " B"; a value without a comma shows whole as the date,
        // with no time.
        val date = orderList!![position]!!.orderDate!!.split(',')


        // The date and time labels are appended with no separator of their own. A trailing space
        // in orderDate's second part supplies the gap before the time.
        holder.orderDeliveryItemLayoutBinding.title.text = (names[0]+ "  "+context.resources.getString(R.string.date)+ date[0]  + "  " + context.resources.getString(R.string.time) + date.getOrElse(1) { "" })
        holder.orderDeliveryItemLayoutBinding.tvNoOfItems.text = context.resources.getString(R.string.no_of_items)+ orderList!![position]!!.total_item
        // Both phone numbers get the same _44 resource prefix followed by a space.
        holder.orderDeliveryItemLayoutBinding.storeMobileNumber.text = context.resources.getString(R.string._44) + " " + orderList!![position]!!.storeMobileNumber
        holder.orderDeliveryItemLayoutBinding.customerMobileNumber.text = context.resources.getString(R.string._44) + " " + orderList!![position]!!.mobileNumber
        holder.orderDeliveryItemLayoutBinding.orderno.setText(orderList!![position]!!.orderId)

        // A null or empty shop_number shows the store address alone. Otherwise shop "S" and
        // address "X" give "S, X".
        if (orderList!![position]!!.shop_number == null || orderList!![position]!!.shop_number!!.isEmpty()) {
            holder.orderDeliveryItemLayoutBinding.pickingStoreAddress.text = orderList!![position]!!.storeAddress
        } else {
            holder.orderDeliveryItemLayoutBinding.pickingStoreAddress.text =
                orderList!![position]!!.shop_number.toString() + ", " + orderList!![position]!!.storeAddress
        }

        // The same rule applies to house_number and the shipping address.
        if (orderList!![position]!!.house_number == null || orderList!![position]!!.house_number!!.isEmpty()) {
            holder.orderDeliveryItemLayoutBinding.shippingAddress.text = orderList!![position]!!.shippingAddress
        } else {
            holder.orderDeliveryItemLayoutBinding.shippingAddress.text = orderList!![position]!!.house_number.toString() + ", " + orderList!![position]!!.shippingAddress
        }

        // Each branch sets visibility explicitly, because a recycled holder may still show the
        // cancel layout from a previous order.
        if (orderList!![position]!!.cancel_reason == null || orderList!![position]!!.cancel_reason==""){
            holder.orderDeliveryItemLayoutBinding.layCancel.visibility=View.GONE
        }else{
            holder.orderDeliveryItemLayoutBinding.layCancel.visibility=View.VISIBLE
            holder.orderDeliveryItemLayoutBinding.tvCancelReason.text = orderList!![position]!!.cancel_reason
        }
        holder.orderDeliveryItemLayoutBinding.customerMobileNumber.setOnClickListener {
            // A null mobileNumber makes the tap do nothing.
            orderList!![position]!!.mobileNumber?.let { calltono(it) }
        }
        holder.orderDeliveryItemLayoutBinding.layCopy.setOnClickListener {
            CheckValidations().copyAnim(holder.itemView.context,holder.orderDeliveryItemLayoutBinding.layCopy)
            // Only the address text is copied, without the house number that is shown in the row.
            orderList!![position]!!.shippingAddress?.let { CheckValidations().coptToClipboard(context, it) }

        }
    }

    /**
     * Opens the dialer with the given number
     *
     */
    fun calltono(mobileNumber: String) {
        // ACTION_DIAL only fills in the dialer, so no call permission is requested.
        try {
          val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobileNumber"))
            context.startActivity(intent)
        } catch (e: Exception) {
            // Failures such as there being no activity to handle the intent are logged and not
            // rethrown, so the tap fails silently.
            Log.e("TAG", "calltono: " + e.message)
        }
    }

    override fun getItemCount(): Int {
        // A null orderList makes this throw, so the adapter needs a list even when it has no
        // orders.
        return orderList!!.size
    }

}
