/*
 * Shows and edits the signed-in user's profile across three tabs (personal info, company info and
 * social media), each with its own validation and update request. onViewCreated sets up the views
 * and asks ProfileVM for the profile, sectors and companies. The LiveData observers, attached in
 * onStart and removed in onStop, fill the views with the results. Each observer sets its LiveData
 * back to null after handling a value, so re-attaching in the next onStart does not replay an old
 * result. The update button sends only the fields of the tab whose index is held in currentTab,
 * and a successful update can lead on to an email change request and a profile reload.
 */
package com.pritafen.oniki.ui.sidebar.profile.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.example.mgsoftwafe.adapter.LinkedinSliderAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hbb20.CountryCodePicker
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.ImageSlideData
import com.pritafen.oniki.data.model.Sector
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.EmailEnvelope
import com.pritafen.oniki.databinding.FragmentProfileBinding
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.other.WebViewFragment
import com.pritafen.oniki.ui.other.WebViewType
import com.pritafen.oniki.ui.register.adapter.CompanySearchListAdapter
import com.pritafen.oniki.ui.register.adapter.SpinnerAdapter
import com.pritafen.oniki.ui.setCurrentContext
import com.pritafen.oniki.ui.sidebar.profile.viewmodel.ProfileVM
import com.pritafen.oniki.utils.Utils
import com.pritafen.oniki.utils.enums.ToastMessageType

import dagger.hilt.android.AndroidEntryPoint

import okhttp3.MultipartBody

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding>() {

    /**
     * Exactly one of the three tab containers is visible at a time: each of these three methods
     * shows its own container and hides the other two.
     */
    fun showPersonalInfoTab() {
        binding.tabPersonalInfo.visibility = View.VISIBLE
        binding.tabCompanyInfo.visibility = View.GONE
        binding.tabSocialMedia.visibility = View.GONE
    }

    fun showCompanyInfoTab() {
        binding.tabCompanyInfo.visibility = View.VISIBLE
        binding.tabPersonalInfo.visibility = View.GONE
        binding.tabSocialMedia.visibility = View.GONE
    }

    fun showSocialMediaTab() {
        binding.tabSocialMedia.visibility = View.VISIBLE
        binding.tabCompanyInfo.visibility = View.GONE
        binding.tabPersonalInfo.visibility = View.GONE
    }

    /**
     * Picked profile image part; it is sent only with the personal-info (tab 0) update and stays
     * null until an image is picked.
     */
    var newImage: MultipartBody.Part? = null
    private lateinit var profileVM: ProfileVM
    private lateinit var sectors: ArrayList<Sector>
    private lateinit var linkedinSliderAdapter: LinkedinSliderAdapter
    private var slideDataList = ArrayList<ImageSlideData>()
    /**
     * Updated by the country code picker's validity listener in addListeners; validateFirstStep
     * rejects the phone while this is false.
     */
    private var isValidNumber = false
    /**
     * Sector id taken from the profile, from a chosen company or from the spinner; null means no
     * sector, and 0 is the id of the hint row that initSectorsSpinner inserts.
     */
    private var selectedSector: Int? = null
    /**
     * Id of the company picked in the search dialog; it is cleared when the spinner goes back to
     * the hint row and is sent with the company tab update.
     */
    private var selectedCompany: Int? = null
    /**
     * Filled by companiesDataObserver; while it is empty, showSearchCompanyDialog opens nothing.
     */
    private var companies: ArrayList<Company> = arrayListOf()
    private lateinit var sectorAdapter: ArrayAdapter<Sector>
    /**
     * Index of the selected tab, in the order init adds the tabs (0 personal, 1 company, 2
     * social); updateProfile branches on it.
     */
    var currentTab = 0

    override fun getViewBinding(): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(layoutInflater)
    }

    /**
     * init must run before the get calls because it assigns the lateinit profileVM they use. Their
     * results are handled by observers attached later in onStart, which still receive the latest
     * value because LiveData delivers its current value to a new observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Personal info is the default tab; init may switch to the social media tab afterwards.
        showPersonalInfoTab()
        init()
        getSectors()
        getCompanies()
        getProfile()
        addListeners()
    }

    override fun onStart() {
        super.onStart()
        // Observers live only between onStart and onStop; removeObservers takes off the same
        // observer instances that are added here.
        setObservers()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    //EasyImage
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are forwarded; the safe call skips the forwarding while
        // easyImage is null.
        if (resultCode == Activity.RESULT_OK) {
            easyImage?.handleActivityResult(
                requestCode,
                resultCode,
                data,
                requireActivity(),
                OnActivityResultCallbacks(requestCode, this@ProfileFragment)
            )
        }
    }

    /**
     * Only switches the LinkedIn row to its passive look when the field becomes blank; the active
     * look is set only by initViews after a profile load.
     */
    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(
            s: CharSequence?,
            start: Int, before: Int, count: Int
        ) {
            if (binding.edtLinkedin.text.toString().trim().isEmpty())
                linkedinPassive()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

    /**
     * Sets locale and analytics, creates the view model, adds the three tabs and wires the phone
     * field to the country picker. The order of the addTab calls fixes the tab indexes that
     * currentTab and updateProfile rely on.
     */
    private fun init() {
        cache.setLocaleLanguage(requireContext())
        firebaseLogEvent("edit_profile_screen")
        profileVM = ViewModelProvider(this)[ProfileVM::class.java]
        setCurrentContext(requireContext())
        binding.apply {
            // Clears any tabs left from an earlier view so the three tabs are not added twice.
            profileTabs.removeAllTabs()
            profileTabs.addTab(
                profileTabs.newTab().setText(getString(R.string.tab_personal_info))
            )
            profileTabs.addTab(
                profileTabs.newTab().setText(getString(R.string.tab_company_info))
            )
            profileTabs.addTab(
                profileTabs.newTab().setText(getString(R.string.tab_social_media))
            )
        }
        // Registering the phone field lets the picker judge the number, which drives the validity
        // listener set in addListeners.
        binding.ccp.registerCarrierNumberEditText(binding.edtPhone)

        // The picker shows Turkish names only for the "tr" language; every other language falls
        // back to English.
        val language = if (cache.getCurrentLanguage() == "tr") CountryCodePicker.Language.TURKISH
        else CountryCodePicker.Language.ENGLISH

        binding.ccp.changeDefaultLanguage(language)
        sectors = arrayListOf()

        binding.edtLinkedin.addTextChangedListener(textWatcher)
        val text = binding.edtLinkedin.text
        if (text.isEmpty()) {
            binding.edtLinkedin.setText("")
        }
        // A true "connect_social" argument opens the social media tab directly, and also selects
        // it in the TabLayout so the tab strip matches.
        if (arguments?.getBoolean("connect_social") == true) {
            currentTab = 2
            showSocialMediaTab()
            binding.profileTabs.getTabAt(2)?.select()
        }
    }

    /**
     * Copies a loaded User into the form and sets the LinkedIn look and the email verification
     * badge. It runs each time a profile arrives, including the reload after an email change.
     */
    private fun initViews(data: User) {
        binding.apply {
            data.profile_photo?.let {
                Glide.with(requireContext()).load(it).placeholder(R.drawable.ic_default_user_icon)
                    .into(userIcon)
            }
            data.first_name?.let {
                edtName.setText(it.capitalize())
            }
            data.last_name?.let {
                edtSurname.setText(it.capitalize())
            }
            data.email?.let {
                edtEmail.setText(it)
            }
            data.phone_number?.let {
                setNumber(it)
            }
            // A linked company object takes priority; without one, the free-text company_name,
            // company_web_site and company_sector fields are used instead. Both branches lock the
            // company fields afterwards.
            if (data.company != null) {
                data.company.let {
                    it?.name?.let { companyName ->
                        edtCompanyName.setText(companyName)
                    }
                }
                data.title_at_company?.let {
                    edtTitle.setText(it)
                }
                data.company?.let {
                    it.website?.let { companyWebsite ->
                        edtUrl.setText(companyWebsite)
                    }
                }
                data.company?.let {
                    it.sector_id?.let { companySector ->
                        edtSelector.setSelection((companySector).toInt())
                        selectedSector = companySector.toInt()
                    }
                }
                lockCompanyFields(true)
            } else {
                data.company_name?.let {
                    edtCompanyName.setText(it)
                }
                data.title_at_company?.let {
                    edtTitle.setText(it)
                }
                data.company_web_site?.let {
                    edtUrl.setText(it)
                }
                data.company_sector?.let {
                    edtSelector.setSelection(it.id)
                    selectedSector = it.id
                }
                lockCompanyFields(true)
            }

            data.facebook?.let {
                edtFacebook.setText(it)
            }
            data.twitter?.let {
                edtTwitter.setText(it)
            }
            data.instagram?.let {
                edtInstagram.setText(it)
            }
            // A null linkedin value gives the passive look (dark icon, button hidden); any
            // non-null value, even an empty one, gives the active look with the open-profile
            // button.
            edtLinkedin.setText(data.linkedin)
            if (data.linkedin == null) {
                linkedinPassive()
                edtLinkedin.setText(data.linkedin)
            } else {
                linkedinActive()
                edtLinkedin.setText(data.linkedin)
            }

            // A non-null email_verified_at shows the green verified state and makes the label and
            // icon non-clickable, so no new verification email can be requested.
            if (data.email_verified_at != null) {
                binding.txtEmailVerified.text = getString(R.string.verified)
                binding.txtEmailVerified.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.green
                    )
                )
                binding.imgEmailVerified.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_verify
                    )
                )
                binding.txtEmailVerified.isClickable = false
                binding.imgEmailVerified.isClickable = false

            }
            // The email_sent check keeps the "email sent" state set by the verify and email-update
            // observers from being reset to the clickable "verify" state when the profile reloads.
            if (data.email_verified_at == null && txtEmailVerified.text != getString(R.string.email_sent)) {
                binding.txtEmailVerified.text = getString(R.string.verify)
                binding.txtEmailVerified.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red
                    )
                )
                binding.imgEmailVerified.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_close_icon
                    )
                )
                binding.txtEmailVerified.isClickable = true
                binding.imgEmailVerified.isClickable = true
            }
        }

    }

    /**
     * Wires the tab strip, update, LinkedIn, help, sector spinner, photo, company search and
     * verify-email actions, and sets the callback used when a company is picked.
     */
    private fun addListeners() {
        binding.apply {
            profileTabs.addOnTabSelectedListener(TabSelectedListener(this, this@ProfileFragment))
            btnUpdate.setOnClickListener {
                // Sends only the fields of the currently visible tab.
                updateProfile(currentTab)
            }
            btnLinkedin.setOnClickListener {
                val intent = Intent(requireContext(), OtherActivity::class.java)
                intent.putExtra("other", "webView")
                intent.putExtra("title", "Linkedin Profile")
                intent.putExtra(
                    "link",
                    "https://www.linkedin.com/in/" + binding.edtLinkedin.text
                )
                // The web view type is stored in a static field before the activity starts, not
                // passed through the intent.
                WebViewFragment.webViewType = WebViewType.Linkedin
                startActivity(intent)
            }
            howProfileInformation.setOnClickListener {
                slideShow()
            }
        }
        binding.ccp.setPhoneNumberValidityChangeListener { isValid ->
            isValidNumber = isValid
        }
        binding.apply {
            edtSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener,
                AdapterView.OnItemClickListener {

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the hint row added by initSectorsSpinner, so picking it clears
                    // both the sector and the linked company.
                    if (position != 0) {
                        val data = edtSelector.selectedItem as Sector
                        selectedSector = data.id
                    } else {
                        selectedSector = null
                        selectedCompany = null
                    }

                }

                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            userEditIcon.setOnClickListener {
                imagePick()
            }

            userIcon.setOnClickListener {
                // Tapping the avatar forwards to the edit icon, so both start the same image pick.
                userEditIcon.performClick()
            }

            // The company name field works as a button that opens the company search dialog.
            edtCompanyName.setOnClickListener {
                showSearchCompanyDialog()
            }
        }
        // Called with the company picked in the search dialog. A real company fills name, website
        // and sector and locks sector and URL. An entry whose string form equals the
        // choose-company hint clears the company fields and unlocks them.
        selectCompanyListener = {
            if (it.toString() != getString(R.string.hint_choose_company)) {
                selectedCompany = it.id
                it.name?.let {
                    binding.edtCompanyName.setText(it)
                }
                it.website?.let {
                    binding.edtUrl.setText(it)
                }
                it.sector_id?.let {
                    // The company's sector id is kept as selectedSector and also used as the
                    // spinner position.
                    selectedSector = it.toInt()
                    selectedSector?.let {
                        binding.edtSelector.setSelection(it.toInt())
                    }
                }
                tempLockCompanyFields(true)
            } else {
                binding.edtCompanyName.setText("")
                binding.edtSelector.setSelection(0)
                binding.edtUrl.setText("")
                binding.edtCompanyName.setText("")
                tempLockCompanyFields(false)
            }
        }

        binding.txtEmailVerified.setOnClickListener {
            sendVerifyEmail()
        }
    }

    /**
     * Builds the five-page LinkedIn help slider in a dialog. The list is cleared first so that
     * opening the dialog again does not add the pages twice.
     */
    private fun slideShow() {
        slideDataList.clear()
        slideDataList.add(
            ImageSlideData(
                R.drawable.ic_linkedin_promation_one,
                false
            )
        )
        slideDataList.add(
            ImageSlideData(
                R.drawable.ic_linkedin_promation_two,
                false
            )
        )
        slideDataList.add(
            ImageSlideData(
                R.drawable.ic_linkedin_promation_three,
                false
            )
        )
        slideDataList.add(
            ImageSlideData(
                R.drawable.ic_linkedin_promation_four,
                false
            )
        )
        // Only the last page is created with true; the first four pass false.
        slideDataList.add(
            ImageSlideData(
                R.drawable.ic_linkedin_promation_five,
                true
            )
        )
        linkedinSliderAdapter = LinkedinSliderAdapter(requireActivity(), slideDataList)
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_linkedin_profile_notification)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so the close icon is the only way to dismiss the dialog.
        dialog.setCancelable(false)
        val viewpager = dialog.findViewById(R.id.view_pager) as ViewPager2
        val dot = dialog.findViewById(R.id.tab_dot) as TabLayout
        val imgClose = dialog.findViewById(R.id.img_close) as ImageView


        viewpager.adapter = linkedinSliderAdapter
        // The empty tab configuration still makes one dot tab per page, so the dots follow the
        // pager.
        TabLayoutMediator(dot, viewpager) { tab, position ->
        }.attach()
        imgClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun getProfile() {
        profileVM.getMyProfile()
    }

    private fun getSectors() {
        profileVM.getSectors()
    }

    private fun getCompanies() {
        profileVM.getCompanies()
    }

    /**
     * Sends the email from the field as a separate request; it is called only from
     * updateProfileDataObserver, after a successful profile update.
     */
    private fun updateEmail() {
        profileVM.updateEmail(EmailEnvelope(binding.edtEmail.text.toString()))
    }

    private fun sendVerifyEmail() {
        profileVM.sendVerifyEmail()
    }

    private fun linkedinActive() {
        binding.apply {
            edtLinkedin.setBackgroundResource(R.drawable.ic_linkedin_background)
            imgLinkedin.setBackgroundResource(R.drawable.ic_linkedin_white)
            btnLinkedin.visibility = View.VISIBLE
            edtLinkedin.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    private fun linkedinPassive() {
        binding.apply {
            edtLinkedin.setBackgroundResource(R.drawable.ic_item_background)
            imgLinkedin.setBackgroundResource(R.drawable.ic_linkedin_black)
            btnLinkedin.visibility = View.GONE
            edtLinkedin.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
    }

    /**
     * Fills the form and caches the user, then nulls the LiveData so the same profile is not
     * applied again when the observer is re-attached.
     */
    private val profileDataObserver = Observer<BaseModel<User>> { model ->
        if (model != null) {
            model.data?.let {
                initViews(it)
                cache.setUser(it)
                profileVM.myProfileData.value = null
            }
        }
    }

    /**
     * Keeps the received list and rebuilds the spinner; the hint row is inserted into that list by
     * initSectorsSpinner.
     */
    private val sectorsDataObserver = Observer<BaseModel<ArrayList<Sector>>> { model ->
        if (model != null) {
            model.data?.let {
                this.sectors = it
                initSectorsSpinner()
                profileVM.sectorsData.value = null
            }
        }
    }

    /**
     * Inserts a hint Sector with id 0 at position 0, which shifts every real sector down by one
     * position. A sector chosen before the list arrived is then selected again through
     * selectedSector.
     */
    private fun initSectorsSpinner() {
        sectors.add(0, Sector(0, getString(R.string.hint_sector), "", ""))
        sectorAdapter = SpinnerAdapter(requireContext(), R.layout.item_sector, sectors)
        binding.edtSelector.adapter = sectorAdapter
        selectedSector?.let {
            binding.edtSelector.setSelection(it.toInt())
        }
    }

    /**
     * After a successful update the cache is replaced with the returned user before emailChanged
     * runs. The email field is therefore compared with the server's copy, and a difference
     * triggers the separate email request.
     */
    private val updateProfileDataObserver = Observer<BaseModel<User>> { model ->
        if (model != null) {
            model.data?.let {
                customToast.show(getString(R.string.success_update_profile), ToastMessageType.SUCCESS)
                cache.setUser(it)
                if (emailChanged()) {
                    updateEmail()
                }
                profileVM.updateProfileData.value = null
            }
        }
    }

    /**
     * Puts the email badge into the non-clickable "email sent" state so no second request can be
     * made from it. This state is kept across profile reloads by the check in initViews.
     */
    private val verifyEmailDataObserver = Observer<BaseModel<Void>> { model ->
        if (model != null) {
            customToast.show(getString(R.string.success_sent_verify), ToastMessageType.SUCCESS)
            binding.txtEmailVerified.text = getString(R.string.email_sent)
            binding.txtEmailVerified.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red
                )
            )
            binding.imgEmailVerified.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_close_icon
                )
            )
            binding.txtEmailVerified.isClickable = false
            binding.imgEmailVerified.isClickable = false
            profileVM.verifyEmailData.value = null
        }
    }

    /**
     * Waits 2000 ms before showing the sent state and reloading the profile. The LiveData is
     * nulled at once, outside the delayed block.
     */
    private val updateEmailDataObserver = Observer<BaseModel<Void>> { model ->
        if (model != null) {
            Handler().postDelayed({
                // The fragment may have been detached or its view destroyed during the delay, so
                // the block stops before touching binding.
                if (!isAdded || view == null) return@postDelayed
                customToast.show(getString(R.string.success_sent_verify), ToastMessageType.SUCCESS)
                binding.txtEmailVerified.text = getString(R.string.email_sent)
                binding.txtEmailVerified.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red
                    )
                )
                binding.imgEmailVerified.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_close_icon
                    )
                )
                binding.txtEmailVerified.isClickable = false
                binding.imgEmailVerified.isClickable = false
                // Reloads the profile, which brings back the new email and its verification
                // fields.
                getProfile()
            }, 2000)
            profileVM.updateEmailData.value = null
        }
    }

    /**
     * Keeps the company list for the search dialog; nothing is shown until the name field is
     * tapped.
     */
    private val companiesDataObserver = Observer<BaseModel<ArrayList<Company>>> { model ->
        if (model != null) {
            model.data?.let {
                this.companies = it
                profileVM.companiesData.value = null
            }
        }
    }

    /**
     * Builds a partial update for one tab: the other tabs' arguments are null, and tab 0 is the
     * only one that passes newImage. An index other than 0, 1 or 2 sends nothing.
     */
    private fun updateProfile(currentTab: Int) {
        when (currentTab) {
            // The phone is sent as the code with its plus sign, a space and the local number, e.g.
            // "+90 5551234567". This is the same layout that setNumber splits when a profile
            // loads.
            0 -> {
                if (validateFirstStep()) {
                    profileVM.updateProfile(
                        Utils.transformRequestBody(binding.edtName.text.toString().capitalize()),
                        Utils.transformRequestBody(binding.edtSurname.text.toString().capitalize()),
                        Utils.transformRequestBody(
                            "${binding.ccp.selectedCountryCodeWithPlus} ${binding.edtPhone.text}"
                        ),

                        null,
                        null,
                        null,
                        null,
                        newImage
                    )
                }
            }
            1 -> {
                // The sector and company ids are passed as they are, so they may be null when no
                // sector or company was chosen.
                if (validateSecondStep()) {
                    profileVM.updateProfile(
                        null, null, null,

                        Utils.transformRequestBody(
                            binding.edtCompanyName.text.toString().capitalize()
                        ),


                        Utils.transformRequestBody(
                            binding.edtTitle.text.toString()
                        ),

                        Utils.transformRequestBody(
                            selectedSector
                        ),

                        Utils.transformRequestBody(
                            binding.edtUrl.text.toString()
                        ),


                        null, null, null,
                        null, null, null,


                        Utils.transformRequestBody(
                            selectedCompany
                        ),
                    )
                }
            }
            2 -> {
                if (validateThirdStep()) {
                    profileVM.updateProfile(
                        null, null, null,
                        null,
                        null,
                        null,
                        null,
                        null,


                        Utils.transformRequestBody(
                            binding.edtFacebook.text.toString()
                        ),


                        Utils.transformRequestBody(
                            binding.edtTwitter.text.toString()
                        ),

                        Utils.transformRequestBody(
                            binding.edtInstagram.text.toString()
                        ),

                        Utils.transformRequestBody(
                            binding.edtLinkedin.text.toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * Compares the cached user's email, as text, with the field. It is called after the cache has
     * been replaced with the updated user.
     */
    private fun emailChanged(): Boolean {
        return cache.getUser().email.toString() !=
                binding.edtEmail.text.toString()
    }

    /**
     * Checks the fields in order and stops at the first failure with one toast. The email check
     * shows its own toast. A number starting with 0, e.g. "0555…", is rejected even when the
     * picker considers it valid.
     */
    private fun validateFirstStep(): Boolean {
        binding.apply {
            if (edtName.text.trim().isEmpty()) {
                customToast.show(
                    getString(R.string.wrong_empty_name), ToastMessageType.ERROR
                )
                return false
            } else if (edtSurname.text.trim().isEmpty()) {
                customToast.show(
                    getString(R.string.wrong_empty_surname), ToastMessageType.ERROR
                )
                return false
            } else if (!validateEmail(edtEmail.text.toString())) {
                return false
            } else if (edtPhone.text.trim().isEmpty()) {
                customToast.show(
                    getString(R.string.wrong_empty_phone), ToastMessageType.ERROR
                )
                return false
            } else if (!isValidNumber) {
                customToast.show(
                    getString(R.string.wrong_invalid_phone), ToastMessageType.ERROR
                )
                return false
            } else if (edtPhone.text.trim().startsWith("0")) {
                customToast.show(
                    getString(R.string.wrong_invalid_phone_start_with_zero),
                    ToastMessageType.ERROR
                )
                return false
            }

            return true
        }
    }

    /**
     * Company info is optional: when name and title are blank and no sector is chosen, the tab
     * passes. Once any of the three is filled, name and title are required, and sector 0 (the hint
     * row) is rejected. A null sector is still accepted. Example: name "Acme" with an empty title
     * shows the company-title error.
     */
    private fun validateSecondStep(): Boolean {
        binding.apply {
            if (!(edtCompanyName.text.trim().isNotEmpty() || edtTitle.text.trim()
                    .isNotEmpty() || selectedSector != null)
            ) {
                return true
            }
            if (edtCompanyName.text.trim().isEmpty()) {
                customToast.show(
                    getString(R.string.wrong_company_name), ToastMessageType.ERROR
                )
                return false
            } else if (edtTitle.text.trim().isEmpty()) {
                customToast.show(
                    getString(R.string.wrong_company_title), ToastMessageType.ERROR
                )
                return false
            } else if (selectedSector != null && selectedSector == 0) {
                customToast.show(
                    getString(R.string.wrong_company_sector), ToastMessageType.ERROR
                )
                return false
            }

            return true
        }

    }

    private fun validateThirdStep(): Boolean {

        return true

    }


    /**
     * Shows a toast for an empty email or one that Utils.isEmailValid rejects, and returns false
     * in both cases.
     */
    private fun validateEmail(email: String): Boolean {
        if (email.trim().isEmpty()) {
            customToast.show(
                getString(R.string.wrong_empty_email), ToastMessageType.ERROR
            )
            return false
        }
        if (!Utils.isEmailValid(email)) {
            customToast.show(
                getString(R.string.wrong_email), ToastMessageType.ERROR
            )
            return false
        }

        return true
    }

    // Expects "+<countryCode> <number>"; falls back to code 1 when the prefix isn't numeric
    private fun setNumber(number: String) {
        val phoneList = number.split(" ")
        val countryCode = phoneList[0].drop(1)
        val phone = number.drop(countryCode.length + 2)

        var code = 1
        try {
            code = countryCode.toInt()
        } catch (e: Exception) {
        }

        binding.ccp.setCountryForPhoneCode(code)

        binding.edtPhone.setText(phone)
    }

    /**
     * Enables the sector and URL fields only when not locked. The title follows a different rule:
     * it is enabled, and shows the edit pencil, whenever a company name is present, whatever
     * isLock is.
     */
    private fun lockCompanyFields(isLock: Boolean) {
        binding.apply {
            // The company name stays enabled: tapping it opens the search dialog, the only way to
            // change the company.
            edtSelector.isEnabled = !isLock
            edtUrl.isEnabled = !isLock
            edtTitle.isEnabled = edtCompanyName.text.isNotEmpty()
            edtTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (edtTitle.isEnabled) R.drawable.ic_edit else 0,
                0
            )
        }
    }

    /**
     * Toggles only sector and URL, leaving the title's state and icon as they are; used while a
     * company is picked in the search dialog.
     */
    private fun tempLockCompanyFields(isLock: Boolean) {
        binding.apply {
            edtSelector.isEnabled = !isLock
            edtUrl.isEnabled = !isLock
        }
    }

    private fun showSearchCompanyDialog() {
        // The dialog is created before the empty check; when the list is empty it is dropped
        // without being shown.
        val dialog = Dialog(requireContext())
        val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Returns before building the dialog while the company list is empty (none has arrived yet).
        if (companies.isEmpty())
            return
        // The adapter receives the sector list as well as the companies.
        val companySearchListAdapter: CompanySearchListAdapter =
            CompanySearchListAdapter(companies, sectors)
        dialog.setContentView(R.layout.search_company_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val display = requireActivity().windowManager?.defaultDisplay
        if (display != null) {
            // The dialog takes 80% of the display height, e.g. 1600 px on a 2000 px tall display,
            // at full width.
            val height = display.height * 0.8
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
        }
        val companyRecycler = dialog.findViewById(R.id.rv_company) as RecyclerView
        val addCompanyText = dialog.findViewById(R.id.tv_add_company) as TextView
        val searchEdit = dialog.findViewById(R.id.company_edt_search) as AppCompatEditText
        val closeIcon = dialog.findViewById(R.id.img_close_dialog) as ImageView
        // The click, empty-result and search-text handlers get the dialog, the list, the
        // add-company text and the adapter as their constructor arguments.
        companySearchListAdapter.companyItemClick = CompanyItemClick(dialog, this)
        companySearchListAdapter.companySearchNoResult =
            CompanySearchNoResult(
                companyRecycler,
                addCompanyText
            )
        companyRecycler.layoutManager = manager
        companyRecycler.adapter = companySearchListAdapter
        companyRecycler.setHasFixedSize(true)

        searchEdit.addTextChangedListener(CompanySearchWatcher(companySearchListAdapter))

        closeIcon.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Set in addListeners; the default does nothing, so picking a company before that call has no
     * effect.
     */
    var selectCompanyListener: (Company) -> Unit = {}

    private fun setObservers() {
        // The first three observers are bound to the view's lifecycle owner, and the last three to
        // the fragment itself. All six are removed explicitly in onStop.
        profileVM.myProfileData.observe(viewLifecycleOwner, profileDataObserver)
        profileVM.sectorsData.observe(viewLifecycleOwner, sectorsDataObserver)
        profileVM.updateProfileData.observe(viewLifecycleOwner, updateProfileDataObserver)
        profileVM.companiesData.observe(this, companiesDataObserver)
        profileVM.verifyEmailData.observe(this, verifyEmailDataObserver)
        profileVM.updateEmailData.observe(this, updateEmailDataObserver)
    }

    private fun removeObservers() {
        profileVM.myProfileData.removeObserver(profileDataObserver)
        profileVM.sectorsData.removeObserver(sectorsDataObserver)
        profileVM.updateProfileData.removeObserver(updateProfileDataObserver)
        profileVM.companiesData.removeObserver(companiesDataObserver)
        profileVM.verifyEmailData.removeObserver(verifyEmailDataObserver)
        profileVM.updateEmailData.removeObserver(updateEmailDataObserver)
    }
}
