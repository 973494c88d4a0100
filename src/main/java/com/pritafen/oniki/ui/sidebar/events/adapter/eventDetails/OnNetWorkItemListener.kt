/*
 * Single-method callback that passes a User and a name string to its implementer.
 */
package com.pritafen.oniki.ui.sidebar.events.adapter.eventDetails

import com.pritafen.oniki.data.model.User

interface OnNetWorkItemListener {
    fun onViewProfileClicked(user: User, userName: String)
}
