/*
 * Shows a list of strings in company_item rows and reports the tapped string through
 * teamItemClickListener. getTeamList replaces the whole list and redraws every row.
 */
package com.pritafen.oniki.ui.sidebar.company.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.oniki.R

class CompanyListAdapter : RecyclerView.Adapter<CompanyListAdapter.TeamViewHolder>() {
    val teamlist = ArrayList<String>()
    /**
     * The default is a no-op, so taps do nothing until a listener is assigned.
     */
    var teamItemClickListener: (String) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.company_item, parent, false)
        return TeamViewHolder(view)
    }

    override fun getItemCount(): Int = teamlist.size

    override fun onBindViewHolder(holder: CompanyListAdapter.TeamViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.user_title).text = teamlist[position]
        // The listener is set again on every bind, so a recycled row reports the string at the
        // position it was last bound to.
        holder.itemView.setOnClickListener {
            teamItemClickListener.invoke(teamlist[position])
        }
    }

    class TeamViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    /**
     * Copies the entries into teamlist instead of keeping the argument, so later changes to the
     * argument do not show until this is called again. An empty list clears all rows.
     */
    fun getTeamList(teamlistData: ArrayList<String>) {
        teamlist.clear()
        teamlist.addAll(teamlistData)
        notifyDataSetChanged()

    }
}
