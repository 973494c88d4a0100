/*
 * Callback that receives a single user id when an item is clicked.
 */
package com.pritafen.oniki.ui.sidebar.live.adapter

interface EvaluateListener {
    fun onItemClicked(userId: Int)
}
