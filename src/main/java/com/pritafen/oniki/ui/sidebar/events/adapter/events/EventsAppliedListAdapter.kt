/*
 * Shows a user's event applications as RecyclerView rows, one per Application in the list. For
 * each row, onBindViewHolder fills the event details, builds a price label from the application's
 * type, and picks either a coloured status label or an action button from the application's
 * status. dataAfterNow checks the event start time, and that result decides whether the action
 * button can be used. Taps are passed to the listener: "see more" with the event id and
 * application, the status label with the timelines, and the action button with the application id.
 */
package com.pritafen.oniki.ui.sidebar.events.adapter.events

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Application
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.utils.enums.EventType
import com.pritafen.oniki.utils.enums.StatusType

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Rows are driven by applicationList, and its size is the item count. The list is read again when
 * a row is clicked, so a replaced or changed list also needs a RecyclerView notify call for the
 * rows to match.
 */
class EventsAppliedListAdapter(
    var applicationList: ArrayList<Application>,
    var listener: OnApplicationEventItemClicked,
    val context: Context
) : RecyclerView.Adapter<EventsAppliedListAdapter.ViewHolder>() {
    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_applied_events,
                parent, false
            )
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = applicationList[position].event
        val info = applicationList[position]

        // Each event field is written only when it is non-null; a null field leaves the view's
        // current text as it is.
        event?.apply {

            name.takeIf { it != null }?.let { name ->
                holder.eventName.text = name.capitalize()
            }
            place.takeIf { it != null }?.let {
                holder.eventVenue.text = it.capitalize()
            }
            startAt.takeIf { it != null }?.let {
                holder.eventDate.text = it
            }
            city?.name.takeIf { it != null }?.let {
                holder.eventLocation.text = it.capitalize()
            }
        }

        // The price label pairs the attendance mode with that mode's own fee. For example, ONLINE
        // with onlinePrice 150 gives "<online> / 150 ₺", and a fee of 0 gives "<online> / <free>".
        // A known type with a null fee leaves the text unchanged, and any other type clears it.
        info.type?.let {
            if (it == EventType.ONLINE.type) {
                event?.onlinePrice?.let { fee ->
                    if (fee == 0) {
                        holder.eventPrice.text =
                            context.getString(R.string.online) + " / " + context.getString(R.string.free)
                    } else {
                        holder.eventPrice.text =
                            context.getString(R.string.online) + " / " + fee + " \u20BA"

                    }
                }
            } else if (it == EventType.PHYSICAL.type) {
                event?.physicalPrice?.let { fee ->
                    if (fee == 0) {
                        holder.eventPrice.text =
                            context.getString(R.string.physical) + " / " + context.getString(R.string.free)
                    } else {
                        holder.eventPrice.text =
                            context.getString(R.string.physical) + " / " + fee + " \u20BA"
                    }
                }

            } else {
                holder.eventPrice.text = ""
            }
        }
        // The status is handled in two passes. The first pass chooses between the status label and
        // the action button and sets the button's state. The second pass styles whichever view
        // belongs to that status, so later settings here can override the first pass.
        info.status?.let {
            if (
                it == StatusType.WAITING_TICKET.code ||
                it == StatusType.WAITING_APP_FORM.code
            ) {
                holder.eventStatus.visibility = View.GONE
                holder.actionButton.visibility = View.VISIBLE
                // The two waiting statuses need a non-null event and startAt, because the `!!`
                // operators throw otherwise. An event whose start time has already passed gets a
                // disabled, gray-tinted button. One that has not started yet gets an enabled,
                // red-tinted button.
                if (dataAfterNow(event!!.startAt!!)) {
                    holder.actionButton.isEnabled = false
                    holder.actionButton.isClickable = false
                    holder.actionButton.backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.color_tint_gray)
                } else {
                    holder.actionButton.isClickable = true
                    holder.actionButton.isEnabled = true
                    holder.actionButton.backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.color_tint_red)
                }
            } else {
                holder.eventStatus.visibility = View.VISIBLE
                holder.actionButton.visibility = View.GONE
            }

            // Statuses that have no branch keep whatever colour, icon and text the recycled label
            // had before.
            if (it == StatusType.REJECTED.code) {
                holder.eventStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
                holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0, R.drawable.ic_close_icon, 0
                )
                holder.eventStatus.text = context.getString(R.string.status_rejected)
                holder.eventStatus.background = null
            } else if (it == StatusType.PAID.code) {
                holder.eventStatus.setTextColor(ContextCompat.getColor(context, R.color.green))
                holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0, R.drawable.ic_check_icon, 0
                )
                holder.eventStatus.text = context.getString(R.string.status_paid)
                holder.eventStatus.background = null
            } else if (it == StatusType.APPLIED.code) {
                holder.eventStatus.setTextColor(ContextCompat.getColor(context, R.color.green))
                holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0, R.drawable.ic_check_icon, 0
                )
                holder.eventStatus.text = context.getString(R.string.status_applied)
                holder.eventStatus.background = null
            } else if (it == StatusType.DONE.code) {
                holder.eventStatus.setTextColor(ContextCompat.getColor(context, R.color.green))
                holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0, R.drawable.ic_check_icon, 0
                )
                holder.eventStatus.text = context.getString(R.string.status_done_time_line)
                holder.eventStatus.background = null
            } else if (it == StatusType.APP_FORM_SUB.code) {
                holder.eventStatus.setTextColor(ContextCompat.getColor(context, R.color.green))
                holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0, R.drawable.ic_check_icon, 0
                )
                holder.eventStatus.text =
                    context.getString(R.string.status_application_form_submitted)
                holder.eventStatus.background = null
            } else if (it == StatusType.WAITING_TICKET.code) {
                holder.eventStatus.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0, 0, 0
                )
                holder.actionButton.text = context.getString(R.string.status_waiting_ticket_action)
                holder.eventStatus.background = ContextCompat.getDrawable(context, R.drawable.ic_btn_background_dark_gray)
                holder.eventStatus.background.setTint(context.getColor(R.color.red))
            } else if (it == StatusType.WAITING_APP_FORM.code) {
                holder.actionButton.text = context.getString(R.string.status_waiting_application_form)
                holder.actionButton.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.color_tint_gray)
            } else if (it == StatusType.WAITING_CONFIRMATION.code) {
                holder.eventStatus.setTextColor(ContextCompat.getColor(context, R.color.orange))
                holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0, R.drawable.alert_icon, 0
                )
                holder.eventStatus.text = context.getString(R.string.status_waiting_confirmation)
                holder.eventStatus.background = null
            } else if (it == StatusType.PUBLISHED.code) {
                holder.eventStatus.setTextColor(ContextCompat.getColor(context, R.color.green))
                holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0, R.drawable.ic_check_icon, 0
                )
                holder.eventStatus.text = context.getString(R.string.status_published)
                holder.eventStatus.background = null
            } else if (it == StatusType.CANCELED.code) {
                holder.eventStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
                holder.eventStatus.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0, R.drawable.ic_close_icon, 0
                )
                holder.eventStatus.text = context.getString(R.string.status_canceled)
                holder.eventStatus.background = null
            }
        }
        // Throws if the event or its id is null when the user taps.
        holder.eventSeeMore.setOnClickListener {
            listener.onApplicationEventItemClicked(event?.id!!, info)
        }
        // The tap is forwarded only when the application has timelines; otherwise it is ignored.
        holder.eventStatus.setOnClickListener {
            applicationList[position].timelines?.let { it1 ->
                listener.onApplicationEventStatusClicked(
                    it1
                )
            }
        }
        // The status is read at click time from the list entry at the bound position. A status
        // matches at most one of the two checks, so at most one callback fires.
        holder.actionButton.setOnClickListener {

            if (isWaitingFormStatus(applicationList[position].status)) {
                listener.onApplicationEventFormClicked(applicationList[position].id)
            }
            if (isWaitingTicketStatus(applicationList[position].status)) {
                listener.onApplicationEventTicketClicked(applicationList[position].id)
            }
        }
    }

    override fun getItemCount(): Int {
        return applicationList.size
    }

    /**
     * True only for the waiting-for-application-form status code.
     */
    private fun isWaitingFormStatus(status: String?): Boolean {
        return status != null && status == StatusType.WAITING_APP_FORM.code
    }

    /**
     * True only for the waiting-for-ticket status code.
     */
    private fun isWaitingTicketStatus(status: String?): Boolean {
        return status != null && status == StatusType.WAITING_TICKET.code
    }

    // True when the given date, read as Turkey local time, is already in the past.
    private fun dataAfterNow(date: String): Boolean {

        // The input must match this pattern exactly, or parse throws DateTimeParseException.
        val simpleformatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        val dateTime = LocalDateTime.parse(date, simpleformatter)
        val localDate = LocalDate.parse(date, simpleformatter)
        // Rebuilding the value from the date plus the parsed hour, minute and second gives the
        // same local date-time as dateTime.
        val localDateTime = localDate.atTime(dateTime.hour, dateTime.minute, dateTime.second)

        // The zone ID "Turkey" is resolved by java.time, so the result does not depend on the
        // device's own time zone.
        val zdtAtZulu = localDateTime.atZone(ZoneId.of("Turkey"))
        val input: Long = zdtAtZulu.toInstant().toEpochMilli()
        val now = System.currentTimeMillis()

        // A start time one hour before the current moment returns true, and one an hour ahead
        // returns false.
        return input < now


    }

    /**
     * Looks up each row view once when the holder is created, so rebinding a recycled row does not
     * search the layout again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var eventName: TextView = view.findViewById(R.id.txt_user_event)
        var eventLocation: TextView = view.findViewById(R.id.txt_user_location)
        var eventVenue: TextView = view.findViewById(R.id.txt_user_venue)
        var eventDate: TextView = view.findViewById(R.id.txt_user_date)
        var eventPrice: TextView = view.findViewById(R.id.txt_user_fee)
        var eventSeeMore: TextView = view.findViewById(R.id.txt_see_more)
        var eventStatus: TextView = view.findViewById(R.id.txt_user_status)
        var actionButton: AppCompatButton = view.findViewById(R.id.btn_action)
    }


}
