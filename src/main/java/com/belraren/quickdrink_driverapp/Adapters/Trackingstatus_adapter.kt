/*
 * Displays a fixed three rows of the tracking order-status layout, each inflated through data
 * binding into a Holder. onBindViewHolder sets nothing, so every row shows the layout as inflated.
 */
package com.belraren.quickdrink_driverapp.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.TrackingOrderstatusAdapterlayoutBinding

class Trackingstatus_adapter(context: Context) : RecyclerView.Adapter<Trackingstatus_adapter.Holder>() {
    var context:Context
    init {
        this.context = context
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        var trackingOrderstatusAdapterlayoutBinding: TrackingOrderstatusAdapterlayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.tracking_orderstatus_adapterlayout,parent,false)
        return Holder(trackingOrderstatusAdapterlayoutBinding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {


    }

    override fun getItemCount(): Int {
        // The row count is a constant 3 and does not depend on data, since the adapter is given
        // only a Context.
        return 3
    }
    inner  class Holder(trackingOrderstatusAdapterlayoutBinding: TrackingOrderstatusAdapterlayoutBinding):RecyclerView.ViewHolder(trackingOrderstatusAdapterlayoutBinding.root)
    {
        /**
         * Binding for the row's views, kept so bind code can reach them.
         */
        var trackingOrderstatusAdapterlayoutBinding:TrackingOrderstatusAdapterlayoutBinding
        init {
            this.trackingOrderstatusAdapterlayoutBinding = trackingOrderstatusAdapterlayoutBinding
        }
    }
}
