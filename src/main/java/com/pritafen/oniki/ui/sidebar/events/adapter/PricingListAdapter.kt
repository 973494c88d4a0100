/*
 * Shows pricing options as single-choice rows, each with a title, a radio button and a nested list
 * of description lines. Tapping a row rewrites isChecked across the shared pricingList and redraws
 * every row. selectedItem then reads the checked entry back from that same list.
 */
package com.pritafen.oniki.ui.sidebar.events.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Pricing

class PricingListAdapter(private var pricingList: ArrayList<Pricing>, val context: Context) :
    RecyclerView.Adapter<PricingListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pricing_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = pricingList[position]

        // When content is null, the title view keeps whatever text it already had.
        item.content?.let {
            holder.txtTitle.text = it.capitalize()
        }

        // Both true and false set the radio button; null leaves it as it is.
        item.isChecked?.let {
            holder.rdPricing.isChecked = it
        }

        item.description?.let {
            // Each bind builds a fresh layout manager and inner adapter for this row's description
            // lines.
            holder.rvDescription.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            holder.rvDescription.adapter = PricingDescriptionListAdapter(it, context)
        }

        holder.itemView.setOnClickListener {
            // Position is captured at bind time. Tapping row 2 of 4 gives isChecked values false,
            // false, true, false.
            resetItems(position)
        }
    }

    private fun resetItems(position: Int) {
        pricingList.forEachIndexed { index, pricing ->
            pricing.isChecked = index == position
        }
        // A full refresh is needed so the row that was checked before is also redrawn unchecked.
        notifyDataSetChanged()
    }

    /**
     * Returns the first entry whose isChecked is exactly true, skipping false and null. Returns
     * null when no entry is checked.
     */
    val selectedItem: Pricing? get() {
        pricingList.forEach {
            if (it.isChecked == true) return it
        }

        return null
    }

    override fun getItemCount(): Int {
        return pricingList.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var txtTitle: TextView = view.findViewById(R.id.txt_title)
        var rdPricing: RadioButton = view.findViewById(R.id.rd_pricing)
        var rvDescription: RecyclerView = view.findViewById(R.id.rv_description)
    }
}
