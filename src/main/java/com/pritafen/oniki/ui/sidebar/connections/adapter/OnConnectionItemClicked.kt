/*
 * Callbacks from ConnectionsListAdapter for a row tap, the add-note action and deletion by id.
 */
package com.pritafen.oniki.ui.sidebar.connections.adapter

import com.pritafen.oniki.data.model.User

interface OnConnectionItemClicked {
    fun onClicked(user: User, userName: String)
    fun onAddNoteClicked(user: User)
    fun onDeleteClicked(itemID: Int)
}
