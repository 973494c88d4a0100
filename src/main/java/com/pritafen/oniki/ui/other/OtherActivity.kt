/*
 * Shows one screen chosen at launch: onCreate reads the string extra "other", copies the extras
 * that screen needs from the launching Intent into a new argument Bundle, puts the matching
 * fragment into R.id.other_frame_layout and sets the toolbar title. After routing, that key is
 * removed from the Intent. Toolbar navigation and system back both go through shouldGoToHome,
 * which looks at the first fragment in the manager. For a FormFragment or a payment
 * WebViewFragment they set shared EventsFragment state, pass SideActivity to the base class's
 * intent helper and call finishAffinity; otherwise they fall back to normal back handling.
 */
package com.pritafen.oniki.ui.other

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.request.ApplyEventRequestEnvelope
import com.pritafen.oniki.databinding.ActivityOtherBinding
import com.pritafen.oniki.ui.faq.view.FaqFragment
import com.pritafen.oniki.ui.settings.view.ChangePassFragment
import com.pritafen.oniki.ui.sidebar.SideActivity
import com.pritafen.oniki.ui.sidebar.account.view.PrivacySettingsFragment
import com.pritafen.oniki.ui.sidebar.company.view.AddCompanyFragment
import com.pritafen.oniki.ui.sidebar.company.view.CompanyMemberFragment
import com.pritafen.oniki.ui.sidebar.company.view.ReportDetailsFragment
import com.pritafen.oniki.ui.sidebar.company.view.ReportsFragment
import com.pritafen.oniki.ui.sidebar.connections.view.ConnectionDetailsFragment
import com.pritafen.oniki.ui.sidebar.event_tickets.view.EventTicketDetailFragment
import com.pritafen.oniki.ui.sidebar.event_tickets.view.TicketsFilterResultsFragment
import com.pritafen.oniki.ui.sidebar.events.view.ChooseEventTypeFragment
import com.pritafen.oniki.ui.sidebar.events.view.EventsDetailsAppliedFragment
import com.pritafen.oniki.ui.sidebar.events.view.EventsDetailsFragment
import com.pritafen.oniki.ui.sidebar.events.view.EventsFiltersFragment
import com.pritafen.oniki.ui.sidebar.events.view.EventsFragment
import com.pritafen.oniki.ui.sidebar.events.view.FilterResultsFragment
import com.pritafen.oniki.ui.sidebar.events.view.FormFragment
import com.pritafen.oniki.ui.sidebar.events.view.InvoiceFragment
import com.pritafen.oniki.ui.sidebar.events.view.PaymentDetailsFragment
import com.pritafen.oniki.ui.sidebar.events.view.StatusHistoryFragment
import com.pritafen.oniki.ui.sidebar.live.view.EvaluationsFragment
import com.pritafen.oniki.ui.sidebar.main.view.GalleryFragment
import com.pritafen.oniki.ui.sidebar.myCoupons.view.MyCouponDetailFragment
import com.pritafen.oniki.ui.sidebar.myCoupons.view.MyCouponFilterFragment
import com.pritafen.oniki.ui.sidebar.profile.view.ProfileFragment
import com.pritafen.oniki.ui.sidebar.support.view.SupportDetailFragment
import com.pritafen.oniki.ui.sidebar.support.view.SupportFilterResultsFragment
import com.pritafen.oniki.utils.enums.SelectedTab
import dagger.hilt.android.AndroidEntryPoint

/**
 * A single activity that reuses one toolbar and one container for many unrelated screens. The
 * string key alone picks the fragment class, the argument keys and the title.
 */
@AndroidEntryPoint
class OtherActivity : Hilt_OtherActivity<ActivityOtherBinding>() {
    /**
     * Inflates the layout whose toolbar is installed below; binding in this class refers to it.
     */
    override fun getViewBinding() = ActivityOtherBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before any supportActionBar?.title assignment. Without it supportActionBar
        // would be null and every title set below would be silently skipped.
        setSupportActionBar(binding.toolbar)

        // An absent extras Bundle or an unknown key matches no branch, so no fragment is placed
        // and the title is left as it is. Int extras default to 0 when missing, except "type" in
        // the "filter" branch, which defaults to -1.
        when (intent.extras?.getString("other")) {
            "eventDetails" -> {
                val bundle = Bundle()
                // Only the event id is forwarded here. "applicationDetails" opens the same
                // fragment with the application object as well.
                bundle.putInt("eventId", intent.getIntExtra("eventId", 0))
                // commit schedules the transaction instead of running it now, so the new fragment
                // is not yet in supportFragmentManager.fragments when the title is set on the next
                // lines.
                supportFragmentManager.commit {
                    replace<EventsDetailsAppliedFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.menu_event_details)
            }

            "faq" -> {
                val bundle = Bundle()
                supportFragmentManager.commit {
                    replace<FaqFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.faq)
            }

            "chooseEventType" -> {
                val bundle = Bundle()

                // getSerializableExtra returns null when the extra is absent, and that null is
                // stored under the same key in the fragment's arguments.
                val eventsItem = intent.getSerializableExtra("event")
                // Without this extra the fragment receives 0 as the pricing id.
                val selectedPricingId = intent.getIntExtra("selectedPricingId",0)
                val selectedCoupon = intent.getStringExtra("selectedCoupon")

                bundle.putSerializable("event", eventsItem)
                bundle.putString("selectedCoupon", selectedCoupon)
                bundle.putInt("selectedPricingId", selectedPricingId)
                supportFragmentManager.commit {
                    replace<ChooseEventTypeFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.choose_event_type_title)
            }

            "paymentDetails" -> {
                val bundle = Bundle()

                val eventsItem = intent.getSerializableExtra("event")
                // The Intent key is "event_type" with an underscore, and the same spelling is used
                // in the fragment's Bundle.
                val eventType = intent.getStringExtra("event_type")
                val selectedPricingId = intent.getIntExtra("selectedPricingId",0)
                val selectedCoupon = intent.getStringExtra("selectedCoupon")

                bundle.putSerializable("event", eventsItem)
                bundle.putString("event_type", eventType)
                bundle.putString("selectedCoupon", selectedCoupon)
                bundle.putInt("selectedPricingId", selectedPricingId)
                supportFragmentManager.commit {
                    replace<PaymentDetailsFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.payment_details_title)
            }
            "applicationDetails" -> {
                val bundle = Bundle()

                val eventId = intent.getIntExtra("eventId",0)
                val applicationResponse = intent.getSerializableExtra("application")
                bundle.putInt("eventId", eventId)
                bundle.putSerializable("application", applicationResponse)
                supportFragmentManager.commit {
                    replace<EventsDetailsAppliedFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.menu_event_details)
            }
            "filterResult" -> {
                val bundle = Bundle()
                val events  = intent.getSerializableExtra("filter_envelope")
                // The result type defaults to 0 here, while the "filter" branch below defaults its
                // type to -1.
                bundle.putInt("type", intent.getIntExtra("type",0))
                bundle.putSerializable("filter_envelope", events)
                supportFragmentManager.commit {
                    replace<FilterResultsFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.filter_result)
            }
            "connectionProfile" -> {
                val bundle = Bundle()
                // Only userCode and userId reach the fragment. userName and isConnection are read
                // here just to choose the title.
                val userCode = intent.getStringExtra("userCode")
                val userName = intent.getStringExtra("userName")
                val userId = intent.getIntExtra("userId", 0)
                val isConnection = intent.getBooleanExtra("isConnection", false)
                bundle.putString("userCode", userCode)
                bundle.putInt("userId", userId)
                supportFragmentManager.commit {
                    replace<ConnectionDetailsFragment>(R.id.other_frame_layout, args = bundle)
                }
                // A connection gets the fixed details title. Anyone else gets their userName,
                // which is null if the extra was not sent.
                if (isConnection) {
                    supportActionBar?.title = getString(R.string.menu_connection_details)
                }else{
                    supportActionBar?.title = userName
                }

            }
            "attendedEventDetails" -> {
                val bundle = Bundle()
                bundle.putInt("id", intent.getIntExtra("id", 0))
                supportFragmentManager.commit {
                    replace<EventsDetailsFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.menu_event_details)
            }
            "filter" -> {
                val bundle = Bundle()
                // The type is forwarded unchanged and also picks the title. The tests run in
                // order: 5, NewEvent, Applications, AttendedEvent, 3. The first match wins, and
                // anything unmatched gets the support-filter title. For example, an Intent with no
                // "type" passes -1 to the fragment and, unless a SelectedTab value equals -1,
                // shows the support-filter title.
                val listener  = intent.getIntExtra("type", -1)
                bundle.putInt("type",listener)
                supportFragmentManager.commit {
                    replace<EventsFiltersFragment>(R.id.other_frame_layout, args = bundle)
                }

                if (listener == 5){
                    supportActionBar?.title = getString(R.string.menu_filter_coupon)
                }
                else if (listener == SelectedTab.NewEvent.value){
                    supportActionBar?.title = getString(R.string.menu_filter_new_events)
                }else if(listener == SelectedTab.Applications.value){
                    supportActionBar?.title = getString(R.string.menu_filter_applications)
                }else if(listener == SelectedTab.AttendedEvent.value){
                    supportActionBar?.title = getString(R.string.menu_filter_attended_events)
                }else if(listener == 3){
                    supportActionBar?.title = getString(R.string.menu_filter_tickets)
                }
                else{
                    supportActionBar?.title = getString(R.string.menu_filter_support)
                }
            }
            "couponFilterResult" -> {
                val bundle = Bundle()
                // The four filter-result branches ("filterResult", "couponFilterResult",
                // "supportFilterResult", "ticketFilterResult") all forward "filter_envelope" under
                // the same key and share the filter_result title. Only "filterResult" also passes
                // a type.
                var events = intent.getSerializableExtra("filter_envelope")
                bundle.putSerializable("filter_envelope",events)
                supportFragmentManager.commit {
                    replace<MyCouponFilterFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.filter_result)
            }
            "supportFilterResult" -> {
                val bundle = Bundle()
                var events = intent.getSerializableExtra("filter_envelope")
                bundle.putSerializable("filter_envelope",events)
                supportFragmentManager.commit {
                    replace<SupportFilterResultsFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.filter_result)
            }
            "couponDetail" -> {
                val bundle = Bundle()
                val couponsItem = intent.getSerializableExtra("couponsItem")
                bundle.putSerializable("couponsItem", couponsItem)
                supportFragmentManager.commit {
                    replace<MyCouponDetailFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.coupon_details)
            }
            "supportDetail" -> {
                val bundle = Bundle()
                val supportsItem = intent.getSerializableExtra("support")
                bundle.putSerializable("support", supportsItem)
                supportFragmentManager.commit {
                    replace<SupportDetailFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.support_details)
            }
            "profile" -> {
                supportFragmentManager.commit {
                    // This branch and "changePassword" pass a fragment instance with no argument
                    // Bundle. All other branches let the fragment manager create the class with
                    // args.
                    replace(R.id.other_frame_layout, ProfileFragment())
                }
                supportActionBar?.title = getString(R.string.menu_profile)
            }
            "gallery" -> {
                val bundle = Bundle()
                supportFragmentManager.commit {
                    replace<GalleryFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.text_photo)
            }
            "privacySetting" -> {
                val bundle = Bundle()
                supportFragmentManager.commit {
                    replace<PrivacySettingsFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.account_privacy)
            }
            "webView" -> {
                val bundle = Bundle()

                // The title comes from the caller rather than a string resource, so a missing
                // "title" extra leaves the toolbar title null. The "video" branch behaves the same
                // way.
                val link = intent.getStringExtra("link")
                val title = intent.getStringExtra("title")

                bundle.putString("link", link)
                supportFragmentManager.commit {
                    replace<WebViewFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = title
            }
            "reports" -> {
                val bundle = Bundle()

                val companyID = intent.getIntExtra("companyID", 0)
                bundle.putInt("companyID", companyID)

                supportFragmentManager.commit {
                    replace<ReportsFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.reports_title)
            }
            "reportDetails" -> {
                val bundle = Bundle()

                val reportDetails = intent.getSerializableExtra("report")

                bundle.putSerializable("report", reportDetails)

                supportFragmentManager.commit {
                    replace<ReportDetailsFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.report_details_title)
            }
            "eventHistory" -> {
                val bundle = Bundle()
                // getParcelableArrayListExtra returns null if "timeLine" is absent, and
                // putParcelableArrayList stores that null as it is.
                val timeLines  = intent.getParcelableArrayListExtra<Parcelable>("timeLine")
                bundle.putParcelableArrayList("timeLine", timeLines)
                supportFragmentManager.commit {
                    replace<StatusHistoryFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.menu_status_history)
            }
            "invoice" -> {
                val bundle = Bundle()
                // The non-null cast requires this extra to be present and of type
                // ApplyEventRequestEnvelope. An absent or differently typed value makes the cast
                // throw, so the invoice screen is never shown in that case.
                bundle.putSerializable("applyEnvelope", intent.getSerializableExtra("applyEnvelope") as ApplyEventRequestEnvelope)
                supportFragmentManager.commit {
                    replace<InvoiceFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.invoice_title)
            }
            "video" -> {
                val bundle = Bundle()

                val videoUrl = intent.getStringExtra("videoUrl")
                val title = intent.getStringExtra("title")
                bundle.putString("videoUrl", videoUrl)
                supportFragmentManager.commit {
                    replace<VideoFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = title
            }
            "otherProfile" -> {
                val bundle = Bundle()

                val items = intent.getSerializableExtra("member")
                // The "userName" extra becomes the title and is not forwarded. The fragment gets
                // only the member object.
                val title = intent.getStringExtra("userName")
                bundle.putSerializable("member", items)
                supportFragmentManager.commit {
                    replace<CompanyMemberFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = title
            }
            "evaluation" -> {
                val bundle = Bundle()

                // This branch uses the key "event_id", while the event-details branches use
                // "eventId". Callers must send the spelling their branch expects.
                val eventId = intent.getIntExtra("event_id", 0)
                bundle.putInt("event_id", eventId)
                supportFragmentManager.commit {
                    replace<EvaluationsFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.awaiting_evaluations)
            }
            "changePassword" -> {
                supportFragmentManager.commit {
                    replace(R.id.other_frame_layout, ChangePassFragment())
                }
                supportActionBar?.title = getString(R.string.change_password)
            }
            "editCompany" -> {
                val bundle = Bundle()

                val myCompany = intent.getSerializableExtra("myCompany")
                // "editCompany" and "addCompany" open the same fragment. They differ only in this
                // actionType string and in whether the myCompany object is forwarded.
                bundle.putString("actionType", "Edit")
                bundle.putSerializable("myCompany", myCompany)
                supportFragmentManager.commit {
                    replace<AddCompanyFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.action_edit_company)
            }
            "addCompany" -> {
                val bundle = Bundle()

                bundle.putString("actionType", "Add")
                supportFragmentManager.commit {
                    replace<AddCompanyFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.action_add_company)
            }
            "eventTicketDetail" -> {
                val bundle = Bundle()
                val eventTicket = intent.getSerializableExtra("eventTicket")
                bundle.putSerializable("eventTicket", eventTicket)
                supportFragmentManager.commit {
                    replace<EventTicketDetailFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.ticket_details)
            }
            "form" -> {
                val bundle = Bundle()
                // isFreeApplication defaults to false when the caller omits it.
                bundle.putInt("applicationId", intent.getIntExtra("applicationId", 0))
                bundle.putBoolean("isFreeApplication", intent.getBooleanExtra("isFreeApplication", false))
                supportFragmentManager.commit {
                    replace<FormFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.application_form)
            }
            "ticketFilterResult" -> {
                val bundle = Bundle()
                var events = intent.getSerializableExtra("filter_envelope")
                bundle.putSerializable("filter_envelope",events)
                supportFragmentManager.commit {
                    replace<TicketsFilterResultsFragment>(R.id.other_frame_layout, args = bundle)
                }
                supportActionBar?.title = getString(R.string.filter_result)
            }
        }
        // Clears the routing key after the fragment has been chosen. If onCreate runs again with
        // this same Intent object, the when then matches nothing, and the fragment the manager
        // restores is not replaced by a fresh one.
        intent.removeExtra("other")

        // The toolbar's navigation icon mirrors system back. It may leave to SideActivity
        // directly, and otherwise defers to onBackPressed below, which runs the same
        // shouldGoToHome check again.
        binding.toolbar.setNavigationOnClickListener {

            // first() throws on an empty list, so this guard is needed. If no fragment is present,
            // the click goes straight to onBackPressed.
            if (supportFragmentManager.fragments.isNotEmpty()) {
                val fragment = supportFragmentManager.fragments.first()
                if (shouldGoToHome(fragment)) {
                    // These fields live on EventsFragment itself rather than on one instance.
                    // Setting them here before leaving is how the next EventsFragment learns to
                    // refresh and to open the Applications tab.
                    EventsFragment.refreshFlag = true
                    EventsFragment.selectedTab = SelectedTab.Applications
                    intent(SideActivity::class.java)
                    // finishAffinity closes this activity and the activities beneath it in the
                    // task that share its affinity, so back cannot return to the form or payment
                    // flow.
                    finishAffinity()
                    // Returns early so onBackPressed is not called after the activities have
                    // already been closed.
                    return@setNavigationOnClickListener
                }
            }
            // No transaction in this file adds to the back stack, so unless a fragment pushed
            // entries itself, the default back handling that this reaches finishes the activity.
            onBackPressed()
        }
    }

    /**
     * Handles both the system back action and the toolbar fallback above. Leaving to SideActivity
     * therefore happens the same way whichever control the user pressed.
     */
    override fun onBackPressed() {
        // This takes the shown fragment with the same first-entry rule as the toolbar handler, and
        // the same emptiness check.
        val fragment = supportFragmentManager.fragments.firstOrNull()
        // firstOrNull yields null when no fragment is attached, and then default back handling
        // runs.
        if (fragment != null && shouldGoToHome(fragment)) {
            EventsFragment.refreshFlag = true
            EventsFragment.selectedTab = SelectedTab.Applications
            intent(SideActivity::class.java)
            finishAffinity()
        }
        else {
            // Reached for every fragment that shouldGoToHome rejects, including any screen opened
            // by a key that is neither "form" nor a payment web view.
            super.onBackPressed()
        }
    }

    /**
     * Decides whether backing out should abandon this screen's flow and return home instead of
     * going back one step. A FormFragment always qualifies; a WebViewFragment qualifies only in
     * payment mode.
     */
    private fun shouldGoToHome(fragment: Fragment): Boolean {
        if (fragment is FormFragment) {
            return true
        }
        // The mode is read from WebViewFragment's own type-level webViewType, not from the
        // instance passed in. The result depends on the value most recently stored there.
        if (fragment is WebViewFragment && WebViewType.Payment == WebViewFragment.webViewType) {
            return true
        }
        return false
    }
}
