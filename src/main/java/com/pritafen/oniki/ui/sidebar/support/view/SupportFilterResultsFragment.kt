/*
 * Shows a paged list of support requests that match a SupportsFilter passed in the fragment
 * arguments, or a no-result view when nothing matches. init reads the filter and asks SupportVM
 * for page 1. Results arrive through supportDataObserver, which is attached only between onStart
 * and onStop; it fills the supports list and refreshes the views. When a user drag reaches the
 * last item, the scroll listener raises currentPage and requests the next page, until a response
 * reports the last page.
 */
package com.pritafen.oniki.ui.sidebar.support.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Support
import com.pritafen.oniki.data.model.SupportsFilter
import com.pritafen.oniki.databinding.FragmentSupportFilterResultsBinding
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.sidebar.support.adapter.OnSupportItemClicked
import com.pritafen.oniki.ui.sidebar.support.adapter.SupportListAdapter
import com.pritafen.oniki.ui.sidebar.support.viewmodel.SupportVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupportFilterResultsFragment :
    Hilt_SupportFilterResultsFragment<FragmentSupportFilterResultsBinding>(),
    OnSupportItemClicked {

    private lateinit var supportVM: SupportVM
    private var isScrolling = false
    /**
     * Set once a response's meta shows current_page equal to last_page, which stops any further
     * page requests.
     */
    private var isLastPage = false
    private var supports: ArrayList<Support>? = null
    private var currentItems = 0
    private var scrollOutItems = 0
    private var totalItems = 0
    /**
     * Page number of the latest request, starting at 1; the observer treats page 1 as a fresh
     * result set and clears supports first.
     */
    private var currentPage = 1
    private var filterEnvelope: SupportsFilter? = null

    override fun getViewBinding(): FragmentSupportFilterResultsBinding =
        FragmentSupportFilterResultsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        cache.setLocaleLanguage(requireContext())
        firebaseLogEvent("support_screen")
        supportVM = ViewModelProvider(this)[SupportVM::class.java]
        supports = ArrayList()
        // Paging state is reset here, so a recreated view starts again from page 1.
        currentPage = 1
        isLastPage = false
        isScrolling = false
        binding.rwSupports.addOnScrollListener(recyclerViewScrollListener)
        // Expects a SupportsFilter under "filter_envelope"; its type, from_date and to_date drive
        // every page request.
        filterEnvelope = arguments?.getSerializable("filter_envelope") as SupportsFilter
        filterEnvelope?.let {
            getSupports(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Observers are attached on each start and detached on stop, so results are handled only
        // while the fragment is started.
        setObservers()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    private fun initViews() {
        // Both the first load and every later page end here; if page 1 comes back empty, the
        // no-result view shows and the list is hidden.
        if (supports.isNullOrEmpty()) {
            val image: ImageView = binding.noResult.root.findViewById(R.id.img_no_data)
            val textView: TextView = binding.noResult.root.findViewById(R.id.txt_no_data)
            binding.noResult.root.visibility = View.VISIBLE
            binding.rwSupports.isVisible = false
            textView.text = getString(R.string.no_result)
            image.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_no_result
                )
            )
        } else {
            binding.noResult.root.visibility = View.GONE
            binding.rwSupports.isVisible = true
            setSupportsAdapter(supports!!)
        }
    }

    private fun getSupports(envelope: SupportsFilter) {
        supportVM.getSupports(
            currentPage, searchStatus = envelope.type,
            fromDate = envelope.from_date, toDate = envelope.to_date
        )
    }

    private lateinit var supportsAdapter: SupportListAdapter
    private fun setSupportsAdapter(support: ArrayList<Support>) {
        // Page 1 builds a new adapter over supports; later pages only notify the adapter built for
        // page 1, so that adapter must already exist once currentPage is above 1.
        if (currentPage == 1) {
            supportsAdapter = SupportListAdapter(support, this, requireContext())
            binding.rwSupports.adapter = supportsAdapter
        } else
            supportsAdapter.notifyDataSetChanged()
    }

    private fun fetchData() {
        // Incremented before the request, so the observer sees a page above 1 and appends instead
        // of clearing.
        currentPage++
        filterEnvelope?.let {
            getSupports(it)
        }
    }

    private val supportDataObserver = Observer<BaseModel<ArrayList<Support>>> { data ->
        data?.data?.let {
            if (currentPage == 1)
                supports?.clear()
            supports?.addAll(it)
            // For example, meta current_page 3 and last_page 3 marks the last page; if meta is
            // null, both sides are null and compare equal, which also marks it.
            if (data.meta?.current_page == data.meta?.last_page) isLastPage = true
            initViews()
            // Clearing the value stops LiveData from redelivering this page to the observer
            // re-added in the next onStart; the null that follows is skipped by the null check
            // above.
            supportVM.supportData.value = null
        }
    }

    private fun setObservers() {
        supportVM.supportData.observe(viewLifecycleOwner, supportDataObserver)
    }

    private fun removeObservers() {
        supportVM.supportData.removeObserver(supportDataObserver)
    }

    // Requests the next page once the user has scrolled to the end of the list
    private val recyclerViewScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a user drag sets isScrolling, so onScrolled calls before any drag never
                // load a page.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true
                }
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                currentItems = binding.rwSupports.layoutManager!!.childCount
                totalItems = binding.rwSupports.layoutManager!!.itemCount
                scrollOutItems =
                    (binding.rwSupports.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
                if (isScrolling) {
                    // The end of the list is reached when the visible children plus the first
                    // visible position equal the item count, e.g. 5 visible starting at position
                    // 15 with 20 items; the cast above assumes a LinearLayoutManager.
                    if (currentItems + scrollOutItems == totalItems) {
                        if (!isLastPage) {
                            // Cleared before fetching, so further scroll callbacks in the same
                            // drag do not fire more requests.
                            isScrolling = false
                            fetchData()
                        }
                    }
                }
            }
        }

    /**
     * Tapping an item opens OtherActivity in its "supportDetail" mode, with the tapped Support
     * passed along as an extra.
     */
    override fun onClicked(support: Support) {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "supportDetail")
        intent.putExtra("support", support)
        startActivity(intent)
    }
}
