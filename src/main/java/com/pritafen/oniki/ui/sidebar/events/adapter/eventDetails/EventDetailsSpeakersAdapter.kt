/*
 * Shows a list of Speaker items as rows of item_speakers_events in a RecyclerView. RecyclerView
 * inflates a row in onCreateViewHolder, where ViewHolder looks up its four TextViews once. It then
 * calls onBindViewHolder for each position below getItemCount, which copies one speaker's
 * formatted duration, name, job title and company into those views.
 */
package com.pritafen.oniki.ui.sidebar.events.adapter.eventDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Speaker

class EventDetailsSpeakersAdapter(var speakers: ArrayList<Speaker>, val context: Context) : RecyclerView.Adapter<EventDetailsSpeakersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_speakers_events, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val speakerItem = speakers[position]
        holder.speakersTimeLine.text = getFormattedDuration(speakerItem.duration)
        holder.speakerName.text = speakerItem.name
        holder.speakersTitle.text = speakerItem.jobTitle
        holder.speakersCompany.text = speakerItem.company
    }

    override fun getItemCount(): Int {
        return speakers.size
    }

    private fun getFormattedDuration(duration: String): String {
        // Integer.parseInt throws NumberFormatException on non-numeric text, which would stop the
        // bind. A single digit is zero-padded, so "5" gives "05:00", while "12" gives "12:00".
        val durationInt = Integer.parseInt(duration)
        return if (durationInt < 10) "0$durationInt:00" else "$durationInt:00"
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var speakersTimeLine: TextView = view.findViewById(R.id.txt_user_timeline)
        var speakerName: TextView = view.findViewById(R.id.txt_user_name)
        var speakersTitle: TextView = view.findViewById(R.id.txt_user_title)
        var speakersCompany: TextView = view.findViewById(R.id.txt_user_company)
    }
}
