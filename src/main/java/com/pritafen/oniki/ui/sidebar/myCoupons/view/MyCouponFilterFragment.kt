/*
 * Lists the user's coupons that match a CouponsFilter taken from the fragment arguments, loading
 * them one page at a time through CouponsVM. init requests page 1, and the observer receives each
 * page while the fragment is started. The observer appends the page to one shared list and shows
 * either that list or a no-result view. The scroll listener asks for the next page when the user
 * drags to the bottom, until the server's meta reports the last page. Tapping a coupon opens the
 * detail screen in OtherActivity.
 */
package com.pritafen.oniki.ui.sidebar.myCoupons.view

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
import com.pritafen.oniki.data.model.CouponsFilter
import com.pritafen.oniki.data.model.MyCouponsItem
import com.pritafen.oniki.databinding.FragmentMyCouponFilterBinding
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.sidebar.myCoupons.adapter.CouponsAdapter
import com.pritafen.oniki.ui.sidebar.myCoupons.adapter.OnCouponsItemClicked
import com.pritafen.oniki.ui.sidebar.myCoupons.viewmodel.CouponsVM

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

@AndroidEntryPoint
class MyCouponFilterFragment : Hilt_MyCouponFilterFragment<FragmentMyCouponFilterBinding>(), OnCouponsItemClicked {
    private lateinit var couponsVM: CouponsVM
    /**
     * Holds every loaded page. The adapter keeps this same list, so notifyDataSetChanged is enough
     * to show appended rows.
     */
    private var myCouponsItem: ArrayList<MyCouponsItem>? = null
    private lateinit var couponsAdapter: CouponsAdapter
    /**
     * Kept so that every later page uses the same filter as page 1.
     */
    private var filterEnvelope: CouponsFilter? = null

    // pagination
    private var currentPage = 1
    /**
     * Set on a touch drag and cleared when a page is requested, so one drag triggers at most one
     * request.
     */
    private var isScrolling = false
    /**
     * Once set it is never reset, so paging stops for the rest of this fragment's life.
     */
    private var isLastPage = false
    private var currentItems = 0
    private var totalItems = 0
    private var scrollOutItems = 0

    override fun getViewBinding(): FragmentMyCouponFilterBinding {
        return FragmentMyCouponFilterBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onStart() {
        super.onStart()
        setObservers()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    private fun init() {
        couponsVM = ViewModelProvider(this)[CouponsVM::class.java]
        myCouponsItem = ArrayList()
        getBinding().rwCoupons.addOnScrollListener(recyclerViewScrollListener)
        // Precondition: the arguments must hold a CouponsFilter under "filter_envelope". The
        // non-null cast throws if it is absent.
        filterEnvelope = arguments?.getSerializable("filter_envelope") as CouponsFilter
        // The request goes out before the observer exists. Because the observer is registered in
        // onStart, it receives the latest value when it attaches.
        getCoupons(filterEnvelope!!)
    }

    private fun initViews() {
        if (myCouponsItem?.isNotEmpty() == true) {
            getBinding().noResult.root.visibility = View.GONE
            getBinding().rwCoupons.visibility = View.VISIBLE
            // myCouponsItem is created in init, so it is non-null here.
            setCouponsAdapter(myCouponsItem!!)

        } else {
            val noDataIcon = getBinding().noResult.root.findViewById<ImageView>(R.id.img_no_data)
            val noDataText = getBinding().noResult.root.findViewById<TextView>(R.id.txt_no_data)
            getBinding().noResult.root.visibility = View.VISIBLE
            getBinding().rwCoupons.visibility = View.GONE
            noDataText.text = getString(R.string.no_result)
            noDataIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_no_result
                )
            )
        }
    }


    // get my coupons
    private fun getCoupons(filterEnvelope: CouponsFilter) {
        couponsVM.getMyCoupons(
            currentPage,
            searchStatus = filterEnvelope.type,
            fromDate = filterEnvelope.from_date,
            toDate = filterEnvelope.to_date
        )
    }

    // set coupons adapter
    private fun setCouponsAdapter(couponsItems: ArrayList<MyCouponsItem>) {
        // Only page 1 builds a new adapter around the shared list. Later pages were already
        // appended to that list, so they just notify.
        if (currentPage == 1) {
            couponsAdapter = CouponsAdapter(couponsItems, this, requireContext())
            getBinding().rwCoupons.adapter = couponsAdapter
        } else {
            couponsAdapter.notifyDataSetChanged()
        }
    }

    // pagination
    private fun fetchData() {
        // The page counter is advanced before the request, and the observer uses it to decide
        // whether to clear the list. filterEnvelope is set in init, so the let always runs.
        currentPage++
        filterEnvelope?.let { getCoupons(it) }
    }

    // add observer for viewModels data
    private fun setObservers() {
        // Paired with removeObservers in onStop, which keeps one registration per started period.
        couponsVM.couponsData.observe(viewLifecycleOwner, couponsDataObserver)
    }

    // remove observer comes from viewModel(s)
    private fun removeObservers() {
        couponsVM.couponsData.removeObserver(couponsDataObserver)
    }

    override fun onClicked(couponsItem: MyCouponsItem) {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "couponDetail")
        // "couponsItem" is the key MyCouponDetailFragment reads with a safe cast to MyCouponsItem.
        intent.putExtra("couponsItem", couponsItem as Serializable)
        startActivity(intent)
    }


    // region observers & listeners
    // coupons data
    private val couponsDataObserver = Observer<BaseModel<ArrayList<MyCouponsItem>>?> { couponsResponse ->
        if (couponsResponse != null) {
            // A response with null data changes nothing and is not cleared.
            couponsResponse.data?.let { coupons ->

                if (currentPage == 1) myCouponsItem?.clear()

                myCouponsItem?.addAll(coupons)

                // Equal page numbers end paging; for example, current 3 and last 3 stop it. If
                // both are null they also compare equal, which counts as the last page.
                if (couponsResponse.meta?.current_page == couponsResponse.meta?.last_page) isLastPage = true

                initViews()

                // Clearing the value stops a later onStart from replaying a page that was already
                // appended, which would duplicate rows. The observer skips the resulting null.
                couponsVM.couponsData.value = null
            }
        }
    }


    // scroll listener for recyclerview
    private val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            currentItems = getBinding().rwCoupons.layoutManager!!.childCount
            totalItems = getBinding().rwCoupons.layoutManager!!.itemCount
            scrollOutItems = (getBinding().rwCoupons.layoutManager!! as LinearLayoutManager).findFirstVisibleItemPosition()

            // The bottom is reached when the visible count plus the first visible position equals
            // the total. For example, 5 visible rows starting at position 15 of 20 gives 20.
            // Scrolls not started by a drag never load.
            if (isScrolling && currentItems + scrollOutItems == totalItems) {
                // Returning here leaves isScrolling true, but isLastPage blocks every later
                // request anyway.
                if (isLastPage) return
                isScrolling = false
                fetchData()
            }

        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // AbsListView's touch-scroll constant has the same value, 1, as RecyclerView's
            // dragging state, so this catches user drags but not flings or settling.
            if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                isScrolling = true
            }
            super.onScrollStateChanged(recyclerView, newState)
        }
    }
    // endregion

}
