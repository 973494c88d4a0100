/*
 * Shows one coupon per row with its title and image, and opens the coupon's link when its apply
 * button is tapped. Glide loads the image into the row, showing a placeholder until it arrives.
 * The tap builds an ACTION_VIEW intent from the link so another app can open it.
 */
package com.pritafen.oniki.ui.sidebar.events.adapter.eventDetails

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Coupon

class EventDetailsCouponsAdapter(
    var coupons: ArrayList<Coupon>,
    val context: Context
) : RecyclerView.Adapter<EventDetailsCouponsAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_coupons, parent, false)
        return ViewHolder(
            v
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val coupon: Coupon = coupons[position]

        coupon.title?.let{ title ->
            holder.title.text = title
        }

        // Glide binds the request to the adapter's context and shows ic_coupon_placeholder until
        // the image is ready.
        coupon.image?.let{resource ->
            Glide.with(context)
                .load(resource)
                .placeholder(R.drawable.ic_coupon_placeholder)
                .into(holder.imgCoupon)
        }

        // The link is read only when the button is tapped, and a null link does nothing. If no
        // installed app can handle the URL, the ActivityNotFoundException is caught and the tap
        // has no effect.
        holder.btnApply.setOnClickListener {
            coupon.link?.let{ url ->
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    )
                } catch (e: ActivityNotFoundException){

                }
            }
        }
    }

    override fun getItemCount() = coupons.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var title = view.findViewById(R.id.title) as TextView
        var imgCoupon = view.findViewById(R.id.img_coupon) as ImageView
        var btnApply = view.findViewById(R.id.btn_apply) as AppCompatButton
    }
}
