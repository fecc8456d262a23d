/*
 * Binds a caller-supplied list of Notificationdetails into a RecyclerView, one noti_adapterlayout
 * row per item, setting the background, title, description and time text on each bind. The adapter
 * only reads the list. Clicking a row whose readStatus is 0 passes that item's id and position to
 * the Readnotification callback when CheckValidations reports a network. Otherwise it opens
 * InternetconnectDialog. Rows with any other readStatus, or a null one, do nothing on click while
 * online.
 */
package com.belraren.quickdrink_driverapp.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belraren.quickdrink_driverapp.Interfaces.Readnotification
import com.belraren.quickdrink_driverapp.Models.Notificationdetails
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.NotiAdapterlayoutBinding
import com.belraren.quickdrink_driverapp.dialoges.InternetconnectDialog
import utils.CheckValidations

class Notifications_adapter(
    var context: Context,
    var notificationdetails: ArrayList<Notificationdetails>,
    var readnotification: Readnotification
) :
    RecyclerView.Adapter<Notifications_adapter.Holder>() {

    inner class Holder(var notiAdapterlayoutBinding: NotiAdapterlayoutBinding) :
        RecyclerView.ViewHolder(notiAdapterlayoutBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val notiAdapterlayoutBinding: NotiAdapterlayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.noti_adapterlayout, parent, false
        )
        return Holder(notiAdapterlayoutBinding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The up_to_down animation is loaded again on every bind, so rows animate each time they
        // are recycled into view.
        holder.itemView.animation =
            AnimationUtils.loadAnimation(holder.itemView.context, R.anim.up_to_down)
        // Unread notifications get a highlighted background
        if (notificationdetails[position].readStatus != null && notificationdetails[position].readStatus == 0) {
            holder.notiAdapterlayoutBinding.mainview.background =
                context.resources.getDrawable(R.drawable.round_corners_accbg)
        } else {
            // A null readStatus lands here too, so it is drawn like a read item.
            holder.notiAdapterlayoutBinding.mainview.background =
                context.resources.getDrawable(R.drawable.whitestroke)
        }
        holder.notiAdapterlayoutBinding.tvTitle.text = notificationdetails[position].title
        holder.notiAdapterlayoutBinding.tvDesc.text = notificationdetails[position].description
        holder.notiAdapterlayoutBinding.tvTime.text = notificationdetails[position].minutesHours
        // The listener reads position at the moment of the click, against whatever the list holds
        // then.
        holder.notiAdapterlayoutBinding.mainview.setOnClickListener {
            if (CheckValidations.isNetworkAvailable(context)) {
                if (notificationdetails[position].readStatus != null && notificationdetails[position].readStatus == 0) {
                    // id is force-unwrapped, so an unread item must carry a non-null id or the
                    // click throws.
                    readnotification.readnoti(notificationdetails.get(position).id!!, position)
                }
            } else {
                InternetconnectDialog(context).showdialog()
            }
        }
    }

    override fun getItemCount(): Int {
        // The count comes straight from the list, so items added to it show up only after the
        // adapter is notified.
        return notificationdetails.size
    }

}
