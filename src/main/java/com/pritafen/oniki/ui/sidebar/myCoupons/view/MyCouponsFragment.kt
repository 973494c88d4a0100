/*
 * Shows the user's coupons as a paged, searchable list with pull-to-refresh, a filter screen and a
 * detail screen. Each request goes through CouponsVM using currentPage and searchText. Results
 * come back through couponsDataObserver, which fills the shared myCouponsItem list and calls
 * initViews to show either the list or one of two empty states. Scrolling to the bottom asks for
 * the next page, while refresh, the search button and a short pause in typing all reset to page 1
 * and clear the list first. The observer is attached only between onStart and onStop, so replies
 * arriving outside that window wait in the LiveData.
 */
package com.pritafen.oniki.ui.sidebar.myCoupons.view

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
import com.pritafen.oniki.data.model.MyCouponsItem
import com.pritafen.oniki.databinding.FragmentMyCouponsBinding
import com.pritafen.oniki.ui.BaseFragment
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.sidebar.myCoupons.adapter.CouponsAdapter
import com.pritafen.oniki.ui.sidebar.myCoupons.adapter.OnCouponsItemClicked
import com.pritafen.oniki.ui.sidebar.myCoupons.viewmodel.CouponsVM
import com.pritafen.oniki.utils.enums.SelectedTab
import com.pritafen.oniki.ui.setCurrentContext
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCouponsFragment: Hilt_MyCouponsFragment<FragmentMyCouponsBinding>(), OnCouponsItemClicked,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds every page loaded so far. It is created empty in init, cleared whenever paging
     * restarts, and passed to the adapter when page 1 arrives.
     */
    private var myCouponsItem: ArrayList<MyCouponsItem>? = null
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set only when the user starts a touch scroll, and cleared as soon as a next-page load is
     * triggered, so one drag asks for at most one extra page.
     */
    var isScrolling: Boolean = false
    var currentItems = 0
    var totalItems = 0
    var scrollOutItems = 0

    private lateinit var couponsAdapter: CouponsAdapter
    /**
     * Set once the response meta reports that the current page equals the last page. It stops
     * further scroll loads until a refresh or a new search resets it.
     */
    private var isLastPage: Boolean = false
    private var currentPage: Int = 1

    /**
     * A null value means no search filter; sendSearch stores null when the box holds only
     * whitespace.
     */
    private var searchText: String? = null
    private lateinit var couponsVM: CouponsVM

    /**
     * The debounce window in milliseconds between the last keystroke and the automatic search.
     */
    var delay: Long = 1000
    var lastTextEdit: Long = 0
    var handler: android.os.Handler = android.os.Handler()
    var inputFinishChecker: Runnable? = null

    override fun getViewBinding() = FragmentMyCouponsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init has to run first, because getMyCoupons needs couponsVM and the scroll listener
        // reads layoutManager.
        init()
        getMyCoupons()
        addClickListeners()
    }

    override fun onStart() {
        super.onStart()
        // Observing from onStart with viewLifecycleOwner, and removing the observer in onStop,
        // means no result is handled while the fragment is stopped.
        setObservers()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    private fun init() {
        couponsVM = ViewModelProvider(this)[CouponsVM::class.java]
        setCurrentContext(requireContext())
        myCouponsItem = ArrayList()
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvItemList.layoutManager = layoutManager
        binding.rvItemList.addOnScrollListener(recyclerViewScrollListener)
    }

    /**
     * Picks one of three states. If items exist, the list is shown. If the list is empty and a
     * search is active, the "no result" view is shown. If it is empty with no search, the "no
     * coupons" view is shown. Both empty views share one layout, so their image and text are set
     * here each time.
     */
    private fun initViews() {
        if (!myCouponsItem.isNullOrEmpty()) {
            binding.noData.root.visibility = View.GONE
            binding.noResultData.root.visibility = View.GONE
            binding.rvCouponsRefresh.visibility = View.VISIBLE
            myCouponsItem?.let { setMyCoupons(it) }
        } else {
            if (!searchText.isNullOrEmpty()) {
                binding.noData.root.visibility = View.GONE
                binding.noResultData.root.visibility = View.VISIBLE
            } else {
                binding.noData.root.visibility = View.VISIBLE
                binding.noResultData.root.visibility = View.GONE
            }
            binding.rvCouponsRefresh.visibility = View.GONE
            val imgNoData: ImageView = binding.noData.root.findViewById(R.id.img_no_data)
            val txtNoData: TextView = binding.noData.root.findViewById(R.id.txt_no_data)
            val imgNoResultData: ImageView = binding.noResultData.root.findViewById(R.id.img_no_data)
            val txtNoResultData: TextView = binding.noResultData.root.findViewById(R.id.txt_no_data)
            imgNoData.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_no_ticket_icon
                )
            )
            imgNoResultData.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_no_result
                )
            )
            txtNoResultData.text = getString(R.string.no_result)
            txtNoData.text = getString(R.string.you_not_coupon)
        }
    }

    private fun getMyCoupons() {
        couponsVM.getMyCoupons(
            page = currentPage,
            search = searchText
        )
    }

    /**
     * Stops the refresh spinner. Page 1 builds a new adapter over the data, and later pages reuse
     * that adapter and only tell it the data changed.
     */
    private fun setMyCoupons(data: ArrayList<MyCouponsItem>) {
        binding.rvCouponsRefresh.isRefreshing = false
        if (currentPage == 1) {
            couponsAdapter = CouponsAdapter(
                coupons = data,
                listener = this,
                context = requireContext()
            )
            binding.rvItemList.adapter = couponsAdapter
        } else {
            couponsAdapter.notifyDataSetChanged()
        }
    }

    private fun fetchData() {
        currentPage += 1
        getMyCoupons()
    }

    /**
     * Resets paging and empties the list before requesting, so the observer's page-1 branch starts
     * from a clean slate. The adapter check covers a refresh that happens before the first
     * response has built the adapter.
     */
    private fun refreshCouponsList() {
        currentPage = 1
        isLastPage = false
        myCouponsItem?.clear()
        if (::couponsAdapter.isInitialized) couponsAdapter.notifyDataSetChanged()
        getMyCoupons()
    }

    /**
     * Works like refreshCouponsList but also reads the search box. The trimmed text decides
     * whether a search is active, but the untrimmed text is what gets sent.
     */
    private fun sendSearch() {
        currentPage = 1
        isLastPage = false
        myCouponsItem?.clear()
        if (::couponsAdapter.isInitialized) couponsAdapter.notifyDataSetChanged()
        searchText = if(binding.edtSearch.text.toString().trim().isNotEmpty()) {
            binding.edtSearch.text.toString()
        } else {
            null
        }
        getMyCoupons()
    }

    private fun openFilterPage() {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "filter")
        intent.putExtra("type", SelectedTab.Coupon.value)
        startActivityForResult(intent, 111)
    }

    /**
     * Slides in from the end over 400 ms, targeting img_close, and swaps the search button for the
     * clear button while the box has text. bringToFront keeps the clear button above overlapping
     * views.
     */
    private fun toggle(show: Boolean) {
        val transition: Transition = Slide(Gravity.END)
        transition.duration = 400

        transition.addTarget(R.id.img_close)

        TransitionManager.beginDelayedTransition(binding.root as ViewGroup, transition)
        binding.btnSearch.visibility = if (show) View.GONE else View.VISIBLE
        binding.btnClear.visibility = if (show) View.VISIBLE else View.GONE
        binding.btnClear.bringToFront()
    }


    private fun addClickListeners() = with(binding){
        rvCouponsRefresh.setOnRefreshListener(this@MyCouponsFragment)

        // Runs delay ms after the last edit. With delay 1000 it searches only if now is later than
        // lastTextEdit + 500, which holds whenever the post actually waited its full delay.
        inputFinishChecker = Runnable {
            if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
                sendSearch()
            }
        }

        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Each keystroke cancels the pending search, so only the final pause in typing
                // triggers one.
                inputFinishChecker?.let { handler.removeCallbacks(it) }
            }
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null) {
                    inputFinishChecker?.let {
                        lastTextEdit = System.currentTimeMillis()
                        handler.postDelayed(it, delay)
                    }
                }
                if(binding.edtSearch.text.isNotEmpty()) {
                    toggle(true)
                } else {
                    toggle(false)
                }
            }
        })

        btnClear.setOnClickListener {
            // Clearing the text also fires the TextWatcher, which schedules a search with empty
            // text. That search resets searchText to null after the delay.
            edtSearch.text.clear()
            toggle(false)
        }

        btnSearch.setOnClickListener {
            sendSearch()
        }

        imgFilterIcon.setOnClickListener{
            openFilterPage()
        }

    }

    private fun setObservers() {
        couponsVM.couponsData.observe(viewLifecycleOwner, couponsDataObserver)
    }

    private fun removeObservers() {
        couponsVM.couponsData.removeObserver(couponsDataObserver)
    }

    override fun onRefresh() {
        refreshCouponsList()
    }

    override fun onClicked(couponsItem: MyCouponsItem) {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "couponDetail")
        intent.putExtra("couponsItem", couponsItem)
        startActivity(intent)
    }

    /**
     * Ignores null, which is how the value is reset after being consumed below. Page 1 replaces
     * the list, and later pages append. If meta is missing on both sides, null equals null, so the
     * page is also treated as the last one.
     */
    private val couponsDataObserver = Observer<BaseModel<ArrayList<MyCouponsItem>>?> {
        it?.let {
            it.data?.let { item ->
                if (currentPage == 1) {
                    myCouponsItem?.clear()
                }
                myCouponsItem?.addAll(item)
                if (it.meta?.current_page == it.meta?.last_page) {
                    isLastPage = true
                }
                initViews()
                // Clearing the LiveData stops the same response from being delivered again when
                // the observer is re-attached in onStart.
                couponsVM.couponsData.value = null
            }
        }
    }

    private val recyclerViewScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                //Current Items on Screen
                currentItems = layoutManager.childCount

                //Total Items on Recycler View
                totalItems = layoutManager.itemCount

                //Items on Scroll out of Screen
                scrollOutItems = layoutManager.findFirstVisibleItemPosition()

                // Loads more when the visible count plus the first visible position reaches the
                // total. For example, 5 visible, first at 15 and 20 total gives 5 + 15 = 20, which
                // fetches page currentPage + 1.
                if (isScrolling &&
                    currentItems + scrollOutItems == totalItems &&
                    !isLastPage
                ) {
                    //here is fetching the new data
                    isScrolling = false
                    fetchData()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                //checking if user scrolled
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    // Compares RecyclerView's state with the AbsListView touch-scroll constant.
                    // Only this state arms the next-page load, so scrolls started by code alone
                    // never page.
                    isScrolling = true
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        }

}
