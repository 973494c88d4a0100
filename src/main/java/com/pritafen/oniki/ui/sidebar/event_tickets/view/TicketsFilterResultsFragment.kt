/*
 * Shows a paged list of event tickets that match a filter passed in the fragment's arguments. init
 * reads the filter and requests page 1. The observer appends each returned page to one shared
 * list, marks the last page, and hands the list to setResults. The scroll listener asks for the
 * next page once the list is dragged to its end. The observer is attached in onStart and removed
 * in onStop.
 */
package com.pritafen.oniki.ui.sidebar.event_tickets.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.data.model.TicketsFilter
import com.pritafen.oniki.databinding.FragmentTicketsFilterResultsBinding
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.sidebar.event_tickets.adapter.EventTicketAdapter
import com.pritafen.oniki.ui.sidebar.event_tickets.adapter.OnEventTicketClicked
import com.pritafen.oniki.ui.sidebar.event_tickets.viewModel.EventTicketVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketsFilterResultsFragment :
    Hilt_TicketsFilterResultsFragment<FragmentTicketsFilterResultsBinding>(), OnEventTicketClicked {
    //VMs
    private lateinit var eventTicketVM: EventTicketVM

    //Tickets
    private var currentPage = 1

    /**
     * Holds every page loaded so far. From page 2 on, the adapter shows this same list, so
     * notifyDataSetChanged picks up the appended items.
     */
    private lateinit var eventTicketList: ArrayList<Event>
    private lateinit var eventTicketAdapter: EventTicketAdapter
    private var isLastPage: Boolean = false

    //Filter
    private lateinit var filterEnvelope: TicketsFilter

    //Pagination
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set only when the user starts a touch drag and cleared when a fetch fires, so one drag
     * triggers at most one page request.
     */
    var isScrolling = false
    var currentItems = 0
    var totalItems = 0
    var scrollOutItems = 0
    private lateinit var eventTicketsScrollListener: RecyclerView.OnScrollListener


    override fun getViewBinding(): FragmentTicketsFilterResultsBinding {
        return FragmentTicketsFilterResultsBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        addListeners()
    }

    override fun onStart() {
        super.onStart()
        setObservers()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    //Init
    private fun init() {
        eventTicketVM = ViewModelProvider(this)[EventTicketVM::class.java]

        eventTicketList = arrayListOf()
        currentPage = 1
        isLastPage = false

        // The argument must hold a TicketsFilter; if it is missing, the non-null cast throws.
        filterEnvelope = arguments?.getSerializable("filter_envelope") as TicketsFilter

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rwTickets.layoutManager = layoutManager

        // The request goes out before the observer is attached in onStart; LiveData hands the
        // latest value to the observer once it attaches.
        getTickets(filterEnvelope)
    }

    //API get Tickets
    private fun getTickets(filterEnvelope: TicketsFilter) {
        eventTicketVM.getTickets(
            currentPage,
            city_id = filterEnvelope.city_id,
            from_date = filterEnvelope.from_date,
            to_date = filterEnvelope.to_date,
            type = filterEnvelope.type
        )
    }

    //Fetch Data
    private fun fetchData() {
        // The page number is incremented before the request, so setResults sees a value above 1
        // and reuses the existing adapter.
        currentPage++
        getTickets(filterEnvelope)
    }

    //Results
    private fun setResults(eventTicketList: ArrayList<Event>) {
        binding.noData.root.visibility = View.GONE
        binding.rwTickets.visibility = View.VISIBLE

        // Page 1 builds the adapter over the accumulated list; later pages only notify. Example:
        // page 1 brings 10 items and creates the adapter; page 2 adds 10 more, giving 20, then
        // notifies.
        if (currentPage == 1) {
            eventTicketAdapter = EventTicketAdapter(eventTicketList, this@TicketsFilterResultsFragment, requireContext())
            binding.rwTickets.adapter = eventTicketAdapter
        } else {
            eventTicketAdapter.notifyDataSetChanged()
        }

        // The list is cumulative, so it can only be empty when the first page returned no items.
        if (eventTicketList.isEmpty()) {
            binding.noData.root.apply {
                val imgNoData = findViewById<ImageView>(R.id.img_no_data)
                val txtNoData = findViewById<TextView>(R.id.txt_no_data)
                visibility = View.VISIBLE

                imgNoData.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_no_result
                    )
                )
                txtNoData.text = getString(R.string.no_result)
            }
        }
    }

    //Listeners
    private fun addListeners() {
        eventTicketsScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The AbsListView constant has the same value (1) as RecyclerView's dragging
                // state, so this check catches a user drag.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true
                }
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                currentItems = layoutManager.childCount
                totalItems = layoutManager.itemCount
                scrollOutItems = layoutManager.findFirstVisibleItemPosition()

                // Example: 5 rows are visible, the first visible position is 15 and there are 20
                // items in total; 5 + 15 = 20, so the next page is fetched.
                if (isScrolling && currentItems + scrollOutItems == totalItems && !isLastPage) {
                    isScrolling = false
                    fetchData()
                }
            }
        }
        binding.rwTickets.addOnScrollListener(eventTicketsScrollListener)
    }

    //Observers
    private fun setObservers() {
        // Bound to the view lifecycle and removed again in onStop, so a stopped fragment receives
        // no results.
        eventTicketVM.ticketsData.observe(viewLifecycleOwner, eventTicketDataObserver)
    }

    private fun removeObservers() {
        eventTicketVM.ticketsData.removeObserver(eventTicketDataObserver)
    }


    private val eventTicketDataObserver =
        Observer<BaseModel<ArrayList<Event>>?> { it ->
            it?.let { observedData ->
                observedData.data?.let {
                    eventTicketList.addAll(it)

                    //Checking last page
                    if (observedData.meta?.current_page == observedData.meta?.last_page) {
                        isLastPage = true
                    }
                    //Setting data
                    setResults(eventTicketList)

                    // Clearing the value stops the same page from being appended again when the
                    // observer reattaches in onStart; the null it then receives is skipped by the
                    // let.
                    eventTicketVM.ticketsData.value = null
                }
            }
        }

    //Clicked
    override fun onClicked(eventTicket: Event) {
        // Opens OtherActivity with the "other" extra set to "eventTicketDetail" and passes the
        // clicked event under "eventTicket".
        startActivity(Intent(requireContext(), OtherActivity::class.java).apply {
            this.putExtra("other", "eventTicketDetail")
            this.putExtra("eventTicket", eventTicket)
        })
    }
}
