/*
 * Lists companies with a radio button each and lets at most one be selected. A tap flips the
 * company's own isSelected flag and records it in selectedItem. It then clears the flag on every
 * other company and redraws the list, so getSelectedCompany reports the last company left
 * selected, or null.
 */
package com.pritafen.oniki.ui.sidebar.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Company

class SimilarCompaniesAdapter(
    private val companies: ArrayList<Company>,
    var context: Context
) :
    RecyclerView.Adapter<SimilarCompaniesAdapter.ViewHolder>() {

    /**
     * Null until a row is tapped on, and null again after the selected row is tapped off.
     */
    private var selectedItem: Company? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_similer_company, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val company = companies[position]

        company.name?.run {
            holder.companyName.text = this.capitalize()
        }

        company.sector?.run {
            this.name?.let {
                holder.companyTitle.text = it.capitalize()
            }
        }

        // A null flag leaves the radio button as it was.
        company.isSelected?.run {
            holder.companyChecked.isChecked = this
        }



        holder.itemView.setOnClickListener {

            // Requires isSelected to be non-null; the double bang throws otherwise.
            company.isSelected = !company.isSelected!!
            selectedItem = if (company.isSelected!!) company else null
            // Uses the position captured at bind time; e.g. tapping row 2 turns row 2 on and every
            // other row off.
            updateSelectedItem(position)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return companies.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var companyName: TextView = view.findViewById(R.id.user_name)
        var companyTitle: TextView = view.findViewById(R.id.user_title)
        var companyChecked: RadioButton = view.findViewById(R.id.rdb_user_choose)
    }

    // Deselects every company except the one at selectedIndex
    private fun updateSelectedItem(selectedIndex: Int) {
        for (index in companies.indices) {
            if (index != selectedIndex)
                companies[index].isSelected = false
        }

        notifyDataSetChanged()
    }

    fun getSelectedCompany(): Company? {
        return selectedItem
    }
}
