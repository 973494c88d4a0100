/*
 * Shows notifications as RecyclerView rows by giving each item to the row layout's data binding.
 * The list is kept by reference, so items the owner adds appear after the owner calls a notify
 * method.
 */
package com.pritafen.oniki.ui.sidebar.notifications.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Notification
import com.pritafen.oniki.databinding.ItemNotificationBinding

class NotificationsAdapter(val notifications:ArrayList<Notification>) : RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

    inner class ViewHolder(val viewBinding: ItemNotificationBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToParent is false because RecyclerView attaches the row itself. The cast holds
         * because item_notification is a data-binding layout that generates
         * ItemNotificationBinding.
         */
        val viewBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_notification,
                parent,
                false
            ) as ItemNotificationBinding
        return ViewHolder(
            viewBinding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Setting the binding variable lets the layout's expressions fill in the row's text.
        holder.viewBinding.notification = notifications[position]
    }

    override fun getItemCount(): Int {
        return notifications.size
    }
}
