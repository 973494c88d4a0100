/*
 * Shows one filtered result list (new events, attended events or applications), chosen by the
 * "type" argument, with the matching filter passed as a serializable envelope. init reads both and
 * requests page 1 through EventsVM. The LiveData observers attached in onStart append each page to
 * a fragment-owned list, mark the last page and pass the list to a render method, which builds the
 * adapter on page 1 and only notifies it afterwards. Scroll listeners ask for the next page once
 * the user has dragged to the bottom. Item callbacks open OtherActivity screens, the survey
 * dialog, or the pricing sheet and free-coupon flow, or they post EventBus events; each observer
 * clears its LiveData after consuming data.
 */
package com.pritafen.oniki.ui.sidebar.events.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Application
import com.pritafen.oniki.data.model.ApplicationsFilter
import com.pritafen.oniki.data.model.AttendedEventsFilter
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.data.model.FormData
import com.pritafen.oniki.data.model.FreePricingCoupon
import com.pritafen.oniki.data.model.NewEventsFilter
import com.pritafen.oniki.data.model.Pricing
import com.pritafen.oniki.data.model.Question
import com.pritafen.oniki.data.model.TimeLine
import com.pritafen.oniki.data.model.request.FillFormRequestModel
import com.pritafen.oniki.data.model.response.FillFormResponseEnvelope
import com.pritafen.oniki.databinding.FragmentFilterResultBinding
import com.pritafen.oniki.databinding.FragmentFormBinding
import com.pritafen.oniki.ui.other.OtherActivity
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
import com.pritafen.oniki.utils.enums.SelectedTab
import com.pritafen.oniki.utils.enums.ToastMessageType
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the click target for all three list adapters, so one fragment serves whichever tab the
 * arguments select; the render methods make only that tab's RecyclerView visible.
 */
@AndroidEntryPoint
class FilterResultsFragment :
    Hilt_FilterResultsFragment<FragmentFilterResultBinding>(),
    OnEventItemClicked, OnApplicationEventItemClicked, OnAttendedEventItemClicked {
    private lateinit var eventsVM: EventsVM
    /**
     * Accumulated pages of attended events. Observers append to this list, and the render method
     * passes this same list object to the adapter on page 1, so later pages depend on it never
     * being replaced.
     */
    private lateinit var attendedEvents: ArrayList<Event>
    private lateinit var events: ArrayList<Event>
    private lateinit var applications: ArrayList<Application>
    /**
     * Tab selector from the "type" argument, compared with SelectedTab values in init; a value
     * that matches none leaves every list unloaded.
     */
    private var type: Int? = null
    private lateinit var eventsNewListAdapter: EventsNewListAdapter
    private lateinit var eventsAttendedListAdapter: EventsAttendedListAdapter
    private lateinit var applicationsListAdapter: EventsAppliedListAdapter
    private lateinit var attendedEventsLayoutManager: LinearLayoutManager
    private lateinit var newEventsLayoutManager: LinearLayoutManager
    private lateinit var applicationsLayoutManager: LinearLayoutManager
    /**
     * Scroll-position snapshot for the attended list, refreshed on every onScrolled: the attached
     * child count, the adapter item count and the first visible position.
     */
    var attendedEventsCurrentItems: Int = 0
    var attendedEventsTotalItems: Int = 0
    var attendedEventsScrollOutItems: Int = 0
    /**
     * Set once a response reports current_page equal to last_page; while it is true the scroll
     * listener stops requesting pages. Only the form-submission reload clears it again.
     */
    private var attendedEventsIsLastPage = false

    var newEventsCurrentItems: Int = 0
    var newEventsTotalItems: Int = 0
    var newEventsScrollOutItems: Int = 0
    /**
     * The same last-page guard for new events; nothing in this class resets it, so it stays set
     * for the life of the fragment.
     */
    private var newEventsIsLastPage = false

    var applicationsCurrentItems: Int = 0
    var applicationsTotalItems: Int = 0
    var applicationsScrollOutItems: Int = 0
    /**
     * The same last-page guard for applications, which this class also never resets.
     */
    private var applicationsIsLastPage = false

    private lateinit var attendedEventsScrollListener: RecyclerView.OnScrollListener
    private lateinit var newEventsScrollListener: RecyclerView.OnScrollListener
    private lateinit var applicationsScrollListener: RecyclerView.OnScrollListener

    /**
     * Armed when a touch drag starts and disarmed when a page fetch is triggered, so one drag asks
     * for at most one extra page.
     */
    var attendedEventsIsScrolling: Boolean = false
    var newEventsIsScrolling: Boolean = false
    var applicationsIsScrolling: Boolean = false

    /**
     * Raw filter from the "filter_envelope" argument, kept so the form-submission reload can cast
     * it again.
     */
    private var filterEnvelope: Serializable? = null

    /**
     * Page numbers start at 1. The fetch methods increment them before requesting, and the render
     * methods treat page 1 as the signal to build a fresh adapter.
     */
    private var attendedEventsCurrentPage = 1
    private var newEventsCurrentPage = 1
    private var applicationsCurrentPage = 1

    /**
     * Only the filter that matches the type is set. The fetch methods skip the request while their
     * filter is null, but the page counter still advances.
     */
    private var attendedEventsFilter: AttendedEventsFilter? = null
    private var newEventsFilter: NewEventsFilter? = null
    private var applicationsFilter: ApplicationsFilter? = null

    /**
     * Event chosen in onApplyClicked. It survives the pricing and coupon round trips and is
     * required by openSelectEventType.
     */
    private var selectedEvent: Event? = null
    /**
     * Pricing and coupon sent to the event-type chooser. Both are cleared when no pricing exists;
     * the coupon is cleared for a paid choice and set from the free-coupon response.
     */
    private var selectedPricingId: Int? = null
    private var selectedCoupon: String? = null

    override fun getViewBinding(): FragmentFilterResultBinding {
        return FragmentFilterResultBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both methods use the view binding, so they run once the view exists; init also fires the
        // first request.
        init()
        addListeners()
    }

    override fun onStart() {
        super.onStart()

        // Observers are attached on every start and detached on every stop. Because LiveData
        // redelivers its latest value to a newly attached observer, each observer nulls its value
        // after use, so a restart does not append the same page twice.
        addObserver()
    }

    override fun onStop() {
        super.onStop()

        removeObserver()
    }

    private fun init() {
        cache.setLocaleLanguage(requireContext())
        eventsVM = ViewModelProvider(this)[EventsVM::class.java]

        attendedEvents = arrayListOf()
        events = arrayListOf()
        applications = arrayListOf()

        arguments?.let {
            // getInt returns 0 when the key is absent.
            type = it.getInt("type")
        }

        filterEnvelope = arguments?.getSerializable("filter_envelope")

        // The envelope must be the filter class that matches the type, because the non-null casts
        // throw if it is null or of another class. Example: type NewEvent with a NewEventsFilter
        // requests page 1 of new events.
        when (type) {
            SelectedTab.NewEvent.value -> {
                newEventsFilter = filterEnvelope as NewEventsFilter
                getEvents(newEventsFilter!!)
            }

            SelectedTab.AttendedEvent.value -> {
                attendedEventsFilter = filterEnvelope as AttendedEventsFilter
                getAttendedEvents(attendedEventsFilter!!)
            }

            SelectedTab.Applications.value -> {
                applicationsFilter = filterEnvelope as ApplicationsFilter
                getApplications(applicationsFilter!!)
            }
        }

        // Each list gets its own vertical manager because each scroll listener reads positions
        // from the manager of its own list.
        attendedEventsLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        newEventsLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        applicationsLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.rwEventsAttended.layoutManager = attendedEventsLayoutManager
        binding.rwEventsNews.layoutManager = newEventsLayoutManager
        binding.rwEventsApplications.layoutManager = applicationsLayoutManager
    }

    /**
     * Reads the page number from the field at call time, so callers bump newEventsCurrentPage
     * first; every filter field is passed through unchanged.
     */
    private fun getEvents(filterEnvelope: NewEventsFilter) {
        eventsVM.getEvents(
            page = newEventsCurrentPage,
            city_id = filterEnvelope.city_id,
            from_date = filterEnvelope.from_date,
            to_date = filterEnvelope.to_date,
            max_price = filterEnvelope.max_price,
            min_price = filterEnvelope.min_price,
            new_event = filterEnvelope.new_event,
            search = filterEnvelope.search,
        )
    }

    /**
     * Unlike the new-events request, this one sends an attended flag and no search text.
     */
    private fun getAttendedEvents(filterEnvelope: AttendedEventsFilter) {
        eventsVM.getAttendedEvents(
            page = attendedEventsCurrentPage,
            city_id = filterEnvelope.city_id,
            from_date = filterEnvelope.from_date,
            to_date = filterEnvelope.to_date,
            max_price = filterEnvelope.max_price,
            min_price = filterEnvelope.min_price,
            attended = filterEnvelope.attended,
        )
    }

    /**
     * Applications are filtered by status and sponsor flag instead of by price.
     */
    private fun getApplications(filterEnvelope: ApplicationsFilter) {
        eventsVM.getApplications(
            page = applicationsCurrentPage,
            city_id = filterEnvelope.city_id,
            from_date = filterEnvelope.from_date,
            to_date = filterEnvelope.to_date,
            status = filterEnvelope.status,
            is_sponsor = filterEnvelope.is_sponsor,
        )
    }

    /**
     * Appends each delivered page to events and renders the whole list. When meta is missing, both
     * sides of the comparison are null and therefore equal, so the page counts as the last one.
     * Example: current_page 3 with last_page 3 stops further loading.
     */
    private val eventsDataObserver = Observer<BaseModel<ArrayList<Event>>> {
        if (it != null) {
            if (it.data != null) {
                events.addAll(it.data!!)

                if (it.meta?.current_page == it.meta?.last_page) {
                    newEventsIsLastPage = true
                }

                setNewEventResult(events)

                // Clearing the value keeps a re-attached observer from appending this page again;
                // the null check above ignores the cleared value.
                eventsVM.eventsData.value = null
            }
        }
    }

    /**
     * Same append-and-render flow as for new events, applied to applications and their last-page
     * flag.
     */
    private val applicationsDataObserver = Observer<BaseModel<ArrayList<Application>>> {
        if (it != null) {
            if (it.data != null) {
                applications.addAll(it.data!!)

                if (it.meta?.current_page == it.meta?.last_page) {
                    applicationsIsLastPage = true
                }

                setApplicationsResult(applications)

                eventsVM.applicationsEventData.value = null
            }
        }
    }

    /**
     * Same append-and-render flow, applied to attended events and their last-page flag.
     */
    private val attendedEventsDataObserver = Observer<BaseModel<ArrayList<Event>>> {
        if (it != null) {

            if (it.data != null) {
                attendedEvents.addAll(it.data!!)

                if (it.meta?.current_page == it.meta?.last_page) {
                    attendedEventsIsLastPage = true
                }

                setAttendedResult(attendedEvents)

                eventsVM.attendedEventsData.value = null
            }
        }
    }

    /**
     * A successful submission reloads attended events so the list reflects the filled form. The
     * filter is re-read from the envelope, which assumes this screen was opened for the attended
     * tab. The reload starts again from page 1 with the list cleared.
     */
    private val fillFormDataObserver = Observer<BaseModel<FillFormResponseEnvelope>> {
        if (it != null) {
            val successMessage = getString(R.string.success_filed_form)
            customToast.show(successMessage, ToastMessageType.SUCCESS)

            attendedEventsFilter = filterEnvelope as AttendedEventsFilter
            // Because the page is reset to 1, setAttendedResult builds a new adapter instead of
            // notifying the old one.
            attendedEventsCurrentPage = 1
            attendedEventsIsLastPage = false
            attendedEvents.clear()
            getAttendedEvents(attendedEventsFilter!!)

            eventsVM.fillFormData.value = null
        }
    }

    /**
     * The event id comes from the attended adapter, so this path needs the attended list to have
     * been rendered first. Without an id no dialog opens, but the value is still cleared.
     */
    private val surveyFormDataObserver = Observer<BaseModel<FormData>> {
        if (it != null) {
            if (it.data != null) {
                val eventID = eventsAttendedListAdapter.surveyEventID
                if (eventID != null) {
                    showSurveyFormDialog(eventID, it.data!!.questions)
                }

                eventsVM.surveyFormData.value = null
            }
        }
    }

    /**
     * A non-empty list lets the user pick a pricing. An empty one skips the sheet and opens the
     * event-type chooser with no pricing and no coupon.
     */
    private val pricingListDataObserver = Observer<BaseModel<ArrayList<Pricing>>> {
        if (it != null) {
            if (it.data != null) {
                if (it.data!!.isNotEmpty()) {
                    showPricingListBottomSheet(it.data!!)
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
     * The coupon is stored only when the response carries a code. The chooser opens either way,
     * after the assignment, so the code is included in the intent.
     */
    private val freeCouponDataObserver = Observer<BaseModel<FreePricingCoupon>> {
        if (it != null) {
            if (it.data != null) {
                it.data?.code?.let { couponCode ->
                    selectedCoupon = couponCode
                }

                openSelectEventType()
                eventsVM.freeCouponData.value = null
            }
        }
    }

    /**
     * Shows only the new-events list. Page 1 builds the adapter around the events list, and later
     * pages just notify it, because the observer has already appended to that same list object. An
     * empty list also brings up the no-data view.
     */
    private fun setNewEventResult(events: ArrayList<Event>) {
        binding.noData.root.visibility = View.GONE
        binding.rwEventsNews.visibility = View.VISIBLE
        binding.rwEventsApplications.visibility = View.GONE
        binding.rwEventsAttended.visibility = View.GONE

        if (newEventsCurrentPage == 1) {
            eventsNewListAdapter = EventsNewListAdapter(
                events,
                this,
                cache.user.linkedinSocialAccount,
                cache.user.linkedin,
                requireContext()
            )
            binding.rwEventsNews.adapter = eventsNewListAdapter

        } else {
            eventsNewListAdapter.notifyDataSetChanged()
        }

        if (events.isEmpty()) {
            val message = getString(R.string.no_new_event)
            showNoDataView(message, R.drawable.ic_no_event_icon)
        }
    }

    /**
     * Same visibility switch and page-1 adapter rule for applications, with its own empty message.
     */
    private fun setApplicationsResult(applications: ArrayList<Application>) {
        binding.noData.root.visibility = View.GONE
        binding.rwEventsNews.visibility = View.GONE
        binding.rwEventsApplications.visibility = View.VISIBLE
        binding.rwEventsAttended.visibility = View.GONE

        if (applicationsCurrentPage == 1) {
            applicationsListAdapter = EventsAppliedListAdapter(applications, this, requireContext())
            binding.rwEventsApplications.adapter = applicationsListAdapter
        } else {
            applicationsListAdapter.notifyDataSetChanged()
        }

        if (applications.isEmpty()) {
            val message = getString(R.string.no_applications_added)
            showNoDataView(message, R.drawable.ic_no_event_icon)
        }
    }

    /**
     * Same visibility switch and page-1 adapter rule for attended events. A reload that resets the
     * page to 1 gets a brand-new adapter here.
     */
    private fun setAttendedResult(attendedEvents: ArrayList<Event>) {
        binding.noData.root.visibility = View.GONE
        binding.rwEventsAttended.visibility = View.VISIBLE
        binding.rwEventsNews.visibility = View.GONE
        binding.rwEventsApplications.visibility = View.GONE

        if (attendedEventsCurrentPage == 1) {
            eventsAttendedListAdapter =
                EventsAttendedListAdapter(attendedEvents, this, requireContext())
            binding.rwEventsAttended.adapter = eventsAttendedListAdapter
        } else {
            eventsAttendedListAdapter.notifyDataSetChanged()
        }

        if (attendedEvents.isEmpty()) {
            val message = getString(R.string.no_attended_added)
            showNoDataView(message, R.drawable.ic_no_event_icon)
        }
    }

    /**
     * Called from the scroll listener. The page advances before the request so that the request
     * names the next page, e.g. 1 becomes 2.
     */
    private fun fetchAttendedEventData() {
        attendedEventsCurrentPage++
        if (attendedEventsFilter != null) {
            getAttendedEvents(attendedEventsFilter!!)
        }
    }

    private fun fetchNewEventData() {
        newEventsCurrentPage++

        if (newEventsFilter != null) {
            getEvents(newEventsFilter!!)
        }
    }

    private fun fetchApplicationEventData() {
        applicationsCurrentPage++

        if (applicationsFilter != null) {
            getApplications(applicationsFilter!!)
        }
    }

    /**
     * Finds the icon and text inside the included no-data layout, fills them and makes the layout
     * visible; each render method hides it again at its start.
     */
    private fun showNoDataView(message: String, iconId: Int) {
        val imgNoData = binding.noData.root.findViewById<ImageView>(R.id.img_no_data)
        val txtNoData = binding.noData.root.findViewById<TextView>(R.id.txt_no_data)

        binding.noData.root.visibility = View.VISIBLE
        imgNoData.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                iconId
            )
        )
        txtNoData.text = message
    }

    private fun getSurveyForm(formID: Int) {
        eventsVM.getSurveyForm(formID)
    }

    /**
     * Builds a full-screen dialog that lists the survey questions; nothing opens for a null or
     * empty list. Finish dismisses the dialog and submits the adapter's answers for eventId, after
     * which the fill-form observer shows a toast and reloads attended events.
     */
    private fun showSurveyFormDialog(eventId: Int, questions: ArrayList<Question>?) {
        if (questions.isNullOrEmpty()) {
            return
        }

        val formDialog = Dialog(requireContext())

        // This local binding belongs to the dialog layout and shadows the fragment's binding
        // inside this method.
        val binding = FragmentFormBinding.inflate(layoutInflater)
        formDialog.setContentView(binding.root)

        val window = formDialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        binding.rcwForm.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.btnClose.visibility = View.VISIBLE

        val formListAdapter = QuestionsListAdapter(questions, requireContext())
        binding.rcwForm.adapter = formListAdapter

        binding.btnFinish.setOnClickListener {
            formDialog.dismiss()

            eventsVM.fillForm(
                id = eventId,
                fillFormRequestModel = FillFormRequestModel(
                    formListAdapter.answers
                )
            )
        }

        binding.btnClose.setOnClickListener {
            formDialog.dismiss()
        }

        formDialog.show()
    }

    /**
     * Only requests the list; pricingListDataObserver decides between the sheet and opening the
     * chooser directly.
     */
    private fun getPricingList(eventId: Int) {
        eventsVM.getPricingList(eventId)
    }

    private fun getFreeCoupon(eventId: Int?) {
        eventId?.let {
            eventsVM.getFreeCoupon(it)
        }
    }

    /**
     * Shows the pricing choices in a bottom sheet sized to 80% of the screen height, e.g. a 2000
     * px screen gives a 1600 px sheet.
     */
    private fun showPricingListBottomSheet(pricingList: ArrayList<Pricing>) {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_pricing_list, null)

        val bottomSheetDialog = BottomSheetDialog(requireContext())

        val setHeightPercentage: Double = 0.8
        val height = (resources.displayMetrics.heightPixels * setHeightPercentage).toInt()
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )

        bottomSheetDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val rcPricingList = view.findViewById<RecyclerView>(R.id.rc_pricing_list)
        val btnNext = view.findViewById<Button>(R.id.btn_next)

        val pricingListAdapter = PricingListAdapter(pricingList, requireContext())

        // Next requires a selected pricing; without one it shows an error toast and leaves the
        // sheet open.
        btnNext.setOnClickListener {
            if (pricingListAdapter.selectedItem == null) {
                val message = getString(R.string.pricing_list_title)
                customToast.show(message, ToastMessageType.ERROR)
                return@setOnClickListener
            }

            selectedPricingId = pricingListAdapter.selectedItem?.id

            // check pricing is free or not
            if (pricingListAdapter.selectedItem?.is_free == "1") {
                // A free pricing waits for the coupon response, whose observer opens the chooser;
                // the sheet is dismissed right away in both cases.
                getFreeCoupon(selectedEvent?.id)
            } else {
                selectedCoupon = null
                openSelectEventType()
            }

            bottomSheetDialog.dismiss()
        }

        rcPricingList.layoutManager = LinearLayoutManager(
            bottomSheetDialog.context,
            RecyclerView.VERTICAL,
            false
        )
        rcPricingList.adapter = pricingListAdapter

        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(view, params)
        bottomSheetDialog.show()
    }

    /**
     * Opens the event-type chooser with the selected event, pricing id and coupon, and does
     * nothing without a selected event. Launching through the activity with request code 222 sends
     * the result to the activity, not to this fragment.
     */
    private fun openSelectEventType() {
        if (selectedEvent != null) {
            val intent = Intent(requireContext(), OtherActivity::class.java)
            intent.putExtra("other", "chooseEventType")
            intent.putExtra("event", selectedEvent as Serializable)
            intent.putExtra("selectedPricingId", selectedPricingId as Serializable?)
            intent.putExtra("selectedCoupon", selectedCoupon)
            requireActivity().startActivityForResult(intent, 222)
        }
    }

    /**
     * Posts the token on the default EventBus for whichever subscriber handles the connection.
     */
    private fun connectToLinkedIn(token: String) {
        EventBus.getDefault().post(
            ConnectToLinkedInEvent(token)
        )
    }

    /**
     * Every list gets the same infinite-scroll rule: load the next page when a drag is in
     * progress, the last item is reached and the last page has not yet arrived. Example: 5
     * attached children starting at position 15 of 20 items gives 5 + 15 = 20, so the next page is
     * requested.
     */
    private fun addListeners() {
        attendedEventsScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dX: Int, dY: Int) {
                attendedEventsCurrentItems = attendedEventsLayoutManager.childCount
                attendedEventsTotalItems = attendedEventsLayoutManager.itemCount
                attendedEventsScrollOutItems =
                    attendedEventsLayoutManager.findFirstVisibleItemPosition()

                // Exact equality means the check fires only when the final item is attached. The
                // scrolling flag is cleared first, so further onScrolled calls during the same
                // drag do not repeat the fetch.
                if (attendedEventsIsScrolling
                    && (attendedEventsCurrentItems + attendedEventsScrollOutItems == attendedEventsTotalItems)
                    && !attendedEventsIsLastPage
                ) {
                    attendedEventsIsScrolling = false
                    fetchAttendedEventData()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // This constant has the same value as RecyclerView's dragging state, so the flag
                // is set when the user starts dragging the list.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    attendedEventsIsScrolling = true
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        }

        newEventsScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dX: Int, dY: Int) {
                newEventsCurrentItems = newEventsLayoutManager.childCount
                newEventsTotalItems = newEventsLayoutManager.itemCount
                newEventsScrollOutItems = newEventsLayoutManager.findFirstVisibleItemPosition()

                if (newEventsIsScrolling
                    && (newEventsCurrentItems + newEventsScrollOutItems == newEventsTotalItems)
                    && !newEventsIsLastPage
                ) {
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

        applicationsScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dX: Int, dY: Int) {
                applicationsCurrentItems = applicationsLayoutManager.childCount
                applicationsTotalItems = applicationsLayoutManager.itemCount
                applicationsScrollOutItems =
                    applicationsLayoutManager.findFirstVisibleItemPosition()

                if (applicationsIsScrolling
                    && (applicationsCurrentItems + applicationsScrollOutItems == applicationsTotalItems)
                    && !applicationsIsLastPage
                ) {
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

        // All three listeners are attached, but only the list made visible by a render method
        // receives scrolls.
        binding.rwEventsAttended.addOnScrollListener(attendedEventsScrollListener)
        binding.rwEventsNews.addOnScrollListener(newEventsScrollListener)
        binding.rwEventsApplications.addOnScrollListener(applicationsScrollListener)
    }

    /**
     * Pairs with removeObserver, which detaches these same observer instances in onStop.
     */
    private fun addObserver() {
        // new events
        eventsVM.eventsData.observe(viewLifecycleOwner, eventsDataObserver)

        // attended events
        eventsVM.attendedEventsData.observe(viewLifecycleOwner, attendedEventsDataObserver)

        // applications
        eventsVM.applicationsEventData.observe(viewLifecycleOwner, applicationsDataObserver)

        // fill form
        eventsVM.fillFormData.observe(viewLifecycleOwner, fillFormDataObserver)

        // get survey form
        eventsVM.surveyFormData.observe(viewLifecycleOwner, surveyFormDataObserver)

        // pricing list
        eventsVM.pricingListData.observe(viewLifecycleOwner, pricingListDataObserver)

        // free coupon data
        eventsVM.freeCouponData.observe(viewLifecycleOwner, freeCouponDataObserver)
    }

    private fun removeObserver() {
        // new events
        eventsVM.eventsData.removeObserver(eventsDataObserver)

        // attended events
        eventsVM.attendedEventsData.removeObserver(attendedEventsDataObserver)

        // applications
        eventsVM.applicationsEventData.removeObserver(applicationsDataObserver)

        // fill form
        eventsVM.fillFormData.removeObserver(fillFormDataObserver)

        // get survey form
        eventsVM.surveyFormData.removeObserver(surveyFormDataObserver)

        // pricing list
        eventsVM.pricingListData.removeObserver(pricingListDataObserver)

        // free coupon data
        eventsVM.freeCouponData.removeObserver(freeCouponDataObserver)
    }

    /**
     * Opens application details with the event id and the application as extras.
     */
    override fun onApplicationEventItemClicked(eventId: Int, application: Application?) {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "applicationDetails")
        intent.putExtra("eventId", eventId)
        intent.putExtra("application", application as Serializable)
        startActivity(intent)
    }

    /**
     * Opens the event history screen with the application's timeline entries.
     */
    override fun onApplicationEventStatusClicked(timeLines: ArrayList<TimeLine>?) {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "eventHistory")
        intent.putExtra("timeLine", timeLines as Serializable)
        startActivity(intent)
    }

    /**
     * Uses the fragment's own startActivityForResult with code 999, so the form result returns to
     * this fragment rather than to the activity.
     */
    override fun onApplicationEventFormClicked(itemID: Int) {
        val intent = Intent(context, OtherActivity::class.java)
        intent.putExtra("other", "form")
        intent.putExtra("applicationId", itemID)
        startActivityForResult(intent, 999)
    }

    /**
     * Opens the payment page for this application in an external viewer, with the id and a mobile
     * flag passed as query parameters.
     */
    override fun onApplicationEventTicketClicked(itemID: Int) {
        val url = "https://app.eventhub.example/api/pay?application_id=${itemID}&from_mobile=1"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * Event details are launched through the activity with code 222, the same as the event-type
     * chooser.
     */
    override fun onClicked(itemID: Int) {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "eventDetails")
        intent.putExtra("eventId", itemID)
        requireActivity().startActivityForResult(intent, 222)
    }

    /**
     * Remembers the event so the pricing, coupon and chooser steps can use it, then requests its
     * pricing list.
     */
    override fun onApplyClicked(event: Event) {
        selectedEvent = event

        getPricingList(event.id)
    }

    /**
     * The dialog hosts the web login page. When it is dismissed after a token has been obtained,
     * the token is posted for connection; making it non-cancelable stops back presses and outside
     * taps from dismissing it.
     */
    override fun onLinkedInConnectClicked() {
        val linkedInLoginDialog = Dialog(requireContext())
        linkedInLoginDialog.setContentView(R.layout.fragment_web_view)

        val window = linkedInLoginDialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        LinkedinLogin.initiateLinkedInLogin(linkedInLoginDialog)
        linkedInLoginDialog.setOnDismissListener {
            if (LinkedinLogin.tokenCode != null) {
                this.connectToLinkedIn(LinkedinLogin.tokenCode!!)
            }
        }

        linkedInLoginDialog.setCancelable(false)
    }

    /**
     * Profile navigation is handed off to an EventBus subscriber.
     */
    override fun onOpenProfilePage() {
        EventBus.getDefault().post(
            OpenProfilePageEvent()
        )
    }

    /**
     * Opens attended event details, with the item id passed under the "id" key.
     */
    override fun onAttendedItemClicked(itemID: Int) {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "attendedEventDetails")
        intent.putExtra("id", itemID)
        startActivity(intent)
    }

    /**
     * Only requests the form; surveyFormDataObserver opens the dialog once surveyFormData holds
     * it, and that observer also needs the attended adapter's surveyEventID.
     */
    override fun onAttendedSurveyClicked(formID: Int) {
        getSurveyForm(formID)
    }
}
