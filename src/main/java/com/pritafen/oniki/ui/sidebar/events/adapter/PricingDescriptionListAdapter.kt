/*
 * Shows a list of plain description strings as rows, inflating one pricing_description_item per
 * row and writing each string into its txt_description view; PricingListAdapter builds one of
 * these for each pricing option.
 */
package com.pritafen.oniki.ui.sidebar.events.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R

class PricingDescriptionListAdapter(private var descriptions: ArrayList<String>, val context: Context) : RecyclerView.Adapter<PricingDescriptionListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pricing_description_item,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = descriptions[position]
        holder.txtDescription.text = item
    }

    override fun getItemCount(): Int {
        return descriptions.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The view lookup runs once per holder, so each rebind only swaps the text.
         */
        var txtDescription : TextView = view.findViewById(R.id.txt_description)
    }
}
