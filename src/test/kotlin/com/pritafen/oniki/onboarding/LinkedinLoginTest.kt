/*
 * Runs the social sign-in end to end. The log in button opens a dialog whose WebView loads the
 * test backend's authorization page. The test follows that page's allow link by hand to get the
 * redirect, then hands the redirect to the WebView's client as if the WebView had navigated there.
 * Finally it checks that the dialog closed, that profile completion opened, that the backend
 * callback succeeded and that the cache holds a social-login user.
 */
package com.pritafen.oniki.onboarding

import android.webkit.WebView
import com.google.gson.Gson
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.firstPage.view.FirstPageActivity
import com.pritafen.oniki.ui.login.view.LoginActivity
import com.pritafen.oniki.utils.cache.ApplicationCache
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LinkedinLoginTest : AppTestSupport() {

    @Suppress("DEPRECATION")
    @Test
    fun signInPageRedirectCodeAndCallback() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.btnLinkedin.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val web = dialog.findViewById<WebView>(R.id.wv_content)
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page, page.startsWith(backend.url() + "/oauth/v2/authorization?"))

        // The user allows on the sign-in page: its link answers with the redirect that carries the code.
        val http = OkHttpClient.Builder().followRedirects(false).build()
        // The client does not follow redirects, so each answer is read as it is sent.
        val html = http.newCall(Request.Builder().url(page).build()).execute().use { it.body!!.string() }
        // The href is HTML-escaped, so &amp; is turned back into & before use. The link is a path
        // that is appended to the backend URL.
        val allow = Regex("id=\"allow-link\" href=\"([^\"]+)\"").find(html)!!.groupValues[1].replace("&amp;", "&")
        // With redirects off, the answer to the allow link keeps its Location header, which is the
        // redirect URI carrying the code.
        val redirect = http.newCall(Request.Builder().url(backend.url() + allow).build()).execute()
            .use { it.header("Location")!! }
        assertTrue(redirect, redirect.startsWith(login.getString(R.string.REDIRECT_URI) + "?code="))
        // True means the app's client took the redirect itself. The checks below show that this
        // closes the dialog and leads to the callback request.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, redirect))
        assertFalse(dialog.isShowing)

        assertEquals(FirstPageActivity::class.java.name, nextStarted(login).component?.className)
        assertTrue(backend.log().any { "GET /api/login/linkedin/callback?token=" in it && it.endsWith("-> 200") })
        val cache = ApplicationCache(RuntimeEnvironment.getApplication(), Gson())
        assertTrue(cache.getIsSocialLogin())
        assertEquals("linkedin.user@example.com", cache.getUser().email)
    }
}
