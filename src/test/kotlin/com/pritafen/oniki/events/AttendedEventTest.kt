/*
 * Drives the attended-event path through the app's own screens: from the events list's third tab
 * to one event's details, its connection rows and its survey dialog. All three tests sign in
 * first, then check both what the views show and which backend calls were logged, found through
 * requests by substring. The connection test works on one details activity in a fixed order
 * (profile, note, delete), so the delete step acts on the same first row the note was saved for.
 */
package com.pritafen.oniki.events

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Job 5: an attended event's details (networking, connections with notes and delete, coupons) and its survey. */
@RunWith(RobolectricTestRunner::class)
class AttendedEventTest : EventsScreens() {

    /**
     * Tab index 2 is the attended tab, and its second row is expected to be the Spring Networking
     * Meetup. The started intent must carry other=attendedEventDetails before the activity is
     * built from it. The returned screen is ready only once the title text matches, because
     * details load after the activity is set up.
     */
    private fun openSpringMeetup(): OtherActivity {
        val side = openEventsList()
        selectTab(side, R.id.event_tabs, 2)
        waitFor { rows(side, R.id.rw_events_attended) == 2 }
        row(side, R.id.rw_events_attended, 1).findViewById<View>(R.id.txt_see_more).performClick()
        val details = open<OtherActivity>(nextStarted(side).also { assertEquals("attendedEventDetails", it.getStringExtra("other")) })
        waitFor { details.findViewById<TextView>(R.id.txt_events_details_title).text.toString() == "Spring Networking Meetup" }
        return details
    }

    /**
     * The icon click has to come first: getLatestPopupMenu returns the menu that click just
     * showed, and [item] is then fired on it as if the user had picked it.
     */
    private fun connectionMenu(details: OtherActivity, position: Int, item: Int) {
        row(details, R.id.rw_events_connections, position).findViewById<View>(R.id.menu_icon).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
        waitFor { true }
    }

    @Test
    fun detailsListSpeakersNetworkingConnectionsAndCoupons() {
        signIn()
        val details = openSpringMeetup()
        assertTrue(visibleTexts(row(details, R.id.rw_events_speakers, 0)).contains("Mert Koc"))
        selectTab(details, R.id.event_details_tabs, 2)
        // The networking tab fills from the profile's per-event network call, so both the two rows
        // and that request are checked.
        waitFor { rows(details, R.id.rw_events_networking) == 2 }
        assertTrue(requests("/api/profiles/ADA001/event/9/network").isNotEmpty())
        selectTab(details, R.id.event_details_tabs, 3)
        waitFor { rows(details, R.id.rw_events_connections) == 2 }
        // single() also fails if the connections list was fetched more than once, and the query
        // must scope it to event 9.
        assertTrue(requests("/api/profiles/ADA001/connections?").single().contains("connections_for_event=9"))
        selectTab(details, R.id.event_details_tabs, 4)
        assertTrue(visibleTexts(row(details, R.id.rw_events_coupons, 0)).contains("10% off cloud credits"))
    }

    @Test
    fun connectionGetsANoteAndIsDeletedFromTheList() {
        signIn()
        val details = openSpringMeetup()
        selectTab(details, R.id.event_details_tabs, 3)
        waitFor { rows(details, R.id.rw_events_connections) == 2 }
        // These texts are kept so that after the delete a different first row can be told apart
        // from the removed one.
        val deniz = visibleTexts(row(details, R.id.rw_events_connections, 0))
        row(details, R.id.rw_events_connections, 0).performClick()
        val profile = nextStarted(details)
        assertEquals("connectionProfile", profile.getStringExtra("other"))
        assertEquals("DEN004", profile.getStringExtra("userCode"))
        // The details activity is resumed again through its recorded controller before its row
        // menu is used.
        leaveAndReturn(details)

        connectionMenu(details, 0, R.id.action_add_note)
        val sheet = ShadowDialog.getLatestDialog()
        // An empty note must be refused with a toast while the sheet stays open, which the second
        // save on the same sheet relies on.
        sheet.findViewById<View>(R.id.btn_save).performClick()
        assertEquals(details.getString(R.string.wrong_note_empty), lastToast())
        sheet.findViewById<EditText>(R.id.txt_note).setText("Ask about the stand")
        sheet.findViewById<View>(R.id.btn_save).performClick()
        waitFor { !sheet.isShowing }
        // The log entry has to contain the method and path and end with the response status for
        // this match to pass.
        assertTrue(requests("POST /api/notes").single().endsWith("200"))

        connectionMenu(details, 0, R.id.action_delete)
        (ShadowDialog.getLatestDialog() as CustomAlertDialog).binding.btnRight.performClick()
        // The right button confirms the delete, after which the list drops from two rows to one.
        waitFor { rows(details, R.id.rw_events_connections) == 1 }
        assertTrue(requests("DELETE /api/connections/").single().endsWith("204"))
        assertFalse(visibleTexts(row(details, R.id.rw_events_connections, 0)) == deniz)
    }

    @Test
    fun surveyAfterTheEventNeedsItsRequiredAnswers() {
        signIn()
        val side = openEventsList()
        selectTab(side, R.id.event_tabs, 2)
        waitFor { rows(side, R.id.rw_events_attended) == 2 }
        row(side, R.id.rw_events_attended, 1).findViewById<View>(R.id.btn_survey_form).performClick()
        // The wait looks for the form list rather than for any dialog, so it does not catch a
        // dialog shown earlier.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rcw_form) != null }
        val dialog = ShadowDialog.getLatestDialog()
        val questions = dialog.findViewById<RecyclerView>(R.id.rcw_form)
        // Finishing with nothing answered is refused, and the dialog stays up.
        dialog.findViewById<View>(R.id.btn_finish).performClick()
        assertEquals(side.getString(R.string.wrong_required_question), lastToast())
        assertTrue(dialog.isShowing)

        // Only the questions at positions 0 and 2 get an answer. The later submit going through
        // shows that position 1 is not a required one.
        row(row(questions, 0).findViewById(R.id.rw_answers), 0).performClick()
        row(row(questions, 2).findViewById(R.id.rw_answers), 1).performClick()
        dialog.findViewById<View>(R.id.btn_finish).performClick()
        waitFor { requests("POST /api/events/9/fill-form").isNotEmpty() }
        assertTrue(requests("POST /api/events/9/fill-form").single().endsWith("200"))
        // The attended list reloads and no longer asks for this survey.
        waitFor { requests("page=1&attended=1").size == 2 && rows(side, R.id.rw_events_attended) == 2 }
        // Position 1 is the same event after the reload, now without the survey prompt.
        assertFalse(row(side, R.id.rw_events_attended, 1).findViewById<View>(R.id.txt_survey_form).isShown)
    }
}
