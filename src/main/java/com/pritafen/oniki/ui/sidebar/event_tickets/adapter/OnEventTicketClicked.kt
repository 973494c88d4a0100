/*
 * Callback through which EventTicketAdapter reports the Event of a tapped row.
 */
package com.pritafen.oniki.ui.sidebar.event_tickets.adapter

import com.pritafen.oniki.data.model.Event

interface OnEventTicketClicked {
    fun onClicked(eventTicket: Event)
}
