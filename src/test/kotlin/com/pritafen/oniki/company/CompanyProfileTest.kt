/*
 * Robolectric tests of the company page in the drawer's company section, seen by an owner with
 * members, a plain member and a sole owner. Each test signs in as one user, opens the section and
 * acts through the toolbar, the owner popup or list rows. It then checks the screen's texts, the
 * intents the app starts, or the backend's state, read back with api and from its request log.
 * Members are added both by a typed code and by a QR result handed back to the activity. Leaving
 * or deleting runs through a confirmation, and for an owner with members also through a manager
 * picker.
 */
package com.pritafen.oniki.company

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.User
import io.github.g00fy2.quickie.QRScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CompanyProfileTest : CompanyAreaTest() {

    @Test
    fun ownerSeesCompanyQrAndAddsMembersByCodeAndQr() {
        signInAs("ada@example.com")
        val side = drawer(R.id.nav_company)
        // The member count appears once the page has loaded. The owner's company starts with two
        // members, and each later add raises the count by one.
        waitFor { "2 Members" in texts(side) }
        assertTrue(texts(side).containsAll(listOf("Blue Harbor Software", "Ada Yilmaz", "Deniz Arslan")))

        click(side.window.decorView, R.id.company_qr)
        waitFor { "CMP001" in visibleTexts(dialog().window!!.decorView) }

        toolbarAction(side, R.id.action_add_member)
        val sheet = dialog()
        // With the code field left empty, Add is refused in the app itself: a toast is shown and
        // no add-user request reaches the backend.
        click(sheet.window!!.decorView, R.id.btn_add)
        assertEquals(side.getString(R.string.wrong_member_code), lastToast())
        assertFalse(requested("add-user"))

        click(sheet.window!!.decorView, R.id.txt_qr_code)
        val scan = nextStarted(side)
        assertEquals(QRScannerActivity::class.java.name, scan.component!!.className)
        // The scanner is never run. Its result is handed back as if it had read FIL006, which is
        // used as the member code, so the count rises to 3.
        shadowOf(side).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra(QRScannerActivity.EXTRA_RESULT_VALUE, "FIL006"))
        waitFor { "3 Members" in texts(side) && "Filiz Celik" in texts(side) }

        toolbarAction(side, R.id.action_add_member)
        dialog().view<EditText>(R.id.edt_code).setText("BEN002")
        click(dialog().window!!.decorView, R.id.btn_add)
        waitFor { "4 Members" in texts(side) }
        // The backend, not only the screen, now lists four users for company 1: the two original
        // members, the scanned one and the typed one.
        assertEquals(4, api("companies/1").asJsonObject["users"].asJsonArray.size())
    }

    @Test
    fun memberOpensAColleagueAndLeavesTheCompany() {
        signInAs("deniz@example.com")
        val side = drawer(R.id.nav_company)
        waitFor { "Blue Harbor Software" in texts(side) }
        tapRow(side.window.decorView, R.id.rcy_company_list, "Ada Yilmaz")
        val profile = nextStarted(side)
        // A member who taps a colleague gets the connection profile screen keyed by user code. An
        // owner instead gets otherProfile with the whole User, as a later test shows.
        assertEquals("connectionProfile", profile.getStringExtra("other"))
        assertEquals("ADA001", profile.getStringExtra("userCode"))

        toolbarAction(side, R.id.action_leave_company)
        // btn_right confirms leaving. Afterwards the page shows its empty state and the backend
        // has no company for DEN004.
        dialog().findViewById<View>(R.id.btn_right).performClick()
        waitFor { side.findViewById<View>(R.id.no_data).isShown }
        assertEquals(null, companyOf("DEN004"))
    }

    @Test
    fun soleOwnerDeletesTheCompanyButCannotDefineAManagerAlone() {
        signInAs("ece@example.com")
        val side = drawer(R.id.nav_company)
        waitFor { "Northwind Finance" in texts(side) }
        // Northwind Finance has only its owner, so defining a new manager is refused with a toast
        // instead of opening a picker.
        ownerMenu(side, R.id.action_define_new_manager)
        assertEquals(side.getString(R.string.wrong_no_member), lastToast())

        ownerMenu(side, R.id.action_delete_company)
        click(dialog().window!!.decorView, R.id.btn_right)
        waitFor { side.findViewById<View>(R.id.no_data).isShown }
        // Unlike the owner with members in the last test, this delete needs only the one
        // confirmation and goes straight to DELETE for company 2.
        assertTrue(requested("DELETE /api/companies/2"))
    }

    @Test
    fun ownerMenuOpensEditReportsAndMembers() {
        signInAs("ada@example.com")
        val side = drawer(R.id.nav_company)
        waitFor { "Deniz Arslan" in texts(side) }
        ownerMenu(side, R.id.action_edit_company)
        val edit = nextStarted(side)
        assertEquals("editCompany", edit.getStringExtra("other"))
        // The edit screen receives the whole Company as a serializable extra, while the reports
        // screen below receives only the company id.
        assertEquals("Blue Harbor Software", (edit.getSerializableExtra("myCompany") as Company).name)

        ownerMenu(side, R.id.action_reports)
        val reports = nextStarted(side)
        assertEquals("reports", reports.getStringExtra("other"))
        assertEquals(1, reports.getIntExtra("companyID", 0))

        tapRow(side.window.decorView, R.id.rcy_company_list, "Deniz Arslan")
        val member = nextStarted(side)
        assertEquals("otherProfile", member.getStringExtra("other"))
        // An owner's tap passes the full User as the member extra; Deniz Arslan's id is 4.
        assertEquals(4, (member.getSerializableExtra("member") as User).id)
    }

    @Test
    fun ownerWithMembersChoosesANewManagerBeforeLeaving() {
        signInAs("ada@example.com")
        val side = drawer(R.id.nav_company)
        waitFor { "Deniz Arslan" in texts(side) }
        ownerMenu(side, R.id.action_delete_company)
        // With members still in the company, delete first asks for a new manager instead of
        // deleting at once.
        assertTrue(side.getString(R.string.select_manager_before_leave_company) in visibleTexts(dialog().window!!.decorView))
        click(dialog().window!!.decorView, R.id.btn_right)
        // The manager picker is a new dialog, so dialog() is read again after the confirmation
        // instead of reusing the earlier one.
        tapRow(dialog().window!!.decorView, R.id.rcy_manager_selection, "Deniz Arslan")
        click(dialog().window!!.decorView, R.id.btn_add)
        // Leaving after the hand-over clears the page, just as deleting the company does.
        waitFor { side.findViewById<View>(R.id.no_data).isShown }
        // the company's members and its owner menu go with it
        assertFalse("Deniz Arslan" in texts(side) || side.findViewById<View>(R.id.img_menu_company).isShown)
        assertTrue(requested("update-users-role"))
        // The hand-over is checked on the backend: Deniz now holds the owner role and Ada has no
        // company.
        assertEquals("owner", api("profiles/DEN004").asJsonObject["role_at_company"].asString)
        assertEquals(null, companyOf("ADA001"))
    }
}
