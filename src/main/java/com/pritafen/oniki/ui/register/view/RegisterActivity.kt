/*
 * Runs a three-step sign-up form and submits it as a multipart request through RegisterVM. The
 * steps are personal details with a profile photo, an optional company section, then password and
 * consent. currentStep decides what Next and Previous do. The showXStep methods swap which of
 * three layouts is visible and animate the change, and the validateXStep methods gate each move,
 * stopping at the first failed check with one toast. Sectors, companies, the email check and the
 * register reply arrive as LiveData values, observed from onResume until onStop; each observer
 * that gets data sets its LiveData back to null so the reply is handled only once. Step one
 * advances only after the server reports the email is not taken, and a successful register opens
 * the activation screen and closes this one.
 */
package com.pritafen.oniki.ui.register.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hbb20.CountryCodePicker
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.Sector
import com.pritafen.oniki.data.model.request.EmailEnvelope
import com.pritafen.oniki.data.model.response.CheckEmailResponseEnvelope
import com.pritafen.oniki.data.model.response.RegisterEnvelope
import com.pritafen.oniki.databinding.ActivityRegisterBinding
import com.pritafen.oniki.ui.BaseActivity
import com.pritafen.oniki.ui.activationCode.view.ActivationCodeActivity
import com.pritafen.oniki.ui.currentContext
import com.pritafen.oniki.ui.login.view.LoginActivity
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.other.WebViewFragment
import com.pritafen.oniki.ui.other.WebViewType
import com.pritafen.oniki.ui.register.adapter.CompanySearchListAdapter
import com.pritafen.oniki.ui.register.adapter.SpinnerAdapter
import com.pritafen.oniki.ui.viewmodel.RegisterVM
import com.pritafen.oniki.utils.Utils
import com.pritafen.oniki.utils.enums.ToastMessageType
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * Hilt entry point built on the generated Hilt_RegisterActivity base, typed by the view binding.
 * Form state lives in the fields below and is shared between click listeners, the company dialog
 * and the LiveData observers.
 */
@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity<ActivityRegisterBinding>() {
    /**
     * Mirrors the country code picker's validity callback set in addListeners; it starts false, so
     * step one fails on the phone check until the picker reports a valid number.
     */
    private var isValidNumber: Boolean = false
    /**
     * Sector id taken from the spinner or from a picked company; null means none chosen, and 0 is
     * the id of the placeholder row that initSectorsSpinner inserts.
     */
    private var selectedSector: Int? = null
    /**
     * Id of the company picked in the search dialog; cleared when the spinner goes back to the
     * placeholder row, and sent as is, possibly null, by register.
     */
    private var selectedCompany: Int? = null
    /**
     * Runs from 1 to 3 and must match the visible layout; Next raises it only after a step
     * validates (for step one, inside checkEmailDataObserver), and Previous lowers it.
     */
    private var currentStep: Int = 1
    /**
     * Created in init, so init must run before getSectors and getCompanies in onCreate.
     */
    private lateinit var registerVM: RegisterVM
    private lateinit var sectorAdapter: ArrayAdapter<Sector>
    /**
     * Assigned only when the sectors reply arrives; reading it earlier throws
     * UninitializedPropertyAccessException. After initSectorsSpinner, index 0 is the placeholder,
     * so indexes here equal spinner positions.
     */
    private lateinit var sectors: ArrayList<Sector>
    /**
     * Filled from the companies reply and read only by the search dialog, which checks
     * isInitialized first.
     */
    private lateinit var companies: ArrayList<Company>
    /**
     * Multipart part under the form field name "image", built when a photo is picked; while it is
     * null, step one refuses to go on.
     */
    var newImage: MultipartBody.Part? = null
    /**
     * No-op until addListeners replaces it; the search dialog's item click calls whatever it holds
     * at that moment.
     */
    var selectCompanyListener: (item: Company) -> Unit = {}

    override fun getViewBinding(): ActivityRegisterBinding =
        ActivityRegisterBinding.inflate(layoutInflater)

    /**
     * init comes first because it creates registerVM, which the sector and company requests use;
     * their replies are handled once the observers attach in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        getSectors()
        getCompanies()
        addListeners()
    }

    /**
     * A LiveData hands its current value to a newly added active observer, so a reply that arrived
     * while the activity was stopped is delivered here on return.
     */
    override fun onResume() {
        super.onResume()
        setObservers()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    /**
     * Only RESULT_OK is passed to the image picker; a cancelled pick leaves the previous photo and
     * newImage untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // easyImage is nullable, so when it is null the result is dropped and nothing changes.
            easyImage?.handleActivityResult(
                requestCode, resultCode, data, this, object : DefaultCallback() {
                    override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                        // Keep the picked photo as the profile image part of the register request
                        val file = imageFiles.first().file
                        binding.userIcon.setImageURI(Uri.fromFile(file))
                        newImage = MultipartBody.Part.createFormData(
                            "image", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())
                        )
                    }
                }
            )
        }
    }

    /**
     * Fixed order: show step one with its entry animation, then link the phone field to the picker
     * and set the picker's language. Only a cached language of "tr" selects Turkish; every other
     * value gets English.
     */
    private fun init() {
        firebaseLogEvent("register_screen")
        registerVM = ViewModelProvider(this).get(RegisterVM::class.java)
        // Stores this activity in the shared currentContext before anything else runs.
        currentContext = this
        showFirstStep("in")
        // The picker reads and checks this field, and the validity listener set in addListeners
        // depends on this link.
        binding.ccp.registerCarrierNumberEditText(binding.edtRegisterPhone)
        binding.ccp.changeDefaultLanguage(if (cache.getCurrentLanguage() == "tr") CountryCodePicker.Language.TURKISH else CountryCodePicker.Language.ENGLISH)
        setCheckBoxClickableText()
        // Nothing in this class enables these two fields again, so the sector and website values
        // come only from selectCompanyListener.
        lockCompanyFields()
    }

    /**
     * Inserts a Sector with id 0 and the hint text at index 0 of the server list itself, then
     * binds that list to the spinner. Server item k thus appears at spinner position k + 1.
     */
    private fun initSectorsSpinner() {
        sectors.add(0, Sector(0, getString(R.string.hint_sector), "", ""))
        sectorAdapter =
            SpinnerAdapter(
                this@RegisterActivity,
                R.layout.item_sector,
                sectors
            )
        binding.srRegisterSector.adapter = sectorAdapter
    }

    private fun lockCompanyFields() {
        with(binding) {
            srRegisterSector.isEnabled = false
            edtRegisterCompanyWeb.isEnabled = false
        }
    }

    /**
     * type "in" (first display) only slides the personal layout in; "out" (back from step two)
     * also slides the company layout off to the right; any other string skips the animations.
     * Progress goes to 33.
     */
    private fun showFirstStep(type: String) = with(binding) {
        btnNext.visibility = View.VISIBLE
        btnPrevious.visibility = View.GONE
        btnRegister.visibility = View.GONE
        registerImage.progress = 33
        companyInfoLayout.visibility = View.GONE
        passwordInfoLayout.visibility = View.GONE
        personalInfoLayout.visibility = View.VISIBLE
        txtRegisterTab1.setTextColor(ContextCompat.getColor(this@RegisterActivity, R.color.black))
        txtRegisterTab2.setTextColor(ContextCompat.getColor(this@RegisterActivity, R.color.gray))
        txtRegisterTab3.setTextColor(ContextCompat.getColor(this@RegisterActivity, R.color.gray))
        if (type == "in") {
            personalInfoLayout.startAnimation(
                AnimationUtils.loadAnimation(
                    this@RegisterActivity, R.anim.left_to_center_animation
                )
            )
        } else if (type == "out") {
            personalInfoLayout.startAnimation(
                AnimationUtils.loadAnimation(
                    this@RegisterActivity, R.anim.left_to_center_animation
                )
            )
            companyInfoLayout.startAnimation(
                AnimationUtils.loadAnimation(
                    this@RegisterActivity, R.anim.to_right_animation
                )
            )
        }
    }

    /**
     * type "in" comes forward from step one: the personal layout leaves to the left and the
     * company layout enters from the right. "out" comes back from step three: the password layout
     * leaves to the right and the company layout enters from the left. Progress goes to 66.
     */
    private fun showSecondStep(type: String) = with(binding) {
        btnNext.visibility = View.VISIBLE
        btnPrevious.visibility = View.VISIBLE
        btnRegister.visibility = View.GONE
        registerImage.progress = 66
        personalInfoLayout.visibility = View.GONE
        companyInfoLayout.visibility = View.VISIBLE
        passwordInfoLayout.visibility = View.GONE
        txtRegisterTab1.setTextColor(ContextCompat.getColor(this@RegisterActivity, R.color.black))
        txtRegisterTab2.setTextColor(ContextCompat.getColor(this@RegisterActivity, R.color.black))
        txtRegisterTab3.setTextColor(ContextCompat.getColor(this@RegisterActivity, R.color.gray))
        if (type == "in") {
            personalInfoLayout.startAnimation(
                AnimationUtils.loadAnimation(
                    this@RegisterActivity, R.anim.to_left_animation
                )
            )
            companyInfoLayout.startAnimation(
                AnimationUtils.loadAnimation(
                    this@RegisterActivity, R.anim.right_to_center_animation
                )
            )
        } else if (type == "out") {
            passwordInfoLayout.startAnimation(
                AnimationUtils.loadAnimation(
                    this@RegisterActivity, R.anim.to_right_animation
                )
            )
            companyInfoLayout.startAnimation(
                AnimationUtils.loadAnimation(
                    this@RegisterActivity, R.anim.left_to_center_animation
                )
            )
        }
    }

    /**
     * Reached only going forward from step two; Register takes the place of Next, all three tabs
     * turn black and progress goes to 100.
     */
    private fun showThirdStep() = with(binding) {
        btnNext.visibility = View.GONE
        btnPrevious.visibility = View.VISIBLE
        btnRegister.visibility = View.VISIBLE
        registerImage.progress = 100
        personalInfoLayout.visibility = View.GONE
        companyInfoLayout.visibility = View.GONE
        passwordInfoLayout.visibility = View.VISIBLE
        companyInfoLayout.startAnimation(
            AnimationUtils.loadAnimation(
                this@RegisterActivity, R.anim.to_left_animation
            )
        )
        passwordInfoLayout.startAnimation(
            AnimationUtils.loadAnimation(
                this@RegisterActivity, R.anim.right_to_center_animation
            )
        )
        txtRegisterTab1.setTextColor(ContextCompat.getColor(this@RegisterActivity, R.color.black))
        txtRegisterTab2.setTextColor(ContextCompat.getColor(this@RegisterActivity, R.color.black))
        txtRegisterTab3.setTextColor(ContextCompat.getColor(this@RegisterActivity, R.color.black))
        passwordInfoLayout.startAnimation(
            AnimationUtils.loadAnimation(
                this@RegisterActivity, R.anim.right_to_center_animation
            )
        )
        companyInfoLayout.startAnimation(
            AnimationUtils.loadAnimation(
                this@RegisterActivity, R.anim.to_left_animation
            )
        )
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one toast at a
     * time: photo, name, surname, email, then phone. For example, a name "ab2" passes the empty
     * check but fails the digit check with wrong_invalid_name.
     */
    private fun validateFirstStep(): Boolean {
        with(binding) {
            if (newImage == null) {
                customToast.show(
                    getString(R.string.wrong_user_image), ToastMessageType.ERROR
                )
                return false
            } else if (edtRegisterName.text.trim().isEmpty()) {
                customToast.show(
                    getString(R.string.wrong_empty_name), ToastMessageType.ERROR
                )
                return false
            } else if (Regex("[0-9]").containsMatchIn(edtRegisterName.text)) {
                customToast.show(
                    getString(R.string.wrong_invalid_name), ToastMessageType.ERROR
                )
                return false
            } else if (edtRegisterSurname.text.trim().isEmpty()) {
                customToast.show(
                    getString(R.string.wrong_empty_surname), ToastMessageType.ERROR
                )
                return false
            } else if (Regex("[0-9]").containsMatchIn(edtRegisterSurname.text)) {
                // A digit in the surname shows the same wrong_invalid_name message as the name
                // check.
                customToast.show(
                    getString(R.string.wrong_invalid_name), ToastMessageType.ERROR
                )
                return false
            } else if (!validateEmail(edtRegisterEmail.text.toString())) {
                return false
            } else if (edtRegisterPhone.text.trim().isEmpty()) {
                customToast.show(
                    getString(R.string.wrong_empty_phone), ToastMessageType.ERROR
                )
                return false
            } else if (!isValidNumber) {
                customToast.show(
                    getString(R.string.wrong_invalid_phone), ToastMessageType.ERROR
                )
                return false
            } else if (edtRegisterPhone.text.trim().startsWith("0")) {
                customToast.show(
                    getString(R.string.wrong_invalid_phone_start_with_zero),
                    ToastMessageType.ERROR
                )
                return false
            }
        }
        return true
    }

    /**
     * The company section is optional. When name, title and sector are all unset, it passes. Once
     * any of them is set, all three are required, in that order, and the website is never checked.
     * Example: a company picked from the dialog with no title entered fails with
     * wrong_company_title.
     */
    private fun validateSecondStep(): Boolean = with(binding) {
        if (txtRegisterCompanyName.text.trim().isEmpty() && edtRegisterCompanyTitle.text.trim()
                .isEmpty() && selectedSector == null
        ) {
            return true
        } else if (txtRegisterCompanyName.text.trim().isEmpty()) {
            customToast.show(
                getString(R.string.wrong_company_name), ToastMessageType.ERROR
            )
            return false
        } else if (edtRegisterCompanyTitle.text.trim().isEmpty()) {
            customToast.show(
                getString(R.string.wrong_company_title), ToastMessageType.ERROR
            )
            return false
        } else if (selectedSector == 0 || selectedSector == null) {
            customToast.show(
                getString(R.string.wrong_company_sector), ToastMessageType.ERROR
            )
            return false
        }
        return true
    }

    /**
     * Password rules come before the privacy checkbox. The accept-contact checkbox is optional and
     * is read only in register.
     */
    private fun validateThirdStep(): Boolean = with(binding) {
        if (!validatePassword(edtPass.text.toString(), edtPassAgain.text.toString())) {
            return false
        } else if (!checkPrivacyPolicy.isChecked) {
            customToast.show(
                getString(R.string.wrong_accept_privacy), ToastMessageType.ERROR
            )
            return false
        }
        return true
    }

    /**
     * Blank and malformed input get separate toasts. Callers only use the returned false, because
     * the message has already been shown.
     */
    private fun validateEmail(email: String): Boolean {
        if (email.trim().isEmpty()) {
            customToast.show(
                getString(R.string.wrong_empty_email), ToastMessageType.ERROR
            )
            return false
        } else if (!Utils.isEmailValid(email)) {
            customToast.show(
                getString(R.string.wrong_email), ToastMessageType.ERROR
            )
            return false
        }
        return true
    }

    /**
     * Length counts characters of the raw text, spaces included, so "abc12345" (8) passes and
     * "abc1234" (7) fails; after that, the confirmation must match exactly, case included.
     */
    private fun validatePassword(password: String, passwordAgain: String): Boolean {
        if (password.length < 8) {
            customToast.show(
                getString(R.string.wrong_short_password), ToastMessageType.ERROR
            )
            return false
        } else if (password != passwordAgain) {
            customToast.show(
                getString(R.string.wrong_password_not_confirmed), ToastMessageType.ERROR
            )
            return false
        }
        return true
    }

    /**
     * Only starts the request; the list comes back through sectorsDataObserver.
     */
    private fun getSectors() {
        registerVM.getSectors()
    }

    /**
     * Only starts the request; the list comes back through companiesDataObserver.
     */
    private fun getCompanies() {
        registerVM.getCompanies()
    }

    /**
     * Wraps each field with Utils.transformRequestBody in the order RegisterVM.register expects.
     * Name and surname get their first letter titlecased, so "ab cd" becomes "Ab cd". The phone is
     * sent as the picker's code with plus, a space, then the typed text. Company fields go even
     * when blank, sector and company ids may be null, and contact consent is sent as 1 or 0. The
     * literal null argument stays unset, and newImage is non-null because step one required it.
     */
    private fun register() {
        with(binding) {
            registerVM.register(
                Utils.transformRequestBody(edtRegisterName.text.toString().capitalize()),
                Utils.transformRequestBody(edtRegisterSurname.text.toString().capitalize()),
                Utils.transformRequestBody(edtRegisterEmail.text.toString()),
                Utils.transformRequestBody("${ccp.selectedCountryCodeWithPlus} ${edtRegisterPhone.text}"),
                Utils.transformRequestBody(edtPass.text.toString()),
                Utils.transformRequestBody(edtPassAgain.text.toString()),
                Utils.transformRequestBody(txtRegisterCompanyName.text.toString()),
                Utils.transformRequestBody(edtRegisterCompanyTitle.text.toString()),
                Utils.transformRequestBody(selectedSector),
                Utils.transformRequestBody(edtRegisterCompanyWeb.text.toString()),
                null,
                if (checkAcceptContact.isChecked) Utils.transformRequestBody(1) else Utils.transformRequestBody(0),
                Utils.transformRequestBody(selectedCompany),
                newImage,
            )
        }
    }

    /**
     * Only a reply with non-null data counts as success here. On success it shows a toast, opens
     * ActivationCodeActivity with the entered email under the key "email" through the intent
     * helper, and closes this screen.
     */
    private val registerDataObserver = Observer<BaseModel<RegisterEnvelope>> {
        if (it != null) {
            if (it.data != null) {
                customToast.show(
                    getString(R.string.success_register), ToastMessageType.SUCCESS
                )
                Bundle().apply {
                    putString("email", binding.edtRegisterEmail.text.toString())
                }.let { data ->
                    intent(ActivationCodeActivity::class.java, data)
                }
                finish()
                // finish only schedules the close, so this reset still runs and stops a later
                // observer from handling the same success again.
                registerVM.registerData.value = null
            }
        }
    }

    /**
     * Stores the list and builds the spinner. The reset matters because initSectorsSpinner edits
     * the list in place: if the same value were delivered again on the next onResume, a second
     * placeholder row would be added.
     */
    private val sectorsDataObserver = Observer<BaseModel<ArrayList<Sector>>> {
        if (it != null) {
            if (it.data != null) {
                sectors = it.data
                initSectorsSpinner()
                registerVM.sectorsData.value = null
            }
        }
    }

    /**
     * Only stores the list; the search dialog reads it when it opens.
     */
    private val companiesDataObserver = Observer<BaseModel<ArrayList<Company>>> {
        if (it != null) {
            if (it.data != null) {
                companies = it.data
                registerVM.companiesData.value = null
            }
        }
    }

    /**
     * Second half of step one's Next: the form moves to step two only when the server reports the
     * email does not exist; otherwise an error toast shows and the step stays at 1.
     */
    private val checkEmailDataObserver = Observer<BaseModel<CheckEmailResponseEnvelope>> {
        if (it != null) {
            if (it.data != null) {
                if (it.data.isExists.not()) {
                    showSecondStep("in")
                    // The counter is raised here, not in the Next listener, so it changes only
                    // when the server's answer allows it.
                    currentStep++
                } else {
                    customToast.show(
                        getString(R.string.wrong_email_already_exist), ToastMessageType.ERROR
                    )
                }
                registerVM.checkEmailData.value = null
            }
        }
    }

    /**
     * Builds the consent checkbox label from a string resource and makes five ranges of it into
     * red, unstyled links. Each link opens OtherActivity with "other" set to "webView", a link and
     * a title. The character ranges are fixed numbers, one set for "en" and one for every other
     * language, so they must be changed along with the string's text. A range past the string's
     * end makes setSpan throw IndexOutOfBoundsException.
     */
    private fun setCheckBoxClickableText() {
        val message = getString(R.string.policy_acceptance_register)
        val termsOfUse = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(this@RegisterActivity, OtherActivity::class.java)
                intent.putExtra("other", "webView")
                intent.putExtra("link", "https://company.example/kullanim-kosullari/")
                intent.putExtra("title", getString(R.string.terms_of_use))
                // Sets the shared webViewType on WebViewFragment just before starting the screen;
                // all five links set the same PrivacyPolicy value.
                WebViewFragment.webViewType = WebViewType.PrivacyPolicy
                startActivity(intent)
            }

            // Keeps the base link styling but drops the underline; each of the five spans repeats
            // this.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val privacyPolicy = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(this@RegisterActivity, OtherActivity::class.java)
                intent.putExtra("other", "webView")
                intent.putExtra("link", "https://company.example/gizlilik-politikasi/")
                intent.putExtra("title", getString(R.string.privacy_policy))
                WebViewFragment.webViewType = WebViewType.PrivacyPolicy
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val lightningText = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(this@RegisterActivity, OtherActivity::class.java)
                intent.putExtra("other", "webView")
                intent.putExtra(
                    "link",
                    "https://company.example/kisisel-verilerin-korunmasi-ve-islenmesi-politikasi-aydinlatma-metni/"
                )
                intent.putExtra("title", getString(R.string.lighting_text))
                WebViewFragment.webViewType = WebViewType.PrivacyPolicy
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val generalExplanations = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(this@RegisterActivity, OtherActivity::class.java)
                intent.putExtra("other", "webView")
                intent.putExtra("link", "https://company.example/kisisel-veri-basvuru-formu/")
                intent.putExtra("title", getString(R.string.general_explanations))
                WebViewFragment.webViewType = WebViewType.PrivacyPolicy
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val consentExpress = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(this@RegisterActivity, OtherActivity::class.java)
                intent.putExtra("other", "webView")
                intent.putExtra("link", "https://company.example/acik-riza-metni/")
                intent.putExtra("title", getString(R.string.consent_express))
                WebViewFragment.webViewType = WebViewType.PrivacyPolicy
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // Separate span objects are needed because attaching one span object to a Spannable again
        // only moves it to the new range.
        var spanColorTermsOfUse = ForegroundColorSpan(ContextCompat.getColor(this, R.color.red))
        var spanColorPrivacyPolicy = ForegroundColorSpan(ContextCompat.getColor(this, R.color.red))
        var spanColorLightningText = ForegroundColorSpan(ContextCompat.getColor(this, R.color.red))
        var spanColorGeneralExplanations =
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.red))
        var spanColorConsentExpress = ForegroundColorSpan(ContextCompat.getColor(this, R.color.red))
        // One Typeface per range, each wrapped in its own TypefaceSpan below, for the same reason
        // as the color spans.
        var defaultTypeFace = Typeface.create(
            ResourcesCompat.getFont(this, R.font.prompt_medium), Typeface.NORMAL
        )
        var defaultTypeFace2 = Typeface.create(
            ResourcesCompat.getFont(this, R.font.prompt_medium), Typeface.NORMAL
        )
        var defaultTypeFace3 = Typeface.create(
            ResourcesCompat.getFont(this, R.font.prompt_medium), Typeface.NORMAL
        )
        var defaultTypeFace4 = Typeface.create(
            ResourcesCompat.getFont(this, R.font.prompt_medium), Typeface.NORMAL
        )
        var defaultTypeFace5 = Typeface.create(
            ResourcesCompat.getFont(this, R.font.prompt_medium), Typeface.NORMAL
        )
        val ssb = SpannableString(message)
        // "en" uses the first set of ranges; any other language, "tr" included, uses the second
        // set.
        if (cache.getCurrentLanguage() == "en") {
            ssb.apply {
                setSpan(termsOfUse, 34, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(privacyPolicy, 48, 62, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(lightningText, 64, 82, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(generalExplanations, 84, 114, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(consentExpress, 120, 141, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(spanColorTermsOfUse, 34, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(spanColorPrivacyPolicy, 48, 62, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(spanColorLightningText, 64, 82, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(spanColorGeneralExplanations, 84, 114, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(spanColorConsentExpress, 120, 141, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The TypefaceSpan(Typeface) constructor exists only from API 28; on older devices
                // these ranges keep the TextView's default font.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setSpan(TypefaceSpan(defaultTypeFace), 34, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(TypefaceSpan(defaultTypeFace2), 48, 62, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(TypefaceSpan(defaultTypeFace3), 64, 82, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(TypefaceSpan(defaultTypeFace4), 84, 114, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(TypefaceSpan(defaultTypeFace5), 120, 141, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        } else {
            ssb.apply {
                setSpan(termsOfUse, 34, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(privacyPolicy, 55, 74, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(lightningText, 76, 92, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(generalExplanations, 94, 120, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(consentExpress, 124, 140, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(spanColorTermsOfUse, 34, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(spanColorPrivacyPolicy, 55, 74, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(spanColorLightningText, 76, 92, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(spanColorGeneralExplanations, 94, 120, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(spanColorConsentExpress, 124, 140, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setSpan(TypefaceSpan(defaultTypeFace), 34, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(TypefaceSpan(defaultTypeFace2), 55, 74, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(TypefaceSpan(defaultTypeFace3), 76, 92, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(TypefaceSpan(defaultTypeFace4), 94, 120, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(TypefaceSpan(defaultTypeFace5), 124, 140, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // LinkMovementMethod is what passes touches on the text to the ClickableSpan onClick
        // handlers.
        with(binding) {
            txtCheckPrivacyPolicy.apply {
                text = ssb
                isClickable = true
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Opens a full-width company search dialog with a transparent window background. Picking a row
     * forwards the company to selectCompanyListener and dismisses the dialog. Each text change
     * filters the adapter, and when a search has no result, the add-company text replaces the
     * list.
     */
    private fun showSearchCompanyDialog() {
        with(binding) {
            val dialog = Dialog(this@RegisterActivity)
            dialog.setContentView(R.layout.search_company_dialog)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The height is 80% of the display; a 2000 px tall display gives a 1600 px dialog.
            // When there is no window manager, the dialog keeps its default size.
            windowManager?.defaultDisplay?.let { display ->
                val mDisplayHeight = (display.height * 0.80).toInt()
                dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mDisplayHeight)
            }
            val companyList = dialog.findViewById<RecyclerView>(R.id.rv_company)
            val addCompanyText = dialog.findViewById<TextView>(R.id.tv_add_company)
            val searchEdit = dialog.findViewById<AppCompatEditText>(R.id.company_edt_search)
            val closeImage = dialog.findViewById<ImageView>(R.id.img_close_dialog)
            val layoutManager = LinearLayoutManager(
                this@RegisterActivity, LinearLayoutManager.VERTICAL, false
            )
            // Returns without showing the dialog when the company list is empty, although the
            // dialog has already been built. The companies and sectors lists are lateinit, so the
            // dialog is not shown before both replies arrive.
            if (!::companies.isInitialized || !::sectors.isInitialized || companies.isEmpty()) return
            // Receives sectors with the placeholder row still at index 0.
            val adapter = CompanySearchListAdapter(companies, sectors).apply {
                companyItemClick = { company ->
                    selectCompanyListener(company)
                    dialog.dismiss()
                }
                // Called with true when the filtered list is empty, so the add-company text and
                // the list are never visible together.
                companySearchNoResult = { isEmpty ->
                    if (isEmpty) {
                        addCompanyText.visibility = View.VISIBLE
                        companyList.visibility = View.GONE
                    } else {
                        addCompanyText.visibility = View.GONE
                        companyList.visibility = View.VISIBLE
                    }
                }
            }
            companyList.layoutManager = layoutManager
            companyList.adapter = adapter
            // The dialog has a fixed height, so changes to the list's contents do not resize the
            // RecyclerView.
            companyList.setHasFixedSize(true)
            searchEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Filters on every change using the whole current text, not just the changed
                    // part.
                    adapter.filter(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            closeImage.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Sends the email as typed; the answer is handled by checkEmailDataObserver, which decides
     * whether step two opens.
     */
    private fun checkEmail() {
        registerVM.checkEmail(EmailEnvelope(binding.edtRegisterEmail.text.toString()))
    }

    /**
     * Wires every control on the form; it runs once from onCreate, after init.
     */
    private fun addListeners() = with(binding) {
        // Tapping the company name clears the name, title and website, and moves the spinner to
        // the placeholder before the dialog opens; a dismissed dialog therefore leaves those
        // fields empty.
        txtRegisterCompanyName.setOnClickListener {
            txtRegisterCompanyName.text = ""
            srRegisterSector.setSelection(0)
            edtRegisterCompanyWeb.setText("")
            edtRegisterCompanyTitle.setText("")
            showSearchCompanyDialog()
        }
        // Tapping the avatar triggers the edit icon's click, so both open the image picker.
        userIcon.setOnClickListener {
            userEditIcon.performClick()
        }
        userEditIcon.setOnClickListener {
            imagePick()
        }
        // Step 1 validates locally and then asks the server, and the advance happens in
        // checkEmailDataObserver. Step 2 validates and advances here. Next is hidden on step 3, so
        // that step has no branch.
        btnNext.setOnClickListener {
            when (currentStep) {
                1 -> {
                    if (validateFirstStep()) {
                        checkEmail()
                    }
                }
                2 -> {
                    Log.e("company_result:", "sector: $selectedSector , company: $selectedCompany")

                    if (validateSecondStep()) {
                        showThirdStep()
                        currentStep++
                    }
                }
            }
        }
        // Each branch plays the reverse animation and lowers the counter; Previous is hidden on
        // step 1.
        btnPrevious.setOnClickListener {
            when (currentStep) {
                2 -> {
                    showFirstStep("out")
                    currentStep--
                }
                3 -> {
                    showSecondStep("out")
                    currentStep--
                }
            }
        }
        // Visible only on step 3; the server's reply is handled by registerDataObserver.
        btnRegister.setOnClickListener {
            if (validateThirdStep()) {
                register()
            }
        }
        // The picker calls this when the typed number's validity changes, keeping isValidNumber
        // current for step one.
        ccp.setPhoneNumberValidityChangeListener {
            isValidNumber = it
        }
        // Opens the login screen and closes this one.
        txtLogin.setOnClickListener {
            intent(LoginActivity::class.java)
            finish()
        }
        srRegisterSector.onItemSelectedListener = object :
            AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
            override fun onItemClick(
                p0: AdapterView<*>?,
                p1: View?,
                position: Int,
                p3: Long
            ) {
            }

            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                position: Int,
                p3: Long
            ) {
                // Position 0 is the placeholder, and choosing it clears both the sector and the
                // picked company. Any other position reads that row's id; position 3, for example,
                // is the server's third sector.
                if (position != 0) {
                    selectedSector = (srRegisterSector.selectedItem as Sector).id
                } else {
                    selectedSector = null
                    selectedCompany = null
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
        // Fills the company fields when a company is picked in the search dialog
        selectCompanyListener = { item ->
            if (item.toString() != getString(R.string.hint_choose_company)) {
                // Taking the company's id links the registration to it; name and website fill in
                // only when they are non-null.
                selectedCompany = item.id
                item.name?.let {
                    txtRegisterCompanyName.text = it
                }
                item.website?.let {
                    edtRegisterCompanyWeb.setText(it)
                }
                // setSelection moves the locked spinner through code, since the lock blocks only
                // the user. If no sector has this id, indexOfFirst returns -1.
                item.sector_id?.let {
                    selectedSector = it.toInt()
                    // The spinner is positioned on the row holding the company's sector.
                    srRegisterSector.setSelection(sectors.indexOfFirst { sector -> sector.id == selectedSector })
                }
            }
        }
    }

    /**
     * Each observer is one stored instance, so removeObservers can detach exactly what is attached
     * here.
     */
    private fun setObservers() {
        registerVM.registerData.observe(this, registerDataObserver)
        registerVM.sectorsData.observe(this, sectorsDataObserver)
        registerVM.companiesData.observe(this, companiesDataObserver)
        registerVM.checkEmailData.observe(this, checkEmailDataObserver)
    }

    /**
     * Runs from onStop; replies that arrive while the activity is stopped stay in the LiveData
     * until the next onResume.
     */
    private fun removeObservers() {
        registerVM.registerData.removeObserver(registerDataObserver)
        registerVM.sectorsData.removeObserver(sectorsDataObserver)
        registerVM.companiesData.removeObserver(companiesDataObserver)
        registerVM.checkEmailData.removeObserver(checkEmailDataObserver)
    }
}
