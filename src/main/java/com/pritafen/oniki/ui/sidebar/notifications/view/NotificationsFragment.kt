/*
 * Shows notifications page by page in a vertical list, or an empty-state placeholder when there
 * are none. onViewCreated sets up the list and requests page 1. The observer, attached in onStart,
 * merges each page into one list shared with the adapter and then redraws. The scroll listener
 * asks for the next page when the last row comes into view. onStop marks everything read and
 * detaches the observer.
 */
package com.pritafen.oniki.ui.sidebar.notifications.view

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
import com.pritafen.oniki.data.model.Notification
import com.pritafen.oniki.databinding.FragmentNotificationsBinding
import com.pritafen.oniki.ui.setCurrentContext
import com.pritafen.oniki.ui.sidebar.notifications.adapter.NotificationsAdapter
import com.pritafen.oniki.ui.sidebar.notifications.viewmodel.NotificationsVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment<FragmentNotificationsBinding>() {

    private lateinit var notificationsVM: NotificationsVM

    /**
     * The adapter holds this same list, so the observer clears it for page 1 and appends later
     * pages in place.
     */
    private var notifications: ArrayList<Notification>? = null
    private lateinit var notificationsAdapter: NotificationsAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * This is 1-based. fetchData raises it before each further request, and the observer reads it
     * to choose between replacing and appending.
     */
    private var currentPage = 1
    /**
     * Set when a drag starts and cleared when a fetch fires, so one drag triggers at most one
     * next-page request.
     */
    var isScrolling = false
    var currentItems = 0
    var totalItems = 0
    var scrollOutItems = 0
    private var isLastPage = false

    override fun getViewBinding(): FragmentNotificationsBinding {
        return FragmentNotificationsBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first because it creates the view model that getNotifications uses.
        init()
        getNotifications()
    }

    override fun onStart() {
        super.onStart()
        // A response that arrives while stopped stays in the LiveData and is delivered when the
        // fragment starts again.
        setObservers()
    }

    override fun onStop() {
        super.onStop()
        // Notifications are marked read each time the fragment stops, before the observer is
        // detached.
        markAllAsRead()
        removeObservers()
    }

    private fun init() {
        getCache().setLocaleLanguage(requireContext())
        firebaseLogEvent("coming_rates_screen")
        notificationsVM = ViewModelProvider(this)[NotificationsVM::class.java]
        setCurrentContext(requireContext())
        notifications = ArrayList()
        // Paging restarts from page 1 whenever the view is recreated.
        currentPage = 1
        isLastPage = false
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rcyNotifications.layoutManager = layoutManager
        binding.rcyNotifications.addOnScrollListener(recyclerViewScrollListener)
    }

    private fun initViews() {
        // After a response, an empty list shows the no-data placeholder and hides the list.
        if (notifications.isNullOrEmpty()) {
            val imgNoData =
                binding.noData.root.findViewById<ImageView>(R.id.img_no_data)
            val txtNoData = binding.noData.root.findViewById<TextView>(R.id.txt_no_data)

            binding.noData.root.visibility = View.VISIBLE
            binding.rcyNotifications.visibility = View.GONE
            imgNoData.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_no_notifications)
            )
            txtNoData.text = getString(R.string.no_notifications)
        } else {
            binding.noData.root.visibility = View.GONE
            binding.rcyNotifications.visibility = View.VISIBLE
            setNotifications(notifications!!)
        }
    }

    private fun setNotifications(notifList: ArrayList<Notification>) {
        // Page 1 builds a fresh adapter over the shared list. Later pages were already appended to
        // that list, so a notify is enough.
        if (currentPage == 1) {
            notificationsAdapter = NotificationsAdapter(notifList)
            binding.rcyNotifications.adapter = notificationsAdapter
        } else {
            notificationsAdapter.notifyDataSetChanged()
        }
    }

    private fun getNotifications() {
        notificationsVM.getNotifications(currentPage)
    }

    private fun fetchData() {
        // The page is raised before the request so the observer sees the new number when the
        // results arrive.
        currentPage++
        getNotifications()
    }

    private fun markAllAsRead() {
        notificationsVM.markAllAsRead()
    }

    private fun setObservers() {
        notificationsVM.notificationsData.observe(
            viewLifecycleOwner,
            notificationsDataObserver
        )
    }

    private fun removeObservers() {
        notificationsVM.notificationsData.removeObserver(notificationsDataObserver)
    }

    private val notificationsDataObserver =
        Observer<BaseModel<ArrayList<Notification>>> { userNotificationsData ->
            if (userNotificationsData != null) {
                val notifList = userNotificationsData.data
                if (notifList != null) {
                    if (currentPage == 1) {
                        notifications?.clear()
                    }
                    notifications?.addAll(notifList)
                    // If meta is null, both sides are null and compare equal, so paging also ends.
                    // For example, current_page 3 with last_page 3 stops further fetches.
                    if (userNotificationsData.meta?.current_page == userNotificationsData.meta?.last_page) {
                        isLastPage = true
                    }
                    initViews()
                    // Clear the consumed result so it is not delivered again
                    notificationsVM.notificationsData.value = null
                }
            }
        }

    private val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // SCROLL_STATE_TOUCH_SCROLL has the same value as RecyclerView.SCROLL_STATE_DRAGGING,
            // so this flag is set when the user starts dragging.
            if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                isScrolling = true
            }
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            currentItems = layoutManager.childCount
            totalItems = layoutManager.itemCount
            scrollOutItems = layoutManager.findFirstVisibleItemPosition()

            // The visible count plus the first visible position reaches the total only when the
            // last row is on screen. For example, with 20 items and 8 visible starting at position
            // 12, 8 + 12 = 20, which loads the next page.
            if (isScrolling && currentItems + scrollOutItems == totalItems) {
                if (!isLastPage) {
                    isScrolling = false
                    fetchData()
                }
            }
        }
    }
}
