/*
 * Lets the user create a new company or edit an existing one; the "actionType" argument ("Add" or
 * "Edit") picks the mode. Sectors are loaded through the activity-scoped CompanyVM into a spinner
 * whose first row is a hint, and a logo picked from the image picker is compressed, shown and kept
 * as a multipart part. In Add mode the entered name is first checked against similar companies: no
 * match creates the company, otherwise a dialog lets the user join one of them or create anyway.
 * Every ViewModel result arrives through an observer attached in onResume and removed in onStop,
 * and each handled result resets its LiveData to null.
 */
package com.pritafen.oniki.ui.sidebar.company.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.Sector
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.databinding.FragmentAddCompanyBinding
import com.pritafen.oniki.ui.BaseFragment
import com.pritafen.oniki.ui.register.adapter.SpinnerAdapter
import com.pritafen.oniki.ui.setCurrentContext
import com.pritafen.oniki.ui.sidebar.account.adapter.SimilarCompaniesAdapter
import com.pritafen.oniki.ui.sidebar.company.viewmodel.CompanyVM
import com.pritafen.oniki.utils.ToolbarEvent
import com.pritafen.oniki.utils.Utils
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import com.pritafen.oniki.utils.enums.ToastMessageType
import com.pritafen.oniki.utils.enums.ToolbarActionType
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MultipartBody
import org.greenrobot.eventbus.EventBus
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

@AndroidEntryPoint
class AddCompanyFragment : Hilt_AddCompanyFragment<FragmentAddCompanyBinding>() {
    private lateinit var companyVM: CompanyVM
    /**
     * Id of the chosen sector; 0 means the hint row is selected, which validateFields rejects.
     */
    private var selectedSector = 0
    /**
     * Stays null until a logo is picked. Add mode requires it, while Edit mode passes it on as is,
     * null included.
     */
    private var newImage: MultipartBody.Part? = null
    private var actionType: String? = null
    /**
     * Set only in Edit mode. It supplies the prefilled fields, the preselected sector and the id
     * passed to editCompany.
     */
    private var myCompany: Company? = null
    private var companies: ArrayList<Company>? = null
    /**
     * Assigned only when sectorsDataObserver receives data, so initCompanySpinner can run only
     * after that.
     */
    private lateinit var sectors: ArrayList<Sector>
    private lateinit var sectorAdapter: ArrayAdapter<Sector>

    override fun getViewBinding(): FragmentAddCompanyBinding =
        FragmentAddCompanyBinding.inflate(layoutInflater)

    /**
     * init must run before getSectors, because the spinner preselection in initCompanySpinner
     * reads myCompany, which init sets from the arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        addListeners()
        getSectors()
    }

    /**
     * LiveData replays its latest value to an observer that attaches again, so each observer
     * resets its value to null after handling it; otherwise every resume would repeat the last
     * result.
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
     * Only RESULT_OK results reach the picker. Each picked file is compressed asynchronously, and
     * a null compression result keeps the previous logo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            easyImage?.handleActivityResult(
                requestCode,
                resultCode,
                data,
                requireActivity(),
                object : DefaultCallback() {
                    override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                        for (file in imageFiles) {
                            when (requestCode) {
                                // image picker request codes
                                34962, 34963 -> compressImage(file.file, requireContext()) { compressed ->
                                    if (compressed != null) {
                                        val bitmap = BitmapFactory.decodeFile(compressed.path)
                                        Glide.with(requireContext()).load(bitmap).into(binding.userIcon)
                                        // The decoded bitmap both refreshes the preview and
                                        // becomes the "logo" multipart part that addCompany or
                                        // editCompany uploads.
                                        newImage = Utils.transformMultipartImage(bitmap!!, requireContext(), "logo")
                                    }
                                }
                            }
                        }
                    }
                })
        }
    }

    private fun init() {
        cache.setLocaleLanguage(requireContext())
        firebaseLogEvent("add_company_screen")
        setCurrentContext(requireContext())
        // The ViewModel comes from the activity's store, so its LiveData values outlive this
        // fragment's view.
        companyVM = ViewModelProvider(requireActivity() as ViewModelStoreOwner)[CompanyVM::class.java]
        actionType = arguments?.getString("actionType")

        if (actionType == "Add") {
            EventBus.getDefault().post(ToolbarEvent(ToolbarActionType.Default))
        } else if (actionType == "Edit") {
            // Edit mode requires a "myCompany" Company argument, because the non-null cast fails
            // without one.
            myCompany = arguments?.getSerializable("myCompany") as Company

            setCompanyInfo()
            EventBus.getDefault().post(ToolbarEvent(ToolbarActionType.Default))
        }
    }

    private fun initCompanySpinner() {

        // The hint Sector with id 0 is inserted at index 0 of the loaded list, so every real
        // sector moves down one position and selectedSector stays 0 while the hint is shown.
        sectors.add(0, Sector(0, getString(R.string.hint_sector), "", ""))
        sectorAdapter = SpinnerAdapter(requireContext(), R.layout.item_sector, sectors)
        binding.srCompanySector.adapter = sectorAdapter
        if (myCompany != null) {
            // The spinner row is found by the company's sector_id; with no matching sector the
            // hint row stays selected.
            val position = sectors.indexOfFirst { it.id == myCompany!!.sector_id }
            // For example, with rows [hint, A id 5, B id 7] and sector_id 7, position 2 is
            // selected. The selection fires onItemSelected, which is how selectedSector gets the
            // company's sector in Edit mode. A result of -1 means no match.
            if (position > 0) binding.srCompanySector.setSelection(position)
        }
    }

    private fun getSimilarCompanies() {
        // The current name text is the query, and the matches arrive in companiesDataObserver.
        companyVM.getSimilarCompanies(binding.edtCompanyName.text.toString())
    }

    private fun getSectors() {
        companyVM.getSectors()
    }

    /**
     * Checks run in order (name, sector, logo), and only the first failure is shown. The logo is
     * required only when adding.
     */
    private fun validateFields(): Boolean {
        if (binding.edtCompanyName.text.isEmpty()) {
            customToast.show(getString(R.string.wrong_company_name), ToastMessageType.ERROR)
            return false
        } else if (selectedSector == 0) {
            customToast.show(getString(R.string.wrong_company_sector), ToastMessageType.ERROR)
            return false
        } else if (newImage == null && actionType == "Add") {
            customToast.show(getString(R.string.wrong_company_logo), ToastMessageType.ERROR)
            return false
        }
        return true
    }

    private fun addListeners() {
        binding.srCompanySector.onItemSelectedListener =
            object : AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // position 0 is the hint entry, which clears the choice
                    selectedSector =
                        if (position == 0) 0 else (binding.srCompanySector.selectedItem as Sector).id
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                }
            }

        // Add first goes through the similarity check. Edit sends the changes directly under
        // myCompany's id.
        binding.btnAdd.setOnClickListener {
            if (validateFields()) {
                if (actionType == "Add") {
                    getSimilarCompanies()
                } else if (actionType == "Edit") {
                    editCompany(myCompany!!.id)
                }
            }
        }

        binding.userEditIcon.setOnClickListener {
            imagePick()
        }

        // Tapping the logo opens the same picker as the edit icon.
        binding.userIcon.setOnClickListener {
            binding.userEditIcon.performClick()
        }
    }

    private fun addCompany() {
        // capitalize() uppercases only the first character, so "acme corp" becomes "Acme corp".
        // The website is sent even when it is empty.
        val name = Utils.transformRequestBody(binding.edtCompanyName.text.toString().capitalize())
        val sector = Utils.transformRequestBody(selectedSector)
        val web = Utils.transformRequestBody(binding.edtWeb.text.toString())

        companyVM.addCompany(name, sector!!, web, newImage)
    }

    private fun joinCompany(id: Int) {
        // Only the chosen company's id is sent; the updated user comes back through
        // updateProfileDataObserver.
        companyVM.updateProfile(Utils.transformRequestBody(id))
    }

    private fun editCompany(id: Int) {
        val name = Utils.transformRequestBody(binding.edtCompanyName.text.toString().capitalize())
        val sector = Utils.transformRequestBody(selectedSector)
        val web = Utils.transformRequestBody(binding.edtWeb.text.toString())

        // Same fields as addCompany plus the id. newImage is null here when the logo was left
        // unchanged.
        companyVM.editCompany(id, name, sector!!, web, newImage)
    }

    /**
     * The sector is not set here because the sectors may not be loaded yet; initCompanySpinner
     * selects it once they arrive.
     */
    private fun setCompanyInfo() {
        myCompany?.let {
            Glide.with(requireContext()).load(it.logo).into(binding.userIcon)

            binding.edtCompanyName.setText(it.name)
            binding.edtWeb.setText(it.website)
            binding.btnAdd.text = getString(R.string.btn_edit)
        }
    }

    /**
     * An empty match list creates the company immediately. Any match makes the user choose between
     * joining and creating.
     */
    private fun controlSimilarCompany(company: ArrayList<Company>) {
        if (company.isEmpty()) {
            addCompany()
        } else {
            showSimilarCompanyDialog(company)
        }
    }

    private fun showSimilarCompanyDialog(company: ArrayList<Company>) {
        val dialog = Dialog(requireContext())
        val view: View =
            layoutInflater.inflate(R.layout.similar_companies_layout, null)

        val btnJoin = view.findViewById<AppCompatButton>(R.id.btn_join)
        val btnNotJoin = view.findViewById<AppCompatButton>(R.id.btn_not_join)
        val btnCompany = view.findViewById<RecyclerView>(R.id.rw_company)
        val imgClose = view.findViewById<ImageView>(R.id.img_close_dialog)

        dialog.setContentView(view)
        // The dialog is sized to the full screen width and wraps its content's height.
        dialog.window?.setLayout(dialog.context.resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)


        btnCompany.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val adapter = SimilarCompaniesAdapter(company, requireContext())
        btnCompany.adapter = adapter

        btnNotJoin.setOnClickListener {
            // Creates the company from the form fields, ignoring the listed matches.
            addCompany()
        }

        btnJoin.setOnClickListener {

            // A join needs a selected row. With none, the toast is shown and the let below does
            // nothing.
            if (adapter.getSelectedCompany() == null) {
                customToast.show(getString(R.string.wrong_select_company), ToastMessageType.ERROR)
            }

            adapter.getSelectedCompany()?.let { it1 -> actionConfirmationDialog(it1.id, dialog) }

        }

        imgClose.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * Cancel closes only the confirmation, so the list stays open for another choice. Confirm
     * closes both dialogs and then joins.
     */
    private fun actionConfirmationDialog(id: Int?, dialog: Dialog) {
        val dialog2 = CustomAlertDialog(
            requireContext(),
            getString(R.string.confirm),
            getString(R.string.dialog_join_company_message),
            getString(R.string.cancel),
            getString(R.string.btn_join),
            R.drawable.ic_information_circle
        )

        dialog2.show()
        dialog2.binding.btnLeft.setOnClickListener {
            dialog2.dismiss()

        }
        dialog2.binding.btnRight.setOnClickListener {

            dialog2.dismiss()
            dialog.dismiss()
            if (id != null)
                joinCompany(id)

        }
    }

    private fun setObservers() {
        companyVM.addCompanyData.observe(viewLifecycleOwner, addCompanyDataObserver)
        companyVM.editCompanyData.observe(viewLifecycleOwner, editCompanyDataObserver)
        // companiesData is bound to the fragment's own lifecycle, while the other four use the
        // view lifecycle.
        companyVM.companiesData.observe(this, companiesDataObserver)
        companyVM.sectorsData.observe(viewLifecycleOwner, sectorsDataObserver)
        companyVM.updateProfileData.observe(viewLifecycleOwner, updateProfileDataObserver)
    }

    private fun removeObservers() {
        companyVM.addCompanyData.removeObserver(addCompanyDataObserver)
        companyVM.editCompanyData.removeObserver(editCompanyDataObserver)
        companyVM.companiesData.removeObserver(companiesDataObserver)
        companyVM.sectorsData.removeObserver(sectorsDataObserver)
        companyVM.updateProfileData.removeObserver(updateProfileDataObserver)
    }


    /**
     * The result is handled only while the view is at least STARTED. A model whose data is null is
     * ignored and left in the LiveData.
     */
    private val addCompanyDataObserver = Observer<BaseModel<Company>?> { dataState ->
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            dataState?.let {
                val data = dataState.data
                if (data != null) {
                    // The created company is stored through cache.addUserCompany before the
                    // activity closes. The value is reset afterwards so a new observer does not
                    // replay it.
                    cache.addUserCompany(data)
                    customToast.show(
                        getString(R.string.success_adding_company),
                        ToastMessageType.SUCCESS
                    )
                    requireActivity().finish()
                    companyVM.addCompanyData.value = null
                }
            }
        }
    }

    /**
     * Same flow as addCompanyDataObserver, with the edited company stored through the same cache
     * call and a different success message.
     */
    private val editCompanyDataObserver = Observer<BaseModel<Company>?> { dataState ->
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            dataState?.let {
                val data = dataState.data
                if (data != null) {
                    cache.addUserCompany(data)
                    customToast.show(
                        getString(R.string.success_editing_company),
                        ToastMessageType.SUCCESS
                    )
                    requireActivity().finish()
                    companyVM.editCompanyData.value = null
                }
            }
        }
    }

    private val sectorsDataObserver = Observer<BaseModel<ArrayList<Sector>>?> { dataState ->
        dataState?.let {
            val data = dataState.data
            if (data != null) {
                // The server list becomes the spinner's backing list and receives the hint row.
                sectors = data

                initCompanySpinner()
                // Resetting here matters because initCompanySpinner inserts a hint row on every
                // call. A replay on the next resume would add a second hint to the same list.
                companyVM.sectorsData.value = null
            }
        }
    }


    private val companiesDataObserver = Observer<BaseModel<ArrayList<Company>>?> { dataState ->
        dataState?.let {
            val data = dataState.data
            if (data != null) {
                companies = data
                // Resetting afterwards keeps a later resume from creating the company again or
                // reopening the dialog with the same matches.
                controlSimilarCompany(data)
                companyVM.companiesData.value = null
            }

        }
    }

    private val updateProfileDataObserver = Observer<BaseModel<User>?> { dataState ->
        dataState?.let {
            val data = dataState.data
            if (data != null) {
                // The returned user replaces the stored one, so the joined company is reflected
                // there before the activity finishes.
                cache.setUser(data)
                customToast.show(
                    getString(R.string.success_join_company),
                    ToastMessageType.SUCCESS
                )
                requireActivity().finish()
                companyVM.updateProfileData.value = null
            }
        }
    }
}
