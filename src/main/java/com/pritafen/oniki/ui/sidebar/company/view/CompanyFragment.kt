/*
 * Shows the current user's company screen: a header with logo, name, member count and a QR code of
 * the company code, a member list, and an owner-only menu for deleting, editing, reports and
 * choosing new managers. Data flows in one loop: onResume asks CompanyVM for the profile, the
 * profile observer caches the user and requests the company, and the company observer stores it,
 * rebuilds the member adapter and redraws the header. Add, remove, role-update and delete actions
 * all go through CompanyVM, and each observer sets its LiveData back to null once it has handled a
 * value. Toolbar events arrive over EventBus only between onStart and onStop, and the
 * ownerLeaveRequested flag ties the manager-selection dialog to the owner's own removal.
 */
package com.pritafen.oniki.ui.sidebar.company.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.zxing.WriterException
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.AddMemberRequestEnvelope
import com.pritafen.oniki.data.model.request.RemoveMemberEnvelope
import com.pritafen.oniki.data.model.request.UpdateCompanyUsersRoleEnvelope
import com.pritafen.oniki.databinding.FragmentCompanyBinding
import com.pritafen.oniki.databinding.MyQrCodeDialogBinding
import com.pritafen.oniki.ui.setCurrentContext
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.sidebar.account.adapter.ChooseManagerAdapter
import com.pritafen.oniki.ui.sidebar.account.adapter.MembersAdapter
import com.pritafen.oniki.ui.sidebar.account.adapter.OnItemClicked
import com.pritafen.oniki.ui.sidebar.company.viewmodel.CompanyVM
import com.pritafen.oniki.utils.AddMemberEvent
import com.pritafen.oniki.utils.RemoveCompanyEvent
import com.pritafen.oniki.utils.ToolbarEvent
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import com.pritafen.oniki.utils.enums.ToastMessageType
import com.pritafen.oniki.utils.enums.ToolbarActionType

import dagger.hilt.android.AndroidEntryPoint

import io.github.g00fy2.quickie.QRResult
import io.github.g00fy2.quickie.ScanCustomCode
import io.github.g00fy2.quickie.config.BarcodeFormat
import io.github.g00fy2.quickie.config.ScannerConfig

import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * cache, customToast, binding and firebaseLogEvent are used here but not declared in this class;
 * OnItemClicked lets MembersAdapter route row taps to onClicked.
 */
@AndroidEntryPoint
class CompanyFragment : Hilt_CompanyFragment<FragmentCompanyBinding>(), OnItemClicked {
    // region global variables
    private var bottomDialog: BottomSheetDialog? = null
    /**
     * Inflated once per onCreateView and reused as the bottom sheet's content, so its views keep
     * their listeners and text between openings of the sheet.
     */
    private var dialogView: View? = null
    /**
     * Scoped to the activity, so its LiveData values outlive this fragment's view; that is why
     * every observer clears the value it has handled.
     */
    lateinit var companyVM: CompanyVM
    /**
     * Null means the user has no company; it is refreshed from the cache by getCompanyID, replaced
     * by each company response and cleared after a successful removal.
     */
    private var myCompany: Company? = null
    private lateinit var membersAdapter: MembersAdapter
    /**
     * Holds the latest leave or select-manager dialog so removeMemberDataObserver can dismiss it;
     * deleteCompany keeps its dialog local instead.
     */
    private var confirmationDialog: CustomAlertDialog? = null
    /**
     * Created on first use and reused; its content view is set again each time it is shown.
     */
    private var updateDialog: Dialog? = null
    /**
     * Set when an owner picks a manager as a step toward leaving; updateOwnerDataObserver then
     * removes the user instead of reloading the company, and dismissing the dialog clears it.
     */
    private var ownerLeaveRequested = false
    // endregion


    // region lifecycle functions
    override fun getViewBinding() = FragmentCompanyBinding.inflate(layoutInflater)

    /**
     * init must run before any other method here, because it assigns companyVM.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        addListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The bottom sheet layout is inflated here, before the base class builds the screen
        // binding, so dialogView exists before any add-member event can arrive.
        dialogView = layoutInflater.inflate(R.layout.add_member_bottom_sheet, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The profile request is sent before the observers are attached; the response is delivered
     * later, so it still reaches them. onStop removes these observers again.
     */
    override fun onResume() {
        super.onResume()
        getUserData()
        setObservers()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so toolbar events are only handled while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        removeObservers()
    }
    // endregion


    // region other functions
    private fun init() {
        cache.setLocaleLanguage(requireContext())
        firebaseLogEvent("company_screen")
        setCurrentContext(requireContext())
        // Uses the activity as the owner, so this fragment shares one CompanyVM instance with
        // other fragments of the same activity.
        companyVM = ViewModelProvider(requireActivity())[CompanyVM::class.java]
    }

    /**
     * Redraws from myCompany: with a company it shows the header and owner controls; without one
     * it shows the empty state, hides the menu, clears the list and posts an AddCompany toolbar
     * event.
     */
    private fun initViews() {
        myCompany?.let { company ->
            binding.noData.root.visibility = View.GONE
            companyHeaderSectionVisibility(true)

            // With no logo the image view keeps whatever it showed before.
            if (company.logo != null) {
                Glide.with(requireContext()).load(company.logo).into(binding.userTeamIcon)
            }

            company.name?.let { name ->
                binding.companyName.text = name.capitalize(Locale.getDefault())
            }
            company.users?.let { users ->
                binding.companyMembers.text = getString(R.string.members_count, users.size)
            }
            // Runs last, so the menu visibility it sets is not overridden by the header setup
            // above.
            controlOwnerActions()
        }

        if (myCompany == null) {
            binding.noData.root.visibility = View.VISIBLE
            companyHeaderSectionVisibility(false)
            binding.imgMenuCompany.visibility = View.GONE
            binding.rcyCompanyList.adapter = null
            EventBus.getDefault().post(ToolbarEvent(ToolbarActionType.AddCompany))
        }

        // The listener reads myCompany at tap time, so it always uses the latest company even
        // though it is set on every redraw.
        binding.companyQr.setOnClickListener {
            myCompany?.let{ company -> showCompanyQrCode(company) }
        }
    }
    /**
     * Shows or hides the four header views together.
     */
    private fun companyHeaderSectionVisibility(show: Boolean) {
        binding.userTeamIcon.visibility = if (show) View.VISIBLE else View.GONE
        binding.companyName.visibility = if (show) View.VISIBLE else View.GONE
        binding.companyMembers.visibility = if (show) View.VISIBLE else View.GONE
        binding.companyQr.visibility = if (show) View.VISIBLE else View.GONE
    }
    /**
     * The dialog is only shown when the company has a code; the title and name are still filled in
     * either way.
     */
    private fun showCompanyQrCode(company: Company) {
        val profileQrDialog = Dialog(requireContext())
        val profileQrDialogBinding: MyQrCodeDialogBinding = MyQrCodeDialogBinding.inflate(profileQrDialog.layoutInflater,)
        profileQrDialog.setContentView(profileQrDialogBinding.root)
        profileQrDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        company.code?.let { code ->
            profileQrDialogBinding.txtQr.text = code
            // The QR side is 80% of the screen width, truncated to Int; for example, a 1080 px
            // wide screen gives 864 px.
            val qrgEncoder = QRGEncoder(code, null, QRGContents.Type.TEXT, (requireActivity().resources.displayMetrics.widthPixels * 0.8).toInt())
            qrgEncoder.colorBlack = Color.BLACK
            qrgEncoder.colorWhite = Color.WHITE
            try {
                val bitmap = qrgEncoder.bitmap
                profileQrDialogBinding.imgQr.setImageBitmap(bitmap)
                profileQrDialogBinding.imgQr.scaleType = ImageView.ScaleType.CENTER_CROP
            } catch (e: WriterException) {
                // If encoding fails, only the log line is written and the dialog still opens
                // without an image.
                Log.e("sdfsdf", e.toString())
            }
            try {
                // BadTokenException is ignored, so showing on a window that is no longer valid
                // does nothing instead of crashing.
                profileQrDialog.show()
            } catch (e: WindowManager.BadTokenException) {
            }
        }
        profileQrDialogBinding.txtQrTitle.text = getString(R.string.my_company_code)
        company.name?.let { name ->
            profileQrDialogBinding.txtQrUserName.text = name.capitalize()
        }
    }
    /**
     * If owners is null, nothing is posted and the menu visibility is left unchanged. Owners get
     * the menu and an AddMember toolbar event, and everyone else gets a LeaveCompany event.
     */
    private fun controlOwnerActions() {
        myCompany?.owners?.let {
            if (isOwner(it)) {
                binding.imgMenuCompany.visibility = View.VISIBLE
                EventBus.getDefault().post(ToolbarEvent(ToolbarActionType.AddMember))
            } else {
                EventBus.getDefault().post(ToolbarEvent(ToolbarActionType.LeaveCompany))
                binding.imgMenuCompany.visibility = View.GONE
            }
        }
    }
    private fun isOwner(companyOwners: ArrayList<User>): Boolean {
        // True when any owner's id matches the cached user's id; an empty owner list gives false.
        return companyOwners.filter { it.id == cache.user.id }.isNotEmpty()
    }
    /**
     * Returns the cached company's id and, as a side effect, replaces myCompany with the cached
     * company, or with null if there is none.
     */
    fun getCompanyID(): Int? {
        cache.user.company?.let {
            myCompany = it
            return it.id
        } ?: run {
            myCompany = null
        }
        return null
    }
    private fun setMembers(users: ArrayList<User>) {
        // A new adapter is built for each call; it receives owners and the current user id
        // alongside the member list.
        membersAdapter = MembersAdapter(
            myCompany?.name,
            users,
            myCompany?.owners,
            cache.user.id,
            this,
            requireContext().applicationContext
        )
        binding.rcyCompanyList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rcyCompanyList.adapter = membersAdapter
    }
    fun getUserData() {
        companyVM.getMyProfile()
    }
    /**
     * Each handled menu item returns true so the popup consumes the click; unknown ids return
     * false.
     */
    private fun showActionMenu(view: View) {
        val popup = PopupMenu(requireContext(), view)
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_delete_company -> { deleteCompanyControl(); true }
                R.id.action_define_new_manager -> { showSetManagerDialog(); true }
                R.id.action_edit_company -> { editCompany(); true }
                R.id.action_reports -> { openReports(); true }
                else -> false
            }
        }

        popup.inflate(R.menu.menu_company)
        try {
            // Forces the popup to show icons through reflection on the internal mPopup field. Any
            // failure is swallowed and the menu simply shows without icons.
            val fieldPopup = PopupMenu::class.java.getDeclaredField("mPopup")
            fieldPopup.isAccessible = true
            val mPopup = fieldPopup[popup]
            mPopup.javaClass
                .getDeclaredMethod("setForceShowIcon", Boolean::class.java)
                .invoke(mPopup, true)
        } catch (_: Exception) { }

        popup.show()
    }

    private fun editCompany() {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        // OtherActivity receives the screen mode under "other" and the whole company under
        // "myCompany".
        intent.putExtra("other", "editCompany")
        intent.putExtra("myCompany", myCompany)
        startActivity(intent)
    }

    private fun openReports() {
        val intent = Intent(requireContext(), OtherActivity::class.java)
        intent.putExtra("other", "reports")
        // The id is passed as a nullable Int, so it is null when there is no company.
        intent.putExtra("companyID", myCompany?.id)
        startActivity(intent)
    }

    private fun deleteCompany() {
        val confirmationDialog = CustomAlertDialog(
            requireContext(),
        getString(R.string.leave_company),
            getString(R.string.confirm_delete_company),
            getString(R.string.cancel),
            getString(R.string.btn_leave)
        )
        confirmationDialog.show()
        confirmationDialog.binding.btnLeft.setOnClickListener {
            confirmationDialog.dismiss()
        }
        confirmationDialog.binding.btnRight.setOnClickListener {
            // The company id is read fresh from the cache at confirm time; if the cache has no
            // company, nothing happens.
            getCompanyID()?.let { companyID ->
                GlobalScope.launch {
                    confirmationDialog.dismiss()
                    companyVM.deleteCompany(companyID) { deleted ->
                        lifecycleScope.launch {
                            if (deleted) {
                                cache.deleteUserCompany()
                                getUserData()
                                getCompanyID()?.let { companyVM.getCompany(it) }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Chooses the leave path for owners only. Several owners: the user just leaves as an owner.
     * Sole owner and sole user: the company is deleted. Sole owner with more users: a new manager
     * must be picked first; for example, 1 owner and 3 users leads to
     * setManagerBeforeLeaveCompany. Non-owners get no action.
     */
    private fun deleteCompanyControl() {
        myCompany?.owners?.let {
            // multi owner
            if (isOwner(it) && it.size > 1) {
                leaveCompany(UserType.Owner)
                // one owner and no additional users
            } else if (isOwner(it) && it.size == 1
                &&
                (myCompany != null && myCompany?.users?.let { users ->
                    users.size == 1
                }?:false)) {
                deleteCompany()
                // one owner with additional users
            } else if (isOwner(it) && it.size == 1 && myCompany?.users?.size!! > 1){
                setManagerBeforeLeaveCompany()
            }
        }
    }
    private fun addMember(code: String) {
        // The code comes from the sheet's text field or a scanned QR; the result arrives in
        // addMemberDataObserver.
        companyVM.addMember(myCompany!!.id, AddMemberRequestEnvelope(code))
    }

    /**
     * The two user types differ only in the confirmation message. Confirming removes the current
     * user, and removeMemberDataObserver dismisses the stored dialog when the response arrives.
     */
    private fun leaveCompany(userType: UserType) {
        val confirmationDialog = CustomAlertDialog(
            requireContext(),
            getString(R.string.leave_company),
            getString(
                if (userType == UserType.Member) R.string.confirm_leave_company
                else R.string.confirm_manager_leave_company
            ),
            getString(R.string.cancel),
            getString(R.string.btn_leave)
        )
        this.confirmationDialog = confirmationDialog
        confirmationDialog.show()

        confirmationDialog.binding.btnLeft.setOnClickListener {
            confirmationDialog.dismiss()
        }
        confirmationDialog.binding.btnRight.setOnClickListener {
            companyVM.removeMember(
                myCompany!!.id,
                RemoveMemberEnvelope(cache.user.id)
            )
        }
    }
    private fun updateUsersRole(companyId: Int, userId: ArrayList<Int>, role_at_company: String) {
        companyVM.updateUsersRole(companyId, UpdateCompanyUsersRoleEnvelope(userId, role_at_company))
    }
    private fun showBottomSheet() {
        // The sheet is created once and reused; each opening clears the code field and sets its
        // listeners again.
        if (bottomDialog == null) {
            bottomDialog = BottomSheetDialog(requireContext())
        }
        bottomDialog?.let { dialog ->
            dialog.window!!.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))

            val btnAdd: AppCompatButton? = dialogView!!.findViewById(R.id.btn_add)
            val btnQr: TextView? = dialogView!!.findViewById(R.id.txt_qr_code)
            val edtCode = dialogView!!.findViewById<TextView>(R.id.edt_code).apply { setText("") }

            btnAdd?.apply {
                setOnClickListener {
                    if (validateAddMember()) {
                        firebaseLogEvent("add_memberbyCode_screen")
                        addMember(edtCode.text.toString())
                    }
                }
            }

            btnQr?.apply {
                setOnClickListener {
                    firebaseLogEvent("add_memberbyQR_screen")
                    // The scanner accepts QR codes only and offers a torch toggle; its result goes
                    // to handleQRCodeResult.
                    scanQrCode.launch(ScannerConfig.build {
                        setBarcodeFormats(listOf(BarcodeFormat.FORMAT_QR_CODE))
                        setOverlayStringRes(R.string.scan_qr_code_screen)
                        setShowTorchToggle(true)
                    })
                }
            }

            dialog.setCancelable(true)

            dialog.setContentView(dialogView!!)
            dialog.show()
        }
    }
    /**
     * Looks the field up through the dialog. An empty code shows an error toast and returns false;
     * if the field cannot be found, validation passes.
     */
    private fun validateAddMember(): Boolean {
        bottomDialog?.findViewById<EditText>(R.id.edt_code)?.let { edtCode ->
            if (edtCode.text.isEmpty()) {
                customToast.show(getString(R.string.wrong_member_code), ToastMessageType.ERROR)
                return false
            }
            return true
        } ?: run {
            return true
        }
    }
    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val scanQrCode = registerForActivityResult(ScanCustomCode(), ::handleQRCodeResult)
    private fun handleQRCodeResult(result: QRResult) {
        // Cancelled or failed scans are ignored.
        if (result is QRResult.QRSuccess) {
            addMember(result.content.rawValue)
        }
    }
    /**
     * Candidates are the members who are not owners; for example, users [1,2,3] with owners [1]
     * give [2,3]. With no candidates an error toast is shown and no dialog opens.
     */
    private fun showSetManagerDialog() {
        val companyOwnersID = myCompany?.owners?.let { owners ->
            owners.map { it.id }
        }
        val companyWithoutUser = myCompany?.let { company ->
            company.users?.filter { user ->
                !companyOwnersID!!.contains(user.id)
            }
        }

        val companyWithoutUserNonNull = companyWithoutUser as ArrayList<User>

        if (companyWithoutUserNonNull.isEmpty()) {
            customToast.show(getString(R.string.wrong_no_member), ToastMessageType.ERROR)
        } else {
            if (updateDialog == null)
                updateDialog = Dialog(requireContext())

            updateDialog?.apply {
                setContentView(R.layout.define_new_manager_dialog)
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                val rcyManagerSelection = findViewById<RecyclerView>(R.id.rcy_manager_selection)
                val btnAdd = findViewById<AppCompatButton>(R.id.btn_add)

                rcyManagerSelection.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                val adapter = ChooseManagerAdapter(
                    companyWithoutUser,
                    requireContext()
                )
                rcyManagerSelection.adapter = adapter
                btnAdd.setOnClickListener {

                    // The selected users' ids are sent with the role "owner", and the response is
                    // handled by updateOwnerDataObserver.
                    adapter.getSelectedManager().map { user ->
                        user.id
                    }.let {
                        updateUsersRole(myCompany!!.id, it as ArrayList<Int>, "owner")
                    }
                }
                show()
                // Dismissing the dialog in any way, including cancelling it, ends a pending leave
                // request.
                setOnDismissListener {
                    ownerLeaveRequested = false
                }
            }
        }
    }
    /**
     * Shown to a sole owner whose company has other members; confirming opens manager selection
     * with the leave request flagged.
     */
    private fun setManagerBeforeLeaveCompany() {
        val confirmationDialog = CustomAlertDialog(
            requireContext(),
            getString(R.string.leave_company),
            getString(R.string.select_manager_before_leave_company),
            getString(R.string.cancel),
            getString(R.string.btn_select_manager)
        )
        this.confirmationDialog = confirmationDialog
        confirmationDialog.show()

        confirmationDialog.binding.btnLeft.setOnClickListener {
            confirmationDialog.dismiss()
        }
        confirmationDialog.binding.btnRight.setOnClickListener {
            confirmationDialog.dismiss()
            showSetManagerDialog()
            // Set after the dialog is shown; the dismiss listener set inside showSetManagerDialog
            // resets it only when the dialog closes later.
            ownerLeaveRequested = true
        }
    }
    // endregion


    // region adapter listeners
    override fun onClicked(user: User, userName: String) {
        // Owners open the full member profile; other users open a connection profile built from
        // the member's code and id. If owners is null, nothing opens.
        val intent = Intent(requireActivity(), OtherActivity::class.java)
        intent.putExtra("userName", userName)
        myCompany?.owners?.let { owners ->
            if (owners.filter { owner -> owner.id == cache.user.id }.isNotEmpty()) {
                intent.putExtra("member", user)
                intent.putExtra("other", "otherProfile")
                startActivity(intent)
            } else {
                intent.putExtra("userCode", user.code)
                intent.putExtra("userId", user.id)
                intent.putExtra("other", "connectionProfile")
                intent.putExtra("isConnection", false)
                startActivity(intent)
            }
        }
    }
    // endregion


    // region listeners
    private fun addListeners() {
        // The menu button is only visible to owners, as set by controlOwnerActions.
        binding.imgMenuCompany.setOnClickListener {
            showActionMenu(it)
        }
    }
    // endregion


    // region observer
    private val companyDataObserver = Observer<BaseModel<Company>?> {
        // Members are set before initViews, and the company is cached so later getCompanyID calls
        // read it. The add-member sheet is closed because a new company response follows a
        // successful add.
        it?.let { ironResponse ->
            ironResponse.data?.let { company ->
                myCompany = company
                company.users?.let { users ->
                    setMembers(users)
                }
                cache.addUserCompany(company)
                initViews()
                bottomDialog?.dismiss()
                // Clearing the value stops LiveData from delivering the same response again when
                // the observer is re-attached in the next onResume.
                companyVM.companyData.value = null
            }
        }
    }
    private val addMemberDataObserver = Observer<BaseModel<User>?> {
        // A successful add shows a toast, reloads the company from its cached id and closes the
        // sheet.
        it?.let { ironResponse ->
            ironResponse.data?.let { addMember ->
                customToast.show(getString(R.string.success_add_member), ToastMessageType.SUCCESS)
                getCompanyID()?.let { companyVM.getCompany(it) }
                bottomDialog?.dismiss()
                companyVM.addMemberData.value = null
            }
        }
    }
    private val updateOwnerDataObserver = Observer<BaseModel<Void>?> {
        // Any non-null response counts as success. With a pending leave, the current user is
        // removed once the new owners are set; otherwise the company is reloaded to show the role
        // changes.
        it?.let { _ ->
            if (ownerLeaveRequested) {
                ownerLeaveRequested = false
                updateDialog?.dismiss()
                companyVM.removeMember(
                    myCompany!!.id,
                    RemoveMemberEnvelope(cache.user.id)
                )
            } else {
                updateDialog?.dismiss()
                getCompanyID()?.let { companyVM.getCompany(it) }
            }
            companyVM.updateOwnerData.value = null
        }
    }
    private val profileDataObserver = Observer<BaseModel<User>?> {
        // The new user replaces the cached one before getCompanyID reads its company; initViews
        // runs right away with that cached company, before the company response arrives.
        it?.let { ironResponse ->
            ironResponse.data?.let { user ->
                cache.user = user
                getCompanyID()?.let { companyVM.getCompany(it) }
                initViews()
                companyVM.profileData.value = null
            }
        }
    }
    private val removeMemberDataObserver = Observer<BaseModel<Void>?> {
        // After leaving, the cached company is cleared and the profile is fetched again. myCompany
        // is nulled here, while the redraw happens when the profile response arrives.
        it?.let {
            confirmationDialog?.dismiss()
            cache.deleteUserCompany()
            getUserData()
            myCompany = null
            companyVM.removeMemberData.value = null
        }
    }

    /**
     * companyData is tied to the fragment's lifecycle while the others use the view lifecycle; all
     * five are removed explicitly in onStop either way.
     */
    private fun setObservers() {
        companyVM.companyData.observe(this, companyDataObserver)
        companyVM.addMemberData.observe(viewLifecycleOwner, addMemberDataObserver)
        companyVM.updateOwnerData.observe(viewLifecycleOwner, updateOwnerDataObserver)
        companyVM.profileData.observe(viewLifecycleOwner, profileDataObserver)
        companyVM.removeMemberData.observe(viewLifecycleOwner, removeMemberDataObserver)
    }
    private fun removeObservers() {
        companyVM.companyData.removeObserver(companyDataObserver)
        companyVM.addMemberData.removeObserver(addMemberDataObserver)
        companyVM.updateOwnerData.removeObserver(updateOwnerDataObserver)
        companyVM.profileData.removeObserver(profileDataObserver)
        companyVM.removeMemberData.removeObserver(removeMemberDataObserver)
    }
    // endregion


    // region event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addMemberEvent(event: AddMemberEvent) {
        // Each AddMemberEvent opens the add-member sheet on the main thread.
        showBottomSheet()
    }

    /**
     * This overload receives RemoveCompanyEvent and starts the leave flow with the member
     * confirmation text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun leaveCompany(event: RemoveCompanyEvent) {
        leaveCompany(UserType.Member)
    }
    // endregion
}
