/*
 * Keeps the signed-in user, the access token, the social-login flag, the language and two
 * banner-shown flags in one private SharedPreferences file. The User is stored as Gson JSON. The
 * company and profile updates all go through getUser and setUser, so a user must already be
 * stored, usually by setUserData, before they run. Writes use apply, so the in-memory values
 * change at once and the disk write happens in the background.
 */
package com.pritafen.oniki.utils.cache

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration

import com.google.gson.Gson
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.response.LoginEnvelope

import java.util.Locale

import javax.inject.Inject

class ApplicationCache @Inject constructor(
    context: Context,
    var gson: Gson
) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(CacheKey.CACHE_KEY, Context.MODE_PRIVATE)

    /**
     * A null token is stored as an empty string, so getUserToken returns "" both after clearing
     * and before any login.
     */
    fun setUserToken(userToken: String?) {
        userToken.let {
            if (it != null) {
                sharedPreferences.edit().putString(CacheKey.USER_TOKEN, it).apply()
            } else {
                sharedPreferences.edit().putString(CacheKey.USER_TOKEN, "").apply()
            }
        }
    }

    fun setUser(userData: User) {
        sharedPreferences.edit().putString(CacheKey.USER_DATA, gson.toJson(userData)).apply()
    }

    fun getUser(): User {
        val dto = sharedPreferences.getString(CacheKey.USER_DATA, null)
        return gson.fromJson(dto, User::class.java)
    }

    /**
     * This and the two company updates read the whole JSON user, change one field and write the
     * whole object back.
     */
    fun setProfileCompleted() {
        val user = getUser()
        user.completed_profile = true
        setUser(user)
    }
    fun deleteUserCompany() {
        val user = getUser()
        user.company = null
        setUser(user)
    }

    fun addUserCompany(company: Company) {
        val user = getUser()
        user.company = company
        setUser(user)
    }

    fun getUserToken() =
        sharedPreferences.getString(CacheKey.USER_TOKEN, "")

    /**
     * Stores the user first and the token second, as two separate apply calls.
     */
    fun setUserData(userData: LoginEnvelope) {
        setUser(userData.user)
        setUserToken(userData.token.access_token)
    }

    fun setIsSocialLogin(isSocial: Boolean) {
        sharedPreferences.edit().putBoolean(CacheKey.IS_SOCIAL, isSocial).apply()
    }

    fun getIsSocialLogin() = sharedPreferences.getBoolean(CacheKey.IS_SOCIAL, false)

    fun getCurrentLanguage() = sharedPreferences.getString(CacheKey.CURRENT_LANGUAGE, "")

    fun setCurrentLanguage(language: String) {
        sharedPreferences.edit().putString(CacheKey.CURRENT_LANGUAGE, language).apply()
    }

    /**
     * Falls back to "tr" when the stored language equals "", which is also getString's default
     * when nothing is stored. It then sets the default Locale, updates the context's resource
     * configuration and saves the chosen code, so later reads return it.
     */
    fun setLocaleLanguage(context: Context) {
        val currentLanguage = if (getCurrentLanguage() == "") "tr" else getCurrentLanguage()
        currentLanguage?.let {
            val locale = Locale(it)
            Locale.setDefault(locale)
            context.resources.updateConfiguration(Configuration(context.resources.configuration).apply {
                this.locale = locale
            }, context.resources.displayMetrics)
            setCurrentLanguage(it)
        }
    }

    fun getVideoBannerIsShowed() =
        sharedPreferences.getBoolean(CacheKey.VIDEO_BANNER_IS_SHOWED, false)

    fun setVideoBannerShowed(isShowed: Boolean) {
        sharedPreferences.edit().putBoolean(CacheKey.VIDEO_BANNER_IS_SHOWED, isShowed).apply()
    }
    fun getBreakTimeVideoIsShowed() =
        sharedPreferences.getBoolean(CacheKey.BREAK_TIME_VIDEO_BANNER_IS_SHOWED, false)

    fun setBreakTimeVideoShowed(isShowed: Boolean) {
        sharedPreferences.edit().putBoolean(CacheKey.BREAK_TIME_VIDEO_BANNER_IS_SHOWED, isShowed).apply()
    }

    /** Property forms of the accessors above, as most screens read and write them. */
    var user: User
        /**
         * The JvmName renames give these accessors JVM names that differ from getUser and setUser,
         * whose signatures would otherwise clash with them.
         */
        @JvmName("userProperty") get() = getUser()
        @JvmName("userProperty") set(value) = setUser(value)

    var userToken: String?
        @JvmName("userTokenProperty") get() = getUserToken()
        @JvmName("userTokenProperty") set(value) = setUserToken(value)

    var currentLanguage: String?
        @JvmName("currentLanguageProperty") get() = getCurrentLanguage()
        /**
         * A null assignment is ignored and leaves the stored language unchanged, unlike userToken,
         * where null becomes "".
         */
        @JvmName("currentLanguageProperty") set(value) {
            value?.let { setCurrentLanguage(it) }
        }
}
