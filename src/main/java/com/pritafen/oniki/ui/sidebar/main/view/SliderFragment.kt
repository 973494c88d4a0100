/*
 * Builds one slider page for a single event: it reads the event from the fragment arguments, binds
 * it into the item layout and sends taps to an OnEventClickListener. Create it through newInstance
 * so that the event is in the arguments. The listener is passed in directly or, after recreation,
 * taken from the parent fragment. Tapping the join button sends the whole event, and tapping the
 * card sends only its id.
 */
package com.pritafen.oniki.ui.sidebar.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.databinding.ItemMainSliderBinding
import com.pritafen.oniki.ui.sidebar.main.adapter.OnEventClickListener
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

class SliderFragment : Fragment() {
    private var listener : OnEventClickListener? = null
    companion object {
        fun newInstance(event: Event, listener: OnEventClickListener): SliderFragment {
            val fragment =  SliderFragment()
            val args = Bundle()
            // The event goes in the arguments so it survives the fragment being recreated; the
            // listener field does not, so onCreateView takes it from the parent fragment again.
            args.putSerializable(ARG_EVENT, event)
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }

        private const val ARG_EVENT = "event"
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val event = arguments?.getSerializable(ARG_EVENT) as Event
        // as? yields null when the parent does not implement the interface; the ?. calls below
        // then make taps do nothing.
        if (listener == null) listener = parentFragment as? OnEventClickListener

        val binding = ItemMainSliderBinding.inflate(layoutInflater).apply {
            // When isApplied is null the join button keeps the visibility set in the layout.
            event.isApplied?.let { isApplied ->
                joinEvent.visibility = if (isApplied) View.GONE else View.VISIBLE
            }
            // The location is the place alone, or "Place, CityName" with both capitalized when the
            // city has a name. With no place the field keeps its layout text.
            event.place?.let {place ->
                eventLocation.text = place
                event.city?.let { city ->
                    city.name?.let { name ->
                        eventLocation.text = place.capitalize() + ", " + name.capitalize()
                    }
                }

            }
            event.name?.let {eventName ->
                eventTitle.text = eventName
            }
            event.coverImage?.let { img ->
                Glide.with(requireContext())
                    .load(img)
                    .into(imgEvent)

            }
            // Event id 50 gets a fixed location text and no icon. Because this runs after the
            // place step, it overrides it. Every other event gets the location icon.
            if (event.id == 50){
                eventLocation.text = "T\u00dcRK\u0130YE - 20:30 / USA - 12:30 PM"
                eventLocation.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            }else{
                eventLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location,0,0,0)
            }
            event.startAt?.let { startAt ->
                eventDate.text = getDate(startAt)
            }
            joinEvent.setOnClickListener {
                listener?.onApplyClicked(event)
            }
            cdSlider.setOnClickListener {
                listener?.onEventClicked(event.id)
            }
        }
        return binding.root
    }

    /**
     * Parses the full timestamp but keeps only the date, then returns a zero-padded day and the
     * short Turkish month name on two lines; for example, day 7 gives "07" above the month
     * abbreviation. A string that does not match the pattern makes parse throw.
     */
    private fun getDate(time: String): String {

        val date = LocalDate.parse(time,DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val month = date.month.getDisplayName(TextStyle.SHORT, Locale("TR"))
        val day = if(date.dayOfMonth < 10){
            "0${date.dayOfMonth}"
        }else date.dayOfMonth.toString()

        return "$day\n$month"
    }


}
