/*
 * Runs a three-step profile completion screen: personal details, optional company details, then
 * social links. Next, Previous, Skip and Done move between the panels, and currentStep records
 * which panel shows. On create it asks FirstPageVm for sectors, companies and the current profile.
 * The observers attached in onStart fill the sector spinner, keep the company list and prefill the
 * form, then set those LiveData values back to null so a later reattach does not replay them.
 * Submitting goes through updateProfile; its result triggers completeProfile and addDeviceType,
 * and the completion result marks the profile done and opens SideActivity. Social-login users must
 * first accept a privacy sheet with clickable policy links.
 */
package com.pritafen.oniki.ui.firstPage.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hbb20.CountryCodePicker
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.Sector
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.databinding.ActivityFirstPageBinding
import com.pritafen.oniki.ui.BaseActivity
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.other.WebViewFragment
import com.pritafen.oniki.ui.other.WebViewType
import com.pritafen.oniki.ui.register.adapter.CompanySearchListAdapter
import com.pritafen.oniki.ui.register.adapter.SpinnerAdapter
import com.pritafen.oniki.ui.setCurrentContext
import com.pritafen.oniki.ui.sidebar.SideActivity
import com.pritafen.oniki.ui.viewmodel.FirstPageVm
import com.pritafen.oniki.utils.Utils
import com.pritafen.oniki.utils.enums.ToastMessageType.ERROR
import com.pritafen.oniki.utils.enums.ToastMessageType.SUCCESS
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MultipartBody

@AndroidEntryPoint
class FirstPageActivity : Hilt_FirstPageActivity<ActivityFirstPageBinding>() {
    /**
     * Backs the sector spinner; built in initSectorsSpinner only once the sector list has arrived.
     */
    private lateinit var sectorAdapter: ArrayAdapter<Sector>

    /**
     * Photo picked in this session, or null. It is public so code outside the class can set it.
     * validatePersonalInfo accepts either this or a profile photo already on the server, and
     * updateProfile sends it as profile_photo.
     */
    var newImage: MultipartBody.Part? = null
    /**
     * Id of the chosen sector, or null when none is chosen. The spinner listener maps the
     * placeholder at position 0 to null, and validateCompanyInfo treats a non-null value as the
     * user having started the company step.
     */
    private var selectedSector: Int? = null
    /**
     * Id of the company picked in the search dialog; sent as companyId by updateProfile and stays
     * null until a company is chosen.
     */
    private var selectedCompany: Int? = null

    private lateinit var firstPageVm: FirstPageVm
    /**
     * Starts empty in init and is replaced by the server list in sectorsDataObserver. Index 0
     * holds the hint placeholder once initSectorsSpinner has run.
     */
    private lateinit var sectors: ArrayList<Sector>
    /**
     * lateinit because it is only set when companiesDataObserver fires; showSearchCompanyDialog
     * checks isInitialized before using it.
     */
    private lateinit var companies: ArrayList<Company>

    /**
     * Profile from the server, kept so validatePersonalInfo can accept an existing photo when no
     * new image was picked.
     */
    private var userData: User? = null

    /**
     * Visible panel, 1 to 3. Next raises it only after that step validates, and Previous lowers
     * it, so it always matches the panel the show*Step methods displayed.
     */
    private var currentStep = 1
    /**
     * Mirrors the country code picker's validity callback for edtPhone. It stays false until the
     * picker reports a valid number.
     */
    private var isValidNumber = false

    /**
     * Supplies the inflated layout binding the base activity uses as `binding`.
     */
    override fun getViewBinding(): ActivityFirstPageBinding =
        ActivityFirstPageBinding.inflate(layoutInflater)

    /**
     * Order matters here. init creates firstPageVm before the three requests use it. Locking the
     * company fields first keeps them disabled until the profile decides whether they stay locked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()

        lockCompanyFields(isLock = true)

        addListeners()

        // The requests fire before any observer is attached; their results are delivered once
        // setObservers runs in onStart, because LiveData hands its latest value to a newly
        // attached observer.
        getSectors()

        getCompanies()

        getMyProfile()
    }

    /**
     * Observers live only between onStart and onStop, so results arriving while the screen is
     * stopped are handled on the next start.
     */
    override fun onStart() {
        super.onStart()

        setObservers()
    }

    /**
     * Forwards a successful picker result to easyImage together with the request code; canceled or
     * failed results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) easyImage?.handleActivityResult(
            requestCode, resultCode, data,
            this,
            EasyImageCallbacks(requestCode, this@FirstPageActivity)
        )
    }

    override fun onStop() {
        super.onStop()

        removeObservers()
    }

    /**
     * One-time setup. It logs the screen, creates the view model, applies the saved locale, shows
     * panel 1 and wires the phone field to the country code picker.
     */
    private fun init() {
        firebaseLogEvent("profile_complete_screen")

        firstPageVm = ViewModelProvider(this)[FirstPageVm::class.java]

        setCurrentContext(this)

        cache.setLocaleLanguage(this)

        showFirstStep("in")

        // Lets the picker check edtPhone against the chosen country; this is what drives the
        // validity listener set in addListeners.
        binding.ccp.registerCarrierNumberEditText(binding.edtPhone)

        // Only "tr" picks Turkish for the picker's country names; every other language falls back
        // to English.
        binding.ccp.changeDefaultLanguage(
            if (cache.getCurrentLanguage() == "tr") CountryCodePicker.Language.TURKISH else CountryCodePicker.Language.ENGLISH
        )

        // Starts empty so initViews can search it safely before the sector list arrives.
        sectors = arrayListOf()
    }

    /**
     * Prefills the form from the fetched profile. Each field is set only when the profile holds a
     * value, so a null leaves the current text in place.
     */
    private fun initViews(data: User) {
        binding.apply {
            data.profile_photo?.let { profilePhoto ->
                Glide.with(this@FirstPageActivity)
                    .load(profilePhoto)
                    .placeholder(R.drawable.ic_default_user_icon)
                    .into(userIcon)
            }

            data.first_name?.let { firstName ->
                edtName.setText(firstName.capitalize())
            }

            data.last_name?.let { lastName ->
                edtSurname.setText(lastName.capitalize())
            }

            data.email?.let { email ->
                edtEmail.setText(email)
            }

            // setNumber splits the stored "+code number" string back into the picker's country and
            // the local digits.
            data.phone_number?.let { phoneNumber ->
                setNumber(phoneNumber)
            }

            data.facebook?.let { facebook ->
                edtFacebook.setText(facebook)
            }

            data.twitter?.let { twitter ->
                edtTwitter.setText(twitter)
            }

            data.instagram?.let { instagram ->
                edtInstagram.setText(instagram)
            }

            data.linkedin?.let { linkedin ->
                edtLinkedin.setText(linkedin)
            }

            // A linked company object takes priority. Without one, the loose company_name,
            // company_web_site and company_sector fields on the user are used. Only a linked company
            // locks the company fields; without one the user picks a company and enters a title.
            if (data.company != null) {
                data.company?.name?.let { companyName ->
                    edtCompanyName.setText(companyName)
                }

                data.title_at_company?.let { titleAtCompany ->
                    edtTitle.setText(titleAtCompany)
                }

                data.company?.website?.let { companyWebSite ->
                    edtUrl.setText(companyWebSite)
                }

                // If sectors have not loaded yet, indexOfFirst finds no match. Storing
                // selectedSector lets initSectorsSpinner reapply the choice later.
                data.company?.sector_id?.let { companySector ->
                    edtSelector.setSelection(sectors.indexOfFirst { it.id == companySector })
                    selectedSector = companySector
                }

                lockCompanyFields(isLock = true)
            } else {
                data.company_name?.let { companyName ->
                    edtCompanyName.setText(companyName)
                }

                data.title_at_company?.let { titleAtCompany ->
                    edtTitle.setText(titleAtCompany)
                }

                data.company_web_site?.let { companyWebSite ->
                    edtUrl.setText(companyWebSite)
                }

                // Here company_sector is a Sector object, so its id is used; the linked company
                // branch above holds a bare sector_id instead.
                data.company_sector?.let { companySector ->
                    edtSelector.setSelection(sectors.indexOfFirst { it.id == companySector.id })
                    selectedSector = companySector.id
                }

                lockCompanyFields(isLock = false)
            }
        }
    }

    /**
     * Inserts a placeholder Sector with id 0 and the hint text at index 0, which shifts every real
     * sector down by one position. It then restores a sector chosen before the list arrived.
     * Example: if selectedSector is 7 and sector 7 arrived at index 2, it is selected at position
     * 3.
     */
    private fun initSectorsSpinner() {
        sectors.add(0, Sector(0, getString(R.string.hint_sector), "", ""))

        sectorAdapter = SpinnerAdapter(this, R.layout.item_sector, sectors)

        binding.edtSelector.adapter = sectorAdapter

        if (selectedSector != null) {
            binding.edtSelector.setSelection(sectors.indexOfFirst { it.id == selectedSector })
        }
    }

    /**
     * Shows only the personal panel, with Next as the sole navigation button. "in" animates it in
     * on first display; "out" also slides the company panel away when coming back from step 2.
     */
    private fun showFirstStep(from: String) {
        binding.apply {
            btnNext.visibility = VISIBLE
            btnPrevious.visibility = GONE
            btnDone.visibility = GONE

            companyInfoLayout.visibility = GONE
            socialInfoLayout.visibility = GONE
            personalInfoLayout.visibility = VISIBLE

            when (from) {
                "in" -> {
                    personalInfoLayout.startAnimation(
                        AnimationUtils.loadAnimation(
                            this@FirstPageActivity,
                            R.anim.left_to_center_animation
                        )
                    )
                }
                "out" -> {
                    personalInfoLayout.startAnimation(
                        AnimationUtils.loadAnimation(
                            this@FirstPageActivity,
                            R.anim.left_to_center_animation
                        )
                    )

                    companyInfoLayout.startAnimation(
                        AnimationUtils.loadAnimation(
                            this@FirstPageActivity,
                            R.anim.to_right_animation
                        )
                    )
                }
            }
        }
    }

    /**
     * Shows the company panel with both Next and Previous. "in" comes forward from step 1 and
     * slides the personal panel out; "out" comes back from step 3 and slides the social panel out.
     */
    private fun showSecondStep(from: String) {
        binding.apply {
            btnNext.visibility = VISIBLE
            btnPrevious.visibility = VISIBLE
            btnDone.visibility = GONE

            personalInfoLayout.visibility = GONE
            companyInfoLayout.visibility = VISIBLE
            socialInfoLayout.visibility = GONE

            when (from) {
                "in" -> {
                    personalInfoLayout.startAnimation(
                        AnimationUtils.loadAnimation(
                            this@FirstPageActivity,
                            R.anim.to_left_animation
                        )
                    )

                    companyInfoLayout.startAnimation(
                        AnimationUtils.loadAnimation(
                            this@FirstPageActivity,
                            R.anim.right_to_center_animation
                        )
                    )
                }
                "out" -> {
                    socialInfoLayout.startAnimation(
                        AnimationUtils.loadAnimation(
                            this@FirstPageActivity, R.anim.to_right_animation
                        )
                    )

                    companyInfoLayout.startAnimation(
                        AnimationUtils.loadAnimation(
                            this@FirstPageActivity, R.anim.left_to_center_animation
                        )
                    )
                }
            }
        }
    }

    /**
     * Shows the social panel, swapping Next for Done, while the company panel animates off to the
     * left.
     */
    private fun showThirdStep() {
        binding.apply {
            btnNext.visibility = GONE
            btnPrevious.visibility = VISIBLE
            btnDone.visibility = VISIBLE

            personalInfoLayout.visibility = GONE
            companyInfoLayout.visibility = GONE
            socialInfoLayout.visibility = VISIBLE

            companyInfoLayout.startAnimation(
                AnimationUtils.loadAnimation(
                    this@FirstPageActivity,
                    R.anim.to_left_animation
                )
            )
            socialInfoLayout.startAnimation(
                AnimationUtils.loadAnimation(
                    this@FirstPageActivity,
                    R.anim.right_to_center_animation
                )
            )

            socialInfoLayout.startAnimation(
                AnimationUtils.loadAnimation(
                    this@FirstPageActivity,
                    R.anim.right_to_center_animation
                )
            )

            companyInfoLayout.startAnimation(
                AnimationUtils.loadAnimation(
                    this@FirstPageActivity,
                    R.anim.to_left_animation
                )
            )
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns false, so the
     * user sees one error at a time. Photo, name, surname, email, empty phone, picker validity and
     * leading zero are checked in that order.
     */
    private fun validatePersonalInfo(): Boolean {
        if (newImage == null && userData?.profile_photo == null) {
            customToast.show(getString(R.string.wrong_user_image), ERROR)
            return false
        }

        if (binding.edtName.getText().trim().isEmpty()) {
            customToast.show(
                getString(R.string.wrong_empty_name),
                ERROR
            )
            return false
        }

        if (binding.edtSurname.getText().trim().isEmpty()) {
            customToast.show(
                getString(R.string.wrong_empty_surname),
                ERROR
            )
            return false
        }

        if (!validateEmail(binding.edtEmail.getText().toString())) return false

        if (binding.edtPhone.getText().trim().isEmpty()) {
            customToast.show(
                getString(R.string.wrong_empty_phone),
                ERROR
            )
            return false
        }

        // isValidNumber comes from the picker callback, so it reflects the digits currently in
        // edtPhone.
        if (!isValidNumber) {
            customToast.show(getString(R.string.wrong_invalid_phone), ERROR)
            return false
        }

        // A local part such as "0532…" is rejected even when the picker accepts it.
        if (binding.edtPhone.getText().trim().startsWith("0")) {
            customToast.show(
                getString(R.string.wrong_invalid_phone_start_with_zero),
                ERROR
            )
            return false
        }

        return true
    }

    /**
     * The company step is optional. Its checks run only once the name, the title or the sector has
     * been touched; an untouched step passes as is.
     */
    private fun validateCompanyInfo(): Boolean {
        if (binding.edtCompanyName.getText().trim().isNotEmpty() || binding.edtTitle.getText()
                .trim().isNotEmpty() || selectedSector != null
        ) {
            if (binding.edtTitle.getText().trim().isEmpty()) {
                customToast.show(getString(R.string.wrong_company_title), ERROR)
                return false
            }

            if (binding.edtCompanyName.getText().trim().isEmpty()) {
                customToast.show(getString(R.string.wrong_company_name), ERROR)
                return false
            }

            // Id 0 is the placeholder inserted by initSectorsSpinner, so it counts as no sector
            // chosen.
            if (selectedSector != null && selectedSector == 0) {
                customToast.show(getString(R.string.wrong_company_sector), ERROR)
                return false
            }
        }

        return true
    }

    /**
     * Separate toasts tell an empty address apart from a malformed one; only a non-empty address
     * reaches Utils.isEmailValid.
     */
    private fun validateEmail(email: String): Boolean {
        return when {
            email.trim().isEmpty() -> {
                customToast.show(
                    getString(R.string.wrong_empty_email),
                    ERROR
                )
                false
            }

            !Utils.isEmailValid(email) -> {
                customToast.show(getString(R.string.wrong_email), ERROR)
                false
            }

            else -> true
        }
    }

    private fun getSectors() {
        firstPageVm.getSectors()
    }

    private fun getCompanies() {
        firstPageVm.getCompanies()
    }

    private fun getMyProfile() {
        firstPageVm.getMyProfile()
    }

    /**
     * Sends every field to the view model, including empty ones. The phone goes out as the
     * picker's plus-prefixed code, a space, then the local digits, which is the layout setNumber
     * parses. isContactActive true becomes 1, false becomes 0 and null stays null; the skip path
     * and non-social Done pass null.
     */
    private fun updateProfile(isContactActive: Boolean?) {
        binding.apply {
            firstPageVm.updateProfile(
                name = Utils.transformRequestBody(edtName.getText().toString()),
                surName = Utils.transformRequestBody(edtSurname.getText().toString()),
                phoneNumber = Utils.transformRequestBody(
                    "${binding.ccp.selectedCountryCodeWithPlus} ${edtPhone.getText()}"
                ),
                companyName = Utils.transformRequestBody(edtCompanyName.getText().toString()),
                titleAtCompany = Utils.transformRequestBody(
                    edtTitle.getText().toString()
                ),
                sectorId = Utils.transformRequestBody(selectedSector),
                companyId = Utils.transformRequestBody(selectedCompany),
                companyWebSite = Utils.transformRequestBody(edtUrl.getText().toString()),
                profile_photo = newImage,
                facebook = Utils.transformRequestBody(edtFacebook.getText().toString()),
                twitter = Utils.transformRequestBody(edtTwitter.getText().toString()),
                instagram = Utils.transformRequestBody(edtInstagram.getText().toString()),
                linkedin = Utils.transformRequestBody(edtLinkedin.getText().toString()),
                acceptContact = if (isContactActive == true) Utils.transformRequestBody(1)
                else if (isContactActive == false) Utils.transformRequestBody(0) else null,
            )
        }
    }

    /**
     * Called only after updateProfile succeeds; its result lands in completedProfileDataObserver.
     */
    private fun completeProfile() {
        firstPageVm.completeProfile()
    }

    private fun addDeviceType() {
        firstPageVm.addDeviceType()
    }

    /**
     * Expects "+code local" with a space. Example: "+90 5321234567" splits to "+90", and dropping
     * the plus leaves "90". It then drops 2 + 2 = 4 characters, leaving "5321234567". A code that
     * does not parse as an Int leaves the picker on country code 1.
     */
    private fun setNumber(number: String) {
        var code = 1
        val countryCode = number.split(" ")[0].drop(1)
        val str = number.drop(countryCode.length + 2)
        try {
            code = countryCode.toInt()
        } catch (e: Exception) {
            // not a number, keep the default country code
        }
        binding.ccp.setCountryForPhoneCode(code)
        binding.edtPhone.setText(str)
    }

    /**
     * Turns five ranges of the acceptance text into red, medium-weight, tappable links. Each one
     * opens OtherActivity in web view mode with its own link and title.
     */
    private fun setCheckBoxClickableText(view: View) {
        val txtPrivacyPolicy = view.findViewById<TextView>(R.id.txt_check_privacy_policy)
        val txtPrivacyPolicyString =
            SpannableString(getString(R.string.policy_acceptance_register))
        // Every span removes the underline and sets the shared WebViewFragment.webViewType before
        // starting the activity, so the fragment reads the type when it opens.
        val termsOfUseClick: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {

                val intent = Intent(this@FirstPageActivity, OtherActivity::class.java)
                intent.putExtra("other", "webView")
                intent.putExtra(
                    "link",
                    "https://portal.example/kullanim-kosullari/"
                )
                intent.putExtra("title", getString(R.string.terms_of_use))

                WebViewFragment.webViewType = WebViewType.PrivacyPolicy

                startActivity(intent)
            }

        }
        val usePrivacyClick: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {

                val intent = Intent(this@FirstPageActivity, OtherActivity::class.java)
                intent.putExtra("other", "webView")
                intent.putExtra(
                    "link",
                    "https://portal.example/gizlilik-politikasi/"
                )
                intent.putExtra("title", getString(R.string.privacy_policy))
                WebViewFragment.webViewType = WebViewType.PrivacyPolicy

                startActivity(intent)
            }

        }
        val lightingClick: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {

                val intent = Intent(this@FirstPageActivity, OtherActivity::class.java)
                intent.putExtra("other", "webView")
                intent.putExtra(
                    "link",
                    "https://portal.example/kisisel-verilerin-korunmasi-ve-islenmesi-politikasi-aydinlatma-metni/"
                )
                intent.putExtra(
                    "title", getString(R.string.lighting_text)
                )
                WebViewFragment.webViewType = WebViewType.PrivacyPolicy

                startActivity(intent)
            }

        }
        val clarificationClick: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {

                val intent = Intent(this@FirstPageActivity, OtherActivity::class.java)
                intent.putExtra("other", "webView")
                intent.putExtra(
                    "link",
                    "https://portal.example/kisisel-veri-basvuru-formu/"
                )
                intent.putExtra("title", getString(R.string.general_explanations))
                WebViewFragment.webViewType = WebViewType.PrivacyPolicy

                startActivity(intent)
            }

        }
        val openAgreementClick: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {

                val intent = Intent(this@FirstPageActivity, OtherActivity::class.java)
                intent.putExtra("other", "webView")
                intent.putExtra(
                    "link",
                    "https://portal.example/acik-riza-metni/"
                )
                intent.putExtra(
                    "title",
                    getString(R.string.consent_express)
                )
                WebViewFragment.webViewType = WebViewType.PrivacyPolicy

                startActivity(intent)
            }

        }
        // Separate span objects are needed per range: attaching the same object to a Spannable
        // again moves it rather than adding a second copy.
        val termsOfUseFCS = ForegroundColorSpan(ContextCompat.getColor(this, R.color.red))
        val usePrivacyFCS = ForegroundColorSpan(ContextCompat.getColor(this, R.color.red))
        val lightingFCS = ForegroundColorSpan(ContextCompat.getColor(this, R.color.red))
        val clarificationFCS = ForegroundColorSpan(ContextCompat.getColor(this, R.color.red))
        val openAgreementFCS = ForegroundColorSpan(ContextCompat.getColor(this, R.color.red))

        // Built from the bundled prompt_medium font for the TypefaceSpan overload that takes a
        // Typeface.
        var typefaceTermsOfUse: Typeface =
            Typeface.create(ResourcesCompat.getFont(this, R.font.prompt_medium),
                Typeface.NORMAL)

        var typefaceUsePrivacy: Typeface =
            Typeface.create(ResourcesCompat.getFont(this, R.font.prompt_medium),
                Typeface.NORMAL)

        var typefaceLighting: Typeface =
            Typeface.create(ResourcesCompat.getFont(this, R.font.prompt_medium),
                Typeface.NORMAL)

        var typefaceClarification: Typeface =
            Typeface.create(ResourcesCompat.getFont(this, R.font.prompt_medium),
                Typeface.NORMAL)

        var typefaceOpenAgreement: Typeface =
            Typeface.create(ResourcesCompat.getFont(this, R.font.prompt_medium),
                Typeface.NORMAL)

        // The offsets are character positions in the localized policy_acceptance_register string,
        // one set for "en" and one for every other language. Editing either translation means
        // updating these numbers to keep each link on its words.
        if (cache.getCurrentLanguage() == "en") {
            txtPrivacyPolicyString.setSpan(
                termsOfUseClick,
                34,
                46,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            txtPrivacyPolicyString.setSpan(
                usePrivacyClick,
                48,
                62,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            txtPrivacyPolicyString.setSpan(
                lightingClick,
                64,
                82,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            txtPrivacyPolicyString.setSpan(
                clarificationClick,
                84,
                114,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            txtPrivacyPolicyString.setSpan(
                openAgreementClick,
                120,
                141,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            txtPrivacyPolicyString.setSpan(
                termsOfUseFCS,
                34,
                46,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            txtPrivacyPolicyString.setSpan(
                usePrivacyFCS,
                48,
                62,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            txtPrivacyPolicyString.setSpan(
                lightingFCS,
                64,
                82,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            txtPrivacyPolicyString.setSpan(
                clarificationFCS,
                84,
                114,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            txtPrivacyPolicyString.setSpan(
                openAgreementFCS,
                120,
                141,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            // TypefaceSpan(Typeface) exists only from API 28, so older devices get the color and
            // click spans but keep the view's own font.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                txtPrivacyPolicyString.setSpan(
                    TypefaceSpan(typefaceTermsOfUse), 34, 46,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                txtPrivacyPolicyString.setSpan(
                    TypefaceSpan(typefaceUsePrivacy), 48, 62,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                txtPrivacyPolicyString.setSpan(
                    TypefaceSpan(typefaceLighting), 64, 82,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                txtPrivacyPolicyString.setSpan(
                    TypefaceSpan(typefaceClarification), 84, 114,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                txtPrivacyPolicyString.setSpan(
                    TypefaceSpan(typefaceOpenAgreement), 120, 141,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            // Non-English ranges. The same five spans are attached in the same order as the
            // English branch, only at different offsets.
            txtPrivacyPolicyString.setSpan(termsOfUseClick, 34, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            txtPrivacyPolicyString.setSpan(usePrivacyClick, 55, 74, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            txtPrivacyPolicyString.setSpan(lightingClick, 76, 92, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            txtPrivacyPolicyString.setSpan(clarificationClick, 94, 120, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            txtPrivacyPolicyString.setSpan(openAgreementClick, 124, 140, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            txtPrivacyPolicyString.setSpan(termsOfUseFCS, 34, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            txtPrivacyPolicyString.setSpan(usePrivacyFCS, 55, 74, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            txtPrivacyPolicyString.setSpan(lightingFCS, 76, 92, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            txtPrivacyPolicyString.setSpan(clarificationFCS, 94, 120, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            txtPrivacyPolicyString.setSpan(openAgreementFCS, 124, 140, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                txtPrivacyPolicyString.setSpan(
                    TypefaceSpan(typefaceTermsOfUse),
                    34,
                    53,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                txtPrivacyPolicyString.setSpan(
                    TypefaceSpan(typefaceUsePrivacy),
                    55,
                    74,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                txtPrivacyPolicyString.setSpan(
                    TypefaceSpan(typefaceLighting),
                    76,
                    92,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                txtPrivacyPolicyString.setSpan(
                    TypefaceSpan(typefaceClarification),
                    94,
                    120,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                txtPrivacyPolicyString.setSpan(
                    TypefaceSpan(typefaceOpenAgreement),
                    124,
                    140,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        txtPrivacyPolicy.text = txtPrivacyPolicyString
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpans; without it
        // the links would only be colored.
        txtPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        txtPrivacyPolicy.isClickable = true
    }

    /**
     * The sheet must be accepted before a social-login user's profile is sent. Accepting with the
     * policy box ticked dismisses it and calls updateProfile with the contact checkbox state;
     * otherwise an error toast shows and the sheet stays.
     */
    private fun showPrivacyAgreementSheet() {
        val dialog = BottomSheetDialog(this)
        val dialogView = layoutInflater.inflate(R.layout.privacy_sheet, null)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnAccept = dialogView.findViewById<AppCompatButton>(R.id.btn_accept)
        val chAcceptPolicy = dialogView.findViewById<CheckBox>(R.id.check_privacy_policy)
        val chAcceptContact = dialogView.findViewById<CheckBox>(R.id.check_accept_contact)

        btnAccept.setOnClickListener {
            if (chAcceptPolicy.isChecked) {
                dialog.dismiss()
                updateProfile(isContactActive = chAcceptContact.isChecked)
            } else {
                customToast.show(getString(R.string.wrong_accept_privacy), ERROR)
            }
        }

        // Not cancelable, so back and outside taps do not close it; only a successful accept does.
        dialog.setCancelable(false)

        dialog.setContentView(dialogView)

        // Runs after setContentView on the inflated view, which holds the policy TextView.
        setCheckBoxClickableText(dialogView)

        dialog.show()
    }

    /**
     * Company name, sector and website follow isLock. The title is enabled only while the company
     * name has text, whatever isLock is, and shows the edit icon only when enabled.
     */
    private fun lockCompanyFields(isLock: Boolean) {
        // A disabled company name field also stops its click listener, so the search dialog cannot
        // open while the fields are locked.
        binding.edtCompanyName.isEnabled = !isLock
        binding.edtSelector.isEnabled = !isLock
        binding.edtUrl.isEnabled = !isLock

        binding.edtTitle.isEnabled = binding.edtCompanyName.getText().isNotEmpty()
        binding.edtTitle.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (binding.edtTitle.isEnabled) R.drawable.ic_edit else 0, 0
        )
    }

    /**
     * Opens a searchable company list sized to 80% of the display height, for example 2000 px tall
     * gives 1600 px.
     */
    private fun showSearchCompanyDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.search_company_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        windowManager?.defaultDisplay?.let { display ->
            val height = display.height * .8
            dialog.window!!.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, height.toInt())
        }

        val rvCompany = dialog.findViewById<RecyclerView>(R.id.rv_company)
        val txtAddCompany = dialog.findViewById<TextView>(R.id.tv_add_company)
        val edtSearch = dialog.findViewById<AppCompatEditText>(R.id.company_edt_search)
        val imgClose = dialog.findViewById<ImageView>(R.id.img_close_dialog)

        val layoutManager = LinearLayoutManager(
            this@FirstPageActivity, LinearLayoutManager.VERTICAL, false
        )

        // Returns before show when the company list has not arrived or is empty, so tapping the
        // field then does nothing.
        if (!this::companies.isInitialized || companies.isNullOrEmpty()) return

        // The sector list is passed along with the companies; a pick closes the dialog and is
        // handed to selectCompanyListener.
        val searchAdapter = CompanySearchListAdapter(companies, sectors)

        searchAdapter.setCompanyItemClick { company ->
            dialog.dismiss()
            this@FirstPageActivity.selectCompanyListener.invoke(company)
        }

        // When a search matches nothing, the list is hidden and the add-company text shown
        // instead.
        searchAdapter.setCompanySearchNoResult { isEmpty ->
            rvCompany.visibility = if (isEmpty) GONE else VISIBLE
            txtAddCompany.visibility = if (isEmpty) VISIBLE else GONE
        }

        rvCompany.apply {
            this.layoutManager = layoutManager
            this.adapter = searchAdapter
            this.setHasFixedSize(true)
        }

        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Filters on every edit, using the full current text.
            override fun afterTextChanged(s: Editable?) {
                searchAdapter.filter(s.toString())
            }
        })

        imgClose.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * Replaced in addListeners; until then a pick does nothing.
     */
    var selectCompanyListener: (Company) -> Unit = {}

    /**
     * Wires every control once in onCreate. Both photo views open the image picker, and the
     * company name opens the search dialog.
     */
    private fun addListeners() {
        binding.apply {
            userIcon.setOnClickListener {
                userEditIcon.performClick()
            }

            userEditIcon.setOnClickListener {
                imagePick()
            }

            edtCompanyName.setOnClickListener {
                showSearchCompanyDialog()
            }

            // Next moves forward only after the current step validates; step 3 has no Next button,
            // so only steps 1 and 2 are handled.
            btnNext.setOnClickListener {
                when (currentStep) {
                    1 -> {
                        if (validatePersonalInfo()) {
                            showSecondStep("in")
                            currentStep++
                        }
                    }
                    2 -> {
                        if (validateCompanyInfo()) {
                            showThirdStep()
                            currentStep++
                        }
                    }
                }
            }

            // Previous steps back from 3 to 2 or from 2 to 1, with the "out" animations for the
            // reverse direction.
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

            // Skip needs only the personal step to be valid, so the company and social steps may
            // be left as they are.
            btnSkip.setOnClickListener {
                if (validatePersonalInfo()) {
                    if (cache.getIsSocialLogin()) showPrivacyAgreementSheet()
                    else updateProfile(isContactActive = null)
                }
            }

            // Done does not revalidate; steps 1 and 2 already passed their checks to reach step 3.
            btnDone.setOnClickListener {
                if (cache.getIsSocialLogin()) showPrivacyAgreementSheet()
                else updateProfile(isContactActive = null)
            }

            // Keeps isValidNumber in step with the picker as the number or country changes.
            ccp.setPhoneNumberValidityChangeListener { isValidNumber ->
                this@FirstPageActivity.isValidNumber = isValidNumber
            }

            edtSelector.onItemSelectedListener = object : AdapterView.OnItemClickListener,
                AdapterView.OnItemSelectedListener {
                override fun onItemClick(
                    p0: AdapterView<*>?,
                    p1: View?,
                    p2: Int,
                    p3: Long,
                ) {
                }

                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    p3: Long,
                ) {
                    // Position 0 is the hint placeholder, so it clears the sector instead of
                    // storing id 0.
                    selectedSector =
                        if (position == 0) null else (edtSelector.selectedItem as Sector).id
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }

            // A company whose string form equals the choose-company hint counts as no choice and
            // clears the name, sector and website. Any other company fills those fields and
            // records its id.
            selectCompanyListener = {
                if (it.toString() != getString(R.string.hint_choose_company)) {
                    // Only the fields the company has are copied; a missing website or sector
                    // leaves the old value in place.
                    selectedCompany = it.id

                    it.name?.let { name ->
                        edtCompanyName.setText(name)
                    }
                    it.website?.let { site ->
                        edtUrl.setText(site)
                    }
                    it.sector_id?.let { sectorId ->
                        selectedSector = sectorId
                        edtSelector.setSelection(sectors.indexOfFirst { it.id == sectorId })
                    }
                } else {
                    edtCompanyName.setText("")
                    edtSelector.setSelection(0)
                    edtUrl.setText("")
                    edtCompanyName.setText("")
                }
                // The title follows the company name that was just filled in or cleared.
                lockCompanyFields(isLock = false)
            }
        }
    }

    /**
     * All five observers use this activity as owner and are detached again in onStop.
     */
    private fun setObservers() {
        firstPageVm.apply {
            profileData.observe(this@FirstPageActivity, profileDataObserver)
            sectorsData.observe(this@FirstPageActivity, sectorsDataObserver)
            updateProfileData.observe(this@FirstPageActivity, updateProfileDataObserver)
            completedProfileData.observe(this@FirstPageActivity, completedProfileDataObserver)
            companiesData.observe(this@FirstPageActivity, companiesDataObserver)
        }
    }

    private fun removeObservers() {
        firstPageVm.apply {
            profileData.removeObserver(profileDataObserver)
            sectorsData.removeObserver(sectorsDataObserver)
            updateProfileData.removeObserver(updateProfileDataObserver)
            completedProfileData.removeObserver(completedProfileDataObserver)
            companiesData.removeObserver(companiesDataObserver)
        }
    }

    /**
     * Stores the profile for the photo check and fills the form.
     */
    private val profileDataObserver =
        Observer { value: BaseModel<User>? ->
            value?.data?.let {
                userData = it
                initViews(it)

                // Clearing the value stops the profile from being applied again over the user's
                // edits when onStart reattaches the observer.
                firstPageVm.profileData.value = null
            }
        }

    /**
     * Replaces the placeholder-free list with the server's, then rebuilds the spinner, which
     * inserts the hint at index 0.
     */
    private val sectorsDataObserver =
        Observer { value: BaseModel<ArrayList<Sector>>? ->
            value?.data?.let {
                sectors = it

                initSectorsSpinner()

                firstPageVm.sectorsData.value = null
            }
        }

    /**
     * On a successful update the returned user is cached, then the profile is marked complete and
     * the device type is registered.
     */
    private val updateProfileDataObserver =
        Observer { value: BaseModel<User>? ->
            value?.data?.let {
                cache.setUser(it)

                completeProfile()

                addDeviceType()
            }
        }

    /**
     * Runs on every emission without looking at the value. It marks the profile done in the cache,
     * confirms with a toast, opens SideActivity and finishes this screen.
     */
    private val completedProfileDataObserver =
        Observer { value: BaseModel<Void?>? ->
            cache.setProfileCompleted()

            customToast.show(
                getString(R.string.success_complete_profile),
                SUCCESS
            )

            intent(SideActivity::class.java)

            finish()
        }

    /**
     * Only stores the list; showSearchCompanyDialog reads it when the user taps the company name,
     * and the value is cleared so it is not delivered twice.
     */
    private val companiesDataObserver =
        Observer { value: BaseModel<ArrayList<Company>>? ->
            value?.data?.let {
                companies = it

                firstPageVm.companiesData.value = null
            }
        }

}
