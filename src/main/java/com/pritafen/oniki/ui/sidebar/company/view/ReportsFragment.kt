/*
 * Lists a company's reports page by page and opens a report's details when one is tapped. On every
 * start the fragment attaches an observer to the activity-scoped ReportsVM and requests page 1 for
 * the companyID argument; on every stop it detaches the observer. A scroll listener requests the
 * next page once the last row is on screen. Each page the observer receives is added to one shared
 * list before the view is redrawn or the empty state is shown.
 */
package com.pritafen.oniki.ui.sidebar.company.view

import android.annotation.SuppressLint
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
import com.pritafen.oniki.data.model.Report
import com.pritafen.oniki.databinding.FragmentReportsBinding
import com.pritafen.oniki.ui.BaseFragment
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.sidebar.company.adapter.OnSeeDetailsClicked
import com.pritafen.oniki.ui.sidebar.company.adapter.ReportsListAdapter
import com.pritafen.oniki.ui.sidebar.company.viewmodel.ReportsVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportsFragment : Hilt_ReportsFragment<FragmentReportsBinding>(), OnSeeDetailsClicked {

    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var reportsVM: ReportsVM

    /**
     * The adapter is built on this same list instance, so appending to it and notifying is enough
     * to update the screen.
     */
    private  var reports: ArrayList<Report>? = null
    private lateinit var reportsAdapter: ReportsListAdapter

    /**
     * Set by a touch-driven scroll and cleared when a page is requested, so a single drag triggers
     * at most one request.
     */
    var isScrolling: Boolean = false
    var currentItems: Int = 0
    var totalItems: Int = 0
    var scrollOutItems: Int = 0

    /**
     * One-based page sent to ReportsVM; the observer and setReports treat page 1 as a replace and
     * later pages as an append.
     */
    private var currentPage: Int = 1
    private var isLastPage: Boolean = false

    override fun getViewBinding(): FragmentReportsBinding =
        FragmentReportsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onStart() {
        super.onStart()
        // The list is emptied on every start and reports are requested again from page 1.
        reports?.clear()
        // The adapter exists only after a first page has arrived, so the first start has nothing
        // to notify.
        if (::reportsAdapter.isInitialized) reportsAdapter.notifyDataSetChanged()
        currentPage = 1
        isLastPage = false
        setObservers()
        getReports()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    private fun init() {

        cache.setLocaleLanguage(requireContext())

        firebaseLogEvent("reports_screen")

        // Scoped to the host activity, so the LiveData and its last value outlive this fragment's
        // view.
        reportsVM = ViewModelProvider(requireActivity())[ReportsVM::class.java]
        reports = arrayListOf()
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rcyReportsList.layoutManager = layoutManager

        binding.rcyReportsList.addOnScrollListener(recyclerViewScrollListener)

    }

    private fun initViews() {
        val noItem: ImageView
        val txtNoItem: TextView

        if (!reports.isNullOrEmpty()) {
            binding.noData.root.visibility = View.GONE
            setReports(reports!!)

        }else {
            noItem = binding.noData.root.findViewById(R.id.img_no_data)
            txtNoItem = binding.noData.root.findViewById(R.id.txt_no_data)

            binding.noData.root.visibility = View.VISIBLE
            noItem.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_no_reports))
            txtNoItem.text = getString(R.string.no_reports_added)

        }
    }

    /**
     * No request is made without arguments, and a missing companyID is read as 0.
     */
    private fun getReports() {
        arguments?.let {
            val companyID = it.getInt("companyID")
            reportsVM.getReports(currentPage, companyID)

        }

    }

    /**
     * Later pages only notify, because the observer has already added their items to the list the
     * adapter holds.
     */
    private fun setReports(reports: ArrayList<Report>) {
        if (currentPage == 1) {
            reportsAdapter = ReportsListAdapter(reports, this, requireContext())
            binding.rcyReportsList.adapter = reportsAdapter

        } else {
            reportsAdapter.notifyDataSetChanged()

        }
    }

    /**
     * Passes the tapped report to OtherActivity under "report", together with "other" set to
     * "reportDetails".
     */
    override fun onClicked(report: Report) {
        Intent(requireContext(), OtherActivity::class.java).also {
            it.putExtra("other", "reportDetails")
            it.putExtra("report", report)
            startActivity(it)
        }
    }

    private val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
                isScrolling = true
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            currentItems = layoutManager.childCount
            totalItems = layoutManager.itemCount
            scrollOutItems = layoutManager.findFirstVisibleItemPosition()

            // Example: with 4 rows on screen and the first visible position at 16, 4 + 16 = 20
            // matches an itemCount of 20, so the next page is fetched.
            if (isScrolling && (currentItems + scrollOutItems == totalItems)) {
                if (!isLastPage) {
                    isScrolling = false
                    fetchData()

                }
            }
        }
    }

    private fun fetchData() {
        currentPage += 1
        getReports()

    }

    // -------- Observers ---------
    @SuppressLint("NotifyDataSetChanged")
    private val reportsDataObserver = Observer<BaseModel<ArrayList<Report>>?> {
        it?.let { reportData ->
            reportData.data?.let { data ->
                if (currentPage == 1) reports?.clear()
                reports?.addAll(data)

                // Example: current_page 3 and last_page 3 end the paging; when both fields are
                // null they also compare equal.
                if (reportData.meta?.current_page == reportData.meta?.last_page)
                    isLastPage = true

                initViews()
                // Clearing the consumed value stops a re-attached observer from appending the same
                // page again.
                reportsVM.reportsData.value = null

            }
        }
    }

    private fun setObservers() {
        reportsVM.reportsData.observe(viewLifecycleOwner, reportsDataObserver)

    }

    private fun removeObservers() {
        reportsVM.reportsData.removeObserver(reportsDataObserver)

    }
}
