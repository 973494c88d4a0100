/*
 * Shows the user's event tickets as a paged, searchable list, fetching pages through EventTicketVM
 * and drawing each response that arrives on its ticketsData LiveData. onStart resets paging to
 * page 1, requests that page and attaches the observer, and onStop detaches it. Reaching the end
 * of the list requests the next page, while pull-to-refresh and search both restart from page 1.
 * All loaded pages collect in eventTicketList, which the adapter shares, so later pages only need
 * a redraw. Tapping a ticket or the filter icon opens OtherActivity, with extras naming the page
 * to show.
 */
package com.pritafen.oniki.ui.sidebar.event_tickets.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.databinding.FragmentEventTicketsBinding
import com.pritafen.oniki.ui.BaseFragment
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.sidebar.event_tickets.adapter.EventTicketAdapter
import com.pritafen.oniki.ui.sidebar.event_tickets.adapter.OnEventTicketClicked
import com.pritafen.oniki.ui.sidebar.event_tickets.viewModel.EventTicketVM

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EventTicketsFragment : Hilt_EventTicketsFragment<FragmentEventTicketsBinding>(), OnEventTicketClicked,
    SwipeRefreshLayout.OnRefreshListener {
    private lateinit var eventTicketAdapter: EventTicketAdapter
    private lateinit var eventTicketVM: EventTicketVM
    private lateinit var layoutManager: LinearLayoutManager
    private var searchText: String? = null
    private var eventTicketList: ArrayList<Event>? = null
    /**
     * Page number sent with the next request: 1 rebuilds the list, a higher value appends to it.
     */
    private var currentPage: Int = 1
    /**
     * Set once the response meta reports the last page, and stops further loads on scroll until a
     * reset clears it.
     */
    private var isLastPage: Boolean = false

    var handler = Handler()
    var delay: Long = 1000 // 1 second after user stopped typing
    /**
     * Time of the most recent search-box edit, which inputFinishChecker compares against the
     * current time.
     */
    var lastTextEdit: Long = 0

    override fun getViewBinding() = FragmentEventTicketsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        addListeners()
    }

    override fun onStart() {
        super.onStart()
        // The list is reloaded from page 1 on every start.
        currentPage = 1
        isLastPage = false
        eventTicketList?.clear()
        // The adapter only exists after a page with data has been shown, so on the first start
        // there is nothing to notify.
        if (::eventTicketAdapter.isInitialized) eventTicketAdapter.notifyDataSetChanged()
        getEventTicket()
        setObservers()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    private fun init() {
        eventTicketVM = ViewModelProvider(this).get(EventTicketVM::class.java)
        eventTicketList = ArrayList()
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvEventTicket.layoutManager = layoutManager
        binding.rvEventTicket.addOnScrollListener(recyclerViewScrollListener)
    }

    private fun initView() {
        // An empty list shows the placeholder instead of the list, with a "no tickets" message
        // when no search is active and a "no result" message when one is.
        if (eventTicketList == null || eventTicketList!!.isEmpty()) {
            binding.noData.root.visibility = View.VISIBLE
            binding.rvEventTicketRefresh.visibility = View.GONE

            val imgNoData = binding.noData.root.findViewById<ImageView>(R.id.img_no_data)
            val txtNoData = binding.noData.root.findViewById<TextView>(R.id.txt_no_data)

            if (searchText == null || searchText!!.isEmpty()) {
                imgNoData.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_no_ticket_icon
                    )
                )
                txtNoData.text = getString(R.string.you_not_ticket)
            } else {
                imgNoData.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_no_result
                    )
                )
                txtNoData.text = getString(R.string.no_result)

            }
        } else {
            binding.noData.root.visibility = View.GONE
            binding.rvEventTicketRefresh.visibility = View.VISIBLE
            setTicketsAdapter(eventTicketList!!)
        }
    }

    /**
     * Scroll state kept between callbacks; isScrolling is set when a drag starts and cleared when
     * a page load begins.
     */
    var isScrolling: Boolean = false
    var currentItems = 0
    var totalItems = 0
    var scrollOutItems = 0
    private val recyclerViewScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            currentItems = layoutManager.childCount
            totalItems = layoutManager.itemCount
            scrollOutItems = layoutManager.findFirstVisibleItemPosition()

            // Load the next page once the end of the list is reached
            if (isScrolling && currentItems + scrollOutItems == totalItems) {
                if (!isLastPage) {
                    isScrolling = false
                    fetchData()
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // This AbsListView constant has the same value as RecyclerView's dragging state, so it
            // matches the moment the user starts dragging the list.
            if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                isScrolling = true
            }
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    private fun getEventTicket() {
        eventTicketVM.getTickets(currentPage, searchText)
    }

    private fun fetchData() {
        // The page is advanced before the request, so the observer sees currentPage above 1 and
        // appends the results.
        currentPage += 1
        getEventTicket()
    }

    private fun refreshTicketsList() {
        currentPage = 1
        isLastPage = false
        eventTicketList?.clear()
        if (::eventTicketAdapter.isInitialized) eventTicketAdapter.notifyDataSetChanged()
        getEventTicket()
    }

    private fun sendSearch() {
        currentPage = 1
        isLastPage = false
        eventTicketList?.clear()
        if (::eventTicketAdapter.isInitialized) eventTicketAdapter.notifyDataSetChanged()
        // Blank or whitespace-only input sends no search term and lists all tickets, while other
        // text is sent untrimmed.
        searchText =
            if (binding.edtSearch.text.toString().trim().isNotEmpty())
                binding.edtSearch.text.toString()
            else {
                null
            }
        getEventTicket()
    }

    /**
     * Also stops the refresh spinner. On page 1 a new adapter is built over the shared list; on
     * later pages the existing adapter already holds that list, which has just grown, so it only
     * needs to redraw.
     */
    private fun setTicketsAdapter(response: ArrayList<Event>) {
        binding.rvEventTicketRefresh.isRefreshing = false
        if (currentPage == 1) {
            eventTicketAdapter = EventTicketAdapter(response, this@EventTicketsFragment, requireContext())
            binding.rvEventTicket.adapter = eventTicketAdapter
        } else {
            eventTicketAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Swaps the search and clear buttons. The slide transition targets only img_close.
     */
    private fun toggle(show: Boolean) {
        val transition: Transition = Slide(Gravity.END)
        transition.duration = 400
        transition.addTarget(R.id.img_close)
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup?, transition)
        binding.btnSearch.visibility = if (show) View.GONE else View.VISIBLE
        binding.btnClear.visibility = if (show) View.VISIBLE else View.GONE
        binding.btnClear.bringToFront()
    }


    /**
     * Opens OtherActivity, with extras that ask it for the filter page.
     */
    private fun openFilterPage() {
        Intent(requireContext(), OtherActivity::class.java).apply {
            this.putExtra("other", "filter")
            this.putExtra("type", 3)
        }.also {
            startActivity(it)
        }
    }

    /**
     * Opens the detail page and passes the tapped Event as an extra.
     */
    override fun onClicked(eventTicket: Event) {
        Intent(requireContext(), OtherActivity::class.java).apply {
            this.putExtra("other", "eventTicketDetail")
            this.putExtra("eventTicket", eventTicket)
        }.also {
            startActivity(it)
        }
    }

    override fun onRefresh() {
        refreshTicketsList()
    }

    var inputFinishChecker: Runnable? = null
    private fun addListeners() {
        binding.imgFilterIcon.setOnClickListener {
            openFilterPage()
        }

        binding.rvEventTicketRefresh.setOnRefreshListener(this)
        binding.btnSearch.setOnClickListener { sendSearch() }


        // Runs delay ms after the last edit and searches only if more than delay - 500 ms have
        // passed since that edit. For example, an edit at t posts the task for t + 1000, which
        // then passes the check at t + 500.
        inputFinishChecker = Runnable {
            if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
                sendSearch()
            }
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke cancels the pending search, so only the timer from the latest
                // edit remains.
                inputFinishChecker?.let { handler.removeCallbacks(it) }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    inputFinishChecker?.let {
                        lastTextEdit = System.currentTimeMillis()
                        handler.postDelayed(it, delay)
                    }
                }

                if (binding.edtSearch.text.isNotEmpty()) {
                    toggle(true)
                } else {
                    toggle(false)
                }
            }
        })

        binding.btnClear.setOnClickListener {
            // Clearing the text fires afterTextChanged, which schedules a search with no term and
            // so reloads the full list.
            binding.edtSearch.text.clear()
            toggle(false)
        }
    }

    /**
     * Null values are skipped; the observer resets the value to null itself, so a response is not
     * handled again when the observer is attached once more. If meta or both page fields are
     * missing, the two nulls compare equal and paging stops.
     */
    private val eventTicketDataObserver = Observer<BaseModel<ArrayList<Event>>> {
        it?.data?.let { response ->
            if (currentPage == 1) eventTicketList?.clear()
            eventTicketList?.addAll(response)
            if (it.meta?.current_page == it.meta?.last_page) {
                isLastPage = true
            }
            initView()
            // Clears the handled response so it is not redelivered on the next start.
            eventTicketVM.ticketsData.value = null
        }
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner ties delivery to the view, and onStop removes the
        // observer explicitly.
        eventTicketVM.ticketsData.observe(viewLifecycleOwner, eventTicketDataObserver)
    }

    private fun removeObservers() {
        eventTicketVM.ticketsData.removeObserver(eventTicketDataObserver)
    }
}
