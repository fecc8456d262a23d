/*
 * Lists the products of an order's return in a RecyclerView, using the same productadapterlayout
 * row and Holder pattern as the order-item list. Each bind fills the name, the size, packaging and
 * flavour description, and the total quantity. It also hides the delivered/broken detail block and
 * loads the image through Glide, with store_placeholder as both the placeholder and the error
 * image.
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

class ReturnProductAdapter(
        var context: Context,
        ordersdetail: ArrayList<OrderDetailRes.ReturnDetail.Product>) : RecyclerView.Adapter<ReturnProductAdapter.Holder>() {
    /**
     * Holds the caller's list reference, which onBindViewHolder reads by position and getItemCount
     * reads for size.
     */
    lateinit var ordersdetail: ArrayList<OrderDetailRes.ReturnDetail.Product>

    init {
        this.ordersdetail = ordersdetail
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val productadapterlayoutBinding = DataBindingUtil.inflate<ProductadapterlayoutBinding>(LayoutInflater.from(parent.context), R.layout.productadapterlayout, parent, false)
        return Holder(productadapterlayoutBinding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The animation is reattached on every bind, recycled rows included.
        val animation = AnimationUtils.loadAnimation(holder.itemView.context,
                R.anim.up_to_down)
        holder.itemView.animation = animation
        holder.productadapterlayoutBinding.tvProductName.text = ordersdetail[position].getProductName()
        holder.productadapterlayoutBinding.tvProductDesc.text = ordersdetail[position].getSize().toString() + ", " + ordersdetail[position].getPackaging() + ", " + ordersdetail[position].getFlavour()
        // Only the total quantity view is filled, since the detail block stays hidden for return
        // products.
        holder.productadapterlayoutBinding.tvtotalQty.text = ordersdetail[position].getQuantity().toString()
        // Visibilities are set on every bind rather than left to the layout defaults, so these
        // rows always show only the total quantity.
        holder.productadapterlayoutBinding.layDetail.visibility = View.GONE
        holder.productadapterlayoutBinding.laytotalQty.visibility = View.VISIBLE
        Glide.with(context).load(ordersdetail[position].getProductImage())
                .apply(RequestOptions().placeholder(context.resources.getDrawable(R.drawable.store_placeholder))
                        .error(context.getResources().getDrawable(R.drawable.store_placeholder)))
                .into(holder.productadapterlayoutBinding.ivImg)
    }

    /**
     * An empty return list yields zero rows.
     */
    override fun getItemCount(): Int {
        return ordersdetail.size
    }

    /**
     * The holder keeps the binding so each bind reaches the row's views without lookups.
     */
    inner class Holder(var productadapterlayoutBinding: ProductadapterlayoutBinding) : RecyclerView.ViewHolder(productadapterlayoutBinding.root)

}
