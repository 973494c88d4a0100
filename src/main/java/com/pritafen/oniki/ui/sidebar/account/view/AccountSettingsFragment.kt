/*
 * Runs the account settings screen. Two buttons open the change-password and privacy screens in
 * OtherActivity, and the delete button starts a chain of dialogs. Whether a warning dialog comes
 * first depends on the company's user count. The warning dialog can offer to hand ownership to
 * members who are not owners, before the password dialog. Password checks, company loading and
 * role updates go through two activity-scoped view models. Their LiveData results reach observers
 * attached in onStart and removed in onStop, and each observer resets its value to null after
 * handling a result. A correct password deletes the account, clears the cached token and returns
 * to login.
 */
package com.pritafen.oniki.ui.sidebar.account.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.CheckPasswordEnvelope
import com.pritafen.oniki.data.model.request.UpdateCompanyUsersRoleEnvelope
import com.pritafen.oniki.data.model.response.CheckPasswordResponseEnvelope
import com.pritafen.oniki.databinding.FragmentAccountSettingsBinding
import com.pritafen.oniki.ui.login.view.LoginActivity
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.setCurrentContext
import com.pritafen.oniki.ui.sidebar.account.adapter.ChooseManagerAdapter
import com.pritafen.oniki.ui.sidebar.account.viewmodel.AccountSettingsVM
import com.pritafen.oniki.ui.sidebar.company.viewmodel.CompanyVM
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import com.pritafen.oniki.utils.enums.ToastMessageType

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountSettingsFragment :
    Hilt_AccountSettingsFragment<FragmentAccountSettingsBinding>() {

    private lateinit var accountSettingsVM: AccountSettingsVM
    private lateinit var companyVM: CompanyVM
    /**
     * Created once by chooseManagerDialog and reused on later calls. updateOwnerDataObserver
     * dismisses it when the role update answers.
     */
    private var updateDialog: Dialog? = null
    /**
     * getCompanyID first fills this from the cached user, and companyDataObserver later replaces
     * it with the fetched company. The delete dialogs read users and owners from it.
     */
    private var myCompany: Company? = null

    override fun getViewBinding(): FragmentAccountSettingsBinding =
        FragmentAccountSettingsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        addListener()
        // Besides returning the id, getCompanyID seeds myCompany from the cache, so the delete
        // dialogs have data before the fetch returns. A user with no company skips the fetch.
        val companyId = getCompanyID()
        if (companyId != null) {
            companyVM.getCompany(companyId)
        }
    }

    override fun onStart() {
        super.onStart()
        // The observers use the activity as lifecycle owner, so the activity would keep them
        // active. Removing them in onStop stops delivery while this fragment is not started.
        setObservers()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    private fun init() {
        firebaseLogEvent("settings_screen")
        setCurrentContext(requireContext())
        // Scoping to requireActivity() makes these view models shared with other fragments of the
        // same activity, so their LiveData values can outlive this fragment.
        accountSettingsVM = ViewModelProvider(requireActivity())[AccountSettingsVM::class.java]
        companyVM = ViewModelProvider(requireActivity())[CompanyVM::class.java]
    }

    private fun showAlertDialog() {
        firebaseLogEvent("delete_account_screen")
        val alertDialog = CustomAlertDialog(
            requireContext(),
            getString(R.string.dialog_alert_title),
            getString(R.string.delete_your_account), getString(R.string.delete),
            getString(R.string.keep_account)
        )
        alertDialog.show()
        alertDialog.binding.btnLeft.setOnClickListener {
            // The branch depends on user count only. For example, a company with 3 users goes to
            // the warning dialog, while a 1-user company or no company goes straight to the
            // password dialog.
            if (myCompany != null && myCompany?.users?.size!! > 1) {
                alertDialog.dismiss()
                showSecondAlertDialog()
            } else {
                alertDialog.dismiss()
                showAccountAlertDialog()
            }
        }

        alertDialog.binding.btnRight.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    private fun showSecondAlertDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.alert_dialog_warning_account)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val deleteButton = dialog.findViewById<AppCompatButton>(R.id.btn_delete)
        val chooseManagerButton = dialog.findViewById<AppCompatButton>(R.id.btn_choose_manager)
        val textViewOr = dialog.findViewById<TextView>(R.id.txt_or)

        val companyOwners = myCompany?.owners!!

        // Only a current owner, matched by id, sees the choose-manager option. The "or" separator
        // is hidden together with it.
        if (!isOwner(companyOwners)) {
            chooseManagerButton.visibility = View.GONE
            textViewOr.visibility = View.GONE
        }
        // Members of the company who are not owners yet
        val companyManagers = myCompany?.users?.filter { user ->
            !myCompany?.owners!!.contains(user)
        } as ArrayList<User>

        // Also hidden when every user is already an owner. For example, users {A, B} and owners
        // {A, B} leave an empty list, so only delete remains.
        if (companyManagers.isEmpty()) {
            chooseManagerButton.visibility = View.GONE
            textViewOr.visibility = View.GONE
        }
        deleteButton.setOnClickListener {
            dialog.dismiss()
            showAccountAlertDialog()
        }
        chooseManagerButton.setOnClickListener {
            dialog.dismiss()
            chooseManagerDialog()
        }
        dialog.show()
    }

    private fun showAccountAlertDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_delete_account)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val deleteButton = dialog.findViewById<AppCompatButton>(R.id.btn_delete)
        val cancelButton = dialog.findViewById<AppCompatButton>(R.id.btn_keep_account)
        val edtPassword = dialog.findViewById<TextView>(R.id.edt_password)
        // The account is not deleted here. The password goes to the view model, and the result
        // reaches checkPasswordDataObserver, which calls deleteAccount. This dialog stays open
        // while it waits.
        deleteButton.setOnClickListener {
            if (validatePassword(dialog)) {
                accountSettingsVM.checkPasswordDeleteAccount(
                    CheckPasswordEnvelope(
                        edtPassword.text.toString()
                    )
                )
            }

        }
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Only empty input is rejected locally. Any other string is left for the server check.
     */
    private fun validatePassword(dialog: Dialog): Boolean {
        val edtPassword = dialog.findViewById<TextView>(R.id.edt_password)

        val password = edtPassword.text.toString()

        when {
            password.isEmpty() -> {
                customToast.show(
                    getString(R.string.wrong_empty_password),
                    ToastMessageType.ERROR
                )
                return false
            }
        }
        return true
    }

    /**
     * A null response or null data leaves myCompany as the cached company. Only a non-null payload
     * replaces it and clears the LiveData.
     */
    private val companyDataObserver = Observer<BaseModel<Company>?> { response ->
        response?.let {
            response.data.let { data ->
                if (data != null) {
                    myCompany = data
                    companyVM.companyData.value = null
                }
            }
        }
    }

    private val checkPasswordDataObserver =
        Observer<BaseModel<CheckPasswordResponseEnvelope>?> { response ->
            response?.let {
                response.data?.let { data ->
                    if (data.is_correct_password == true) {
                        deleteAccount()
                    } else {

                        customToast.show(getString(R.string.check_password), ToastMessageType.ERROR)
                    }
                    // Resetting to null keeps the same result from being delivered again when the
                    // observer is reattached in onStart.
                    accountSettingsVM.checkPasswordData.value = null
                }
            }
        }

    /**
     * Any non-null response closes the choose-manager dialog, since the body is not inspected.
     */
    private val updateOwnerDataObserver = Observer<BaseModel<Void>?> { response ->
        response?.let {
            updateDialog?.dismiss()
            companyVM.updateOwnerData.value = null
        }
    }

    /**
     * Returns true when at least one owner has the same id as the cached current user.
     */
    private fun isOwner(companyOwners: ArrayList<User>): Boolean {
        return companyOwners.filter { user ->
            user.id == getCache().user.id
        }.isNotEmpty()
    }

    private fun chooseManagerDialog() {
        firebaseLogEvent("assign_member_screen")
        // Only the Dialog object is reused. The content view, list and listeners are rebuilt on
        // every call, so the list reflects the current myCompany.
        if (updateDialog == null) {
            updateDialog = Dialog(requireContext())
        }
        updateDialog?.let { dialog ->
            dialog.setContentView(R.layout.alert_dialog_choose_manager)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val recyclerView = dialog.findViewById<RecyclerView>(R.id.rw_manager)
            val confirmButton = dialog.findViewById<AppCompatButton>(R.id.btn_confirm)
            val cancelButton = dialog.findViewById<AppCompatButton>(R.id.btn_cancel)

            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            // The candidates are users not in the owners list, the same filter that decides in
            // showSecondAlertDialog whether this option appears.
            val companyManagers = myCompany?.users?.filter { user ->
                !myCompany?.owners!!.contains(user)
            } as ArrayList

            val chooseManagerAdapter =
                ChooseManagerAdapter(companyManagers, requireContext().applicationContext)
            recyclerView.adapter = chooseManagerAdapter

            confirmButton.setOnClickListener {
                val selectedManager = chooseManagerAdapter.getSelectedManager()
                // All selected users are sent in one request with the role "owner". For example,
                // picking users 7 and 9 sends [7, 9].
                if (selectedManager.isNotEmpty()) {
                    val ids = ArrayList(selectedManager.map { it.id })
                    updateUsersRole(myCompany?.id!!, ids, "owner")
                } else {
                    customToast.show(getString(R.string.choose_manager), ToastMessageType.ERROR)
                }
            }

            cancelButton.setOnClickListener {
                updateDialog?.dismiss()
            }

            dialog.show()
        }
    }

    private fun deleteAccount() {
        // The view model reports success through a callback. The toast, cache change and
        // navigation run in lifecycleScope, which uses the main dispatcher, rather than in the
        // GlobalScope coroutine.
        GlobalScope.launch {
            accountSettingsVM.deleteAccount { response ->
                if (response) {
                    lifecycleScope.launch {
                        customToast.show(
                            getString(R.string.success_account_delete),
                            ToastMessageType.SUCCESS
                        )

                        // Clearing the cached token ends the stored session before LoginActivity
                        // starts. Finishing the activity removes this screen from the back stack.
                        getCache().userToken = null

                        val intent = Intent(activity, LoginActivity::class.java)
                        startActivity(intent)
                        activity?.finish()
                    }
                }

            }
        }
    }

    /**
     * When the cached user has a company, it is stored in myCompany and its id returned. Otherwise
     * myCompany is cleared and null is returned, which makes onViewCreated skip the company fetch.
     */
    private fun getCompanyID(): Int? {
        if (getCache().user.company != null) {
            myCompany = getCache().user.company
            return myCompany!!.id
        } else {
            myCompany = null
            return null
        }
    }

    /**
     * role_at_company is passed through unchanged, and the only caller shown passes "owner".
     */
    private fun updateUsersRole(companyID: Int, userIds: ArrayList<Int>, role_at_company: String) {
        companyVM.updateUsersRole(
            companyID, UpdateCompanyUsersRoleEnvelope(
                userIds, role_at_company
            )
        )
    }

    private fun setObservers() {
        // The activity, not the fragment's view, is the lifecycle owner here, which is why
        // removeObservers must pair with this call.
        companyVM.companyData.observe(requireActivity(), companyDataObserver)
        accountSettingsVM.checkPasswordData.observe(requireActivity(), checkPasswordDataObserver)
        companyVM.updateOwnerData.observe(requireActivity(), updateOwnerDataObserver)
    }

    private fun removeObservers() {
        companyVM.companyData.removeObserver(companyDataObserver)
        accountSettingsVM.checkPasswordData.removeObserver(checkPasswordDataObserver)
        companyVM.updateOwnerData.removeObserver(updateOwnerDataObserver)
    }

    /**
     * The "other" extra tells OtherActivity which screen to show: "changePassword" from btnChange
     * or "privacySetting" from btnPrivacySettings.
     */
    private fun addListener() {
        binding.btnChange.setOnClickListener {
            val intent = Intent(
                requireContext(), OtherActivity::class.java
            )
            intent.putExtra("other", "changePassword")
            startActivity(intent)
        }
        binding.btnDelete.setOnClickListener {
            showAlertDialog()
        }
        binding.btnPrivacySettings.setOnClickListener {
            val intent = Intent(
                requireContext(), OtherActivity::class.java
            )
            intent.putExtra("other", "privacySetting")
            startActivity(intent)
        }
    }
}
