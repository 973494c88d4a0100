/*
 * Signs in through LoginActivity against the test backend with fixed accounts and checks where
 * each outcome leads. A completed profile goes to the side screen and uploads a device token. An
 * incomplete profile goes to profile completion, and an unactivated account goes to activation
 * with its e-mail passed on. A wrong password shows the backend's own error message. The rejected
 * helper covers the input checks that must fail on the device, before any log in request is
 * logged.
 */
package com.pritafen.oniki.onboarding

import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.activationCode.view.ActivationCodeActivity
import com.pritafen.oniki.ui.firstPage.view.FirstPageActivity
import com.pritafen.oniki.ui.login.view.LoginActivity
import com.pritafen.oniki.ui.sidebar.SideActivity
import com.pritafen.oniki.utils.cache.ApplicationCache
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTestSupport() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds a fresh log in screen on each call and returns it after the tap, so callers can read
     * which screen it started.
     */
    private fun signInWith(email: String, password: String): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().apply {
            binding.edtMailAddress.setText(email)
            binding.edtPassword.setText(password)
            binding.btnSignIn.performClick()
        }

    @Test
    fun completedProfileOpensSideScreenAndSendsTheDeviceToken() {
        val login = signInWith("ada@example.com", "Password1")
        assertEquals(SideActivity::class.java.name, nextStarted(login).component?.className)
        assertEquals(app.getString(R.string.success_login), lastToast())
        // A new cache over the same application reads what the log in stored.
        val cache = ApplicationCache(app, Gson())
        assertEquals("ada@example.com", cache.getUser().email)
        assertFalse(cache.getUserToken().isNullOrEmpty())
        // The device token upload can land after the navigation, so the test waits on the log
        // instead of asserting at once.
        waitFor { backend.log().any { it.endsWith("POST /api/add-device-token -> 200") } }
    }

    @Test
    fun incompleteProfileOpensProfileCompletion() {
        val login = signInWith("ben@example.com", "Password1")
        assertEquals(FirstPageActivity::class.java.name, nextStarted(login).component?.className)
    }

    @Test
    fun accountNotActivatedOpensActivationWithTheEmail() {
        val login = signInWith("cem@example.com", "Password1")
        val next = nextStarted(login)
        assertEquals(ActivationCodeActivity::class.java.name, next.component?.className)
        assertEquals("cem@example.com", next.getStringExtra("email"))
        // A non-null code shows that the backend holds an activation code for this account.
        assertNotNull(backend.lastCode("cem@example.com"))
    }

    @Test
    fun wrongPasswordShowsTheBackendErrorAndStays() {
        val login = signInWith("ada@example.com", "Password2")
        waitFor { lastToast() != null }
        // This text comes from the backend, not from a string resource.
        assertEquals("These credentials do not match our records.", lastToast())
        // A 401 makes the app open the log in screen afresh; nothing else is opened.
        assertNull(shadowOf(login).nextStartedActivity?.component?.className?.takeIf { it != LoginActivity::class.java.name })
    }

    /** An input check: its toast, and no log in request. */
    private fun rejected(email: String, password: String, error: Int) {
        signInWith(email, password)
        assertEquals(app.getString(error), lastToast())
        // The check matches any log in path, so even a failed request would break it.
        assertFalse(backend.log().any { "/api/login" in it })
    }

    @Test
    fun emptyEmail() = rejected("", "Password1", R.string.wrong_empty_email)

    /**
     * The address has no domain suffix after the @ part, so it must fail the e-mail format check.
     */
    @Test
    fun invalidEmail() = rejected("ada@example", "Password1", R.string.wrong_email)

    @Test
    fun passwordWithSpaces() = rejected("ada@example.com", "Pass word1", R.string.wrong_password_has_spaces)

    @Test
    fun emptyPassword() = rejected("ada@example.com", "", R.string.wrong_empty_password)

    /**
     * Five characters with no spaces, so only the length check can reject this password.
     */
    @Test
    fun shortPassword() = rejected("ada@example.com", "Pass1", R.string.wrong_short_password)
}
