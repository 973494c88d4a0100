/*
 * Exercises the filter screen, an OtherActivity opened with other=filter and an int type extra.
 * The type decides which fields show and which result screen apply starts. Each test sets fields,
 * presses apply, and checks the started intent's other value and, in most cases, its serialized
 * filter_envelope. It then builds that result screen and checks the query the backend logged.
 * openFilter waits until the city spinner holds more than one entry, so the cities have loaded
 * before any field is set.
 */
package com.pritafen.oniki.events

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.RangeSlider
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.ApplicationsFilter
import com.pritafen.oniki.data.model.CouponsFilter
import com.pritafen.oniki.data.model.SupportsFilter
import com.pritafen.oniki.data.model.TicketsFilter
import com.pritafen.oniki.ui.other.OtherActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 2: the filter screen and its results, for the events tabs and the other lists that open it. */
@RunWith(RobolectricTestRunner::class)
class EventsFilterTest : EventsScreens() {

    /**
     * Waiting for more than one entry means the location list has been filled beyond its first
     * item.
     */
    private fun openFilter(type: Int): OtherActivity {
        val filter = openOther("filter") { putExtra("type", type) }
        waitFor { (filter.findViewById<Spinner>(R.id.sp_location).adapter?.count ?: 0) > 1 }
        return filter
    }

    /**
     * Member apply: calls passing an OtherActivity reach this, while the lambda form at the date
     * picker still resolves to the standard scope function.
     */
    private fun apply(filter: OtherActivity) = filter.findViewById<TextView>(R.id.btn_apply).performClick()

    @Test
    fun applicationsFilteredByStatusFromTheToolbar() {
        signIn()
        val side = openEventsList()
        selectTab(side, R.id.event_tabs, 1)
        shadowOf(side).clickMenuItem(R.id.action_filter)
        // From the applications tab, the toolbar's filter item must start the filter with type 1.
        // The -1 default makes a missing extra fail the check.
        val filter = open<OtherActivity>(nextStarted(side).also { assertEquals(1, it.getIntExtra("type", -1)) })
        waitFor { (filter.findViewById<Spinner>(R.id.sp_location).adapter?.count ?: 0) > 1 }
        assertEquals(filter.getString(R.string.menu_filter_applications), filter.supportActionBar!!.title)
        // Status position 6 is expected to give paid in the envelope and status=paid in the result
        // screen's query.
        filter.findViewById<Spinner>(R.id.sp_status).setSelection(6)
        waitFor { true }
        apply(filter)
        val result = nextStarted(filter)
        assertEquals("filterResult", result.getStringExtra("other"))
        assertEquals("paid", (result.getSerializableExtra("filter_envelope") as ApplicationsFilter).status)

        val list = open<OtherActivity>(result)
        waitFor { rows(list, R.id.rw_events_applications) == 1 }
        // last() takes the newest applications request, the one the result screen made with the
        // filter.
        assertTrue(requests("/api/applications?").last().contains("status=paid"))
        assertTrue(visibleTexts(row(list, R.id.rw_events_applications, 0)).contains("Live Networking Night"))
    }

    @Test
    fun newEventsFilteredByCityAndPrice() {
        signIn()
        val filter = openFilter(2)
        // Type 2 shows the price slider and hides the status spinner.
        assertTrue(filter.findViewById<RangeSlider>(R.id.sl_price_slider).isShown)
        assertFalse(filter.findViewById<Spinner>(R.id.sp_status).isShown)
        val cities = filter.findViewById<Spinner>(R.id.sp_location)
        // The city is found by its label rather than by a fixed position, so adapter order does
        // not matter. first throws if no Istanbul entry exists.
        cities.setSelection((0 until cities.adapter.count).first { cities.adapter.getItem(it).toString() == "Istanbul" })
        // The lower value 20f reaches the query as min_price=20.0, the float's text form.
        filter.findViewById<RangeSlider>(R.id.sl_price_slider).values = listOf(20f, 5000f)
        waitFor { true }
        apply(filter)

        val list = open<OtherActivity>(nextStarted(filter))
        waitFor { rows(list, R.id.rw_events_news) == 2 }
        val request = requests("/api/events?").last()
        // The request is passed as the failure message, so a missing parameter shows the whole
        // query.
        assertTrue(request, request.contains("city_id=34") && request.contains("min_price=20.0") && request.contains("new_event=true"))
        assertTrue(visibleTexts(row(list, R.id.rw_events_news, 1)).contains("Istanbul Networking Summit"))
    }

    @Test
    fun attendedFilteredByStartDate() {
        signIn()
        val filter = openFilter(0)
        filter.findViewById<TextView>(R.id.txt_start_date).performClick()
        // Forty days before today, so the date moves with the day the test runs. updateDate takes
        // a zero-based month, hence the minus one.
        val from = LocalDate.now().minusDays(40)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(from.year, from.monthValue - 1, from.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitFor { true }
        // Day and month are padded to two digits, then the year follows. The same text must appear
        // as from_date in the request.
        val shown = "%02d-%02d-%d".format(from.dayOfMonth, from.monthValue, from.year)
        assertEquals(shown, filter.findViewById<TextView>(R.id.txt_start_date).text.toString())
        apply(filter)

        val list = open<OtherActivity>(nextStarted(filter))
        waitFor { rows(list, R.id.rw_events_attended) == 1 }
        assertTrue(requests("/api/events?").last().contains("from_date=$shown"))
        assertTrue(visibleTexts(row(list, R.id.rw_events_attended, 0)).contains("Spring Networking Meetup"))

        // The survey from a result row: once sent, the results reload from page 1 without doubling.
        row(list, R.id.rw_events_attended, 0).findViewById<View>(R.id.btn_survey_form).performClick()
        // The survey dialog counts as found only once its question list exists.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rcw_form) != null }
        val survey = ShadowDialog.getLatestDialog()
        val questions = survey.findViewById<RecyclerView>(R.id.rcw_form)
        row(row(questions, 0).findViewById(R.id.rw_answers), 0).performClick()
        row(row(questions, 2).findViewById(R.id.rw_answers), 0).performClick()
        // The current adapter is kept because a reload is detected by a new adapter instance. The
        // single row afterwards shows the results were replaced, not added to.
        val before = list.findViewById<RecyclerView>(R.id.rw_events_attended).adapter
        survey.findViewById<View>(R.id.btn_finish).performClick()
        waitFor { list.findViewById<RecyclerView>(R.id.rw_events_attended).adapter !== before }
        assertEquals(1, rows(list, R.id.rw_events_attended))
        assertEquals(list.getString(R.string.success_filed_form), lastToast())
    }

    @Test
    fun ticketsSupportAndCouponsGetTheirOwnFilters() {
        signIn()
        var filter = openFilter(3)
        // For type 3, event type position 1 is expected to be online, both in the tickets envelope
        // and as application_type in the request.
        filter.findViewById<Spinner>(R.id.sp_event_type).setSelection(1)
        waitFor { true }
        apply(filter)
        var result = nextStarted(filter)
        assertEquals("ticketFilterResult", result.getStringExtra("other"))
        assertEquals("online", (result.getSerializableExtra("filter_envelope") as TicketsFilter).type)
        open<OtherActivity>(result)
        waitFor { requests("application_type=online").isNotEmpty() }

        // openFilter's wait depends on the city spinner, which type 4 hides, so this screen is
        // opened directly.
        filter = openOther("filter") { putExtra("type", 4) }
        assertFalse(filter.findViewById<Spinner>(R.id.sp_location).isShown)
        // Support type position 1 is expected to give opened in the envelope.
        filter.findViewById<Spinner>(R.id.sp_support_type).setSelection(1)
        waitFor { true }
        apply(filter)
        result = nextStarted(filter)
        assertEquals("supportFilterResult", result.getStringExtra("other"))
        assertEquals("opened", (result.getSerializableExtra("filter_envelope") as SupportsFilter).type)
        open<OtherActivity>(result)
        waitFor { requests("/api/tickets?").isNotEmpty() }

        filter = openOther("filter") { putExtra("type", 5) }
        // Type 5 shows the event spinner, and its position 1 gives the coupons envelope type
        // online.
        assertTrue(filter.findViewById<Spinner>(R.id.sp_event).isShown)
        filter.findViewById<Spinner>(R.id.sp_event).setSelection(1)
        waitFor { true }
        apply(filter)
        result = nextStarted(filter)
        assertEquals("couponFilterResult", result.getStringExtra("other"))
        assertEquals("online", (result.getSerializableExtra("filter_envelope") as CouponsFilter).type)
        open<OtherActivity>(result)
        waitFor { requests("/api/sponsor-coupons?").isNotEmpty() }
    }
}
