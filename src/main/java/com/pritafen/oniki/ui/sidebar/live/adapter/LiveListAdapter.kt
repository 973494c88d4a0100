/*
 * Renders a timeline of phases with one row per Phase, each showing its duration, its name and a
 * status icon. onBindViewHolder fills the clock with the duration and a singular or plural minute
 * label, and fills the timeline text with the capitalised name. It then picks the icon, text
 * colour and bold or normal style by comparing the phase status with PhaseStatusType values. Glide
 * loads the chosen drawable into the indicator view.
 */
package com.pritafen.oniki.ui.sidebar.live.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Phase
import com.pritafen.oniki.utils.enums.PhaseStatusType

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class LiveListAdapter(
    private var phases: ArrayList<Phase>,
    val context: Context
) : RecyclerView.Adapter<LiveListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var clock: TextView = view.findViewById(R.id.clock)
        var timeline: TextView = view.findViewById(R.id.timeline)
        var statusIndicator: ImageView = view.findViewById(R.id.img_status_indicator)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_timeline, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val phase = phases[position]

        // Only values above 1 take the plural label: 5 gives the minutes string, while 1 and 0
        // both give the minute string. A null duration leaves the clock text as the holder's last
        // bind set it.
        phase.duration?.let {
            if (it.toInt() > 1) {
                holder.clock.text = "$it ${context.getString(R.string.minutes)}"
            } else {
                holder.clock.text = "$it ${context.getString(R.string.minute)}"
            }
        }

        phase.name?.let {
            // Capitalises only the first character, using the device locale, so "intro phase"
            // shows as "Intro phase".
            holder.timeline.text = it.capitalize(Locale.getDefault())
        }

        // Nothing in this block runs for a null status, so the icon, colours and typeface stay as
        // the holder's previous bind left them.
        phase.status?.let {
            // Status is matched against each enum's value field. Started rows are the only ones
            // drawn bold.
            if (it == PhaseStatusType.STARTED.value) {
                Glide.with(context).load(R.drawable.ic_phase_status_started)
                    .into(holder.statusIndicator)
                holder.timeline.setTextColor(ContextCompat.getColor(context, R.color.black))
                // Typeface.create builds on the view's current typeface, so the font family is
                // kept and only the style changes. This is what clears the bold left behind when a
                // started row's holder is reused.
                holder.timeline.setTypeface(
                    Typeface.create(
                        holder.timeline.typeface,
                        Typeface.BOLD
                    )
                )
                holder.clock.setTextColor(ContextCompat.getColor(context, R.color.black))

            } else if (it == PhaseStatusType.WAITING.value) {
                Glide.with(context).load(R.drawable.ic_phase_status_waiting)
                    .into(holder.statusIndicator)
                holder.timeline.setTextColor(ContextCompat.getColor(context, R.color.black))
                holder.timeline.setTypeface(
                    Typeface.create(
                        holder.timeline.typeface,
                        Typeface.NORMAL
                    )
                )
                holder.clock.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else if (it == PhaseStatusType.FINISHED.value) {
                Glide.with(context).load(R.drawable.ic_timeline_rw).into(holder.statusIndicator)
                holder.timeline.setTextColor(ContextCompat.getColor(context, R.color.gray))
                holder.timeline.setTypeface(
                    Typeface.create(
                        holder.timeline.typeface,
                        Typeface.NORMAL
                    )
                )
                holder.clock.setTextColor(ContextCompat.getColor(context, R.color.gray))
            }else {
                // Any status other than the three known values is styled exactly like a finished
                // phase: grey text and the same icon.
                Glide.with(context).load(R.drawable.ic_timeline_rw).into(holder.statusIndicator)
                holder.timeline.setTextColor(ContextCompat.getColor(context, R.color.gray))
                holder.timeline.setTypeface(
                    Typeface.create(
                        holder.timeline.typeface,
                        Typeface.NORMAL
                    )
                )
                holder.clock.setTextColor(ContextCompat.getColor(context, R.color.gray))
            }
        }
        // Gravity is set on every bind, whatever the status.
        holder.timeline.gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    override fun getItemCount(): Int {
        return phases.size
    }

    // Validates the timestamp format; the input is returned unchanged.
    @Throws(ParseException::class)
    private fun setTime(srcTimeStamp: String): String {
        // Built without an explicit Locale, so the default locale applies; in this pattern the day
        // comes before the month, both after the year.
        val originalFormat: SimpleDateFormat = SimpleDateFormat("yyyy-dd-MM HH:mm:ss")

        originalFormat.parse(srcTimeStamp)
        originalFormat.applyPattern("dd-MM-yyyy HH:mm")
        return srcTimeStamp
    }

}
