/*
 * Callback told of each user-list row click, with the selection count and dialog.
 */
package com.pritafen.oniki.ui.sidebar.live.adapter

import android.app.Dialog

interface DenyListListener {

    fun onItemClicked(selectedItems : Int, dialog: Dialog)
}
