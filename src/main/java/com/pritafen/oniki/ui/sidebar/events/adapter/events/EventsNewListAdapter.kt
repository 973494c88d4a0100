/*
 * Binds a list of events into RecyclerView rows showing name, venue, date, city, a price line
 * built from the event type, an apply button and LinkedIn status. onCreateViewHolder inflates the
 * row and ViewHolder looks up its views once, then onBindViewHolder fills them for each position.
 * Row clicks go to the shared OnEventItemClicked listener. The adapter-wide isLinkedinConnected
 * and linkedin values set the LinkedIn widgets the same way on every row.
 */
package com.pritafen.oniki.ui.sidebar.events.adapter.events

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.utils.enums.EventType

/**
 * eventList and isLinkedinConnected are vars, but rows only reflect a change once they are bound
 * again after a notify call on the adapter.
 */
class EventsNewListAdapter(
    var eventList: ArrayList<Event>,
    var listener: OnEventItemClicked,
    var isLinkedinConnected : Boolean?,
    val linkedin: String?,
    val context: Context
) : RecyclerView.Adapter<EventsNewListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventsNewListAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent lets
        // the layout params resolve against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_new_events, parent, false)
        return ViewHolder(view)
    }

    /**
     * Views are recycled; a null name, place, date or type clears its text, but other null fields
     * are skipped rather than cleared, so a row can keep values from the event it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = eventList[position]

        holder.eventName.text = ""
        item.name?.let {
            holder.eventName.text = it
        }

        holder.eventVenue.text = ""
       item.place?.let {
            holder.eventVenue.text = it
        }

        holder.eventDate.text = ""
        item.startAt?.let {
            holder.eventDate.text = it
        }

        // Price text is left empty when type is null, or when the matching price for an ONLINE
        // or PHYSICAL event is null.
        holder.eventPrice.text = ""
        item.type?.let {
            // type is matched against the EventType type values, and a value matching none of them
            // falls to the else branch, which clears the price.
            when(it) {
                EventType.ONLINE.type -> {
                    item.onlinePrice?.let { price -> holder.eventPrice.text = if (price == 0) "${context.getString(R.string.online)} / ${context.getString(R.string.free)}" else "${context.getString(R.string.online)} / $price ₺" }
                }
                EventType.PHYSICAL.type -> {
                    item.physicalPrice?.let { price -> holder.eventPrice.text = if (price == 0) "${context.getString(R.string.physical)} / ${context.getString(R.string.free)}" else "${context.getString(R.string.physical)} / $price ₺"}
                }
                EventType.ONLINE_PHYSICAL.type -> {
                    var txt = ""
                    // Physical comes first, and the online part starts with a newline and a space;
                    // with physical 0 and online 50 the text is the physical and free strings,
                    // then a new line with the online string and "50 ₺". If physicalPrice is null,
                    // the text begins with that newline.
                    item.physicalPrice?.let { price -> txt += if (price == 0) "${context.getString(R.string.physical)} / ${context.getString(R.string.free)}" else "${context.getString(R.string.physical)} / $price ₺" }
                    item.onlinePrice?.let { price -> txt += if (price == 0) "\n ${context.getString(R.string.online)} / ${context.getString(R.string.free)}" else "\n ${context.getString(R.string.online)} / $price ₺" }
                    holder.eventPrice.text =txt
                }
                else -> {
                    holder.eventPrice.text = ""
                }
            }
        }

        item.city?.let {
            it.name?.let { name ->
                holder.eventLocation.text = name
            }
        }

        item.isApplied?.let {
            holder.btnApplyEvent.isEnabled = !it

            // An applied event disables the button so it cannot be pressed again, and shows the
            // applied text on the previous-button background.
            if (it) {
                holder.btnApplyEvent.setText(R.string.applied)
                holder.btnApplyEvent.background = context.getDrawable(R.drawable.ic_btn_previous)
                holder.btnApplyEvent.setTextColor(ContextCompat.getColor(context, R.color.btn_text))
            } else {
                holder.btnApplyEvent.setText(R.string.btn_apply)
                holder.btnApplyEvent.background = context.getDrawable(R.drawable.ic_btn_background)
            }
        }

        item.linkedin_required?.let {
            if (it) {
                holder.linkedinRequired.visibility = View.VISIBLE
            } else {
                holder.linkedinRequired.visibility = View.GONE
            }
        }

        // The connected label needs the flag to be true and linkedin to be non-empty; every other
        // case shows the connect button.
        if (isLinkedinConnected == true && !linkedin.isNullOrEmpty()) {
            holder.btnConnectLinkedin.visibility = View.GONE
            holder.linkedinConnected.visibility = View.VISIBLE
        } else {
            holder.btnConnectLinkedin.visibility = View.VISIBLE
            holder.linkedinConnected.visibility = View.GONE
        }

        // Handlers are set on every bind so they capture this row's item and replace those of the
        // event the recycled holder showed before.
        holder.eventSeeMore.setOnClickListener {
            listener.onClicked(item.id)
        }

        holder.btnApplyEvent.setOnClickListener {
            listener.onApplyClicked(item)
        }

        holder.btnConnectLinkedin.setOnClickListener {
            // The button stays visible when the flag is true but linkedin is null or empty, so
            // that case reaches this branch and leads to the profile dialog rather than a new
            // connect request.
            if (isLinkedinConnected == true) {

                showConnectLinkedinDialog()

            } else {
                listener.onLinkedInConnectClicked()
            }
        }

    }

    override fun getItemCount(): Int {
        return eventList.size
    }

    class ViewHolder(view: View) :RecyclerView.ViewHolder(view){
        var eventName: TextView = view.findViewById(R.id.txt_user_event)
        var eventLocation: TextView = view.findViewById(R.id.txt_user_location)
        var eventVenue: TextView = view.findViewById(R.id.txt_user_venue)
        var eventDate: TextView = view.findViewById(R.id.txt_user_date)
        var eventPrice: TextView = view.findViewById(R.id.txt_user_fee)
        var eventSeeMore: TextView = view.findViewById(R.id.txt_see_more)
        var btnApplyEvent: AppCompatButton = view.findViewById(R.id.btn_apply_event)
        var btnConnectLinkedin: AppCompatButton = view.findViewById(R.id.btn_connect_linkedin)
        var linkedinRequired: TextView = view.findViewById(R.id.txt_linkedin)
        var linkedinConnected: TextView = view.findViewById(R.id.txt_connected_linkedin)
    }

    /**
     * Builds a new full-width, content-height dialog on each call; its profile button dismisses it
     * before notifying the listener.
     */
    private fun showConnectLinkedinDialog() {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_normal_layout)

        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)


        val btnGoProfile = dialog.findViewById<AppCompatButton>(R.id.btn_go_profile)
        btnGoProfile.setOnClickListener {
            dialog.dismiss()
            listener.onOpenProfilePage()
        }
        dialog.show()
    }

}
