/*
 * Shows one event, whose id comes from the fragment arguments, across five tabs: speakers,
 * sponsors, networking, connections and coupons. onViewCreated builds the tabs and asks the view
 * model for the event details, networks and connections. The results arrive through LiveData
 * observers that are attached in onStart and detached in onStop. Each observer stores its result
 * in a field, updates the matching list or dialog, and then sets its LiveData back to null. The
 * tab listener calls one of the five *List methods, and item callbacks from the adapters open a
 * profile, remove a connection after confirmation, or open the add-note bottom sheet.
 */
package com.pritafen.oniki.ui.sidebar.events.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.EventDetails
import com.pritafen.oniki.data.model.EventNetwork
import com.pritafen.oniki.data.model.SponsorSpinner
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.AddNoteRequestEnvelope
import com.pritafen.oniki.databinding.FragmentEventsDetailsBinding
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.sidebar.connections.adapter.OnConnectionItemClicked
import com.pritafen.oniki.ui.sidebar.events.adapter.eventDetails.EventDetailNetworkingAdapter
import com.pritafen.oniki.ui.sidebar.events.adapter.eventDetails.EventDetailsConnectionsAdapter
import com.pritafen.oniki.ui.sidebar.events.adapter.eventDetails.EventDetailsCouponsAdapter
import com.pritafen.oniki.ui.sidebar.events.adapter.eventDetails.EventDetailsSpeakersAdapter
import com.pritafen.oniki.ui.sidebar.events.adapter.eventDetails.EventDetailsSponsorsAdapter
import com.pritafen.oniki.ui.sidebar.events.adapter.eventDetails.OnNetWorkItemListener
import com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsDetailsVM
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import com.pritafen.oniki.utils.enums.ToastMessageType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Receives item callbacks from the networking and connections adapters, which get this fragment as
 * their listener when they are built.
 */
@AndroidEntryPoint
class EventsDetailsFragment :
    Hilt_EventsDetailsFragment<FragmentEventsDetailsBinding>(),
    OnConnectionItemClicked,
    OnNetWorkItemListener {

    /**
     * Created in init, so anything that touches it must run after init in onViewCreated.
     */
    lateinit var eventDetailsVM: EventsDetailsVM

    /**
     * Stays null only when the fragment has no arguments; in that case none of the three requests
     * are sent. If the bundle lacks the "id" key, Bundle.getInt returns 0 and that id is
     * requested.
     */
    private var eventId: Int? = null

    /**
     * These start as empty values so the tab methods can check for empty data before any response
     * arrives; the observers replace them later.
     */
    private lateinit var eventDetails: EventDetails
    private lateinit var networks: ArrayList<EventNetwork>
    private lateinit var connections: ArrayList<User>

    /**
     * Adapters are built only when their data arrives. Until then the RecyclerViews have no
     * adapter.
     */
    private lateinit var eventDetailsSpeakersAdapter: EventDetailsSpeakersAdapter
    private lateinit var eventDetailsSponsorsAdapter: EventDetailsSponsorsAdapter
    private lateinit var eventDetailsNetworkingAdapter: EventDetailNetworkingAdapter
    lateinit var eventDetailsConnectionsAdapter: EventDetailsConnectionsAdapter
    private lateinit var eventDetailsCouponsAdapter: EventDetailsCouponsAdapter

    /**
     * Both views are inflated once and reused every time their dialogs are shown, so per-user
     * fields must be reset on each show.
     */
    private lateinit var dialogView: View
    private lateinit var addNoteDialogView: View
    /**
     * If set, this is dismissed after a connection is deleted successfully.
     */
    var bottomDialog: BottomSheetDialog? = null
    /**
     * Created on the first add-note request and kept for later ones; addNoteDataObserver dismisses
     * it after a successful save.
     */
    private var addNoteDialog: BottomSheetDialog? = null

    override fun getViewBinding(): FragmentEventsDetailsBinding {
        return FragmentEventsDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The container is passed only for layout params; attachToRoot is false, so these views
        // stay out of the fragment's hierarchy until they are set as dialog content.
        dialogView = layoutInflater.inflate(R.layout.add_member_bottom_sheet, container, false)
        addNoteDialogView = layoutInflater.inflate(R.layout.alert_dialog_add_note, container, false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must come first because it creates the view model and reads eventId, which the
        // three requests need. addListeners comes last, so selecting the first tab during setup
        // does not fire the listener.
        init()
        getEventDetails()
        getNetworks()
        getConnections()
        addListeners()
    }

    override fun onStart() {
        super.onStart()
        addObserver()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    private fun init() {
        cache.setLocaleLanguage(requireContext())
        // The view model is scoped to this fragment through ViewModelProvider(this).
        eventDetailsVM = ViewModelProvider(this)[EventsDetailsVM::class.java]
        eventDetails = EventDetails()
        networks = arrayListOf()
        connections = arrayListOf()

        eventId = arguments?.getInt("id")

        // The five tabs are added in a fixed order. Positions 0 to 4 must match the when in
        // addListeners and the position checks (2 and 3) in the network and connections observers.
        binding.eventDetailsTabs.removeAllTabs()
        binding.eventDetailsTabs.addTab(binding.eventDetailsTabs.newTab().setText(getString(R.string.tab_speakers)))
        binding.eventDetailsTabs.addTab(binding.eventDetailsTabs.newTab().setText(getString(R.string.tab_sponsors)))
        binding.eventDetailsTabs.addTab(binding.eventDetailsTabs.newTab().setText(getString(R.string.tab_networking)))
        binding.eventDetailsTabs.addTab(binding.eventDetailsTabs.newTab().setText(getString(R.string.tab_connections)))
        binding.eventDetailsTabs.addTab(binding.eventDetailsTabs.newTab().setText(getString(R.string.tab_coupons)))
    }

    /**
     * Builds the speakers, sponsors and coupons lists from the event details. Networking and
     * connections come from separate requests and get their adapters in setEventNetwork and
     * setEventConnections.
     */
    private fun initViews(eventDetails: EventDetails) {

        binding.rwEventsSpeakers.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rwSponsors.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rwEventsCoupons.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // A null list leaves the RecyclerView without an adapter, and the tab method then shows
        // the no-data layout.
        eventDetails.speakers?.let {
            eventDetailsSpeakersAdapter = EventDetailsSpeakersAdapter(it, requireContext())
            binding.rwEventsSpeakers.adapter = eventDetailsSpeakersAdapter
        }

        // Groups sponsors by type name, in order of first appearance. For example, sponsors
        // A(Gold), B(Silver), C(Gold) and D(no type) become [Gold: A, C] and [Silver: B]. D is
        // left out because a sponsor without a type name never creates or matches a group.
        eventDetails.sponsors?.let {
            val sList: ArrayList<SponsorSpinner> = arrayListOf()
            // An empty sponsor list gets no adapter.
            if (it.isNotEmpty()) {

                //initialize sponsor list with types
                it.forEach { sponsor ->
                    val findData: SponsorSpinner? = sList.find { data ->
                        data.sponsorName == sponsor.sponsorType?.name
                    }
                    // No group with this type name exists yet, so one is created when the type and
                    // its name are both present.
                    if (findData == null) {
                        val sponsorType = sponsor.sponsorType
                        val name = sponsorType?.name
                        val typeLists: SponsorSpinner? =
                            if (sponsorType != null && name != null) SponsorSpinner(
                                sponsorName = name,
                                sponsors = arrayListOf()
                            )
                            else {
                                null
                            }
                        typeLists?.sponsors?.add(sponsor)

                        if (typeLists != null) sList.add(typeLists)

                    } else {
                        // An existing group for this type name takes the sponsor.
                        findData.sponsors?.add(sponsor)
                    }
                }

                eventDetailsSponsorsAdapter = EventDetailsSponsorsAdapter(sList, requireContext())
                binding.rwSponsors.adapter = eventDetailsSponsorsAdapter
            }
        }

        eventDetails.coupons?.let {
            eventDetailsCouponsAdapter = EventDetailsCouponsAdapter(it, requireContext())
            binding.rwEventsCoupons.adapter = eventDetailsCouponsAdapter
        }

        // After details arrive, the speakers list is shown and its empty state is checked against
        // the new data, whichever tab is selected.
        eventSpeakersList()
    }

    /**
     *
     * Get Event details from api
     *
     * */
    private fun getEventDetails() {
        // The result is delivered to eventDetailDataObserver.
        eventId?.let { eventDetailsVM.getEventDetails(it) }
    }

    /**
     *
     * Get Networks from api
     *
     * */
    private fun getNetworks() {
        // Needs both the cached user's code and the event id. If either is null, the request is
        // skipped and the networking tab stays empty.
        cache.user.code?.let { code -> eventId?.let { eventDetailsVM.getNetwork(code, it) } }
    }

    /**
     *
     * Get Connections from api
     *
     * */
    private fun getConnections() {
        // Same guards as getNetworks; the result is delivered to connectionsDataObserver.
        cache.user.code?.let { code -> eventId?.let { eventDetailsVM.getConnections(code, it) } }
    }

    /** OBSERVERS **/

    /**
     *
     * Event details data observer
     * Get Event details data from api
     *
     * */
    private val eventDetailDataObserver = Observer<BaseModel<EventDetails>> {
        // Null values and null payloads are ignored. Setting the value back to null calls this
        // observer again with null, which then does nothing, and stops the same result from being
        // handled again when the observer is attached in the next onStart.
        it?.data?.let { eventDetail ->
            eventDetails = eventDetail

            initViews(eventDetail)
            setEventDetails(eventDetail)
            eventDetailsVM.eventDetailsData.value = null
        }
    }

    /**
     *
     * Event Network data observer
     * Get Network data from api
     *
     * */
    private val networkDataObserver = Observer<BaseModel<ArrayList<EventNetwork>>> {
        it?.data?.let { eventNetwork ->
            networks = eventNetwork
            // A new adapter is built on every delivery.
            setEventNetwork(eventNetwork)
            // Tab visibility is refreshed only while the networking tab is selected, so a late
            // response does not replace another tab's view.
            if (binding.eventDetailsTabs.selectedTabPosition == 2) {
                eventNetworkingList()
            }
            eventDetailsVM.networkData.value = null
        }
    }

    /**
     *
     * Add Note data observer
     * Get Add Note data from api
     *
     * */
    private val addNoteDataObserver = Observer<BaseModel<Void>> {
        // Any non-null response counts as success here; its data is not inspected.
        it?.let {
            customToast.show(getString(R.string.success_add_note), ToastMessageType.SUCCESS)
            addNoteDialog?.dismiss()
            eventDetailsVM.addNoteData.value = null
        }
    }

    /**
     *
     * Get Connections data observer
     * Get Connections data from api
     *
     * */
    private val connectionsDataObserver = Observer<BaseModel<ArrayList<User>>> {
        // connections now refers to the same list object that setEventConnections gives the
        // adapter. onDeleteClicked relies on this when it removes an item and then notifies the
        // adapter.
        it?.data?.let { eventConnections ->
            connections = eventConnections as ArrayList<User>
            setEventConnections(eventConnections)
            // Position 3 is the connections tab.
            if (binding.eventDetailsTabs.selectedTabPosition == 3) {
                eventConnectionsList()
            }
            eventDetailsVM.connectionsData.value = null
        }
    }

    /**
     *
     * Set Event details to views
     *
     * */
    private fun setEventDetails(eventDetails: EventDetails) {
        binding.apply {
            txtEventsDetailsTitle.text = eventDetails.name
            // City name and place are combined into one line, for example "Paris, Hall 2".
            txtEventsDetailsLocation.text = "${eventDetails.city?.name}, ${eventDetails.place}"
            txtEventsDetailsTime.text = eventDetails.startAt
        }
    }

    /**
     *
     * Set Network List to adapter
     *
     * */
    private fun setEventNetwork(network: ArrayList<EventNetwork>) {
        binding.rwEventsNetworking.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        eventDetailsNetworkingAdapter = EventDetailNetworkingAdapter(network, requireContext(), this)
        binding.rwEventsNetworking.adapter = eventDetailsNetworkingAdapter
    }

    /**
     *
     * Set Connection List to adapter
     *
     * */
    private fun setEventConnections(connections: ArrayList<User>) {
        // The layout manager and adapter are replaced on every delivery.
        binding.rwEventsConnections.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        eventDetailsConnectionsAdapter = EventDetailsConnectionsAdapter(connections, requireContext(), this)
        binding.rwEventsConnections.adapter = eventDetailsConnectionsAdapter
    }

    /**
     *
     * Visible Event Speakers
     *
     * */
    fun eventSpeakersList() {
        firebaseLogEvent("speakers_screen")
        // Each tab method first hides the shared no-data layout and every list but one, and then
        // shows the no-data layout again if that tab's data is empty.
        binding.noData.root.visibility = View.GONE
        binding.rwSponsors.visibility = View.GONE
        binding.rwEventsNetworking.visibility = View.GONE
        binding.cslConnections.visibility = View.GONE
        binding.rwEventsCoupons.visibility = View.GONE
        binding.rwEventsSpeakers.visibility = View.VISIBLE

        if (eventDetails.speakers.isNullOrEmpty()) {
            showNowDataView(getString(R.string.no_speakers), R.drawable.ic_no_speakers_icon)
        }
    }

    /**
     *
     * Visible Event Sponsors
     *
     * */
    fun eventSponsorsList() {
        firebaseLogEvent("sponsors_screen")
        binding.noData.root.visibility = View.GONE
        binding.rwSponsors.visibility = View.VISIBLE
        binding.rwEventsSpeakers.visibility = View.GONE
        binding.rwEventsNetworking.visibility = View.GONE
        binding.cslConnections.visibility = View.GONE
        binding.rwEventsCoupons.visibility = View.GONE

        if (eventDetails.sponsors.isNullOrEmpty()) {
            showNowDataView(getString(R.string.no_sponsor), R.drawable.ic_no_sponsor_icon)
        }
    }

    /**
     *
     * Visible Event Networking
     *
     * */
    fun eventNetworkingList() {
        firebaseLogEvent("networks_screen")
        binding.noData.root.visibility = View.GONE
        binding.rwSponsors.visibility = View.GONE
        binding.rwEventsSpeakers.visibility = View.GONE
        binding.rwEventsNetworking.visibility = View.VISIBLE
        binding.cslConnections.visibility = View.GONE
        binding.rwEventsCoupons.visibility = View.GONE

        // networks is empty until networkDataObserver runs, so this tab shows the no-data layout
        // until the response arrives.
        if (networks.isEmpty()) {
            showNowDataView(getString(R.string.no_network), R.drawable.ic_no_network_icon)
        }
    }

    /**
     *
     * Visible Event Connections
     *
     * */
    fun eventConnectionsList() {
        firebaseLogEvent("event_connections_screen")
        binding.noData.root.visibility = View.GONE
        binding.rwSponsors.visibility = View.GONE
        binding.rwEventsSpeakers.visibility = View.GONE
        binding.rwEventsNetworking.visibility = View.GONE
        binding.cslConnections.visibility = View.VISIBLE
        binding.rwEventsCoupons.visibility = View.GONE

        // The connections RecyclerView sits inside cslConnections. Both are made visible so the
        // list shows.
        binding.rwEventsConnections.visibility = View.VISIBLE

        // connections is empty until connectionsDataObserver runs.
        if (connections.isEmpty()) {
            showNowDataView(getString(R.string.no_connection), R.drawable.ic_no_connection_icon_min)
        }
    }

    /**
     *
     * Visible Event Coupons
     *
     * */
    fun eventCouponsList() {
        firebaseLogEvent("coupons_screen")
        binding.noData.root.visibility = View.GONE
        binding.rwSponsors.visibility = View.GONE
        binding.rwEventsSpeakers.visibility = View.GONE
        binding.rwEventsNetworking.visibility = View.GONE
        binding.cslConnections.visibility = View.GONE
        binding.rwEventsCoupons.visibility = View.VISIBLE

        // A null coupon list also counts as empty.
        if (eventDetails.coupons.isNullOrEmpty()) {
            showNowDataView(getString(R.string.no_coupon), R.drawable.ic_no_coupon_icon)
        }
    }

    /**
     *
     * Show No Data layout
     *
     * */
    private fun showNowDataView(message: String, int: Int) {
        // The parameter named int is a drawable resource id. It is resolved against the current
        // context and shown beside the message.
        val imgNoData = binding.noData.root.findViewById<ImageView>(R.id.img_no_data)
        val txtNoData = binding.noData.root.findViewById<TextView>(R.id.txt_no_data)
        binding.noData.root.visibility = View.VISIBLE
        imgNoData.setImageDrawable(ContextCompat.getDrawable(requireContext(), int))
        txtNoData.text = message
    }

    /**
     *
     * Show Add Note BottomSheet
     * Add note to user
     *
     * */
    private fun showAddNoteBottomSheet(user: User, note: String? = null) {
        // Reuses one dialog. Its content view is the shared addNoteDialogView, which is why every
        // field below is reset before the dialog is shown.
        if (addNoteDialog == null) addNoteDialog = BottomSheetDialog(requireContext())
        val userIcon = addNoteDialogView.findViewById<RoundedImageView>(R.id.user_icon)
        val userName = addNoteDialogView.findViewById<TextView>(R.id.txt_user_name)
        val userNote = addNoteDialogView.findViewById<TextView>(R.id.txt_note)
        val userAdded = addNoteDialogView.findViewById<TextView>(R.id.txt_added)
        val userTitle = addNoteDialogView.findViewById<TextView>(R.id.txt_user_title)
        val saveBtn = addNoteDialogView.findViewById<AppCompatButton>(R.id.btn_save)
        addNoteDialog?.let { dialog ->
            dialog.setContentView(addNoteDialogView)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The "added" label shows only when a note argument is passed. onAddNoteClicked passes
            // none, so the label is hidden there.
            note?.let {
                userAdded.visibility = View.VISIBLE
            } ?: run {
                userAdded.visibility = View.GONE
            }

            // Clears any text left in the reused view by a previous user.
            userNote.text = ""
            val photoUrl = user.profile_photo
            // The image is loaded only when a photo URL exists. Otherwise the image view shows
            // the default user icon.
            photoUrl?.let {
                Glide.with(requireContext())
                    .load(it)
                    .placeholder(R.drawable.ic_default_user_icon)
                    .into(userIcon)
            } ?: run {
                Glide.with(requireContext()).clear(userIcon)
                userIcon.setImageResource(R.drawable.ic_default_user_icon)
            }

            // The name is cleared first and set only when a first name exists. capitalize() changes
            // only the first character, so "ann lee" becomes "Ann lee".
            userName.text = ""
            user.first_name?.let {
                user.last_name?.let { lastName ->
                    userName.text = "$it $lastName".capitalize()
                }
                // Runs only when there is no last name. In that case only the first name is shown.
                user.last_name ?: run {
                    userName.text = it.capitalize()
                }
            }

            // The title is cleared first, so a user without a company title does not show the
            // previous user's title.
            userTitle.text = ""
            user.title_at_company?.let {
                userTitle.text = it
            }

            // The listener is replaced on every show, so Save always targets the user passed to
            // this call.
            saveBtn.setOnClickListener {
                // Whitespace-only input is rejected with an error toast. Accepted notes are sent
                // untrimmed.
                if (userNote.text.toString().trim().isNotEmpty()) {
                    //add note
                    addNote(user.id, userNote.text.toString())
                } else {
                    customToast.show(getString(R.string.wrong_note_empty), ToastMessageType.ERROR)
                }
            }

            dialog.setCancelable(true)
            dialog.setContentView(addNoteDialogView)
            dialog.show()
        }
    }

    /**
     *
     * Add Note to user
     *
     * */
    private fun addNote(userId: Int, note: String) {
        // The server's answer comes back through addNoteDataObserver, which shows the toast and
        // closes the sheet.
        val addNoteRequest = AddNoteRequestEnvelope(
            body = note,
            receiver_id = userId
        )
        eventDetailsVM.addNote(addNoteRequest)
    }

    /**
     * All observers are tied to the view lifecycle. They are added on every start and removed in
     * onStop, so results that arrive while another screen is in front are delivered on return.
     */
    private fun addObserver() {
        eventDetailsVM.eventDetailsData.observe(viewLifecycleOwner, eventDetailDataObserver)
        eventDetailsVM.networkData.observe(viewLifecycleOwner, networkDataObserver)
        eventDetailsVM.addNoteData.observe(viewLifecycleOwner, addNoteDataObserver)
        eventDetailsVM.connectionsData.observe(viewLifecycleOwner, connectionsDataObserver)
    }

    /**
     * These must be the same observer instances that addObserver registered. Otherwise
     * removeObserver would not detach them.
     */
    private fun removeObservers() {
        eventDetailsVM.eventDetailsData.removeObserver(eventDetailDataObserver)
        eventDetailsVM.networkData.removeObserver(networkDataObserver)
        eventDetailsVM.addNoteData.removeObserver(addNoteDataObserver)
        eventDetailsVM.connectionsData.removeObserver(connectionsDataObserver)
    }

    private fun addListeners() {
        binding.apply {
            eventDetailsTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The tab parameter is not used. The branch is chosen from
                    // selectedTabPosition, which already points to the new tab when this callback
                    // runs.
                    when (eventDetailsTabs.selectedTabPosition) {
                        0 -> {
                            eventSpeakersList()
                        }
                        1 -> {
                            eventSponsorsList()
                        }
                        2 -> {
                            eventNetworkingList()
                        }
                        3 -> {
                            eventConnectionsList()
                        }
                        4 -> {
                            eventCouponsList()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    /**
     * Opens the connection profile in OtherActivity. The extras match onViewProfileClicked, except
     * that isConnection is true here.
     */
    override fun onClicked(user: User, userName: String) {
        startActivity(Intent(requireActivity(), OtherActivity::class.java).apply {
            putExtra("other", "connectionProfile")
            putExtra("userCode", user?.code)
            putExtra("userId", user?.id)
            putExtra("userName", userName)
            putExtra("isConnection", true)
        })
    }

    /**
     * Asks for confirmation first; only the right button starts the deletion, and the left button
     * just closes the dialog.
     */
    override fun onDeleteClicked(itemID: Int) {

        val dialog = CustomAlertDialog(
            requireContext(),
            getString(R.string.remove_connection),
            getString(R.string.confirm_remove_connection),
            getString(R.string.cancel),
            getString(R.string.delete)
        )

        dialog.show()
        dialog.binding.btnLeft.setOnClickListener { dialog.dismiss() }
        dialog.binding.btnRight.setOnClickListener {
            dialog.dismiss()
            // The request is launched in GlobalScope, so it is not tied to this fragment's
            // lifecycle. The callback reports success as a Boolean, and nothing happens on false.
            GlobalScope.launch {
                eventDetailsVM.deleteConnection(itemID) {
                    if (it) {
                        // UI work moves to lifecycleScope, which runs on the main thread and is
                        // cancelled once the fragment's lifecycle is destroyed.
                        lifecycleScope.launch {
                            customToast.show(getString(R.string.success_delete_connection), ToastMessageType.SUCCESS)
                            if (bottomDialog != null) {
                                bottomDialog!!.dismiss()
                            }

                            //remove connection from the list the adapter shows
                            connections.let { connections ->
                                for (connection in connections) {
                                    // Only the first connection with a matching id is removed. The
                                    // loop breaks right after the removal because continuing to
                                    // iterate a list changed inside a for loop would throw.
                                    if (connection.id == itemID) {
                                        connections.remove(connection)
                                        break
                                    }
                                }
                            }
                            // The adapter holds the same list, so notifying it is enough to redraw
                            // without the removed connection.
                            eventDetailsConnectionsAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    override fun onAddNoteClicked(user: User) {
        // No note is passed, so the sheet opens with an empty note and the "added" label hidden.
        showAddNoteBottomSheet(user)
    }

    /**
     * Opens the same profile screen as onClicked, with isConnection set to false.
     */
    override fun onViewProfileClicked(user: User, userName: String) {
        startActivity(Intent(requireActivity(), OtherActivity::class.java).apply {
            putExtra("other", "connectionProfile")
            putExtra("userCode", user?.code)
            putExtra("userId", user?.id)
            putExtra("userName", userName)
            putExtra("isConnection", false)
        })
    }

}
