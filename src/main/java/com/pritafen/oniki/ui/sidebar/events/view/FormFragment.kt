/*
 * Shows the event form of one application as a list of questions, checks the user's answers and
 * submits them, then shows a success dialog and returns to SideActivity. When the view is created,
 * it reads the application id from the arguments and asks FormVM for the application details. The
 * details observer stores the application and its form, builds the question list and clears the
 * LiveData. Finish takes the adapter's answers, checks required questions and the minimum number
 * of checklist choices, then calls FormVM.fillForm. The fill observer shows the dialog and
 * schedules leaving the screen. Observers are attached in onStart and removed in onStop.
 */
package com.pritafen.oniki.ui.sidebar.events.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Application
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.FormAnswer
import com.pritafen.oniki.data.model.FormData
import com.pritafen.oniki.data.model.request.FillFormRequestModel
import com.pritafen.oniki.data.model.response.FillFormResponseEnvelope
import com.pritafen.oniki.databinding.FragmentFormBinding
import com.pritafen.oniki.ui.sidebar.SideActivity
import com.pritafen.oniki.ui.sidebar.events.viewmodel.FormVM
import com.pritafen.oniki.ui.sidebar.live.adapter.QuestionsListAdapter
import com.pritafen.oniki.utils.enums.EventType
import com.pritafen.oniki.utils.enums.QuestionType
import com.pritafen.oniki.utils.enums.StatusType
import com.pritafen.oniki.utils.enums.ToastMessageType

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FormFragment : Hilt_FormFragment<FragmentFormBinding>() {

    /**
     * Stays null only when there are no arguments, and then no details are requested and nothing
     * is submitted.
     */
    private var applicationId: Int? = null
    /**
     * Null when there are no arguments; otherwise Bundle.getBoolean gives false for a missing key.
     */
    private var isFreeApplication: Boolean? = false
    private var formData: FormData? = null
    private lateinit var formVM: FormVM
    private lateinit var answers: ArrayList<FormAnswer>
    private lateinit var adapter: QuestionsListAdapter
    private var successDialog: Dialog? = null

    companion object {
        /**
         * Shared by every instance and kept after this fragment is gone. The details observer sets
         * it, and showSuccessDialog reads its type to choose the message.
         */
        var selectedApplication: Application? = null
    }

    override fun getViewBinding(): FragmentFormBinding {
        return FragmentFormBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        addListeners()
        getEventForm()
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
        firebaseLogEvent("application_form")
        if (arguments != null) {
            // getInt returns 0 for a missing key, so with arguments but no id the requests use 0
            // rather than being skipped.
            applicationId = requireArguments().getInt("applicationId")
        }
        isFreeApplication =
            if (arguments != null) requireArguments().getBoolean("isFreeApplication") else null
        formVM = ViewModelProvider(this).get(FormVM::class.java)
        answers = arrayListOf()
    }

    private fun initViews(formData: FormData) {
        binding.apply {
            rcwForm.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            formData.questions?.let {
                // With no questions the adapter is never assigned, and Finish then submits no
                // answers.
                if (!it.isNullOrEmpty()) {
                    adapter = QuestionsListAdapter(it, requireContext())
                    rcwForm.adapter = adapter
                }
            }
        }
    }

    private fun getEventForm() {
        applicationId?.let {
            formVM.getApplicationDetails(it)
        }
    }

    private fun fillForm() {
        applicationId?.let {
            formVM.fillForm(it, FillFormRequestModel(answers))
        }
    }

    /**
     * Chooses the message from the status and the event type. For example, WAITING_CONFIRMATION on
     * a physical event with isFreeApplication true gives success_form_physical_free, and any other
     * status on a physical event gives success_filed_form. With no selectedApplication, the
     * message keeps the layout's text.
     */
    private fun showSuccessDialog(status: String?) {
        successDialog = Dialog(requireContext())
        successDialog?.setContentView(R.layout.alert_success)
        successDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val txtTitle = successDialog?.findViewById<TextView>(R.id.txt_title)
        val txtMessage = successDialog?.findViewById<TextView>(R.id.txt_message)
        val imgClose = successDialog?.findViewById<ImageView>(R.id.img_close)
        txtTitle?.text = getString(R.string.success)
        imgClose?.setOnClickListener {
            if (successDialog != null) {
                successDialog?.dismiss()
            }
        }
        // Every way of closing the dialog restarts SideActivity and clears the task. The isAdded
        // check skips this if the fragment has already detached.
        successDialog?.setOnDismissListener {
            if (isAdded) {
                startActivity(Intent(requireContext(), SideActivity::class.java))
                requireActivity().finishAffinity()
            }
        }
        if (selectedApplication != null)
            if (status == StatusType.WAITING_CONFIRMATION.code && selectedApplication?.type == EventType.PHYSICAL.type) {
                if (isFreeApplication == true)
                    txtMessage?.text = getString(R.string.success_form_physical_free)
                else
                    txtMessage?.text = getString(R.string.success_form_physical)
            } else if (selectedApplication?.type == EventType.PHYSICAL.type) {
                txtMessage?.text = getString(R.string.success_filed_form)
            } else if (selectedApplication?.type == EventType.ONLINE.type) {
                txtMessage?.text = getString(R.string.success_form_online)
            } else {
                txtMessage?.text = getString(R.string.success_filed_form)
            }
        successDialog?.show()
    }

    /**
     * Returns the refs of the questions marked required, or null when there is no form or question
     * list.
     */
    private fun getRequiredQuestions(): ArrayList<Int?>? {
        return formData?.questions?.filter {
            it.options?.required == true
        }?.map { it.ref }?.toCollection(ArrayList())
    }

    /**
     * True when each required ref has at least one answer with that question_ref. For example,
     * required refs [3, 5] with answers only for 3 give false. A null list or an empty list gives
     * true.
     */
    private fun checkForRequiredQuestions(): Boolean {
        val requiredQuestionRef = getRequiredQuestions()
        return if (requiredQuestionRef != null)
            requiredQuestionRef.map {
                answers.filter { answer -> answer.question_ref == it }.isNotEmpty()
            }.all { it }
        else true

    }

    /**
     * Stops at the first checklist whose non-empty selection is below minChoices. For example,
     * minChoices 3 with 2 ticked shows an error and returns false. An empty selection passes here
     * and is left to the required check.
     */
    private fun checkForQuestionOptions(): Boolean {
        formData?.questions?.filter {
            it.type == QuestionType.CHECKLIST.type
        }?.forEach {
            val questionPosition = formData?.questions?.indexOf(it) ?: 0
            // Position as numbered for the user, used in the error message
            val realPosition = adapter.getVisiblePosition(questionPosition)
            val answer = answers.find { answer -> answer.question_ref == it.ref }
            if (answer != null) {
                val options = answer.answer
                if (options is ArrayList<*>) {
                    if (options.isNotEmpty() && options.size < (it.options?.minChoices ?: 0)) {
                        customToast.show(getString(R.string.question_min_choices, realPosition + 1, it.options?.minChoices ?: 0), ToastMessageType.ERROR)
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Each observer is a single stored instance, so removing it in onStop and adding it again in
     * onStart does not register it twice.
     */
    private fun addObservers() {
        formVM.applicationDetailsData.observe(
            viewLifecycleOwner,
            applicationDetailDataObserver
        )
        formVM.fillFormData.observe(
            viewLifecycleOwner,
            fillFormDataObserver
        )
    }

    private fun removeObservers() {
        formVM.applicationDetailsData.removeObserver(applicationDetailDataObserver)
        formVM.fillFormData.removeObserver(fillFormDataObserver)
    }

    private fun addListeners() {
        binding.apply {

            btnFinish.setOnClickListener {
                if (formData == null) return@setOnClickListener
                // Without an adapter, the answers stay as they were and the checks run against
                // them.
                if (::adapter.isInitialized) answers = adapter.answers

                if (!checkForRequiredQuestions())
                    customToast.show(
                        getString(R.string.wrong_required_question),
                        ToastMessageType.ERROR
                    )
                else {
                    if (checkForQuestionOptions())
                        fillForm()
                }
            }
        }
    }

    /**
     * Ignores null, which includes the value this observer sets itself after handling a result.
     */
    private val applicationDetailDataObserver = Observer<BaseModel<Application>?> {
        if (it?.data?.event?.form != null) {
            selectedApplication = it.data
            formData = it.data?.event?.form
            // Not null, because the check above already tested event.form.
            initViews(formData!!)
            // Clearing the value stops a later onStart from replaying the same details and
            // rebuilding the list.
            formVM.applicationDetailsData.value = null
        }
    }

    /**
     * Ignores null, which includes the value this observer sets after handling a response.
     */
    private val fillFormDataObserver = Observer<BaseModel<FillFormResponseEnvelope>?> {
        if (it?.data != null) {
            showSuccessDialog(it.data?.status)
            // Leave the form automatically if the dialog is not closed by the user
            Handler(Looper.getMainLooper()).postDelayed({
                if (successDialog != null)
                    successDialog?.dismiss()
                // Used only when there is no dialog, whose dismiss listener navigates otherwise;
                // guards against the fragment being gone by then.
                else if (isAdded) {
                    startActivity(Intent(requireContext(), SideActivity::class.java))
                    requireActivity().finishAffinity()
                }
            }, 30000)
            // Clearing the value keeps a later onStart from showing the dialog a second time.
            formVM.fillFormData.value = null
        }
    }
}
