/*
 * Binds an order's line items to RecyclerView rows, each inflated from the productadapterlayout
 * data-binding layout and held by the inner Holder. The constructor's list is kept as the backing
 * list, and getItemCount and onBindViewHolder read it by position. Each bind fills the name and
 * description, loads the product image with Glide, and shows one of two quantity layouts depending
 * on whether the item has broken units.
 */
package com.belraren.quickdrink_driverapp.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belraren.quickdrink_driverapp.Models.OrderDetailRes
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.ProductadapterlayoutBinding

import java.util.ArrayList

class Productsadapter(
        var context: Context,
        ordersdetail: ArrayList<OrderDetailRes.Item>) : RecyclerView.Adapter<Productsadapter.Holder>() {
    /**
     * Stores the reference passed to the constructor, so later changes to that list show up on the
     * next bind.
     */
    lateinit var ordersdetail: ArrayList<OrderDetailRes.Item>

    init {
        this.ordersdetail = ordersdetail
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val productadapterlayoutBinding = DataBindingUtil.inflate<ProductadapterlayoutBinding>(LayoutInflater.from(parent.context), R.layout.productadapterlayout, parent, false)
        return Holder(productadapterlayoutBinding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A new animation is loaded and attached on every bind, including for recycled rows.
        val animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.up_to_down)
        holder.itemView.animation = animation

        holder.productadapterlayoutBinding.tvProductName.text = ordersdetail[position].getProductName()
        // The description joins size, packaging and flavour with ", ".
        holder.productadapterlayoutBinding.tvProductDesc.text = ordersdetail[position].getSize().toString() + ", " + ordersdetail[position].getPackaging() + ", " + ordersdetail[position].getFlavour()

        // Both quantity views get the ordered quantity, because the branch below decides which of
        // their layouts is visible.
        holder.productadapterlayoutBinding.tvQty.text = ordersdetail[position].getQuantity().toString()
        holder.productadapterlayoutBinding.tvtotalQty.text = ordersdetail[position].getQuantity().toString()
        // Glide shows store_placeholder while the image loads and also if the load fails.
        Glide.with(context).load(ordersdetail[position].getProductImage())
                .apply(RequestOptions().placeholder(context.getResources().getDrawable(R.drawable.store_placeholder))
                        .error(context.getResources().getDrawable(R.drawable.store_placeholder)))

                .into(holder.productadapterlayoutBinding.ivImg)
        // A broken count that is null or 0 goes to the else branch, which shows only the total.
        // Otherwise, for example, quantity 10 and broken 3 show delivered 7 and broken 3 in
        // layDetail.
        if (ordersdetail[position].getbrokenQuantity() != null && ordersdetail[position].getbrokenQuantity() != 0) {
            // Delivered quantity excludes the broken items
            var deliver_qty = ordersdetail[position].getQuantity()!! - ordersdetail[position].getbrokenQuantity()!!
            holder.productadapterlayoutBinding.tvDelivered.text = deliver_qty.toString()
            holder.productadapterlayoutBinding.tvBroken.text = ordersdetail[position].getbrokenQuantity()!!.toString()
            holder.productadapterlayoutBinding.layDetail.visibility = View.VISIBLE
            holder.productadapterlayoutBinding.laytotalQty.visibility = View.GONE
        } else {
            // Both branches set both visibilities, so a recycled row never keeps the layout of the
            // item it showed before.
            holder.productadapterlayoutBinding.layDetail.visibility = View.GONE
            holder.productadapterlayoutBinding.laytotalQty.visibility = View.VISIBLE
        }
    }

    /**
     * Row count equals the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return ordersdetail.size
    }

    /**
     * The holder keeps the binding so onBindViewHolder reaches the row's views directly.
     */
    inner class Holder(var productadapterlayoutBinding: ProductadapterlayoutBinding) : RecyclerView.ViewHolder(productadapterlayoutBinding.root)

}
