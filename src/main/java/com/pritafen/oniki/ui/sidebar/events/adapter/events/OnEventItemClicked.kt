/*
 * Callbacks EventsNewListAdapter sends for see-more, apply, LinkedIn connect and profile actions.
 */
package com.pritafen.oniki.ui.sidebar.events.adapter.events

import com.pritafen.oniki.data.model.Event

interface OnEventItemClicked {
    fun onClicked(itemID: Int)
    fun onApplyClicked(event: Event)
    fun onLinkedInConnectClicked()
    fun onOpenProfilePage()
}
