/*
 * A Robolectric test of OtherActivity showing a web view with WebViewType.Payment. It drives the
 * WebView's client by calling onPageFinished by hand and answers each evaluated script through the
 * shadow's callback. A page whose result holds no payment_url leaves the activity open and starts
 * no screen. A result that carries payment_url starts SideActivity with redirect set, finishes the
 * page, raises EventsFragment.refreshFlag and shows the success toast.
 */
package com.pritafen.oniki.side

import android.content.Intent
import android.webkit.WebView
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.other.WebViewFragment
import com.pritafen.oniki.ui.other.WebViewType
import com.pritafen.oniki.ui.setCurrentContext
import com.pritafen.oniki.ui.sidebar.SideActivity
import com.pritafen.oniki.ui.sidebar.events.view.EventsFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageTest : AppTestSupport() {

    @Test
    fun paymentPageLeavesForTheApplicationsOnlyWhenALaterPageCarriesPaymentUrl() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        setCurrentContext(app)
        val link = backend.url() + "/api/pay?application_id=6&from_mobile=1"
        WebViewFragment.webViewType = WebViewType.Payment
        // The flag is set to false first, so the later assertTrue can only pass if the payment
        // flow set it.
        EventsFragment.refreshFlag = false
        val page = Robolectric.buildActivity(OtherActivity::class.java, Intent(app, OtherActivity::class.java)
            .putExtra("other", "webView").putExtra("link", link).putExtra("title", "")).setup().get()
        val view = page.findViewById<WebView>(R.id.wv_content)
        val web = shadowOf(view)
        assertEquals(link, web.lastLoadedUrl)
        assertTrue(view.settings.javaScriptEnabled)
        fun loaded() = web.webViewClient.onPageFinished(view, link)

        // The first page is not read; a later one is, and the stand-in's page says unpaid.
        loaded()
        assertNull(web.lastEvaluatedJavascript)
        loaded()
        // This fetches the same link over HTTP, so the callback is given the HTML the server
        // actually returns for it.
        val html = OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { it.body!!.string() }
        web.lastEvaluatedJavascriptCallback.onReceiveValue(html)
        waitFor { true }
        assertFalse(page.isFinishing)
        assertNull(shadowOf(page).peekNextStartedActivity())

        loaded()
        // The evaluateJavascript callback receives a JSON-encoded value, so a string result
        // arrives wrapped in quotes with its inner quotes escaped. This one contains a payment_url
        // key, although its value is empty.
        web.lastEvaluatedJavascriptCallback.onReceiveValue("\"<html>{\\\"payment_url\\\":\\\"\\\"}</html>\"")
        val side = nextStarted(page)
        assertEquals(SideActivity::class.java.name, side.component!!.className)
        assertTrue(side.getBooleanExtra("redirect", false))
        assertTrue(page.isFinishing)
        assertTrue(EventsFragment.refreshFlag)
        assertEquals(app.getString(R.string.success_payment), lastToast())
    }
}
