/*
 * Shows the user's events in three paged tabs: new events, applications and attended events. Each
 * tab has its own RecyclerView, SwipeRefreshLayout, page counter and last-page flag. onViewCreated
 * starts the loads through EventsVM. The LiveData observers attached in onResume append each
 * returned page to the matching list, build a new adapter on page 1 or notify the existing one
 * otherwise, and then set the LiveData back to null. Scroll listeners request the next page when
 * the last row shows, while pull-to-refresh and the refresh helpers reset a tab to page 1.
 * Applying to an event runs through a pricing list and an optional free coupon before opening an
 * event-type screen, and companion flags set elsewhere let the next resume switch tabs, reload
 * lists or show the in-app review prompt.
 */
package com.pritafen.oniki.ui.sidebar.events.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.AdBanner
import com.pritafen.oniki.data.model.Application
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.data.model.FormAnswer
import com.pritafen.oniki.data.model.FormData
import com.pritafen.oniki.data.model.FreePricingCoupon
import com.pritafen.oniki.data.model.Pricing
import com.pritafen.oniki.data.model.Question
import com.pritafen.oniki.data.model.TimeLine
import com.pritafen.oniki.data.model.request.FillFormRequestModel
import com.pritafen.oniki.data.model.response.FillFormResponseEnvelope
import com.pritafen.oniki.databinding.FragmentEventsBinding
import com.pritafen.oniki.databinding.FragmentFormBinding
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.other.WebViewFragment
import com.pritafen.oniki.ui.other.WebViewType
import com.pritafen.oniki.ui.sidebar.events.adapter.PricingListAdapter
import com.pritafen.oniki.ui.sidebar.events.adapter.events.EventsAppliedListAdapter
import com.pritafen.oniki.ui.sidebar.events.adapter.events.EventsAttendedListAdapter
import com.pritafen.oniki.ui.sidebar.events.adapter.events.EventsNewListAdapter
import com.pritafen.oniki.ui.sidebar.events.adapter.events.OnApplicationEventItemClicked
import com.pritafen.oniki.ui.sidebar.events.adapter.events.OnAttendedEventItemClicked
import com.pritafen.oniki.ui.sidebar.events.adapter.events.OnEventItemClicked
import com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsVM
import com.pritafen.oniki.ui.sidebar.live.adapter.QuestionsListAdapter
import com.pritafen.oniki.utils.ConnectToLinkedInEvent
import com.pritafen.oniki.utils.LinkedinLogin
import com.pritafen.oniki.utils.OpenProfilePageEvent
import com.pritafen.oniki.utils.RefreshAfterSocialConnectedEvent
import com.pritafen.oniki.utils.ToolbarEvent
import com.pritafen.oniki.utils.enums.ActionType
import com.pritafen.oniki.utils.enums.QuestionType
import com.pritafen.oniki.utils.enums.SelectedTab
import com.pritafen.oniki.utils.enums.ToastMessageType
import com.pritafen.oniki.utils.enums.ToolbarActionType
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the adapters' three click interfaces itself, so every adapter calls back into this
 * fragment. It is also the single refresh listener for all three swipe layouts and dispatches on
 * selectedTab.
 */
@AndroidEntryPoint
class EventsFragment : Hilt_EventsFragment<FragmentEventsBinding>(), OnEventItemClicked,
    OnAttendedEventItemClicked, OnApplicationEventItemClicked,
    SwipeRefreshLayout.OnRefreshListener {
    private lateinit var eventsVM: EventsVM
    /**
     * Holds the items collected across loaded pages. The list stays null until its first page
     * arrives, which lets the tab switchers tell "not loaded yet" (no empty view) from "loaded and
     * empty" (empty view shown).
     */
    private var events: ArrayList<Event>? = null
    private var attendedEvents: ArrayList<Event>? = null
    private var applications: ArrayList<Application>? = null
    /**
     * Set by onApplyClicked and read by the pricing and coupon steps, which pass it to the
     * event-type screen.
     */
    private var selectedEvent: Event? = null
    /**
     * Pricing and coupon picked during the apply flow. Both are cleared when the event has no
     * pricing, and the coupon is cleared when a paid option is chosen, so values from an earlier
     * apply don't reach the next intent.
     */
    private var selectedPricingId: Int? = null
    private var selectedCoupon: String? = null

    /**
     * The page requested next for each tab. It starts at 1, is raised before each load-more and is
     * reset to 1 on refresh; page 1 is also how the init*Views methods decide to build a fresh
     * adapter.
     */
    private var newEventsCurrentPage = 1
    private var applicationsCurrentPage = 1
    private var attendedEventsCurrentPage = 1

    private lateinit var eventsNewListAdapter: EventsNewListAdapter
    private lateinit var applicationsListAdapter: EventsAppliedListAdapter
    private lateinit var eventsAttendedListAdapter: EventsAttendedListAdapter

    private lateinit var newEventsLayoutManager: LinearLayoutManager
    private lateinit var applicationsLayoutManager: LinearLayoutManager
    private lateinit var attendedEventsLayoutManager: LinearLayoutManager

    /**
     * Set on a touch scroll and cleared when a load-more fires, so one drag asks for at most one
     * extra page per tab.
     */
    var newEventsIsScrolling = false
    var applicationsIsScrolling = false
    var attendedEventsIsScrolling = false

    /**
     * Values taken from the layout managers, recomputed on every onScrolled call and used only by
     * the end-of-list test in the scroll listeners.
     */
    var newEventsCurrentItems = 0
    var applicationsCurrentItems = 0
    var attendedEventsCurrentItems = 0

    var newEventsTotalItems = 0
    var applicationsTotalItems = 0
    var attendedEventsTotalItems = 0

    var newEventsScrollOutItems = 0
    var applicationsScrollOutItems = 0
    var attendedEventsScrollOutItems = 0

    /**
     * Set once a response has current_page equal to last_page. It blocks further load-more
     * requests until a refresh clears it.
     */
    private var newEventsIsLastPage = false
    private var applicationsIsLastPage = false
    private var attendedEventsIsLastPage = false

    private lateinit var newEventsScrollListener: RecyclerView.OnScrollListener
    private lateinit var applicationsScrollListener: RecyclerView.OnScrollListener
    private lateinit var attendedEventsScrollListener: RecyclerView.OnScrollListener

    /**
     * The review request starts when the view is created. reviewInfo stays null unless that
     * request succeeds, in which case showReviewDialog launches nothing.
     */
    private lateinit var request: Task<ReviewInfo>
    private var reviewInfo: ReviewInfo? = null
    private lateinit var manager: ReviewManager


    override fun getViewBinding(): FragmentEventsBinding = FragmentEventsBinding.inflate(layoutInflater)

    /**
     * The order matters. init creates the view model and layout managers that the later calls use,
     * and resetVariables runs before the first loads so each tab starts at page 1. Results of
     * these four requests are delivered only once onResume attaches the observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        resetVariables()
        addListeners()
        getAttendedEvents()
        getEvents()
        getApplications()
        getBanner()
        initReviewManager()
    }

    override fun onResume() {
        super.onResume()
        // Observers are attached on every resume and removed in onStop. Results that arrive while
        // the fragment is stopped stay in the LiveData and are delivered here.
        addObserver()
        // onResume can run again without an onStop in between (after only onPause), so registering
        // twice is avoided.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Asks the host toolbar to show the filter action for this screen. The tab switchers and
        // onActivityResult post the same event.
        EventBus.getDefault().post(ToolbarEvent(ToolbarActionType.Filter))
        // refreshLists clears refreshFlag and selects a tab, and selecting a tab runs that tab's
        // switcher.
        if (refreshFlag)
            refreshLists()
        // A pending REVIEW has already made refreshLists choose the attended tab above. The
        // delayed prompt then resets actionType to OTHER.
        if (actionType == ActionType.REVIEW)
            showReviewDialog()
        if (actionType == ActionType.CANCEL) {
            // Reset like REVIEW, so only the resume right after a cancellation reloads the lists.
            actionType = ActionType.OTHER
            refreshApplicationsList()
            refreshNewEventsList()
        }
    }


    /**
     * Undoes onResume: the observers come off and EventBus is unregistered, so refreshEvent is not
     * delivered while the fragment is stopped.
     */
    override fun onStop() {
        super.onStop()
        removeObserver()
        EventBus.getDefault().unregister(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 999 comes back from the application form screen that onApplicationEventFormClicked
        // starts from this fragment. The applications tab is then reloaded from page 1.
        if (requestCode == 999) {
            applicationsCurrentPage = 1
            applicationsIsLastPage = false
            applications?.clear()
            getApplications()
            EventBus.getDefault().post(ToolbarEvent(ToolbarActionType.Filter))
        }


    }

    /**
     * Sets the locale, gets EventsVM scoped to this fragment and builds the tabs. The tab order (0
     * new, 1 applications, 2 attended) must match the position switch in addListeners and the
     * getTabAt indexes in refreshLists.
     */
    private fun init() {
        cache.setLocaleLanguage(requireContext())
        eventsVM = ViewModelProvider(this)[EventsVM::class.java]
        // selectedTab lives in the companion, so it outlives this view and is reset here to match
        // the first tab.
        selectedTab = SelectedTab.NewEvent
        binding.eventTabs.removeAllTabs()
        binding.eventTabs.addTab(
            binding.eventTabs.newTab().setText(getString(R.string.tab_new_events))
        )
        binding.eventTabs.addTab(
            binding.eventTabs.newTab().setText(getString(R.string.tab_applications))
        )
        binding.eventTabs.addTab(
            binding.eventTabs.newTab().setText(getString(R.string.tab_attended_events))
        )

        // Each list keeps its layout manager in a field because its scroll listener reads the
        // child count, item count and first visible position from it.
        attendedEventsLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        newEventsLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        applicationsLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rwEventsAttended.layoutManager = attendedEventsLayoutManager
        binding.rwEventsNews.layoutManager = newEventsLayoutManager
        binding.rwEventsApplications.layoutManager = applicationsLayoutManager
    }

    /**
     * Fetches a ReviewInfo ahead of time so the prompt can be launched later without waiting. A
     * failed request leaves reviewInfo null.
     */
    private fun initReviewManager() {
        manager = ReviewManagerFactory.create(requireActivity())
        request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            }
        }
    }

    private fun showReviewDialog() {
        // Waits three seconds on the main thread, and the isAdded check skips the prompt if the
        // fragment was detached in the meantime. actionType is reset before the launch, so each
        // REVIEW signal asks for the prompt once, even when reviewInfo is missing.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded) return@postDelayed
            actionType = ActionType.OTHER
            if (reviewInfo != null)
                manager.launchReviewFlow(requireActivity(), reviewInfo!!)
                    .addOnCompleteListener {
                    }
                    .addOnFailureListener {
                    }

        }, 3000)


    }


    /**
     * Each of these wrappers passes the tab's current page to EventsVM, and the result arrives
     * through the matching LiveData observer.
     */
    private fun getAttendedEvents() {
        eventsVM.getAttendedEvents(attendedEventsCurrentPage)
    }

    private fun getEvents() {
        eventsVM.getEvents(newEventsCurrentPage)
    }

    private fun getApplications() {
        eventsVM.getApplications(applicationsCurrentPage)
    }

    private fun getBanner() {
        eventsVM.getBanner()
    }

    private fun getSurveyForm(formId: Int) {
        eventsVM.getSurveyForm(formId)
    }

    private fun getPricingList(eventId: Int) {
        eventsVM.getPricingList(eventId)
    }

    /**
     * With a null id (no selected event) no request is sent, and the apply flow stops at this
     * step.
     */
    private fun getFreeCoupon(eventId: Int?) {
        if (eventId != null) eventsVM.getFreeCoupon(eventId)
    }


    /**
     * Switches to the attended tab. It shows only that swipe layout and hides the empty view, then
     * shows the empty view again only if the list has loaded and is empty; a null list shows
     * nothing.
     */
    private fun attendedEventsList() {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.ITEM_NAME, "attendeds_screen")
            param(FirebaseAnalytics.Param.CONTENT, "attendeds_screen")
        }
        selectedTab = SelectedTab.AttendedEvent
        binding.noData.root.visibility = View.GONE
        binding.srApplicationEventsRefresh.visibility = View.GONE
        binding.srAttendedEventsRefresh.visibility = View.VISIBLE
        binding.srNewEventsRefresh.visibility = View.GONE
        if (attendedEvents != null && attendedEvents!!.isEmpty()) {
            showNoDataView(getString(R.string.no_attended_added), R.drawable.ic_no_event_icon)
        }
        EventBus.getDefault().post(ToolbarEvent(ToolbarActionType.Filter))
    }

    /**
     * Switches to the applications tab with the same show/hide rules as attendedEventsList.
     */
    private fun applicationsEventsList() {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.ITEM_NAME, "applications_screen")
            param(FirebaseAnalytics.Param.CONTENT, "applications_screen")
        }
        selectedTab = SelectedTab.Applications
        binding.noData.root.visibility = View.GONE
        binding.srApplicationEventsRefresh.visibility = View.VISIBLE
        binding.srAttendedEventsRefresh.visibility = View.GONE
        binding.srNewEventsRefresh.visibility = View.GONE
        if (applications != null && applications!!.isEmpty()) {
            showNoDataView(getString(R.string.no_applications_added), R.drawable.ic_no_event_icon)
        }
        EventBus.getDefault().post(ToolbarEvent(ToolbarActionType.Filter))

    }

    /**
     * Switches to the new-events tab with the same rules. It is also run from the events observer
     * after each page, so the empty view follows the latest data.
     */
    private fun newEventsList() {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.ITEM_NAME, "new_events_screen")
            param(FirebaseAnalytics.Param.CONTENT, "new_events_screen")
        }
        selectedTab = SelectedTab.NewEvent
        binding.noData.root.visibility = View.GONE
        binding.srApplicationEventsRefresh.visibility = View.GONE
        binding.srAttendedEventsRefresh.visibility = View.GONE
        binding.srNewEventsRefresh.visibility = View.VISIBLE
        if (events != null && events!!.isEmpty()) {
            showNoDataView(getString(R.string.no_new_event), R.drawable.ic_no_event_icon)
        }
        EventBus.getDefault().post(ToolbarEvent(ToolbarActionType.Filter))

    }

    /**
     * Page 1 builds a new adapter over the given list. Later pages only call notifyDataSetChanged,
     * after the observer has appended to the list that was passed in on page 1.
     */
    private fun initAttendedEventsViews(attendedEvents: ArrayList<Event>) {
        binding.srAttendedEventsRefresh.isRefreshing = false
        if (attendedEventsCurrentPage == 1) {
            eventsAttendedListAdapter = EventsAttendedListAdapter(attendedEvents, this, requireContext())
            binding.rwEventsAttended.adapter = eventsAttendedListAdapter
        } else {
            eventsAttendedListAdapter.notifyDataSetChanged()
        }
    }

    private fun initApplicationsEventsViews(applications: ArrayList<Application>) {
        binding.srApplicationEventsRefresh.isRefreshing = false
        if (applicationsCurrentPage == 1) {
            applicationsListAdapter = EventsAppliedListAdapter(applications, this, requireContext())
            binding.rwEventsApplications.adapter = applicationsListAdapter
        } else {
            applicationsListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The user's LinkedIn fields are read from the cache only when the page-1 adapter is built. A
     * change to them therefore shows after a reload from page 1, such as the one refreshEvent
     * does.
     */
    private fun initNewEventsViews(events: ArrayList<Event>) {
        binding.srNewEventsRefresh.isRefreshing = false
        if (newEventsCurrentPage == 1) {
            if (selectedTab == SelectedTab.NewEvent) newEventsList()
            val linkedinSocialAccount = cache.user.linkedinSocialAccount
            val linkedin = cache.user.linkedin
            eventsNewListAdapter = EventsNewListAdapter(events, this, linkedinSocialAccount, linkedin, requireContext())
            binding.rwEventsNews.adapter = eventsNewListAdapter
        } else {
            eventsNewListAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Raises the page before requesting, so the request is for the next unseen page: after page 1
     * has loaded, this asks for page 2.
     */
    private fun fetchAttendedEventData() {
        attendedEventsCurrentPage += 1
        getAttendedEvents()
    }

    private fun fetchNewEventData() {
        newEventsCurrentPage += 1
        getEvents()
    }

    private fun fetchApplicationEventData() {
        applicationsCurrentPage += 1
        getApplications()
    }

    /**
     * Clears the collected list and notifies the adapter, if one exists yet, so the old rows
     * disappear before the new page arrives. Because the page is back at 1, the observer then
     * builds a fresh adapter.
     */
    private fun refreshAttendedEventsList() {
        attendedEventsCurrentPage = 1
        attendedEventsIsLastPage = false
        attendedEvents?.clear()
        if (::eventsAttendedListAdapter.isInitialized) eventsAttendedListAdapter.notifyDataSetChanged()
        getAttendedEvents()
    }

    private fun refreshApplicationsList() {
        applicationsCurrentPage = 1
        applicationsIsLastPage = false
        applications?.clear()
        if (::applicationsListAdapter.isInitialized) applicationsListAdapter.notifyDataSetChanged()
        getApplications()
    }

    private fun refreshNewEventsList() {
        newEventsCurrentPage = 1
        newEventsIsLastPage = false
        events?.clear()
        if (::eventsNewListAdapter.isInitialized) eventsNewListAdapter.notifyDataSetChanged()
        getEvents()

    }

    /**
     * The banner height is a quarter of the screen width, so a 1080 px wide screen gives 270 px.
     * Only the first banner is used: it is visible only when is_active is true, and a click opens
     * the web view only if it has an external URL.
     */
    private fun initBanner(banners: ArrayList<AdBanner>) {
        if (banners.isNotEmpty()) {
            val adBannerHeight = (requireContext().resources.displayMetrics.widthPixels * 0.250)
            binding.adBanner.layoutParams.height = adBannerHeight.toInt()
            binding.adBanner.visibility =
                if (banners.isNotEmpty() && banners.first().is_active == true) View.VISIBLE else View.GONE
            banners.first().path?.let {
                Glide.with(requireContext()).load(it).placeholder(R.drawable.ic_placeholder)
                    .into(binding.adBanner)
            }

            binding.adBanner.setOnClickListener {
                if (!banners.first().external_url.isNullOrEmpty()) {
                    firebaseLogEvent("eventHeaderBanner_clicked")
                    val intent = Intent(requireContext(), OtherActivity::class.java)
                    intent.putExtra("other", "webView")
                    intent.putExtra("title", "")
                    intent.putExtra("link", banners.first().external_url)
                    WebViewFragment.webViewType = WebViewType.Other
                    startActivity(intent)
                }
            }
        }

    }

    /**
     * Fills the shared empty view's image and text for whichever tab asked. Hiding it is left to
     * the tab switchers.
     */
    private fun showNoDataView(message: String, icon: Int) {
        val imgNoData = binding.noData.root.findViewById<ImageView>(R.id.img_no_data)
        val txtNoData = binding.noData.root.findViewById<TextView>(R.id.txt_no_data)
        binding.noData.root.visibility = View.VISIBLE
        imgNoData.setImageDrawable(ContextCompat.getDrawable(requireContext(), icon))
        txtNoData.text = message

    }

    /**
     * Fragment fields can outlive a destroyed view, so the page state is reset here before the new
     * view's first loads. The lists are cleared in place rather than set to null.
     */
    private fun resetVariables() {
        attendedEventsCurrentPage = 1
        applicationsCurrentPage = 1
        newEventsCurrentPage = 1
        newEventsIsLastPage = false
        applicationsIsLastPage = false
        attendedEventsIsLastPage = false
        events?.clear()
        applications?.clear()
        attendedEvents?.clear()

    }


    /**
     * Uses up refreshFlag and picks a tab: attended (index 2) when a review is pending, otherwise
     * applications (index 1). Selecting the tab fires onTabSelected and its switcher, but if the
     * tab is already selected only onTabReselected runs, which does nothing.
     */
    private fun refreshLists() {
        refreshFlag = false
        if (actionType == ActionType.REVIEW) {
            selectedTab = SelectedTab.AttendedEvent
            val tab = binding.eventTabs.getTabAt(2)
            tab?.select()

        } else {
            selectedTab = SelectedTab.Applications
            val tab = binding.eventTabs.getTabAt(1)
            tab?.select()
        }
    }

    /**
     * A null or empty question list opens no dialog. Finish runs two checks in order: every
     * required question needs an answer, then every checklist answer must meet minChoices. Only
     * after both pass is the dialog dismissed and the answers sent, and fillFormDataObserver
     * handles the result.
     */
    private fun showSurveyFormDialog(eventId: Int, questions: ArrayList<Question>?) {
        if (questions.isNullOrEmpty()) return
        val dialog = Dialog(requireContext())
        // This local binding hides the fragment's binding, so every binding reference in this
        // method points at the form layout.
        val binding = FragmentFormBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        binding.rcwForm.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.btnClose.visibility = View.VISIBLE
        val adapter = QuestionsListAdapter(questions, requireContext())
        binding.rcwForm.adapter = adapter

        binding.btnFinish.setOnClickListener {

            if (!checkForRequiredQuestions(questions, adapter.answers)) {
                getCustomToast().show(
                    getString(R.string.wrong_required_question),
                    ToastMessageType.ERROR
                )
                return@setOnClickListener
            } else if (!checkForQuestionOptions(questions, adapter)) {
                return@setOnClickListener
            }
            dialog.dismiss()
            eventsVM.fillForm(eventId, FillFormRequestModel(adapter.answers))
        }

        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The sheet height is 80% of the screen height, so 2000 px gives 1600 px. Next needs a
     * selection. An option whose is_free is the string "1" goes through the free-coupon request,
     * whose observer opens the event-type screen; any other option clears the coupon and opens
     * that screen directly.
     */
    private fun showPricingListBottomSheet(pricingList: ArrayList<Pricing>) {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_pricing_list, null)
        val dialog = BottomSheetDialog(requireContext())
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val adBannerHeight = (requireContext().resources.displayMetrics.heightPixels * 0.8)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, adBannerHeight.toInt()
        )
        val rcPricingList = view.findViewById<RecyclerView>(R.id.rc_pricing_list)
        val btnNext = view.findViewById<Button>(R.id.btn_next)
        val adapter = PricingListAdapter(pricingList, requireContext())
        btnNext.setOnClickListener {
            if (adapter.selectedItem == null) {
                getCustomToast().show(
                    getString(R.string.pricing_list_title),
                    ToastMessageType.ERROR
                )
                return@setOnClickListener
            }
            selectedPricingId = adapter.selectedItem?.id
            if (adapter.selectedItem?.is_free == "1")
                getFreeCoupon(selectedEvent?.id)
            else {
                selectedCoupon = null
                openSelectEventType()
            }
            dialog.dismiss()
        }
        rcPricingList.layoutManager = LinearLayoutManager(dialog.context, LinearLayoutManager.VERTICAL, false)
        rcPricingList.adapter = adapter
        dialog.setCancelable(true)
        dialog.setContentView(view, params)
        dialog.show()
    }


    /**
     * Does nothing when no event is selected. The screen is started from the activity with code
     * 222, so its result goes to the host activity and not to this fragment's onActivityResult,
     * which handles only 999.
     */
    private fun openSelectEventType() {
        selectedEvent?.let {
            val intent = Intent(requireContext(), OtherActivity::class.java)
            intent.putExtra("other", "chooseEventType")
            intent.putExtra("event", it)
            intent.putExtra("selectedPricingId", selectedPricingId)
            intent.putExtra("selectedCoupon", selectedCoupon)
            requireActivity().startActivityForResult(intent, 222)
        }

    }

    /**
     * Hands the token to any EventBus subscriber of ConnectToLinkedInEvent.
     */
    private fun connectToLinkedIn(token: String) {
        EventBus.getDefault().post(ConnectToLinkedInEvent(token))
    }

    /**
     * Returns the refs of the questions whose options mark them required, and returns null only
     * when questions is null.
     */
    private fun getRequiredQuestions(questions: ArrayList<Question>?): ArrayList<Int?>? {
        return questions?.filter { it.options?.required == true }?.mapTo(arrayListOf()) { it.ref }
    }

    /**
     * Returns true when every required ref has at least one answer with that question_ref. For
     * example, required refs [3, 5] with answers for 3 and 7 give false; a null question list
     * passes.
     */
    private fun checkForRequiredQuestions(
        questions: ArrayList<Question>?,
        answers: ArrayList<FormAnswer>
    ): Boolean {
        val requiredQuestionRefs = getRequiredQuestions(questions) ?: return true
        return requiredQuestionRefs.map { ref ->
            answers.any { it.question_ref == ref }
        }.none { !it }
    }

    /**
     * Checks only checklist questions whose answer is a non-empty list. An answer with fewer items
     * than minChoices (a missing minChoices counts as 0) shows a toast naming the question's
     * 1-based visible position, and the check stops at that first failure. For example, minChoices
     * 2 with one ticked item fails, while empty or missing answers pass here.
     */
    private fun checkForQuestionOptions(
        questions: ArrayList<Question>?,
        adapter: QuestionsListAdapter
    ): Boolean {
        questions?.filter { it.type == QuestionType.CHECKLIST.type }?.map {
            val position = adapter.getVisiblePosition(questions.indexOf(it))
            val answer = adapter.answers.firstOrNull { ans -> ans.question_ref == it.ref }
            if (answer?.answer is ArrayList<*> && !(answer.answer as ArrayList<*>).isNullOrEmpty()) {

                if ((answer.answer as ArrayList<*>).size < (it.options?.minChoices ?: 0)) {
                    getCustomToast().show(
                        getString(
                            R.string.question_min_choices, position + 1,
                            it.options?.minChoices ?: 0
                        ), ToastMessageType.ERROR
                    )
                    return false
                }
            }

        }
        return true
    }

    /**
     * Delivered on the main thread. It reloads new events from page 1, so the adapter is rebuilt
     * with the LinkedIn fields currently in the cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshAfterSocialConnectedEvent) {
        newEventsCurrentPage = 1
        newEventsIsLastPage = false
        events?.clear()
        if (::eventsNewListAdapter.isInitialized) eventsNewListAdapter.notifyDataSetChanged()
        getEvents()
    }

    /**
     * Appends the page and marks the last page when current_page equals last_page; both being null
     * also counts as equal and stops paging. It then builds or notifies the adapter and reruns the
     * tab switcher so the empty view matches. Clearing the LiveData afterwards keeps a later
     * re-observe in onResume from appending the same page twice.
     */
    private val eventsDataObserver = Observer<BaseModel<ArrayList<Event>>> { it ->
        it?.let { baseModel ->
            baseModel.data?.let { data ->
                if (events == null) events = arrayListOf()
                events?.addAll(data)
                if (baseModel.meta?.current_page == baseModel.meta?.last_page)
                    newEventsIsLastPage = true
                initNewEventsViews(events!!)
                if (selectedTab == SelectedTab.NewEvent) newEventsList()
                eventsVM.eventsData.value = null
            }
        }
    }

    /**
     * Follows the same append, last-page and reset steps as eventsDataObserver, for the attended
     * tab.
     */
    private val attendedEventsDataObserver = Observer<BaseModel<ArrayList<Event>>> {
        it?.let { baseModel ->
            baseModel.data?.let { data ->
                if (attendedEvents == null) attendedEvents = arrayListOf()
                attendedEvents?.addAll(data)
                if (baseModel.meta?.current_page == baseModel.meta?.last_page)
                    attendedEventsIsLastPage = true
                initAttendedEventsViews(attendedEvents!!)
                if (selectedTab == SelectedTab.AttendedEvent) attendedEventsList()
                eventsVM.attendedEventsData.value = null
            }
        }
    }

    /**
     * Follows the same steps as eventsDataObserver, for the applications tab.
     */
    private val applicationsEventDataObserver =
        Observer<BaseModel<ArrayList<Application>>> { it ->
            it?.let { baseModel ->
                baseModel.data?.let { data ->
                    if (applications == null) applications = arrayListOf()
                    applications?.addAll(data)
                    if (baseModel.meta?.current_page == baseModel.meta?.last_page)
                        applicationsIsLastPage = true
                    initApplicationsEventsViews(applications!!)
                    if (selectedTab == SelectedTab.Applications) applicationsEventsList()
                    eventsVM.applicationsEventData.value = null
                }
            }
        }
    /**
     * The request was sent with a form id, but the dialog is given the attended adapter's
     * surveyEventID as its event id. When that value is null, no dialog opens.
     */
    private val surveyFormDataObserver = Observer<BaseModel<FormData>> {
        it?.let { baseModel ->
            baseModel.data?.let { formData ->
                eventsAttendedListAdapter.surveyEventID?.let { it1 ->
                    showSurveyFormDialog(
                        it1,
                        formData.questions
                    )
                }
                eventsVM.surveyFormData.value = null
            }
        }
    }

    /**
     * Any non-null result counts as success: it shows a toast and reloads the attended events from
     * page 1.
     */
    private val fillFormDataObserver = Observer<BaseModel<FillFormResponseEnvelope>> {
        it?.let {
            getCustomToast().show(
                getString(R.string.success_filed_survey_form),
                ToastMessageType.SUCCESS
            )
            refreshAttendedEventsList()
            eventsVM.fillFormData.value = null
        }
    }

    private val bannerDataObserver = Observer<BaseModel<ArrayList<AdBanner>>> {
        it?.let { baseModel ->
            baseModel.data?.let { banners ->
                initBanner(banners)
                eventsVM.bannerData.value = null
            }
        }
    }
    /**
     * An empty pricing list skips the sheet: pricing and coupon are cleared and the event-type
     * screen opens at once.
     */
    private val pricingListDataObserver = Observer<BaseModel<ArrayList<Pricing>>> {
        it?.let { baseModel ->
            baseModel.data?.let { data ->
                if (data.isNotEmpty()) {
                    showPricingListBottomSheet(data)
                } else {
                    selectedPricingId = null
                    selectedCoupon = null
                    openSelectEventType()
                }
                eventsVM.pricingListData.value = null
            }
        }
    }
    /**
     * When the response has no code, selectedCoupon keeps its earlier value, and the event-type
     * screen opens in either case.
     */
    private val freeCouponDataObserver = Observer<BaseModel<FreePricingCoupon>> {
        it?.let { baseModel ->
            baseModel.data?.let { data ->
                data.code?.let { code ->
                    selectedCoupon = code
                }
                openSelectEventType()
                eventsVM.freeCouponData.value = null
            }
        }
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they also drop off when the view is
     * destroyed; removeObserver in onStop takes them off sooner.
     */
    private fun addObserver() {
        eventsVM.eventsData.observe(viewLifecycleOwner, eventsDataObserver)
        eventsVM.attendedEventsData.observe(viewLifecycleOwner, attendedEventsDataObserver)
        eventsVM.applicationsEventData.observe(viewLifecycleOwner, applicationsEventDataObserver)
        eventsVM.surveyFormData.observe(viewLifecycleOwner, surveyFormDataObserver)
        eventsVM.fillFormData.observe(viewLifecycleOwner, fillFormDataObserver)
        eventsVM.bannerData.observe(viewLifecycleOwner, bannerDataObserver)
        eventsVM.pricingListData.observe(viewLifecycleOwner, pricingListDataObserver)
        eventsVM.freeCouponData.observe(viewLifecycleOwner, freeCouponDataObserver)
    }

    private fun removeObserver() {
        eventsVM.eventsData
            .removeObserver(eventsDataObserver)
        eventsVM.attendedEventsData
            .removeObserver(attendedEventsDataObserver)
        eventsVM.applicationsEventData
            .removeObserver(applicationsEventDataObserver)
        eventsVM.surveyFormData
            .removeObserver(surveyFormDataObserver)
        eventsVM.fillFormData
            .removeObserver(fillFormDataObserver)
        eventsVM.bannerData
            .removeObserver(bannerDataObserver)
        eventsVM.pricingListData
            .removeObserver(pricingListDataObserver)
        eventsVM.freeCouponData
            .removeObserver(freeCouponDataObserver)

    }


    private fun addListeners() {
        binding.eventTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The positions follow the order in which init added the tabs.
                when (binding.eventTabs.selectedTabPosition) {
                    0 -> newEventsList()
                    1 -> applicationsEventsList()
                    2 -> attendedEventsList()
            }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Asks for the next page when the visible count plus the first visible position reaches
        // the item count. For example, 6 visible rows starting at position 14 of 20 make 20, which
        // fires the request, but only after a touch scroll and while not on the last page.
        attendedEventsScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                attendedEventsCurrentItems = attendedEventsLayoutManager.childCount
                attendedEventsTotalItems = attendedEventsLayoutManager.itemCount
                attendedEventsScrollOutItems = attendedEventsLayoutManager.findFirstVisibleItemPosition()
                if (attendedEventsIsScrolling && attendedEventsCurrentItems + attendedEventsScrollOutItems == attendedEventsTotalItems && !attendedEventsIsLastPage) {
                    attendedEventsIsScrolling = false
                    fetchAttendedEventData()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // AbsListView's touch-scroll constant has the same value as RecyclerView's
                // dragging state, so this test detects a finger drag.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    attendedEventsIsScrolling = true
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        }
        // Uses the same end-of-list test as the attended listener, for new events.
        newEventsScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                newEventsCurrentItems = newEventsLayoutManager.childCount
                newEventsTotalItems = newEventsLayoutManager.itemCount
                newEventsScrollOutItems = newEventsLayoutManager.findFirstVisibleItemPosition()
                if (newEventsIsScrolling && newEventsCurrentItems + newEventsScrollOutItems == newEventsTotalItems && !newEventsIsLastPage) {
                    newEventsIsScrolling = false
                    fetchNewEventData()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    newEventsIsScrolling = true
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        }
        // Uses the same end-of-list test as the attended listener, for applications.
        applicationsScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                applicationsCurrentItems = applicationsLayoutManager.childCount
                applicationsTotalItems = applicationsLayoutManager.itemCount
                applicationsScrollOutItems = applicationsLayoutManager.findFirstVisibleItemPosition()
                if (applicationsIsScrolling && applicationsCurrentItems + applicationsScrollOutItems == applicationsTotalItems && !applicationsIsLastPage) {
                    applicationsIsScrolling = false
                    fetchApplicationEventData()
                }
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    applicationsIsScrolling = true
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        }
        binding.rwEventsAttended.addOnScrollListener(attendedEventsScrollListener)
        binding.rwEventsNews.addOnScrollListener(newEventsScrollListener)
        binding.rwEventsApplications.addOnScrollListener(applicationsScrollListener)
        // A single handler serves all three layouts; onRefresh picks the list by selectedTab,
        // which matches the visible layout.
        binding.srNewEventsRefresh.setOnRefreshListener(this)
        binding.srAttendedEventsRefresh.setOnRefreshListener(this)
        binding.srApplicationEventsRefresh.setOnRefreshListener(this)

    }

    /**
     * Opens the event details screen in OtherActivity, started from the activity with code 222.
     */
    override fun onClicked(itemID: Int) {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "eventDetails")
        intent.putExtra("eventId", itemID)
        requireActivity().startActivityForResult(intent, 222)
    }

    /**
     * Starts the apply flow by remembering the event. The pricing observer then chooses between
     * the pricing sheet and the event-type screen.
     */
    override fun onApplyClicked(event: Event) {
        selectedEvent = event
        getPricingList(event.id)
    }

    /**
     * When the dialog is dismissed, a non-null token from LinkedinLogin is passed on through
     * connectToLinkedIn.
     */
    override fun onLinkedInConnectClicked() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.fragment_web_view)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        LinkedinLogin.initiateLinkedInLogin(dialog)
        dialog.setOnDismissListener {
            LinkedinLogin.getTokenCode().let {
                if (it != null) connectToLinkedIn(it)
            }
        }
        dialog.setCancelable(false)
    }

    override fun onOpenProfilePage() {
        EventBus.getDefault().post(OpenProfilePageEvent())
    }

    override fun onApplicationEventItemClicked(eventId: Int, application: Application?) {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "applicationDetails")
        intent.putExtra("eventId", eventId)
        intent.putExtra("application", application)
        requireActivity().startActivityForResult(intent, 222)
    }

    /**
     * Unlike the other screens, this one is started from the fragment with code 999, so its result
     * reaches this fragment's onActivityResult and reloads the applications.
     */
    override fun onApplicationEventFormClicked(itemID: Int) {
        val intent = Intent(context, OtherActivity::class.java)
        intent.putExtra("other", "form")
        intent.putExtra("applicationId", itemID)
        startActivityForResult(intent, 999)
    }

    /**
     * Builds the payment page link with the application id in its query and sets webViewType on
     * the WebViewFragment companion before starting the web view.
     */
    override fun onApplicationEventTicketClicked(itemID: Int) {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "webView")
        val link = "https://app.events-portal.example/api/pay?application_id=%s&from_mobile=1".format(itemID)
        intent.putExtra("link", link)
        intent.putExtra("title", "Payment")
        WebViewFragment.webViewType = WebViewType.Payment
        startActivity(intent)
    }

    /**
     * Passes the application's timeline list, which may be null, to the history screen.
     */
    override fun onApplicationEventStatusClicked(timeLines: ArrayList<TimeLine>?) {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "eventHistory")
        intent.putExtra("timeLine", timeLines)
        requireActivity().startActivityForResult(intent, 222)
    }

    override fun onAttendedItemClicked(itemID: Int) {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "attendedEventDetails")
        intent.putExtra("id", itemID)
        requireActivity().startActivityForResult(intent, 222)
    }

    /**
     * Only requests the form; the dialog opens from surveyFormDataObserver once the data arrives.
     */
    override fun onAttendedSurveyClicked(formID: Int) {
        getSurveyForm(formID)
    }

    /**
     * Any other tab value does nothing here.
     */
    override fun onRefresh() {
        when (selectedTab) {
            SelectedTab.AttendedEvent -> refreshAttendedEventsList()
            SelectedTab.Applications -> refreshApplicationsList()
            SelectedTab.NewEvent -> refreshNewEventsList()
            else -> {}
        }
    }

    /**
     * Companion state shared by all instances and set from other screens. selectedTab survives
     * view recreation, and refreshFlag and actionType are read in onResume.
     */
    companion object {
        var selectedTab = SelectedTab.NewEvent
        var refreshFlag = false // when set, the next resume switches to the matching tab
        var actionType = ActionType.OTHER
    }
}
