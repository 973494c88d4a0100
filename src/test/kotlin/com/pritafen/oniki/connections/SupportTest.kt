/*
 * Tests the support-ticket drawer section end to end: the list, its debounced search, a new ticket
 * sent from the toolbar's bottom sheet, the closed-ticket filter leading to a results screen and a
 * ticket's detail intent, and in the ticket thread, sending a message, keeping it across a stop
 * and start, and closing the ticket. Screens are followed by reading each intent the app started
 * and building that OtherActivity. Backend state is checked through the request log and through
 * api calls made as the signed-in user.
 */
package com.pritafen.oniki.connections

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Support
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class SupportTest : SideListSupport() {

    /**
     * Unlike rowTitles it does not re-measure the list, so only rows the current layout holds are
     * read; both tickets fit here.
     */
    private fun subjects(list: RecyclerView) = (0 until list.childCount).mapNotNull { visibleTexts(list.getChildAt(it)).firstOrNull() }

    @Test
    fun supportTickets() {
        signInAda()
        val (side, fragment) = openSection(R.id.nav_ticket)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_item_list)
        waitFor { subjects(list) == listOf("Invoice copy", "Change my ticket type") }
        // The first two texts of a row are the subject and then its status label.
        assertEquals(listOf("Invoice copy", side.getString(R.string.opened)), visibleTexts(row(list, "Invoice copy")).take(2))

        // typeAndPause waits past the debounce, so the search actually runs; "switch" matches no
        // subject and shows no_result_data.
        typeAndPause(fragment, "switch")
        val noResult = fragment.requireView().findViewById<View>(R.id.no_result_data)
        waitFor { noResult.isShown }
        assertEquals(listOf(side.getString(R.string.no_result)), visibleTexts(noResult))
        typeAndPause(fragment, "invoice")
        waitFor { subjects(list) == listOf("Invoice copy") }
        // The log shows the search was sent to the backend as page 1 and not only filtered in the
        // list.
        assertTrue(backend.log().any { it.contains("/tickets?page=1&search=invoice") })
        fragment.requireView().findViewById<View>(R.id.btn_clear).performClick()
        // Typing an empty text and pausing runs the debounced empty search, which brings back both
        // tickets.
        typeAndPause(fragment, "")
        waitFor { list.childCount == 2 }

        // a new ticket from the toolbar
        shadowOf(side).clickMenuItem(R.id.action_support)
        // Waits for the newest showing BottomSheetDialog that holds the subject field.
        val sheet = dialog<BottomSheetDialog>(R.id.txt_subject)
        sheet.findViewById<EditText>(R.id.txt_subject)!!.setText("Parking")
        sheet.findViewById<EditText>(R.id.txt_message)!!.setText("Is there parking at the venue?")
        sheet.findViewById<View>(R.id.btn_send)!!.performClick()
        waitFor { lastToast() == side.getString(R.string.success_create_support) }
        waitFor { subjects(list).firstOrNull() == "Parking" }
        assertFalse(sheet.isShowing)

        // the filter (closed tickets) and its results screen; a result opens the ticket
        fragment.requireView().findViewById<View>(R.id.img_filter_icon).performClick()
        val (filter, filterScreen) = openOther(nextStarted(side))
        // Spinner position 2 is the choice that the log check below shows being sent as
        // status=closed.
        filterScreen.requireView().findViewById<Spinner>(R.id.sp_support_type).setSelection(2)
        waitFor { true }
        filterScreen.requireView().findViewById<View>(R.id.btn_apply).performClick()
        val (results, resultScreen) = openOther(nextStarted(filter))
        val found = resultScreen.requireView().findViewById<RecyclerView>(R.id.rw_supports)
        waitFor { subjects(found) == listOf("Change my ticket type") }
        assertTrue(backend.log().any { it.contains("/tickets?page=1&status=closed") })
        row(found, "Change my ticket type").performClick()
        val open = nextStarted(results)
        assertEquals("supportDetail", open.getStringExtra("other"))
        // The detail intent carries the Support itself, here the ticket with id 2.
        assertEquals(2, (open.getSerializableExtra("support") as Support).id)
    }

    @Test
    fun ticketThread() {
        signInAda()
        val (side, fragment) = openSection(R.id.nav_ticket)
        row(fragment.requireView().findViewById(R.id.rv_item_list), "Invoice copy").performClick()
        // The controller is built here, not through the intent overload, so the screen's lifecycle
        // can be driven later on.
        val shown = Robolectric.buildActivity(OtherActivity::class.java, nextStarted(side)).setup()
        val (detail, screen) = openOther(shown)
        val view = screen.requireView()
        val thread = view.findViewById<RecyclerView>(R.id.rvMessageDetail)
        // The thread starts with two messages; the second is the reply checked below.
        waitFor { thread.childCount == 2 }
        assertEquals("Invoice copy", view.findViewById<TextView>(R.id.txt_subject).text.toString())
        assertEquals("Sure, we will mail it today.", visibleTexts(thread.getChildAt(1))[0])

        // send: the message shows with its text, as the user's own
        val input = view.findViewById<EditText>(R.id.edt_write_message)
        input.setText("Thanks, received.")
        // The local clock set to 15:xx, which a 12-hour clock would show as 03.
        val zone = TimeZone.getDefault()
        // Picks the hour offset, between -11 and +12, that puts local time at 15. With UTC hour 3,
        // floorMod(23, 24) - 11 = 12; with UTC hour 20, floorMod(6, 24) - 11 = -5.
        val offset = Math.floorMod(15 - ZonedDateTime.now(ZoneOffset.UTC).hour + 11, 24) - 11
        // %+03d gives a sign and two digits, so the zone reads like "GMT+12:00" or "GMT-05:00".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)))
        try {
            view.findViewById<View>(R.id.btn_send_message).performClick()
            waitFor { thread.adapter?.itemCount == 3 }
        } finally {
            // Restoring the default zone in finally keeps the shifted zone from leaking into later
            // tests even when the wait fails.
            TimeZone.setDefault(zone)
        }
        // The thread's screen is short here: give it room so every message is laid out.
        thread.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        // Lays the thread out 4000 px tall so the third message has a child view.
        thread.layout(0, 0, 1080, 4000)
        assertEquals("Thanks, received.", visibleTexts(thread.getChildAt(2))[0])
        // Characters 11 and 12 of the timestamp text are read as the hour; with local time at 15,
        // a value of 13 or more only appears on a 24-hour clock, while a 12-hour clock would show
        // 03.
        assertTrue(visibleTexts(thread.getChildAt(2))[1].substring(11, 13).toInt() >= 13)
        // The holder class shows the message is drawn as the user's own.
        assertEquals("MyMessageCardHolder", thread.getChildViewHolder(thread.getChildAt(2)).javaClass.simpleName)
        assertEquals("", input.text.toString())
        // The message reached the backend and was not only added to the list.
        assertTrue(api("GET", "tickets/1").contains("Thanks, received."))
        // leaving the screen and coming back keeps the sent message
        shown.pause().stop().start().resume()
        waitFor { true }
        assertEquals(3, thread.adapter?.itemCount)

        // close after the confirmation: locked
        view.findViewById<View>(R.id.btn_close_support).performClick()
        // The close only happens after the confirmation dialog's right button is pressed.
        dialog<CustomAlertDialog>().binding.btnRight.performClick()
        val close = view.findViewById<TextView>(R.id.btn_close_support)
        waitFor { close.text.toString() == detail.getString(R.string.btn_closed) }
        // Once closed, both the close button and the message input are disabled.
        assertFalse(close.isEnabled || input.isEnabled)
        assertTrue(api("GET", "tickets?status=closed").contains("Invoice copy"))
    }
}
