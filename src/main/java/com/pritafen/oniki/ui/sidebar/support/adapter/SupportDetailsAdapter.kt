/*
 * Shows a list of Support messages in a chat-style RecyclerView. getItemViewType picks a type from
 * each message's from_admin flag, onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder casts the holder back and writes body and created_at into it. Both holders look
 * up the same two view ids, so binding is the same for both types and only the layout differs.
 */
package com.pritafen.oniki.ui.sidebar.support.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Support

class SupportDetailsAdapter(
    private var supportDetail: ArrayList<Support>, val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // View types: 1 = my message layout, 2 = coming message layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 1 falls through to the coming message layout, so a message with
        // from_admin true, which is type 2, gets item_coming_message.
        return if (viewType == 1) {
            val cardVieww =
                LayoutInflater.from(context).inflate(R.layout.item_my_message, parent, false)
            MyMessageCardHolder(cardVieww)
        } else {
            val cardVieww =
                LayoutInflater.from(context).inflate(R.layout.item_coming_message, parent, false)
            val cardHoldera = ComingMessageCardHolder(cardVieww)
            cardHoldera
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = supportDetail[position]
        // The when has no else branch, so a holder of any other type is left unbound.
        when (holder.itemViewType) {
            1 -> {
                val holder = holder as MyMessageCardHolder
                holder.message.text = item.body
                holder.date.text = item.created_at
            }
            2 -> {
                val holder = holder as ComingMessageCardHolder
                holder.message.text = item.body
                holder.date.text = item.created_at
            }
        }
    }

    override fun getItemCount(): Int {
        return supportDetail.size
    }

    override fun getItemViewType(position: Int): Int {
         // from_admin is forced non-null here, so a message whose flag is null throws when its row
         // is laid out.
         return when (supportDetail[position].from_admin!!) {
            // The user's own messages use type 1, the my message layout, and admin replies use type 2.
            true -> {
                2
            }
            false -> {
                1
            }
        }
    }

    inner class MyMessageCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val message: TextView = itemView.findViewById(R.id.txt_message)
        val date: TextView = itemView.findViewById(R.id.txt_date)
    }

    inner class ComingMessageCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val message: TextView = itemView.findViewById(R.id.txt_message)
        val date: TextView = itemView.findViewById(R.id.txt_date)
    }


}
