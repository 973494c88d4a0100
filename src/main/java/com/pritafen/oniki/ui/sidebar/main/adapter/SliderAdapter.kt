package com.pritafen.oniki.ui.sidebar.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.ui.sidebar.main.view.SliderFragment

/**
 * One SliderFragment per event, created on demand by ViewPager2.
 */
class SliderAdapter(
    fragment: Fragment,
    private val events: ArrayList<Event>,
    private val listener: OnEventClickListener
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return events.size
    }

    /**
     * The listener is passed into each fragment. A fragment rebuilt by the system after
     * recreation does not come from this call; it takes the listener from its parent fragment.
     */
    override fun createFragment(position: Int): Fragment {
        val event = events[position]
        return SliderFragment.newInstance(event, listener)
    }
}
