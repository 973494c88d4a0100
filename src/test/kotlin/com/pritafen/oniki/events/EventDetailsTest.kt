/*
 * Checks the event details screen opened from the new-events list, by event id, or from the
 * applications tab. It covers the timeline, speaker and sponsor tabs, applying through the pricing
 * sheet, and cancelling an application. Each test polls the title text before asserting, since
 * details arrive after the activity is built. The cancel test also counts applications requests
 * around two leaveAndReturn calls, to show that the list reloads once after a cancellation and not
 * on every return.
 */
package com.pritafen.oniki.events

import android.view.View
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

/** Job 3: event details (timeline, speakers, sponsors) and applying or cancelling from them. */
@RunWith(RobolectricTestRunner::class)
class EventDetailsTest : EventsScreens() {

    /**
     * Tests poll this text as the sign that details have loaded.
     */
    private fun title(details: OtherActivity) = details.findViewById<TextView>(R.id.txt_events_details_title).text.toString()

    @Test
    fun detailsShowTheEventAndApplyWithTheFreePricing() {
        signIn()
        val side = openEventsList()
        // Row 1 of the new-events list is expected to be the Istanbul Networking Summit.
        row(side, R.id.rw_events_news, 1).findViewById<View>(R.id.txt_see_more).performClick()
        val details = open<OtherActivity>(nextStarted(side).also { assertEquals("eventDetails", it.getStringExtra("other")) })
        waitFor { title(details) == "Istanbul Networking Summit" }
        assertEquals(3, rows(details, R.id.rw_events_timeline))
        selectTab(details, R.id.event_details_tabs, 1)
        assertTrue(visibleTexts(row(details, R.id.rw_events_speakers, 0)).contains("Selin Aydin"))
        selectTab(details, R.id.event_details_tabs, 2)
        // Sponsors are read in adapter order, so Gold before Silver is part of what is checked.
        assertEquals(listOf("Gold", "Silver"), (0..1).map {
            row(details, R.id.rw_sponsors, it).findViewById<TextView>(R.id.txt_sponsor).text.toString()
        })

        val apply = details.findViewById<TextView>(R.id.btn_control)
        assertEquals(details.getString(R.string.btn_apply), apply.text.toString())
        apply.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rc_pricing_list) != null }
        val sheet = ShadowDialog.getLatestDialog()
        // Pressing next before a pricing is picked is refused, with a toast that reuses the
        // pricing list title string.
        sheet.findViewById<View>(R.id.btn_next).performClick()
        assertEquals(details.getString(R.string.pricing_list_title), lastToast())
        val pricings = sheet.findViewById<RecyclerView>(R.id.rc_pricing_list)
        waitFor { pricings.findViewHolderForAdapterPosition(1) != null }
        // The view holder is waited for because pricings arrive after the sheet shows. Picking
        // position 1 leads to selectedPricingId 2 and the FREE-E1 coupon on the next screen.
        pricings.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet.findViewById<View>(R.id.btn_next).performClick()

        val choose = nextStarted(details)
        assertEquals("chooseEventType", choose.getStringExtra("other"))
        assertEquals("FREE-E1", choose.getStringExtra("selectedCoupon"))
        assertEquals(2, choose.getIntExtra("selectedPricingId", 0))
        // Exactly one request to the free-payment coupon path is allowed for the whole apply flow.
        assertEquals(1, requests("/api/pricings/free-payment-coupon/1").size)
    }

    @Test
    fun eventWithoutProgrammeShowsNoDataAndNoApplyOnceApplied() {
        signIn()
        // The screen is opened directly by id, as the app starts it. Event 5 has neither timeline
        // nor speakers, so each tab shows its no-data string.
        val details = openOther("eventDetails") { putExtra("eventId", 5) }
        waitFor { title(details) == "Remote Work Forum" }
        assertTrue(text(details).contains(details.getString(R.string.no_time_line)))
        selectTab(details, R.id.event_details_tabs, 1)
        assertTrue(text(details).contains(details.getString(R.string.no_speakers)))

        val applied = openOther("eventDetails") { putExtra("eventId", 8) }
        waitFor { title(applied) == "Live Networking Night" }
        // Event 8 is one the signed-in user has already applied to, so the apply button is hidden.
        assertFalse(applied.findViewById<View>(R.id.btn_control).isShown)
    }

    @Test
    fun applicationIsCancelledFromItsDetailsUntilTheEventStarts() {
        // openApplications signs in by itself and waits for the five application rows.
        val side = openApplications()

        // Spring Networking Meetup has started: its application can no longer be cancelled.
        row(side, R.id.rw_events_applications, 3).findViewById<View>(R.id.txt_see_more).performClick()
        // Row 3 is an application for an event that has already started, so its details show no
        // control button.
        val started = open<OtherActivity>(nextStarted(side))
        waitFor { title(started) == "Spring Networking Meetup" }
        assertFalse(started.findViewById<View>(R.id.btn_control).isShown)

        row(side, R.id.rw_events_applications, 1).findViewById<View>(R.id.txt_see_more).performClick()
        val details = open<OtherActivity>(nextStarted(side).also { assertEquals("applicationDetails", it.getStringExtra("other")) })
        waitFor { title(details) == "Online Product Talks" }
        val cancel = details.findViewById<TextView>(R.id.btn_control)
        assertEquals(details.getString(R.string.btn_cancel_application), cancel.text.toString())
        // The right button of the confirm dialog sends the cancel. The stored status of
        // application 6 is read from backend rather than from the screen.
        cancel.performClick()
        (ShadowDialog.getLatestDialog() as CustomAlertDialog).binding.btnRight.performClick()
        waitFor { lastToast() == details.getString(R.string.success_cancel_application) }
        assertEquals("canceled", backend.applicationStatus(6))
        waitFor { !cancel.isShown }

        // Back on the list, it reloads once after the cancellation, and not on later returns.
        val loads = requests("/api/applications?").size
        leaveAndReturn(side)
        // The first return after the cancel must make exactly one more applications request.
        waitFor { requests("/api/applications?").size == loads + 1 }
        leaveAndReturn(side)
        // A second return must not fetch again, so whatever marks the list for reload after a
        // cancel has to be used up by that first reload.
        assertEquals(loads + 1, requests("/api/applications?").size)
    }
}
