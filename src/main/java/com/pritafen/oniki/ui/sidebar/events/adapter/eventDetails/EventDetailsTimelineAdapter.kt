/*
 * Shows an event's status history as rows of item_timeline, each with a clock text and a coloured
 * status label. onBindViewHolder trims the row's registered_at time and maps its action code to a
 * string resource and a colour. Applied, submitted, paid, published and done are green, the
 * waiting states are orange, and rejected and canceled are red. RecyclerView inflates rows in
 * onCreateViewHolder, where ViewHolder caches both TextViews, then binds each position below
 * getItemCount.
 */
package com.pritafen.oniki.ui.sidebar.events.adapter.eventDetails

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.TimeLine
import com.pritafen.oniki.utils.enums.StatusType

import java.text.SimpleDateFormat

class EventDetailsTimelineAdapter(private var timeLines: ArrayList<TimeLine>, val context: Context) : RecyclerView.Adapter<EventDetailsTimelineAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_timeline, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val timelineItem = timeLines[position]
        timelineItem.registered_at?.let {
            // dropLast removes the last three characters, so a time such as "14:30:59" becomes
            // "14:30". A string shorter than three characters becomes empty.
            holder.clock.text = it.dropLast(3)
        }
        timelineItem.action?.let {
            // The action is compared against each StatusType code in turn. An action matching none
            // of them runs no branch, and a null action skips the when entirely.
            when (it) {
                StatusType.APPLIED.code -> {
                    holder.timeline.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.green
                        )
                    )
                    holder.timeline.text = context.getString(R.string.status_applied)
                }
                StatusType.REJECTED.code -> {
                    holder.timeline.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red
                        )
                    )
                    holder.timeline.text = context.getString(R.string.status_rejected)
                }
                StatusType.WAITING_APP_FORM.code -> {
                    holder.timeline.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.orange
                        )
                    )
                    holder.timeline.text =
                        context.getString(R.string.status_waiting_application_form_time_line)
                }
                StatusType.APP_FORM_SUB.code -> {
                    holder.timeline.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.green
                        )
                    )
                    holder.timeline.text =
                        context.getString(R.string.status_application_form_submitted)
                }
                StatusType.WAITING_TICKET.code -> {
                    holder.timeline.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.orange
                        )
                    )
                    holder.timeline.text = context.getString(R.string.status_waiting_ticket)
                }
                StatusType.PAID.code -> {
                    holder.timeline.setTextColor(ContextCompat.getColor(context, R.color.green))
                    holder.timeline.text = context.getString(R.string.status_paid)
                }
                StatusType.WAITING_CONFIRMATION.code -> {
                    holder.timeline.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.orange
                        )
                    )
                    holder.timeline.text = context.getString(R.string.status_waiting_confirmation)
                }
                // PUBLISHED reuses the status_done string, while DONE has its own
                // status_done_time_line text.
                StatusType.PUBLISHED.code -> {
                    holder.timeline.setTextColor(ContextCompat.getColor(context, R.color.green))
                    holder.timeline.text = context.getString(R.string.status_done)
                }
                StatusType.DONE.code -> {
                    holder.timeline.setTextColor(ContextCompat.getColor(context, R.color.green))
                    // getText returns a CharSequence, so any styling in the string resource is
                    // kept, unlike the getString calls in the other branches.
                    holder.timeline.text = context.getText(R.string.status_done_time_line)
                }
                StatusType.CANCELED.code -> {
                    holder.timeline.setTextColor(ContextCompat.getColor(context, R.color.red))
                    holder.timeline.text = context.getText(R.string.status_canceled)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return timeLines.size
    }

    /**
     * Parses a timestamp whose pattern puts the day before the month after the year. It then
     * reapplies the same formatter with a day-month-year pattern and no seconds, so the fields are
     * reordered and the seconds dropped. SimpleDateFormat.parse throws ParseException when the
     * text does not match the input pattern. The lint suppression covers building the formatter
     * without an explicit Locale.
     */
    @SuppressLint("SimpleDateFormat")
    private fun setTime(time: String): String {
        val sdf = SimpleDateFormat("yyyy-dd-MM HH:mm:ss")
        val d = sdf.parse(time)
        sdf.applyPattern("dd-MM-yyyy HH:mm")
        return sdf.format(d)
    }

    /**
     * Holds the two TextViews, looked up once per inflated row, so binding only sets their text
     * and colour.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var clock: TextView = view.findViewById(R.id.clock)
        var timeline: TextView = view.findViewById(R.id.timeline)
    }
}
