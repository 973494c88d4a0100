/*
 * Shows the message thread of one support ticket and lets the user reply to it or close it. init
 * reads the Support passed under the "support" argument, asks SupportVM for the ticket's messages
 * and locks input when the status is "closed". Observers are added in onStart and removed in
 * onStop, and they feed three LiveData results into the shared supportDetail list. A fetched
 * thread fills the list once, a confirmed send appends the typed message locally, and a confirmed
 * close locks the screen. The send and close observers reset their LiveData to null after
 * handling, so each result is acted on once.
 */
package com.pritafen.oniki.ui.sidebar.support.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Support
import com.pritafen.oniki.data.model.request.SupportSendMessageRequestModel
import com.pritafen.oniki.databinding.FragmentSupportDetailBinding
import com.pritafen.oniki.ui.sidebar.support.adapter.SupportDetailsAdapter
import com.pritafen.oniki.ui.sidebar.support.viewmodel.SupportVM
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import com.pritafen.oniki.utils.enums.ToastMessageType
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class SupportDetailFragment : Hilt_SupportDetailFragment<FragmentSupportDetailBinding>() {
    private lateinit var supportVM: SupportVM
    /**
     * Set only when a Support argument is present; the send click dereferences it with !!, so
     * sending relies on that argument.
     */
    private var supportId: Int? = null
    private var supportIntent: Support? = null
    /**
     * The adapter is given this same list instance, so adding to it and notifying the adapter
     * updates the thread in place.
     */
    private var supportDetail: ArrayList<Support>? = null
    /**
     * Keeps the last sent text so the send observer can build the local entry once the server
     * confirms.
     */
    private var message: String? = null

    /**
     * Created when the list is first filled; the send observer checks isInitialized before
     * notifying it.
     */
    private lateinit var supportDetailsAdapter: SupportDetailsAdapter

    override fun getViewBinding(): FragmentSupportDetailBinding =
        FragmentSupportDetailBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        addListener()
    }

    override fun onStart() {
        super.onStart()

        // The observer only fills the thread while the list is empty, so messages already shown
        // are kept and not duplicated after the fragment stops and starts again.
        setObservers()
    }

    override fun onStop() {
        super.onStop()

        removeObservers()
    }

    private fun init() {
        // Scoped to this fragment, so its LiveData values outlive view recreation and are
        // redelivered when observers are added again.
        supportVM = ViewModelProvider(this)[SupportVM::class.java]

        supportDetail = ArrayList()
        // A missing argument, or one that is not a Support, yields null, and the whole block below
        // is skipped.
        supportIntent =
            if (arguments?.getSerializable("support") is Support) arguments?.getSerializable(
                "support"
            ) as Support else null
        if (supportIntent != null) {
            supportId = supportIntent!!.id

            // The result arrives through supportDetailData, which is observed from onStart.
            supportVM.getSupportDetails(supportId!!)

            binding.txtSubject.text = supportIntent!!.subject

            // The comparison is case-sensitive, and a null status gives false, so only an exact
            // "closed" locks the screen.
            if (supportIntent!!.status.equals("closed")) {
                supportStatusValidate()
            }
        }

        // addListener adds a second watcher to the same field; both show the button for non-empty
        // text, and this one runs first.
        binding.edtWriteMessage.addTextChangedListener(textWatcher)
    }

    private fun initViews() {
        supportDetail?.let { setAdapter(it) }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (s.toString().isEmpty()) {
                binding.btnSendMessage.visibility = View.GONE
            } else {
                binding.btnSendMessage.visibility = View.VISIBLE
            }
        }
    }

    private fun addListener() {

        binding.btnSendMessage.setOnClickListener {
            // Whitespace-only text is rejected with an error toast even though the button is
            // visible for it.
            if (createMessageValidate()) {
                // The untrimmed text is sent and stored, so leading and trailing spaces are kept.
                message = binding.edtWriteMessage.text.toString()
                supportVM.sendMessageSupport(
                    supportId!!,
                    SupportSendMessageRequestModel(message!!)
                )
            }
        }
        binding.btnCloseSupport.setOnClickListener {
            val dialog = CustomAlertDialog(
                requireContext(),
                getString(R.string.action_close_support),
                getString(R.string.confirm_close_ticket),
                getString(R.string.cancel),
                getString(R.string.close)
            )
            dialog.show()
            dialog.binding.btnLeft.setOnClickListener {
                dialog.dismiss()
            }
            // The close request is sent only after confirmation; its result reaches
            // supportCloseObserver, which locks the screen.
            dialog.binding.btnRight.setOnClickListener {
                dialog.dismiss()
                supportIntent?.id?.let { it1 ->
                    supportVM.closeSupport(it1.toInt())
                }
            }
        }

        binding.edtWriteMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Spaces count toward the length, so text made only of spaces still slides the
                // button in.
                val length = binding.edtWriteMessage.text!!.length
                if (length > 0) {
                    toggle(true)
                } else {
                    toggle(false)
                }
            }
        })
    }

    private fun setAdapter(supportDetail: ArrayList<Support>) {
        // A new adapter is built on each call, bound to the shared list.
        supportDetailsAdapter = SupportDetailsAdapter(supportDetail, requireContext())
        binding.rvMessageDetail.adapter = supportDetailsAdapter
        binding.rvMessageDetail.setHasFixedSize(true)
        // Jumps to the newest message, for example position 4 for five messages.
        binding.rvMessageDetail.scrollToPosition(supportDetail.size - 1)
    }

    private fun createMessageValidate(): Boolean {
        val messageTxt = binding.edtWriteMessage.text
        // trim makes input such as "   " count as empty.
        if (messageTxt!!.trim().isEmpty()) {
            customToast.show(getString(R.string.wrong_empty_message), ToastMessageType.ERROR)
            return false
        }
        return true
    }

    // Shows the ticket as closed and blocks further input
    private fun supportStatusValidate() {
        binding.btnCloseSupport.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_btn_disabled)
        binding.btnCloseSupport.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.btn_text
            )
        )
        binding.btnCloseSupport.setText(R.string.btn_closed)
        // Disabling the button stops a second close request.
        binding.btnCloseSupport.isEnabled = false

        binding.edtWriteMessage.setHintTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.btn_text
            )
        )
        // With the field disabled its text cannot change, so the send button's visibility stays as
        // it is.
        binding.edtWriteMessage.isEnabled = false

        binding.btnSendMessage.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_btn_message_disabled)
        binding.btnSendMessage.isEnabled = false
    }

    private fun toggle(show: Boolean) {
        // The slide is aimed only at the send button, so no other view under the root is animated.
        val transition: Transition = Slide(Gravity.END)
        transition.duration = 100
        transition.addTarget(binding.btnSendMessage)

        // This must come before the visibility change, because the transition records the current
        // state and animates the change made afterwards.
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup, transition)
        binding.btnSendMessage.visibility = if (show) View.VISIBLE else View.GONE
        // Raises the button above its siblings so it is drawn over them while it slides.
        binding.btnSendMessage.bringToFront()
    }

    private fun setObservers() {
        // The same observer instances are reused, so removeObservers in onStop can detach exactly
        // these.
        supportVM.supportDetailData.observe(viewLifecycleOwner, supportDetailDataObserver)
        supportVM.sendMessageSupportData.observe(
            viewLifecycleOwner,
            supportSendMessageDataObserver
        )
        supportVM.closeSupportData.observe(viewLifecycleOwner, supportCloseObserver)
    }

    private fun removeObservers() {
        supportVM.supportDetailData.removeObserver(supportDetailDataObserver)
        supportVM.sendMessageSupportData.removeObserver(supportSendMessageDataObserver)
        supportVM.closeSupportData.removeObserver(supportCloseObserver)
    }

    private val supportDetailDataObserver =
        Observer<BaseModel<ArrayList<Support>>?> { event ->
            event?.data?.let {
                // The fetched thread is added only while the list is still empty.
                if (supportDetail?.isEmpty() == true) {
                    supportDetail?.addAll(it)
                    // The first fill builds the adapter and scrolls to the last message.
                    initViews()
                }
            }
        }

    // Appends the sent message locally once the server confirms it
    private val supportSendMessageDataObserver =
        Observer<BaseModel<Void>?> { event ->
            event?.let {
                // The time is formatted with the device's default time zone and locale; the entry
                // is not reloaded from the server.
                val currentDate =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                // A local entry with the text in both message and body and no id, so the user's
                // message appears without refetching.
                supportDetail?.add(
                    Support(
                        null,
                        null,
                        message = message,
                        null,
                        body = message,
                        false,
                        null,
                        currentDate,
                        null
                    )
                )

                binding.edtWriteMessage.setText("")
                // If the thread never loaded, initViews builds the adapter now over a list that
                // holds just this message.
                if (::supportDetailsAdapter.isInitialized) supportDetailsAdapter.notifyDataSetChanged() else initViews()
                binding.rvMessageDetail.scrollToPosition(supportDetail!!.size - 1)
                // LiveData redelivers its latest value to a re-added observer; clearing it stops
                // the message from being appended again after the next onStart.
                supportVM.sendMessageSupportData.value = null

            }
        }

    private val supportCloseObserver =
        Observer<BaseModel<Void>?> { event ->
            event?.let {
                supportStatusValidate()
                // Cleared for the same reason, so a later onStart does not lock the screen a
                // second time.
                supportVM.closeSupportData.value = null
            }
        }
}
