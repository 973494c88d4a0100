/*
 * Lists the kinds of page WebViewFragment can show; only Payment and LiveMeeting get their own
 * handling there.
 */
package com.pritafen.oniki.ui.other

enum class WebViewType {
    PrivacyPolicy,
    Payment,
    LiveMeeting,
    Linkedin,
    Other,
    Coupon
}
