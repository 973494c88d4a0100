/*
 * Collects invoice details for an event application and drives it through to the server: it
 * applies for the event, then posts the invoice for the new application, then routes on to another
 * screen based on the application's status. The save button checks the form for the chosen invoice
 * type and asks for confirmation. The confirm button calls the view model's applyEvent, and
 * applyEventDataObserver then calls sendInvoice with the returned application id.
 * invoiceDataObserver reacts to the invoice reply by calling redirect. City and district spinners
 * are filled from view model replies, and each list gets a hint entry at position 0. Observers are
 * attached in onStart and detached in onStop, and each observer resets its LiveData to null once
 * handled.
 */
package com.pritafen.oniki.ui.sidebar.events.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Application
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.City
import com.pritafen.oniki.data.model.District
import com.pritafen.oniki.data.model.request.ApplyEventRequestEnvelope
import com.pritafen.oniki.data.model.request.InvoiceData
import com.pritafen.oniki.data.model.request.InvoiceRequestModel
import com.pritafen.oniki.data.model.request.UserAddressData
import com.pritafen.oniki.data.model.request.UserCompanyData
import com.pritafen.oniki.data.model.request.UserContactData
import com.pritafen.oniki.databinding.FragmentInvoiceBinding
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.other.WebViewFragment
import com.pritafen.oniki.ui.other.WebViewType
import com.pritafen.oniki.ui.register.adapter.SpinnerAdapter
import com.pritafen.oniki.ui.sidebar.SideActivity
import com.pritafen.oniki.ui.sidebar.events.viewmodel.InvoiceVM
import com.pritafen.oniki.utils.Utils
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import com.pritafen.oniki.utils.enums.StatusType
import com.pritafen.oniki.utils.enums.ToastMessageType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen that holds the invoice form. It keeps the form's current spinner and radio choices in
 * fields, because sendInvoice runs later from an observer callback rather than from the button
 * click.
 */
@AndroidEntryPoint
class InvoiceFragment : Hilt_InvoiceFragment<FragmentInvoiceBinding>() {

    /**
     * Created in init with this fragment as the ViewModelStoreOwner, so it lives as long as the
     * fragment, not the activity.
     */
    private lateinit var invoiceVM: InvoiceVM

    /**
     * Filled from the "applyEnvelope" argument in init and passed unchanged to the view model's
     * applyEvent after the user confirms.
     */
    private var applyEnvelope: ApplyEventRequestEnvelope? = null

    /**
     * Assigned the list from the view model reply, so the hint inserted by setCities lands in that
     * same list object.
     */
    private lateinit var cities: ArrayList<City>
    private lateinit var districts: ArrayList<District>

    /**
     * Set in setCities and setDistricts to a SpinnerAdapter built on the lists above, using the
     * item_sector row layout.
     */
    private lateinit var citiesAdapter: ArrayAdapter<City>
    private lateinit var districtsAdapter: ArrayAdapter<District>

    /**
     * Name of the chosen city, or null while the hint at position 0 is selected; both validators
     * reject null or empty.
     */
    private var selectedCity: String? = null
    /**
     * Kept in step with the radio group by its listener and sent as the invoice type; only
     * "individual" and "corporate" are acted on.
     */
    private var selectedType: String = "individual"
    /**
     * Empty string means no district is chosen; setDistricts resets it whenever a new district
     * list arrives.
     */
    private var selectedDistrict: String = ""

    /**
     * Application returned by applyEvent; redirect reads its status and id after the invoice is
     * sent.
     */
    private var application: Application? = null

    override fun getViewBinding(): FragmentInvoiceBinding =
        FragmentInvoiceBinding.inflate(layoutInflater)

    /**
     * Order matters: init creates invoiceVM, which getCities needs. The city request can run
     * before onStart attaches observers, because LiveData hands its latest value to an observer
     * when it is added.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initViews()
        getCities()
        setListeners()
    }

    /**
     * Observers are attached here and detached in onStop, so replies that arrive while the screen
     * is stopped are held by LiveData and delivered on the next start.
     */
    override fun onStart() {
        super.onStart()
        addObserver()
    }

    override fun onStop() {
        super.onStop()
        removeObserver()
    }

    /**
     * The locale is set before any getString call, so error and hint texts use the cached
     * language.
     */
    private fun init() {
        cache.setLocaleLanguage(requireContext())
        invoiceVM = ViewModelProvider(this)[InvoiceVM::class.java]
        applyEnvelope =
            arguments?.getSerializable("applyEnvelope") as ApplyEventRequestEnvelope
    }

    /**
     * Prefills name, email and company name from the cached user. Fields whose values are null are
     * left as they are, and the name stays empty if first_name is null.
     */
    private fun initViews() {
        val user = cache.getUser()
        user.apply {
            if (first_name != null && last_name != null)
                // Only the first character is uppercased, e.g. "ab cd" becomes "Ab cd".
                binding.edtName.setText("$first_name $last_name".replaceFirstChar { it.uppercaseChar() })
            if (first_name != null && last_name == null)
                binding.edtName.setText("$first_name".replaceFirstChar { it.uppercaseChar() })
            if (email != null) binding.edtEmail.setText(email)
            if (company_name != null) binding.edtCompanyName.setText(company_name)
        }
    }

    /**
     * Individual invoices show name and ID number; corporate invoices show the company, tax office
     * and tax number fields. Any other type string leaves visibility unchanged.
     */
    private fun setCompanySectionVisibility(type: String) {

        binding.apply {
            if (type == "individual") {
                companyInfoLabel.visibility = View.GONE
                edtCompanyName.visibility = View.GONE
                edtTaxAdministration.visibility = View.GONE
                edtTaxNumber.visibility = View.GONE
                edtName.visibility = View.VISIBLE
                edtIdNumber.visibility = View.VISIBLE
            } else if (type == "corporate") {
                companyInfoLabel.visibility = View.VISIBLE
                edtCompanyName.visibility = View.VISIBLE
                edtTaxAdministration.visibility = View.VISIBLE
                edtTaxNumber.visibility = View.VISIBLE
                edtName.visibility = View.GONE
                edtIdNumber.visibility = View.GONE
            }
        }
    }

    /**
     * Checks the fields one at a time and returns false at the first failure, after showing a
     * toast for that field only. Corporate invoices require email format, district and address
     * checks that validateIndividualInvoice does not make.
     */
    private fun validateCorporateInvoice(): Boolean {
        if (binding.edtCompanyName.text.trim().isEmpty()) {
            customToast.show(getString(R.string.wrong_empty_name), ToastMessageType.ERROR)
            return false
        }

        if (binding.edtTaxAdministration.text.trim().isEmpty()) {
            customToast.show(
                getString(R.string.wrong_tax_administration_required),
                ToastMessageType.ERROR
            )
            return false
        }

        if (binding.edtTaxNumber.text.trim().isEmpty()) {
            customToast.show(getString(R.string.wrong_tax_number_required), ToastMessageType.ERROR)
            return false
        }

        // The trimmed tax number must be 10 or 11 characters long, e.g. "12345" (length 5) fails
        // and "1234567890" (length 10) passes; digits are not checked.
        if (binding.edtTaxNumber.text.trim().length < 10
            || binding.edtTaxNumber.text.trim().length > 11
        ) {
            customToast.show(getString(R.string.wrong_tax_number), ToastMessageType.ERROR)
            return false
        }

        // validateEmail shows its own toast, so nothing is shown here.
        if (!validateEmail(binding.edtEmail.text.trim().toString())) return false

        // The city is read from the spinner state in selectedCity, not from a text field.
        if (selectedCity.isNullOrEmpty()) {
            customToast.show(getString(R.string.wrong_city_required), ToastMessageType.ERROR)
            return false
        }

        if (selectedDistrict.isEmpty()) {
            customToast.show(getString(R.string.wrong_district_required), ToastMessageType.ERROR)
            return false
        }

        if (binding.edtAddress.text.trim().isEmpty()) {
            customToast.show(getString(R.string.wrong_address_required), ToastMessageType.ERROR)
            return false
        }

        return true
    }

    /**
     * Only name, non-empty email and city are required here. District, address, ID number and
     * email format are sent without checks.
     */
    private fun validateIndividualInvoice(): Boolean {
        if (binding.edtName.text.trim().isEmpty()) {
            customToast.show(getString(R.string.wrong_empty_name), ToastMessageType.ERROR)
            return false
        }

        if (binding.edtEmail.text.trim().isEmpty()) {
            customToast.show(getString(R.string.wrong_empty_email), ToastMessageType.ERROR)
            return false
        }

        if (selectedCity.isNullOrEmpty()) {
            customToast.show(getString(R.string.wrong_city_required), ToastMessageType.ERROR)
            return false
        }
        return true
    }

    /**
     * Runs from applyEventDataObserver once the application exists, and validates the form again
     * with its current contents. If validation fails or no radio button is checked, sendData stays
     * null and nothing is sent.
     */
    private fun sendInvoice(applicationId: Int) {
        var sendData: InvoiceRequestModel? = null
        // The branch follows the checked radio button, while the type field uses selectedType; the
        // radio listener keeps the two matching.
        when (binding.rgInvoice.checkedRadioButtonId) {
            binding.rbIndividual.id -> {
                if (validateIndividualInvoice()) {
                    sendData = InvoiceRequestModel(
                        InvoiceData(
                            type = selectedType,
                            address = UserAddressData(
                                city = selectedCity,
                                district = selectedDistrict,
                                address = binding.edtAddress.text.trim().toString()
                            ),
                            contact = UserContactData(
                                fullname = binding.edtName.text.trim().toString().capitalize(),
                                email = binding.edtEmail.text.trim().toString(),
                                id_number = binding.edtIdNumber.text.trim().toString()
                            ),
                            company = null
                        )
                    )
                }
            }

            binding.rbCorporate.id -> {
                if (validateCorporateInvoice()) {
                    sendData = InvoiceRequestModel(
                        InvoiceData(
                            type = selectedType,
                            address = UserAddressData(
                                city = selectedCity,
                                district = selectedDistrict,
                                address = binding.edtAddress.text.trim().toString()
                            ),
                            contact = UserContactData(
                                fullname = null,
                                email = binding.edtEmail.text.trim().toString(),
                                id_number = null
                            ),
                            company = UserCompanyData(
                                company_name = binding.edtCompanyName.text.trim().toString()
                                    .capitalize(),
                                tax_administrator = binding.edtTaxAdministration
                                    .text.trim().toString(),
                                id_number = binding.edtTaxNumber.text.trim().toString()
                            )
                        )
                    )
                }
            }
        }

        // Only a built model is posted; the reply comes back through invoiceDataObserver.
        if (sendData != null) invoiceVM.sendInvoice(applicationId, sendData)
    }

    /**
     * Confirmation step between validation and the network calls: Cancel only closes the dialog,
     * and Apply closes it and starts applyEvent.
     */
    private fun applyEventDialog() {
        val dialog = CustomAlertDialog(
            requireContext(),
            getString(R.string.btn_apply),
            getString(R.string.dialog_apply_event),
            getString(R.string.cancel),
            getString(R.string.btn_apply),
            R.drawable.ic_apply_event
        )
        dialog.show()

        dialog.binding.btnLeft.setOnClickListener {
            dialog.dismiss()
        }

        // The dialog is dismissed before applyEvent, so it is already closed when the replies
        // arrive.
        dialog.binding.btnRight.setOnClickListener {
            dialog.dismiss()
            applyEvent()
        }
    }

    /**
     * A null envelope makes this a no-op, so no application and no invoice are sent.
     */
    private fun applyEvent() {
        if (applyEnvelope != null) invoiceVM.applyEvent(applyEnvelope!!)
    }

    private fun getCities() {
        invoiceVM.getCities()
    }

    private fun getDistricts(cityCode: Int) {
        invoiceVM.getDistricts(cityCode)
    }

    /**
     * Called from citiesDataObserver each time a city list arrives.
     */
    private fun setCities() {
        // The hint goes in at index 0, shifting server cities up by one, which is why the spinner
        // listener treats position 0 as "no city".
        cities.add(
            0,
            City(0, getString(R.string.hint_choose_city))
        )

        // Replacing the adapter each time discards any earlier city list.
        citiesAdapter = SpinnerAdapter(requireContext(), R.layout.item_sector, cities)
        binding.spCity.adapter = citiesAdapter
        // Preselect the default city entry
        binding.spCity.setSelection(40)
    }

    /**
     * Runs after a city is picked, with that city's districts.
     */
    private fun setDistricts() {
        districts.add(
            0,
            District(0, getString(R.string.hint_choose_district), "")
        )

        districtsAdapter = SpinnerAdapter(requireContext(), R.layout.item_sector, districts)
        binding.spDistrict.adapter = districtsAdapter
        binding.spDistrict.setSelection(0)
        // Cleared so a district from the previous city is not sent with the new city.
        selectedDistrict = ""
    }

    /**
     * Used only by validateCorporateInvoice; the format check goes to Utils.isEmailValid with the
     * untrimmed string.
     */
    private fun validateEmail(email: String): Boolean {
        if (email.trim().isEmpty()) {
            customToast.show(getString(R.string.wrong_empty_email), ToastMessageType.ERROR)
            return false
        }

        if (!Utils.isEmailValid(email)) {
            customToast.show(getString(R.string.wrong_email), ToastMessageType.ERROR)
            return false
        }

        return true
    }

    /**
     * Routes on the returned application's status: DONE and unknown codes go to the applications
     * list, WAITING_TICKET goes to payment, WAITING_APP_FORM goes to the form. If the application
     * or its status is null, nothing happens.
     */
    private fun redirect() {
        // application was set in applyEventDataObserver before sendInvoice, so here it holds the
        // current application.
        application?.status?.let {
            if (it == StatusType.DONE.code) {
                openApplications()
            } else if (it == StatusType.WAITING_TICKET.code) {
                // Assumes the returned application carries an id; a null id throws here.
                val applicationId = application?.id!!
                openPaymentPage(applicationId)
            } else if (it == StatusType.WAITING_APP_FORM.code) {
                val applicationId = application?.id!!
                openFormPage(applicationId)
            } else {
                openApplications()
            }
        }
    }

    /**
     * Sets the shared EventsFragment.refreshFlag, then restarts SideActivity with the "redirect"
     * extra.
     */
    private fun openApplications() {
        EventsFragment.refreshFlag = true
        val intent = Intent(requireContext(), SideActivity::class.java)
        intent.putExtra("redirect", true)
        startActivity(intent)
        // Each of the navigation methods below ends the current activity too, so going back does
        // not return to this form.
        requireActivity().finish()
    }

    private fun openFormPage(applicationId: Int) {
        val intent = Intent(context, OtherActivity::class.java)
        intent.putExtra("other", "form")
        intent.putExtra("applicationId", applicationId)
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Opens OtherActivity in web view mode with a payment link whose query includes the
     * application id and the mobile flag.
     */
    private fun openPaymentPage(applicationId: Int) {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "webView")
        intent.putExtra(
            "link",
            "https://app.example/api/pay?application_id=" +
                    "${applicationId}&from_mobile=1"
        )
        intent.putExtra("title", "Payment")
        // The shared WebViewFragment field is set before the activity starts.
        WebViewFragment.webViewType = WebViewType.Payment
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Wires the radio group, the save button and both spinners; it runs once from onViewCreated.
     */
    private fun setListeners() {
        // Changing the type only swaps visible fields; values typed into hidden fields stay and
        // are ignored by the other type's validation and request.
        binding.rgInvoice.setOnCheckedChangeListener { _, i ->
            when {
                i == binding.rbIndividual.id -> {
                    selectedType = "individual"
                    setCompanySectionVisibility(selectedType)
                }
                i == binding.rbCorporate.id -> {
                    selectedType = "corporate"
                    setCompanySectionVisibility(selectedType)
                }
            }
        }

        // The button only validates and opens the dialog; the network work starts from the
        // dialog's Apply button.
        binding.btnAdd.setOnClickListener {
            when (binding.rgInvoice.checkedRadioButtonId) {
                binding.rbIndividual.id -> {
                    if (validateIndividualInvoice()) {
                        applyEventDialog()
                    }
                }

                binding.rbCorporate.id -> {
                    if (validateCorporateInvoice()) {
                        applyEventDialog()
                    }
                }
            }
        }

        // Only onItemSelected acts; picking a real city records its name and asks for its
        // districts by City id.
        binding.spCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener,
            AdapterView.OnItemClickListener {
            override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is the hint entry added by setCities, so it clears the city instead
                // of loading districts.
                if (position != 0) {
                    selectedCity = (binding.spCity.selectedItem as City).name
                    getDistricts((binding.spCity.selectedItem as City).id)
                } else {
                    selectedCity = null
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Records the chosen district's name, or an empty string for the hint at position 0, which
        // validateCorporateInvoice rejects.
        binding.spDistrict.onItemSelectedListener = object : AdapterView.OnItemSelectedListener,
            AdapterView.OnItemClickListener {
            override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                selectedDistrict = if (position != 0) {
                    (binding.spDistrict.selectedItem as District).name
                } else {
                    ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Any non-null reply counts as success, and the body is not inspected.
     */
    private val invoiceDataObserver = Observer<BaseModel<Void>> { it ->
        if (it != null) {
            customToast.show(
                getString(R.string.success_send_invoice),
                ToastMessageType.SUCCESS
            )
            redirect()
            // Clearing the value calls this observer again with null, which the null check skips;
            // it also keeps the reply from being handled again when observers are re-attached in
            // onStart.
            invoiceVM.invoiceData.value = null
        }
    }

    /**
     * Second step of the submit chain: stores the application, sets the events refresh flag and
     * posts the invoice against the new id.
     */
    private val applyEventDataObserver = Observer<BaseModel<Application>> {
        if (it != null) {
            it.data?.let {
                application = it
                EventsFragment.refreshFlag = true
                // The same !! on id as in redirect applies; a missing id throws before the invoice
                // is sent.
                sendInvoice(application?.id!!)
                invoiceVM.applyEventData.value = null
            }
        }
    }

    /**
     * Stores the city list and builds the spinner. A reply with null data is ignored, and the
     * value stays set.
     */
    private val citiesDataObserver = Observer<BaseModel<ArrayList<City>>> {
        if (it != null) {
            it.data?.let {
                cities = it
                setCities()
                invoiceVM.citiesData.value = null
            }
        }
    }

    /**
     * Same pattern as citiesDataObserver, fed by getDistricts calls from the city spinner.
     */
    private val districtsDataObserver = Observer<BaseModel<ArrayList<District>>> {
        if (it != null) {
            it.data?.let {
                districts = it
                setDistricts()
                invoiceVM.districtsData.value = null
            }
        }
    }

    /**
     * viewLifecycleOwner ties delivery to the view; removeObserver in onStop detaches them earlier
     * than the owner would.
     */
    private fun addObserver() {
        invoiceVM.invoiceData.observe(viewLifecycleOwner, invoiceDataObserver)
        invoiceVM.applyEventData.observe(viewLifecycleOwner, applyEventDataObserver)
        invoiceVM.citiesData.observe(viewLifecycleOwner, citiesDataObserver)
        invoiceVM.districtsData.observe(viewLifecycleOwner, districtsDataObserver)
    }

    /**
     * Detaches the same observer instances that addObserver attached, so each onStart/onStop pair
     * leaves exactly one observer per LiveData.
     */
    private fun removeObserver() {
        invoiceVM.invoiceData.removeObserver(invoiceDataObserver)
        invoiceVM.applyEventData.removeObserver(applyEventDataObserver)
        invoiceVM.citiesData.removeObserver(citiesDataObserver)
        invoiceVM.districtsData.removeObserver(districtsDataObserver)
    }
}
