/*
 * Tests applying to an event across its screens: the pricing sheet, the choice of physical or
 * online attendance, payment details with the agreement checkbox and coupons, the invoice form,
 * the payment web page, and the application form. Each step taps the control in the UI, reads the
 * intent the app started with nextStarted, and opens the next screen from it, so the taps must
 * happen in the app's own order. Results are checked in shown labels and toasts, and then on the
 * backend through its request log, the application status it reports, and applications fetched
 * with api.
 */
package com.pritafen.oniki.events

import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.request.ApplyEventRequestEnvelope
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.sidebar.SideActivity
import com.pritafen.oniki.ui.sidebar.events.view.EventsFragment
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Job 4: applying: pricing, event type, payment details with coupons, invoice, the payment page and the form. */
@RunWith(RobolectricTestRunner::class)
class ApplyTest : EventsScreens() {

    /**
     * Reads a TextView's text on the given screen as a String.
     */
    private fun label(activity: OtherActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Picks [pricing] in the open pricing sheet and goes on. */
    private fun pickPricing(pricing: Int) {
        // The pricing sheet appears after the apply tap's work has run, so this waits until the
        // newest dialog holds the pricing list.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rc_pricing_list) != null }
        val sheet = ShadowDialog.getLatestDialog()
        // row here picks the list row at a position, not by text.
        row(sheet.findViewById<RecyclerView>(R.id.rc_pricing_list), pricing).performClick()
        sheet.findViewById<View>(R.id.btn_next).performClick()
    }

    /**
     * Presses the right button of the newest showing CustomAlertDialog; unlike dialog, it does not
     * wait, so the dialog must already be up.
     */
    private fun confirm() = (ShadowDialog.getShownDialogs().last { it is CustomAlertDialog && it.isShowing } as CustomAlertDialog)
        .binding.btnRight.performClick()

    private fun accept(payment: OtherActivity) {
        // Next moves on only with the agreement checked; the coupon test shows that otherwise only
        // a toast appears.
        payment.findViewById<CheckBox>(R.id.check_privacy_policy).isChecked = true
        payment.findViewById<View>(R.id.btn_next).performClick()
    }

    @Test
    fun paidTicketGoesThroughCouponAndInvoiceToThePaymentPage() {
        val token = signIn().token.access_token
        val side = openEventsList()
        row(side, R.id.rw_events_news, 4).findViewById<View>(R.id.btn_apply_event).performClick()
        pickPricing(0)
        // Pricing row 0 is passed on as selectedPricingId 3.
        val choose = open<OtherActivity>(nextStarted(side).also { assertEquals(3, it.getIntExtra("selectedPricingId", 0)) })
        assertFalse(choose.findViewById<View>(R.id.online_event_layout).isShown)
        assertEquals("100₺", label(choose, R.id.txt_physical_meeting_price))
        val old = choose.findViewById<TextView>(R.id.txt_physical_meeting_old_price)
        // The old price must be shown and drawn with the strike-through flag set.
        assertTrue(old.isShown && old.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        choose.findViewById<View>(R.id.btn_fill_form).performClick()

        // Filling the form carries the "physical" event type on to payment details.
        val payment = open<OtherActivity>(nextStarted(choose).also { assertEquals("physical", it.getStringExtra("event_type")) })
        assertEquals("100.0₺", label(payment, R.id.total))
        payment.findViewById<EditText>(R.id.edt_coupon).setText("SAVE10")
        payment.findViewById<View>(R.id.btn_apply).performClick()
        // SAVE10 takes 10 off, so the total goes from 100.0₺ to 90.0₺ and the coupon line shows
        // -10.0 ₺.
        waitFor { label(payment, R.id.total) == "90.0₺" }
        assertEquals("-10.0 ₺", label(payment, R.id.coupon))
        assertEquals(payment.getString(R.string.coupon_disc, 10), label(payment, R.id.txt_discount_disc))
        accept(payment)

        val invoiceIntent = nextStarted(payment)
        val envelope = invoiceIntent.getSerializableExtra("applyEnvelope") as ApplyEventRequestEnvelope
        // The envelope handed to the invoice screen carries the type, the coupon code and the
        // pricing id 3 picked earlier.
        assertEquals(ApplyEventRequestEnvelope(4, 1, "physical", "SAVE10", 3), envelope)
        val invoice = open<OtherActivity>(invoiceIntent)
        val cities = invoice.findViewById<Spinner>(R.id.sp_city)
        // District choices arrive for the preselected city, which must be at position 40.
        waitFor { (invoice.findViewById<Spinner>(R.id.sp_district).adapter?.count ?: 0) > 1 }
        assertEquals(40, cities.selectedItemPosition)
        invoice.findViewById<View>(R.id.btn_add).performClick()
        confirm()
        waitFor { lastToast() == invoice.getString(R.string.success_send_invoice) }

        val pay = nextStarted(invoice)
        assertEquals("webView", pay.getStringExtra("other"))
        // The application id is the application_id query value of the payment link.
        val id = pay.getStringExtra("link")!!.substringAfter("application_id=").substringBefore("&").toInt()
        // After the invoice is sent, the application waits for payment.
        assertEquals("waiting_ticket", backend.applicationStatus(id))
        val saved = JsonParser.parseString(api("GET", "/api/applications/$id", token = token))
            .asJsonObject["data"].asJsonObject
        assertEquals("SAVE10", saved["payment_coupon_code"].asString)
        val sentInvoice = saved["invoice"].asJsonObject
        assertEquals("individual", sentInvoice["type"].asString)
        // The saved invoice city must be the city the spinner shows.
        assertEquals(cities.selectedItem.toString(), sentInvoice["address"].asJsonObject["city"].asString)
        assertEquals("ada@example.com", sentInvoice["contact"].asJsonObject["email"].asString)
    }

    @Test
    fun payingOnTheAppsPaymentPageLeavesItUnpaidUntilMarkedPaid() {
        val side = openApplications()
        row(side, R.id.rw_events_applications, 1).findViewById<View>(R.id.btn_action).performClick()
        val payIntent = nextStarted(side)
        val page = open<OtherActivity>(payIntent)
        val web = page.findViewById<android.webkit.WebView>(R.id.wv_content)
        // The payment page loads exactly the link from the intent.
        assertEquals(payIntent.getStringExtra("link"), shadowOf(web).lastLoadedUrl)
        // The page loads; paying on it leads to the billing stand-in's answer page, which the app reads.
        val answer = backend.url() + "/api/pay?application_id=6&from_mobile=1"
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        web.loadUrl(payIntent.getStringExtra("link")!!)
        web.loadUrl(answer)
        waitFor { shadowOf(web).lastEvaluatedJavascriptCallback != null }
        // The app reads the answer page through evaluated JavaScript, so the callback gets the
        // answer body fetched directly, JSON-encoded as a JavaScript string result would be.
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue(com.google.gson.Gson().toJson(api("GET", answer.removePrefix(backend.url()))))
        waitFor { true }
        assertNull(shadowOf(page).peekNextStartedActivity())
        assertFalse(page.isFinishing)
        // Reading the answer page starts nothing and does not close the page; the status stays
        // waiting_ticket until the backend marks it paid.
        assertEquals("waiting_ticket", backend.applicationStatus(6))

        backend.markPaid(6)
        // Pulling to refresh reloads the applications, so the paid status appears.
        pullDown(side.findViewById(R.id.sr_application_events_refresh))
        waitFor { row(side, R.id.rw_events_applications, 1).findViewById<View>(R.id.txt_user_status).isShown }
        val status = row(side, R.id.rw_events_applications, 1).findViewById<TextView>(R.id.txt_user_status)
        assertEquals(side.getString(R.string.status_paid), status.text.toString())
        status.performClick()
        val history = open<OtherActivity>(nextStarted(side))
        val steps = history.findViewById<RecyclerView>(R.id.rw_status)
        // The status history has three steps, and the third one is the paid status.
        assertEquals(3, steps.adapter!!.itemCount)
        assertEquals(side.getString(R.string.status_paid), row(steps, 2).findViewById<TextView>(R.id.timeline).text.toString())

        // Its ticket is in the tickets list now.
        side.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_event_ticket, 0)
        waitFor { rows(side, R.id.rv_event_ticket) > 0 }
        val tickets = side.findViewById<RecyclerView>(R.id.rv_event_ticket)
        assertTrue((0 until tickets.adapter!!.itemCount).any { visibleTexts(row(tickets, it)).contains("Online Product Talks") })
    }

    @Test
    fun freePricingCouponAppliesAtOnceAndReturnsToApplications() {
        signIn()
        val side = openEventsList()
        row(side, R.id.rw_events_news, 1).findViewById<View>(R.id.btn_apply_event).performClick()
        // Pricing row 1 is free, so both prices show the free label and a ticket is bought
        // directly.
        pickPricing(1)
        val choose = open<OtherActivity>(nextStarted(side))
        assertEquals(choose.getString(R.string.free), label(choose, R.id.txt_online_meeting_price))
        assertEquals(choose.getString(R.string.free), label(choose, R.id.txt_physical_meeting_price))
        choose.findViewById<View>(R.id.btn_buy_ticket).performClick()

        val payment = open<OtherActivity>(nextStarted(choose))
        // With a free price the coupon field is hidden and the total is 0.0₺.
        assertFalse(payment.findViewById<View>(R.id.edt_coupon).isShown)
        waitFor { label(payment, R.id.total) == "0.0₺" }
        accept(payment)
        confirm()
        val back = nextStarted(payment)
        // After the confirmation, the app goes back to SideActivity with the redirect flag set.
        assertEquals(SideActivity::class.java.name, back.component!!.className)
        assertTrue(back.getBooleanExtra("redirect", false))
        val apply = backend.log().last { it.contains("POST /api/applications") }
        // The log entry for the application post must end in 200; the entry is the message shown
        // if it does not.
        assertTrue(apply, apply.endsWith("200"))

        val events = open<SideActivity>(back)
        // The events screen switches to tab 1 and lists five applications.
        waitFor { EventsFragment.selectedTab.value == 1 && rows(events, R.id.rw_events_applications) == 5 }
        val first = row(events, R.id.rw_events_applications, 0)
        assertTrue(visibleTexts(first).contains("Istanbul Networking Summit"))
        // The new application comes first and shows the done status.
        assertEquals(events.getString(R.string.status_done_time_line), first.findViewById<TextView>(R.id.txt_user_status).text.toString())
    }

    @Test
    fun paymentDetailsNeedTheAgreementAndAValidCoupon() {
        signIn()
        // Opens payment details directly with an event that has both online and physical prices;
        // choosing "online" makes the total 30.
        val payment = openOther("paymentDetails") {
            putExtra("event", com.pritafen.oniki.data.model.Event(id = 6, type = "online_physical", onlinePrice = 30, physicalPrice = 60))
            putExtra("event_type", "online")
        }
        assertEquals("30.0₺", label(payment, R.id.total))
        payment.findViewById<View>(R.id.btn_next).performClick()
        assertEquals(payment.getString(R.string.wrong_accept_distence_agreement), lastToast())
        // Without the agreement, only the toast appears and no screen is started.
        assertNull(shadowOf(payment).peekNextStartedActivity())

        payment.findViewById<EditText>(R.id.edt_coupon).setText("NOPE")
        payment.findViewById<View>(R.id.btn_apply).performClick()
        waitFor { requests("/check-coupon").isNotEmpty() }
        // The unknown coupon is rejected with 422; the total stays 30.0₺ and the coupon row stays
        // hidden.
        assertTrue(requests("/check-coupon").single().endsWith("422"))
        assertEquals("30.0₺", label(payment, R.id.total))
        assertFalse(payment.findViewById<View>(R.id.csl_coupon).isShown)
        accept(payment)
        val envelope = nextStarted(payment).getSerializableExtra("applyEnvelope") as ApplyEventRequestEnvelope
        // A rejected coupon is not passed on in the envelope.
        assertNull(envelope.payment_coupon_code)
    }

    @Test
    fun corporateInvoiceChecksItsFieldsBeforeApplying() {
        val token = signIn().token.access_token
        // The invoice screen is opened directly with an envelope that has no coupon and no pricing
        // id.
        val invoice = openOther("invoice") { putExtra("applyEnvelope", ApplyEventRequestEnvelope(6, 1, "physical", null, null)) }
        // Under Robolectric the preselected city is reported twice, so two district lists arrive (each one
        // resets the district); the district is picked once the second one is in.
        waitFor { requests("/api/districts").size == 2 }
        Thread.sleep(500)
        waitFor { (invoice.findViewById<Spinner>(R.id.sp_district).adapter?.count ?: 0) > 1 }
        invoice.findViewById<RadioButton>(R.id.rb_corporate).performClick()
        invoice.findViewById<EditText>(R.id.edt_company_name).setText("Blue Harbor Software")
        invoice.findViewById<EditText>(R.id.edt_tax_administration).setText("Kadikoy")
        invoice.findViewById<EditText>(R.id.edt_tax_number).setText("12345")
        invoice.findViewById<View>(R.id.btn_add).performClick()
        assertEquals(invoice.getString(R.string.wrong_tax_number), lastToast())
        // A five-digit tax number is refused with wrong_tax_number, and no application is posted.
        assertTrue(requests("POST /api/applications").isEmpty())

        // Ten digits pass the tax number check.
        invoice.findViewById<EditText>(R.id.edt_tax_number).setText("1234567890")
        invoice.findViewById<Spinner>(R.id.sp_district).setSelection(1)
        invoice.findViewById<EditText>(R.id.edt_address).setText("Harbor Street 1")
        // The spinner reports the selection on its next layout pass.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        invoice.findViewById<View>(R.id.btn_add).performClick()
        confirm()
        // Waits until the invoice request has been sent after the confirmation.
        waitFor { requests("/invoice").isNotEmpty() }
        val id = nextStarted(invoice).getStringExtra("link")!!.substringAfter("application_id=").substringBefore("&").toInt()
        val saved = JsonParser.parseString(api("GET", "/api/applications/$id", token = token))
            .asJsonObject["data"].asJsonObject["invoice"].asJsonObject
        assertEquals("corporate", saved["type"].asString)
        val company = saved["company"].asJsonObject
        // The company fields are saved as company_name, tax_administrator and id_number.
        assertEquals(listOf("Blue Harbor Software", "Kadikoy", "1234567890"),
            listOf("company_name", "tax_administrator", "id_number").map { company[it].asString })
        assertEquals("Harbor Street 1", saved["address"].asJsonObject["address"].asString)
    }

    @Test
    fun applicationFormIsCheckedAndSent() {
        val side = openApplications()
        row(side, R.id.rw_events_applications, 0).findViewById<View>(R.id.btn_action).performClick()
        val form = open<OtherActivity>(nextStarted(side))
        // The form for application row 0 has four questions.
        waitFor { rows(form, R.id.rcw_form) == 4 }
        form.findViewById<View>(R.id.btn_finish).performClick()
        assertEquals(form.getString(R.string.wrong_required_question), lastToast())
        // Finishing with required answers empty only shows the toast; no fill-form request is
        // sent.
        assertTrue(requests("fill-form").isEmpty())

        row(form, R.id.rcw_form, 0).findViewById<EditText>(R.id.edt_answer).setText("Founder")
        row(form, R.id.rcw_form, 1).findViewById<EditText>(R.id.edt_answer).setText("5")
        // The third question's answers are a list of their own; this taps its second choice.
        row(row(form, R.id.rcw_form, 2).findViewById(R.id.rw_answers), 1).performClick()
        form.findViewById<View>(R.id.btn_finish).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txt_message) != null }
        val success = ShadowDialog.getLatestDialog()
        assertEquals(form.getString(R.string.success_filed_form), success.findViewById<TextView>(R.id.txt_message).text.toString())
        // Sending the form sets application 7 to done.
        assertEquals("done", backend.applicationStatus(7))
        success.findViewById<View>(R.id.img_close).performClick()
        // Closing the success dialog opens SideActivity.
        assertEquals(SideActivity::class.java.name, nextStarted(form).component!!.className)
        // the dialog's 30-second auto-close, already closed, opens the main screen no second time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertNull(shadowOf(form).nextStartedActivity)
    }
}
