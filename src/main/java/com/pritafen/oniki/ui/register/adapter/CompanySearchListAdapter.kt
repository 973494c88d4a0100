/*
 * Shows a searchable list of companies in a RecyclerView, with each row holding the company name
 * and its sector name looked up in sectorsList. companiesList stays the full source, and itemCopy
 * holds the rows on screen. itemCopy starts as every company, and filter rebuilds it as a
 * case-insensitive match on the name. After each filter the whole list is redrawn and
 * companySearchNoResult is told whether nothing matched. Tapping a row passes its company to
 * companyItemClick.
 */
package com.pritafen.oniki.ui.register.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.Sector

class CompanySearchListAdapter(private var companiesList: List<Company>, private var sectorsList: List<Sector>): RecyclerView.Adapter<CompanySearchListAdapter.SearchViewHolder>() {

    /**
     * Every position the adapter reports indexes into this list, not companiesList.
     */
    var itemCopy: ArrayList<Company> = ArrayList()

    @JvmField
    var companyItemClick: (Company) -> Unit = {}
    @JvmField
    var companySearchNoResult: (Boolean) -> Unit = {}

    fun setCompanyItemClick(listener: (Company) -> Unit) {
        companyItemClick = listener
    }

    fun setCompanySearchNoResult(listener: (Boolean) -> Unit) {
        companySearchNoResult = listener
    }

    init {
        itemCopy.addAll(companiesList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        return SearchViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_company_search, parent,
                false
            )
        )
    }

    override fun getItemCount() = itemCopy.size

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {

        // Cleared first because holders are reused, so a company with no name does not show the
        // previous row's text.
        holder.companyName.text = ""
        itemCopy[position].name?.let { name ->
            holder.companyName.text = name.capitalize()
        }

        holder.companySector.text = ""
        // Needs every sector_id to match a sector in sectorsList that has a name; otherwise the !!
        // below throws.
        itemCopy[position].sector_id?.let { sectorId ->
            val sector = sectorsList.firstOrNull { sector ->
                sector.id == sectorId
            }?.name

            holder.companySector.text = sector!!.capitalize()
        }

        holder.itemView.setOnClickListener {
            // The index is the one captured when the row was bound, and it is looked up in
            // itemCopy at tap time.
            companyItemClick(itemCopy[position])
        }
    }

    fun filter(text: String) {

        itemCopy.clear()

        // An empty query restores every company. For "ab", "Abc Ltd" and "Lab" are kept, while
        // companies with a null name are always dropped.
        if (text.isEmpty()) {
            itemCopy.addAll(companiesList)
        } else {
            companiesList.forEach { company ->
                if (company.name?.lowercase()?.contains(text.lowercase()) == true)
                    itemCopy.add(company)
            }
        }

        notifyDataSetChanged()

        // Passes true whenever the result is empty, including when companiesList itself is empty.
        companySearchNoResult(itemCopy.isEmpty())
    }

    class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val companyName: TextView = itemView.findViewById(R.id.item_search_textView)
        val companySector: TextView = itemView.findViewById(R.id.item_search_sector)
    }
}
