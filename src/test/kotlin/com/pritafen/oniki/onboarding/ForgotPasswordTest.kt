/*
 * Drives the forgot-password flow from the log in screen's link, through the e-mail step and the
 * code step to a new password and back to log in. Every test starts from onCodeStep, which leaves
 * a ForgotActivity showing the code field once the backend has accepted the e-mail. From there a
 * test either types the real code, read from the test backend, or a wrong one. It then checks the
 * toasts, which fields are visible and the backend's request log. The successful path proves the
 * change by posting the new password straight to the backend's log in endpoint.
 */
package com.pritafen.oniki.onboarding

import android.os.Looper
import android.view.View
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.forgot.view.ForgotActivity
import com.pritafen.oniki.ui.login.view.LoginActivity
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest : AppTestSupport() {

    /**
     * A getter, so each read returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opened from log in's "forgot password"; the e-mail sent, on the code step. */
    private fun onCodeStep(): ForgotActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.forgotPass.performClick()
        // The forgot screen is built from the intent the log in screen started, so it gets
        // whatever extras that screen put on it. The next check confirms log in stayed open
        // underneath.
        val forgot = Robolectric.buildActivity(ForgotActivity::class.java, nextStarted(login)).setup().get()
        assertFalse(login.isFinishing)
        forgot.binding.edtForgetMail.setText("ben@example.com")
        forgot.binding.btnNext.performClick()
        // The code field appears only after the e-mail request is answered, so its visibility is
        // the signal to go on.
        waitFor { forgot.binding.edtPin.visibility == View.VISIBLE }
        return forgot
    }

    @Test
    fun emailCodeAndNewPasswordThenLogIn() {
        val forgot = onCodeStep()
        with(forgot.binding) {
            edtPin.setText(backend.lastCode("ben@example.com"))
            // Typing the code moves the flow on with no button press. The password fields show
            // once the code is accepted.
            waitFor { edtPassLayout.visibility == View.VISIBLE }
            edtPass.setText("NewPassword1")
            edtPassAgain.setText("NewPassword1")
            btnDone.performClick()
        }
        // Only the started intent is checked here, which is enough to show that the flow returns
        // to the log in screen.
        assertEquals(LoginActivity::class.java.name, nextStarted(forgot).component?.className)
        assertEquals(app.getString(R.string.success_change_password), lastToast())
        val body = """{"email":"ben@example.com","password":"NewPassword1"}""".toRequestBody("application/json".toMediaType())
        // This logs in over plain HTTP rather than through the app, so the 200 shows that the
        // backend stored the new password.
        OkHttpClient().newCall(Request.Builder().url(backend.url() + "/api/login").post(body).build()).execute()
            .use { assertEquals(200, it.code) }
    }

    @Test
    fun resendOnlyAfterTheCountdown() {
        val forgot = onCodeStep()
        val resend = forgot.binding.txtResendCode
        assertNotEquals(app.getString(R.string.resend_forgot_code), resend.text.toString())
        resend.performClick()
        // Advancing the main looper by 30 seconds runs out the countdown. The tap made during the
        // countdown must not have reached the backend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertFalse(backend.log().any { "resend-code" in it })
        assertEquals(app.getString(R.string.resend_forgot_code), resend.text.toString())
        resend.performClick()
        // The resend answer comes back later, and its toast text comes from the backend rather
        // than a resource, so the test waits for it before comparing.
        waitFor { lastToast() != null }
        assertEquals("A new code was sent to ben@example.com.", lastToast())
    }

    @Test
    fun wrongCodeStaysOnTheCodeStep() {
        val forgot = onCodeStep()
        // Picks whichever of the two six-digit strings differs from the real code, so the code
        // entered is always wrong.
        forgot.binding.edtPin.setText(if (backend.lastCode("ben@example.com") == "000000") "111111" else "000000")
        waitFor { lastToast() != null }
        assertEquals("The code is not valid.", lastToast())
        assertTrue(forgot.binding.edtPin.isShown)
    }

    @Test
    fun newPasswordMustBeConfirmed() {
        val forgot = onCodeStep()
        with(forgot.binding) {
            edtPin.setText(backend.lastCode("ben@example.com"))
            waitFor { edtPassLayout.visibility == View.VISIBLE }
            edtPass.setText("NewPassword1")
            edtPassAgain.setText("NewPassword2")
            btnDone.performClick()
        }
        assertEquals(app.getString(R.string.wrong_password_not_confirmed), lastToast())
        // The mismatch is caught on the device, so no reset request reaches the backend.
        assertFalse(backend.log().any { "forget-password/reset" in it })
    }
}
