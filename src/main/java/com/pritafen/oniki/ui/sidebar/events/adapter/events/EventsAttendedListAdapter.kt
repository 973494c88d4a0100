/*
 * Fills each row of a RecyclerView list of events with the event's name, venue, city, start date,
 * price text, status label and survey-form hint, and reports taps back through an
 * OnAttendedEventItemClicked listener. onCreateViewHolder inflates one row layout, and the
 * ViewHolder finds that row's views once. onBindViewHolder then writes one event from eventList
 * into a reused holder, clearing the price and status fields before it fills them. The survey
 * button passes the event's survey form id to the listener and then stores that event's id in
 * surveyEventId, which callers read later through surveyEventID.
 */
package com.pritafen.oniki.ui.sidebar.events.adapter.events

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.utils.enums.EventType
import com.pritafen.oniki.utils.enums.StatusType

import java.util.ArrayList

/**
 * eventList is a public var that is read by position at bind time and by getItemCount; context
 * supplies the strings, colours and drawables used in the labels.
 */
class EventsAttendedListAdapter(
    var eventList: ArrayList<Event>,
    private val listener: OnAttendedEventItemClicked,
    val context: Context
) : RecyclerView.Adapter<EventsAttendedListAdapter.ViewHolder>() {

    /**
     * Holds the id of the event whose survey button was last tapped while it had a non-null survey
     * form id. It stays null until such a tap, and each later tap on any row overwrites it.
     */
    private var surveyEventId: Int? = null

    /**
     * Each child view is looked up once when the holder is created, so binding only writes to
     * views that were already found.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var eventName: TextView = view.findViewById(R.id.txt_user_event)
        var eventLocation: TextView = view.findViewById(R.id.txt_user_location)
        var eventVenue: TextView = view.findViewById(R.id.txt_user_venue)
        var eventDate: TextView = view.findViewById(R.id.txt_user_date)
        var eventPrice: TextView = view.findViewById(R.id.txt_user_fee)
        var eventStatus: TextView = view.findViewById(R.id.txt_user_status)
        var eventSeeMore: TextView = view.findViewById(R.id.txt_see_more)
        var eventSurveyForm: TextView = view.findViewById(R.id.txt_survey_form)
        var btnSurveyForm: AppCompatButton = view.findViewById(R.id.btn_survey_form)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false gives the row layout params from the parent,
        // while leaving it to the RecyclerView to attach the row.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_attended_events, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each field is written from the event. A null field leaves the holder's text for it empty.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = eventList[position]
        event?.let {
            // capitalize upper-cases only the first character and leaves the rest unchanged, so
            // "istanbul hall" becomes "Istanbul hall".
            holder.eventName.text = event.name?.capitalize() ?: ""
            holder.eventVenue.text = event.place?.capitalize() ?: ""
            holder.eventDate.text = event.startAt ?: ""
            // The price text is cleared first, so a null type, a null price or a type that matches
            // none of the three kinds leaves it empty.
            holder.eventPrice.text = ""
            event.type?.let { t ->
                if (t == EventType.ONLINE.type) {
                    event.onlinePrice?.let { h ->
                        holder.eventPrice.text =
                            if (h == 0) "${context.getString(R.string.online)} / ${context.getString(R.string.free)}"
                            else "${context.getString(R.string.online)} / $h ₺"
                    }
                } else if (t == EventType.PHYSICAL.type) {
                    event.physicalPrice?.let { p ->
                        holder.eventPrice.text =
                            if (p == 0)
                                "${context.getString(R.string.physical)} / ${context.getString(R.string.free)}"
                            else "${context.getString(R.string.physical)} / $p ₺"
                    }
                } else if (t == EventType.ONLINE_PHYSICAL.type) {
                    // The physical line is built first, then the online line is added with a
                    // newline and a space in front. With physicalPrice 0 and onlinePrice 50 the
                    // text is "<physical> / <free>\n <online> / 50 ₺". If physicalPrice is null
                    // the text starts with the newline, and if both prices are null it stays
                    // empty.
                    var priceText = ""
                    event.physicalPrice?.let { p ->
                        priceText += if (p == 0)
                            "${context.getString(R.string.physical)} / ${context.getString(R.string.free)}"
                        else
                            "${context.getString(R.string.physical)} / $p ₺"
                    }
                    event.onlinePrice?.let { h ->
                        priceText += if (h == 0)
                            "\n ${context.getString(R.string.online)} / ${context.getString(R.string.free)}"
                        else
                            "\n ${context.getString(R.string.online)} / $h ₺"
                    }
                    holder.eventPrice.text = priceText
                } else {
                    holder.eventPrice.text = ""
                }
            }
            // city is nested, so a null city or a null city name both give an empty location.
            holder.eventLocation.text = event.city?.name?.capitalize() ?: ""
            // Each status code picks a text colour, an end icon and a label. Red marks a
            // rejection, orange marks a waiting state, and green marks the rest. A null status or a
            // code outside these cases leaves the status label and icon empty.
            holder.eventStatus.text = ""
            // Passing zero for all four sides removes every compound drawable, so a reused holder
            // drops the icon from the row it showed before.
            holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // The status is read again from eventList[position], which is the same element as
            // event. The when takes the first branch whose code equals the status, and each branch
            // sets a colour, an icon and a string.
            eventList[position].status?.let { it ->
                when {
                    it == StatusType.REJECTED.code -> {
                        holder.eventStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.red
                            )
                        )
                        holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_close_icon,
                            0
                        )
                        holder.eventStatus.text = context.getString(R.string.status_rejected)
                    }
                    it == StatusType.PAID.code -> {
                        holder.eventStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.green
                            )
                        )
                        holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_check_icon,
                            0
                        )
                        holder.eventStatus.text = context.getString(R.string.status_paid)
                    }
                    it == StatusType.DONE.code -> {
                        holder.eventStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.green
                            )
                        )
                        holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_check_icon,
                            0
                        )
                        holder.eventStatus.text = context.getString(R.string.status_done)
                    }
                    it == StatusType.APPLIED.code -> {
                        holder.eventStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.green
                            )
                        )
                        holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_check_icon,
                            0
                        )
                        holder.eventStatus.text = context.getString(R.string.status_applied)
                    }
                    it == StatusType.APP_FORM_SUB.code -> {
                        holder.eventStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.green
                            )
                        )
                        holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_check_icon,
                            0
                        )
                        holder.eventStatus.text =
                            context.getString(R.string.status_application_form_submitted)
                    }

                    it == StatusType.LIVE.code -> {
                        holder.eventStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.green
                            )
                        )
                        holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_live_icon,
                            0
                        )
                        holder.eventStatus.text = context.getString(R.string.status_live)
                    }
                    it == StatusType.WAITING_TICKET.code -> {
                        holder.eventStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.orange
                            )
                        )
                        holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.alert_icon,
                            0
                        )
                        holder.eventStatus.text =
                            context.getString(R.string.status_waiting_ticket)
                    }
                    it == StatusType.WAITING_APP_FORM.code -> {
                        holder.eventStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.orange
                            )
                        )
                        holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.alert_icon,
                            0
                        )
                        holder.eventStatus.text =
                            context.getString(R.string.status_waiting_application_form)
                    }
                    it == StatusType.WAITING_CONFIRMATION.code -> {
                        holder.eventStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.orange
                            )
                        )
                        holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.alert_icon,
                            0
                        )
                        holder.eventStatus.text =
                            context.getString(R.string.status_waiting_confirmation)
                    }
                    it == StatusType.FINISHED.code -> {
                        holder.eventStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.green
                            )
                        )
                        holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_check_icon,
                            0
                        )
                        holder.eventStatus.text = context.getString(R.string.status_finished)
                    }
                    it == StatusType.PUBLISHED.code -> {
                        holder.eventStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.green
                            )
                        )
                        holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_check_icon,
                            0
                        )
                        holder.eventStatus.text = context.getString(R.string.status_published)
                    }
                }
            }
            // Only a null hasSubmittedSurvey shows the hint. Any non-null value, true or false,
            // hides it. Visibility is set on every bind in both directions, so a reused holder
            // never keeps the previous row's setting.
            if (event.hasSubmittedSurvey == null) holder.eventSurveyForm.visibility =
                View.VISIBLE else holder.eventSurveyForm.visibility = View.GONE

            // The click listener is set again on every bind and replaces the one from the holder's
            // previous row, so the callback always carries the id of the event shown now.
            holder.eventSeeMore.setOnClickListener {
                listener.onAttendedItemClicked(event.id)
            }

            holder.btnSurveyForm.setOnClickListener {
                // If the event has no survey form id, a tap does nothing: there is no callback and
                // surveyEventId stays the same. The id is converted with toInt before it is passed
                // to the listener.
                event.survey_form_id?.let { sid ->
                    listener.onAttendedSurveyClicked(sid.toInt())
                    // This is recorded after the listener call, so the listener cannot read this
                    // event's id through surveyEventID during that call.
                    surveyEventId = event.id
                }
            }

        }
    }

    override fun getItemCount(): Int {
        // The count comes from the current eventList, so after eventList is reassigned the
        // RecyclerView sees the new list's size the next time it asks.
        return eventList.size
    }

    /**
     * Gives callers read-only access to surveyEventId: the id of the event whose survey was last
     * opened, or null if none has been.
     */
    val surveyEventID: Int? get() {
        return surveyEventId
    }
}
