/*
 * Lists an event's phases as timeline rows, each showing the phase's duration in minutes and its
 * capitalised name. Binding fills only the fields that are present and sets the name's alignment
 * each time.
 */
package com.pritafen.oniki.ui.sidebar.events.adapter.eventDetails

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Phase

class EventDetailsPhasesAdapter(
    private var phases: ArrayList<Phase>,
    val context: Context
): RecyclerView.Adapter<EventDetailsPhasesAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_timeline, parent, false)
        return ViewHolder(
            v
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val phase = phases[position]

        // Duration must parse as an integer. Values above 1 use the plural string, so "5" shows as
        // "5 minutes", while "1" and "0" both take the singular form.
        phase.duration?.let{
            if (it.toInt() > 1){
                holder.clock.text = "$it ${context.getString(R.string.minutes)}"
            } else {
                holder.clock.text = "$it ${context.getString(R.string.minute)}"
            }
        }
        phase.name?.let{ name ->
            holder.timeline.text = name.capitalize()
        }

        // Gravity combines START with CENTER and is applied on every bind rather than left to the
        // layout.
        holder.timeline.gravity = Gravity.START or Gravity.CENTER

    }

    override fun getItemCount() = phases.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var clock = view.findViewById(R.id.clock) as TextView
        var timeline = view.findViewById(R.id.timeline) as TextView
    }

}
