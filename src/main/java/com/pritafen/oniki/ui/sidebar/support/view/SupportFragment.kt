/*
 * Shows a paged list of support tickets, with a debounced text search, a status filter and a
 * bottom sheet for creating a ticket. Every fetch goes through getSupports, which sends
 * currentPage, searchText and searchStatus to SupportVM. supportDataObserver then merges the page
 * into supports, and initViews switches between the list and the two empty-state layouts. Search,
 * filter, creation and onStart reset paging to page 1, while scrolling to the end requests the
 * next page. Observers are attached in onStart and removed in onStop, and the EventBus
 * subscription lasts from onResume until onStop.
 */
package com.pritafen.oniki.ui.sidebar.support.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Support
import com.pritafen.oniki.data.model.request.CreateSupportRequestModel
import com.pritafen.oniki.databinding.FragmentSupportBinding
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.sidebar.support.adapter.OnSupportItemClicked
import com.pritafen.oniki.ui.sidebar.support.adapter.SupportListAdapter
import com.pritafen.oniki.ui.sidebar.support.viewmodel.SupportVM
import com.pritafen.oniki.utils.AddSupport
import com.pritafen.oniki.utils.ToolbarEvent
import com.pritafen.oniki.utils.enums.ToastMessageType
import com.pritafen.oniki.utils.enums.ToolbarActionType

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment<FragmentSupportBinding>(),
    OnSupportItemClicked {

    /**
     * One-based page index sent with each request; the scroll listener advances it and every reset
     * sets it back to 1.
     */
    private var currentPage = 1
    /**
     * Set once the response meta shows the final page; it stops the scroll listener from
     * requesting more.
     */
    private var isLastPage = false

    /**
     * Bottom-sheet layouts inflated once in onCreateView and reused each time a sheet is shown.
     */
    private var addSupportView: View? = null
    private var filterSupportView: View? = null

    private var addSupportBottomDialog: BottomSheetDialog? = null
    private var filterBottomDialog: BottomSheetDialog? = null

    private lateinit var supportsAdapter: SupportListAdapter

    private lateinit var supportVM: SupportVM
    /**
     * Created empty in init; it accumulates every loaded page and is what the adapter is built
     * from.
     */
    private var supports: ArrayList<Support>? = null

    /**
     * A null value means no filter; initViews uses these two to choose between the no-data and
     * no-result layouts.
     */
    private var searchText: String? = null
    private var searchStatus: String? = null

    /**
     * Scroll bookkeeping: isScrolling is set when a drag starts and cleared when a page fetch
     * fires, so one drag triggers at most one fetch.
     */
    private var isScrolling = false
    private var currentItems = 0
    private var totalItems = 0
    private var scrollOutItems = 0


    /**
     * Debounce state for the search box: lastTextEdit is the time of the last edit, and delay is
     * how long the handler waits before running inputFinishChecker.
     */
    var lastTextEdit = 0L
    var delay: Long = 1000
    var handler: Handler = Handler()
    var inputFinishChecker: Runnable? = null

    /**
     * A null model or null data is ignored, which is why both LiveData values are reset to null
     * after being consumed.
     */
    private val supportDataObserver = Observer<BaseModel<ArrayList<Support>>?> { model ->
        model?.data?.let {
            // Page 1 replaces the list and later pages append to it.
            if (currentPage == 1)
                supports?.clear()

            supports?.addAll(it)

            // If meta or both page fields are missing, null == null holds and paging stops after
            // this page.
            if (model.meta?.current_page == model.meta?.last_page)
                isLastPage = true

            initViews()

            // Clearing the value keeps an observer attached again in onStart from receiving the
            // same page a second time.
            supportVM.supportData.value = null
        }
    }

    private val createSupportObserver = Observer<BaseModel<Support>?> {
        if (it?.data != null) {
            // After a ticket is created the list is cleared and fetched again from page 1.
            currentPage = 1
            isLastPage = false
            supports?.clear()
            getSupports()
            customToast.show(
                getString(R.string.success_create_support),
                ToastMessageType.SUCCESS
            )
            supportVM.createSupportData.value = null
            addSupportBottomDialog?.dismiss()
        }
    }

    override fun getViewBinding(): FragmentSupportBinding =
        FragmentSupportBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        addListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both sheets are inflated with the container as parent but not attached, so the same view
        // objects can later be given to setContentView.
        addSupportView = layoutInflater.inflate(
            R.layout.add_ticket_bottom_sheet, container, false
        )

        filterSupportView = layoutInflater.inflate(
            R.layout.ticket_filter_bottom_sheet, container, false
        )


        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * getSupports uses the current search text and status, which are not reset here; paging starts
     * again from page 1.
     */
    override fun onStart() {
        super.onStart()
        currentPage = 1
        isLastPage = false
        supports?.clear()
        // The adapter is notified right after the clear so the list does not show stale rows while
        // the request is pending; it is uninitialized until the first page arrives.
        if (::supportsAdapter.isInitialized) supportsAdapter.notifyDataSetChanged()
        getSupports()
        // Observers are bound to viewLifecycleOwner here and removed in onStop, so each start/stop
        // pair adds and removes them once.
        setObservers()
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here means AddSupport events are only handled between onResume and onStop.
        EventBus.getDefault().unregister(this)
        removeObservers()
    }

    override fun onResume() {
        super.onResume()
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        EventBus.getDefault().post(ToolbarEvent(type = ToolbarActionType.Support))
    }

    private fun init() {
        cache.setLocaleLanguage(requireContext())

        firebaseLogEvent("support_screen")

        // The ViewModel is scoped to this fragment, so its LiveData survives view recreation
        // within the same fragment instance.
        supportVM = ViewModelProvider(this)[SupportVM::class.java]
        supports = arrayListOf()

        binding.rvItemList.addOnScrollListener(recyclerViewScrollListener)
    }

    private fun initViews() {
        // A non-empty list shows the recycler; an empty list shows no-data when there is no search
        // or status filter, and no-result otherwise.
        if (!supports.isNullOrEmpty()) {
            EventBus.getDefault().post(ToolbarEvent(type = ToolbarActionType.Support))

            binding.noData.root.visibility = View.GONE
            binding.noResultData.root.visibility = View.GONE
            binding.rvItemList.visibility = View.VISIBLE
            setSupportsAdapter(supports!!)
        } else {
            if (searchText.isNullOrEmpty() && searchStatus.isNullOrEmpty()) {
                binding.noData.root.visibility = View.VISIBLE
                binding.noResultData.root.visibility = View.GONE
                EventBus.getDefault().post(ToolbarEvent(type = ToolbarActionType.Default))
            } else {
                binding.noData.root.visibility = View.GONE
                binding.noResultData.root.visibility = View.VISIBLE
                EventBus.getDefault().post(ToolbarEvent(type = ToolbarActionType.Support))
            }

            // The image and text belong to the no-result layout, while the create button belongs
            // to the no-data layout.
            val imgNoData = binding.noResultData.root.findViewById<ImageView>(R.id.img_no_data)
            val txtNoData = binding.noResultData.root.findViewById<TextView>(R.id.txt_no_data)
            val btnCreateSupport = binding.noData.root.findViewById<Button>(R.id.btn_create_support)
            binding.rvItemList.visibility = View.GONE

            btnCreateSupport.setOnClickListener {
                showAddSupportBottomSheet()
            }
            imgNoData.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_no_result
                )
            )
            txtNoData.text = getString(R.string.no_result)
        }
    }

    private fun addListeners() {
        binding.imgFilterIcon.setOnClickListener {
            openFilterPage()
        }

        binding.btnSearch.setOnClickListener {
            sendSearch()
        }

        // Runs the search once typing has paused
        inputFinishChecker = Runnable {
            // The runnable is posted delay ms after the last edit, so for an edit at t=0 it runs
            // near t=1000, and 1000 > 0 + 1000 - 500 holds, sending the search.
            if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
                sendSearch()
            }
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            // Each edit posts a new check; onTextChanged removes any pending one first, so only
            // the check from the latest edit survives. Clearing the box therefore also triggers a
            // search, with searchText becoming null.
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null) {
                    inputFinishChecker?.let {
                        lastTextEdit = System.currentTimeMillis()
                        handler.postDelayed(it, delay)
                    }
                }

                // The search button is shown while the box is empty, and the clear button while it
                // has text.
                val length = binding.edtSearch.text.length
                if (length > 0) toggle(true)
                else toggle(false)
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                inputFinishChecker?.let {
                    handler.removeCallbacks(it)
                }
            }

        })

        binding.btnClear.setOnClickListener {
            binding.edtSearch.text.clear()
            toggle(false)
        }
    }

    override fun onClicked(support: Support) {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        // OtherActivity picks its screen from the "other" extra; the selected ticket travels in
        // the "support" extra.
        intent.putExtra("other", "supportDetail")
        intent.putExtra("support", support)
        startActivity(intent)
    }

    private fun setSupportsAdapter(supports: ArrayList<Support>) {
        // Page 1 builds a fresh adapter; later pages keep the existing one and only notify it of
        // the change.
        if (currentPage == 1) {
            supportsAdapter = SupportListAdapter(supports, this, requireContext())
            binding.rvItemList.adapter = supportsAdapter
        } else {
            supportsAdapter.notifyDataSetChanged()
        }
    }

    private fun getSupports() {
        supportVM.getSupports(currentPage, searchText, searchStatus)
    }

    private fun showAddSupportBottomSheet() {
        // The dialog is created once and reused, together with the view inflated in onCreateView.
        if (addSupportBottomDialog == null)
            addSupportBottomDialog = BottomSheetDialog(requireContext())

        val txtSubject = addSupportView!!.findViewById<EditText>(R.id.txt_subject)
        val txtMessage = addSupportView!!.findViewById<EditText>(R.id.txt_message)
        val btnSend = addSupportView!!.findViewById<Button>(R.id.btn_send)

        addSupportBottomDialog?.let {
            it.setContentView(addSupportView!!)
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Setting the listener on each show replaces the previous one. The fields are cleared
            // after any tap, whether or not validation passed.
            btnSend.setOnClickListener { _ ->
                if (createSupportValidate(addSupportBottomDialog!!))
                    supportVM.createSupport(
                        CreateSupportRequestModel(
                            txtSubject.text.toString(),
                            txtMessage.text.toString()
                        )
                    )

                txtSubject.text.clear()
                txtMessage.text.clear()
            }

            it.setCancelable(true)
            it.setContentView(addSupportView!!)
            it.show()
        }
    }

    private fun openFilterPage() {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        // OtherActivity chooses the filter screen from the "other" and "type" extras.
        intent.putExtra("other", "filter")
        intent.putExtra("type", 4)

        startActivity(intent)
    }

    private fun showSupportFilterBottomSheet() {
        if (filterBottomDialog == null)
            filterBottomDialog = BottomSheetDialog(requireContext())

        val btnFilter = filterSupportView!!.findViewById<AppCompatButton>(R.id.btn_filter)
        val checkOpened = filterSupportView!!.findViewById<CheckBox>(R.id.check_opened)
        val checkClosed = filterSupportView!!.findViewById<CheckBox>(R.id.check_closed)
        val txtClearAll = filterSupportView!!.findViewById<TextView>(R.id.txt_support_clear_all)

        filterBottomDialog?.let {
            it.setContentView(filterSupportView!!)
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            it.setCancelable(true)
            it.setContentView(filterSupportView!!)

            btnFilter?.setOnClickListener { _ ->
                it.dismiss()

                // For example, only opened checked gives "opened", only closed checked gives
                // "closed", and both or neither give null, which means no status filter.
                searchStatus = if (checkOpened!!.isChecked && !checkClosed!!.isChecked)
                    "opened"
                else if (checkClosed!!.isChecked && !checkOpened.isChecked)
                    "closed"
                else null

                statusFilter()
            }

            txtClearAll?.setOnClickListener { _ ->
                checkClosed?.isChecked = false
                checkOpened?.isChecked = false

                searchStatus = null

                statusFilter()
            }

            it.show()
        }
    }

    private fun fetchData() {
        // The page is incremented before the request; supportDataObserver appends the result
        // because currentPage is no longer 1.
        currentPage++

        getSupports()
    }

    /**
     * This performs the same reset as onStart but keeps the current searchText, so the status
     * filter combines with any active search.
     */
    private fun statusFilter() {
        currentPage = 1
        isLastPage = false
        supports?.clear()
        if (::supportsAdapter.isInitialized) supportsAdapter.notifyDataSetChanged()
        getSupports()
    }

    private fun sendSearch() {
        currentPage = 1
        isLastPage = false
        supports?.clear()
        if (::supportsAdapter.isInitialized) supportsAdapter.notifyDataSetChanged()
        // The trim only decides emptiness, so "  " becomes null while " abc" is sent untrimmed.
        searchText =
            if (binding.edtSearch.text.toString().trim().isNotEmpty())
                binding.edtSearch.text.toString()
            else null

        getSupports()
    }

    private fun toggle(show: Boolean) {
        // The slide animates only the view with id img_close. bringToFront keeps the clear button
        // above the search button, which may share its position.
        val transition: Transition = Slide(Gravity.END)
        transition.duration = 400
        transition.addTarget(R.id.img_close)
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup, transition)
        binding.btnSearch.visibility = if (show) View.GONE else View.VISIBLE
        binding.btnClear.visibility = if (show) View.VISIBLE else View.GONE
        binding.btnClear.bringToFront()
    }

    /**
     * Checks the subject before the message, stops at the first empty one and shows its error
     * toast. If a field is not found, the safe-call chain gives null, which is not == true, so
     * that check passes.
     */
    private fun createSupportValidate(dialog: BottomSheetDialog): Boolean {
        val txtSubject: EditText? = dialog.findViewById(R.id.txt_subject)
        val txtMessage: EditText? = dialog.findViewById(R.id.txt_message)


        if (txtSubject?.text?.trim()?.isEmpty() == true) {
            customToast.show(
                getString(R.string.wrong_empty_subject),
                ToastMessageType.ERROR
            )
            return false
        }

        if (txtMessage?.text?.trim()?.isEmpty() == true) {
            customToast.show(
                getString(R.string.wrong_empty_message),
                ToastMessageType.ERROR
            )
            return false
        }

        return true
    }

    private val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isScrolling = true
            }
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            // childCount is the number of laid-out rows; with 10 visible, the first visible at 40
            // and 50 in total, 10 + 40 == 50 requests the next page.
            currentItems = binding.rvItemList.layoutManager!!.childCount
            totalItems = binding.rvItemList.layoutManager!!.itemCount
            scrollOutItems =
                (binding.rvItemList.layoutManager!! as LinearLayoutManager).findFirstVisibleItemPosition()

            if (isScrolling && currentItems + scrollOutItems == totalItems && !isLastPage) {
                isScrolling = false
                fetchData()
            }
        }
    }

    private fun setObservers() {
        supportVM.let {
            it.supportData.observe(viewLifecycleOwner, supportDataObserver)
            it.createSupportData.observe(viewLifecycleOwner, createSupportObserver)
        }
    }

    private fun removeObservers() {
        supportVM.let {
            it.supportData.removeObserver(supportDataObserver)
            it.createSupportData.removeObserver(createSupportObserver)
        }
    }

    /**
     * Runs on the main thread because it shows a dialog; it is received only while the fragment is
     * registered in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addSupport(event: AddSupport) {
        showAddSupportBottomSheet()
    }

}
