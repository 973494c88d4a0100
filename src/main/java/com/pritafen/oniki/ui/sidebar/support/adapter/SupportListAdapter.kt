/*
 * Shows Support items as rows bound through ItemSupportListBinding and passes a tapped row's item
 * to the optional OnSupportItemClicked listener.
 */
package com.pritafen.oniki.ui.sidebar.support.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.oniki.data.model.Support
import com.pritafen.oniki.databinding.ItemSupportListBinding

class SupportListAdapter(
    private var supports: ArrayList<Support>,
    var listener: OnSupportItemClicked?,
    val context: Context
) : RecyclerView.Adapter<SupportListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val binding = ItemSupportListBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val support = supports[position]
        // Sets the support variable of the row's data-binding layout; that layout decides which
        // fields are shown.
        holder.viewBinding.support = support
        // The click looks up supports at the position captured when the row was bound, and does
        // nothing while listener is null.
        holder.itemView.setOnClickListener {
            listener?.onClicked(supports[position])
        }
    }

    override fun getItemCount(): Int {
        return supports.size
    }


    inner class ViewHolder(val viewBinding: ItemSupportListBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

}
