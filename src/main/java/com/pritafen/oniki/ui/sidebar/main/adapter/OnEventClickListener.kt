/*
 * Callbacks for an event being opened by id or applied to.
 */
package com.pritafen.oniki.ui.sidebar.main.adapter

import com.pritafen.oniki.data.model.Event

interface OnEventClickListener {
    fun onEventClicked(itemId: Int)
    fun onApplyClicked(event: Event)
}
