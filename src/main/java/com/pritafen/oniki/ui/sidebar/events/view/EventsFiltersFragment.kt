/*
 * Builds a filter screen for several list tabs and, when the user applies it, packs their choices
 * into a serializable filter object that it hands to OtherActivity. The integer "type" argument is
 * read once in init. It decides which controls setViewVisibility shows and which builder the apply
 * button calls. Spinner listeners write each choice into a selected* field and the date pickers
 * write into the start and end text views; the builders read those fields and views only when the
 * user applies. Cities arrive later from the activity-scoped EventsFilterVM through LiveData,
 * while the other spinner lists are fixed string resources.
 */
package com.pritafen.oniki.ui.sidebar.events.view

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.ApplicationsFilter
import com.pritafen.oniki.data.model.AttendedEventsFilter
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.City
import com.pritafen.oniki.data.model.CouponsFilter
import com.pritafen.oniki.data.model.NewEventsFilter
import com.pritafen.oniki.data.model.SupportsFilter
import com.pritafen.oniki.data.model.TicketsFilter
import com.pritafen.oniki.databinding.FragmentEventsFiltersBinding
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.register.adapter.SpinnerAdapter
import com.pritafen.oniki.ui.setCurrentContext
import com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsFilterVM
import com.pritafen.oniki.utils.enums.SelectedTab
import com.pritafen.oniki.utils.enums.StatusType
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class EventsFiltersFragment :
    Hilt_EventsFiltersFragment<FragmentEventsFiltersBinding>() {
    /**
     * Tab selector taken from the "type" argument. It stays 0 until init reads it, and both
     * setViewVisibility and the apply handler branch on it.
     */
    private var type = 0
    private lateinit var eventsFilterVM: EventsFilterVM
    private lateinit var cities: ArrayList<City>
    private lateinit var citiesAdapter: ArrayAdapter<City>
    /**
     * City id for the filter. It is null while the hint entry at position 0 is selected, so the
     * hint's id of 0 is never sent.
     */
    private var selectedCity: Int? = null
    private lateinit var statusTypes: ArrayList<String>
    private lateinit var statusTypesAdapter: ArrayAdapter<String>
    /**
     * Status code from StatusType, or null when no matching status is chosen. Only getApplications
     * reads it.
     */
    private var selectedStatus: String? = null
    private lateinit var sponsorTypes: ArrayList<String>
    private lateinit var sponsorTypesAdapter: ArrayAdapter<String>
    /**
     * Sponsor choice: 1 for the second entry, 0 for the third and null for the hint. It is read
     * only by getApplications.
     */
    private var selectedSponsorType: Int? = null
    private lateinit var eventTypes: ArrayList<String>
    private lateinit var eventTypesAdapter: ArrayAdapter<String>
    /**
     * Holds "online", "physical" or null from spEventType. Only getTickets reads it.
     */
    private var selectedEventType: String? = null
    /**
     * Holds "opened", "closed" or null from spSupportType. Only getSupports reads it.
     */
    private var selectedSupportType: String? = null
    /**
     * Filled by the spEvent listener rather than a spinner of its own. Only getCoupons reads it.
     */
    private var selectedCouponType: String? = null
    private lateinit var supportFilterTypes: ArrayList<String>
    private lateinit var supportFilterTypesAdapter: ArrayAdapter<String>

    override fun getViewBinding(): FragmentEventsFiltersBinding =
        FragmentEventsFiltersBinding.inflate(
            layoutInflater
        )

    /**
     * The order matters. init must run first because it creates the lists the set* methods add to
     * and reads type before the visibility pass. Listeners are attached before the adapters are
     * set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        addListeners()
        addObserver()
        getCities()
        setStatusTypes()
        setSponsorTypes()
        setEventTypes()
        setSupportFilterType()
    }

    /**
     * Applies the cached locale and context, then scopes EventsFilterVM to the host activity
     * through ViewModelProvider(requireActivity()). Fragments of the same activity therefore share
     * one instance, and its citiesData outlives this fragment's view.
     */
    private fun init() {
        // Set context
        val cache = cache
        cache.setLocaleLanguage(requireContext())
        setCurrentContext(requireContext())
        // init vm
        eventsFilterVM = ViewModelProvider(requireActivity())[EventsFilterVM::class.java]
        // init variables
        cities = ArrayList()
        // Each list starts empty, and the set* methods later insert entries at fixed indices that
        // the listeners decode by position.
        statusTypes = ArrayList()
        sponsorTypes = ArrayList()
        eventTypes = ArrayList()
        supportFilterTypes = ArrayList()
        // get type
        type = arguments?.getInt("type")!!
        // Bundle.getInt yields 0 when the "type" key is absent, so the !! throws only when the
        // fragment has no arguments at all. The visibility pass must follow because it branches on
        // type.
        setViewVisibility()
    }

    /**
     * Opens a date picker seeded with today's date for whichever date view was tapped. The picked
     * day is written back zero-padded as day-month-year with a four-digit year. The picker's
     * zero-based month goes straight into Calendar.MONTH, which is also zero-based.
     */
    private fun showDate(v: View) {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val myCalendar = Calendar.getInstance()
        val datePicker =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                myCalendar[Calendar.YEAR] = year
                myCalendar[Calendar.MONTH] = monthOfYear
                myCalendar[Calendar.DATE] = dayOfMonth
                // The one listener serves both views. Any view other than the start date, in
                // practice the end date, receives the result.
                if (v.id == R.id.txt_start_date) {
                    binding.txtStartDate.text = sdf.format(myCalendar.time)
                } else {
                    binding.txtEndDate.text = sdf.format(myCalendar.time)
                }
            }

        // These are read before any pick, so the dialog always opens on the current date, not on a
        // date already shown in the view.
        val year = myCalendar[Calendar.YEAR]
        val month = myCalendar[Calendar.MONTH]
        val day = myCalendar[Calendar.DATE]


        // Both branches build the same dialog. A view with any other id opens nothing.
        when (v.id) {
            R.id.txt_end_date -> {
                DatePickerDialog(
                    requireContext(),
                    R.style.date_time_theme, datePicker, year, month, day
                ).show()
            }
            R.id.txt_start_date -> {
                DatePickerDialog(
                    requireContext(),
                    R.style.date_time_theme, datePicker, year, month, day
                ).show()
            }
        }
    }

    /**
     * Each branch shows the controls for its tab and hides the rest. A type outside these cases
     * leaves every view as the layout declares it. spLocation is only ever hidden here and never
     * shown, so the other tabs keep its layout visibility.
     */
    private fun setViewVisibility() {
        when (type) {
            SelectedTab.NewEvent.value, SelectedTab.AttendedEvent.value -> {
                binding.priceRangeLayout.visibility = View.VISIBLE
                binding.spStatus.visibility = View.GONE
                binding.statusArrow.visibility = View.GONE
                binding.spSponsorType.visibility = View.GONE
                binding.sponsorTypeArrow.visibility = View.GONE
                binding.spEventType.visibility = View.GONE
                binding.eventTypeArrow.visibility = View.GONE
                binding.spSupportType.visibility = View.GONE
                binding.supportArrow.visibility = View.GONE
                binding.spEvent.visibility = View.GONE
            }
            SelectedTab.Applications.value -> {
                binding.spStatus.visibility = View.VISIBLE
                binding.statusArrow.visibility = View.VISIBLE
                binding.priceRangeLayout.visibility = View.GONE
                binding.spSponsorType.visibility = View.GONE
                binding.sponsorTypeArrow.visibility = View.GONE
                binding.spEventType.visibility = View.GONE
                binding.eventTypeArrow.visibility = View.GONE
                binding.spSupportType.visibility = View.GONE
                binding.supportArrow.visibility = View.GONE
                binding.spEvent.visibility = View.GONE
            }
            // The literal 3 is the value the apply handler routes to getTickets. Only the event
            // type spinner is added for it.
            3 -> {
                binding.spEventType.visibility = View.VISIBLE
                binding.eventTypeArrow.visibility = View.VISIBLE
                binding.priceRangeLayout.visibility = View.GONE
                binding.spStatus.visibility = View.GONE
                binding.statusArrow.visibility = View.GONE
                binding.spSponsorType.visibility = View.GONE
                binding.sponsorTypeArrow.visibility = View.GONE
                binding.spSupportType.visibility = View.GONE
                binding.supportArrow.visibility = View.GONE
                binding.spEvent.visibility = View.GONE
            }
            // Value 4 also hides the location spinner and its arrow. This matches SupportsFilter,
            // which carries no city.
            4 -> {
                binding.spSupportType.visibility = View.VISIBLE
                binding.supportArrow.visibility = View.VISIBLE
                binding.spLocation.visibility = View.GONE
                binding.locationArrow.visibility = View.GONE
                binding.priceRangeLayout.visibility = View.GONE
                binding.spStatus.visibility = View.GONE
                binding.statusArrow.visibility = View.GONE
                binding.spSponsorType.visibility = View.GONE
                binding.sponsorTypeArrow.visibility = View.GONE
                binding.spEventType.visibility = View.GONE
                binding.eventTypeArrow.visibility = View.GONE
                binding.spEvent.visibility = View.GONE
            }
            // Shows spEvent, which reuses the event type entries for coupons. No arrow view is
            // toggled for it here.
            SelectedTab.Coupon.value -> {
                binding.spEvent.visibility = View.VISIBLE
                binding.spSupportType.visibility = View.GONE
                binding.supportArrow.visibility = View.GONE
                binding.spLocation.visibility = View.GONE
                binding.locationArrow.visibility = View.GONE
                binding.priceRangeLayout.visibility = View.GONE
                binding.spStatus.visibility = View.GONE
                binding.statusArrow.visibility = View.GONE
                binding.spSponsorType.visibility = View.GONE
                binding.sponsorTypeArrow.visibility = View.GONE
                binding.spEventType.visibility = View.GONE
                binding.eventTypeArrow.visibility = View.GONE
            }
        }
    }

    /**
     * Only starts the request. The list reaches setCities through citiesDataObserver once
     * citiesData holds a response.
     */
    private fun getCities() {
        eventsFilterVM.getCities()
    }

    /**
     * Puts a hint City with id 0 in front of the received list, so position 0 is never a real
     * city.
     */
    private fun setCities() {
        cities.add(0, City(0, getString(R.string.hint_choose_city)))
        citiesAdapter = SpinnerAdapter(requireContext(), R.layout.item_sector, cities)
        binding.spLocation.adapter = citiesAdapter
    }

    /**
     * The labels sit at fixed indices, but the spStatus listener decodes them by text, not by
     * index.
     */
    private fun setStatusTypes() {
        statusTypes.add(0, getString(R.string.status))
        statusTypes.add(1, getString(R.string.status_applied))
        statusTypes.add(2, getString(R.string.waiting_for))
        statusTypes.add(3, getString(R.string.status_application_form_submitted))
        statusTypes.add(4, getString(R.string.status_rejected))
        statusTypes.add(5, getString(R.string.status_waiting_ticket))
        statusTypes.add(6, getString(R.string.status_paid))
        statusTypes.add(7, getString(R.string.status_waiting_confirmation))
        statusTypes.add(8, getString(R.string.status_finished))
        statusTypesAdapter = SpinnerAdapter(requireContext(), R.layout.item_sector, statusTypes)
        binding.spStatus.adapter = statusTypesAdapter
    }

    /**
     * Position 1 maps to 1 and position 2 maps to 0 in the spSponsorType listener, so this order
     * sets the value sent.
     */
    private fun setSponsorTypes() {
        sponsorTypes.add(0, getString(R.string.sponsor_spinner))
        sponsorTypes.add(1, getString(R.string.is_sponsor))
        sponsorTypes.add(2, getString(R.string.is_not_sponsor))
        sponsorTypesAdapter = SpinnerAdapter(requireContext(), R.layout.item_sector, sponsorTypes)
        binding.spSponsorType.adapter = sponsorTypesAdapter
    }

    /**
     * The same adapter instance backs both spEventType and spEvent.
     */
    private fun setEventTypes() {
        eventTypes.add(0, getString(R.string.event_type_spinner))
        eventTypes.add(1, getString(R.string.online_event))
        eventTypes.add(2, getString(R.string.physical_event))
        eventTypesAdapter = SpinnerAdapter(requireContext(), R.layout.item_sector, eventTypes)
        binding.spEventType.adapter = eventTypesAdapter
        binding.spEvent.adapter = eventTypesAdapter
    }

    private fun setSupportFilterType(){
        supportFilterTypes.add(0, getString(R.string.support_type_spinner))
        supportFilterTypes.add(1, getString(R.string.opened))
        supportFilterTypes.add(2, getString(R.string.closed))
        supportFilterTypesAdapter = SpinnerAdapter(requireContext(), R.layout.item_sector, supportFilterTypes)
        binding.spSupportType.adapter = supportFilterTypesAdapter
    }

    /**
     * Empty date views become null through ifEmpty. The slider's second value is passed before its
     * first, and the last two arguments are fixed at null and true.
     */
    private fun getEvents() {
        val filter = NewEventsFilter(selectedCity,
            binding.txtStartDate.text.toString().ifEmpty { null },
            binding.txtEndDate.text.toString().ifEmpty { null },
            binding.slPriceSlider.values[1],
            binding.slPriceSlider.values[0],
            null,
           true)
        // The "other" extra tells OtherActivity which result screen to show. The tab type and the
        // filter travel with it.
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "filterResult")
        intent.putExtra("type", type)
        intent.putExtra("filter_envelope", filter as Serializable)
        startActivity(intent)
    }

    /**
     * This builds the same values as getEvents but ends with a fixed 1 instead of the null and
     * true pair.
     */
    private fun getAttendedEvents() {
        val filter = AttendedEventsFilter(selectedCity,
            binding.txtStartDate.text.toString().ifEmpty { null },
            binding.txtEndDate.text.toString().ifEmpty { null },
            binding.slPriceSlider.values[1],
            binding.slPriceSlider.values[0],
            1)
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "filterResult")
        intent.putExtra("type", type)
        intent.putExtra("filter_envelope", filter as Serializable)
        startActivity(intent)
    }

    /**
     * Carries city, dates, sponsor type and status. The price slider is ignored even when its
     * values were changed earlier.
     */
    private fun getApplications() {
        val filter = ApplicationsFilter(selectedCity,
            binding.txtStartDate.text.toString().ifEmpty { null },
            binding.txtEndDate.text.toString().ifEmpty { null },
            selectedSponsorType,
            selectedStatus)
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "filterResult")
        intent.putExtra("type", type)
        intent.putExtra("filter_envelope", filter as Serializable)
        startActivity(intent)
    }

    /**
     * Unlike the first three builders, this one sends no "type" extra. The "ticketFilterResult"
     * key alone selects the screen.
     */
    private fun getTickets() {
        val filter = TicketsFilter(selectedCity,
            binding.txtStartDate.text.toString().ifEmpty { null },
            binding.txtEndDate.text.toString().ifEmpty { null },
            selectedEventType)
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "ticketFilterResult")
        intent.putExtra("filter_envelope", filter as Serializable)
        startActivity(intent)
    }

    /**
     * There is no city here, which is consistent with the location spinner being hidden for this
     * tab.
     */
    private fun getSupports() {
        val filter = SupportsFilter(binding.txtStartDate.text.toString().ifEmpty { null },
            binding.txtEndDate.text.toString().ifEmpty { null },
            selectedSupportType)
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "supportFilterResult")
        intent.putExtra("filter_envelope", filter as Serializable)
        startActivity(intent)
    }

    /**
     * The coupon value comes from spEvent, via selectedCouponType.
     */
    private fun getCoupons() {
        val filter = CouponsFilter(binding.txtStartDate.text.toString().ifEmpty { null },
            binding.txtEndDate.text.toString().ifEmpty { null },
            selectedCouponType)
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "couponFilterResult")
        intent.putExtra("filter_envelope", filter as Serializable)
        startActivity(intent)
    }

    private fun addObserver() {
        eventsFilterVM.citiesData.observe(viewLifecycleOwner, citiesDataObserver)
    }

    /**
     * Ignores a null response and a response with null data. On success the received list replaces
     * cities and gets its hint entry.
     */
    private val citiesDataObserver = Observer<BaseModel<ArrayList<City>>?> {
        if (it != null) {
            if (it.data != null) {
                cities = it.data!!
                setCities()
                // Resetting the value to null marks the response as used. If an observer is
                // attached again it receives null and the checks above skip it, so setCities does
                // not run twice on the same list.
                eventsFilterVM.citiesData.value = null
            }
        }
    }

    /**
     * Each spinner listener turns the selected position into the value a filter builder will read.
     * The onItemClick and onNothingSelected bodies are empty, so only onItemSelected changes
     * state.
     */
    private fun addListeners() {
        binding.spLocation.onItemSelectedListener = object : AdapterView.OnItemSelectedListener,
            AdapterView.OnItemClickListener {
            override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

            }

            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // Position 0 is the hint City, so it clears the filter. Any other position takes
                // the id of the selected City object.
                selectedCity =
                    if (p2 == 0) null else (binding.spLocation.selectedItem as City).id
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        binding.spEvent.onItemSelectedListener = object : AdapterView.OnItemSelectedListener,
            AdapterView.OnItemClickListener {
            override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

            }

            // spEvent shares eventTypesAdapter, so its positions map to the same values as
            // spEventType, written to selectedCouponType; the hint entry clears it.
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                selectedCouponType = when (p2) {
                    0 -> null
                    1 -> "online"
                    else -> "physical"
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        binding.spSponsorType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener,
            AdapterView.OnItemClickListener {
            override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

            }

            // With the entries set in setSponsorTypes, the "is sponsor" entry gives 1 and the "is
            // not sponsor" entry gives 0.
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                selectedSponsorType = when (p2) {
                    0 -> null
                    1 -> 1
                    else -> 0
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        binding.spStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener,
            AdapterView.OnItemClickListener {
            override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

            }

            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // The code is chosen by the label text at the selected position, not by the index.
                // A label that matches no branch, including the hint if it differs from
                // StatusType.DEFAULT.value, yields null.
                selectedStatus = when (statusTypes[p2]) {
                    StatusType.DEFAULT.value -> null
                    getString(R.string.status_applied) -> {
                        StatusType.APPLIED.code
                    }
                    getString(R.string.status_waiting_application_form) -> {
                        StatusType.WAITING_APP_FORM.code
                    }
                    getString(R.string.status_application_form_submitted) -> {
                        StatusType.APP_FORM_SUB.code
                    }
                    getString(R.string.status_rejected) -> {
                        StatusType.REJECTED.code
                    }
                    getString(R.string.status_waiting_ticket) -> {
                        StatusType.WAITING_TICKET.code
                    }
                    getString(R.string.status_paid) -> {
                        StatusType.PAID.code
                    }
                    getString(R.string.status_waiting_confirmation) -> {
                        StatusType.WAITING_CONFIRMATION.code
                    }
                    getString(R.string.status_finished) -> {
                        StatusType.DONE.code
                    }
                    getString(R.string.waiting_for) -> {
                        StatusType.WAITING_APP_FORM.code
                    }
                    else -> null
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        binding.spEventType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener,
            AdapterView.OnItemClickListener {
            override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

            }

            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // This mirrors the spEvent mapping. Position 0 clears the value, 1 gives "online"
                // and any later position gives "physical".
                selectedEventType = when (p2) {
                    0 -> null
                    1 -> "online"
                    else -> "physical"
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        binding.spSupportType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener,
            AdapterView.OnItemClickListener {
            override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

            }

            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // Position 0 clears the value, 1 gives "opened", and any other position gives
                // "closed".
                selectedSupportType = when (p2) {
                    0 -> null
                    1 -> "opened"
                    else -> "closed"
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        // Dispatches on type to one filter builder, and each builder starts OtherActivity.
        binding.btnApply.setOnClickListener {
            if (type == SelectedTab.NewEvent.value) {
                getEvents()
            } else if (type == SelectedTab.Applications.value) {
                getApplications()
            } else if (type == SelectedTab.AttendedEvent.value) {
                getAttendedEvents()
            } else if (type == 3){
                getTickets()
            }else if (type == 5){
                getCoupons()
            }else {
                getSupports()
            }
        }

        // Resets every spinner to its hint entry and clears both dates. Each setSelection(0) makes
        // its listener set the matching selected* field back to null once the spinner reports the
        // change.
        binding.btnClearAll.setOnClickListener {
            binding.spEvent.setSelection(0)
            binding.spLocation.setSelection(0)
            binding.spSponsorType.setSelection(0)
            binding.spStatus.setSelection(0)
            binding.spEventType.setSelection(0)
            binding.spSupportType.setSelection(0)
            binding.txtStartDate.text = ""
            binding.txtEndDate.text = ""
            // Puts the two slider thumbs back at 0 and 5000.
            binding.slPriceSlider.values = arrayListOf(0F, 5000F)
        }

        // Both date views pass themselves to showDate, which uses the view id to pick the view
        // that gets the result.
        binding.txtStartDate.setOnClickListener { showDate(it) }

        binding.txtEndDate.setOnClickListener { showDate(it) }
    }
}
