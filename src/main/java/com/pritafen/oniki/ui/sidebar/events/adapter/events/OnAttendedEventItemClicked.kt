/*
 * Callbacks for attended events: opening one by id, or its survey form.
 */
package com.pritafen.oniki.ui.sidebar.events.adapter.events

interface OnAttendedEventItemClicked {
    fun onAttendedItemClicked(itemID: Int)
    fun onAttendedSurveyClicked(formID: Int)
}
