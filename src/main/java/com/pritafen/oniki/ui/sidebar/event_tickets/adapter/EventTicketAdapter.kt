/*
 * Lists Event tickets in a RecyclerView, inflating one ItemEventTicketBinding row per item and
 * handing the Event to the row's eventTicket binding variable. Tapping a row passes that row's
 * Event to the optional OnEventTicketClicked listener; with a null listener, taps do nothing.
 */
package com.pritafen.oniki.ui.sidebar.event_tickets.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.databinding.ItemEventTicketBinding

class EventTicketAdapter(
    private var eventTicket: ArrayList<Event>, var listener: OnEventTicketClicked?,
    val context: Context
) : RecyclerView.Adapter<EventTicketAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with the adapter's context and attachToParent set to false, because
        // RecyclerView attaches the row itself.
        val itemCommentBinding = ItemEventTicketBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(itemCommentBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       holder.viewBinding.eventTicket = eventTicket[position]
        holder.itemView.setOnClickListener{
            listener?.onClicked(
                    eventTicket[position]
            )
        }
    }

    override fun getItemCount(): Int {
        return eventTicket.size
    }

    inner class ViewHolder(val viewBinding: ItemEventTicketBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

}
