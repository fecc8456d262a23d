/*
 * Shows each ordered product as a row with its name, a description built from size, packaging and
 * flavour, its quantity and its image, and lets the driver mark how many units of it are broken.
 * The broken count is stored on each DriverOrderDetail through getbroken_qty and setbroken_qty, so
 * the list passed in is the state the caller reads back after editing. Each row switches between a
 * select prompt and a counter layout. Tapping select sets the count to 1. Add raises it up to the
 * ordered quantity. Remove lowers it, and from 1 it goes back to 0 and the prompt.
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
import com.belraren.quickdrink_driverapp.Models.DriverOrderDetail
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.BrokenadapterlayoutBinding

import java.util.ArrayList

class BrokenItemAdapter(
    var context: Context,
    var ordersdetail: ArrayList<DriverOrderDetail>
) : RecyclerView.Adapter<BrokenItemAdapter.Holder>() {


    /**
     * Set to the position of the row most recently changed by the add or remove buttons.
     */
    var row_index: Int? = null
    /**
     * Scratch value shared by all rows; each add or remove handler reloads it from that row's
     * model first, so a value left by another row never leaks in.
     */
    var cart_count = 1
    inner class Holder(var brokenadapterlayoutBinding: BrokenadapterlayoutBinding) :
        RecyclerView.ViewHolder(brokenadapterlayoutBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val brokenadapterlayoutBinding: BrokenadapterlayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.brokenadapterlayout,
                parent,
                false
            )
        return Holder(brokenadapterlayoutBinding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The up_to_down animation is attached on every bind, including when a recycled row is
        // bound again.
        holder.itemView.animation =
            AnimationUtils.loadAnimation(holder.itemView.context, R.anim.up_to_down)
        holder.brokenadapterlayoutBinding.tvProductName.text = ordersdetail[position].productName
        // The three fields are joined with ", " through toString, so values such as 500ml, Can and
        // Lime read "500ml, Can, Lime".
        holder.brokenadapterlayoutBinding.tvProductDesc.text =
            ordersdetail[position].size.toString() + ", " + ordersdetail[position].packaging.toString() + ", " + ordersdetail[position].flavour.toString()

        // The qty string resource is followed directly by the number, with no separator added
        // here.
        holder.brokenadapterlayoutBinding.tvQty.text =
            context.getString(R.string.qty) + ordersdetail[position].quantity
        // The same store placeholder drawable is shown while the image loads and if loading fails.
        Glide.with(context).load(ordersdetail[position].productImage).apply(
            RequestOptions()
                .placeholder(context.resources.getDrawable(R.drawable.store_placeholder))
                .error(
                    context.resources.getDrawable(R.drawable.store_placeholder)
                )
        ).into(holder.brokenadapterlayoutBinding.ivImg)


        // A broken count of 0 shows the select prompt in place of the counter, any other count
        // shows the counter with that count; a null count leaves both views as the layout sets them.
        val brokenQty = ordersdetail[position].getbroken_qty()

        if (brokenQty != null) {
            if (brokenQty == 0) {
                holder.brokenadapterlayoutBinding.tvSelectItem.visibility = View.VISIBLE
                holder.brokenadapterlayoutBinding.countLay.visibility = View.GONE
            } else {
                holder.brokenadapterlayoutBinding.tvSelectItem.visibility = View.GONE
                holder.brokenadapterlayoutBinding.countLay.visibility = View.VISIBLE
                holder.brokenadapterlayoutBinding.tvItemCount.text = "" + brokenQty
            }
        }


        // Picking an item starts its broken count at 1 and swaps the prompt for the counter.
        holder.brokenadapterlayoutBinding.tvSelectItem.setOnClickListener {
            holder.brokenadapterlayoutBinding.tvSelectItem.visibility = View.GONE
            holder.brokenadapterlayoutBinding.countLay.visibility = View.VISIBLE

            ordersdetail[position].setbroken_qty(1)
            holder.brokenadapterlayoutBinding.tvItemCount.text = "" + ordersdetail[position].getbroken_qty()
        }

        holder.brokenadapterlayoutBinding.addItem.setOnClickListener {

            // The count comes from the model rather than from the shown text, so add always works
            // from the stored value.
            cart_count = ordersdetail[position].getbroken_qty()!!
            // The broken count can never exceed the ordered quantity
            if (ordersdetail[position].quantity!! > ordersdetail[position].getbroken_qty()!!) {
                // Example: with quantity 3 and a broken count of 2, a tap makes it 3; the next tap
                // fails 3 > 3 and changes nothing.
                row_index = position
                cart_count++
                ordersdetail[position].setbroken_qty(cart_count)
                holder.brokenadapterlayoutBinding.tvItemCount.text = "" + cart_count
            }
        }

        holder.brokenadapterlayoutBinding.removeItem.setOnClickListener {
            cart_count = ordersdetail[position].getbroken_qty()!!
            // Example: a count of 2 becomes 1 and stays in the counter; a count of 1 goes to the
            // else branch, so the count never drops below 0.
            if (cart_count >= 2) {
                row_index = position
                cart_count--
                ordersdetail[position].setbroken_qty(cart_count)
                holder.brokenadapterlayoutBinding.tvItemCount.text = "" + cart_count
            } else {
                // Setting 0 here matches the bind rule above, so a rebind of this row shows the
                // prompt again.
                ordersdetail[position].setbroken_qty(0)
                holder.brokenadapterlayoutBinding.tvSelectItem.visibility = View.VISIBLE
                holder.brokenadapterlayoutBinding.countLay.visibility = View.GONE
            }

        }
    }
    /**
     * One row for each order detail in the list given at construction.
     */
    override fun getItemCount(): Int {
        return ordersdetail.size
    }
}
