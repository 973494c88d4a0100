/*
 * Holds the name of the preferences file and the key for each value that ApplicationCache reads
 * and writes in it.
 */
package com.pritafen.oniki.utils.cache

class CacheKey {
    companion object {
        const val CACHE_KEY = "cache"
        const val USER_TOKEN = "userToken"
        const val USER_DATA = "userData"
        const val IS_SOCIAL = "isSocial"
        const val CURRENT_LANGUAGE = "currentLanguage"
        const val VIDEO_BANNER_IS_SHOWED = "videoBannerIsShowed"
        const val BREAK_TIME_VIDEO_BANNER_IS_SHOWED = "breakTimeVideoBannerIsShowed"
        const val SHOULD_AGREE_PRIVACY = "shouldAgreePrivacy"
    }
}
