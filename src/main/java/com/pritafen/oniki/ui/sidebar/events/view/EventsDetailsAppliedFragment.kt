/*
 * Shows one event's details (title, location, start time, and timeline, speaker and sponsor lists
 * under three tabs) and drives applying to the event or cancelling an existing application.
 * Details, the pricing list and the free coupon come back from EventsDetailsVM through LiveData
 * observers, which are attached in onStart and detached in onStop. Applying runs from the control
 * button to a pricing request, then an optional bottom sheet and coupon request, and ends in
 * applyEvent. Whether an "application" argument was passed decides if the screen offers applying
 * or cancelling. The fields eventDetails, selectedPricingId and selectedCoupon carry state between
 * these asynchronous steps.
 */
package com.pritafen.oniki.ui.sidebar.events.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Application
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.data.model.EventDetails
import com.pritafen.oniki.data.model.FreePricingCoupon
import com.pritafen.oniki.data.model.Pricing
import com.pritafen.oniki.data.model.SponsorSpinner
import com.pritafen.oniki.databinding.FragmentEventsDetailsAppliedBinding
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.sidebar.events.adapter.PricingListAdapter
import com.pritafen.oniki.ui.sidebar.events.adapter.eventDetails.EventDetailsPhasesAdapter
import com.pritafen.oniki.ui.sidebar.events.adapter.eventDetails.EventDetailsSpeakersAdapter
import com.pritafen.oniki.ui.sidebar.events.adapter.eventDetails.EventDetailsSponsorsAdapter
import com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsDetailsVM
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import com.pritafen.oniki.utils.enums.ActionType
import com.pritafen.oniki.utils.enums.ToastMessageType
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EventsDetailsAppliedFragment :
    Hilt_EventsDetailsAppliedFragment<FragmentEventsDetailsAppliedBinding>() {

    /**
     * Starts as an empty EventDetails from init and is replaced by each loaded result, so the tab
     * methods and button handler can read it before data arrives.
     */
    private lateinit var eventDetails: EventDetails
    /**
     * Set only when the arguments hold an "application" entry; isEventDetails and
     * cancelApplication test isInitialized on it to decide the screen's mode.
     */
    private lateinit var application: Application

    private lateinit var eventDetailsVM: EventsDetailsVM

    private lateinit var eventDetailsSpeakersAdapter: EventDetailsSpeakersAdapter
    private lateinit var eventDetailsSponsorsAdapter: EventDetailsSponsorsAdapter
    private lateinit var eventDetailsPhasesAdapter: EventDetailsPhasesAdapter

    /**
     * Pricing chosen in the bottom sheet, or null when the event has no pricing entries; it is
     * sent to OtherActivity by applyEvent.
     */
    private var selectedPricingId: Int? = null
    /**
     * Coupon code from the free-coupon response; it is reset to null when a paid pricing is chosen
     * so a code from an earlier free choice is not reused.
     */
    private var selectedCoupon: String? = null

    override fun getViewBinding(): FragmentEventsDetailsAppliedBinding {
        return FragmentEventsDetailsAppliedBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()

        getEventDetails()

        addListeners()
    }

    override fun onStart() {
        super.onStart()

        addObservers()
    }

    override fun onStop() {
        super.onStop()

        removeObservers()
    }

    private fun init() {
        cache.setLocaleLanguage(requireContext())
        eventDetailsVM = ViewModelProvider(this)[EventsDetailsVM::class.java]
        eventDetails = EventDetails()

        // If the argument is missing, application stays uninitialized and the screen runs in apply
        // mode rather than cancel mode.
        arguments?.let { bundle ->
            bundle.getSerializable("application")?.let {
                application = it as Application
            }
        }

        // Tabs are cleared before adding so a recreated view does not end up with six tabs; their
        // order (timeline 0, speakers 1, sponsors 2) must match the positions tested in
        // addListeners.
        binding.eventDetailsTabs.removeAllTabs()
        binding.eventDetailsTabs.addTab(
            binding.eventDetailsTabs.newTab().setText(getString(R.string.tab_timeline))
        )
        binding.eventDetailsTabs.addTab(
            binding.eventDetailsTabs.newTab().setText(getString(R.string.tab_speakers))
        )
        binding.eventDetailsTabs.addTab(
            binding.eventDetailsTabs.newTab().setText(getString(R.string.tab_sponsors))
        )
    }

    private fun initViews(eventDetails: EventDetails) {
        binding.rwEventsSpeakers.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rwSponsors.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rwEventsTimeline.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Each adapter is created only when its list is non-null, so the matching lateinit field
        // stays uninitialized otherwise.
        eventDetails.speakers?.let {
            eventDetailsSpeakersAdapter = EventDetailsSpeakersAdapter(it, requireContext())
            binding.rwEventsSpeakers.adapter = eventDetailsSpeakersAdapter
        }

        eventDetails.sponsors?.let {
            val sponsorsList: ArrayList<SponsorSpinner> = ArrayList()
            // Sponsors are folded into one SponsorSpinner per type name, keeping first-seen order;
            // for example types A, B, A give two groups, A with two sponsors and B with one.
            if (it.isNotEmpty()) {
                // Group sponsors by their sponsor type name
                it.forEach { sponsor ->
                    var sponsorSpinner = sponsorsList.find { sponsorSpinnerItem ->
                        sponsorSpinnerItem.sponsorName == sponsor.sponsorType?.name
                    }

                    // A sponsor whose type or type name is null makes sponsorSpinner null here,
                    // and that sponsor is then left out of the grouped list.
                    if (sponsorSpinner == null) {
                        sponsorSpinner =
                            sponsor.sponsorType?.name?.let { sponsorName -> SponsorSpinner(sponsorName, ArrayList()) }
                        sponsorSpinner?.sponsors?.add(sponsor)
                        sponsorSpinner?.let { sponsorsList.add(it) }
                    } else {
                        sponsorSpinner.sponsors?.add(sponsor)
                    }
                }

                eventDetailsSponsorsAdapter = EventDetailsSponsorsAdapter(sponsorsList, requireContext())
                binding.rwSponsors.adapter = eventDetailsSponsorsAdapter
            }
        }

        eventDetails.phases?.let {
            eventDetailsPhasesAdapter = EventDetailsPhasesAdapter(it, requireContext())
            binding.rwEventsTimeline.adapter = eventDetailsPhasesAdapter
        }

        // After loading, the timeline list is shown and the other two are hidden, whichever tab is
        // currently selected.
        eventTimelineList()

        // If isApplied is null the button keeps its layout state. In apply mode it reads "apply"
        // and is shown only when not yet applied; in cancel mode it reads "cancel application" and
        // is shown only when applied and the start time has not passed.
        eventDetails.isApplied?.let { isApplied ->
            if (isEventDetails()) {
                binding.btnControl.text = getString(R.string.btn_apply)
                binding.btnControl.visibility = if (isApplied) View.GONE else View.VISIBLE
            } else {
                binding.btnControl.text = getString(R.string.btn_cancel_application)
                binding.btnControl.visibility = if (isApplied && applicationCancelable()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Returns true when no application is set; otherwise true only while the event's start instant
     * is still in the future.
     */
    private fun applicationCancelable(): Boolean {
        var isCancelable = true

        if (this::application.isInitialized) {
            isCancelable = !dataAfterNow(eventDetails.startAt!!)
        }

        return isCancelable
    }

    private fun isEventDetails(): Boolean {
        return !this::application.isInitialized
    }

    // Event start times are given in the Turkey time zone
    private fun dataAfterNow(date: String): Boolean {
        var isPassedStartDate = false
        // The same string is parsed twice, once for the time of day and once for the date, and the
        // two are joined back into a LocalDateTime before the zone is applied.
        val time = LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

        val eventStartDate = LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            .atTime(time.hour, time.minute, time.second).atZone(ZoneId.of("Turkey")).toInstant().toEpochMilli()

        val timeNow = System.currentTimeMillis()

        // The comparison is strict, so a start instant equal to the current millisecond still
        // counts as not passed.
        if (eventStartDate < timeNow) {
            isPassedStartDate = true
        }

        return isPassedStartDate
    }

    private fun setEventDetails(eventDetails: EventDetails) {
        binding.apply {
            eventDetails.name?.let {
                // capitalize changes only the first character, so "spring meetup" becomes "Spring
                // meetup".
                txtEventsDetailsTitle.text = it.capitalize(Locale.ENGLISH)
            }

            eventDetails.city?.let { city ->
                city.name?.let { cityName ->
                    txtEventsDetailsLocation.text = cityName.capitalize()

                    // When a place is present the city-only text is overwritten, giving "City,
                    // Place"; without a city name the place is never shown.
                    eventDetails.place?.let {
                        txtEventsDetailsLocation.text = cityName.capitalize() + ", " + it.capitalize()
                    }
                }
            }

            eventDetails.startAt?.let {
                // The start time is shown exactly as received, with no reformatting.
                txtEventsDetailsTime.text = it
            }
        }
    }

    fun getEventDetails() {
        arguments?.let {
            // getInt returns 0 when "eventId" is absent, so that id is requested; with no
            // arguments at all nothing is requested.
            val eventId = it.getInt("eventId")
            eventDetailsVM.getEventDetails(eventId)
        }
    }

    private fun eventSpeakersList() {
        // Each of the three list methods logs its own screen name, hides the no-data view, then
        // shows it again only if the source list is null or empty.
        firebaseLogEvent("speakers_screen")

        binding.apply {
            noData.root.visibility = View.GONE
            rwSponsors.visibility = View.GONE
            rwEventsSpeakers.visibility = View.VISIBLE
            rwEventsTimeline.visibility = View.GONE
            if (eventDetails.speakers.isNullOrEmpty()) {
                showNowDataView(getString(R.string.no_speakers), R.drawable.ic_no_speakers_icon)
            }
        }
    }

    private fun eventSponsorsList() {
        firebaseLogEvent("sponsors_screen")

        binding.apply {
            noData.root.visibility = View.GONE
            rwSponsors.visibility = View.VISIBLE
            rwEventsSpeakers.visibility = View.GONE
            rwEventsTimeline.visibility = View.GONE
            // The check runs on the raw sponsor list, so sponsors that were dropped from grouping
            // for lacking a type name still count as data here.
            if (eventDetails.sponsors.isNullOrEmpty()) {
                showNowDataView(getString(R.string.no_sponsor), R.drawable.ic_no_sponsor_icon)
            }
        }
    }

    private fun eventTimelineList() {
        firebaseLogEvent("timeline_screen")

        binding.apply {
            noData.root.visibility = View.GONE
            rwSponsors.visibility = View.GONE
            rwEventsSpeakers.visibility = View.GONE
            rwEventsTimeline.visibility = View.VISIBLE
            if (eventDetails.phases.isNullOrEmpty()) {
                showNowDataView(getString(R.string.no_time_line), R.drawable.ic_no_event_icon)
            }
        }
    }

    /**
     * The image and text are looked up by id inside the included noData layout rather than through
     * the binding.
     */
    private fun showNowDataView(message: String, icon: Int) {
        binding.apply {
            val imgNoData = noData.root.findViewById<ImageView>(R.id.img_no_data)
            val txtNoData = noData.root.findViewById<TextView>(R.id.txt_no_data)

            noData.root.visibility = View.VISIBLE
            ContextCompat.getDrawable(requireContext(), icon).also {
                imgNoData.setImageDrawable(it)
            }
            txtNoData.text = message
        }
    }

    private fun getPricingList(eventId: Int) {
        eventDetailsVM.getPricingList(eventId)
    }

    private fun getFreeCoupon(eventId: Int?) {
        eventId?.let {
            eventDetailsVM.getFreeCoupon(it)
        }
    }

    @SuppressLint("InflateParams")
    private fun showPricingListBottomSheet(pricingList: ArrayList<Pricing>) {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_pricing_list, null)
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        // The sheet is 80 percent of the screen height; on a 2000-pixel-tall display that gives
        // 1600 pixels.
        val heightDialogue = (requireContext().resources.displayMetrics.heightPixels * 0.8).toInt()
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightDialogue)

        bottomSheetDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val rcPricingList: RecyclerView = view.findViewById(R.id.rc_pricing_list)
        val btnNext: Button = view.findViewById(R.id.btn_next)

        val pricingListAdapter = PricingListAdapter(pricingList, requireContext())

        btnNext.setOnClickListener {
            // Next does nothing beyond an error toast until the adapter holds a selection, and the
            // sheet stays open.
            if (pricingListAdapter.selectedItem == null) {
                customToast.show(getString(R.string.pricing_list_title), ToastMessageType.ERROR)
                return@setOnClickListener
            }

            selectedPricingId = pricingListAdapter.selectedItem?.id

            // is_free is compared as the string "1". A free choice continues through getFreeCoupon
            // and freeCouponDataObserver; if eventDetails.id is null, no request is made and the
            // flow stops after the sheet closes.
            if (pricingListAdapter.selectedItem?.is_free == "1") {
                getFreeCoupon(eventDetails.id)
            } else {
                selectedCoupon = null
                applyEvent()
            }

            bottomSheetDialog.dismiss()
        }

        rcPricingList.layoutManager = LinearLayoutManager(bottomSheetDialog.context, LinearLayoutManager.VERTICAL, false)
        rcPricingList.adapter = pricingListAdapter

        bottomSheetDialog.apply {
            setCancelable(true)
            setContentView(view, layoutParams)
            show()
        }
    }

    private fun addObservers() {
        // Observers are bound to viewLifecycleOwner but also removed in onStop, so they are live
        // only between onStart and onStop.
        eventDetailsVM.eventDetailsData.observe(viewLifecycleOwner, eventDetailDataObserver)
        eventDetailsVM.pricingListData.observe(viewLifecycleOwner, pricingListDataObserver)
        eventDetailsVM.freeCouponData.observe(viewLifecycleOwner, freeCouponDataObserver)
    }

    private fun removeObservers() {
        eventDetailsVM.eventDetailsData.removeObserver(eventDetailDataObserver)
        eventDetailsVM.pricingListData.removeObserver(pricingListDataObserver)
        eventDetailsVM.freeCouponData.removeObserver(freeCouponDataObserver)
    }

    private val eventDetailDataObserver = Observer<BaseModel<EventDetails>> { eventDetailsState ->
        eventDetailsState?.data?.let {
            eventDetails = it
            initViews(it)
            setEventDetails(it)
            // Each observer sets its LiveData back to null after handling it, because LiveData
            // redelivers its latest value when the observer is added again in the next onStart;
            // without the reset, a pricing sheet or a navigation to OtherActivity would repeat.
            eventDetailsVM.eventDetailsData.value = null
        }
    }

    private val pricingListDataObserver = Observer<BaseModel<ArrayList<Pricing>>> { model ->
        model?.data?.let {
            // An empty pricing list skips the sheet and goes straight to applying with no pricing
            // id.
            if (it.isNotEmpty()) {
                showPricingListBottomSheet(it)
            } else {
                selectedPricingId = null
                applyEvent()
            }

            eventDetailsVM.pricingListData.value = null
        }
    }

    private val freeCouponDataObserver = Observer<BaseModel<FreePricingCoupon>> { model ->
        model?.data?.let {
            // A response without a code leaves selectedCoupon unchanged, and applyEvent still
            // runs.
            it.code?.let { code ->
                selectedCoupon = code
            }

            applyEvent()

            eventDetailsVM.freeCouponData.value = null
        }
    }

    private fun addListeners() {
        binding.apply {
            eventDetailsTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Positions refer to the tab order built in init.
                    when (eventDetailsTabs.selectedTabPosition) {
                        0 -> {
                            eventTimelineList()
                        }
                        1 -> {
                            eventSpeakersList()
                        }
                        2 -> {
                            eventSponsorsList()
                        }
                    }
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            })

            // The button's meaning follows the loaded isApplied value rather than the screen mode:
            // applied leads to the cancel confirmation, not applied starts the pricing flow.
            btnControl.setOnClickListener { _ ->
                    eventDetails.isApplied?.let { isApplied ->
                        if (isApplied) {
                            showConfirmCancelDialog()
                        } else {
                            eventDetails.id?.let { eventId ->
                                getPricingList(eventId)
                            }
                        }
                    }
            }
        }
    }

    private fun showConfirmCancelDialog() {
        val confirmDialog = CustomAlertDialog(
            requireContext(),
            getString(R.string.btn_cancel_application),
            getString(R.string.dialog_cancel_application_messsage),
            getString(R.string.btn_keep_application_dialog),
            getString(R.string.btn_cancel_application_dialog)
        )

        confirmDialog.show()

        // The left button only closes the dialog; the right one closes it and then cancels.
        confirmDialog.binding.btnLeft.setOnClickListener {
            confirmDialog.dismiss()
        }
        confirmDialog.binding.btnRight.setOnClickListener {
            confirmDialog.dismiss()
            cancelApplication()
        }
    }

    private fun applyEvent() {
        // eventDetails.id is required here; the pricing and coupon paths reach this method only
        // after id was non-null, but the empty-pricing path relies on the same earlier check in
        // the button handler.
        val event = Event(
            id = eventDetails.id!!,
            type = eventDetails.type,
            onlinePrice = eventDetails.onlinePrice,
            physicalPrice = eventDetails.physicalPrice,
            description = eventDetails.description,
            startAt = eventDetails.startAt,
        )

        // The chosen pricing id and coupon travel as extras, either of which may be null.
        val intent = Intent(requireContext(), OtherActivity::class.java).apply {
            putExtra("other", "chooseEventType")
            putExtra("event", event)
            putExtra("selectedPricingId", selectedPricingId)
            putExtra("selectedCoupon", selectedCoupon)
        }
        startActivity(intent)
    }

    private fun cancelApplication() {
        // Without an application there is nothing to cancel, so the call is a no-op.
        if (this::application.isInitialized) {
            val applicationId = application.id
            GlobalScope.launch {
                eventDetailsVM.cancelApplication(applicationId) { status ->
                    if (status) {
                        // The success handling is moved onto lifecycleScope so the toast and the
                        // reload run through the fragment's lifecycle; a false status shows
                        // nothing.
                        lifecycleScope.launch {
                            customToast.show(getString(R.string.success_cancel_application), ToastMessageType.SUCCESS)
                            // These static flags on EventsFragment record that a cancellation
                            // happened; the details are then reloaded so the button reflects the
                            // new isApplied value.
                            EventsFragment.refreshFlag = true
                            EventsFragment.actionType = ActionType.CANCEL
                            getEventDetails()
                        }
                    }
                }
            }
        }
    }
}
