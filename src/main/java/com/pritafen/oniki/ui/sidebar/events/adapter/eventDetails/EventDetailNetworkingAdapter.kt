/*
 * Shows each EventNetwork entry as a row with the user's name, title and company, plus the
 * session's name and duration. onCreateViewHolder inflates the row, and the ViewHolder looks up
 * its six text views once. onBindViewHolder clears those views, fills the ones whose data is
 * present and wires the profile link. A tap on that link hands the user and the name built during
 * the bind to the listener, if one is set.
 */
package com.pritafen.oniki.ui.sidebar.events.adapter.eventDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.EventNetwork

class EventDetailNetworkingAdapter(
    private var networks: ArrayList<EventNetwork>,
    val context: Context,
    var listener: OnNetWorkItemListener?
) : RecyclerView.Adapter<EventDetailNetworkingAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_networking_events, parent, false)
        return ViewHolder(
            v
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val network: EventNetwork = networks[position]
        holder.networkName.text = ""
        holder.networkTitle.text = ""
        holder.networkCompany.text = ""
        holder.networkSession.text = ""
        holder.networkTimeLine.text = ""

        // userName is captured by the profile click handler below, so the callback gets the name
        // exactly as this bind built it. Only the first character of the whole string is raised,
        // so "ana lee" becomes "Ana lee".
        var userName = ""
        network.user?.let { user ->
            user.first_name?.let{
                    first_name ->
                user.last_name?.let{last_name ->
                    userName = "$first_name $last_name"
                .replaceFirstChar{ it.uppercaseChar() }

                // Only set when both names exist; the branch below covers a missing last name, and
                // with no first name the view stays empty.
                holder.networkName.text = userName
                }

                // A first name alone still fills the name view, capitalised the same way. For
                // example, "ana" shows as "Ana".
                if (user.last_name == null){
                     userName = first_name.replaceFirstChar{ it.uppercaseChar() }

                    holder.networkName.text = userName
                }
            }
        }

        network.user?.title_at_company?.let{title ->
            holder.networkTitle.text = title
        }

        // Fields left null stay empty, as every view is cleared at the start of binding.
        network.session?.duration?.let{
            holder.networkTimeLine.text = getFormattedDuration(it)
        }

        network.session?.name?.let{
            holder.networkSession.text = it

        }

        network.user?.company_name?.let{
            holder.networkCompany.text = it
        }

        // Nothing is sent when the entry has no user or no listener is set. The listener is read
        // at tap time, so one assigned after binding still receives the tap.
        holder.viewProfile.setOnClickListener{
            network.user?.let {
                listener?.onViewProfileClicked(it, userName)
            }
        }

    }

    /**
     * Expects a whole-number string and pads it to two digits before appending ":00". So "7" gives
     * "07:00", "45" gives "45:00" and "120" gives "120:00".
     */
    private fun getFormattedDuration(duration: String): String{
        return if (duration.toInt() < 10){
            "0"+duration.toInt().toString()+":00"
        } else {
            duration.toInt().toString()+":00"
        }
    }


    override fun getItemCount() = networks.size

    /**
     * Lookups run once per holder rather than on every bind, and each cast assumes the layout
     * holds a TextView under that id.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var networkSession = view.findViewById(R.id.txt_user_session) as TextView
        var networkTimeLine = view.findViewById(R.id.txt_user_timeline) as TextView
        var networkName = view.findViewById(R.id.txt_user_name) as TextView
        var networkTitle = view.findViewById(R.id.txt_user_title) as TextView
        var networkCompany = view.findViewById(R.id.txt_user_company) as TextView
        var viewProfile = view.findViewById(R.id.txt_view_profile) as TextView
    }

}
