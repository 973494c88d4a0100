/*
 * Hosts the app's main screen: a navigation drawer, a toolbar whose action items change per
 * screen, and a navigation host that swaps destination fragments. Fragments and other screens talk
 * to it through EventBus: ToolbarEvent rebuilds the toolbar actions, UpdateNavigationView recolors
 * the drawer, and OpenProfilePageEvent and ConnectToLinkedInEvent trigger navigation or network
 * work. Most toolbar taps are not handled here; they post events back onto the bus for whichever
 * subscriber is active. A social login runs through SideVM in two steps: the login LiveData
 * triggers a profile fetch, and the profile LiveData stores the user in cache and posts a refresh
 * event. The shared companion value active records which drawer entry is current and drives
 * back-button behaviour. Lifecycle hooks add and remove EventBus registration and LiveData
 * observers in pairs and check Play for in-app updates.
 */
package com.pritafen.oniki.ui.sidebar

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.makeramen.roundedimageview.RoundedImageView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Language
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.response.LoginEnvelope
import com.pritafen.oniki.databinding.ActivitySideBinding
import com.pritafen.oniki.ui.SideVM
import com.pritafen.oniki.ui.SplashScreenActivity
import com.pritafen.oniki.ui.login.view.LoginActivity
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.register.adapter.LanguageSelectionAdapter
import com.pritafen.oniki.ui.sidebar.events.view.EventsFragment
import com.pritafen.oniki.utils.AddCompanyConnectionEvent
import com.pritafen.oniki.utils.AddConnectionEvent
import com.pritafen.oniki.utils.AddMemberEvent
import com.pritafen.oniki.utils.AddSupport
import com.pritafen.oniki.utils.ConnectToLinkedInEvent
import com.pritafen.oniki.utils.MyQrCodeEvent
import com.pritafen.oniki.utils.Notification
import com.pritafen.oniki.utils.OpenProfilePageEvent
import com.pritafen.oniki.utils.RateEvent
import com.pritafen.oniki.utils.RefreshAfterSocialConnectedEvent
import com.pritafen.oniki.utils.RemoveCompanyEvent
import com.pritafen.oniki.utils.ToolbarEvent
import com.pritafen.oniki.utils.UpdateNavigationView
import com.pritafen.oniki.utils.Utils
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import com.pritafen.oniki.utils.enums.ToolbarActionType
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class SideActivity : Hilt_SideActivity<ActivitySideBinding>() {

    /**
     * Marks the top-level destinations that show the drawer toggle rather than an up arrow;
     * onSupportNavigateUp depends on it, so it must be built in setUpNavView before any up
     * navigation.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navController: NavController
    private lateinit var navView: NavigationView
    /**
     * Nullable because it is only created in init; every use goes through ?. so calls made before
     * init are silently skipped.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Obtained in init; the observer setup in onStart and all network calls depend on it, so init
     * must run in onCreate before onStart.
     */
    private lateinit var sideVM: SideVM

    companion object {
        /**
         * Shared across instances as a companion value: drawer selections set 1 to 12 for their
         * entries (1 events, 2 main, 3 connections, and so on), and the profile screen also sets
         * 3. onBackPressed treats 1 as home and otherwise returns there, so a new destination
         * needs its own value set here to keep back behaviour consistent.
         */
        var active: Int = 2
    }

    override fun getViewBinding(): ActivitySideBinding = ActivitySideBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // EventBus is registered first so that events posted by fragments during the setup calls
        // below are already delivered.
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Order matters: setUpNavView fills the lateinit drawerLayout, navController and navView
        // fields that addListeners uses, and init must create appUpdateManager before
        // checkForUpdate queries it.
        setUpNavView()
        init()
        addListeners()
        checkForUpdate()
        checkForNotificationPermission()
    }

    override fun onStart() {
        super.onStart()
        // Observers are attached here and removed in onStop so each start/stop cycle leaves
        // exactly one attachment of each observer.
        setObservers()
        // onStop unregisters, so after the activity returns from the background it has to register
        // again; the check avoids registering twice on the first start, when onCreate has already
        // done it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        checkForResumeUpdate()
        // Redirect is checked on every resume so an intent carrying the redirect extra jumps to
        // the events screen even when the activity is already running.
        checkForRedirect()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
        // Unregistering while stopped means events posted while the screen is hidden never reach
        // this activity's subscribers.
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results can arrive while the activity is still unregistered after onStop; registering
        // here lets the ToolbarEvent posted below reach this activity's own toolbarEvent
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // Returning from the filter screens restores the filter action in the toolbar
        if (requestCode == 111 || requestCode == 222)
            EventBus.getDefault().post(ToolbarEvent(ToolbarActionType.Filter))

        // The update flow was not accepted, so ask again
        if (requestCode == 333 && resultCode != RESULT_OK)
            // An immediate update declined or cancelled returns a non-OK result, so the check runs
            // again and offers the update once more, for as long as Play still reports it
            // available.
            checkForUpdate()
    }

    private fun init() {
        // Applies the stored locale before any strings for the drawer or dialogs are read through
        // this activity.
        cache.setLocaleLanguage(this)
        sideVM = ViewModelProvider(this)[SideVM::class.java]
        appUpdateManager = AppUpdateManagerFactory.create(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The inflated menu is stripped at once by the Default toolbar state; individual screens
        // then add their own items through ToolbarEvent.
        menuInflater.inflate(R.menu.side, menu)
        setUpToolbar(ToolbarActionType.Default)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_filter -> {
                val intent = Intent(this, OtherActivity::class.java)
                intent.putExtra("other", "filter")
                // Passes the events screen's currently selected tab as "type" so the filter screen
                // opens for that tab; request code 111 makes onActivityResult restore the filter
                // action afterwards.
                intent.putExtra("type", EventsFragment.selectedTab.value)
                startActivityForResult(intent, 111)
            }
            // Most toolbar actions are not handled here but posted onto the bus, so whichever
            // subscriber is registered at the time performs them.
            R.id.action_notification -> EventBus.getDefault().post(Notification())

            R.id.action_add_company_connection -> EventBus.getDefault().post(
                AddCompanyConnectionEvent()
            )
            R.id.action_add_connection -> EventBus.getDefault().post(AddConnectionEvent())

            R.id.action_live_qr -> EventBus.getDefault().post(MyQrCodeEvent())
            R.id.action_rate -> EventBus.getDefault().post(RateEvent())
            R.id.action_support -> EventBus.getDefault().post(AddSupport())
            R.id.action_qr -> {
                navController.navigate(R.id.nav_qr_code)
                // Navigating outside the drawer listener still needs the custom menu indicator
                // re-applied for the new destination.
                setDrawerIndicator()
            }
            R.id.action_add_member -> EventBus.getDefault().post(AddMemberEvent())
            R.id.action_add_company -> {
                val bundle = Bundle()
                bundle.putString("other", "addCompany")
                // Uses the base class intent helper with a bundle whose "other" key selects what
                // OtherActivity shows.
                intent(OtherActivity::class.java, bundle)
            }
            R.id.action_leave_company -> EventBus.getDefault().post(RemoveCompanyEvent())
        }

        // Every branch falls through to the superclass so items not handled above, such as the
        // home button, keep their default handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back press works in three steps: an open drawer is closed first; on any screen other than
     * events (active not 1) back navigates to events; only from the events screen does back reach
     * the system and leave the activity.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        else
            if (active != 1) {
                active = 1
                navController.navigate(R.id.nav_events)
                // Highlights the menu item at index 1 together with the events navigation, the
                // same pairing used in checkForRedirect.
                navView.menu.getItem(1).also { setDrawerItemsColor(it) }
                setDrawerIndicator()
            } else {
                super.onBackPressed()
            }
    }

    private fun addListeners() {

        // Header view 0 is the drawer header layout; the avatar there doubles as the entry to the
        // profile screen.
        val userIcon: RoundedImageView =
            binding.navView.getHeaderView(0).findViewById(R.id.user_icon)

        // Each drawer entry records its number in active before navigating, so onBackPressed knows
        // whether the user is already on events; for example choosing settings sets 7, and a later
        // back press navigates to events.
        navView.setNavigationItemSelectedListener {

            when (it.itemId) {
                R.id.nav_events -> {
                    active = 1
                    navController.navigate(R.id.nav_events)
                }
                R.id.nav_main -> {
                    active = 2
                    navController.navigate(R.id.nav_main)
                }
                R.id.nav_connections -> {
                    active = 3
                    navController.navigate(R.id.nav_connections)
                }
                R.id.nav_qr_code -> {
                    active = 4
                    navController.navigate(R.id.nav_qr_code)
                }
                R.id.nav_coupon -> {
                    active = 5
                    navController.navigate(R.id.nav_coupon)
                }
                R.id.nav_company -> {
                    active = 6
                    navController.navigate(R.id.nav_company)
                }
                R.id.nav_settings -> {
                    active = 7
                    navController.navigate(R.id.nav_settings)
                }
                R.id.nav_live -> {
                    active = 8
                    navController.navigate(R.id.nav_live)
                }
                R.id.nav_notifications -> {
                    active = 9
                    navController.navigate(R.id.nav_notifications)
                }
                R.id.nav_ticket -> {
                    active = 10
                    navController.navigate(R.id.nav_ticket)
                }
                R.id.nav_event_ticket -> {
                    active = 11
                    navController.navigate(R.id.nav_event_ticket)
                }
                R.id.nav_faq -> {
                    active = 12
                    navController.navigate(R.id.nav_faq)
                }
                R.id.nav_contact_us -> {
                    // Contact us opens a bottom sheet instead of navigating, so active and the
                    // current destination stay unchanged, though the item is still colored as
                    // selected below.
                    showContactUsSheet()
                }
            }

            // Runs for every entry: recolors icons, re-applies the custom indicator after
            // navigation, then closes the drawer with animation.
            setDrawerItemsColor(it)
            setDrawerIndicator()
            drawerLayout.closeDrawer(GravityCompat.START, true)

            // Returning true marks the tapped item as selected in the NavigationView.
            return@setNavigationItemSelectedListener true
        }

        binding.edtLogout.apply {
            setOnClickListener {
                // The logout confirmation uses the right button to confirm and the left to cancel.
                val dialog = CustomAlertDialog(
                    this@SideActivity,
                    getString(R.string.dialog_alert_title),
                    getString(R.string.dialog_logout),
                    getString(R.string.dialog_cancel),
                    getString(R.string.dialog_ok)
                )
                dialog.show()
                dialog.binding.btnRight.setOnClickListener {
                    // Clearing the stored token before starting LoginActivity and finishing this
                    // one leaves no session for the next screen to find.
                    cache.setUserToken(null)
                    intent(LoginActivity::class.java)
                    dialog.dismiss()
                    finish()
                }
                dialog.binding.btnLeft.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }

        userIcon.apply {
            setOnClickListener {
                active = 3
                // The profile destination shares number 3 with connections in active, so a back
                // press from profile navigates to events.
                navController.navigate(R.id.profileFragment)
                drawerLayout.closeDrawer(GravityCompat.START, true)
                setDrawerIndicator()
            }
        }

        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            // The header is refreshed each time the drawer opens so changes to the cached user,
            // such as a profile reloaded after a social connection, show without recreating the
            // activity.
            override fun onDrawerOpened(drawerView: View) {
                setDrawerHeaderData()
            }

            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_side)
        // On a top-level destination navigateUp opens the drawer; elsewhere it pops the back
        // stack, with the superclass as fallback when neither applies.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toolbarEvent(event: ToolbarEvent) {
        setUpToolbar(event.actionType, event.title)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateNavigationView(event: UpdateNavigationView) {
        // event.active is used as a menu position, not as a value of the companion active field,
        // so it must be a valid index into the drawer menu.
        val item = navView.menu.getItem(event.active)
        setDrawerItemsColor(item)
        setDrawerIndicator()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openProfilePageEvent(event: OpenProfilePageEvent) {
        active = 3
        val bundle = Bundle()
        // The connect_social flag tells the profile destination it was opened for connecting a
        // social account.
        bundle.putBoolean("connect_social", true)
        navController.navigate(R.id.profileFragment, bundle)
        drawerLayout.closeDrawer(GravityCompat.START, true)
        setDrawerIndicator()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun connectToLinkedIn(event: ConnectToLinkedInEvent) {
        // Starts the two-step LinkedIn flow: login through SideVM, then, once
        // linkedinLoginDataObserver sees data, a profile fetch.
        var token: String = event.accessToken
        linkedinLogin(token)
    }

    /**
     * Runs only when the response carries data; it then fetches the profile and resets the
     * LiveData to null. The reset matters because LiveData replays its last value to a newly
     * attached observer, and without it every onStart would fetch again. The null it sets is
     * delivered too, but the let skips it.
     */
    private val linkedinLoginDataObserver = Observer<BaseModel<LoginEnvelope>> {
        it?.let {
            it.data?.let {
                getMyProfile()
                sideVM.linkedinLoginData.value = null
            }
        }
    }

    /**
     * Stores the fetched user in cache, notifies other subscribers with
     * RefreshAfterSocialConnectedEvent, and clears the value for the same replay reason as the
     * login observer.
     */
    private val profileDataObserver = Observer<BaseModel<User>> {
        it?.let {
            it.data?.let {
                cache.user = it
                EventBus.getDefault().post(RefreshAfterSocialConnectedEvent())
                sideVM.profileData.value = null
            }
        }
    }

    private fun setObservers() {
        sideVM.apply {
            // Observing with this activity as owner also ties delivery to its lifecycle, so values
            // only arrive while it is at least started.
            profileData.observe(this@SideActivity, profileDataObserver)
            linkedinLoginData.observe(this@SideActivity, linkedinLoginDataObserver)
        }
    }

    private fun removeObservers() {
        sideVM.apply {
            // Mirrors setObservers; removing in onStop and re-adding in onStart keeps exactly one
            // attachment per observer.
            profileData.removeObserver(profileDataObserver)
            linkedinLoginData.removeObserver(linkedinLoginDataObserver)
        }
    }

    private fun checkForNotificationPermission() {
        // The permission is requested only when the check reports it missing, so granted users see
        // no prompt.
        if (!Utils.checkNotificationPermission(this))
            Utils.getNotificationPermission(this, this)
    }

    private fun checkForUpdate() {
        // Runs asynchronously; an immediate update starts only when one is available and Play
        // allows the immediate type. Its result arrives in onActivityResult under request code
        // 333.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    333
                )
            }

        }
    }

    private fun checkForResumeUpdate() {
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    333
                )
            }

            // A downloaded but uninstalled update is offered through an indefinite snackbar so the
            // user can restart to install it.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED)
                popupSnackbarForCompleteUpdate()

        }
    }

    private fun popupSnackbarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the snackbar until the action is tapped or it is replaced,
        // because installing needs an explicit restart.
        val snackbar = Snackbar.make(
            binding.root,
            getString(R.string.update_downloaded),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(getString(R.string.restart)) {
            // completeUpdate installs the downloaded update and restarts the app.
            appUpdateManager?.completeUpdate()
        }
        snackbar.setActionTextColor(resources.getColor(R.color.white))
        snackbar.show()
    }

    private fun checkForRedirect() {
        if (intent.hasExtra("redirect")) {
            // The extra is removed before acting so a later onResume with the same intent does not
            // redirect again.
            intent.removeExtra("redirect")
            active = 1
            navController.navigate(R.id.nav_events)
            navView.menu.getItem(1).also { setDrawerItemsColor(it) }
            setDrawerIndicator()
        }
    }

    private fun showContactUsSheet() {
        val dialogView = layoutInflater.inflate(R.layout.contact_us_bottom_sheet, null)
        val dialog = BottomSheetDialog(this)

        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val email: TextView = dialogView.findViewById(R.id.advisor_email)
        val emailLabel: TextView = dialogView.findViewById(R.id.email_label)
        val phoneLabel: TextView = dialogView.findViewById(R.id.phone_label)
        val phone: TextView = dialogView.findViewById(R.id.advisor_phone)
        // Both the value and its label open the same confirmation, and both read the value text at
        // tap time, so the label acts as a larger tap target.
        email.setOnClickListener {
            emailUserDialog(email.text.toString())
        }
        emailLabel.setOnClickListener {
            emailUserDialog(email.text.toString())
        }
        phoneLabel.setOnClickListener {
            callNumberDialog(phone.text.toString())
        }
        phone.setOnClickListener {
            callNumberDialog(phone.text.toString())
        }
        dialog.setCancelable(true)
        dialog.setContentView(dialogView)
        dialog.show()
    }

    private fun linkedinLogin(accessToken: String) {
        sideVM.linkedinLogin(accessToken)
    }

    private fun getMyProfile() {
        sideVM.getMyProfile()
    }

    private fun setUpNavView() {
        // The toolbar must be the support action bar before the drawer toggle and navigation
        // setup, which drive its home indicator.
        setSupportActionBar(binding.appBarSide.toolbar)
        drawerLayout = binding.drawerLayout
        navController = findNavController(R.id.nav_host_fragment_content_side)
        navView = binding.navView
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_main, R.id.nav_events, R.id.nav_connections, R.id.nav_qr_code,
                R.id.nav_company, R.id.nav_settings, R.id.nav_contact_us, R.id.nav_live,
                R.id.nav_ticket, R.id.nav_faq
            ), drawerLayout
        )
        // The toggle syncs the hamburger icon with the drawer state; syncState applies the current
        // state immediately rather than waiting for the first drawer movement.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, binding.appBarSide.toolbar, R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // Clearing the default tint lets the per-icon color filters set in setDrawerItemsColor
        // show; with a tint list in place those filters would not be visible.
        navView.itemIconTintList = null
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        // Replaces the indicator applied by the navigation setup with the custom side menu icon;
        // the same call follows every navigate in this class for that reason.
        setDrawerIndicator()
        // Reads cache.user with !!, so a signed-in user must be cached before this activity is
        // created or it throws.
        setDrawerHeaderData()
        setUpLanguageList()
    }

    /**
     * Tints the icon of the given item red and every other item the button text color, skipping
     * nav_live in both cases and leaving its icon untouched. The loop stops two short of the menu
     * size, so the last two entries are never recolored; for a 14-item menu indexes 0 to 11 are
     * tinted. Items without an icon are skipped by the safe call.
     */
    private fun setDrawerItemsColor(it: MenuItem) {

        for (i in 0 until navView.menu.size() - 2) {
            val item = navView.menu.getItem(i)
            if (item.itemId != it.itemId && item.itemId != R.id.nav_live)
                item.icon?.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(this, R.color.btn_text),
                    PorterDuff.Mode.SRC_IN
                )
            else if (item.itemId == it.itemId && item.itemId != R.id.nav_live)
                item.icon?.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(this, R.color.red),
                    PorterDuff.Mode.SRC_IN
                )
        }
    }

    private fun setUpLanguageList() {
        binding.layoutLanguage.setOnClickListener {
            // Toggles only between INVISIBLE and VISIBLE; any other state, such as GONE, becomes
            // INVISIBLE on the first tap.
            if (binding.cdLanguageList.visibility == View.INVISIBLE)
                binding.cdLanguageList.visibility = View.VISIBLE
            else
                binding.cdLanguageList.visibility = View.INVISIBLE
        }

        // The list order is tied to the click handler below: position 0 must be Turkish and
        // position 1 English.
        val list = mutableListOf<Language>()
        list.add(0, Language("TR", R.drawable.ic_turkey))
        list.add(1, Language("EN", R.drawable.ic_united_kingdom))

        binding.listLanguage.adapter =
            LanguageSelectionAdapter(this, R.layout.item_language_list, list)

        // Only the exact code "tr" shows the Turkish flag; any other stored value, including null,
        // shows English.
        if (cache.currentLanguage == "tr") {
            Glide.with(this).load(R.drawable.ic_turkey).into(binding.flag)
            binding.languageName.text = getString(R.string.tr_code)
        } else {
            Glide.with(this).load(R.drawable.ic_united_kingdom).into(binding.flag)
            binding.languageName.text = getString(R.string.en_code)
        }

        binding.listLanguage.setOnItemClickListener { parent, view, position, id ->
            binding.cdLanguageList.visibility = View.INVISIBLE
            when (position) {
                0 -> {
                    Glide.with(this).load(R.drawable.ic_turkey).into(binding.flag)
                    binding.languageName.text = getString(R.string.tr_code)
                    setLanguage("tr")
                }
                1 -> {
                    Glide.with(this).load(R.drawable.ic_united_kingdom).into(binding.flag)
                    binding.languageName.text = getString(R.string.en_code)
                    setLanguage("en")
                }
            }
        }

        // Opens the about page through ACTION_VIEW, leaving the choice of app to the system.
        binding.txtAbout.setOnClickListener {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example"))
                .also { startActivity(it) }
        }
    }

    /**
     * Adds the items the requested state needs, only when absent so repeated events do not
     * duplicate them, and removes the others. A null type or one not listed falls into the empty
     * else branch and leaves the menu as it is. The title changes only when one is passed, so a
     * null title keeps the current text.
     */
    private fun setUpToolbar(actionType: ToolbarActionType?, title: String? = null) {
        val toolbarMenu = binding.appBarSide.toolbar.menu

        when (actionType) {
            // Default removes every action item managed by this method, which leaves only what the
            // inflated menu holds under other ids.
            ToolbarActionType.Default -> {


                if (toolbarMenu.findItem(R.id.action_add_member) != null)
                    toolbarMenu.removeItem(R.id.action_add_member)

                if (toolbarMenu.findItem(R.id.action_add_company) != null)
                    toolbarMenu.removeItem(R.id.action_add_company)

                if (toolbarMenu.findItem(R.id.action_qr) != null)
                    toolbarMenu.removeItem(R.id.action_qr)

                if (toolbarMenu.findItem(R.id.action_add_connection) != null)
                    toolbarMenu.removeItem(R.id.action_add_connection)

                if (toolbarMenu.findItem(R.id.action_filter) != null)
                    toolbarMenu.removeItem(R.id.action_filter)

                if (toolbarMenu.findItem(R.id.action_leave_company) != null)
                    toolbarMenu.removeItem(R.id.action_leave_company)

                if (toolbarMenu.findItem(R.id.action_add_company_connection) != null)
                    toolbarMenu.removeItem(R.id.action_add_company_connection)

                if (toolbarMenu.findItem(R.id.action_rate) != null)
                    toolbarMenu.removeItem(R.id.action_rate)

                if (toolbarMenu.findItem(R.id.action_live_qr) != null)
                    toolbarMenu.removeItem(R.id.action_live_qr)

                if (toolbarMenu.findItem(R.id.action_support) != null)
                    toolbarMenu.removeItem(R.id.action_support)

                if (toolbarMenu.findItem(R.id.action_notification) != null)
                    toolbarMenu.removeItem(R.id.action_notification)

            }
            ToolbarActionType.AddCompany -> {

                // The inflated menu is not reused; each item is built in code with order 0 and its
                // own icon and title.
                if (toolbarMenu.findItem(R.id.action_add_company) == null) {
                    val menuItem =
                        toolbarMenu.add(0, R.id.action_add_company, 0, R.string.action_add_company)
                    menuItem.setIcon(R.drawable.ic_add_company)
                    menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }

                if (toolbarMenu.findItem(R.id.action_add_member) != null)
                    toolbarMenu.removeItem(R.id.action_add_member)

                if (toolbarMenu.findItem(R.id.action_qr) != null)
                    toolbarMenu.removeItem(R.id.action_qr)

                if (toolbarMenu.findItem(R.id.action_add_connection) != null)
                    toolbarMenu.removeItem(R.id.action_add_connection)

                if (toolbarMenu.findItem(R.id.action_filter) != null)
                    toolbarMenu.removeItem(R.id.action_filter)

                if (toolbarMenu.findItem(R.id.action_leave_company) != null)
                    toolbarMenu.removeItem(R.id.action_leave_company)

                if (toolbarMenu.findItem(R.id.action_add_company_connection) != null)
                    toolbarMenu.removeItem(R.id.action_add_company_connection)

                if (toolbarMenu.findItem(R.id.action_rate) != null)
                    toolbarMenu.removeItem(R.id.action_rate)

                if (toolbarMenu.findItem(R.id.action_live_qr) != null)
                    toolbarMenu.removeItem(R.id.action_live_qr)

                if (toolbarMenu.findItem(R.id.action_support) != null)
                    toolbarMenu.removeItem(R.id.action_support)

                if (toolbarMenu.findItem(R.id.action_notification) != null)
                    toolbarMenu.removeItem(R.id.action_notification)

            }
            ToolbarActionType.AddConnection -> {

                // Connections shows both an add action and a QR scan action, whose tap is handled
                // in onOptionsItemSelected by navigating to the QR screen.
                if (toolbarMenu.findItem(R.id.action_add_connection) == null) {
                    val menuItem =
                        toolbarMenu.add(0, R.id.action_add_connection, 0, R.string.menu_connections)
                    menuItem.setIcon(R.drawable.ic_add_member_icon)
                    menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }

                if (toolbarMenu.findItem(R.id.action_qr) == null) {
                    val menuItem = toolbarMenu.add(0, R.id.action_qr, 0, R.string.scan_qr_code)
                    menuItem.setIcon(R.drawable.ic_qr_code)
                    menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }

                if (toolbarMenu.findItem(R.id.action_add_company) != null)
                    toolbarMenu.removeItem(R.id.action_add_company)

                if (toolbarMenu.findItem(R.id.action_add_member) != null)
                    toolbarMenu.removeItem(R.id.action_add_member)

                if (toolbarMenu.findItem(R.id.action_filter) != null)
                    toolbarMenu.removeItem(R.id.action_filter)

                if (toolbarMenu.findItem(R.id.action_leave_company) != null)
                    toolbarMenu.removeItem(R.id.action_leave_company)

                if (toolbarMenu.findItem(R.id.action_add_company_connection) != null)
                    toolbarMenu.removeItem(R.id.action_add_company_connection)

                if (toolbarMenu.findItem(R.id.action_rate) != null)
                    toolbarMenu.removeItem(R.id.action_rate)

                if (toolbarMenu.findItem(R.id.action_live_qr) != null)
                    toolbarMenu.removeItem(R.id.action_live_qr)

                if (toolbarMenu.findItem(R.id.action_support) != null)
                    toolbarMenu.removeItem(R.id.action_support)

                if (toolbarMenu.findItem(R.id.action_notification) != null)
                    toolbarMenu.removeItem(R.id.action_notification)

            }
            ToolbarActionType.AddMember -> {

                if (toolbarMenu.findItem(R.id.action_add_member) == null) {
                    val menuItem =
                        toolbarMenu.add(0, R.id.action_add_member, 0, R.string.action_add_member)
                    menuItem.setIcon(R.drawable.ic_add_member_icon)
                    menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }

                if (toolbarMenu.findItem(R.id.action_add_company) != null)
                    toolbarMenu.removeItem(R.id.action_add_company)

                if (toolbarMenu.findItem(R.id.action_qr) != null)
                    toolbarMenu.removeItem(R.id.action_qr)

                if (toolbarMenu.findItem(R.id.action_add_connection) != null)
                    toolbarMenu.removeItem(R.id.action_add_connection)

                if (toolbarMenu.findItem(R.id.action_filter) != null)
                    toolbarMenu.removeItem(R.id.action_filter)

                if (toolbarMenu.findItem(R.id.action_leave_company) != null)
                    toolbarMenu.removeItem(R.id.action_leave_company)

                if (toolbarMenu.findItem(R.id.action_add_company_connection) != null)
                    toolbarMenu.removeItem(R.id.action_add_company_connection)

                if (toolbarMenu.findItem(R.id.action_rate) != null)
                    toolbarMenu.removeItem(R.id.action_rate)

                if (toolbarMenu.findItem(R.id.action_live_qr) != null)
                    toolbarMenu.removeItem(R.id.action_live_qr)

                if (toolbarMenu.findItem(R.id.action_support) != null)
                    toolbarMenu.removeItem(R.id.action_support)

                if (toolbarMenu.findItem(R.id.action_notification) != null)
                    toolbarMenu.removeItem(R.id.action_notification)

            }
            ToolbarActionType.LeaveCompany -> {

                if (toolbarMenu.findItem(R.id.action_leave_company) == null) {
                    val menuItem =
                        toolbarMenu.add(0, R.id.action_leave_company, 0, R.string.action_add_member)
                    menuItem.title = getString(R.string.btn_leave)
                    menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }

                if (toolbarMenu.findItem(R.id.action_add_company) != null)
                    toolbarMenu.removeItem(R.id.action_add_company)

                if (toolbarMenu.findItem(R.id.action_qr) != null)
                    toolbarMenu.removeItem(R.id.action_qr)

                if (toolbarMenu.findItem(R.id.action_add_connection) != null)
                    toolbarMenu.removeItem(R.id.action_add_connection)

                if (toolbarMenu.findItem(R.id.action_filter) != null)
                    toolbarMenu.removeItem(R.id.action_filter)

                if (toolbarMenu.findItem(R.id.action_add_member) != null)
                    toolbarMenu.removeItem(R.id.action_add_member)

                if (toolbarMenu.findItem(R.id.action_add_company_connection) != null)
                    toolbarMenu.removeItem(R.id.action_add_company_connection)

                if (toolbarMenu.findItem(R.id.action_rate) != null)
                    toolbarMenu.removeItem(R.id.action_rate)

                if (toolbarMenu.findItem(R.id.action_live_qr) != null)
                    toolbarMenu.removeItem(R.id.action_live_qr)

                if (toolbarMenu.findItem(R.id.action_support) != null)
                    toolbarMenu.removeItem(R.id.action_support)

                if (toolbarMenu.findItem(R.id.action_notification) != null)
                    toolbarMenu.removeItem(R.id.action_notification)

            }
            ToolbarActionType.Filter -> {

                if (toolbarMenu.findItem(R.id.action_filter) == null) {
                    val menuItem =
                        toolbarMenu.add(0, R.id.action_filter, 0, R.string.menu_filter)
                    menuItem.setIcon(R.drawable.ic_filter)
                    menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }

                if (toolbarMenu.findItem(R.id.action_add_company) != null)
                    toolbarMenu.removeItem(R.id.action_add_company)

                if (toolbarMenu.findItem(R.id.action_add_member) != null)
                    toolbarMenu.removeItem(R.id.action_add_member)

                if (toolbarMenu.findItem(R.id.action_qr) != null)
                    toolbarMenu.removeItem(R.id.action_qr)

                if (toolbarMenu.findItem(R.id.action_add_connection) != null)
                    toolbarMenu.removeItem(R.id.action_add_connection)

                if (toolbarMenu.findItem(R.id.action_leave_company) != null)
                    toolbarMenu.removeItem(R.id.action_leave_company)

                if (toolbarMenu.findItem(R.id.action_add_company_connection) != null)
                    toolbarMenu.removeItem(R.id.action_add_company_connection)

                if (toolbarMenu.findItem(R.id.action_rate) != null)
                    toolbarMenu.removeItem(R.id.action_rate)

                if (toolbarMenu.findItem(R.id.action_live_qr) != null)
                    toolbarMenu.removeItem(R.id.action_live_qr)

                if (toolbarMenu.findItem(R.id.action_support) != null)
                    toolbarMenu.removeItem(R.id.action_support)

                if (toolbarMenu.findItem(R.id.action_notification) != null)
                    toolbarMenu.removeItem(R.id.action_notification)

            }
            ToolbarActionType.Support -> {

                // Unlike most states, this one leaves action_add_connection, action_rate and
                // action_live_qr in place when they are already present.
                if (toolbarMenu.findItem(R.id.action_support) == null) {
                    val menuItem =
                        toolbarMenu.add(0, R.id.action_support, 0, R.string.create_support)
                    menuItem.setIcon(R.drawable.add_support)
                    menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }

                if (toolbarMenu.findItem(R.id.action_add_company_connection) != null)
                    toolbarMenu.removeItem(R.id.action_add_company_connection)

                if (toolbarMenu.findItem(R.id.action_add_company) != null)
                    toolbarMenu.removeItem(R.id.action_add_company)

                if (toolbarMenu.findItem(R.id.action_add_member) != null)
                    toolbarMenu.removeItem(R.id.action_add_member)

                if (toolbarMenu.findItem(R.id.action_qr) != null)
                    toolbarMenu.removeItem(R.id.action_qr)

                if (toolbarMenu.findItem(R.id.action_leave_company) != null)
                    toolbarMenu.removeItem(R.id.action_leave_company)

                if (toolbarMenu.findItem(R.id.action_filter) != null)
                    toolbarMenu.removeItem(R.id.action_filter)

                if (toolbarMenu.findItem(R.id.action_notification) != null)
                    toolbarMenu.removeItem(R.id.action_notification)

            }
            // These two types change no items; only the title below can still change.
            ToolbarActionType.Rate, ToolbarActionType.AddCompanyConnection -> {

            }
            ToolbarActionType.Notification -> {

                // This state leaves action_support in place when it is present.
                if (toolbarMenu.findItem(R.id.action_notification) == null) {
                    val menuItem =
                        toolbarMenu.add(0, R.id.action_notification, 0, R.string.menu_notification)
                    menuItem.setIcon(R.drawable.ic_black_notifications)
                    menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }

                if (toolbarMenu.findItem(R.id.action_filter) != null)
                    toolbarMenu.removeItem(R.id.action_filter)

                if (toolbarMenu.findItem(R.id.action_add_company) != null)
                    toolbarMenu.removeItem(R.id.action_add_company)

                if (toolbarMenu.findItem(R.id.action_add_member) != null)
                    toolbarMenu.removeItem(R.id.action_add_member)

                if (toolbarMenu.findItem(R.id.action_qr) != null)
                    toolbarMenu.removeItem(R.id.action_qr)

                if (toolbarMenu.findItem(R.id.action_add_connection) != null)
                    toolbarMenu.removeItem(R.id.action_add_connection)

                if (toolbarMenu.findItem(R.id.action_leave_company) != null)
                    toolbarMenu.removeItem(R.id.action_leave_company)

                if (toolbarMenu.findItem(R.id.action_add_company_connection) != null)
                    toolbarMenu.removeItem(R.id.action_add_company_connection)

                if (toolbarMenu.findItem(R.id.action_rate) != null)
                    toolbarMenu.removeItem(R.id.action_rate)

                if (toolbarMenu.findItem(R.id.action_live_qr) != null)
                    toolbarMenu.removeItem(R.id.action_live_qr)

            }

            // Live shows rate when there is room, keeps the company connection and connection
            // actions in the overflow, and always shows the live QR action.
            ToolbarActionType.Live -> {

                if (toolbarMenu.findItem(R.id.action_rate) == null) {
                    val menuItem = toolbarMenu.add(0, R.id.action_rate, 0, R.string.menu_rate)
                    menuItem.setIcon(R.drawable.ic_rate)
                    menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }

                if (toolbarMenu.findItem(R.id.action_add_company_connection) == null) {
                    val menuItem = toolbarMenu.add(
                        0,
                        R.id.action_add_company_connection,
                        0,
                        R.string.toolbar_menu_company_connections
                    )
                    menuItem.setIcon(R.drawable.ic_add_connections)
                    menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER)
                }

                if (toolbarMenu.findItem(R.id.action_add_connection) == null) {
                    val menuItem =
                        toolbarMenu.add(0, R.id.action_add_connection, 0, R.string.toolbar_menu_connections)
                    menuItem.setIcon(R.drawable.ic_add_member_icon)
                    menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER)
                }

                if (toolbarMenu.findItem(R.id.action_live_qr) == null) {
                    val menuItem = toolbarMenu.add(0, R.id.action_live_qr, 0, R.string.menu_qr_code)
                    menuItem.setIcon(R.drawable.ic_qr_code)
                    menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }

                if (toolbarMenu.findItem(R.id.action_support) != null)
                    toolbarMenu.removeItem(R.id.action_support)

                if (toolbarMenu.findItem(R.id.action_add_company) != null)
                    toolbarMenu.removeItem(R.id.action_add_company)

                if (toolbarMenu.findItem(R.id.action_add_member) != null)
                    toolbarMenu.removeItem(R.id.action_add_member)

                if (toolbarMenu.findItem(R.id.action_qr) != null)
                    toolbarMenu.removeItem(R.id.action_qr)

                if (toolbarMenu.findItem(R.id.action_leave_company) != null)
                    toolbarMenu.removeItem(R.id.action_leave_company)

                if (toolbarMenu.findItem(R.id.action_filter) != null)
                    toolbarMenu.removeItem(R.id.action_filter)

                if (toolbarMenu.findItem(R.id.action_notification) != null)
                    toolbarMenu.removeItem(R.id.action_notification)

            }
            // OnlineLive differs from Live by dropping the company connection action and moving
            // live QR into the overflow.
            ToolbarActionType.OnlineLive -> {

                if (toolbarMenu.findItem(R.id.action_rate) == null) {
                    val menuItem = toolbarMenu.add(0, R.id.action_rate, 0, R.string.menu_rate)
                    menuItem.setIcon(R.drawable.ic_rate)
                    menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }

                if (toolbarMenu.findItem(R.id.action_add_connection) == null) {
                    val menuItem =
                        toolbarMenu.add(0, R.id.action_add_connection, 0, R.string.toolbar_menu_connections)
                    menuItem.setIcon(R.drawable.ic_add_member_icon)
                    menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER)
                }

                if (toolbarMenu.findItem(R.id.action_live_qr) == null) {
                    val menuItem = toolbarMenu.add(0, R.id.action_live_qr, 0, R.string.menu_qr_code)
                    menuItem.setIcon(R.drawable.ic_qr_code)
                    menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER)
                }

                if (toolbarMenu.findItem(R.id.action_add_company_connection) != null)
                    toolbarMenu.removeItem(R.id.action_add_company_connection)

                if (toolbarMenu.findItem(R.id.action_add_company) != null)
                    toolbarMenu.removeItem(R.id.action_add_company)

                if (toolbarMenu.findItem(R.id.action_add_member) != null)
                    toolbarMenu.removeItem(R.id.action_add_member)

                if (toolbarMenu.findItem(R.id.action_qr) != null)
                    toolbarMenu.removeItem(R.id.action_qr)

                if (toolbarMenu.findItem(R.id.action_leave_company) != null)
                    toolbarMenu.removeItem(R.id.action_leave_company)

                if (toolbarMenu.findItem(R.id.action_filter) != null)
                    toolbarMenu.removeItem(R.id.action_filter)

                if (toolbarMenu.findItem(R.id.action_support) != null)
                    toolbarMenu.removeItem(R.id.action_support)

                if (toolbarMenu.findItem(R.id.action_notification) != null)
                    toolbarMenu.removeItem(R.id.action_notification)
            }
            else -> {}
        }

        if (title != null)
            binding.appBarSide.toolbar.title = title
    }

    private fun setDrawerIndicator() {
        // Home-as-up must be enabled for the indicator icon to appear; the !! means the action bar
        // set in setUpNavView has to exist first.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_side_menu)
    }

    private fun setLanguage(lang: String) {
        // A changed language finishes this activity and restarts from SplashScreenActivity so the
        // new locale applies to every screen from the start; choosing the current language does
        // nothing visible.
        if (lang != cache.currentLanguage) {
            cache.currentLanguage = lang
            finish()
            intent(SplashScreenActivity::class.java)
        }
        cache.currentLanguage = lang
        intent
    }

    private fun setDrawerHeaderData() {
        // The header needs a cached user; !! throws if none is stored.
        val user = cache.user!!
        val userIcon: RoundedImageView =
            binding.navView.getHeaderView(0).findViewById(R.id.user_icon)
        val userName: TextView = binding.navView.getHeaderView(0).findViewById(R.id.user_name)
        val userPosition: TextView =
            binding.navView.getHeaderView(0).findViewById(R.id.user_position)

        // A null photo leaves the view's previous image, and the placeholder shows while a photo
        // loads.
        user.profile_photo?.also {
            Glide.with(this)
                .load(it)
                .placeholder(R.drawable.ic_default_user_icon)
                .into(userIcon)
        }

        // Only the first character of the whole string is uppercased: first "ab" and last "cd"
        // give "Ab cd". With no last name "ab" gives "Ab"; with no first name the text is left as
        // it was.
        user.first_name?.also { _name ->
            user.last_name?.also { _last_name ->
                var name = "$_name $_last_name"
                name = name.replaceFirstChar { it.uppercaseChar() }
                userName.text = name
            }
            if (user.last_name == null) {
                val name = _name.replaceFirstChar { it.uppercaseChar() }
                userName.text = name
            }
        }


        // The position line combines title and company: "manager" at "x" gives "Manager / X", a
        // title without a company name gives "Manager / - ", a company without a title gives " - /
        // X", and neither gives hint_no_job_title.
        var position = ""
        user.title_at_company?.also {
            var _title_at_company = it
            _title_at_company = _title_at_company.replaceFirstChar { it.uppercaseChar() }
            position = _title_at_company
        }
        user.company?.also {
            it.name?.also { name ->
                position = if (position.isNotEmpty()) {
                    "$position / ${name.replaceFirstChar { it.uppercaseChar() }}"
                } else {
                    " - / ${name.replaceFirstChar { it.uppercaseChar() }}"
                }
            }
        }

        // An empty or missing company name appends the dash placeholder for the company part, or
        // falls back to the no-job-title hint when no title was found either.
        if (user.company?.name.isNullOrEmpty()) {
            position = if (position.isNotEmpty()) {
                "$position / - "
            } else {
                getString(R.string.hint_no_job_title)
            }
        }

        userPosition.text = position

    }

    private fun callNumberDialog(phone: String) {
        // hint_empty is the placeholder the sheet shows when no number is set, so tapping it does
        // nothing.
        if (phone != getString(R.string.hint_empty)) {
            val dialog = CustomAlertDialog(
                this,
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
                // The number loses surrounding whitespace and all parentheses before dialing, so
                // "(12) 34" becomes "12 34".
                callNumber(phone.trim().replace("(", "").replace(")", ""))
            }
        }
    }

    private fun emailUserDialog(email: String) {
        // Same placeholder check as for phone numbers; a value equal to hint_empty opens no
        // dialog.
        if (email != getString(R.string.hint_empty)) {
            val dialog = CustomAlertDialog(
                this,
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
        // ACTION_CALL needs the CALL_PHONE runtime permission; when it is missing the permission
        // is requested with code 123 and no call is placed, so a later tap after granting takes
        // the dialing branch.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                123
            )
        } else {
            Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
                .also { startActivity(it) }
        }
    }

    /**
     * The check repeats the one in emailUserDialog, so direct calls also skip the placeholder
     * text.
     */
    private fun emailUser(email: String) {
        if (email != getString(R.string.hint_empty)) {
            val intent = Intent(Intent.ACTION_VIEW)
            val data =
                Uri.parse("mailto:" + email + "?subject=" + Uri.encode("subject") + "&body=" + Uri.encode("body"))
            intent.data = data
            startActivity(intent)
        }
    }

    private fun updateProfile(notifyMe: Boolean) {
        // The boolean is sent as 1 or 0, wrapped by Utils.transformRequestBody for the profile
        // update request.
        sideVM.updateProfile(updateNotifyMe = Utils.transformRequestBody(if (notifyMe) 1 else 0))
    }
}
