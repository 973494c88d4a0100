/*
 * Shows the signed-in user's connections as a paged, searchable list, with bottom sheets for
 * adding a connection by typed code or QR scan and for adding a note to a connection. On each
 * start it resets paging, attaches observers to the view model's LiveData and requests page 1.
 * Each page result is appended to one shared list that the adapter holds by reference, and the
 * LiveData is then set back to null. Scrolling to the end requests the next page until the
 * response meta marks the last page, and search text restarts from page 1 after a debounce.
 * Between onStart and onStop the fragment is registered on EventBus, so the toolbar's add action
 * reaches it as an AddConnectionEvent.
 */
package com.pritafen.oniki.ui.sidebar.connections.view

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.makeramen.roundedimageview.RoundedImageView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.AddConnectionRequestEnvelope
import com.pritafen.oniki.data.model.request.AddNoteRequestEnvelope
import com.pritafen.oniki.databinding.FragmentConnectionsBinding
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.sidebar.connections.adapter.ConnectionsListAdapter
import com.pritafen.oniki.ui.sidebar.connections.adapter.OnConnectionItemClicked
import com.pritafen.oniki.ui.sidebar.connections.viewmodel.ConnectionsVM
import com.pritafen.oniki.utils.AddConnectionEvent
import com.pritafen.oniki.utils.ToolbarEvent
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import com.pritafen.oniki.utils.enums.ToastMessageType
import com.pritafen.oniki.utils.enums.ToolbarActionType
import dagger.hilt.android.AndroidEntryPoint
import io.github.g00fy2.quickie.QRResult
import io.github.g00fy2.quickie.ScanCustomCode
import io.github.g00fy2.quickie.config.BarcodeFormat
import io.github.g00fy2.quickie.config.ScannerConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ConnectionsFragment : Hilt_ConnectionsFragment<FragmentConnectionsBinding>(),
    OnConnectionItemClicked {
    /**
     * Created in init and handed by reference to the adapter, so clear and addAll here change what
     * the list shows once the adapter is notified or rebuilt.
     */
    internal var connections: ArrayList<User>? = null
    /**
     * Assigned in init, which onViewCreated runs before onStart, so setObservers and
     * getConnections can rely on it.
     */
    internal lateinit var connectionsVM: ConnectionsVM
    /**
     * Inflated on each onCreateView and reused as the content of bottomDialog every time it opens.
     */
    private var dialogView: View? = null
    /**
     * Inflated the same way and reused as the content of addNoteDialog.
     */
    private var addNoteDialogView: View? = null
    private lateinit var connectionsAdapter: ConnectionsListAdapter

    /**
     * Created on the first showBottomSheet and reused afterwards; dismissed after a successful add
     * or delete.
     */
    internal var bottomDialog: BottomSheetDialog? = null
    private var addNoteDialog: BottomSheetDialog? = null

    /**
     * 1-based page sent with each request; reset to 1 on start, search, add and delete, and
     * setConnections rebuilds the adapter only when it is 1.
     */
    internal var currentPage = 1
    /**
     * Set once a response's meta current_page equals last_page; the scroll listener stops
     * requesting pages while it is true.
     */
    private var isLastPage: Boolean = false
    /**
     * Set true when a drag starts and cleared when a fetch fires, so one drag triggers at most one
     * page request.
     */
    var isScrolling: Boolean = false
    var currentItems: Int = 0
    var totalItems: Int = 0
    var scrollOutItems: Int = 0
    /**
     * Time of the latest text edit, compared against delay by inputFinishChecker.
     */
    var lastTextEdit: Long = 0
    /**
     * Null means no filter; sendSearch sets it only when the trimmed input is non-empty.
     */
    private var searchText: String? = null
    /**
     * Debounce time in milliseconds between the last keystroke and the search request.
     */
    var delay: Long = 1000

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * runs the debounce runnable there.
     */
    var handler = Handler()
    var inputFinishChecker: Runnable? = null

    private lateinit var layoutManager: LinearLayoutManager

    //Scan QR Code
    private val scanQrCode: ActivityResultLauncher<ScannerConfig> =
        registerForActivityResult(ScanCustomCode(), ::handleQRCodeResult)

    override fun getViewBinding(): FragmentConnectionsBinding {
        return FragmentConnectionsBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false so they stay detached until a bottom sheet takes them
        // as its content.
        dialogView = layoutInflater.inflate(R.layout.add_member_bottom_sheet, container, false)
        addNoteDialogView = layoutInflater.inflate(R.layout.alert_dialog_add_note, container, false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before onStart, so the list, view model and layout manager exist when observers are
        // attached and the first page is requested.
        init()
        addClickListeners()
    }

    override fun onStart() {
        super.onStart()
        // The list is cleared because observers and the first request are set up again on every
        // start. Together with the null-reset of the LiveData, this keeps rows from being
        // duplicated. Paging starts again from page 1.
        currentPage = 1
        isLastPage = false
        connections?.clear()
        // The adapter is created only when the first page-1 result arrives, so on the very first
        // start there is nothing to notify yet.
        if (::connectionsAdapter.isInitialized) connectionsAdapter.notifyDataSetChanged()
        setObservers()
        getConnections()
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume so the host toolbar shows the add-connection action while this
        // screen is visible.
        EventBus.getDefault().post(ToolbarEvent(ToolbarActionType.AddConnection))
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // Removing observers here lets onStart add them again without doubling result handling.
        removeObservers()
    }

    fun init() {
        cache.setLocaleLanguage(requireContext())
        firebaseLogEvent("connections_screen")
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
        // recreation but not the fragment.
        connectionsVM = ViewModelProvider(this)[ConnectionsVM::class.java]

        connections = ArrayList()

        layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        binding.rcyConnection.layoutManager = layoutManager
        binding.rcyConnection.addOnScrollListener(recyclerViewScrollListener)
    }

    /**
     * Picks between the empty-state placeholder and the list. An empty result with no search hides
     * the search controls. An empty result while searching, for example "ab" with no matches,
     * keeps them visible so the query can be changed. The two non-empty branches behave the same.
     */
    private fun initViews() {
        if (connections.isNullOrEmpty() && searchText == null) {
            val imgNoData = binding.noData.root.findViewById<ImageView>(R.id.img_no_data)
            val txtNoData = binding.noData.root.findViewById<TextView>(R.id.txt_no_data)

            binding.noData.root.visibility = View.VISIBLE
            binding.edtSearch.visibility = View.GONE
            binding.btnSearch.visibility = View.GONE

            imgNoData.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_no_connection_icon
                )
            )
            txtNoData.text = getString(R.string.no_connection_added)
            // Still passes the empty list so a page-1 adapter is attached and old rows disappear.
            connections?.let { setConnections(it) }

        } else if (connections.isNullOrEmpty() && searchText != null) {
            binding.noData.root.visibility = View.GONE

            binding.edtSearch.visibility = View.VISIBLE
            binding.btnSearch.visibility = View.VISIBLE

            setConnections(connections!!)
        } else if (!connections.isNullOrEmpty() && searchText == null) {
            binding.noData.root.visibility = View.GONE

            binding.edtSearch.visibility = View.VISIBLE
            binding.btnSearch.visibility = View.VISIBLE

            setConnections(connections!!)
        } else if (!connections.isNullOrEmpty() && searchText != null) {
            binding.noData.root.visibility = View.GONE

            binding.edtSearch.visibility = View.VISIBLE
            binding.btnSearch.visibility = View.VISIBLE

            setConnections(connections!!)
        }
    }

    /**
     * On page 1 a new adapter is built over the shared list; on later pages the list already holds
     * the appended rows, so only a notify is needed.
     */
    private fun setConnections(connections: ArrayList<User>) {
        if (currentPage == 1) {
            connectionsAdapter = ConnectionsListAdapter(
                connections, this, requireContext()
            )
            binding.rcyConnection.adapter = connectionsAdapter
        } else {
            connectionsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Sends no request when the cached user has no code. Results arrive through the
     * connectionsData observer, not as a return value.
     */
    internal fun getConnections() {
        cache.user.code?.let { code ->
            connectionsVM.getConnections(code, currentPage, searchText)
        }
    }

    /**
     * Only an empty field fails; spaces pass. If the dialog has no such view, the check passes.
     */
    private fun validateAddConnection(): Boolean {
        val edtMemberName = bottomDialog?.findViewById<EditText>(R.id.edt_code)

        if (edtMemberName != null && edtMemberName.text.isEmpty()) {
            customToast.show(
                getString(R.string.wrong_member_code), ToastMessageType.ERROR
            )
            return false
        }

        return true
    }

    //QR Code screen
    private fun handleQRCodeResult(result: QRResult) {
        if (result is QRResult.QRSuccess) {
            // The scanned raw value is sent exactly like a typed member code; cancelled or failed
            // scans are ignored.
            addConnection(result.content.rawValue)
        }
    }

    /**
     * Shows the bottom sheet for adding a connection
     * by member code or by scanning a QR code.
     */
    private fun showBottomSheet() {
        // The dialog is reused, so the field text is cleared and the listeners are set again on
        // every opening.
        if (bottomDialog == null) bottomDialog = BottomSheetDialog(requireContext())

        bottomDialog?.let { bottomSheetDialog ->
            bottomSheetDialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

            val btnAdd = dialogView!!.findViewById<AppCompatButton>(R.id.btn_add)
            val txtQrCode = dialogView!!.findViewById<TextView>(R.id.txt_qr_code)
            val edtMemberCode = dialogView!!.findViewById<TextView>(R.id.edt_code)
            val txtTitle = dialogView!!.findViewById<TextView>(R.id.txt_title)

            txtTitle.text = getString(R.string.add_connection)
            edtMemberCode.text = ""

            btnAdd?.setOnClickListener {
                if (validateAddConnection()) {
                    firebaseLogEvent("add_connectionbyCode_screen")

                    addConnection(edtMemberCode.text.toString())
                }
            }

            txtQrCode?.setOnClickListener {
                firebaseLogEvent("add_connectionbyQR_screen")

                scanQrCode.launch(ScannerConfig.build {
                    setBarcodeFormats(listOf(BarcodeFormat.FORMAT_QR_CODE))
                    setOverlayStringRes(R.string.scan_qr_code_screen)
                    setShowTorchToggle(true)
                })
            }

            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setContentView(dialogView!!)
            bottomSheetDialog.show()
        }
    }

    /**
     * Any non-null note only reveals the "added" label; its text is not shown. After a new
     * connection it is called with "Added", and from a list row with no note.
     */
    private fun showAddNoteBottomSheet(user: User, note: String? = null) {
        if (addNoteDialog == null) addNoteDialog = BottomSheetDialog(requireContext())

        val userIcon = addNoteDialogView!!.findViewById<RoundedImageView>(R.id.user_icon)
        val txtUserName = addNoteDialogView!!.findViewById<TextView>(R.id.txt_user_name)
        val txtNote = addNoteDialogView!!.findViewById<TextView>(R.id.txt_note)
        val txtAdded = addNoteDialogView!!.findViewById<TextView>(R.id.txt_added)
        val txtUserTitle = addNoteDialogView!!.findViewById<TextView>(R.id.txt_user_title)
        val btnSave = addNoteDialogView!!.findViewById<AppCompatButton>(R.id.btn_save)

        addNoteDialog?.let { bottomSheetDialog ->
            bottomSheetDialog.setContentView(addNoteDialogView!!)
            bottomSheetDialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            if (note != null) txtAdded.visibility = View.VISIBLE
            else txtAdded.visibility = View.GONE

            // Cleared on each opening so a note typed for one user is not carried over to the
            // next.
            txtNote.text = ""

            if (user.profile_photo != null) {
                requireContext().let { context ->
                    Glide.with(context).load(user.profile_photo)
                        .placeholder(R.drawable.ic_default_user_icon).into(userIcon)
                }
            } else {
                Glide.with(requireContext()).load(R.drawable.ic_default_user_icon).into(userIcon)
            }
            // The full name is shown only when both parts exist. A missing last name falls back to
            // the first name alone, and a missing first name leaves the view empty.
            txtUserName.text = ""
            // capitalize changes only the first character of the joined string, so "ada" and
            // "lovelace" give "Ada lovelace".
            user.first_name?.let { firstName ->
                user.last_name?.let { lastName ->
                    txtUserName.text = (firstName + " " + lastName).capitalize()
                }
                if (user.last_name == null) {
                    txtUserName.text = firstName.capitalize()
                }
            }
            if (user.title_at_company != null) {
                txtUserTitle.text = (user.title_at_company)
            } else {
                txtUserTitle.text = ""
            }

            btnSave.setOnClickListener {
                // Whitespace-only notes are rejected, but the untrimmed text is what gets sent.
                if (txtNote.text.toString().trim().length > 0) {
                    addNote(user.id, txtNote.text.toString())
                } else {
                    customToast.show(
                        getString(R.string.wrong_note_empty), ToastMessageType.ERROR
                    )
                }
            }

            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setContentView(addNoteDialogView!!)
            bottomSheetDialog.show()
        }
    }

    //Api Call
    private fun addConnection(code: String) {
        // The outcome comes back through addConnectionsDataObserver.
        connectionsVM.addConnection(AddConnectionRequestEnvelope(code))
    }

    //Api Call
    private fun addNote(userId: Int, note: String) {
        // The outcome comes back through addNoteDataObserver, which closes the sheet.
        connectionsVM.addNote(AddNoteRequestEnvelope(note, userId))
    }

    /**
     * Called only from the scroll listener; the new page is appended by connectionsDataObserver.
     */
    private fun fetchData() {
        currentPage += 1
        getConnections()
    }

    //Call this function in the search button and also in the handler
    private fun sendSearch() {
        // The list is cleared and the adapter notified before the request, so old rows vanish at
        // once instead of mixing with filtered ones.
        currentPage = 1
        isLastPage = false
        connections?.clear()
        if (::connectionsAdapter.isInitialized) connectionsAdapter.notifyDataSetChanged()
        searchText = if (binding.edtSearch.text.toString().trim().length > 0) {
            binding.edtSearch.text.toString()
        } else {
            null
        }

        getConnections()
    }

    private fun addClickListeners() {
        binding.btnSearch.setOnClickListener {
            sendSearch()
        }

        // Runs delay milliseconds after the last edit, and only if at least delay minus 500 ms has
        // passed since then. With an edit at t=0 it runs near t=1000, and 1000 > 500 passes.
        inputFinishChecker = Runnable {
            if (System.currentTimeMillis() > (lastTextEdit + delay - 500)) {
                sendSearch()
            }
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cancels any pending search so each keystroke restarts the wait and only the last
                // one fires.
                inputFinishChecker?.let { handler.removeCallbacks(it) }
            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null) {
                    inputFinishChecker?.let { inputFinishChecker ->
                        lastTextEdit = System.currentTimeMillis()
                        handler.postDelayed(inputFinishChecker, delay)
                    }
                }
                // The close icon is shown only while the field has text.
                if (binding.edtSearch.text.length > 0) {
                    toggle(true)
                } else {
                    toggle(false)
                }
            }

            override
            fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })

        binding.imgClose.setOnClickListener {
            // Clearing the text fires the watcher, which schedules a search with empty input and
            // reloads the list unfiltered.
            binding.edtSearch.text.clear()
            toggle(false)
        }
    }

    /**
     * MAIN thread mode lets the bottom sheet be shown directly from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addConnectionEvent(event: AddConnectionEvent) {
        showBottomSheet()
    }

    override fun onClicked(user: User, userName: String) {
        // OtherActivity reads these extras by these exact keys, so renaming any of them breaks the
        // profile screen.
        val intent = Intent(requireActivity(), OtherActivity::class.java)
        intent.putExtra("other", "connectionProfile")
        intent.putExtra("userCode", user?.code)
        intent.putExtra("userId", user?.id)
        intent.putExtra("userName", userName)
        intent.putExtra("isConnection", true)
        startActivity(intent)
    }

    //Api Call, Opens Prompt Dialoge to confirm wether user really wants to remove the connection
    override fun onDeleteClicked(itemID: Int) {
        // Opens prompt dialog
        val dialog = CustomAlertDialog(
            requireContext(),
            getString(R.string.remove_connection),
            getString(R.string.confirm_remove_connection),
            getString(R.string.cancel),
            getString(R.string.delete),
        )
        dialog.show()

        //Left Button functionalities
        dialog.binding.btnLeft.setOnClickListener {
            dialog.dismiss()
        }

        //Right Button functionalities
        dialog.binding.btnRight.setOnClickListener {
            dialog.dismiss()

            // The delete call runs off the fragment's lifecycle, and the success callback switches
            // to lifecycleScope before touching views.
            GlobalScope.launch {
                connectionsVM.deleteConnection(itemID) { isSuccess ->
                    if (isSuccess) {
                        lifecycleScope.launch {
                            customToast.show(
                                getString(R.string.success_delete_connection),
                                ToastMessageType.SUCCESS
                            )
                            bottomDialog?.dismiss()

                            // The adapter is not notified here; the page-1 result rebuilds it
                            // through setConnections.
                            currentPage = 1
                            isLastPage = false
                            connections?.clear()
                            getConnections()
                        }
                    }
                }
            }
        }
    }

    override fun onAddNoteClicked(user: User) {
        showAddNoteBottomSheet(user)
    }

    //Recycler View
    private val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // With 8 rows visible, the first at position 12 and 20 items in total, 8 + 12 = 20
            // means the last row is on screen and the next page is fetched.
            currentItems = layoutManager.childCount
            totalItems = layoutManager.itemCount
            scrollOutItems = layoutManager.findFirstVisibleItemPosition()
            if (isScrolling && (currentItems + scrollOutItems == totalItems) && !isLastPage) {
                isScrolling = false
                fetchData()
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // SCROLL_STATE_TOUCH_SCROLL has the same value as RecyclerView's dragging state, so
            // this matches a finger drag.
            if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                isScrolling = true
            }
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    /**
     * Get Connections Observer,
     * Can also be used for searching
     * */
    private val connectionsDataObserver = Observer<BaseModel<ArrayList<User>>> { model ->
        model?.let {
            model.data?.let {
                // A page-1 result replaces the list instead of appending, even if a reset already
                // cleared it.
                if (currentPage == 1) {
                    connections?.clear()
                }
                connections?.addAll(it)

                // If meta is missing, both sides are null and equal, so paging stops; with current
                // 3 of last 3 it stops too.
                if (model.meta?.current_page == model.meta?.last_page) {
                    isLastPage = true
                }

                initViews()
                // LiveData hands its latest value to a newly added observer, so clearing it stops
                // the same page from being appended again on the next start.
                connectionsVM.connectionsData.value = null
            }
        }
    }

    //Add Connection Observer
    private val addConnectionsDataObserver = Observer<BaseModel<User>> { model ->
        model?.let {
            model.data?.let {
                // A new connection resets paging and reloads from page 1 so it appears in the
                // list.
                currentPage = 1
                isLastPage = false
                connections?.clear()

                bottomDialog?.dismiss()

                getConnections()

                // Opens the note sheet for the connection just added; the non-null note shows the
                // added label.
                showAddNoteBottomSheet(it, "Added")

                connectionsVM.addConnectionsData.value = null
            }
        }
    }
    //Add Note Observer
    private val addNoteDataObserver = Observer<BaseModel<Void>> { model ->
        model?.let {
            // Any non-null response counts as success because the payload type is Void.
            customToast.show(
                getString(R.string.success_add_note), ToastMessageType.SUCCESS
            )
            addNoteDialog?.dismiss()
            connectionsVM.addNoteData.value = null
        }
    }

    private fun setObservers() {
        // Tied to viewLifecycleOwner, so the observers are also dropped when the view is
        // destroyed.
        connectionsVM.connectionsData.observe(viewLifecycleOwner, connectionsDataObserver)
        connectionsVM.addConnectionsData.observe(viewLifecycleOwner, addConnectionsDataObserver)
        connectionsVM.addNoteData.observe(viewLifecycleOwner, addNoteDataObserver)
    }

    private fun removeObservers() {
        connectionsVM.connectionsData.removeObserver(connectionsDataObserver)
        connectionsVM.addConnectionsData.removeObserver(addConnectionsDataObserver)
        connectionsVM.addNoteData.removeObserver(addNoteDataObserver)
    }

    /**
     * Slides only the close icon in or out from the end edge over 400 ms, and bringToFront keeps
     * it drawn above its siblings.
     */
    private fun toggle(show: Boolean) {
        val transition: Transition = Slide(Gravity.END)
        transition.duration = 400
        transition.addTarget(R.id.img_close)
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup, transition)
        binding.imgClose.visibility = if (show) View.VISIBLE else View.GONE
        binding.imgClose.bringToFront()
    }
}
