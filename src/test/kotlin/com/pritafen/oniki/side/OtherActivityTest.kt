/*
 * Checks that OtherActivity, given an "other" key and a bundle of extras, puts the expected
 * fragment into its frame and sets the expected toolbar title, and that its back handling differs
 * by screen. Test data is fetched from the test backend with the signed-in access token and turned
 * into the app's model classes before any activity is built. open() builds and resumes a fresh
 * activity for each case, extras() turns Kotlin pairs into a Bundle, and shown() reads the
 * fragment back out of the frame. Some assertions also depend on static state in EventsFragment
 * and WebViewFragment, which the tests set before opening the screens.
 */
package com.pritafen.oniki.side

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Application
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.CouponsFilter
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.data.model.MyCouponsItem
import com.pritafen.oniki.data.model.NewEventsFilter
import com.pritafen.oniki.data.model.Report
import com.pritafen.oniki.data.model.Support
import com.pritafen.oniki.data.model.SupportsFilter
import com.pritafen.oniki.data.model.TicketsFilter
import com.pritafen.oniki.data.model.request.ApplyEventRequestEnvelope
import com.pritafen.oniki.ui.faq.view.FaqFragment
import com.pritafen.oniki.ui.setCurrentContext
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.other.VideoFragment
import com.pritafen.oniki.ui.other.WebViewFragment
import com.pritafen.oniki.ui.other.WebViewType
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
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.utils.enums.SelectedTab
import java.io.Serializable
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs under Robolectric, so every activity is built and driven on the JVM. signIn, backend,
 * waitFor and nextStarted come from AppTestSupport.
 */
@RunWith(RobolectricTestRunner::class)
class OtherActivityTest : AppTestSupport() {

    /**
     * Access token used by fetch(). The first test sets it before any fetch call. The second test
     * never calls fetch and leaves it unset. Reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var token: String

    /** One object of the backend's answer at [path] (the first of a list), as the app's model reads it. */
    private fun <T> fetch(path: String, type: Class<T>): T {
        // The call runs synchronously on the test thread. use() closes the response once the body
        // has been read, and a null body fails the !! with a NullPointerException.
        val answer = OkHttpClient().newCall(Request.Builder().url(backend.url() + "/api/" + path)
            .header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }
        // Only the "data" member of the JSON envelope is kept. If that member is missing, this
        // gives null and the next line fails.
        var data = JsonParser.parseString(answer).asJsonObject["data"]
        // For a list answer the first element is taken, so tickets?page=1 yields its first support
        // item. An empty list throws IndexOutOfBoundsException.
        if (data.isJsonArray) data = data.asJsonArray[0]
        return Gson().fromJson(data, type)
    }

    /**
     * Builds an OtherActivity for the screen key in "other", with the given extras merged into the
     * same intent.
     */
    private fun open(other: String, extras: Bundle = Bundle()): OtherActivity {
        // The app's start (SplashScreenActivity) has set the data layer's context before any OtherActivity.
        setCurrentContext(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), OtherActivity::class.java)
            .putExtra("other", other).putExtras(extras)
        // setup() runs create, start, post-create, resume and visible in order, so the returned
        // activity is already resumed. Callers still wait for shown() before they assert anything.
        return Robolectric.buildActivity(OtherActivity::class.java, intent).setup().get()
    }

    /**
     * Returns whatever fragment sits in other_frame_layout, or null while none has been attached.
     */
    private fun OtherActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.other_frame_layout)

    /**
     * Copies each pair into a Bundle with a typed put. Int, Boolean and String get their own puts,
     * so fragments can read them with getInt, getBoolean or getString; for example, "eventId" to 1
     * becomes putInt("eventId", 1). Lists and all other values are stored as Serializable. A null
     * value falls to the last branch and is stored as null. A value that is not Serializable fails
     * the cast with ClassCastException.
     */
    private fun extras(vararg pairs: Pair<String, Any?>) = Bundle().apply {
        for ((k, v) in pairs) when (v) {
            is Int -> putInt(k, v)
            is Boolean -> putBoolean(k, v)
            is String -> putString(k, v)
            is ArrayList<*> -> putSerializable(k, v)
            else -> putSerializable(k, v as Serializable?)
        }
    }

    @Test
    fun everyBranchCallersSendOpensItsFragmentWithItsTitle() {
        // Stores the token for fetch(), which every backend read below needs.
        token = signIn().token.access_token!!
        val app = RuntimeEnvironment.getApplication()
        // These objects are fetched first because listOf builds all cases eagerly and in order,
        // including the further fetch calls inside the list.
        val event = fetch("events/1", Event::class.java)
        val application = fetch("applications/4?includes=event,event.city,timelines", Application::class.java)
        val company = fetch("companies/1", Company::class.java)
        // Any member of company 1 whose id is not 1. This throws NoSuchElementException if the
        // company has no such user.
        val member = company.users!!.first { it.id != 1 }
        // Each entry pairs (key, extras, expected fragment class) with the expected toolbar title.
        // Some keys repeat to cover several branches. "filter" picks its title from "type": 3
        // expects menu_filter_tickets and 5 expects menu_filter_coupon. "connectionProfile" shows
        // a passed "userName" as the title, and menu_connection_details otherwise. "addCompany"
        // and "editCompany" both expect AddCompanyFragment and differ only in title.
        val cases = listOf(
            Triple("eventDetails", extras("eventId" to 1), EventsDetailsAppliedFragment::class.java) to app.getString(R.string.menu_event_details),
            Triple("faq", extras(), FaqFragment::class.java) to app.getString(R.string.faq),
            Triple("chooseEventType", extras("event" to event, "selectedPricingId" to 0), ChooseEventTypeFragment::class.java) to app.getString(R.string.choose_event_type_title),
            Triple("paymentDetails", extras("event" to event, "event_type" to "online"), PaymentDetailsFragment::class.java) to app.getString(R.string.payment_details_title),
            Triple("applicationDetails", extras("eventId" to 9, "application" to application), EventsDetailsAppliedFragment::class.java) to app.getString(R.string.menu_event_details),
            Triple("filterResult", extras("type" to SelectedTab.NewEvent.value, "filter_envelope" to NewEventsFilter(search = "Summit")), FilterResultsFragment::class.java) to app.getString(R.string.filter_result),
            Triple("connectionProfile", extras("userCode" to member.code, "userId" to member.id, "isConnection" to true), ConnectionDetailsFragment::class.java) to app.getString(R.string.menu_connection_details),
            Triple("connectionProfile", extras("userCode" to member.code, "userId" to member.id, "userName" to "Deniz Arslan"), ConnectionDetailsFragment::class.java) to "Deniz Arslan",
            Triple("attendedEventDetails", extras("id" to 9), EventsDetailsFragment::class.java) to app.getString(R.string.menu_event_details),
            Triple("filter", extras("type" to 5), EventsFiltersFragment::class.java) to app.getString(R.string.menu_filter_coupon),
            Triple("filter", extras("type" to SelectedTab.NewEvent.value), EventsFiltersFragment::class.java) to app.getString(R.string.menu_filter_new_events),
            Triple("filter", extras("type" to SelectedTab.Applications.value), EventsFiltersFragment::class.java) to app.getString(R.string.menu_filter_applications),
            Triple("filter", extras("type" to SelectedTab.AttendedEvent.value), EventsFiltersFragment::class.java) to app.getString(R.string.menu_filter_attended_events),
            Triple("filter", extras("type" to 3), EventsFiltersFragment::class.java) to app.getString(R.string.menu_filter_tickets),
            Triple("filter", extras("type" to 4), EventsFiltersFragment::class.java) to app.getString(R.string.menu_filter_support),
            Triple("couponFilterResult", extras("filter_envelope" to CouponsFilter()), MyCouponFilterFragment::class.java) to app.getString(R.string.filter_result),
            Triple("supportFilterResult", extras("filter_envelope" to SupportsFilter()), SupportFilterResultsFragment::class.java) to app.getString(R.string.filter_result),
            Triple("couponDetail", extras("couponsItem" to fetch("sponsor-coupons?includes=couponsGroup.event&page=1", MyCouponsItem::class.java)), MyCouponDetailFragment::class.java) to app.getString(R.string.coupon_details),
            Triple("supportDetail", extras("support" to fetch("tickets?page=1", Support::class.java)), SupportDetailFragment::class.java) to app.getString(R.string.support_details),
            Triple("profile", extras(), ProfileFragment::class.java) to app.getString(R.string.menu_profile),
            Triple("gallery", extras(), GalleryFragment::class.java) to app.getString(R.string.text_photo),
            Triple("privacySetting", extras(), PrivacySettingsFragment::class.java) to app.getString(R.string.account_privacy),
            Triple("webView", extras("link" to backend.url() + "/pages/terms", "title" to "Terms"), WebViewFragment::class.java) to "Terms",
            Triple("reports", extras("companyID" to 1), ReportsFragment::class.java) to app.getString(R.string.reports_title),
            Triple("reportDetails", extras("report" to fetch("companies/1/reports?page=1", Report::class.java)), ReportDetailsFragment::class.java) to app.getString(R.string.report_details_title),
            Triple("eventHistory", extras("timeLine" to application.timelines), StatusHistoryFragment::class.java) to app.getString(R.string.menu_status_history),
            Triple("invoice", extras("applyEnvelope" to ApplyEventRequestEnvelope(3, 1, "online", null, null)), InvoiceFragment::class.java) to app.getString(R.string.invoice_title),
            Triple("video", extras("videoUrl" to backend.url() + "/files/video/how-to-use.mp4", "title" to "How to use"), VideoFragment::class.java) to "How to use",
            Triple("otherProfile", extras("member" to member, "userName" to "Deniz Arslan"), CompanyMemberFragment::class.java) to "Deniz Arslan",
            Triple("evaluation", extras("event_id" to 9), EvaluationsFragment::class.java) to app.getString(R.string.awaiting_evaluations),
            Triple("changePassword", extras(), ChangePassFragment::class.java) to app.getString(R.string.change_password),
            Triple("editCompany", extras("myCompany" to company), AddCompanyFragment::class.java) to app.getString(R.string.action_edit_company),
            Triple("addCompany", extras(), AddCompanyFragment::class.java) to app.getString(R.string.action_add_company),
            Triple("eventTicketDetail", extras("eventTicket" to fetch("events/8?includes=hasApplicationParticipant", Event::class.java)), EventTicketDetailFragment::class.java) to app.getString(R.string.ticket_details),
            Triple("ticketFilterResult", extras("filter_envelope" to TicketsFilter()), TicketsFilterResultsFragment::class.java) to app.getString(R.string.filter_result),
            Triple("form", extras("applicationId" to 7, "isFreeApplication" to true), FormFragment::class.java) to app.getString(R.string.application_form),
        )
        // Every case gets its own activity. The key is the assertion message, so a failure names
        // the case.
        for ((case, title) in cases) {
            val (other, extras, fragment) = case
            val screen = open(other, extras)
            // Waits for the fragment to be attached, since the transaction can land after setup()
            // returns.
            waitFor { screen.shown() != null }
            assertEquals(other, fragment, screen.shown()!!.javaClass)
            assertEquals(other, title, screen.supportActionBar!!.title)
            // The fragment must have reached the resumed state along with its activity.
            assertTrue(other, screen.shown()!!.isResumed)
            // Each screen is finished after its checks, before the next case builds another one.
            screen.finish()
        }
        // The extras reach the fragment under the same keys.
        val form = open("form", extras("applicationId" to 7, "isFreeApplication" to true))
        waitFor { form.shown() != null }
        // getInt reads 7 back only because extras() stored it with putInt under the same key.
        assertEquals(7, form.shown()!!.requireArguments().getInt("applicationId"))
    }

    @Test
    fun backFromTheFormOrAPaymentPageGoesHomeToApplicationsAndOtherwiseJustCloses() {
        // Signs in without keeping the token, since this test reads nothing through fetch().
        signIn()
        // Both statics are set to known values first, so the later asserts show that the back
        // action changed them: refreshFlag from false to true, and selectedTab from NewEvent to
        // Applications.
        EventsFragment.refreshFlag = false
        EventsFragment.selectedTab = SelectedTab.NewEvent
        val form = open("form", extras("applicationId" to 7, "isFreeApplication" to true))
        waitFor { form.shown() is FormFragment }
        val toolbar = form.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertEquals(SideActivity::class.java.name, nextStarted(form).component!!.className)
        // Besides starting SideActivity, the form screen finishes itself.
        assertTrue(form.isFinishing)
        assertTrue(EventsFragment.refreshFlag)
        assertEquals(SelectedTab.Applications, EventsFragment.selectedTab)

        // webViewType is static and outlives any one screen, so it is set before each webView
        // screen opens. With Payment, back leads to SideActivity.
        WebViewFragment.webViewType = WebViewType.Payment
        val pay = open("webView", extras("link" to backend.url() + "/api/pay?application_id=6", "title" to ""))
        waitFor { pay.shown() is WebViewFragment }
        pay.onBackPressed()
        assertEquals(SideActivity::class.java.name, nextStarted(pay).component!!.className)

        // With type Other, the same back press only finishes the screen and starts nothing, so
        // peekNextStartedActivity returns null.
        WebViewFragment.webViewType = WebViewType.Other
        val page = open("webView", extras("link" to backend.url() + "/pages/terms", "title" to "Terms"))
        waitFor { page.shown() is WebViewFragment }
        page.onBackPressed()
        assertTrue(page.isFinishing)
        assertEquals(null, shadowOf(page).peekNextStartedActivity())
    }
}
