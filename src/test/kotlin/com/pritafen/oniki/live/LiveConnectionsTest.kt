/*
 * Runs the live screen's toolbar actions for event 8 against the test backend, signed in as Ada
 * through openLive. Each test taps an action with tapToolbar and types or scans a member or
 * company code into the sheet that opens. It then waits with dialogWith for the dialog that should
 * follow and checks the backend log through requested. The rating, stand-offer, stand-form and
 * timeout dialogs come one after another, so each check waits on the dialog before it.
 */
package com.pritafen.oniki.live

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import androidx.navigation.fragment.NavHostFragment
import com.pritafen.oniki.R
import io.github.g00fy2.quickie.QRScannerActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The live toolbar's actions: add a connection (code or QR) and rate it, visit a stand, my QR code, rate. */
@RunWith(RobolectricTestRunner::class)
class LiveConnectionsTest : LiveTestBase() {

    /**
     * Works on the latest dialog, so it must be called while the add sheet is the newest dialog.
     * It fills the code field and presses add without waiting, which leaves any request for the
     * caller to wait on.
     */
    private fun typeCode(code: String) {
        val sheet = dialog()
        sheet.findViewById<EditText>(R.id.edt_code).setText(code)
        sheet.findViewById<View>(R.id.btn_add).performClick()
    }

    @Test
    fun connectionByCodeIsAddedAndRated() {
        openLive()
        tapToolbar(R.id.action_add_connection)
        // An empty code is checked right away, with no wait, so the refusal toast comes from the
        // same click.
        typeCode("")
        assertEquals(str(R.string.wrong_member_code), lastToast())
        typeCode("BEN002")
        // Blocks until the newest shown dialog names Ben; the add request is already in the log by
        // then.
        val rate = dialogWith("Ben Kaya")
        assertTrue(requested("POST /api/connections -> 200"))
        // A new connection asks "How well did you get on?" as its second question, which the
        // awaiting-evaluations list does not ask.
        assertTrue(dialogTexts(rate).containsAll(listOf("How useful was this connection?", "How well did you get on?")))
        rate.findViewById<RatingBar>(R.id.live_first_evaluation_ratingbar).rating = 5f
        rate.findViewById<RatingBar>(R.id.live_second_evaluation_ratingbar).rating = 3f
        rate.findViewById<View>(R.id.btn_rate).performClick()
        // Both conditions are polled together: the points call has returned 200 and the rate
        // dialog has closed.
        waitFor { requested("POST /api/events/8/give-connection-points -> 200") && !rate.isShowing }
    }

    @Test
    fun knownConnectionIsRefused() {
        openLive()
        tapToolbar(R.id.action_add_connection)
        val sheet = dialog()
        typeCode("ECE005")
        // The refusal text comes back from the add call, so the test has to wait for the toast.
        waitFor { lastToast() == "You are already connected with this user." }
        // After a refused code the sheet stays open, so another code can be typed.
        assertTrue(sheet.isShowing)
    }

    @Test
    fun connectionByQrCode() {
        openLive()
        tapToolbar(R.id.action_add_connection)
        dialog().findViewById<View>(R.id.txt_qr_code).performClick()
        // Tapping the QR text starts the scanner for a result. The test answers that request
        // itself, with CEM003 as the scanned value.
        val scan = shadowOf(side).nextStartedActivityForResult
        assertEquals(QRScannerActivity::class.java.name, scan.intent.component!!.className)
        shadowOf(side).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(QRScannerActivity.EXTRA_RESULT_VALUE, "CEM003"))
        // The scanned code goes through the same add call as a typed one, and the rating dialog
        // follows, here naming Cem.
        dialogWith("Cem Demir")
        assertTrue(requested("POST /api/connections -> 200"))
    }

    @Test
    fun standVisitEarnsPointsThenAsksForTheStandForm() {
        openLive()
        tapToolbar(R.id.action_add_company_connection)
        typeCode("CMP002")
        val stand = dialogWith("Northwind Finance")
        // The offer shows its points in a text that starts with the earn-point string and contains
        // 5.
        assertTrue(dialogTexts(stand).any { it.contains("5") && it.startsWith(str(R.string.earn_point)) })
        stand.findViewById<View>(R.id.btn_add).performClick()
        // Accepting the offer leads to the stand form, and the stand-points request is in the log
        // by the time the form shows.
        val form = dialogWith(str(R.string.stand_form_title))
        assertTrue(requested("POST /api/events/8/give-stand-points -> 200"))
        (find(form.window!!.decorView) { it is EditText } as EditText).setText("Great demo")
        form.findViewById<View>(R.id.btn_finish).performClick()
        waitFor { requested("POST /api/stands/2/fill-form -> 200") && !form.isShowing }
    }

    @Test
    fun standOfferTimesOut() {
        openLive()
        tapToolbar(R.id.action_add_company_connection)
        typeCode("CMP002")
        val stand = dialogWith("Northwind Finance")
        // The offer dialog is left alone while the app's clock runs 61 seconds. After that the
        // timeout dialog has replaced it.
        advance(Duration.ofSeconds(61))
        dialogWith(str(R.string.add_connection_timeout))
        assertTrue(!stand.isShowing)
    }

    @Test
    fun ownStandOpensTheCompanyReports() {
        openLive()
        tapToolbar(R.id.action_add_company_connection)
        // For CMP001 the app shows no offer. It navigates to the reports fragment and loads the
        // reports of company 1.
        typeCode("CMP001")
        val host = side.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_side) as NavHostFragment
        waitFor { host.navController.currentDestination?.id == R.id.reportsFragment && requested("GET /api/companies/1/reports") }
    }

    @Test
    fun myQrCodeAndRateParticipants() {
        openLive()
        tapToolbar(R.id.action_live_qr)
        assertTrue(dialogTexts().containsAll(listOf("Ada Yilmaz", "ADA001")))
        dialog().dismiss()
        tapToolbar(R.id.action_rate)
        // The rate action only starts an activity. Its extras carry the screen kind and event 8,
        // and 0 is the fallback if the id were missing.
        val intent = nextStarted(side)
        assertEquals("evaluation", intent.getStringExtra("other"))
        assertEquals(8, intent.getIntExtra("event_id", 0))
    }
}
