/*
 * Exercises the activation-code screen for Cem, whose account is not activated yet, against the
 * test backend. Codes reach the screen by typing or through an SMS consent result. A valid code
 * must start the first page and leave the user and a token in ApplicationCache. Filling the field
 * with a full code submits it with no button press, while a short code is refused on the confirm
 * click before any activate request.
 */
package com.pritafen.oniki.onboarding

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.activationCode.view.ActivationCodeActivity
import com.pritafen.oniki.ui.firstPage.view.FirstPageActivity
import com.pritafen.oniki.utils.cache.ApplicationCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivationTest : AppTestSupport() {

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The activation screen as log in opens it for a not activated account, with a freshly sent code. */
    private fun open(): ActivationCodeActivity {
        // The email extra names the account the screen resends to and activates.
        val screen = Robolectric.buildActivity(ActivationCodeActivity::class.java,
            Intent(app, ActivationCodeActivity::class.java).putExtra("email", "cem@example.com")).setup().get()
        // Resend is pressed first, so the backend holds a fresh code for Cem that lastCode can
        // read.
        screen.binding.txtResendCode.performClick()
        // The test waits for the resend answer; its toast names the address the code went to.
        waitFor { lastToast() != null }
        assertEquals("A new activation code was sent to cem@example.com.", lastToast())
        return screen
    }

    private fun assertActivated(screen: Activity) {
        // Activation ends by starting the first page from this screen.
        assertEquals(FirstPageActivity::class.java.name, nextStarted(screen).component?.className)
        // A new cache object reads what the screen saved, so the check is on stored values, not on
        // screen state.
        val cache = ApplicationCache(app, Gson())
        assertEquals("cem@example.com", cache.getUser().email)
        assertFalse(cache.getUserToken().isNullOrEmpty())
    }

    @Test
    fun resendThenTheMailedCodeActivates() {
        val screen = open()
        // There is no confirm click: filling the field with the code submits it.
        screen.binding.edtPincode.setText(backend.lastCode("cem@example.com"))
        assertActivated(screen)
    }

    @Test
    fun smsConsentFillsTheCode() {
        val screen = open()
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        val consent = Intent("sms.consent.screen")
        // A success status that carries a consent intent makes the screen start that intent.
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        val started = nextStarted(screen)
        assertEquals("sms.consent.screen", started.action)
        val sms = "Your activation code is ${backend.lastCode("cem@example.com")}."
        // The screen gets the whole SMS sentence and has to take the code out of it.
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms))
        assertActivated(screen)
    }

    @Test
    fun wrongCodeShowsTheBackendError() {
        val screen = Robolectric.buildActivity(ActivationCodeActivity::class.java,
            Intent(app, ActivationCodeActivity::class.java).putExtra("email", "cem@example.com")).setup().get()
        // A full-length code that is not Cem's; the backend's message becomes the toast.
        screen.binding.edtPincode.setText("000000")
        waitFor { lastToast() != null }
        assertEquals("The activation code is not valid.", lastToast())
        // A rejected code starts no activity.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun shortCodeAsksForSixDigits() {
        val screen = Robolectric.buildActivity(ActivationCodeActivity::class.java,
            Intent(app, ActivationCodeActivity::class.java).putExtra("email", "cem@example.com")).setup().get()
        screen.binding.edtPincode.setText("123")
        // With three digits, the confirm click toasts the local error.
        screen.binding.btnConfirm.performClick()
        assertEquals(app.getString(R.string.wrong_code), lastToast())
        // No activate request went out.
        assertFalse(backend.log().any { "/api/activate" in it })
    }
}
