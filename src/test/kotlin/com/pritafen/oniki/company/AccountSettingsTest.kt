package com.pritafen.oniki.company

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.login.view.LoginActivity
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.sidebar.SideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest : CompanyAreaTest() {

    /** The account settings of [email] with "delete account" chosen and confirmed in the first alert. */
    private fun deleteAccount(email: String): SideActivity {
        signInAs(email)
        val side = drawer(R.id.nav_settings)
        // The page appears only after the drawer switch, so the button is waited for rather than
        // looked up once.
        waitFor { side.findViewById<View>(R.id.btn_delete) != null }
        click(side.window.decorView, R.id.btn_delete)
        // What opens next depends on the account: a password dialog for filiz and a manager
        // warning for ada and deniz, as the tests below show.
        click(dialog().window!!.decorView, R.id.btn_left)
        return side
    }

    private fun password(password: String) {
        // The text goes into the newest dialog, and that dialog's delete button then submits it.
        dialog().view<EditText>(R.id.edt_password).setText(password)
        click(dialog().window!!.decorView, R.id.btn_delete)
    }

    @Test
    fun settingsOpenChangePasswordAndPrivacySettings() {
        signInAs("ece@example.com")
        val side = drawer(R.id.nav_settings)
        waitFor { side.findViewById<View>(R.id.btn_change) != null }
        click(side.window.decorView, R.id.btn_change)
        // Only the "other" extra is checked; it names the page to be shown.
        assertEquals("changePassword", nextStarted(side).getStringExtra("other"))

        click(side.window.decorView, R.id.btn_privacy_settings)
        val screen = Robolectric.buildActivity(OtherActivity::class.java, nextStarted(side)).setup()
        val privacy = screen.get()
        val email = privacy.findViewById<CheckBox>(R.id.check_email)
        // The stored settings load asynchronously, so the phone box turning checked shows they
        // have arrived.
        waitFor { privacy.findViewById<CheckBox>(R.id.check_number).isChecked }
        assertFalse(email.isChecked)
        email.performClick()
        click(privacy.window.decorView, R.id.btn_send)
        waitFor { lastToast() == privacy.getString(R.string.success_update_profile) }
        val shown = api("profiles/ECE005").asJsonObject["info_appearance"].asJsonObject
        // Ticking email and sending leaves both email and phone_number true in the backend.
        assertTrue(shown["email"].asBoolean && shown["phone_number"].asBoolean)
        // A change not saved yet stays when the user leaves and comes back.
        email.performClick()
        // Stop then start runs onStop and onStart without recreating the screen, so the unsent
        // untick must survive instead of being reloaded as true.
        screen.stop().start()
        // waitFor { true } idles the main looper once, letting work that onStart posted run.
        waitFor { true }
        assertFalse(email.isChecked)
    }

    @Test
    fun deletingNeedsAPassword() {
        val side = deleteAccount("filiz@example.com")
        password("")
        assertEquals(side.getString(R.string.wrong_empty_password), lastToast())
        // An empty password is refused before any request, so check-password never reaches the
        // backend.
        assertFalse(requested("check-password"))
    }

    @Test
    fun aWrongPasswordKeepsTheAccount() {
        val side = deleteAccount("filiz@example.com")
        password("Password2")
        waitFor { lastToast() == side.getString(R.string.check_password) }
        // Password1 is the password that succeeds below, so this check-password fails and no
        // delete request follows.
        assertFalse(requested("DELETE /api/profiles/delete"))
    }

    @Test
    fun deletesTheAccountWithItsPassword() {
        val side = deleteAccount("filiz@example.com")
        password("Password1")
        assertEquals(LoginActivity::class.java.name, nextStarted(side).component!!.className)
        assertEquals(side.getString(R.string.success_account_delete), lastToast())
        assertTrue(side.isFinishing)
        // A successful delete leads to the login screen, finishes SideActivity and sends the
        // delete request.
        assertTrue(requested("DELETE /api/profiles/delete"))
    }

    @Test
    fun anOwnerWithMembersChoosesAManagerFirst() {
        val side = deleteAccount("ada@example.com")
        click(dialog().window!!.decorView, R.id.btn_choose_manager)
        val choose = dialog()
        click(choose.window!!.decorView, R.id.btn_confirm)
        // Confirming with no row chosen only shows a toast, and the dialog stays open.
        assertEquals(side.getString(R.string.choose_manager), lastToast())
        tapRow(choose.window!!.decorView, R.id.rw_manager, "Deniz Arslan")
        click(choose.window!!.decorView, R.id.btn_confirm)
        waitFor { !choose.isShowing }
        // Choosing Deniz hands ownership over, so DEN004 becomes owner.
        assertEquals("owner", api("profiles/DEN004").asJsonObject["role_at_company"].asString)
    }

    @Test
    fun aMemberIsWarnedButCannotChooseAManager() {
        deleteAccount("deniz@example.com")
        val warning = dialog()
        // A member's warning hides the manager choice, yet its delete button still leads on to the
        // password field.
        assertFalse(warning.findViewById<View>(R.id.btn_choose_manager).isShown)
        click(warning.window!!.decorView, R.id.btn_delete)
        assertTrue(dialog().findViewById<View>(R.id.edt_password).isShown)
    }
}
