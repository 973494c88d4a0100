/*
 * Shows one company member's profile: photo, name, a list of that member's connections, and a
 * popup menu to add or remove the member as the current user's connection or to remove the member
 * from the company. The member comes in as a serialized User in the fragment arguments.
 * onViewCreated reads it, then starts the connection check and the connections fetch through
 * MemberVM, and onStart registers observers that turn each LiveData result into view or flag
 * changes. isConnection is shared state: the check and add observers and the delete callback write
 * it, and the menu reads it when built and clicked.
 */
package com.pritafen.oniki.ui.sidebar.company.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.AddConnectionRequestEnvelope
import com.pritafen.oniki.data.model.request.RemoveMemberEnvelope
import com.pritafen.oniki.databinding.FragmentCompanyMemberBinding
import com.pritafen.oniki.ui.sidebar.company.viewmodel.MemberVM
import com.pritafen.oniki.ui.sidebar.connections.adapter.ConnectionsListAdapter
import com.pritafen.oniki.ui.sidebar.events.adapter.eventDetails.EventDetailsPhasesAdapter
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import com.pritafen.oniki.utils.enums.ToastMessageType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CompanyMemberFragment : Hilt_CompanyMemberFragment<FragmentCompanyMemberBinding>() {
    private lateinit var memberVM: MemberVM

    private var userProfile: User? = null
    private var connectionsAdapter: ConnectionsListAdapter? = null
    private var networkingAdapter: EventDetailsPhasesAdapter? = null
    private var confirmationDialog: CustomAlertDialog? = null
    /**
     * Holds the latest list delivered by the connections observer; it starts empty in init.
     */
    private var connections: ArrayList<User>? = null
    /**
     * True when the cached user and this member are connected; it decides both the menu item's
     * label and whether tapping it adds or deletes.
     */
    var isConnection: Boolean = false

    override fun getViewBinding(): FragmentCompanyMemberBinding {
        return FragmentCompanyMemberBinding.inflate(layoutInflater)
    }

    /**
     * init must run first because it creates memberVM and reads userProfile, which the later calls
     * use. The two requests start before any observer exists, and LiveData delivers the held value
     * once observers register in onStart.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        checkIsConnection()
        addListeners()
        getConnections()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, but LiveData ignores re-adding the same observer with the same
        // owner, so handlers are not stacked.
        setObservers()
    }

    private fun init() {
        cache.setLocaleLanguage(requireContext())
        firebaseLogEvent("member_detail_screen")
        memberVM = ViewModelProvider(this)[MemberVM::class.java]
        // Throws if the "member" argument is missing or is not a User, so callers must always pass
        // it.
        userProfile = arguments?.getSerializable("member") as User
        connections = arrayListOf<User>()
        // Position 0 is networking and position 1 is connections, which is the order the tab
        // listener's when relies on.
        binding.tabs.addTab(binding.tabs.newTab().setText(getString(R.string.tab_networking)))
        binding.tabs.addTab(binding.tabs.newTab().setText(getString(R.string.tab_connections)), true)
        userProfile?.let { initViews(it) }
        // The connections tab is selected at first, and its list is the one shown.
        connectionsList()
    }

    private fun initViews(data: User) {
        binding.apply {
            data.profile_photo?.let {
                Glide.with(requireContext()).load(it)
                    .placeholder(R.drawable.ic_default_user_icon)
                    .into(userIcon)
            }
            // Both names give "first last" with only the first character upper-cased, so "ada
            // lovelace" becomes "Ada lovelace". A first name alone is used as is, and with no
            // first name the name view is left untouched.
            data.first_name?.let {
                data.last_name?.let { lastName ->
                    userName.text = "$it $lastName".capitalize()
                }
                if (data.last_name == null) {
                    userName.text = it.capitalize()
                }
            }
            rcyConnectionList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rcyNetworkingList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun addListeners() {
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Switches list visibility only; neither list is refetched when the tab changes.
                when (binding.tabs.selectedTabPosition) {
                    0 -> networkingList()
                    1 -> connectionsList()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        binding.imgOptions.setOnClickListener {
            showActionMenu(it)
        }
    }

    private fun setObservers() {
        memberVM.memberConnectionsData.observe(viewLifecycleOwner, memberConnectionsDataObserver)
        memberVM.removeMemberData.observe(viewLifecycleOwner, removeMemberDataObserver)
        memberVM.addConnectionsData.observe(viewLifecycleOwner, addConnectionsDataObserver)
        memberVM.checkIsConnectionData.observe(viewLifecycleOwner,checkIsConnectionDataObserver)
    }

    private fun connectionsList() {
        binding.rcyConnectionList.visibility = View.VISIBLE
        binding.rcyNetworkingList.visibility = View.GONE
    }

    private fun networkingList() {
        binding.rcyConnectionList.visibility = View.GONE
        binding.rcyNetworkingList.visibility = View.VISIBLE
    }

    private fun getConnections() {
        // The member's code is sent with page 1, so only the first page of connections is
        // requested. Without a code nothing is fetched and no list or placeholder appears.
        val companyId = userProfile?.code
        if (companyId != null) {
            memberVM.getMemberConnections(companyId, 1)
        }
    }

    private fun checkIsConnection() {
        // The check needs both the member's code and the cached user's code. If either is missing,
        // isConnection stays false and the menu offers "add".
        if (userProfile != null && userProfile!!.code != null) {
            val memberCode = userProfile!!.code
            val userCode = cache.getUser().code
            if (userCode != null) {
                memberVM.checkIsConnection(userCode, memberCode!!)
            }
        }

    }

    /**
     * A non-empty list gets a fresh adapter each time. An empty one shows the no-data placeholder
     * with a connection icon and text, and the recycler view itself is not hidden.
     */
    private fun setConnections(connections: ArrayList<User>) {
        if (connections.isNotEmpty()) {
            connectionsAdapter = ConnectionsListAdapter(
                connections,
                null,
                requireContext()
            )
            binding.rcyConnectionList.adapter = connectionsAdapter
            binding.noData.root.visibility = View.GONE
        } else {
            val noDataImg = binding.noData.root.findViewById<ImageView>(R.id.img_no_data)
            val noDataTxt = binding.noData.root.findViewById<TextView>(R.id.txt_no_data)
            noDataImg.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_no_connection_icon
                )
            )
            noDataTxt.text = getString(R.string.no_connection_general)
            binding.noData.root.visibility = View.VISIBLE
        }
    }

    private fun removeMember() {
        val title = this.getString(R.string.remove_member)
        val description = this.getString(R.string.confirm_remove_member)
        val cancelText = this.getString(R.string.cancel)
        val confirmText = this.getString(R.string.delete)
        // The dialog is kept in a field so removeMemberDataObserver can dismiss it once the server
        // answers. Until then it stays open after confirm.
        val dialog = CustomAlertDialog(requireContext(), title, description, cancelText, confirmText)
        confirmationDialog = dialog
        dialog.show()
        dialog.binding.btnLeft.setOnClickListener { dialog.dismiss() }
        dialog.binding.btnRight.setOnClickListener {
            // Throws if the member has no company_id.
            memberVM.removeMember(
                userProfile?.company_id!!,
                RemoveMemberEnvelope(userProfile!!.id)
            )
        }
    }

    private fun addConnection() {
        val userCode = userProfile?.code
        if (userCode != null) {
            memberVM.addMemberToConnection(AddConnectionRequestEnvelope(userCode))
        }
    }

    /**
     * Without a member id nothing happens. On success the toast and the flag change go through
     * lifecycleScope, which runs on the main thread. On failure nothing is shown and isConnection
     * keeps its value.
     */
    private fun deleteConnection(){
        val memberId = userProfile?.id
        if (memberId != null){
            GlobalScope.launch {
                memberVM.deleteConnection(memberId) { success ->
                    if (success) {
                        lifecycleScope.launch {
                            customToast.show(
                                this@CompanyMemberFragment.getString(R.string.success_delete_connection),
                                ToastMessageType.SUCCESS
                            )
                            isConnection = false
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun showActionMenu(view: View) {
        // The menu is rebuilt on every tap, so the add/remove label and icon always reflect
        // isConnection at that moment.
        val menu = PopupMenu(context, view).apply {
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_add_connection -> {
                        if (isConnection){
                            deleteConnection()
                        } else {
                            addConnection()
                        }
                    }
                    R.id.action_delete_member -> {
                        removeMember()
                    }
                    else -> return@setOnMenuItemClickListener false
                }
                // Returning true marks the click as handled; unknown ids fall through to false.
                true
            }
            inflate(R.menu.menu_admin_options)
            if (isConnection) {
                menu.findItem(R.id.action_add_connection).setTitle(R.string.remove_connection)
                menu.findItem(R.id.action_add_connection).setIcon(R.drawable.ic_delete_icon)
            } else {
                menu.findItem(R.id.action_add_connection).setTitle(R.string.add_connection)
                menu.findItem(R.id.action_add_connection).setIcon(R.drawable.ic_add_connections_red)
            }
        }
        // Force the popup to show the menu item icons
        try {
            // This relies on PopupMenu's private mPopup field and its setForceShowIcon method. If
            // either is absent, the exception is swallowed and the menu still shows, without
            // icons.
            val fPopup = PopupMenu::class.java.getDeclaredField("mPopup")
            fPopup.isAccessible = true
            val mPopup = fPopup.get(menu)
            mPopup.javaClass
                .getDeclaredMethod("setForceShowIcon", Boolean::class.javaPrimitiveType)
                .invoke(mPopup, true)
        } catch (e: Exception) {
        }
        menu.show()

    }

    /**
     * A null value, such as the one this observer writes back, is ignored. Clearing after handling
     * keeps a later re-registration from rendering the same result again.
     */
    private val memberConnectionsDataObserver = Observer<BaseModel<ArrayList<User>>?> {
        if (it != null) {
            it.data?.let {
                connections = it
                setConnections(it)
                memberVM.memberConnectionsData.value = null
            }
        }
    }

    /**
     * Any emission, whatever its content, dismisses the confirmation dialog and closes the hosting
     * activity.
     */
    private val removeMemberDataObserver = Observer<BaseModel<Void>?> {
        confirmationDialog?.dismiss()
        requireActivity().finish()
    }

    /**
     * Only a response carrying data marks the member as connected. A response without data leaves
     * the flag and the LiveData as they are.
     */
    private val addConnectionsDataObserver = Observer<BaseModel<User>?> {
        if (it != null) {
            if (it.data != null) {
                isConnection = true
                memberVM.addConnectionsData.value = null
            }
        }
    }

    private val checkIsConnectionDataObserver = Observer<BaseModel<ArrayList<User>>?> {
        if (it != null) {
            it.data?.let {
                // Any returned user means a connection exists. For example, an empty list sets
                // isConnection to false and a list of one sets it to true.
                isConnection = !it.isEmpty()
                memberVM.checkIsConnectionData.value = null
            }
        }
    }
}
