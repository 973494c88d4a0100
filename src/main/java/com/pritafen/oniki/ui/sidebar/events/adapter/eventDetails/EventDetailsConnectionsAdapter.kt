/*
 * Lists an event's User connections as rows with a photo, name and title, plus a menu for adding a
 * note or deleting the connection. onBindViewHolder fills each row, loads the photo with Glide and
 * sends row taps to the OnConnectionItemClicked listener. The menu icon opens showActionMenu,
 * whose choices go to the same listener. With no listener the menu icon is hidden and taps reach
 * nothing, so the list is display-only.
 */
package com.pritafen.oniki.ui.sidebar.events.adapter.eventDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.ui.sidebar.connections.adapter.OnConnectionItemClicked

class EventDetailsConnectionsAdapter(
    var connections: ArrayList<User>,
    val context: Context,
    var listener: OnConnectionItemClicked?
) : RecyclerView.Adapter<EventDetailsConnectionsAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventDetailsConnectionsAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_event_details_connections, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: EventDetailsConnectionsAdapter.ViewHolder, position: Int) {
        val item: User = connections[position]

        var userName = ""
        // Both text views are cleared first, so a recycled row shows none of its earlier text when
        // this user's fields are null.
        holder.memberName.text = ""
        holder.memberTitle.text = ""
        item.apply {
            // With no first name, the name is left blank and userName stays empty for the click
            // callback.
            first_name?.let { first_name ->
                if (last_name != null){
                    // Only the first letter of the joined string is raised, so "ana lee" shows as
                    // "Ana lee".
                    userName = "$first_name $last_name".capitalize()
                    holder.memberName.text = userName
                }
                if (last_name == null){
                    userName = first_name.capitalize()
                    holder.memberName.text = userName
                }
            }

            title_at_company?.let{
                holder.memberTitle.text = it
            }

            // A null photo cancels any pending load and shows the default icon.
            profile_photo?.let{
                Glide.with(context)
                    .load(it)
                    .placeholder(R.drawable.ic_default_user_icon)
                    .into(holder.memberIcon)
            } ?: run {
                Glide.with(context).clear(holder.memberIcon)
                holder.memberIcon.setImageResource(R.drawable.ic_default_user_icon)
            }
        }

        // The listener is read when the tap happens. The menu icon's visibility, however, only
        // changes on the next bind after the listener is set or cleared.
        holder.itemView.setOnClickListener{
            listener?.onClicked(item, userName)
        }
        holder.menuIcon.setOnClickListener{
            showActionMenu(it, item)
        }

        // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not
        // actions are offered.
        if (listener == null){
            holder.menuIcon.visibility = View.INVISIBLE
        }
        else {
            holder.menuIcon.visibility = View.VISIBLE
        }
    }

    override fun getItemCount() = connections.size

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        var memberIcon = view.findViewById<RoundedImageView>(R.id.user_connections_icon) as RoundedImageView
        var memberName = view.findViewById<TextView>(R.id.user_name) as TextView
        var memberTitle = view.findViewById<TextView>(R.id.user_title) as TextView
        var menuIcon = view.findViewById<LinearLayout>(R.id.menu_icon) as LinearLayout
    }

    /**
     * Builds a new PopupMenu anchored to the tapped icon on every tap. Add note passes the whole
     * user, while delete passes only its id. Any other item returns false, leaving it unhandled by
     * this listener.
     */
    private fun showActionMenu(view: View, user: User){
        val popupMenu = PopupMenu(context, view)
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_add_note -> {
                    listener?.onAddNoteClicked(user)
                    return@setOnMenuItemClickListener true
                }
                R.id.action_delete -> {
                    listener?.onDeleteClicked(user.id)
                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener false

            }
        }
        popupMenu.inflate(R.menu.menu_connetion)

        // Force the popup to show the menu item icons
        try {
            // Reaches the popup's inner helper by reflection. If the field or method is absent,
            // the exception is swallowed and the menu still opens, only without forced icons.
            val fields = PopupMenu::class.java.getDeclaredField("mPopup")
            fields.isAccessible = true
            val menuPopupHelper = fields.get(popupMenu)
            val cls = menuPopupHelper.javaClass
            val setForceIcon = cls.getDeclaredMethod("setForceShowIcon", Boolean::class.java)
            setForceIcon.invoke(menuPopupHelper, true)
        } catch (e: Exception){

        }

        // show runs last, after the click listener is set and the menu resource is inflated, so
        // the popup opens with its items and handlers in place.
        popupMenu.show()
    }
}
