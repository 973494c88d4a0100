package com.pritafen.oniki.ui.sidebar.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.ui.sidebar.main.view.SliderFragment

/**
 * One SliderFragment per event, created on demand by ViewPager2.
 */
class SliderAdapter(
    activity: FragmentActivity,
    private val events: ArrayList<Event>,
    private val listener: OnEventClickListener
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return events.size
    }

    /**
     * The listener is passed into each fragment, so a fragment rebuilt by the system after
     * recreation does not come from this call.
     */
    override fun createFragment(position: Int): Fragment {
        val event = events[position]
        return SliderFragment.newInstance(event, listener)
    }
}
