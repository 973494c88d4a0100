/*
 * Callback from NotesListAdapter when a note's delete action is chosen, given the note id.
 */
package com.pritafen.oniki.ui.sidebar.connections.adapter

interface OnNoteItemClicked {
    fun onDeleteNoteClicked(itemID: Int)
}
