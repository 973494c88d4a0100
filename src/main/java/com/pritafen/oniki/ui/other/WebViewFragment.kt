/*
 * Loads the "link" argument in a WebView with JavaScript on, picking its client from the shared
 * companion field webViewType, which must be set before the view is created. For Payment, each
 * finished page load after the first reads the page HTML through JavaScript. Once that HTML
 * contains "payment_url", it flags the events list for refresh, shows a success toast, opens
 * SideActivity with redirect set and finishes the host activity. LiveMeeting gets a MyChrome
 * chrome client, and any other type, or null, gets a plain WebViewClient.
 */
package com.pritafen.oniki.ui.other

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.pritafen.oniki.R
import com.pritafen.oniki.databinding.FragmentWebViewBinding
import com.pritafen.oniki.ui.BaseActivity
import com.pritafen.oniki.ui.BaseFragment
import com.pritafen.oniki.ui.sidebar.SideActivity
import com.pritafen.oniki.ui.sidebar.events.view.EventsFragment
import com.pritafen.oniki.utils.enums.ToastMessageType

class WebViewFragment: BaseFragment<FragmentWebViewBinding>() {

    /**
     * init overwrites this with the argument; when it is null, nothing is loaded.
     */
    private var link: String? = ""

    companion object {
        /**
         * Static and never reset here, so a value set for one screen stays in force for later
         * instances until someone changes it.
         */
        var webViewType: WebViewType? = null
    }

    override fun getViewBinding() = FragmentWebViewBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {
        link = arguments?.getString("link")

        binding.wvContent.settings.javaScriptEnabled = true

        // Captured by the client below, so the value persists across every page load of this
        // WebView.
        var flag = false

        when (webViewType) {
            WebViewType.Payment -> {
                binding.wvContent.webViewClient = object: WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // After the first page load, look for "payment_url" in the loaded HTML
                        if (flag) {
                            // evaluateJavascript hands back the result as a JSON-encoded string
                            // literal, so value is the quoted and escaped HTML; a plain substring
                            // check still finds the marker.
                            view?.evaluateJavascript("(function() {\n" +
                                    "        return \"<html>\" + document.getElementsByTagName('html')[0].innerHTML + \"</html>\";\n" +
                                    "    })()"
                            ) { value ->
                                if (value.contains("payment_url")) {
                                    openApplications()
                                }
                            }
                        }

                        flag = true

                        super.onPageFinished(view, url)
                    }

                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        // Returning false keeps every navigation, including payment redirects,
                        // loading inside this WebView.
                        return false
                    }
                }
            }
            WebViewType.LiveMeeting -> {
                // This branch sets only the chrome client and assigns no webViewClient.
                binding.wvContent.webChromeClient = MyChrome(this@WebViewFragment.requireActivity())
            }
            else -> {
                binding.wvContent.webViewClient = WebViewClient()
            }
        }

        link?.let {
            binding.wvContent.loadUrl(it)
        }
    }

    fun openApplications(){
        // EventsFragment's shared flag is set before this screen goes away.
        EventsFragment.refreshFlag = true

        // This fragment is not a Hilt entry point, so its own customToast is never injected: the
        // toast comes from the host activity, which is.
        (requireActivity() as BaseActivity<*>).customToast.show(getString(R.string.success_payment), ToastMessageType.SUCCESS)
        // A fresh SideActivity is started with redirect set to true.
        val intent = Intent(requireContext(), SideActivity::class.java)
        intent.putExtra("redirect", true)
        startActivity(intent)
        // Finishing the host removes the payment screen, so pressing back from SideActivity does
        // not return to it.
        requireActivity().finish()
    }
}
