/*
 * Collects string names used as analytics identifiers. Most constants name a screen and end in
 * _screen, while the last five name banner clicks and end in _clicked. Renaming a constant changes
 * only source references, but editing a value changes the string every caller passes on.
 */
package com.pritafen.oniki.utils

object AnalyticsConstant {
    const val APPLICATIONS_SCREEN = "applications_screen"
    const val APPLICATION_FORM = "application_form"
    const val ASSIGN_MEMBER_SCREEN = "assign_member_screen"
    /**
     * Values are case-sensitive and not uniformly lower case, as the capital C here shows, so copy
     * them exactly when adding or comparing entries.
     */
    const val ADD_MEMBERBYCODE_SCREEN = "add_memberbyCode_screen"
    const val ADD_MEMBERBYQR_SCREEN = "add_memberbyQR_screen"
    const val MY_QRCODE_SCREEN = "my_qrcode_screen"
    const val EDIT_PROFILE_SCREEN = "edit_profile_screen"
    const val SETTINGS_SCREEN = "settings_screen"
    const val PROFILE_COMPLETE_SCREEN = "profile_complete_screen"
    const val CHANGE_PASSWORD_SCREEN = "change_password_screen"
    const val ACTIVATION_SCREEN = "activation_screen"
    const val FORGOT_PASS_SCREEN = "forgot_pass_screen"
    const val REGISTER_SCREEN = "register_screen"
    const val LOGIN_SCREEN = "login_screen"
    const val COMPANY_SCREEN = "company_screen"
    const val COUPONS_SCREEN = "coupons_screen"
    const val LIVE_SCREEN = "live_screen"
    const val ADD_COMPANY_SCREEN = "add_company_screen"
    const val STATUS_HISTORY_SCREEN = "status_history_screen"
    const val MEMBER_DETAIL_SCREEN = "member_detail_screen"
    const val CONNECTIONS_SCREEN = "connections_screen"
    /**
     * Follows the same mixed-case pattern as the member entries, with QR in capitals and the rest
     * in lower case.
     */
    const val ADD_CONNECTIONBYQR_SCREEN = "add_connectionbyQR_screen"
    const val ADD_CONNECTIONBYCODE_SCREEN = "add_connectionbyCode_screen"
    const val NEW_EVENTS_SCREEN = "new_events_screen"
    const val SUPPORT_SCREEN = "support_screen"
    const val REPORTS_SCREEN = "reports_screen"
    const val REPORT_DETAIL_SCREEN = "report_detail_screen"
    const val DELETE_ACCOUNT_SCREEN = "delete_account_screen"
    const val NETWORKS_SCREEN = "networks_screen"
    const val SPEAKERS_SCREEN = "speakers_screen"
    const val SPONSORS_SCREEN = "sponsors_screen"
    const val TICKET_SCREEN = "ticket_screen"
    const val NOTIFICATIONS_SCREEN = "notifications_screen"
    const val EVENT_CONNECTIONS_SCREEN = "event_connections_screen"
    const val COMING_RATES_SCREEN = "coming_rates_screen"
    const val ATTENDEDS_SCREEN = "attendeds_screen"
    const val TIMELINE_SCREEN = "timeline_screen"
    const val CONNECTION_DETAIL_SCREEN = "connection_detail_screen"
    /**
     * Click names use camelCase before the suffix, unlike the snake_case screen names above.
     */
    const val MAIN_BANNER_CLICKED = "mainPageBanner_clicked"
    const val EVENT_HEADER_BANNER_CLICKED = "eventHeaderBanner_clicked"
    const val EVENT_CHECK_IN_BANNER_CLICKED = "eventCheckInBanner_clicked"
    const val NETWORK_BANNER_CLICKED = "networkBanner_clicked"
    const val GET_START_BANNER_CLICKED = "getStartFooterBanner_clicked"
}
