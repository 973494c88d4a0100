/*
 * Shows sponsor groups as rows of item_event_sponsor, each a header TextView over a ListView of
 * that group's sponsors that can be expanded or collapsed. On every bind the row gets a fresh
 * SponsorsAdapter for the group's list and a height sized to that list. The header colour, the
 * arrow and the ListView's visibility are all taken from the item's visibility flag. Tapping the
 * header flips both the views and the flag.
 */
package com.pritafen.oniki.ui.sidebar.events.adapter.eventDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.SponsorSpinner
import com.pritafen.oniki.ui.sidebar.events.adapter.SponsorsAdapter

class EventDetailsSponsorsAdapter(private var sponsors: ArrayList<SponsorSpinner>, val context: Context) : RecyclerView.Adapter<EventDetailsSponsorsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event_sponsor, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sponsorItem = sponsors[position]
        holder.txtSponsor.setText(sponsorItem.sponsorName)
        holder.rwSponsors.run {
            // A new adapter is built on each bind because a recycled holder may have shown another
            // group. The !! throws if the group's sponsors list is null.
            adapter = SponsorsAdapter(this@EventDetailsSponsorsAdapter.context, R.layout.item_sponsor, sponsorItem.sponsors!!)
        };
        // The ListView gets a fixed height in pixels of 140 per sponsor, so three sponsors give
        // 420.
        holder.rwSponsors.layoutParams.height = (sponsorItem.sponsors!!.size * 140)
        // The expanded state lives on the model item, not the holder, so it survives recycling;
        // the view is set from it on bind and updated on click.
        holder.rwSponsors.visibility = if (sponsorItem.visibility) View.VISIBLE else View.GONE
        holder.txtSponsor.setTextColor(ContextCompat.getColor(context, if (sponsorItem.visibility) R.color.red else R.color.black))
        holder.txtSponsor.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (sponsorItem.visibility) R.drawable.ic_ccp_up_arrow else R.drawable.ic_ccp_down_arrow, 0)
        // The click writes the flag back on the item as well as changing the views, so the next
        // bind of this position restores the same expanded or collapsed state.
        holder.txtSponsor.setOnClickListener {
            if (sponsorItem.visibility) {
                holder.rwSponsors.visibility = View.GONE
                holder.txtSponsor.setTextColor(ContextCompat.getColor(context, R.color.black))
                holder.txtSponsor.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ccp_down_arrow, 0)
                sponsorItem.visibility = false
            } else {
                holder.rwSponsors.visibility = View.VISIBLE
                holder.txtSponsor.setTextColor(ContextCompat.getColor(context, R.color.red))
                holder.txtSponsor.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ccp_up_arrow, 0)
                sponsorItem.visibility = true
            }
        }
    }

    override fun getItemCount(): Int {
        return sponsors.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var txtSponsor: TextView = view.findViewById(R.id.txt_sponsor)
        var rwSponsors: ListView = view.findViewById(R.id.rw_sponsors)
    }
}
