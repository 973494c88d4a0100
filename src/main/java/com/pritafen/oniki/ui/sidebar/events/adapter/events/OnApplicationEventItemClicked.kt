/*
 * Callbacks from an applications list: opening an event with its application, which may be null,
 * and its ticket, form and status timeline.
 */
package com.pritafen.oniki.ui.sidebar.events.adapter.events

import com.pritafen.oniki.data.model.Application
import com.pritafen.oniki.data.model.TimeLine

interface OnApplicationEventItemClicked {
    fun onApplicationEventItemClicked(eventId: Int, application: Application?)
    fun onApplicationEventTicketClicked(itemID: Int)
    fun onApplicationEventFormClicked(itemID: Int)
    fun onApplicationEventStatusClicked(timeLines: ArrayList<TimeLine>?)
}
