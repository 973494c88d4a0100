/*
 * Shows a list of users as rows with a name, a title, a photo and a radio button. Tapping a row
 * toggles that user's isSelected flag. The selection state lives on the User objects themselves,
 * so whoever holds the same list sees it too, and getSelectedManager reads it back. Tapping one
 * row does not clear the others, so any number of users can be selected at once.
 */
package com.pritafen.oniki.ui.sidebar.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.User

class ChooseManagerAdapter(private val members: ArrayList<User>, var context: Context) :
    RecyclerView.Adapter<ChooseManagerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_new_manager, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = members[position]
        // The name is capitalized on its first character only: first "anna" and last "smith" give
        // "Anna smith". When first_name is null, nothing is written to the name.
        member.first_name?.let { first_name ->
            member.last_name?.let { last_name ->
                holder.memberName.text =
                    ("$first_name $last_name").replaceFirstChar(Char::uppercaseChar)
            }
            if (member.last_name == null) {
                holder.memberName.text = first_name.replaceFirstChar(Char::uppercaseChar)
            }
        }
        // A null title or photo clears the recycled row's old title or shows the default icon.
        member.title_at_company?.let { title_at_company ->
            holder.memberTitle.text = title_at_company
        } ?: run { holder.memberTitle.text = "" }

        // The placeholder shows the default icon while the photo is loading.
        member.profile_photo?.let { photo ->
            Glide.with(context).load(photo).placeholder(R.drawable.ic_default_user_icon)
                .into(holder.memberIcon)
        } ?: run {
            // Clearing first cancels any pending load for this recycled view, so a late image
            // cannot replace the default icon.
            Glide.with(context).clear(holder.memberIcon)
            holder.memberIcon.setImageResource(R.drawable.ic_default_user_icon)
        }
        val isSelected = member.isSelected
        holder.memberChecked.isChecked = isSelected

        holder.itemView.setOnClickListener {
            // notifyDataSetChanged rebinds every row, which updates the radio button from the
            // toggled flag.
            member.isSelected = !member.isSelected
            notifyDataSetChanged()
        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var memberIcon: RoundedImageView = view.findViewById(R.id.user_team_icon)
        var memberName: TextView = view.findViewById(R.id.user_name)
        var memberTitle: TextView = view.findViewById(R.id.user_title)
        var memberChecked: RadioButton = view.findViewById(R.id.rdb_user_choose)
    }

    override fun getItemCount() = members.size

    /**
     * Returns a new list in adapter order, which is empty when no user is selected.
     */
    fun getSelectedManager(): ArrayList<User> {
        return members.filter { it.isSelected }.toCollection(ArrayList())
    }
}
