/*
 * Binds a list of User records into connection rows for a RecyclerView, each showing a display
 * name, a job title and a profile photo loaded with Glide. onCreateViewHolder inflates a row, and
 * ViewHolder looks up its views once so that each bind only fills them. onBindViewHolder wires a
 * row tap to the listener's onClicked and the menu button to a popup. The popup, built by
 * showActionMenu, sends add-note and delete choices back to that same listener. The listener may
 * be null, which hides the menu button and makes taps do nothing.
 */
package com.pritafen.oniki.ui.sidebar.connections.adapter

import android.annotation.SuppressLint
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

class ConnectionsListAdapter(
    private var connections: ArrayList<User>,
    var listener: OnConnectionItemClicked?,
    val context: Context
) :
    RecyclerView.Adapter<ConnectionsListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_connections, parent, false)
        return ViewHolder(itemView)
    }

    @SuppressLint("RestrictedApi")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = connections[position]
        // Stays empty when first_name is null, even if last_name is set.
        var userName: String = ""
        if (currentItem.first_name != null && currentItem.last_name != null)
        {
            // capitalize only upper-cases the first character, so "jane doe" becomes "Jane doe".
            userName = (currentItem.first_name +" "+ currentItem.last_name).capitalize()

        }

        if (currentItem.first_name != null && currentItem.last_name == null)
        {
            userName = currentItem.first_name.toString().capitalize()
        }
        holder.memberName.text = userName

        if (currentItem.title_at_company != null)
            holder.memberTitle.text = currentItem.title_at_company
        else
            holder.memberTitle.text = ""

        // Glide shows the default user icon while the photo loads. Rows without a photo show it
        // too.
        if (currentItem.profile_photo != null)
            Glide.with(context)
                .load(currentItem.profile_photo)
                .placeholder(R.drawable.ic_default_user_icon)
                .into(holder.memberIcon)
        else {
            // Clearing cancels any load still pending for this recycled view, so an earlier user's
            // photo cannot replace the default icon.
            Glide.with(context).clear(holder.memberIcon)
            holder.memberIcon.setImageResource(R.drawable.ic_default_user_icon)
        }


        holder.itemView.setOnClickListener {
            // The name passed is the one computed at bind time.
            listener?.onClicked(currentItem, userName)
        }

        holder.menuIcon.setOnClickListener {
            showActionMenu(it, currentItem)
        }

        /* the action menu is only offered when a listener is set */
        if (listener == null)
            // INVISIBLE rather than GONE keeps the row layout the same width whether or not the
            // menu is offered.
            holder.menuIcon.visibility = View.INVISIBLE
        else
            holder.menuIcon.visibility = View.VISIBLE
    }

    override fun getItemCount(): Int {
        return connections.size
    }

    @SuppressLint("DiscouragedPrivateApi")
    private fun showActionMenu(view: View, user: User){

        val popupMenu = PopupMenu(context, view)
        popupMenu.setOnMenuItemClickListener {
            // Returning true marks the click as handled, and any other item id is left to the
            // default handling.
            when (it.itemId) {
                R.id.action_add_note -> {
                    listener?.onAddNoteClicked(user)
                    true
                }
                R.id.action_delete -> {
                    listener?.onDeleteClicked(user.id)
                    true
                }
                else -> false
            }
        }

        popupMenu.inflate(R.menu.menu_connetion)

        // force the popup to show menu icons via the hidden helper
        try {
            val fieldPopup = PopupMenu::class.java.getDeclaredField("mPopup")
            fieldPopup.isAccessible = true
            val mPopup = fieldPopup.get(popupMenu)
            mPopup.javaClass
                .getDeclaredMethod("setForceShowIcon", Boolean::class.java)
                .invoke(mPopup, true)
        } catch (e: Exception) {
        }
        popupMenu.show()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var memberIcon: RoundedImageView = itemView.findViewById(R.id.user_connections_icon)
        var memberName: TextView = itemView.findViewById(R.id.user_name)
        var memberTitle: TextView = itemView.findViewById(R.id.user_title)
        var menuIcon: LinearLayout = itemView.findViewById(R.id.img_menu_connection)
    }
}
