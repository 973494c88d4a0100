/*
 * Pushes phases of event 8 from the backend with startPhase and checks how the live screen answers
 * each one. The phases cover the one-place unwanted list, a phase form with a required question, a
 * networking round with its table and evaluation, a break video, and an online round that opens a
 * meeting. Most tests find the phase's UI through dialogWith or by waiting on a binding layout,
 * then confirm the request in the backend log. advance moves the main looper's clock to reach
 * timed steps.
 */
package com.pritafen.oniki.live

import android.view.View
import android.widget.RatingBar
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.MeetingActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Phases started through Pusher's phase-started: the unwanted list, the phase form, the networking round and its meeting. */
@RunWith(RobolectricTestRunner::class)
class LivePhasesTest : LiveTestBase() {

    @Test
    fun unwantedListKeepsToItsLimit() {
        openLive()
        backend.startPhase(11)
        // The sheet's decor view is kept so that every later tap searches this same sheet.
        val sheet = dialogWith("Deniz Arslan").window!!.decorView
        clickText(sheet, "Deniz Arslan")
        // The counter reads picks over the limit, so a single pick fills the list.
        assertTrue("1/1" in dialogTexts())
        clickText(sheet, "Ece Sahin")
        // A pick while the list is full is refused with a toast.
        assertEquals(str(R.string.deny_list_max), ShadowToast.getTextOfLatestToast())
        // A second tap takes a pick back, which frees the place.
        clickText(sheet, "Deniz Arslan")
        clickText(sheet, "Ece Sahin")
        assertTrue("1/1" in dialogTexts())
        // Save is found by its text, and clickText climbs to a clickable parent if the text itself
        // isn't one.
        clickText(sheet, str(R.string.btn_save))
        // Polls until the save has returned and the latest dialog, the sheet, is gone.
        waitFor { requested("POST /api/events/8/unwanted -> 200") && !dialog().isShowing }
        // The list is kept: the round matches Ada with Deniz, not with Ece.
        backend.startPhase(13)
        waitFor { live.binding.layoutNetwork.root.isShown }
        assertTrue("Deniz Arslan" in texts())
    }

    @Test
    fun phaseFormNeedsItsRequiredAnswer() {
        openLive()
        backend.startPhase(12)
        val form = dialogWith("Interest form")
        form.findViewById<View>(R.id.btn_finish).performClick()
        // With nothing chosen, the refusal is checked on the click itself, before any request.
        assertEquals(str(R.string.wrong_required_question), lastToast())
        clickText(form.window!!.decorView, "Investors")
        form.findViewById<View>(R.id.btn_finish).performClick()
        // The answers go to the phase's own fill-form path, not to the event's.
        waitFor { requested("POST /api/phases/12/fill-form -> 200") && !form.isShowing }
    }

    @Test
    fun networkRoundShowsTheTableThenAsksForTheEvaluation() {
        openLive()
        backend.startPhase(13)
        val net = live.binding.layoutNetwork
        waitFor { net.root.isShown }
        assertTrue(texts().containsAll(listOf("Deniz Arslan", "T-01")))
        assertTrue(requested("GET /api/phases/13/attend -> 200"))
        // For a physical participant the join-meeting button stays hidden. The online round below
        // shows it.
        assertEquals(View.GONE, net.btnJoinMeeting.visibility)
        // At the evaluation minutes a physical participant gets the evaluation at once.
        advance(Duration.ofMinutes(13))
        val rate = dialogWith(str(R.string.evaluate_network))
        assertTrue(dialogTexts(rate).containsAll(listOf("How useful was the meeting?", "Would you meet again?")))
        rate.findViewById<RatingBar>(R.id.live_first_evaluation_ratingbar).rating = 4f
        rate.findViewById<View>(R.id.btn_rate).performClick()
        // Only the end of the path is matched, so the ids in front of it are not checked.
        waitFor { requested("/evaluate-participant -> 200") && !rate.isShowing }
        assertEquals(View.GONE, net.btnEvaluate.visibility)
    }

    @Test
    fun breakShowsItsVideoOnlyOnce() {
        openLive()
        backend.startPhase(14)
        // The video dialog is told apart by its web view. getShownDialogs keeps every dialog shown
        // in the test, dismissed ones too, so the count tracks how many videos were ever opened.
        val videos = { ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.wv_video) != null } }
        waitFor { videos().isNotEmpty() }
        // single fails if the break opened more than one video.
        val video = videos().single()
        assertTrue(live.binding.breakTimeLayout.breakTimeCounterLayout.root.isShown)
        assertEquals("Break", live.binding.liveTitle.text.toString())
        video.findViewById<View>(R.id.img_close).performClick()
        assertTrue(!video.isShowing)
        // Phase 15 comes in between, so the next start of 14 is a return to the break.
        backend.startPhase(15)
        waitFor { live.binding.liveTitle.text.toString() == "Stand visits" }
        backend.startPhase(14)
        waitFor { live.binding.liveTitle.text.toString() == "Break" }
        // The count is still one, because returning to the break did not open the video again.
        assertEquals(1, videos().size)
    }

    @Test
    fun onlineRoundOpensTheMeetingUntilTheNextPhase() {
        // Ada put Deniz on her list, so Ece (online) meets Ada.
        callAs("ada@example.com", "POST", "/api/events/8/unwanted", """{"unwanted_ids":[4],"event_id":8,"phase_id":11}""")
        openLive("ece@example.com")
        backend.startPhase(13)
        val net = live.binding.layoutNetwork
        waitFor { net.btnJoinMeeting.isShown }
        assertTrue("Ada Yilmaz" in texts())
        net.btnJoinMeeting.performClick()
        val intent = nextStarted(side)
        assertEquals(MeetingActivity::class.java.name, intent.component!!.className)
        // Only the event-8 network prefix of the channel is checked; the rest of the name is not.
        assertTrue(intent.getStringExtra("channel")!!.startsWith("event-8-network-"))
        // The meeting is built from the same intent to check that it shows the partner's name.
        val meeting = Robolectric.buildActivity(MeetingActivity::class.java, intent).setup().get()
        assertTrue(visibleTexts(meeting.window.decorView).any { it.startsWith("Ada Yilmaz") })

        // Online the evaluation waits for the button.
        advance(Duration.ofMinutes(13))
        // Unlike the physical case, no dialog opens by itself, so the test waits for the button
        // and taps it.
        waitFor { net.btnEvaluate.isShown }
        net.btnEvaluate.performClick()
        val rate = dialogWith(str(R.string.evaluate_network))
        // Rated with the bars left untouched.
        rate.findViewById<View>(R.id.btn_rate).performClick()
        waitFor { requested("/evaluate-participant -> 200") }

        backend.startPhase(14)
        // The next phase closes the meeting activity.
        waitFor { meeting.isFinishing }
    }
}
