/*
 * Maps each banner placement to the string key that names it.
 */
package com.pritafen.oniki.utils.enums

enum class BannerLocation(val type:String) {
    MAIN_PAGE("main_page_banner"),
    VIDEO_DIALOG("video_full_screen_banner"),
    START_FOOTER("get_start_footer_banner"),
    EVENT_HEADER("event_header_banner"),
    CHECK_IN("event_check_in_banner"),
    NETWORK("network_banner"),
    /**
     * LIVE joins four of the other keys with commas, so one value covers several placements.
     */
    LIVE("event_check_in_banner,network_banner,get_start_footer_banner,video_full_screen_banner")
}
