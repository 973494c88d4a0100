/*
 * Covers the events list inside SideActivity: paging and pull-to-refresh of new events, and
 * application rows whose action follows their status. It also checks the survey marker on attended
 * rows, empty-state texts, the banner link, and connecting a LinkedIn account from a row. Tests
 * reach the list through openEventsList or openApplications and check both views and logged
 * requests. The LinkedIn tests hand the web view's client a redirect address directly instead of
 * loading pages, and the second one prepares the account with api calls before signing in again.
 */
package com.pritafen.oniki.events

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.TimeLine
import com.pritafen.oniki.ui.other.WebViewFragment
import com.pritafen.oniki.ui.other.WebViewType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 1: the events list in SideActivity's drawer, its three tabs, paging, refresh and banner. */
@RunWith(RobolectricTestRunner::class)
class EventsListTest : EventsScreens() {

    @Test
    fun newEventsPageOnDragAndRefreshFromPageOne() {
        signIn()
        val side = openEventsList()
        val first = visibleTexts(row(side, R.id.rw_events_news, 0))
        // The texts are the failure message, so a mismatch prints what the row showed.
        assertTrue(first.toString(), first.containsAll(listOf("Live Networking Night", "Kadikoy Event Loft", "Istanbul")))
        assertTrue(side.findViewById<android.view.View>(R.id.ad_banner).isShown)
        // The first page holds five rows, and one drag to the end brings the list to eight.
        assertEquals(5, rows(side, R.id.rw_events_news))

        val list = side.findViewById<RecyclerView>(R.id.rw_events_news)
        dragUp(list)
        waitFor { rows(side, R.id.rw_events_news) == 8 }
        dragUp(list)
        // The second drag reaches the end again but must not request page 2 a second time.
        assertEquals(1, requests("page=2&new_event").size)

        val refresh = side.findViewById<SwipeRefreshLayout>(R.id.sr_new_events_refresh)
        // pullDown calls the refresh listener directly. Counting the first load, the refresh makes
        // two page-1 requests, and the wait also needs the spinner to have stopped.
        pullDown(refresh)
        waitFor { requests("Participant,sort=start_at&page=1&new_event").size == 2 && !refresh.isRefreshing }
        // The refresh puts the list back to page 1's five rows.
        assertEquals(5, rows(side, R.id.rw_events_news))
        dragUp(side.findViewById(R.id.rw_events_news))
        // Dragging must grow the list back to eight, so paging restarts after a refresh.
        waitFor { rows(side, R.id.rw_events_news) == 8 }
    }

    @Test
    fun applicationsTabActionsFollowTheStatus() {
        val side = openApplications()

        // Row 0 is waiting for its application form, and its action opens the form screen for
        // application 7.
        val form = row(side, R.id.rw_events_applications, 0).findViewById<TextView>(R.id.btn_action)
        assertEquals(side.getString(R.string.status_waiting_application_form), form.text.toString())
        form.performClick()
        nextStarted(side).let {
            assertEquals("form", it.getStringExtra("other"))
            assertEquals(7, it.getIntExtra("applicationId", 0))
        }

        // Row 1 is waiting for payment. Its action opens the web view on the pay link for
        // application 6 and sets the static WebViewFragment.webViewType to Payment.
        val pay = row(side, R.id.rw_events_applications, 1).findViewById<TextView>(R.id.btn_action)
        assertEquals(side.getString(R.string.status_waiting_ticket_action), pay.text.toString())
        pay.performClick()
        nextStarted(side).let {
            assertEquals("webView", it.getStringExtra("other"))
            assertTrue(it.getStringExtra("link")!!.contains("/api/pay?application_id=6&"))
            assertEquals(WebViewType.Payment, WebViewFragment.webViewType)
        }

        // Row 2 is paid, and tapping its status opens the history, which gets the timeline as
        // parcelables whose last action is paid.
        val paid = row(side, R.id.rw_events_applications, 2).findViewById<TextView>(R.id.txt_user_status)
        assertEquals(side.getString(R.string.status_paid), paid.text.toString())
        paid.performClick()
        val history = nextStarted(side)
        assertEquals("eventHistory", history.getStringExtra("other"))
        val actions = history.getParcelableArrayListExtra<TimeLine>("timeLine")!!.map { it.action }
        assertEquals("paid", actions.last())
    }

    @Test
    fun attendedTabAsksForTheSurveyOnlyWhereNotFilled() {
        signIn()
        val side = openEventsList()
        selectTab(side, R.id.event_tabs, 2)
        waitFor { rows(side, R.id.rw_events_attended) == 2 }
        val winter = row(side, R.id.rw_events_attended, 0)
        assertTrue(visibleTexts(winter).contains("Winter Online Forum"))
        // The winter row's survey is already filled, so it shows no prompt; the spring row still
        // shows one.
        assertTrue(!winter.findViewById<TextView>(R.id.txt_survey_form).isShown)
        val spring = row(side, R.id.rw_events_attended, 1)
        assertTrue(visibleTexts(spring).contains("Spring Networking Meetup"))
        assertTrue(spring.findViewById<TextView>(R.id.txt_survey_form).isShown)
    }

    @Test
    fun emptyListsShowTheirNoDataText() {
        // This account has no applications and no attended events, so both tabs show their empty
        // texts.
        signIn("filiz@example.com")
        val side = openEventsList()
        selectTab(side, R.id.event_tabs, 1)
        waitFor { text(side).contains(side.getString(R.string.no_applications_added)) }
        selectTab(side, R.id.event_tabs, 2)
        waitFor { text(side).contains(side.getString(R.string.no_attended_added)) }
    }

    @Test
    fun bannerOpensItsPage() {
        signIn()
        val side = openEventsList()
        waitFor { side.findViewById<android.view.View>(R.id.ad_banner).isShown }
        side.findViewById<android.view.View>(R.id.ad_banner).performClick()
        val page = nextStarted(side)
        assertEquals("webView", page.getStringExtra("other"))
        // The expected link is built from the backend's base URL plus the banner page path.
        assertEquals(backend.url() + "/pages/banner-events", page.getStringExtra("link"))
    }

    @Test
    fun connectingLinkedinFromARowMarksTheRowsConnected() {
        signIn("filiz@example.com")
        val side = openEventsList()
        // The connect button opens a dialog whose web view starts at the authorization path on the
        // backend.
        row(side, R.id.rw_events_news, 0).findViewById<View>(R.id.btn_connect_linkedin).performClick()
        val web = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.wv_content)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(backend.url() + "/oauth/v2/authorization?"))
        // LinkedIn sends the page on to the app's redirect address with its code.
        val code = backend.linkedinToken("filiz@example.com")
        // Calling the client's shouldOverrideUrlLoading by hand plays the redirect. The app has to
        // recognise the REDIRECT_URI resource as the prefix and take the code from the query.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, side.getString(R.string.REDIRECT_URI) + "?code=$code&state=s")
        // Row 0 must switch to connected and hide its connect button, after exactly one callback
        // request.
        waitFor { row(side, R.id.rw_events_news, 0).findViewById<View>(R.id.txt_connected_linkedin).isShown }
        assertTrue(!row(side, R.id.rw_events_news, 0).findViewById<View>(R.id.btn_connect_linkedin).isShown)
        assertEquals(1, requests("/api/login/linkedin/callback").size)
    }

    @Test
    fun linkedinAccountWithoutLinkSendsToTheProfile() {
        // filiz connected LinkedIn once, then removed the link from her profile.
        val token = signIn("filiz@example.com").token.access_token
        // The account is linked through the callback endpoint and its linkedin field is then
        // cleared. After that the user signs in again before opening the list.
        api("GET", "/api/login/linkedin/callback?token=" + backend.linkedinToken("filiz@example.com"), token = token)
        api("PUT", "/api/profiles", """{"linkedin":""}""", token)
        signIn("filiz@example.com")
        val side = openEventsList()
        row(side, R.id.rw_events_news, 0).findViewById<View>(R.id.btn_connect_linkedin).performClick()
        // With the account known but no profile link, the dialog's profile button must move the
        // drawer's nav host to profileFragment.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_go_profile).performClick()
        waitFor { side.findNavController(R.id.nav_host_fragment_content_side).currentDestination?.id == R.id.profileFragment }
    }
}
