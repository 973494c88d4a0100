/*
 * Callback for a tapped member row, given the user and its displayed name.
 */
package com.pritafen.oniki.ui.sidebar.account.adapter

import com.pritafen.oniki.data.model.User

interface OnItemClicked {
    fun onClicked(user: User, userName: String)
}
