/*
 * Runs the live event screen as a chain of requests and results: onViewCreated asks for banners
 * and events, the first event leads to getMyApplication, and the application result connects
 * Pusher, loads the details, asks whether the user checked in and fetches the current status. The
 * status, check-in, pairing, network and evaluation-state results all end in checkPhaseTypeId,
 * which cancels the block timers, hides every block and shows the one for the started phase.
 * handledPhaseId makes sure a phase's own requests go out only the first time that phase is
 * handled. Pusher callbacks change eventStatus and phases on the main thread. Dialogs are kept in
 * fields, so a new one replaces the old one and onDestroyView closes whatever is left.
 */
package com.pritafen.oniki.ui.sidebar.live.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.AdBanner
import com.pritafen.oniki.data.model.Application
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.data.model.FormAnswer
import com.pritafen.oniki.data.model.FormData
import com.pritafen.oniki.data.model.Phase
import com.pritafen.oniki.data.model.Question
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.AddConnectionRequestEnvelope
import com.pritafen.oniki.data.model.request.EvaluationConnection
import com.pritafen.oniki.data.model.request.FillFormRequestModel
import com.pritafen.oniki.data.model.request.GiveConnectionPointsRequestEnvelope
import com.pritafen.oniki.data.model.request.GiveStandPointsRequestEnvelope
import com.pritafen.oniki.data.model.request.UnwantedListRequestEnvelope
import com.pritafen.oniki.data.model.response.EvaluationData
import com.pritafen.oniki.data.model.response.NetworkData
import com.pritafen.oniki.databinding.AddMemberBottomSheetBinding
import com.pritafen.oniki.databinding.AlertDialogEvaluationsBinding
import com.pritafen.oniki.databinding.AlertDialogThankYouBinding
import com.pritafen.oniki.databinding.CompanyBottomSheetBinding
import com.pritafen.oniki.databinding.CounterLayoutBinding
import com.pritafen.oniki.databinding.FragmentLiveBinding
import com.pritafen.oniki.databinding.LayoutDenylistBinding
import com.pritafen.oniki.databinding.LayoutLiveFormBinding
import com.pritafen.oniki.databinding.MyQrCodeDialogBinding
import com.pritafen.oniki.databinding.VideoBannerDialogBinding
import com.pritafen.oniki.ui.MeetingActivity
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.other.WebViewFragment
import com.pritafen.oniki.ui.other.WebViewType
import com.pritafen.oniki.ui.setCurrentContext
import com.pritafen.oniki.ui.sidebar.live.adapter.DenyListAdapter
import com.pritafen.oniki.ui.sidebar.live.adapter.DenyListListener
import com.pritafen.oniki.ui.sidebar.live.adapter.LiveListAdapter
import com.pritafen.oniki.ui.sidebar.live.adapter.QuestionsListAdapter
import com.pritafen.oniki.ui.sidebar.live.viewmodel.LiveVM
import com.pritafen.oniki.utils.AddCompanyConnectionEvent
import com.pritafen.oniki.utils.AddConnectionEvent
import com.pritafen.oniki.utils.CloseMeetingEvent
import com.pritafen.oniki.utils.MyQrCodeEvent
import com.pritafen.oniki.utils.RateEvent
import com.pritafen.oniki.utils.ToolbarEvent
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import com.pritafen.oniki.utils.enums.BannerLocation
import com.pritafen.oniki.utils.enums.EventType
import com.pritafen.oniki.utils.enums.PhaseStatusType
import com.pritafen.oniki.utils.enums.QuestionType
import com.pritafen.oniki.utils.enums.ToastMessageType
import com.pritafen.oniki.utils.enums.ToolbarActionType
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.connection.ConnectionState
import dagger.hilt.android.AndroidEntryPoint
import io.github.g00fy2.quickie.QRResult
import io.github.g00fy2.quickie.ScanCustomCode
import io.github.g00fy2.quickie.config.ScannerConfig
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The live event screen (drawer item nav_live). It finds the user's paid upcoming event itself and shows
 * exactly one block of fragment_live for the phase that has started: check-in, the unwanted list, the
 * phase form, the networking round (table or online meeting, then the evaluation), the break or the
 * online stream. Pusher tells it when the event starts, when a phase starts and when the event ends.
 * The toolbar's live actions (add a connection or a stand, my QR code, rate) arrive through EventBus.
 */
@AndroidEntryPoint
class LiveFragment : Hilt_LiveFragment<FragmentLiveBinding>(), DenyListListener {

    /**
     * Set in onViewCreated before setObservers and any request; using it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var liveVM: LiveVM

    /**
     * The first event of the getEvents result. Before the event goes live its startAt drives the
     * countdown, and after it ends its survey fields decide the survey.
     */
    private var event: Event? = null
    /**
     * Almost every request needs this id, so while it is null the buttons, sendCode and the
     * dialogs that send requests do nothing.
     */
    private var eventId: Int? = null
    /**
     * Compared only with "live" and "finished". It is set from the event, from the current-status
     * response and from the Pusher callbacks.
     */
    private var eventStatus: String? = null
    /**
     * Replaced as a whole by the status response or a Pusher phase list; the details response
     * fills it only while it is empty. The started phase is always the first entry whose status is
     * STARTED.
     */
    private var phases: ArrayList<Phase> = arrayListOf()
    /**
     * Stays empty until bannersData arrives. Any block bound before then hides its banner until
     * that block is shown again.
     */
    private var banners: ArrayList<AdBanner> = arrayListOf()
    /**
     * Null means not known yet. Every check uses == true, so null counts as not checked in.
     */
    private var isCheckedIn: Boolean? = null

    /** The phase whose requests (unwanted list, form, attendance) were sent; they go out once a phase. */
    private var handledPhaseId: Int? = null

    /** Server time minus device time, so countdowns follow the server's clock. */
    private var clockOffset = 0L

    /**
     * Set only by the Pusher finished callback. Once true, dismissing the general dialog asks for
     * the survey.
     */
    private var eventFinished = false

    /**
     * onResume posts the toolbar event only once this is set. Its type decides between online and
     * physical through isOnline.
     */
    var myApplication: Application? = null
    /**
     * The match of the current network round. It is cleared the first time a type-4 phase is
     * handled, and showNetworkBlock ignores it unless its phase_id matches the phase.
     */
    var networkData: NetworkData? = null
    /**
     * Stored from the evaluation-state result and after a sent network evaluation, and reset to
     * null when a new network phase starts.
     */
    var isEvaluationSubmitted: Boolean? = null
    /**
     * Once true, later renders only make wvLive visible again and do not reload its page.
     */
    var liveStreamingOpened = false

    /** The stand that a scanned company code opened; CompanyCountdownTimer closes it at time-out. */
    var companyDetailsDialog: Dialog? = null

    /**
     * Each show method dismisses the previous dialog of its kind before it creates a new one, and
     * onDestroyView dismisses all tracked ones. The QR code dialog and the time-out dialog are not
     * tracked.
     */
    private var bottomDialog: BottomSheetDialog? = null
    private var denyListDialog: Dialog? = null
    private var formDialog: Dialog? = null
    private var evaluationDialog: Dialog? = null
    private var generalDialog: Dialog? = null

    /** Which flow the code typed or scanned in the bottom sheet belongs to. */
    private var connectionType = ConnectionType.Member

    /** The stand whose form formDetailsFormData brings; null when it brings the phase form. */
    private var formStandId: Int? = null
    /**
     * The company whose stand points were last requested; giveStandPointsData looks up this
     * company's stand for the event.
     */
    private var standCompany: Company? = null
    /**
     * The user returned by addConnections; evaluationData is dropped while this is null.
     */
    private var ratedUser: User? = null
    /**
     * The network id and user id, set before the network evaluation questions are requested; the
     * reply is dropped if this is null.
     */
    private var networkToEvaluate: Pair<Int, Int>? = null

    /**
     * Only timers started with keep = true go here. cancelTimers stops them on every block change
     * and in onDestroyView.
     */
    private val blockTimers = arrayListOf<CountDownTimer>()
    /**
     * Non-null means a client already exists. connectPusher returns early, so a view has at most
     * one connection.
     */
    private var pusher: Pusher? = null

    /**
     * Server times come in this pattern and are read as Istanbul wall-clock time whatever the
     * device's own zone is.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("Europe/Istanbul")
    }

    //Scan QR Code
    private val scanQrCode: ActivityResultLauncher<ScannerConfig> =
        registerForActivityResult(ScanCustomCode()) { result ->
            if (result is QRResult.QRSuccess) sendCode(result.content.rawValue)
        }

    /**
     * Inflated without a parent view.
     */
    override fun getViewBinding(): FragmentLiveBinding = FragmentLiveBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the locale and the first requests.
        setCurrentContext(requireContext())
        cache.setLocaleLanguage(requireContext())
        firebaseLogEvent("live_screen")
        // Scoped to the fragment, so the ViewModel and its LiveData outlive a recreated view; this
        // is why observeOnce clears each value.
        liveVM = ViewModelProvider(this)[LiveVM::class.java]
        // Every block starts hidden until the status result arrives.
        hideBlocks()
        setClickListeners()
        // The observers are attached before the first requests go out.
        setObservers()
        liveVM.getBanners()
        // Only the first event in the result is used.
        liveVM.getEvents(1)
    }

    /**
     * Paired with the unregister in onStop, so toolbar events reach this fragment only while it is
     * started. EventBus throws if the same subscriber registers twice.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * The first toolbar event comes from the myApplicationData observer. After that, each resume
     * posts it again so the toolbar matches this screen.
     */
    override fun onResume() {
        super.onResume()
        if (myApplication != null) setToolbar()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Block timers are cancelled before the views go away. The Pusher client is disconnected and
     * nulled, so the next view connects afresh. Tracked dialogs are dismissed so no window
     * outlives the view.
     */
    override fun onDestroyView() {
        cancelTimers()
        pusher?.disconnect()
        pusher = null
        listOf(bottomDialog, companyDetailsDialog, denyListDialog, formDialog, evaluationDialog, generalDialog)
            .forEach { it?.dismiss() }
        super.onDestroyView()
    }

    private fun setClickListeners() {
        // Does nothing until the event is known; checkInData then marks the user and renders
        // again.
        binding.checkInLayout.btnCheckIn.setOnClickListener { eventId?.let { liveVM.checkIn(it) } }
        binding.layoutNetwork.btnJoinMeeting.setOnClickListener { openMeeting() }
        // Needs both the network id and the matched user's id; if either is missing the click does
        // nothing.
        binding.layoutNetwork.btnEvaluate.setOnClickListener {
            networkData?.let { network ->
                val userId = network.user?.id ?: return@setOnClickListener
                // Passing this guard only requests the questions; the dialog opens when
                // networkEvaluationData arrives.
                showNetworkEvaluationDialog(network.id ?: return@setOnClickListener, userId)
            }
        }
    }

    // ---------------------------------------------------------------- the event and its phases

    fun showEventDetails() {
        // The timeline is drawn from the phases already known; the details result fills phases
        // only if they are still empty.
        renderTimeline()
        eventId?.let { liveVM.getEventDetails(it) }
    }

    /**
     * The result sets isCheckedIn and renders the phase again.
     */
    fun isUserCheckedIn() {
        eventId?.let { liveVM.isUserCheckedIn(it) }
    }

    /** Shows the block of the started phase and sends that phase's requests once. */
    fun checkPhaseTypeId() {
        // Timers are cancelled before the blocks are hidden, so an old block's countdown stops
        // writing into views that are no longer shown. Dialog timers are not in blockTimers and
        // keep running.
        cancelTimers()
        hideBlocks()
        // A finished event shows only the no-data layout, whatever the phases say.
        if (eventStatus == "finished") {
            showNoDataLayout(true)
            return
        }
        showNoDataLayout(false)
        val phase = phases.firstOrNull { it.status == PhaseStatusType.STARTED.value }
        // No started phase: the generic title and no top counter, and showWaitingBlock picks what
        // to show.
        if (phase == null) {
            binding.liveTitle.text = getString(R.string.live_title)
            binding.liveCounterLayout.root.visibility = View.GONE
            showWaitingBlock()
            return
        }
        binding.liveTitle.text = phase.name ?: getString(R.string.live_title)
        binding.liveCounterLayout.root.visibility = View.VISIBLE
        // If the phase has no parsable start or duration, phaseEnd is null and no counter runs.
        startCounter(binding.liveCounterLayout, null, "LiveLayer", phaseEnd(phase))

        // Several results call this method for the same phase; only the first call for a phase id
        // sends that phase's requests. For example, the re-render after checkInData does not send
        // hasUnwantedList again.
        val firstTime = handledPhaseId != phase.id
        handledPhaseId = phase.id
        // Type 1 shows check-in; 2 and 3 show the info block plus the unwanted-list or form check;
        // 4 is the network round; 5 shows the stream online and the break video otherwise; any
        // other type shows the info block.
        when (phase.phase_type_id) {
            1 -> showCheckInBlock(phase)
            2 -> {
                showPhaseInfoBlock(phase)
                if (firstTime) eventId?.let { liveVM.hasUnwantedList(it, phase.id) }
            }
            3 -> {
                showPhaseInfoBlock(phase)
                if (firstTime) liveVM.isPhaseFormFilled(phase.id)
            }
            4 -> {
                if (firstTime) {
                    // The old round's match and evaluation state are dropped, so the block shows
                    // waiting until the attendance, pairing and network results come back for this
                    // phase.
                    networkData = null
                    isEvaluationSubmitted = null
                    liveVM.checkNetworkAttendance(phase.id)
                }
                showNetworkBlock(phase)
            }
            5 -> {
                // Type 5 online shows the stream page. Physically it shows the info block and,
                // once, the break video.
                if (isOnline()) {
                    if (!liveStreamingOpened) showLiveStreamView() else binding.wvLive.visibility = View.VISIBLE
                } else {
                    showPhaseInfoBlock(phase)
                    showBreakTimeVideo()
                }
            }
            else -> showPhaseInfoBlock(phase)
        }
    }

    /** No phase has started: the countdown to the start, or once the event is live check-in (online: the stream). */
    private fun showWaitingBlock() {
        // The order matters: online live events show the stream, physical live events without
        // check-in show the check-in button, and only then comes the countdown.
        if (eventStatus == "live" && isOnline()) {
            if (!liveStreamingOpened) showLiveStreamView() else binding.wvLive.visibility = View.VISIBLE
            return
        }
        // Passing null hides the check-in block's own counter.
        if (eventStatus == "live" && isCheckedIn != true) {
            showCheckInBlock(null)
            return
        }
        val progress = binding.layoutProgressBar
        progress.root.visibility = View.VISIBLE
        progress.videoIntro.visibility = View.GONE
        progress.programPrepared.visibility = View.VISIBLE
        bindBanner(progress.startBanner, BannerLocation.START_FOOTER, "getStartFooterBanner_clicked")
        // Before the event is live, the count runs to the event start; once it is live, it runs to
        // the first WAITING phase.
        val startAt = if (eventStatus == "live")
            phases.firstOrNull { it.status == PhaseStatusType.WAITING.value }?.startAt
        else event?.startAt
        val timer = startTimer(
            progress.progressDateHour, progress.progressDateMinute, progress.progressDateSecond,
            progress.progressTv, "StartLayer", parseTime(startAt)
        )
        // startTimer returns null when there is no start time or it has already passed. In that
        // case the date, the countdown text and the ready text are hidden.
        val counting = timer != null
        progress.progressDate.visibility = if (counting) View.VISIBLE else View.GONE
        progress.progressTv.visibility = if (counting) View.VISIBLE else View.GONE
        progress.programReady.visibility = if (counting) View.VISIBLE else View.GONE
    }

    /**
     * The check-in button and the waiting text swap visibility once the user has checked in.
     */
    private fun showCheckInBlock(phase: Phase?) {
        val checkIn = binding.checkInLayout
        checkIn.root.visibility = View.VISIBLE
        checkIn.userName.text = fullName(cache.user)
        checkIn.btnCheckIn.visibility = if (isCheckedIn == true) View.GONE else View.VISIBLE
        checkIn.txtWaitingMatching.visibility = if (isCheckedIn == true) View.VISIBLE else View.GONE
        bindBanner(checkIn.checkInBanner, BannerLocation.CHECK_IN, "eventCheckInBanner_clicked")
        checkIn.checkInCounterLayout.root.visibility = if (phase != null) View.VISIBLE else View.GONE
        if (phase != null) startCounter(checkIn.checkInCounterLayout, null, "CheckInLayer", phaseEnd(phase))
    }

    /** Break, talk, stand visits, and the background of the unwanted-list and form dialogs. */
    private fun showPhaseInfoBlock(phase: Phase) {
        // Shows the phase name as the heading, or the break-time text if the phase has no name.
        val info = binding.breakTimeLayout
        info.root.visibility = View.VISIBLE
        info.txtLoading.text = phase.name ?: getString(R.string.break_time)
        // Phase type 5 uses the four break strings. Any other type uses its description, then its
        // name, then an empty string.
        val texts = if (phase.phase_type_id == 5) arrayOf(
            getString(R.string.break_time_title_physical1), getString(R.string.break_time_title_physical2),
            getString(R.string.break_time_title_physical3), getString(R.string.break_time_title_physical4)
        ) else arrayOf(phase.description ?: phase.name ?: "")
        info.txtTitle.setTexts(texts)
        // The counter runs to the phase end and belongs to the block timers.
        startCounter(info.breakTimeCounterLayout, null, "BreakLayer", phaseEnd(phase))
    }

    /** The match of the round with the table number, or "waiting for matching" until there is one. */
    private fun showNetworkBlock(phase: Phase) {
        // A match from another phase is treated like no match at all.
        val network = networkData?.takeIf { it.phase_id == phase.id }
        // Until there is a match, the check-in layout is reused with the button hidden and the
        // waiting text shown.
        if (network == null) {
            val checkIn = binding.checkInLayout
            checkIn.root.visibility = View.VISIBLE
            checkIn.userName.text = fullName(cache.user)
            checkIn.btnCheckIn.visibility = View.GONE
            checkIn.txtWaitingMatching.visibility = View.VISIBLE
            checkIn.checkInCounterLayout.root.visibility = View.GONE
            bindBanner(checkIn.checkInBanner, BannerLocation.CHECK_IN, "eventCheckInBanner_clicked")
            return
        }
        val layout = binding.layoutNetwork
        layout.root.visibility = View.VISIBLE
        layout.userName.text = fullName(network.user)
        layout.companyName.text = network.user?.company_name ?: network.user?.company?.name ?: ""
        layout.deskNumber.text = network.table_number ?: ""
        // Physical rounds show the table hint, online rounds the join button; both show the table
        // number.
        layout.txtNetworkPhysicalHint.visibility = if (isOnline()) View.GONE else View.VISIBLE
        layout.btnJoinMeeting.visibility = if (isOnline()) View.VISIBLE else View.GONE
        // The evaluate button always starts hidden when this block is drawn.
        layout.btnEvaluate.visibility = View.GONE
        bindBanner(layout.networkBanner, BannerLocation.NETWORK, "networkBanner_clicked")
        // The meeting runs until the evaluation minutes at the end of the round; then the
        // countdown's onFinish offers the evaluation.
        val end = phaseEnd(phase)
        // Example: a phase that starts at 10:00 with duration "30" and evaluation_duration 5 ends
        // at 10:30, so the counter runs to 10:25. Without evaluation_duration it runs to 10:30;
        // without an end it does not run.
        val evaluationStart = end?.minus((phase.data?.evaluation_duration ?: 0) * 60_000L)
        startCounter(layout.networkCounterLayout, null, "NetWorkLayer", evaluationStart)
    }

    /**
     * The flag is set first, so later renders only make the view visible again.
     */
    fun showLiveStreamView() {
        liveStreamingOpened = true
        hideBlocks()
        binding.wvLive.visibility = View.VISIBLE
        // The stream itself is a service that does not run here: a plain page names the event.
        val name = TextUtils.htmlEncode(event?.name ?: "")
        val page = "<html><body style='background-color:black;color:white;text-align:center'>" +
                "<h2>${TextUtils.htmlEncode(getString(R.string.live_title))}</h2><p>$name</p></body></html>"
        // A null base URL loads the page as data with no origin of its own.
        binding.wvLive.loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
    }

    /**
     * true shows only the no-live image and text; false brings back the live layout but leaves the
     * blocks as they are.
     */
    fun showNoDataLayout(show: Boolean) {
        if (show) {
            hideBlocks()
            binding.layoutLive.visibility = View.GONE
            binding.noData.root.visibility = View.VISIBLE
            binding.noData.imgNoData.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_no_live))
            binding.noData.txtNoData.text = getString(R.string.no_live_event)
        } else {
            binding.noData.root.visibility = View.GONE
            binding.layoutLive.visibility = View.VISIBLE
        }
    }

    /**
     * Only the phase blocks are hidden here; the no-data and live layouts are left alone.
     */
    private fun hideBlocks() {
        binding.layoutProgressBar.root.visibility = View.GONE
        binding.checkInLayout.root.visibility = View.GONE
        binding.layoutNetwork.root.visibility = View.GONE
        binding.layoutOnlineMeeting.root.visibility = View.GONE
        binding.breakTimeLayout.root.visibility = View.GONE
        binding.wvLive.visibility = View.GONE
    }

    /**
     * A new adapter over the current list is made on every call, so a replaced phases list is
     * always the one shown.
     */
    private fun renderTimeline() {
        binding.rwTimeline.adapter = LiveListAdapter(phases, requireContext())
    }

    /**
     * The toolbar event differs between online and physical events.
     */
    private fun setToolbar() {
        EventBus.getDefault().post(
            ToolbarEvent(if (isOnline()) ToolbarActionType.OnlineLive else ToolbarActionType.Live)
        )
    }

    /**
     * False while myApplication is null, so anything drawn before the application result looks
     * like a physical event.
     */
    private fun isOnline() = myApplication?.type == EventType.ONLINE.type

    // ---------------------------------------------------------------- Pusher

    private fun connectPusher() {
        // Returns early while there is no event id or while a client already exists.
        val id = eventId ?: return
        if (pusher != null) return
        val options = PusherOptions()
            .setCluster(getString(R.string.PUSHER_APP_CLUSTER))
            .setHost(getString(R.string.PUSHER_HOST))
        // The backend setting also points Pusher at the stand-in, which listens one port above it.
        System.getProperty("oniki.backend")?.toHttpUrlOrNull()?.let { backend ->
            options.setHost(backend.host).setWsPort(backend.port + 1).setUseTLS(false)
        }
        val client = Pusher(getString(R.string.PUSHER_APP_KEY), options)
        // The listener gets every connection state change.
        client.connect(PusherConnectionListener(), ConnectionState.ALL)
        // One channel per event: the configured name, a dash and the event id, so event 42 gives
        // "<name>-42".
        val channel = client.subscribe(getString(R.string.PUSHER_CHANNEL_NAME) + "-" + id)
        // Marks the event live before it calls handleOnlineStatusEvent.
        channel.bind(getString(R.string.PUSHER_EVENT_STARTED_EVENT)) {
            onMain {
                eventStatus = "live"
                handleOnlineStatusEvent()
            }
        }
        channel.bind(getString(R.string.PUSHER_PHASE_STARTED_EVENT)) { pusherEvent ->
            val list: ArrayList<Phase>? = Gson().fromJson(pusherEvent.data, PhaseListToken().type)
            onMain {
                eventStatus = "live"
                phases = list ?: arrayListOf()
                // A new phase ends the online meeting of the round before.
                EventBus.getDefault().post(CloseMeetingEvent())
                refreshEventDetails()
            }
        }
        channel.bind(getString(R.string.PUSHER_EVENT_FINISHED_EVENT)) {
            onMain {
                // Setting eventFinished makes the thank-you dialog's dismissal lead to the survey.
                eventStatus = "finished"
                eventFinished = true
                cancelTimers()
                EventBus.getDefault().post(CloseMeetingEvent())
                showThankYouAndReset()
            }
        }
        // The field is assigned only after all the bindings, and the check above reads it.
        pusher = client
    }

    /** Pusher calls back on its own thread. */
    private fun onMain(block: () -> Unit) {
        // The block is dropped if the fragment has lost its activity or its view by the time the
        // UI thread runs it.
        activity?.runOnUiThread { if (view != null) block() }
    }

    // ---------------------------------------------------------------- observers

    /** Hands each non-null result to [onResult] once and clears it, so a new view does not replay it. */
    private fun <T> observeOnce(data: MutableLiveData<BaseModel<T>>, onResult: (BaseModel<T>) -> Unit) {
        // Tied to viewLifecycleOwner, so the observers go away with the view and onViewCreated
        // attaches new ones.
        data.observe(viewLifecycleOwner, Observer<BaseModel<T>?> { model ->
            if (model != null) {
                // The value is cleared before onResult runs, so a value set during onResult is not
                // wiped out. The later null is delivered but ignored.
                data.value = null
                onResult(model)
            }
        })
    }

    private fun setObservers() {
        observeOnce(liveVM.bannersData) { model ->
            banners = model.data ?: arrayListOf()
        }
        // An empty or missing event list shows the no-data layout and stops the chain there.
        observeOnce(liveVM.eventsData) { model ->
            val first = model.data?.firstOrNull()
            if (first == null) {
                showNoDataLayout(true)
                return@observeOnce
            }
            event = first
            eventId = first.id
            eventStatus = first.status
            showNoDataLayout(false)
            binding.liveEventName.text = first.name ?: ""
            // The chain goes on only after the event is known, because the application request
            // needs its id.
            liveVM.getMyApplication(first.id)
        }
        observeOnce(liveVM.myApplicationData) { model ->
            val id = eventId ?: return@observeOnce
            myApplication = model.data ?: return@observeOnce
            // The order is toolbar, Pusher, details, check-in query, then current status; the
            // status result is what first renders a phase.
            setToolbar()
            connectPusher()
            showEventDetails()
            isUserCheckedIn()
            liveVM.getEventCurrentStatus(id)
        }
        observeOnce(liveVM.eventDetailsData) { model ->
            val details = model.data ?: return@observeOnce
            binding.liveEventName.text = details.name ?: ""
            // Place and start are joined with " · "; a missing part is skipped.
            binding.liveEventDetails.text = listOfNotNull(details.place, details.startAt).joinToString(" · ")
            // The details phases are used only when no status or Pusher list has filled phases
            // yet.
            if (phases.isEmpty() && !details.phases.isNullOrEmpty()) {
                phases = details.phases
                renderTimeline()
            }
        }
        observeOnce(liveVM.currentEventStatusData) { model ->
            val status = model.data ?: return@observeOnce
            // Example: server time 10:00:05 when the device reads 10:00:00 gives +5000 ms, and
            // now() adds this to every countdown.
            parseTime(status.serverTime)?.let { clockOffset = it - System.currentTimeMillis() }
            status.status?.let { eventStatus = it }
            status.phases?.let { phases = it }
            renderTimeline()
            checkPhaseTypeId()
        }
        observeOnce(liveVM.checkUserCheckedInData) { model ->
            isCheckedIn = model.data?.check_in != null
            checkPhaseTypeId()
        }
        observeOnce(liveVM.checkInData) { model ->
            isCheckedIn = true
            (model.message as? String)?.let { customToast.show(it, ToastMessageType.SUCCESS) }
            checkPhaseTypeId()
        }
        observeOnce(liveVM.hasUnwantedListData) { model ->
            if (model.data?.has_unwanted_list != true) currentPhase()?.let { liveVM.getUsersForDenyList(it.id) }
        }
        observeOnce(liveVM.denyListData) { model ->
            val users = model.data ?: return@observeOnce
            val phase = currentPhase() ?: return@observeOnce
            // An empty user list opens no dialog.
            if (users.isNotEmpty()) showDenyListDialog(users, phase)
        }
        observeOnce(liveVM.addUnwantedListData) { model ->
            denyListDialog?.dismiss()
            (model.message as? String)?.let { customToast.show(it, ToastMessageType.SUCCESS) }
        }
        observeOnce(liveVM.hasFilledFormData) { model ->
            val phase = currentPhase() ?: return@observeOnce
            // A phase without a form id does nothing, even when the form is not filled.
            val formId = phase.data?.form?.id ?: return@observeOnce
            if (model.data?.is_filled != true) {
                // Clearing formStandId marks the coming formDetailsFormData as the phase form,
                // because stand forms use the same LiveData.
                formStandId = null
                liveVM.getFormDetails(formId)
            }
        }
        observeOnce(liveVM.formDetailsFormData) { model ->
            val form = model.data ?: return@observeOnce
            val standId = formStandId
            // formStandId decides whether the form is a stand form, with no time limit, or the
            // phase form.
            if (standId != null) {
                showFormDialog(form, getString(R.string.stand_form_title), null) {
                    liveVM.fillStandForm(standId, it)
                }
            } else {
                val phase = currentPhase() ?: return@observeOnce
                val minutes = phase.data?.answering_duration
                // answering_duration is in minutes and counts from now(): 3 gives a limit 180000
                // ms ahead. Without it the counter stays hidden.
                showFormDialog(form, form.name ?: getString(R.string.form_title), minutes?.let { now() + it * 60_000L }) {
                    liveVM.fillForm(phase.id, it)
                }
            }
        }
        observeOnce(liveVM.fillFormData) {
            // Closes the form dialog on success; the phase form is not asked for again in this
            // phase because of handledPhaseId.
            formDialog?.dismiss()
            customToast.show(getString(R.string.success_filled_live_form), ToastMessageType.SUCCESS)
        }
        observeOnce(liveVM.fillStandFormData) {
            formDialog?.dismiss()
            customToast.show(getString(R.string.success_stand_form), ToastMessageType.SUCCESS)
        }
        observeOnce(liveVM.surveyFormData) { model ->
            val form = model.data ?: return@observeOnce
            val id = eventId ?: return@observeOnce
            showFormDialog(form, getString(R.string.survey_form_title), null) { liveVM.fillSurveyForm(id, it) }
        }
        observeOnce(liveVM.fillSurveyFormData) {
            formDialog?.dismiss()
            customToast.show(getString(R.string.success_survey_submitted), ToastMessageType.SUCCESS)
        }
        observeOnce(liveVM.checkNetworkAttendanceData) { model ->
            val phase = currentPhase() ?: return@observeOnce
            // A user who already attended goes straight to the pairing check; otherwise attendance
            // is registered first and its result asks for pairing.
            if (model.data?.attended_at == true) liveVM.isPairMatched(phase.id)
            else liveVM.networkCheckInAttendance(phase.id)
        }
        observeOnce(liveVM.networkCheckInAttendanceData) {
            customToast.show(getString(R.string.success_network_check_in), ToastMessageType.SUCCESS)
            currentPhase()?.let { liveVM.isPairMatched(it.id) }
        }
        observeOnce(liveVM.isPairMatchedData) { model ->
            val phase = currentPhase() ?: return@observeOnce
            // With no pairs yet the phase is rendered again and stays in the waiting state.
            if (model.data?.is_pairs_matched == true) liveVM.getNetwork(phase.id) else checkPhaseTypeId()
        }
        observeOnce(liveVM.networkData) { model ->
            val network = model.data ?: return@observeOnce
            networkData = network
            // The evaluation state is asked for each new match, and the block is drawn right away
            // without waiting for it.
            network.id?.let { liveVM.isEvaluationSubmitted(it) }
            checkPhaseTypeId()
        }
        observeOnce(liveVM.isEvaluationSubmittedData) { model ->
            isEvaluationSubmitted = model.data?.is_evaluation_submitted
            checkPhaseTypeId()
        }
        observeOnce(liveVM.networkEvaluationData) { model ->
            val (networkId, userId) = networkToEvaluate ?: return@observeOnce
            // The network evaluation counts down to the end of the started phase.
            val end = currentPhase()?.let { phaseEnd(it) }
            showEvaluationDialog(model.data ?: return@observeOnce, getString(R.string.evaluate_network), end) { list ->
                liveVM.sendNetworkEvaluate(networkId, GiveConnectionPointsRequestEnvelope(userId, list))
            }
        }
        observeOnce(liveVM.sendNetworkEvaluationData) {
            // A sent evaluation hides the evaluate button for the rest of the round.
            isEvaluationSubmitted = true
            evaluationDialog?.dismiss()
            binding.layoutNetwork.btnEvaluate.visibility = View.GONE
            customToast.show(getString(R.string.success_evaluate), ToastMessageType.SUCCESS)
        }
        observeOnce(liveVM.addConnectionsData) { model ->
            bottomDialog?.dismiss()
            customToast.show(getString(R.string.success_connection_added), ToastMessageType.SUCCESS)
            ratedUser = model.data ?: return@observeOnce
            liveVM.getEvaluationQuestions()
        }
        observeOnce(liveVM.evaluationData) { model ->
            val user = ratedUser ?: return@observeOnce
            val id = eventId ?: return@observeOnce
            showEvaluationDialog(model.data ?: return@observeOnce, fullName(user), null) { list ->
                liveVM.giveConnectionPoints(id, GiveConnectionPointsRequestEnvelope(user.id, list))
            }
        }
        observeOnce(liveVM.giveConnectionPointsData) {
            evaluationDialog?.dismiss()
            customToast.show(getString(R.string.success_evaluate), ToastMessageType.SUCCESS)
        }
        observeOnce(liveVM.getCompanyByCodeData) { model ->
            val company = model.data ?: return@observeOnce
            bottomDialog?.dismiss()
            // A company representative who scans the own company's stand sees its reports instead.
            if (company.id == cache.user.company?.id) {
                findNavController().navigate(
                    LiveFragmentDirections.actionNavLiveToReportsFragment().actionId,
                    bundleOf("companyID" to company.id)
                )
            } else showCompanyDetailsDialog(company)
        }
        observeOnce(liveVM.giveStandPointsData) {
            companyDetailsDialog?.dismiss()
            customToast.show(getString(R.string.success_add_stand), ToastMessageType.SUCCESS)
            // The stand's own form, if it has one for this event, follows the visit.
            val stand = standCompany?.stands?.firstOrNull { it.event_id == eventId && it.form_id != null }
            if (stand != null) {
                formStandId = stand.id
                // formStandId is set before the request, so formDetailsFormData shows a stand
                // form. The filter above keeps only stands with a form_id, which the !! relies on.
                liveVM.getFormDetails(stand.form_id!!)
            }
        }
    }

    /**
     * Uses the same rule as checkPhaseTypeId, so later results use whatever phase is started when
     * they arrive.
     */
    private fun currentPhase(): Phase? = phases.firstOrNull { it.status == PhaseStatusType.STARTED.value }

    // ---------------------------------------------------------------- dialogs

    private fun showDenyListDialog(users: ArrayList<User>, phase: Phase) {
        // Without an event id no dialog opens; an open one is closed first.
        val id = eventId ?: return
        denyListDialog?.dismiss()
        val dialog = Dialog(requireContext())
        val dialogBinding = LayoutDenylistBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With no blocked_people_number the limit is 0 and the count starts at "0/0".
        val max = phase.data?.blocked_people_number ?: 0
        val adapter = DenyListAdapter(users, requireContext(), max, this, dialog)
        dialogBinding.rwDenyList.adapter = adapter
        dialogBinding.txtDenyCount.text = "0/$max"
        // This timer is not a block timer; it stops when the dialog is dismissed.
        val timer = startCounter(null, dialogBinding.txtDenyTime, "DenyListLayer", phaseEnd(phase), keep = false)
        dialog.setOnDismissListener { timer?.cancel() }
        dialogBinding.btnAddDenyList.setOnClickListener {
            // Sends the selected users with the event and phase ids; the dialog closes only on a
            // successful reply.
            liveVM.addUnwantedList(id, UnwantedListRequestEnvelope(adapter.getSelectedUsers(), id, phase.id))
        }
        dialogBinding.btnCloseDenyList.setOnClickListener { dialog.dismiss() }
        denyListDialog = dialog
        dialog.show()
    }

    /**
     * The adapter passes its selection count and dialog; the limit is read again from the started
     * phase, so it matches the dialog's text only while that phase is still running.
     */
    override fun onItemClicked(selectedItems: Int, dialog: Dialog) {
        val max = currentPhase()?.data?.blocked_people_number ?: 0
        dialog.findViewById<TextView>(R.id.txt_deny_count)?.text = "$selectedItems/$max"
    }

    private fun showFormDialog(form: FormData, title: String, until: Long?, send: (FillFormRequestModel) -> Unit) {
        val questions = form.questions
        // A form without questions opens nothing.
        if (questions.isNullOrEmpty()) return
        formDialog?.dismiss()
        val dialog = Dialog(requireContext())
        val dialogBinding = LayoutLiveFormBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // The form dialog fills the screen, unlike the other dialogs.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogBinding.formLiveTitle.text = title
        val adapter = QuestionsListAdapter(questions, requireContext())
        dialogBinding.rcwLiveForm.adapter = adapter
        dialogBinding.formCounterLayout.root.visibility = if (until != null) View.VISIBLE else View.GONE
        // A null until means no counter and no timer to cancel.
        val timer = startCounter(dialogBinding.formCounterLayout, null, "FormLayer", until, keep = false)
        dialog.setOnDismissListener { timer?.cancel() }
        dialogBinding.btnFinish.setOnClickListener {
            // Required answers first, then the checklists' minimum choices, as on the events screen.
            if (!checkForRequiredQuestions(questions, adapter.answers)) {
                customToast.show(getString(R.string.wrong_required_question), ToastMessageType.ERROR)
            } else if (checkForQuestionOptions(questions, adapter)) {
                // The dialog stays open until the matching result dismisses it.
                send(FillFormRequestModel(adapter.answers))
            }
        }
        formDialog = dialog
        dialog.show()
    }

    /**
     * Each required question needs some answer with its ref; what the answer holds is not checked,
     * and a form with no required questions passes.
     */
    private fun checkForRequiredQuestions(questions: ArrayList<Question>, answers: ArrayList<FormAnswer>): Boolean =
        questions.filter { it.options?.required == true }.all { q -> answers.any { it.question_ref == q.ref } }

    /**
     * Only checklist answers that exist and are not empty are checked. For example, minChoices 2
     * with one box ticked fails with the question's visible position plus one, and checking stops
     * at the first failure.
     */
    private fun checkForQuestionOptions(questions: ArrayList<Question>, adapter: QuestionsListAdapter): Boolean {
        questions.filter { it.type == QuestionType.CHECKLIST.type }.forEach { question ->
            val answer = adapter.answers.firstOrNull { it.question_ref == question.ref }?.answer as? ArrayList<*>
            val min = question.options?.minChoices ?: 0
            if (!answer.isNullOrEmpty() && answer.size < min) {
                val position = adapter.getVisiblePosition(questions.indexOf(question))
                customToast.show(getString(R.string.question_min_choices, position + 1, min), ToastMessageType.ERROR)
                return false
            }
        }
        return true
    }

    /**
     * An open evaluation dialog blocks a second one; the ids are stored before the request so the
     * result knows whom to rate.
     */
    fun showNetworkEvaluationDialog(networkId: Int, userId: Int) {
        if (evaluationDialog?.isShowing == true) return
        networkToEvaluate = networkId to userId
        liveVM.getNetworkEvaluationQuestions()
    }

    /** Up to three questions, each with a rating bar; rate sends one answer per shown question. */
    private fun showEvaluationDialog(
        questions: ArrayList<EvaluationData>,
        title: String,
        until: Long?,
        rate: (ArrayList<EvaluationConnection>) -> Unit
    ) {
        // An empty list or an open evaluation dialog means nothing happens; only the first three
        // questions are shown and rated.
        if (questions.isEmpty() || evaluationDialog?.isShowing == true) return
        val dialog = Dialog(requireContext())
        val dialogBinding = AlertDialogEvaluationsBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogBinding.txtTitle.text = title
        val texts = listOf(dialogBinding.txtFirstQuestion, dialogBinding.txtSecondQuestion, dialogBinding.txtThirdQuestion)
        val bars = listOf(
            dialogBinding.liveFirstEvaluationRatingbar,
            dialogBinding.liveSecondEvaluationRatingbar,
            dialogBinding.liveThirdEvaluationRatingbar
        )
        val shown = questions.take(3)
        texts.forEachIndexed { i, text ->
            val visibility = if (i < shown.size) View.VISIBLE else View.GONE
            text.visibility = visibility
            bars[i].visibility = visibility
            if (i < shown.size) text.text = shown[i].title ?: ""
        }
        dialogBinding.liveCounterLayout.root.visibility = if (until != null) View.VISIBLE else View.GONE
        val timer = startCounter(dialogBinding.liveCounterLayout, null, "EvaluationLayer", until, keep = false)
        dialog.setOnDismissListener { timer?.cancel() }
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnRate.setOnClickListener {
            val list = arrayListOf<EvaluationConnection>()
            // A question without an id is skipped, and each rating is cut to a whole number, so
            // 3.5 stars sends 3.
            shown.forEachIndexed { i, question ->
                question.id?.let { list.add(EvaluationConnection(it, bars[i].rating.toInt())) }
            }
            rate(list)
        }
        evaluationDialog = dialog
        dialog.show()
    }

    /** The bottom sheet for a member code or a stand code, typed or scanned. */
    private fun showAddBottomSheet(type: ConnectionType) {
        // Set before the sheet opens; sendCode reads it for both typed and scanned codes.
        connectionType = type
        bottomDialog?.dismiss()
        val dialog = BottomSheetDialog(requireContext())
        val sheet = AddMemberBottomSheetBinding.inflate(dialog.layoutInflater)
        sheet.txtTitle.text = getString(
            if (type == ConnectionType.Member) R.string.add_connection else R.string.add_connection_or_stand
        )
        if (type == ConnectionType.Stand) sheet.txtEnterCode.text = getString(R.string.add_stand_description)
        sheet.btnAdd.setOnClickListener {
            val code = sheet.edtCode.text.toString().trim()
            // An empty or blank code shows an error and sends nothing.
            if (code.isEmpty()) customToast.show(getString(R.string.wrong_member_code), ToastMessageType.ERROR)
            else sendCode(code)
        }
        sheet.txtQrCode.setOnClickListener { scanQrCode.launch(ScannerConfig.build(QrScannerConfigurer)) }
        dialog.setContentView(sheet.root)
        bottomDialog = dialog
        dialog.show()
    }

    /**
     * Member codes add a connection; stand codes look up the company first, for the same event.
     */
    private fun sendCode(code: String) {
        val id = eventId ?: return
        if (connectionType == ConnectionType.Member) liveVM.addConnection(AddConnectionRequestEnvelope(code, id))
        else liveVM.getCompanyByCode(code, id)
    }

    private fun showCompanyDetailsDialog(company: Company) {
        val id = eventId ?: return
        companyDetailsDialog?.dismiss()
        val dialog = BottomSheetDialog(requireContext())
        val sheet = CompanyBottomSheetBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(sheet.root)
        sheet.txtTitle.text = company.name ?: ""
        company.logo?.let { Glide.with(this).load(it).placeholder(R.drawable.ic_placeholder).into(sheet.imgCompany) }
        // Points come from this company's stand at the current event; with no such stand only the
        // label is shown.
        val points = company.stands?.firstOrNull { it.event_id == id }?.points
        sheet.earnPoints.text = if (points != null) "${getString(R.string.earn_point)}: $points" else getString(R.string.earn_point)
        // The countdown starts with the sheet and is cancelled when the sheet is dismissed or Add
        // is pressed.
        val timer = CompanyCountdownTimer(sheet.countDown, this, company).start()
        dialog.setOnDismissListener { timer.cancel() }
        sheet.btnAdd.setOnClickListener {
            timer.cancel()
            standCompany = company
            // Sends the user's own code, or an empty string if there is none, with the company id.
            liveVM.giveStandPoints(id, GiveStandPointsRequestEnvelope(cache.user.code ?: "", company.id))
        }
        companyDetailsDialog = dialog
        dialog.show()
    }

    /**
     * Shows the company name and the time-out text with a single close button.
     */
    fun addConnectionTimeoutDialog(company: Company) {
        val dialog = CustomAlertDialog(
            requireContext(),
            company.name ?: "",
            getString(R.string.add_connection_timeout),
            null,
            getString(R.string.btn_close)
        )
        dialog.show()
        // The close listener is set after show and only dismisses the dialog.
        dialog.binding.btnRight.setOnClickListener { dialog.dismiss() }
    }

    private fun showMyQrCode() {
        val user = cache.user
        // A user without a code gets no QR dialog.
        val code = user.code ?: return
        val dialog = Dialog(requireContext())
        val qrBinding = MyQrCodeDialogBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(qrBinding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        qrBinding.txtQrTitle.text = getString(R.string.my_qr_code)
        qrBinding.txtQrUserName.text = fullName(user)
        qrBinding.txtQr.text = code
        // The QR side is 80% of the screen width, so 1080 px gives 864 px.
        val encoder = QRGEncoder(code, null, QRGContents.Type.TEXT, (resources.displayMetrics.widthPixels * 0.8).toInt())
        encoder.colorBlack = Color.BLACK
        encoder.colorWhite = Color.WHITE
        qrBinding.imgQr.setImageBitmap(encoder.bitmap)
        qrBinding.imgQr.scaleType = ImageView.ScaleType.CENTER_CROP
        dialog.show()
    }

    fun showGeneralDialog(title: String, subTitle: String?, message: String, button: String) {
        generalDialog?.dismiss()
        val dialog = Dialog(requireContext())
        val dialogBinding = AlertDialogThankYouBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogBinding.textTitle.text = title
        // A null subtitle hides its text view.
        dialogBinding.textSubMessage.visibility = if (subTitle == null) View.GONE else View.VISIBLE
        dialogBinding.textSubMessage.text = subTitle ?: ""
        dialogBinding.textMessage.text = message
        dialogBinding.btnClose.text = button
        dialogBinding.btnClose.setOnClickListener { dialog.dismiss() }
        // After the event the survey follows the thank-you dialog.
        dialog.setOnDismissListener { if (eventFinished) showSurvey() }
        generalDialog = dialog
        dialog.show()
    }

    /**
     * The survey is asked for only when the event has a survey form and hasSubmittedSurvey is
     * null.
     */
    private fun showSurvey() {
        val current = event ?: return
        val formId = current.survey_form_id ?: return
        if (current.hasSubmittedSurvey == null) liveVM.getSurveyForm(formId)
    }

    private fun showBreakTimeVideo() {
        // The cache flag is set before the dialog shows, so the video appears at most once, even
        // if it is closed right away.
        if (cache.getBreakTimeVideoIsShowed()) return
        // Needs an active banner for the video-dialog location that has a path; otherwise nothing
        // is shown.
        val banner = banners.firstOrNull {
            it.location == BannerLocation.VIDEO_DIALOG.type && it.is_active == true && it.path != null
        } ?: return
        cache.setBreakTimeVideoShowed(true)
        val dialog = Dialog(requireContext())
        val videoBinding = VideoBannerDialogBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(videoBinding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The path is HTML-encoded before it goes into the src attribute.
        val source = TextUtils.htmlEncode(banner.path)
        val frame = "<html><body style='margin:0;padding:0;background-color:black'>" +
                "<video width=\"100%\" controls autoplay><source src=\"$source\" type=\"video/mp4\"></video></body></html>"
        // Lets the autoplay attribute start the video without a tap.
        videoBinding.wvVideo.settings.mediaPlaybackRequiresUserGesture = false
        videoBinding.wvVideo.loadData(frame, "text/html", null)
        videoBinding.imgClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Uses the first active banner for the location; without a path the image is hidden.
     */
    private fun bindBanner(view: ImageView, location: BannerLocation, clickEvent: String) {
        val banner = banners.firstOrNull { it.location == location.type && it.is_active == true }
        if (banner?.path == null) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        Glide.with(this).load(banner.path).placeholder(R.drawable.ic_placeholder).into(view)
        view.setOnClickListener {
            // A banner without external_url does not react to taps and logs nothing.
            val url = banner.external_url ?: return@setOnClickListener
            firebaseLogEvent(clickEvent)
            val intent = Intent(requireContext(), OtherActivity::class.java)
            intent.putExtra("other", "webView")
            intent.putExtra("title", "")
            intent.putExtra("link", url)
            // The static web view type is set before the activity starts.
            WebViewFragment.webViewType = WebViewType.Other
            startActivity(intent)
        }
    }

    /**
     * Nothing happens without a match; channel and token may be null extras.
     */
    private fun openMeeting() {
        val network = networkData ?: return
        val intent = Intent(requireContext(), MeetingActivity::class.java)
        intent.putExtra("channel", network.online_meeting?.channel)
        intent.putExtra("token", network.online_meeting?.token)
        intent.putExtra("userName", fullName(network.user))
        intent.putExtra("myName", fullName(cache.user))
        startActivity(intent)
    }

    // ---------------------------------------------------------------- toolbar events

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddConnection(event: AddConnectionEvent) = showAddBottomSheet(ConnectionType.Member)

    /**
     * The stand flow uses the same sheet as member codes, with the stand type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddCompanyConnection(event: AddCompanyConnectionEvent) = showAddBottomSheet(ConnectionType.Stand)

    /**
     * Shows the user's own code as text and as a QR image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyQrCode(event: MyQrCodeEvent) = showMyQrCode()

    /**
     * Without an event id there is nothing to rate; otherwise OtherActivity opens with
     * "evaluation" and the event id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRate(event: RateEvent) {
        val id = eventId ?: return
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "evaluation")
        intent.putExtra("event_id", id)
        startActivity(intent)
    }

    // ---------------------------------------------------------------- time

    private fun now() = System.currentTimeMillis() + clockOffset

    /**
     * Gives null for a null value or one that does not parse, so callers skip their countdowns.
     */
    private fun parseTime(value: String?): Long? = try {
        value?.let { timeFormat.parse(it)?.time }
    } catch (e: ParseException) {
        null
    }

    /**
     * The duration is a string of minutes: a start at 10:00 with "45" ends at 10:45. A missing or
     * non-numeric duration gives null.
     */
    private fun phaseEnd(phase: Phase): Long? {
        val start = parseTime(phase.startAt) ?: return null
        val minutes = phase.duration?.toLongOrNull() ?: return null
        return start + minutes * 60_000L
    }

    /**
     * A null layout passes null fields, so only the remaining text is updated.
     */
    private fun startCounter(
        counter: CounterLayoutBinding?,
        remaining: TextView?,
        phaseType: String,
        until: Long?,
        keep: Boolean = true
    ): CountDownTimer? = startTimer(counter?.hour, counter?.minute, counter?.second, remaining, phaseType, until, keep)

    /**
     * Counts down to [until] into the hour, minute and second fields (and [remaining]); a time already
     * past runs onFinish at once. Block timers ([keep]) stop when the block changes; a dialog stops its own.
     */
    private fun startTimer(
        hour: TextView?,
        minute: TextView?,
        second: TextView?,
        remaining: TextView?,
        phaseType: String,
        until: Long?,
        keep: Boolean = true
    ): CountDownTimer? {
        // No target time means no timer.
        until ?: return null
        // Measured against server-adjusted time, so a target 5 s ahead gives a 5000 ms timer.
        val millis = until - now()
        // A negative remainder is clamped to 0 before the timer is built.
        val timer = NextPhaseCountdownTimer(hour, minute, second, remaining, this, phaseType, maxOf(millis, 0L))
        if (millis <= 0) {
            timer.onFinish()
            return null
        }
        timer.start()
        // Only block timers are recorded; dialog callers keep the returned timer themselves.
        if (keep) blockTimers.add(timer)
        return timer
    }

    /**
     * Clearing the list keeps it from growing across renders.
     */
    private fun cancelTimers() {
        blockTimers.forEach { it.cancel() }
        blockTimers.clear()
    }

    /**
     * Missing names are skipped and the first letter is capitalised; a null user gives an empty
     * string.
     */
    private fun fullName(user: User?): String =
        listOfNotNull(user?.first_name, user?.last_name).joinToString(" ")
            .replaceFirstChar { it.uppercase() }
}
