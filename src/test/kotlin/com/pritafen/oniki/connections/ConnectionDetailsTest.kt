/*
 * Robolectric tests of a connection's details screen, opened from the connections list through the
 * drawer. details opens the section, taps the named row and builds the OtherActivity from the
 * intent that tap started, returning the activity with its fragment. text reads a TextView's text
 * by id. The tests cover the connection toggle, notes, the e-mail, phone and profile links, and
 * the call permission. Each change is checked both on screen and on the backend through api or its
 * request log.
 */
package com.pritafen.oniki.connections

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConnectionDetailsTest : SideListSupport() {

    /** The details screen, opened from the connections list. */
    private fun details(name: String): Pair<OtherActivity, Fragment> {
        // The pair from openSection gives the SideActivity, whose started intent opens the
        // details, and the fragment that holds the connections list.
        val (side, fragment) = openSection(R.id.nav_connections)
        row(fragment.requireView().findViewById(R.id.rcy_connection), name).performClick()
        return openOther(nextStarted(side))
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun connectionDetails() {
        signInAda()
        val (other, fragment) = details("Deniz Arslan")
        val view = fragment.requireView()
        // The fields fill in only after the profile loads, so the name is waited for and the other
        // fields are then read directly.
        waitFor { text(view, R.id.user_name) == "Deniz Arslan" }
        assertEquals("deniz@example.com", text(view, R.id.user_email))
        assertEquals("deniz-arslan", text(view, R.id.user_linkedin))

        // connected: remove after the confirmation, then add again
        waitFor { text(view, R.id.txt_connection) == other.getString(R.string.remove_connection) }
        // Removing asks for confirmation first. btn_right on the alert confirms it, and only then
        // does the label turn to Add.
        view.findViewById<View>(R.id.txt_connection).performClick()
        dialog<CustomAlertDialog>().binding.btnRight.performClick()
        waitFor { text(view, R.id.txt_connection) == other.getString(R.string.add_connection) }
        // The backend check looks for the code DEN004 anywhere in the returned text.
        assertFalse(api("GET", "profiles/ADA001/connections").contains("DEN004"))
        // Adding the connection back needs no confirmation, and the label returns to Remove.
        view.findViewById<View>(R.id.txt_connection).performClick()
        waitFor { text(view, R.id.txt_connection) == other.getString(R.string.remove_connection) }
        assertTrue(api("GET", "profiles/ADA001/connections").contains("DEN004"))

        // notes: listed, added through the sheet, deleted after the confirmation
        val notes = view.findViewById<RecyclerView>(R.id.rcy_notes)
        waitFor { notes.childCount == 2 }
        // The returned row is not used; the call serves to look up the row that shows this note.
        row(notes, "Send the slides from the spring meetup.")
        view.findViewById<View>(R.id.txt_add_note).performClick()
        val sheet = dialog<BottomSheetDialog>(R.id.txt_note)
        sheet.findViewById<EditText>(R.id.txt_note)!!.setText("Call back on Monday")
        sheet.findViewById<View>(R.id.btn_save)!!.performClick()
        // Saving adds a note, so the list grows from two rows to three. Deleting one further down
        // brings it back to two.
        waitFor { notes.childCount == 3 }
        row(notes, "Follow up about the API integration.").findViewById<View>(R.id.img_delete).performClick()
        dialog<CustomAlertDialog>().binding.btnRight.performClick()
        waitFor { notes.childCount == 2 }
        // The notes of user 4 are read back from the backend: the new note is there and the
        // deleted one is gone.
        val left = api("GET", "notes?user=4")
        assertTrue(left.contains("Call back on Monday") && !left.contains("API integration"))

        // e-mail is shown to others (mail app after the confirmation), the phone is not; the profile link opens
        view.findViewById<View>(R.id.user_email).performClick()
        dialog<CustomAlertDialog>().binding.btnRight.performClick()
        // A shown e-mail starts a mailto view intent, but only after the confirmation.
        val mail = started(other)!!
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertTrue(mail.data.toString().startsWith("mailto:deniz@example.com"))
        // The number of shown dialogs is recorded first so the test can see that a tap on the
        // hidden phone opens none.
        val dialogs = ShadowDialog.getShownDialogs().size
        view.findViewById<View>(R.id.user_phone).performClick()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        view.findViewById<View>(R.id.user_linkedin).performClick()
        // The LinkedIn field shows only the handle, and the app builds the full profile link from
        // it.
        assertEquals("https://www.linkedin.com/in/deniz-arslan", started(other)!!.data.toString())
    }

    @Test
    fun callAndChecks() {
        signInAda()
        val (other, fragment) = details("Ece Sahin")
        val view = fragment.requireView()
        // Ece's phone is shown, unlike Deniz's, while her e-mail is hidden.
        waitFor { text(view, R.id.user_phone) == "+90 5337778899" }

        // e-mail hidden by the user: a tap does nothing
        view.findViewById<View>(R.id.user_email).performClick()
        // A hidden e-mail brings up no confirmation alert at all.
        assertFalse(ShadowDialog.getShownDialogs().any { it is CustomAlertDialog })

        // the phone: asks for the call permission first, calls once it is granted
        view.findViewById<View>(R.id.user_phone).performClick()
        dialog<CustomAlertDialog>().binding.btnRight.performClick()
        // Without the permission, the confirmed call only requests CALL_PHONE and starts no
        // ACTION_CALL.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(other).lastRequestedPermission.requestedPermissions[0])
        assertNotEquals(Intent.ACTION_CALL, started(other)?.action)
        // Once the permission is granted on the application, the next confirmed tap starts the
        // call. It uses the shown number as a tel URI, space included.
        shadowOf(other.application).grantPermissions(Manifest.permission.CALL_PHONE)
        view.findViewById<View>(R.id.user_phone).performClick()
        dialog<CustomAlertDialog>().binding.btnRight.performClick()
        val call = started(other)!!
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+90 5337778899", call.data.toString())

        // a blank note is not sent; the sheet stays
        view.findViewById<View>(R.id.txt_add_note).performClick()
        val sheet = dialog<BottomSheetDialog>(R.id.txt_note)
        // Saving an empty note shows a toast, leaves the sheet open and sends no POST to notes.
        sheet.findViewById<View>(R.id.btn_save)!!.performClick()
        assertEquals(other.getString(R.string.wrong_note_empty), lastToast())
        assertTrue(sheet.isShowing)
        assertFalse(backend.log().any { it.contains("POST /api/notes") })
    }
}
