/*
 * Shows a vertical list of status timeline entries passed to it as TimeLine parcelables under the
 * "timeLine" argument. On view creation, init sets the locale, logs the screen, reads the list and
 * then builds the adapter over it. With no arguments or no such key, the list is empty. The
 * adapter gets the list once per view and nothing here changes it afterwards.
 */
package com.pritafen.oniki.ui.sidebar.events.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.data.model.TimeLine
import com.pritafen.oniki.databinding.FragmentStatusHistoryBinding
import com.pritafen.oniki.ui.sidebar.events.adapter.eventDetails.EventDetailsTimelineAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatusHistoryFragment : Hilt_StatusHistoryFragment<FragmentStatusHistoryBinding>() {

    private var timeLines: ArrayList<TimeLine> = arrayListOf()
    private lateinit var eventDetailsTimelineAdapter: EventDetailsTimelineAdapter

    override fun getViewBinding(): FragmentStatusHistoryBinding {
        return FragmentStatusHistoryBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        cache.setLocaleLanguage(requireContext())
        firebaseLogEvent("status_history_screen")
        // Resets the list each time the view is created, so a missing argument always gives an
        // empty list.
        timeLines = arrayListOf()
        if (arguments != null) {
            arguments?.getParcelableArrayList<TimeLine>("timeLine")?.let {
                timeLines = it
            }
        }
        initViews()
    }

    private fun initViews() {
        binding.apply {
            rwStatus.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter is built from the list as read in init, after it has been replaced by
            // the argument's list if there was one.
            eventDetailsTimelineAdapter = EventDetailsTimelineAdapter(timeLines, requireContext())
            rwStatus.adapter = eventDetailsTimelineAdapter
        }
    }
}
