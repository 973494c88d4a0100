/*
 * Shows another user's profile card, the notes kept about that user, and a link to add or remove
 * them as a connection, with every fetch and change going through ProfileVM. When the view is
 * created, the "userCode" and "userId" arguments are read and the profile and notes are requested.
 * Results come back on LiveData observers that are attached in onStart and removed in onStop. Each
 * observer handles a value and then sets the LiveData back to null, so re-attaching does not
 * replay an old response. Deleting a note or connection uses a confirm dialog and a callback
 * instead of an observer, and the UI update is moved onto lifecycleScope.
 */
package com.pritafen.oniki.ui.sidebar.connections.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.makeramen.roundedimageview.RoundedImageView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Note
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.AddConnectionRequestEnvelope
import com.pritafen.oniki.data.model.request.AddNoteRequestEnvelope
import com.pritafen.oniki.databinding.FragmentConnectionDetailsBinding
import com.pritafen.oniki.ui.sidebar.connections.adapter.NotesListAdapter
import com.pritafen.oniki.ui.sidebar.connections.adapter.OnNoteItemClicked
import com.pritafen.oniki.ui.sidebar.profile.viewmodel.ProfileVM
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import com.pritafen.oniki.utils.enums.ToastMessageType

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Also acts as the notes adapter's click listener, so a delete tap on a note row arrives at
 * onDeleteNoteClicked.
 */
@AndroidEntryPoint
class ConnectionDetailsFragment :
    Hilt_ConnectionDetailsFragment<FragmentConnectionDetailsBinding>(),
    OnNoteItemClicked {
    /**
     * Created in init(); the observers below read its LiveData fields and every request is made
     * through it.
     */
    lateinit var profileVM: ProfileVM
    /**
     * Null until profileDataObserver receives a user; until then adding a note, adding or removing
     * a connection, and the phone and email taps do nothing.
     */
    private var userProfile: User? = null
    /**
     * Chooses both the label of txtConnection and whether tapping it calls addConnection or
     * deleteConnection. Set by the connection check, by a successful add, and by a confirmed
     * delete.
     */
    var isConnection = false
    /**
     * Created the first time the add-note sheet opens, then reused on later openings.
     */
    private var addNoteDialog: BottomSheetDialog? = null
    /**
     * Inflated once so the same views, including the note field, are reused on every opening of
     * the sheet.
     */
    private var addNoteDialogView: View? = null

    override fun getViewBinding() = FragmentConnectionDetailsBinding.inflate(layoutInflater)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is passed only so layout params resolve; attachToRoot is false because the
        // view is placed later through setContentView.
        addNoteDialogView = layoutInflater.inflate(
            R.layout.alert_dialog_add_note,
            container,
            false
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first: it creates profileVM, which getProfile and getNotes call into.
        init()
        getProfile()
        getNotes()
        addListeners()
    }

    override fun onStart() {
        super.onStart()
        // A response that arrives while stopped stays in its LiveData and is delivered when these
        // observers are attached again here.
        setObservers()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    private fun init() {
        cache.setLocaleLanguage(requireContext())
        firebaseLogEvent("connection_detail_screen")
        // ViewModelProvider(this) scopes the view model to this fragment, so its LiveData outlives
        // configuration changes but is not shared with other screens.
        profileVM = ViewModelProvider(this)[ProfileVM::class.java]
        binding.rcyNotes.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    /**
     * Each field is written only when its value is non-null; otherwise the view keeps its layout
     * text, which the click listeners compare against hint_empty.
     */
    @SuppressLint("SetTextI18n")
    private fun initViews(cardHolder: User) {
        cardHolder.profile_photo?.let {
            Glide.with(requireContext())
                .load(it)
                .placeholder(R.drawable.ic_default_user_icon)
                .into(binding.profileIcon)
        }
        // capitalize only upper-cases the first character, so "ann lee" becomes "Ann lee". If
        // first_name is null, no name is shown even when last_name is present.
        cardHolder.first_name?.let { first ->
            cardHolder.last_name?.let { last ->
                binding.userName.text = "$first $last".capitalize()
            }
            if (cardHolder.last_name == null) {
                binding.userName.text = first.capitalize()
            }
        }
        cardHolder.email?.let {
            binding.userEmail.text = it
        }
        cardHolder.phone_number?.let {
            binding.userPhone.text = it
        }
        cardHolder.company_web_site?.let {
            binding.companyWeb.text = it
        }
        cardHolder.company_sector?.name?.let {
            binding.companySector.text = it
        }
        cardHolder.company_name?.let {
            binding.companyName.text = it
        }
        cardHolder.title_at_company?.let {
            binding.userTitle.text = it
        }
        // The handle is wrapped in <u> and parsed as HTML so it shows underlined like a link; API
        // 24 and above need the overload that takes flags.
        cardHolder.linkedin?.let {
            binding.userLinkedin.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml("<u>${it}</u>", Html.FROM_HTML_MODE_LEGACY)
                else
                    Html.fromHtml("<u>${it}</u>")
        }
        cardHolder.twitter?.let {
            binding.userTwitter.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml("<u>${it}</u>", Html.FROM_HTML_MODE_LEGACY)
                else
                    Html.fromHtml("<u>${it}</u>")
        }
        cardHolder.instagram?.let {
            binding.userInstagram.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml("<u>${it}</u>", Html.FROM_HTML_MODE_LEGACY)
                else
                    Html.fromHtml("<u>${it}</u>")
        }
        cardHolder.facebook?.let {
            binding.userFacebook.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml("<u>${it}</u>", Html.FROM_HTML_MODE_LEGACY)
                else
                    Html.fromHtml("<u>${it}</u>")
        }
    }

    private fun getProfile() {
        val userCode = arguments?.getString("userCode")
        // With no "userCode" argument nothing is fetched, so the profile never fills in and no
        // connection check runs.
        userCode?.let { profileVM.getProfile(it) }
    }

    /**
     * Public and called again after a note is added or deleted to reload the list.
     */
    fun getNotes() {
        // Bundle.getInt returns 0 for a missing key, so only a null bundle skips the request; a
        // bundle without "userId" requests notes for id 0.
        val userId = arguments?.getInt("userId")
        userId?.let { profileVM.getNotes(it) }
    }

    /**
     * An empty list shows the no-data view instead; otherwise a new adapter replaces the previous
     * one, with this fragment as its click listener.
     */
    private fun setNotes(notes: ArrayList<Note>) {
        if (notes.isEmpty()) {
            binding.rcyNotes.visibility = View.GONE
            binding.noData.visibility = View.VISIBLE
        } else {
            binding.noData.visibility = View.GONE
            binding.rcyNotes.visibility = View.VISIBLE
            binding.rcyNotes.adapter = NotesListAdapter(notes, this, requireContext())
        }
    }

    private fun addNote(userId: Int, note: String) {
        // The result reaches addNoteDataObserver, which closes the sheet and reloads the notes.
        profileVM.addNote(AddNoteRequestEnvelope(note, userId))
    }

    private fun deleteNote(itemID: Int) {
        // The callback reports success as a boolean. UI work goes through lifecycleScope, whose
        // dispatcher is the main thread; on failure nothing is shown.
        GlobalScope.launch {
            profileVM.deleteNote(itemID) { success ->
                if (success) {
                    lifecycleScope.launch {
                        customToast.show(
                            getString(R.string.success_delete_note),
                            ToastMessageType.SUCCESS
                        )
                        getNotes()
                    }
                }
            }
        }
    }

    /**
     * Must be called after every change to isConnection, because the label is not bound to it.
     */
    fun setUpConnectionButton() {
        if (isConnection) {
            binding.txtConnection.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(
                        "<u>${getString(R.string.remove_connection)}</u>",
                        Html.FROM_HTML_MODE_LEGACY
                    )
                else
                    Html.fromHtml("<u>${getString(R.string.remove_connection)}</u>")
        } else {
            binding.txtConnection.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(
                        "<u>${getString(R.string.add_connection)}</u>",
                        Html.FROM_HTML_MODE_LEGACY
                    )
                else
                    Html.fromHtml("<u>${getString(R.string.add_connection)}</u>")
        }
    }

    /**
     * Needs both this user's code and the cached own code; if either is null, no check runs and
     * isConnection stays false.
     */
    private fun checkIsConnection() {
        userProfile?.code?.let { friendCode ->
            cache.user.code?.let { myCode ->
                profileVM.checkIsConnection(myCode, friendCode)
            }
        }
    }

    private fun addConnection() {
        userProfile?.code?.let {
            // Sends the profile's code; the reply reaches addConnectionsDataObserver.
            profileVM.addMemberToConnection(AddConnectionRequestEnvelope(it))
        }
    }

    private fun deleteConnection() {
        // Deletion uses the numeric id rather than the code, and runs only after the right dialog
        // button confirms it.
        userProfile?.id?.let { id ->
            val dialog = CustomAlertDialog(
                requireContext(),
                getString(R.string.remove_connection),
                getString(R.string.confirm_remove_connection),
                getString(R.string.cancel),
                getString(R.string.delete)
            )
            dialog.show()
            dialog.binding.btnLeft.setOnClickListener {
                dialog.dismiss()
            }
            dialog.binding.btnRight.setOnClickListener {
                dialog.dismiss()
                GlobalScope.launch {
                    profileVM.deleteConnection(id) { success ->
                        if (success) {
                            lifecycleScope.launch {
                                customToast.show(
                                    getString(R.string.success_delete_connection),
                                    ToastMessageType.SUCCESS
                                )
                                // Set locally on success without a new connection check.
                                isConnection = false
                                setUpConnectionButton()
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showAddNoteBottomSheet(cardHolder: User) {
        // The sheet and its content view are reused across openings.
        if (addNoteDialog == null)
            addNoteDialog = BottomSheetDialog(requireContext())

        val icon = addNoteDialogView!!.findViewById<RoundedImageView>(R.id.user_icon)
        val name = addNoteDialogView!!.findViewById<TextView>(R.id.txt_user_name)
        val note = addNoteDialogView!!.findViewById<TextView>(R.id.txt_note)
        val title = addNoteDialogView!!.findViewById<TextView>(R.id.txt_user_title)
        val submit = addNoteDialogView!!.findViewById<AppCompatButton>(R.id.btn_save)

        addNoteDialog?.apply {
            setContentView(addNoteDialogView!!)

            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Clears text left from an earlier opening.
            note.text = ""
            cardHolder.profile_photo?.let {
                Glide.with(requireContext())
                    .load(it)
                    .placeholder(R.drawable.ic_default_user_icon)
                    .into(icon)
            }
            cardHolder.first_name?.let { first ->
                cardHolder.last_name?.let { last ->
                    name.text = "$first $last".capitalize()
                }
                if (cardHolder.last_name == null) {
                    name.text = first.capitalize()
                }
            }
            cardHolder.title_at_company?.let {
                title.text = it
            }
            // The listener is set again on each opening, so it uses the current cardHolder.
            // Trimming only decides emptiness: "  hi " is sent untrimmed, while blank input shows
            // an error toast and the sheet stays open.
            submit.setOnClickListener {
                if (note.text.toString().trim().isNotEmpty())
                    addNote(cardHolder.id, note.text.toString())
                else
                    customToast.show(
                        getString(R.string.wrong_note_empty),
                        ToastMessageType.ERROR
                    )
            }
            setCancelable(true)
            setContentView(addNoteDialogView!!)
            show()
        }
    }

    private fun callNumberDialog(phone: String) {
        // Skips the dialog when the field still shows the hint_empty placeholder.
        if (phone != getString(R.string.hint_empty)) {
            val dialog = CustomAlertDialog(
                requireContext(),
                getString(R.string.dialog_attention_title),
                getString(R.string.dialog_call_number, phone),
                getString(R.string.cancel),
                getString(R.string.btn_call)
            )
            dialog.show()
            dialog.binding.btnLeft.setOnClickListener {
                dialog.dismiss()
            }
            dialog.binding.btnRight.setOnClickListener {
                dialog.dismiss()
                // Trimmed before it is put into the tel: URI.
                callNumber(phone.trim())
            }
        }
    }

    private fun emailUserDialog(email: String) {
        if (email != getString(R.string.hint_empty)) {
            val dialog = CustomAlertDialog(
                requireContext(),
                getString(R.string.dialog_attention_title),
                getString(R.string.dialog_email_user, email),
                getString(R.string.cancel),
                getString(R.string.btn_yes)
            )
            dialog.show()
            dialog.binding.btnLeft.setOnClickListener {
                dialog.dismiss()
            }
            dialog.binding.btnRight.setOnClickListener {
                dialog.dismiss()
                emailUser(email)
            }
        }
    }

    private fun callNumber(phone: String) {
        // ACTION_CALL dials without opening the dialer, so CALL_PHONE is required. Without it the
        // permission is only requested and no call is placed, so the user has to tap again.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        )
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CALL_PHONE),
                123
            )
        else
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
    }

    private fun emailUser(email: String) {
        if (email != getString(R.string.hint_empty)) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // Builds a mailto URI with subject and body query parameters, each percent-encoded
                // by Uri.encode.
                data = Uri.parse(
                    "mailto:$email?subject=" + Uri.encode("subject") + "&body=" + Uri.encode("body")
                )
            }
            startActivity(intent)
        }
    }

    private fun addListeners() {
        binding.txtConnection.setOnClickListener {
            if (isConnection)
                deleteConnection()
            else
                addConnection()
        }
        binding.txtAddNote.setOnClickListener {
            userProfile?.let { it1 -> showAddNoteBottomSheet(it1) }
        }
        binding.userPhone.setOnClickListener {
            // Acts only when the profile's info_appearance flag is true; a null profile or a null
            // flag counts as false.
            if (userProfile?.info_appearance?.phone_number == true)
                callNumberDialog(binding.userPhone.text.toString())
        }
        binding.userEmail.setOnClickListener {
            if (userProfile?.info_appearance?.email == true)
                emailUserDialog(binding.userEmail.text.toString())
        }
        // Empty or placeholder text is skipped. The helper's result may be null, and then no
        // activity starts.
        binding.userFacebook.setOnClickListener {
            if (binding.userFacebook.text.toString()
                    .isNotEmpty() && binding.userFacebook.text.toString() != getString(R.string.hint_empty)
            )
                facebookIntent(binding.userFacebook.text.toString())?.let { startActivity(it) }
        }
        binding.userInstagram.setOnClickListener {
            if (binding.userInstagram.text.toString()
                    .isNotEmpty() && binding.userInstagram.text.toString() != getString(R.string.hint_empty)
            )
                instagramIntent(binding.userInstagram.text.toString())?.let { startActivity(it) }
        }
        binding.userLinkedin.setOnClickListener {
            if (binding.userLinkedin.text.toString()
                    .isNotEmpty() && binding.userLinkedin.text.toString() != getString(R.string.hint_empty)
            )
                linkedinIntent(binding.userLinkedin.text.toString())?.let { startActivity(it) }
        }
        binding.userTwitter.setOnClickListener {
            if (binding.userTwitter.text.toString()
                    .isNotEmpty() && binding.userTwitter.text.toString() != getString(R.string.hint_empty)
            )
                twitterIntent(binding.userTwitter.text.toString())?.let { startActivity(it) }
        }
    }

    /**
     * A null response or null data is ignored. After handling, the profile is stored, the views
     * are filled and the connection check starts.
     */
    private val profileDataObserver = Observer<BaseModel<User>?> {
        it?.let { response ->
            response.data?.let { user ->
                userProfile = user
                initViews(user)
                checkIsConnection()
                // Reset so that re-attaching in onStart does not run initViews and
                // checkIsConnection again for the same response.
                profileVM.profileData.value = null
            }
        }
    }
    /**
     * Any non-null data counts as success; its content is not read.
     */
    private val addConnectionsDataObserver = Observer<BaseModel<User>?> {
        it?.let { response ->
            response.data?.let {
                isConnection = true
                setUpConnectionButton()
                profileVM.addConnectionsData.value = null
            }
        }
    }
    private val checkIsConnectionDataObserver = Observer<BaseModel<ArrayList<User>>?> {
        it?.let { response ->
            response.data?.let { connections ->
                isConnection = connections.isNotEmpty()
                setUpConnectionButton()
                profileVM.checkIsConnectionData.value = null
            }
        }
    }
    private val getNotesDataObserver = Observer<BaseModel<ArrayList<Note>>?> {
        it?.let { response ->
            response.data?.let { notes ->
                setNotes(notes)
                profileVM.getNotesData.value = null
            }
        }
    }
    /**
     * Any non-null response counts as success, since Void carries no data: it shows a toast,
     * closes the sheet and reloads the notes.
     */
    private val addNoteDataObserver = Observer<BaseModel<Void>?> {
        it?.let {
            customToast.show(getString(R.string.success_add_note), ToastMessageType.SUCCESS)
            addNoteDialog?.dismiss()
            getNotes()
            profileVM.addNoteData.value = null
        }
    }

    private fun setObservers() {
        // All five observers are bound to viewLifecycleOwner, so they also stop when the view is
        // destroyed.
        profileVM.profileData.observe(viewLifecycleOwner, profileDataObserver)
        profileVM.addConnectionsData.observe(viewLifecycleOwner, addConnectionsDataObserver)
        profileVM.checkIsConnectionData.observe(viewLifecycleOwner, checkIsConnectionDataObserver)
        profileVM.getNotesData.observe(viewLifecycleOwner, getNotesDataObserver)
        profileVM.addNoteData.observe(viewLifecycleOwner, addNoteDataObserver)
    }

    /**
     * Removes the same instances that setObservers attached, so no duplicates build up over
     * repeated start and stop.
     */
    private fun removeObservers() {
        profileVM.profileData.removeObserver(profileDataObserver)
        profileVM.addConnectionsData.removeObserver(addConnectionsDataObserver)
        profileVM.checkIsConnectionData.removeObserver(checkIsConnectionDataObserver)
        profileVM.getNotesData.removeObserver(getNotesDataObserver)
        profileVM.addNoteData.removeObserver(addNoteDataObserver)
    }

    /**
     * Confirms with a dialog first; only the right button starts the deletion.
     */
    override fun onDeleteNoteClicked(itemID: Int) {
        val dialog = CustomAlertDialog(
            requireContext(),
            getString(R.string.delete),
            getString(R.string.delete_note),
            getString(R.string.cancel),
            getString(R.string.delete)
        )
        dialog.show()
        dialog.binding.btnLeft.setOnClickListener {
            dialog.dismiss()
        }
        dialog.binding.btnRight.setOnClickListener {
            dialog.dismiss()
            deleteNote(itemID)
        }
    }

}
