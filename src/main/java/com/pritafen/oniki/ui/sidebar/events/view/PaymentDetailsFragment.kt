/*
 * Shows the payment summary for one event ticket, lets the user apply a coupon, and then either
 * opens an invoice screen or sends the application directly. init reads the event, type, pricing
 * id and optional preset coupon from the arguments, then fills the price rows and builds the
 * agreement link. A coupon check or application goes through PaymentDetailsVM, and the answers
 * come back through two LiveData observers. These observers are attached in onStart and removed in
 * onStop. ticketPrice, discountPrice and couponStatus are shared between the coupon, total-price
 * and submit paths, and the displayed total text itself decides between the paid and free flows.
 */
package com.pritafen.oniki.ui.sidebar.events.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Application
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.data.model.request.ApplyEventRequestEnvelope
import com.pritafen.oniki.data.model.request.CheckCouponRequestModel
import com.pritafen.oniki.data.model.response.CouponDetails
import com.pritafen.oniki.databinding.FragmentPaymentDetailsBinding
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.other.WebViewFragment
import com.pritafen.oniki.ui.other.WebViewType
import com.pritafen.oniki.ui.sidebar.SideActivity
import com.pritafen.oniki.ui.sidebar.events.viewmodel.PaymentDetailsVM
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import com.pritafen.oniki.utils.enums.CouponStatus
import com.pritafen.oniki.utils.enums.EventType
import com.pritafen.oniki.utils.enums.StatusType
import com.pritafen.oniki.utils.enums.ToastMessageType
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class PaymentDetailsFragment: Hilt_PaymentDetailsFragment<FragmentPaymentDetailsBinding>() {


    /**
     * Whole-currency price taken from the event for the chosen type; it stays 0 when the event has
     * no price for that type.
     */
    private var ticketPrice = 0
    /**
     * Discount from the verified coupon; the total is ticketPrice minus this, so it becomes a
     * Float, e.g. 150 - 20f shows "130.0₺".
     */
    private var discountPrice: Float = 0f
    private lateinit var paymentDetailsVM: PaymentDetailsVM
    private var event: Event? = null
    private var eventType: String? = null
    /**
     * Apply until a coupon response arrives, then Applied; once Applied, the apply button does
     * nothing and the coupon code is included in requests.
     */
    private var couponStatus: CouponStatus = CouponStatus.Apply
    /**
     * Bundle.getInt returns 0 for a missing key, and 0 is later turned into null before it goes
     * into the request.
     */
    private var pricingId: Int? = null
    /**
     * Coupon passed in by the previous screen; when set, it is applied automatically and the
     * manual coupon input is hidden.
     */
    private var freeCouponCode: String? = null

    /**
     * Time of the most recent coupon edit, read by inputFinishChecker to tell whether typing has
     * paused.
     */
    var lastTextEdit: Long = 0
    /**
     * Debounce wait before a typed coupon is auto-applied.
     */
    var delay: Long = 2000 // milliseconds
    /**
     * Created on the fragment's thread; it runs the delayed auto-apply check on that thread's
     * looper.
     */
    var handler: Handler = Handler()
    var inputFinishChecker: Runnable? = null
    private var application: Application? = null

    /**
     * Resets the LiveData to null after handling, because LiveData redelivers its last value when
     * an observer is attached again after onStop/onStart; otherwise the same coupon would be
     * applied again.
     */
    private val checkCouponDataObserver = Observer<BaseModel<CouponDetails>> {
        it?.let {
            it.data?.let { coupon ->
                setCouponDetails(coupon)
                paymentDetailsVM.checkCouponData.value = null
            }
        }
    }

    /**
     * Stores the returned application and routes on its status; the value is cleared for the same
     * reason as the coupon result, so a restart does not redirect twice.
     */
    private val applyEventDataObserver = Observer<BaseModel<Application>> {
        it?.let {
            it.data?.let { application ->
                this.application = application
                redirect()
                paymentDetailsVM.applyEventData.value = null
            }
        }
    }

    override fun getViewBinding() = FragmentPaymentDetailsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        addListeners()
    }

    override fun onStart() {
        super.onStart()
        // Observers are attached here and not in onViewCreated. A value set before this point is
        // still delivered, because LiveData gives its latest value to a newly active observer.
        addObserver()
    }

    override fun onStop() {
        super.onStop()
        removeObserver()
    }

    private fun init() {
        cache.setLocaleLanguage(requireContext())
        paymentDetailsVM = ViewModelProvider(this)[PaymentDetailsVM::class.java]
        // The event must be present in the arguments; the other arguments may be missing.
        event = arguments?.getSerializable("event") as Event
        eventType = arguments?.getString("event_type")
        pricingId = arguments?.getInt("selectedPricingId")
        freeCouponCode = arguments?.getString("selectedCoupon")
        // This runs before addListeners, so setText here does not trigger the debounce watcher;
        // the check is started directly through applyButtonClicked instead.
        freeCouponCode?.let {
            binding.txtHaveCoupon.visibility = View.GONE
            binding.edtCoupon.visibility = View.GONE
            binding.edtCoupon.setText(it)
            applyButtonClicked()
        }
        // The price rows are filled after any preset coupon request has been sent; the coupon
        // result comes back later through the observer and recalculates the total.
        initViews()
        setCheckBoxClickableText()
    }

    private fun initViews() {
        // Only ONLINE and PHYSICAL are handled; any other type leaves the labels as they are, and
        // the total is then computed from ticketPrice 0.
        eventType?.let {
            if (it == EventType.ONLINE.type) {
                binding.txtEventTitle.text = getString(R.string.online_event)
                binding.summary.text = getString(R.string.payment_details_title)
                binding.joinEvent.visibility = View.VISIBLE
                event?.onlinePrice?.let { price ->
                    if (price == 0) {
                        binding.txtMeetingPrice.text = getString(R.string.free)
                        binding.ticketPrice.text = "$price₺"
                        ticketPrice = price
                        binding.onlineMeetingPerPerson.visibility = View.GONE
                        binding.txtHaveCoupon.visibility = View.GONE
                        binding.edtCoupon.visibility = View.GONE
                        binding.btnApply.visibility = View.GONE
                    } else {
                        // For a paid event the coupon controls are shown only when no preset
                        // coupon came in; an empty preset string counts as none.
                        binding.txtHaveCoupon.setVisibility(if (!freeCouponCode.isNullOrEmpty()) View.GONE else View.VISIBLE)
                        binding.edtCoupon.setVisibility(if (!freeCouponCode.isNullOrEmpty()) View.GONE else View.VISIBLE)
                        binding.btnApply.setVisibility(if (!freeCouponCode.isNullOrEmpty()) View.GONE else View.VISIBLE)
                        binding.onlineMeetingPerPerson.visibility = View.VISIBLE
                        binding.txtMeetingPrice.text = "$price₺"
                        binding.ticketPrice.text = "$price₺"
                        ticketPrice = price
                    }
                }
            } else if (it == EventType.PHYSICAL.type) {
                binding.txtEventTitle.text = getString(R.string.physical_event)
                binding.summary.text = getString(R.string.summary)
                binding.joinEvent.visibility = View.GONE
                event?.physicalPrice?.let { price ->
                    if (price == 0) {
                        binding.txtMeetingPrice.text = getString(R.string.free)
                        binding.ticketPrice.text = "$price₺"
                        ticketPrice = price
                        binding.onlineMeetingPerPerson.visibility = View.GONE
                        binding.txtHaveCoupon.visibility = View.GONE
                        binding.edtCoupon.visibility = View.GONE
                        binding.btnApply.visibility = View.GONE
                    } else {
                        binding.txtHaveCoupon.setVisibility(if (!freeCouponCode.isNullOrEmpty()) View.GONE else View.VISIBLE)
                        binding.edtCoupon.setVisibility(if (!freeCouponCode.isNullOrEmpty()) View.GONE else View.VISIBLE)
                        binding.btnApply.setVisibility(if (!freeCouponCode.isNullOrEmpty()) View.GONE else View.VISIBLE)
                        binding.onlineMeetingPerPerson.visibility = View.VISIBLE
                        binding.txtMeetingPrice.text = "$price₺"
                        binding.ticketPrice.text = "$price₺"
                        ticketPrice = price
                    }
                }
            }
            // The total is set only when eventType is non-null; with no discount yet, it equals
            // the ticket price, e.g. "100.0₺".
            setTotalPrice()
        }
        event?.startAt?.let {
            binding.meetingTime.text = it
        }
    }

    private fun setTotalPrice() {
        binding.total.text = (ticketPrice - discountPrice).toString() + "₺"
    }

    /**
     * Sends the raw text of the coupon field together with the event type; the result arrives in
     * checkCouponDataObserver.
     */
    private fun checkCoupon() {
        event?.let {
            val eventId = it.id
            val couponName = binding.edtCoupon.text.toString()
            val type = eventType!!
            paymentDetailsVM.getCouponDetails(eventId,CheckCouponRequestModel(couponName, type))
        }
    }

    /**
     * Locks the coupon field and marks the coupon as applied before the amounts are read, so a
     * response with no discount still freezes the input.
     */
    private fun setCouponDetails(couponDetails : CouponDetails) {
        couponStatus = CouponStatus.Applied
        binding.cslCoupon.visibility = View.VISIBLE
        binding.txtHaveCoupon.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_text))
        binding.btnApply.text = getString(R.string.applied)
        binding.btnApply.setTextColor(ContextCompat.getColor(requireContext(), R.color.green))
        binding.edtCoupon.isEnabled = false
        couponDetails.discount?.let { discount ->
            discountPrice = discount
            binding.coupon.text = "-$discountPrice ₺"
            couponDetails.price?.let {
                // Percent of the price that the discount covers, truncated: a discount of 30 on a
                // price of 120 gives 25.
                val percent = (100 * discount/it).toInt()
                binding.txtDiscountDisc.text = getString(R.string.coupon_disc,percent)
            }
            setTotalPrice()
        }
    }

    /**
     * The dialog is sized to the full width and 80% of the screen height; its three
     * title/description pairs are filled according to the event type.
     */
    private fun showEventInfoDialog() {
        val displayMetrics = this.resources.displayMetrics
        val dialogHeight = (displayMetrics.heightPixels * 0.8).toInt()
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.event_info_dialog)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight)
        val imgClose = dialog.findViewById<ImageView>(R.id.img_close)
        val txtTitle = dialog.findViewById<TextView>(R.id.txt_title)
        val txtDescription = dialog.findViewById<TextView>(R.id.txt_description)
        val txtTitle2 = dialog.findViewById<TextView>(R.id.txt_title_2)
        val txtDescription2 = dialog.findViewById<TextView>(R.id.txt_description_2)
        val txtTitle3 = dialog.findViewById<TextView>(R.id.txt_title_3)
        val txtDescription3 = dialog.findViewById<TextView>(R.id.txt_description_3)

        eventType?.let {
            if (it == EventType.ONLINE.type) {
                txtTitle.setText(R.string.online_event_title_one)
                txtDescription.setText(R.string.online_event_info_description)
                txtTitle2.setText(R.string.online_event_title_two)
                txtDescription2.setText(R.string.online_event_advantage)
                txtTitle3.setText(R.string.online_event_title_three)
                txtDescription3.setText(R.string.online_event_three_description)
            } else if (it == EventType.PHYSICAL.type) {
                txtTitle.setText(R.string.physical_event_title_one)
                txtDescription.setText(R.string.physical_event_info_description)
                txtTitle2.setText(R.string.physical_event_title_two)
                txtDescription2.setText(R.string.physical_event_advantage)
                txtTitle3.setText(R.string.physical_event_title_three)
                txtDescription3.setText(R.string.physical_event_three_description)
            }
        }
        imgClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Only the distance-sales agreement checkbox is required before continuing.
     */
    private fun isValidated(): Boolean {
        if (!binding.checkPrivacyPolicy.isChecked) {
            customToast.show(getString(R.string.wrong_accept_distence_agreement), ToastMessageType.ERROR)
            return false
        }
        return true
    }

    /**
     * Blank or whitespace-only input is rejected with a toast, and no request is sent.
     */
    private fun isValidCouponCode(): Boolean {
        if (binding.edtCoupon.text.toString().trim().isEmpty()) {
            customToast.show(getString(R.string.invalid_coupon_code), ToastMessageType.ERROR)
            return false
        }
        return true
    }

    private fun setCheckBoxClickableText() {
        val text = getString(R.string.policy_acceptance_ticket)
        val spannable = SpannableString(text)
        // Underline is turned off, so the link is shown by the red color span alone; a click opens
        // the agreement in OtherActivity's web view.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                val intent = Intent(requireContext(), OtherActivity::class.java)
                intent.putExtra("other", "webView")
                intent.putExtra("link", "https://ticketing.example/mesafeli-satis-sozlesmesi/")
                intent.putExtra("title", getString(R.string.distance_contract))
                // This is a shared static, so whichever screen assigns it last decides the web
                // view mode.
                WebViewFragment.webViewType = WebViewType.PrivacyPolicy
                startActivity(intent)
            }
        }

        val foregroundSpanColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red))

        val typeface = Typeface.create(
            ResourcesCompat.getFont(requireContext(), R.font.prompt_medium), Typeface.NORMAL
        )

        // The span ranges are fixed character offsets into the localized string: 27–52 in English
        // and 0–30 in the other languages. Any rewording of policy_acceptance_ticket has to move
        // them as well.
        if (cache.currentLanguage.equals("en")) {
            spannable.setSpan(clickableSpan, 27, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(foregroundSpanColor, 27, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // TypefaceSpan(Typeface) exists only from API 28, so older devices get the color and
            // click spans without the font change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spannable.setSpan(
                    TypefaceSpan(typeface), 27, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            spannable.setSpan(clickableSpan, 0, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(foregroundSpanColor, 0, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spannable.setSpan(
                    TypefaceSpan(typeface), 0, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.txtCheckPrivacyPolicy.text = spannable
        binding.txtCheckPrivacyPolicy.isClickable = true
        // LinkMovementMethod is what sends touches to the ClickableSpan; without it the text would
        // not respond.
        binding.txtCheckPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The choice is made from the displayed total: dropping the currency sign from "0.0₺" gives
     * "0.0", which means free and leads to a confirmation and direct apply, while any other
     * amount, e.g. "130.0", opens the invoice screen.
     */
    private fun continueApplying() {
        if (binding.total.text.dropLast(1) != "0.0") {
            openInvoicePage()
        } else {
            applyEventDialog()
        }
    }

    /**
     * Builds the same request as applyEvent but hands it to the invoice screen instead of sending
     * it; the envelope is null when no event is set.
     */
    private fun openInvoicePage() {
        val applyEventRequestEnvelope = event?.let {
            val couponName = binding.edtCoupon.text.toString()
            // A typed code goes into the request only after the server has accepted it (Applied);
            // text that was entered but never verified is sent as null.
            val couponCode = if (couponName.trim().isEmpty() || couponStatus != CouponStatus.Applied) null else couponName
            val eventId = it.id
            val userId = cache.getUser().id
            val type = eventType!!
            val pricingResult: Int? = if (pricingId != 0) pricingId else null
            ApplyEventRequestEnvelope(
                eventId,userId,type,couponCode,pricingResult
            )
        }
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "invoice")
        intent.putExtra("applyEnvelope", applyEventRequestEnvelope as Serializable?)
        startActivity(intent)
    }

    /**
     * The request is sent only after the user confirms with the right button; cancel only closes
     * the dialog.
     */
    private fun applyEventDialog() {
        val customAlertDialog = CustomAlertDialog(
            context = requireContext(),
            title = getString(R.string.btn_apply),
            description = getString(R.string.dialog_apply_event),
            leftButton = getString(R.string.cancel),
            rightButton = getString(R.string.btn_apply),
            iconRes = R.drawable.ic_apply_event
        )

        customAlertDialog.show()

        customAlertDialog.binding.btnLeft.setOnClickListener {
            customAlertDialog.dismiss()
        }

        customAlertDialog.binding.btnRight.setOnClickListener {
            customAlertDialog.dismiss()
            applyEvent()
        }
    }

    /**
     * Sends the free application; the answer arrives in applyEventDataObserver, which calls
     * redirect.
     */
    private fun applyEvent() {
        val couponName = binding.edtCoupon.text.toString()
        val couponCode = if (couponName.trim().isEmpty() || couponStatus != CouponStatus.Applied) null else couponName
        val eventId = event!!.id
        val userId = cache.getUser().id
        val type = eventType!!
        val pricingResult: Int? = if (pricingId != 0) pricingId else null
        val applyEventRequestEnvelope = ApplyEventRequestEnvelope(
            eventId,userId,type,couponCode,pricingResult
        )
        paymentDetailsVM.applyEvent(applyEventRequestEnvelope)
    }

    /**
     * DONE goes to the applications list, WAITING_TICKET to the payment web page, and
     * WAITING_APP_FORM to the application form. Any other status also goes to the list, and a null
     * status does nothing.
     */
    private fun redirect() {
        application?.status?.let {
            if (it == StatusType.DONE.code) {
                openApplications()
            } else if (it == StatusType.WAITING_TICKET.code) {
                openPaymentPage(application?.id!!)
            } else if (it == StatusType.WAITING_APP_FORM.code) {
                openFormPage(application?.id!!)
            } else {
                openApplications()
            }
        }
    }

    private fun openApplications() {
        // Raises the static refresh flag on EventsFragment before the side screen is opened again;
        // the current activity is then finished so back does not return here.
        EventsFragment.refreshFlag = true
        val intent = Intent(requireContext(), SideActivity::class.java)
        intent.putExtra("redirect", true)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun openFormPage(appId: Int) {
        val intent = Intent(context, OtherActivity::class.java)
        intent.putExtra("other", "form")
        intent.putExtra("applicationId", appId)
        // Compares with the exact text that setTotalPrice writes, so only a total of "0.0₺" counts
        // as free.
        intent.putExtra("isFreeApplication",binding.total.text.equals("0.0₺"))
        startActivity(intent)
        requireActivity().finish()
    }

    private fun openPaymentPage(appId: Int) {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "webView")
        // The application id is inserted into the payment link, and the current activity is
        // closed, so back does not return to this summary.
        intent.putExtra("link", "https://app.ticketing.example/api/pay?application_id=$appId&from_mobile=1")
        intent.putExtra("title", "Payment")
        WebViewFragment.webViewType = WebViewType.Payment
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * In the Apply state it validates and sends the check, and it hides the discount row until a
     * new result comes in; in the Applied state both clicks and debounce triggers are ignored.
     */
    private fun applyButtonClicked() {
        when (couponStatus) {
            CouponStatus.Apply -> {
                if (isValidCouponCode()) {
                    binding.cslCoupon.visibility = View.GONE
                    checkCoupon()
                }
            }
            CouponStatus.Applied -> { }
        }
    }

    private fun addObserver() {
        // The observers are bound to viewLifecycleOwner and are also removed by hand in onStop, so
        // each start adds them again.
        paymentDetailsVM.checkCouponData.observe(viewLifecycleOwner, checkCouponDataObserver)
        paymentDetailsVM.applyEventData.observe(viewLifecycleOwner, applyEventDataObserver)
    }

    private fun removeObserver() {
        paymentDetailsVM.checkCouponData.removeObserver(checkCouponDataObserver)
        paymentDetailsVM.applyEventData.removeObserver(applyEventDataObserver)
    }

    private fun addListeners() {
        binding.apply {
            // Applies the coupon once typing has paused for the configured delay
            inputFinishChecker = Runnable {
                // Fires only if at least delay - 500 ms, i.e. 1500 ms, has passed since the last
                // edit. An edit at t=0 posts the check for t≈2000, and 2000 > 1500 passes; a later
                // edit moves lastTextEdit forward and cancels the older post.
                if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
                    btnApply.performClick()
                }
            }
            btnApply.setOnClickListener {
                applyButtonClicked()
            }

            btnNext.setOnClickListener {
                if (isValidated()) {
                    continueApplying()
                }
            }

            imageInfo.setOnClickListener {
                showEventInfoDialog()
            }

            // Each change removes the pending check, and afterTextChanged then posts a new one, so
            // only the last edit in a burst leads to a click.
            edtCoupon.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    inputFinishChecker?.let {
                        handler.removeCallbacks(it)
                    }
                }
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        inputFinishChecker?.let { checker ->
                            lastTextEdit = System.currentTimeMillis()
                            handler.postDelayed(checker,delay)
                        }
                    }
                }
            })
        }
    }
}
