/*
 * Shows a list of Note records as rows, each with the note body, its creation time and a delete
 * icon. onBindViewHolder fills each row and forwards a tap on the delete icon to the
 * OnNoteItemClicked listener as a note id. Unlike the connections adapter, this listener is
 * required rather than nullable. showActionMenu builds a popup from the menu_my_note resource that
 * offers the same delete action by id.
 */
package com.pritafen.oniki.ui.sidebar.connections.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Note

class NotesListAdapter(
    private var notes: ArrayList<Note>,
    private val listener: OnNoteItemClicked,
    val context: Context
) :
    RecyclerView.Adapter<NotesListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_note_list, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = notes[position]

        // A null body or created_at leaves the view's text unchanged.
        if (currentItem.body != null)
            holder.note.text = currentItem.body

        if (currentItem.created_at != null)
            holder.noteTime.text = currentItem.created_at

        holder.iconDelete.setOnClickListener {
            // The id is read from the list when the click happens, using the position captured at
            // bind time.
            val noteId = notes[position].id
            // A note without an id gives no callback.
            if (noteId != null)
                listener.onDeleteNoteClicked(noteId)
        }
    }

    override fun getItemCount(): Int {
        return notes.size
    }

    @SuppressLint("DiscouragedPrivateApi")
    private fun showActionMenu(view: View, noteId: Int){
        val popupMenu = PopupMenu(context, view)
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                // The note id is fixed when the menu is built and passed on unchanged.
                R.id.delete_note -> {
                    listener.onDeleteNoteClicked(noteId)
                    true
                }
                else -> false
            }
        }

        popupMenu.inflate(R.menu.menu_my_note)

        // force the popup to show menu icons via the hidden helper
        try {
            val fieldPopup = PopupMenu::class.java.getDeclaredField("mPopup")
            fieldPopup.isAccessible = true
            val mPopup = fieldPopup.get(popupMenu)
            mPopup.javaClass
                .getDeclaredMethod("setForceShowIcon", Boolean::class.java)
                .invoke(mPopup, true)
        } catch (e: Exception) {
        }
        popupMenu.show()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var note: TextView = itemView.findViewById(R.id.txt_note)
        var noteTime: TextView = itemView.findViewById(R.id.txt_time)
        var iconDelete: ImageView = itemView.findViewById(R.id.img_delete)
    }
}
