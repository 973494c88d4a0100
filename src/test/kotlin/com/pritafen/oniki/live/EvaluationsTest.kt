package com.pritafen.oniki.live

import android.view.View
import android.widget.RatingBar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.other.OtherActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Awaiting evaluations (OtherActivity "evaluation", as the live screen's rate action opens it). */
@RunWith(RobolectricTestRunner::class)
class EvaluationsTest : LiveTestBase() {

    @Test
    fun waitingParticipantsAreRatedUntilNoneIsLeft() {
        // Ada met Ben and Cem at the event and added them as connections.
        callAs("ada@example.com", "POST", "/api/connections", """{"code":"BEN002","event_id":8}""")
        callAs("ada@example.com", "POST", "/api/connections", """{"code":"CEM003","event_id":8}""")
        openLive()
        tapToolbar(R.id.action_rate)
        // The rate action only starts an intent, so the test builds OtherActivity from that same
        // intent to run it with the extras the live screen put in.
        val other = Robolectric.buildActivity(OtherActivity::class.java, nextStarted(side)).setup().get()
        val root = other.window.decorView
        // Lists are laid out on the next frame of the app's clock.
        val shown = { text: String -> advance(Duration.ofMillis(20)); text in visibleTexts(root) }
        waitFor { shown("Ben Kaya") && shown("Cem Demir") }
        assertTrue(other.getString(R.string.awaiting_evaluations) in visibleTexts(root))
        // Ben and Cem have no title: no sample title or time stands under them.
        assertTrue("Job Title" !in visibleTexts(root) && "10:00" !in visibleTexts(root))

        fun rate(name: String, rating: Float) {
            val list = other.findViewById<RecyclerView>(R.id.rcy_evaluations_list)
            // Only the newest dialog that is still showing and has a rate button counts, so Ben's
            // closed dialog is not taken for Cem's.
            val ratingDialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btn_rate) != null } }
            // The dialog opens once the screen has its two questions; a tap before that does nothing.
            waitFor {
                list.children.first { name in visibleTexts(it) }.findViewById<View>(R.id.txt_evaluation).performClick()
                ratingDialog() != null
            }
            val dialog = ratingDialog()!!
            val texts = visibleTexts(dialog.window!!.decorView)
            assertTrue(texts.containsAll(listOf("How useful was this connection?", "Would you work together?")))
            // This dialog's second question differs from the one the add-connection rating asks.
            assertTrue("How well did you get on?" !in texts)
            dialog.findViewById<RatingBar>(R.id.live_first_evaluation_ratingbar).rating = rating
            dialog.findViewById<View>(R.id.btn_rate).performClick()
            // A rated participant leaves the list.
            waitFor { !dialog.isShowing && !shown(name) }
        }
        rate("Ben Kaya", 4f)
        assertEquals(other.getString(R.string.success_evaluate), lastToast())
        // Rating Ben leaves Cem waiting.
        assertTrue("Cem Demir" in visibleTexts(root))
        rate("Cem Demir", 2f)
        waitFor { shown(other.getString(R.string.no_participants_waiting)) }
        // One give-connection-points call per rating: two participants rated gives exactly two
        // calls.
        assertEquals(2, backend.log().count { it.contains("POST /api/events/8/give-connection-points -> 200") })
    }
}
