package com.pritafen.oniki.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pritafen.oniki.R
import java.util.UUID
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * LinkedIn sign-in in a dialog whose content is fragment_web_view. The dialog is shown here; when
 * LinkedIn redirects to R.string.REDIRECT_URI the dialog is dismissed, and its dismiss listener
 * reads the authorization code from [tokenCode] / [getTokenCode] (null when sign-in was refused).
 */
object LinkedinLogin {

    @JvmField
    var tokenCode: String? = null

    fun getTokenCode(): String? = tokenCode

    @SuppressLint("SetJavaScriptEnabled")
    fun initiateLinkedInLogin(dialog: Dialog) {
        // Cleared first, so a dismissal that never reaches the redirect leaves null rather than a
        // code from an earlier sign-in.
        tokenCode = null
        val context = dialog.context
        val redirectUri = context.getString(R.string.REDIRECT_URI)
        val authUrl = context.getString(R.string.AUTH_URL).toHttpUrl().newBuilder()
            .addQueryParameter("response_type", "code")
            .addQueryParameter("client_id", context.getString(R.string.CLIENT_ID))
            .addQueryParameter("redirect_uri", redirectUri)
            .addQueryParameter("scope", context.getString(R.string.SCOPE))
            .addQueryParameter("state", UUID.randomUUID().toString())
            .build()

        // The dialog's content must already hold wv_content. Otherwise this gives null and the
        // next line throws.
        val webView = dialog.findViewById<WebView>(R.id.wv_content)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // The default shouldOverrideUrlLoading(WebView, WebResourceRequest) calls this one.
            @Suppress("OVERRIDE_DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Pages other than the redirect load normally.
                if (!url.startsWith(redirectUri)) return false
                // Null when the redirect carries no code parameter.
                tokenCode = Uri.parse(url).getQueryParameter("code")
                // The code is stored before dismiss, so the dismiss listener can read it.
                dialog.dismiss()
                // Returning true keeps the WebView from loading the redirect address itself.
                return true
            }
        }
        // A WebView does not use Utils.client, so the page address follows the backend setting here.
        webView.loadUrl(Utils.toBackend(authUrl).toString())
        dialog.show()
    }
}
