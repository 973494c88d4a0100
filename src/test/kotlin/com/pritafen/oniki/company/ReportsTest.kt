/*
 * Robolectric tests of the company reports list and a report's details, reached from the owner
 * popup of the company page. reports signs in, opens the page and launches the screen the popup
 * started. dragUp sends a synthetic finger drag so that the list loads its next page. bars reads
 * chart values from a details card once that card is bound. One test covers paging, chart and text
 * questions, and the see-all dialog; the other covers a company without reports.
 */
package com.pritafen.oniki.company

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.other.OtherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportsTest : CompanyAreaTest() {

    /** The bar values of the chart in the card at [position] of the report details. */
    private fun bars(list: RecyclerView, position: Int): List<Float> {
        // Cards off screen have no view holder, so the list is scrolled first and the test waits
        // until the holder for that position is bound before it reads the chart.
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        val chart = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<HorizontalBarChart>(R.id.horizontal_chart)
        // Only the first data set is read; the y values of its entries are the bar heights in
        // order.
        return chart.data.dataSets[0].entries.map { it.y }
    }

    /** A finger drag up the list, as a user scrolls to its end. */
    private fun dragUp(list: View) {
        // Every event shares the same down time t, and only the event time advances, by 10 ms per
        // move.
        val t = SystemClock.uptimeMillis()
        val x = list.width / 2f
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, list.height - 5f, 0))
        // Twenty moves of 200 px each carry the finger 4000 px up from 5 px above the bottom edge.
        // For example, the twentieth move sits at height minus 4005, which is where the UP event
        // also lands.
        for (i in 1..20) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, list.height - 5f - i * 200, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, list.height - 4005f, 0))
    }

    /** The reports screen as the owner [email] opens it from the company page of [company]. */
    private fun reports(email: String, company: String): OtherActivity {
        signInAs(email)
        val side = drawer(R.id.nav_company)
        waitFor { company in texts(side) }
        ownerMenu(side, R.id.action_reports)
        return launch(nextStarted(side))
    }

    @Test
    fun reportsPageAndOpenTheirDetails() {
        val reports = reports("ada@example.com", "Blue Harbor Software")
        val list = reports.findViewById<RecyclerView>(R.id.rcy_reports_list)
        // The first page holds five reports, and a sixth arrives only with page 2.
        waitFor { list.adapter?.itemCount == 5 }
        waitFor { texts(reports).containsAll(listOf("Spring Networking Meetup", "Blue Harbor Software", "Networking round 1")) }
        // The drag reaches the end of the list, which loads page 2: the count becomes 6 and the
        // log shows the page=2 request.
        dragUp(list)
        waitFor { list.adapter?.itemCount == 6 }
        assertTrue(requested("reports?page=2"))

        list.scrollToPosition(0)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        click(list.findViewHolderForAdapterPosition(0)!!.itemView, R.id.btn_see_details)
        val details = launch<Activity>(nextStarted(reports))
        val cards = details.findViewById<RecyclerView>(R.id.rv_report_details)
        waitFor { "1. How did you hear about us?" in texts(details) }
        waitFor { texts(details).containsAll(listOf("1- Social media", "2- A friend", "3- Newsletter")) }
        // Cards 0, 1 and 3 hold chart questions, and their bar values are checked in answer order.
        assertEquals(listOf(7f, 4f, 2f), bars(cards, 0))
        assertEquals(listOf(5f, 3f, 6f), bars(cards, 1))
        assertEquals(listOf(2f, 4f, 1f), bars(cards, 3))

        // Card 2 holds a text question that shows only part of its answers, for example the 5th
        // but not the 6th. See all answers opens a dialog with the rest.
        cards.scrollToPosition(2)
        waitFor { cards.findViewHolderForAdapterPosition(2) != null }
        val text = cards.findViewHolderForAdapterPosition(2)!!.itemView
        waitFor { "5. Clear pricing" in visibleTexts(text) }
        assertTrue("6. Friendly team" !in visibleTexts(text))
        click(text, R.id.txt_see_all_answers)
        waitFor { "6. Friendly team" in visibleTexts(dialog().window!!.decorView) }
    }

    @Test
    fun companyWithoutReports() {
        val reports = reports("ece@example.com", "Northwind Finance")
        // A company with no reports shows the empty text in place of the list.
        waitFor { reports.getString(R.string.no_reports_added) in texts(reports) }
    }
}
