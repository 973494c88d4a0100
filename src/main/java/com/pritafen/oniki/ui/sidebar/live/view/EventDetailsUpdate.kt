/*
 * Refreshes the live fragment by showing event details first, then checking the phase type.
 */
package com.pritafen.oniki.ui.sidebar.live.view

internal fun LiveFragment.refreshEventDetails() {
    showEventDetails()
    checkPhaseTypeId()
}
