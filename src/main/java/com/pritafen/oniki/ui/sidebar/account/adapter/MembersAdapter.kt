/*
 * Shows users as rows that flag owners, build a display name and a "title / company" line, load a
 * profile photo with Glide, and pass row taps to an OnItemClicked listener. Each bind reads
 * members by position and checks the user against the owners list. It also compares the user's id
 * with myId, which decides both the arrow and whether the tap is passed on. The name built during
 * binding is the one handed to the listener.
 */
package com.pritafen.oniki.ui.sidebar.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.User
import java.util.Locale

class MembersAdapter(
    private var companyName: String?,
    private var members: ArrayList<User>,
    private var owners: ArrayList<User>?,
    private var myId: Int?,
    var listener: OnItemClicked,
    var context: Context
) :
    RecyclerView.Adapter<MembersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_member, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = members[position]
        var userName = ""
        // INVISIBLE rather than GONE keeps the row layout the same for owners and other members.
        isOwner(user.id).run {
            if (this) {
                holder.managerIcon.visibility = View.VISIBLE
            } else {
                holder.managerIcon.visibility = View.INVISIBLE
            }
        }

        myId?.run {
            if (this == user.id) {
                holder.imgArrow.visibility = View.INVISIBLE
            } else {
                holder.imgArrow.visibility = View.VISIBLE
            }
        }

        // With both names the text is "first last" with only its first character uppercased, e.g.
        // "ann lee" becomes "Ann lee". With only a first name, that name is capitalized. With no
        // first name, userName stays empty and the text is not set.
        user.first_name?.run firstName@{
            user.last_name?.run {
                userName = (this@firstName + " " + this).capitalize()
                holder.memberName.text = userName
            }
            // The elvis runs this block only when last_name is null.
            user.last_name ?: this.run {
                userName = this.capitalize()
                holder.memberName.text = userName
            }
        }

        user.title_at_company?.let {
            holder.memberTitle.text = it.capitalize(Locale.getDefault()) + " / " + companyName?.capitalize(
                Locale.getDefault()
            )
        }
        user.profile_photo?.let {
            Glide.with(context)
                .load(it)
                .placeholder(R.drawable.ic_default_user_icon)
                .into(holder.memberIcon)
        } ?: run {
            // Clearing cancels any load still pending for a recycled holder, so it cannot later
            // replace the default icon.
            Glide.with(context).clear(holder.memberIcon)
            holder.memberIcon.setImageResource(R.drawable.ic_default_user_icon)
        }

        // The current user's own row is not clickable
        holder.itemView.setOnClickListener {
            // When myId is null, every row passes its tap to the listener.
            if (!(myId != null && myId == user.id))
                listener.onClicked(user, userName)
        }
    }

    override fun getItemCount(): Int {
        return members.size
    }

    /**
     * False when owners is null or holds no user with this id.
     */
    private fun isOwner(userId: Int): Boolean {
        owners?.filter { it.id == userId }.run {
            return !(this == null || this.isEmpty())
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var memberIcon: RoundedImageView = view.findViewById(R.id.user_icon)
        var managerIcon: ImageView = view.findViewById(R.id.manager_icon)
        var memberName: TextView = view.findViewById(R.id.user_name)
        var memberTitle: TextView = view.findViewById(R.id.user_title)
        var imgArrow: ImageView = view.findViewById(R.id.img_arrow)
    }
}
