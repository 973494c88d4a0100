/*
 * Drives the event-tickets drawer section against the test backend: the ticket list, search, the
 * online filter and its results, a ticket's detail with its QR code, and the PDF ticket being
 * shown and shared. Each test starts a fresh SideActivity through openSection and then follows
 * each screen the app starts by reading the started intent and building that OtherActivity, so
 * intents must be read in the order the app sent them. The other two tests cover a ticket whose
 * application was cancelled after its detail opened, and a user with no tickets.
 */
package com.pritafen.oniki.connections

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Event
import java.io.File
import java.time.Duration
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventTicketsTest : SideListSupport() {

    @Test
    fun eventTickets() {
        signInAda()
        val (side, fragment) = openSection(R.id.nav_event_ticket)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_event_ticket)
        // rowTitles measures the list 6000 px tall on every call, so all three rows are counted
        // and not only those a short Robolectric screen holds.
        waitFor { rowTitles(list).size == 3 }
        // started pops the activity's queue of started intents, so looping until null empties it;
        // the filter intent read later from side is then the first one in the queue.
        while (started(side) != null) Unit // the start's own requests (permissions)
        assertEquals(listOf("Winter Online Forum", "Spring Networking Meetup", "Live Networking Night"), rowTitles(list))
        // tallRow waits until a laid-out row shows the title, so this also checks that the row
        // lists venue and city.
        assertTrue(visibleTexts(tallRow(list, "Spring Networking Meetup")).containsAll(listOf("Besiktas Studio", "Istanbul")))

        // search, and a search without result
        search(fragment, "spring")
        waitFor { rowTitles(list) == listOf("Spring Networking Meetup") }
        // The request log proves the search went out as page 1 with paid=1 as well as the typed
        // text.
        assertTrue(backend.log().any { it.contains("page=1&search=spring&paid=1") })
        search(fragment, "nothing like it")
        val noData = fragment.requireView().findViewById<View>(R.id.no_data)
        // A search with no match hides the rows and shows no_data, whose only visible text is
        // no_result.
        waitFor { noData.isShown }
        assertEquals(listOf(side.getString(R.string.no_result)), visibleTexts(noData))

        // the filter (online tickets) and its results
        fragment.requireView().findViewById<View>(R.id.img_filter_icon).performClick()
        // The filter icon starts an OtherActivity; openOther builds it from that intent and waits
        // for its fragment.
        val (filter, filterScreen) = openOther(nextStarted(side))
        filterScreen.requireView().findViewById<Spinner>(R.id.sp_event_type).setSelection(1)
        // Idling the main looper for 100 ms lets the spinner deliver its selection before Apply
        // reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        filterScreen.requireView().findViewById<View>(R.id.btn_apply).performClick()
        // The results screen is started by the filter activity, so its intent is read from filter
        // and not from side.
        val (results, resultScreen) = openOther(nextStarted(filter))
        val found = resultScreen.requireView().findViewById<RecyclerView>(R.id.rw_tickets)
        waitFor { rowTitles(found) == listOf("Winter Online Forum") }
        tallRow(found, "Winter Online Forum").performClick()
        val open = nextStarted(results)
        // The "other" extra names the screen OtherActivity will show.
        assertEquals("eventTicketDetail", open.getStringExtra("other"))

        // details: the participant QR, then the PDF downloaded, shown and shared
        val (detail, screen) = openOther(open)
        val view = screen.requireView()
        assertTrue(visibleTexts(view).containsAll(listOf("Winter Online Forum", detail.getString(R.string.online_event))))
        // A QR bitmap with a width above zero shows the code was actually drawn.
        assertTrue((view.findViewById<ImageView>(R.id.img_qr).drawable as BitmapDrawable).bitmap.width > 0)
        view.findViewById<View>(R.id.btn_view_ticket).performClick()
        val pdf = dialog<Dialog>(R.id.pdfView)
        // The downloaded PDF lands in the app's external files directory, named "Oniki_" plus the
        // ticket string plus ".pdf".
        val file = File(detail.getExternalFilesDir(null), "Oniki_" + detail.getString(R.string.ticket) + ".pdf")
        assertTrue(file.readText().startsWith("%PDF") && file.readText().contains("Ticket TKT00005"))
        pdf.findViewById<View>(R.id.shareButton).performClick()
        // Sharing starts a chooser, so the send intent itself is inside its EXTRA_INTENT.
        val share = nextStarted(detail).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "application/pdf", share.action to share.type)
        // The shared stream Uri must point at the same downloaded file.
        assertTrue(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith(file.name))
    }

    @Test
    fun ticketNotAvailable() {
        signInAda()
        val (side, fragment) = openSection(R.id.nav_event_ticket)
        while (started(side) != null) Unit // the start's own requests (permissions)
        tallRow(fragment.requireView().findViewById(R.id.rv_event_ticket), "Winter Online Forum").performClick()
        val (detail, screen) = openOther(nextStarted(side))
        // The application is cancelled on the backend after the detail screen is open, so the
        // screen still offers the ticket but the view-ticket tap must end in the error toast.
        api("DELETE", "applications/5/cancel-application")
        screen.requireView().findViewById<View>(R.id.btn_view_ticket).performClick()
        waitFor { lastToast() == detail.getString(R.string.error_ticket_view) }
    }

    @Test
    fun noTickets() {
        // A different user with no tickets, so the empty view shows you_not_ticket rather than
        // no_result.
        signIn("filiz@example.com")
        val (side, fragment) = openSection(R.id.nav_event_ticket)
        val noData = fragment.requireView().findViewById<View>(R.id.no_data)
        waitFor { noData.isShown }
        assertEquals(listOf(side.getString(R.string.you_not_ticket)), visibleTexts(noData))
    }
}
