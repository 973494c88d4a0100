/*
 * Tests the change password page, an OtherActivity opened either from the account settings in the
 * side drawer or directly with an intent extra. The button stays disabled until all three fields
 * are filled. A valid change sends one update-password request, shows a success toast and clears
 * the fields. Input errors show a toast before any request is made, and backend refusals keep the
 * typed values. The requests helper counts update-password entries in the backend log, which tells
 * checks done on the device apart from checks done by the backend.
 */
package com.pritafen.oniki.side

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.setCurrentContext
import com.pritafen.oniki.utils.custom.CustomProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest : AppTestSupport() {

    /** The change password page as the account settings open it. */
    private fun open(): OtherActivity {
        val side = startSide()
        drawer(side, R.id.nav_settings)
        side.findViewById<View>(R.id.btn_change).performClick()
        // The page is built from the intent the settings button started, so it opens with the
        // extras the app put on it.
        return Robolectric.buildActivity(OtherActivity::class.java, nextStarted(side)).setup().get()
    }

    private fun OtherActivity.fill(current: String, new: String, confirm: String) {
        findViewById<EditText>(R.id.edt_pass_current).setText(current)
        findViewById<EditText>(R.id.edt_pass_new).setText(new)
        findViewById<EditText>(R.id.edt_pass_confirm).setText(confirm)
    }

    private fun requests() = backend.log().count { "update-password" in it }

    @Test
    fun changesThePasswordAndClearsTheFields() {
        val page = open()
        val button = page.findViewById<View>(R.id.button)
        // With the confirmation still empty, the button must stay disabled.
        page.fill("Password1", "Password2", "")
        assertFalse(button.isEnabled)
        page.fill("Password1", "Password2", "Password2")
        assertTrue(button.isEnabled)
        button.performClick()
        // The request finishes in the background, so the test waits for this exact success toast.
        waitFor { lastToast() == page.getString(R.string.success_update_password) }
        assertEquals("", page.findViewById<EditText>(R.id.edt_pass_new).text.toString())
        assertFalse(button.isEnabled)
        assertEquals(1, requests())
        // A second change on the same page, refused: no success, the fields stay.
        page.fill("Password9", "Password3", "Password3")
        button.performClick()
        // The progress dialog closing marks the refused request as finished, and only then can the
        // unchanged field be checked.
        waitFor { requests() == 2 && ShadowDialog.getShownDialogs().none { it is CustomProgressBar && it.isShowing } }
        assertEquals("Password3", page.findViewById<EditText>(R.id.edt_pass_new).text.toString())
        // Signing in with the first new password proves that the refused second change left it in
        // place.
        assertTrue(signIn(password = "Password2").token.access_token!!.isNotEmpty())
    }

    /** CustomToast shows one toast per 4 s (wall clock), so each check has its own test. */
    private fun rejects(current: String, new: String, confirm: String, error: Int) {
        signIn()
        // The page is opened without the side screen, so the current context is set to the
        // application before the page is built.
        setCurrentContext(RuntimeEnvironment.getApplication())
        // The value "changePassword" of the "other" extra selects this page inside OtherActivity.
        val page = Robolectric.buildActivity(OtherActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OtherActivity::class.java)
            .putExtra("other", "changePassword")).setup().get()
        page.fill(current, new, confirm)
        page.findViewById<View>(R.id.button).performClick()
        assertEquals(page.getString(error), lastToast())
        assertEquals(0, requests())
    }

    @Test fun spacesInTheCurrentPassword() = rejects("Pass word1", "Password2", "Password2", R.string.wrong_password_has_spaces)
    @Test fun aShortNewPassword() = rejects("Password1", "Pass2", "Pass2", R.string.wrong_short_password)
    /**
     * The confirmation has a trailing space and also differs from the new password. The space
     * error wins, so the space check runs before the mismatch check.
     */
    @Test fun spacesInTheConfirmation() = rejects("Password1", "Password2", "Password2 ", R.string.wrong_password_has_spaces)
    @Test fun aConfirmationThatDiffers() = rejects("Password1", "Password2", "Password3", R.string.wrong_password_not_confirmed)

    @Test
    fun theBackendRejectsAWrongCurrentPassword() {
        val page = open()
        page.fill("Password9", "Password2", "Password2")
        page.findViewById<View>(R.id.button).performClick()
        // This message comes from the backend, so it is compared as a literal rather than as a
        // resource.
        waitFor { lastToast() == "The current password is not correct." }
        assertEquals("Password2", page.findViewById<EditText>(R.id.edt_pass_new).text.toString())
    }
}
