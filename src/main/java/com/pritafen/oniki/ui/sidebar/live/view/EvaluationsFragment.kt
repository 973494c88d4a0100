/*
 * Shows one event's participants as a paged list and lets the user rate one of them in a
 * two-question dialog. init reads event_id from the arguments and asks for page 1, and
 * onViewCreated also asks for the questions. All results come back through three LiveData fields
 * of EvaluationVM, which are observed from onResume to onStop; each observer sets its field back
 * to null once it has read it. The scroll listener moves to the next page at the end of the list,
 * and initViews then either builds the adapter or refreshes it. A successful rating resets paging
 * and reloads from page 1.
 */
package com.pritafen.oniki.ui.sidebar.live.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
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
import com.pritafen.oniki.data.model.request.EvaluationConnection
import com.pritafen.oniki.data.model.request.GiveConnectionPointsRequestEnvelope
import com.pritafen.oniki.data.model.response.EvaluationData
import com.pritafen.oniki.data.model.response.ParticipantPoint
import com.pritafen.oniki.databinding.AlertDialogEvaluationsBinding
import com.pritafen.oniki.databinding.FragmentEvaluationsBinding
import com.pritafen.oniki.ui.sidebar.live.adapter.EvaluateListener
import com.pritafen.oniki.ui.sidebar.live.adapter.ParticipantsAdapter
import com.pritafen.oniki.ui.sidebar.live.viewmodel.EvaluationVM
import com.pritafen.oniki.utils.enums.ToastMessageType
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class EvaluationsFragment :
    Hilt_EvaluationsFragment<FragmentEvaluationsBinding>(),
    EvaluateListener {

    /**
     * Set only when arguments exist; giveConnectionPoints reads it with !!, so rating needs it to
     * be set.
     */
    private var eventId: Int? = null

    private lateinit var participantsAdapter: ParticipantsAdapter
    private lateinit var evaluationVM: EvaluationVM
    private lateinit var layoutManager: LinearLayoutManager
    private var generalDialog: Dialog? = null
    /**
     * On page 1 this list is passed to ParticipantsAdapter, and later pages are appended to it
     * before notifyDataSetChanged is called.
     */
    private var participants: ArrayList<ParticipantPoint>? = null
    private var evaluationQuestions: ArrayList<EvaluationData>? = null
    /**
     * Pages start at 1, and page 1 means the list is replaced and a new adapter is built.
     */
    private var currentPage = 1
    /**
     * Set when a drag starts and cleared when a fetch fires, so one drag requests at most one
     * page.
     */
    var isScrolling = false
    /**
     * Set when the response meta says the current page is the last one, and it blocks further
     * fetches.
     */
    private var isLastPage = false
    /**
     * Snapshots of the layout manager taken on each scroll callback and compared in onScrolled.
     */
    var currentItems: Int = 0
    var totalItems: Int = 0
    var scrollOutItems: Int = 0

    override fun getViewBinding(): FragmentEvaluationsBinding {
        return FragmentEvaluationsBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        getEvaluationQuestions()
    }

    override fun onResume() {
        super.onResume()
        addObserver()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    fun init() {
        // The locale is applied before any strings are read for this screen.
        cache.setLocaleLanguage(requireContext())
        firebaseLogEvent("coming_rates_screen")
        // The ViewModel is scoped to this fragment, so its LiveData values outlive onStop but not
        // the fragment.
        evaluationVM = ViewModelProvider(this)[EvaluationVM::class.java]
        evaluationQuestions = arrayListOf()
        participants = arrayListOf()
        currentPage = 1
        isLastPage = false
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rcyEvaluationsList.layoutManager = layoutManager
        binding.rcyEvaluationsList.addOnScrollListener(recyclerViewScrollListener)

        arguments?.let {
            // If the bundle lacks event_id, getInt returns 0 and page 1 is requested for event 0.
            eventId = it.getInt("event_id")
            getParticipantPoints(eventId!!)
        }
    }

    private fun getParticipantPoints(eventId: Int) {
        evaluationVM.getParticipantPoints(eventId, page = currentPage)
    }

    private fun initViews() {
        // A null or empty list swaps the recycler view for the no-data placeholder.
        if (participants.isNullOrEmpty()) {
            val img = binding.noData.root.findViewById<ImageView>(R.id.img_no_data)
            val txt = binding.noData.root.findViewById<TextView>(R.id.txt_no_data)
            binding.noData.root.visibility = View.VISIBLE
            img.visibility = View.VISIBLE
            binding.rcyEvaluationsList.visibility = View.GONE
            img.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_no_waiting_participant
                )
            )
            txt.text = getString(R.string.no_participants_waiting)
        } else {
            binding.noData.root.visibility = View.GONE
            binding.rcyEvaluationsList.visibility = View.VISIBLE
            // Not null here, because isNullOrEmpty returned false.
            setEvaluationQuestions(participants!!)
        }
    }

    private fun setEvaluationQuestions(data: ArrayList<ParticipantPoint>) {
        // currentPage is 1 on first load and again after a rating resets it, so a fresh adapter is
        // attached in both cases.
        if (currentPage == 1) {
            participantsAdapter = ParticipantsAdapter(data, requireContext().applicationContext, this)
            binding.rcyEvaluationsList.adapter = participantsAdapter
        } else {
            // For example, when page 2 arrives its items have already been added to participants,
            // so the whole set is redrawn.
            participantsAdapter.notifyDataSetChanged()
        }
    }

    private fun getEvaluationQuestions() {
        evaluationVM.getEvaluationQuestions()
    }

    // Loads the next page once the user has scrolled to the end of the list
    private val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The AbsListView constant has the same value as RecyclerView.SCROLL_STATE_DRAGGING,
            // so this fires when the user starts dragging.
            if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                isScrolling = true
            }
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            currentItems = layoutManager.childCount
            totalItems = layoutManager.itemCount
            scrollOutItems = layoutManager.findFirstVisibleItemPosition()
            // For example, with 10 children on screen, the first visible at position 40 and 50
            // items in total, 10 + 40 == 50, so the next page is fetched.
            if (isScrolling && (currentItems + scrollOutItems == totalItems) && !isLastPage) {
                isScrolling = false
                fetchData()
            }
        }
    }

    private fun fetchData() {
        // The page advances before the request is made; if eventId is null, it advances and
        // nothing is requested.
        currentPage++
        eventId?.let { getParticipantPoints(it) }
    }

    private fun giveConnectionPoints(body: GiveConnectionPointsRequestEnvelope) {
        evaluationVM.giveConnectionPoints(eventId!!, body)
    }

    private fun showEvaluationDialog(participantId: Int) {
        // The two questions load asynchronously; until they are there the dialog does not open.
        if ((evaluationQuestions?.size ?: 0) < 2) return
        // One Dialog is reused, but each call inflates a new binding and replaces its content
        // view.
        generalDialog = if (generalDialog == null) {
            Dialog(requireContext())
        } else {
            generalDialog
        }
        generalDialog?.let { setup ->
            val bindingAlert: AlertDialogEvaluationsBinding =
                AlertDialogEvaluationsBinding.inflate(setup.layoutInflater)
            setup.setContentView(bindingAlert.root)
            // Full width and content height; this must be set after setContentView for the window
            // to size correctly.
            setup.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // Only the first two questions are shown, and the third row and the counter are hidden
            // below.
            evaluationQuestions?.let { questions ->
                questions[0].let { question ->
                    question.title?.let {
                        bindingAlert.txtFirstQuestion.text = it
                    }
                }
                questions[1].let { question ->
                    question.title?.let {
                        bindingAlert.txtSecondQuestion.text = it
                    }
                }
            }

            bindingAlert.txtThirdQuestion.visibility = View.GONE
            bindingAlert.liveThirdEvaluationRatingbar.visibility = View.GONE
            bindingAlert.liveCounterLayout.root.visibility = View.GONE

            bindingAlert.btnCancel.setOnClickListener {
                setup.dismiss()
            }

            bindingAlert.btnRate.setOnClickListener {
                // Ratings are truncated by toInt, so 3.5 stars is sent as 3.
                val list = arrayListOf<EvaluationConnection>()
                list.add(
                    EvaluationConnection(
                        evaluationQuestions?.get(0)?.id!!,
                        bindingAlert.liveFirstEvaluationRatingbar.rating.toInt()
                    )
                )
                list.add(
                    EvaluationConnection(
                        evaluationQuestions?.get(1)?.id!!,
                        bindingAlert.liveSecondEvaluationRatingbar.rating.toInt()
                    )
                )
                // The dialog stays open until giveConnectionPointsDataObserver dismisses it on
                // success.
                giveConnectionPoints(GiveConnectionPointsRequestEnvelope(participantId, list))
            }
            setup.show()
        }
    }

    private val participantPointsDataObserver: Observer<BaseModel<ArrayList<ParticipantPoint>>?> =
        Observer { value ->
            value.let { model ->
                model?.data?.let { data ->
                    if (currentPage == 1)
                        participants?.clear()
                    participants?.addAll(data)
                    // If meta is null, or both fields are null, null == null holds and paging
                    // stops.
                    if (model.meta?.current_page == model.meta?.last_page)
                        isLastPage = true
                    // The list has already been updated at this point, so initViews sees the
                    // merged data.
                    initViews()
                    // Cleared after it is read so that re-attaching the observer in onResume does
                    // not append the same page again.
                    evaluationVM.participantPointsData.value = null
                }
            }
        }

    private val evaluationDataObserver: Observer<BaseModel<ArrayList<EvaluationData>>?> =
        Observer { value ->
            value.let { model ->
                model?.data?.let { data ->
                    evaluationQuestions = data
                    // Cleared so that re-observing in onResume does not deliver the same questions
                    // again.
                    evaluationVM.evaluationData.value = null
                }
            }
        }

    private val giveConnectionPointsDataObserver: Observer<BaseModel<Void>?> =
        Observer { value ->
            value.let { model ->
                model?.let {
                    // Any non-null response counts as success: the dialog closes, paging resets
                    // and page 1 is reloaded.
                    generalDialog?.dismiss()
                    currentPage = 1
                    isLastPage = false
                    participants?.clear()
                    eventId?.let { id -> getParticipantPoints(id) }
                    customToast.show(
                        message = getString(R.string.success_evaluate),
                        toastMessageType = ToastMessageType.SUCCESS
                    )
                    // Cleared so that a later resume does not repeat the reload and the toast.
                    evaluationVM.giveConnectionPointsData.value = null
                }
            }
        }

    private fun addObserver() {
        // Observers are attached on each resume and removed on stop; LiveData replays its latest
        // value on attach, which is why each observer nulls its field.
        evaluationVM.participantPointsData.observe(viewLifecycleOwner , participantPointsDataObserver)
        evaluationVM.evaluationData.observe(viewLifecycleOwner , evaluationDataObserver)
        evaluationVM.giveConnectionPointsData.observe(viewLifecycleOwner , giveConnectionPointsDataObserver)
    }

    private fun removeObservers() {
        evaluationVM.participantPointsData.removeObserver(participantPointsDataObserver)
        evaluationVM.evaluationData.removeObserver(evaluationDataObserver)
        evaluationVM.giveConnectionPointsData.removeObserver(giveConnectionPointsDataObserver)
    }

    override fun onItemClicked(userId: Int) {
        // The id from the adapter is sent as the participantId of the rating request.
        showEvaluationDialog(userId)
    }
}
