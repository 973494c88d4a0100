/*
 * Follows the end of event 8 as the backend pushes it: the thank-you dialog, the screen reset to
 * no event with the rate action gone, then the survey. The survey refuses to finish until its
 * required answer is chosen.
 */
package com.pritafen.oniki.live

import android.view.View
import com.pritafen.oniki.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pusher's event-finished: the thank-you dialog, the screen reset, then the survey. */
@RunWith(RobolectricTestRunner::class)
class LiveFinishTest : LiveTestBase() {

    @Test
    fun finishedEventThanksThenAsksForTheSurvey() {
        openLive()
        backend.startEvent(8)
        // The finish is pushed only once the started check-in layout is on screen, so the reset
        // starts from a running event.
        waitFor { live.binding.checkInLayout.root.isShown }
        backend.finishEvent(8)
        val thanks = dialogWith(str(R.string.thank_message))
        assertTrue(str(R.string.no_live_event) in texts())
        assertNull(toolbarItem(R.id.action_rate))

        thanks.findViewById<View>(R.id.btn_close).performClick()
        val survey = dialogWith(str(R.string.survey_form_title))
        survey.findViewById<View>(R.id.btn_finish).performClick()
        assertEquals(str(R.string.wrong_required_question), lastToast())
        clickText(survey.window!!.decorView, "Excellent")
        clickText(survey.window!!.decorView, "Talks")
        survey.findViewById<View>(R.id.btn_finish).performClick()
        waitFor { requested("POST /api/events/8/fill-form -> 200") && !survey.isShowing }
    }
}
