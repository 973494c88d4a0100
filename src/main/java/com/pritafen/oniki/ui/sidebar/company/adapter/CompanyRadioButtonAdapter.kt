/*
 * Lists News items in item_see_details_list_check rows. Each row shows only the item's title, in
 * txt_sponsor.
 */
package com.pritafen.oniki.ui.sidebar.company.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.oniki.R

/**
 * The row count follows newlist.size. After a new list is assigned, the caller must notify the
 * adapter before the rows refresh.
 */
class CompanyRadioButtonAdapter(var newlist: List<News>) :
    RecyclerView.Adapter<CompanyRadioButtonAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_see_details_list_check, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return newlist.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the title is bound; a LargeNews item's description does not appear in the row.
        holder.itemView.findViewById<TextView>(R.id.txt_sponsor).text = newlist[position].title
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
