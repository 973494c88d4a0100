/*
 * Robolectric tests of the screen an owner opens for one company member. They drive the app
 * through the CompanyAreaTest helpers and then read the backend's own state with api to confirm
 * each change. member goes from the drawer to a company list row and launches the activity that
 * tap started. connected asks the backend whether one profile's connection search for the other
 * returns anything. One test toggles a connection off and on through the options popup. The other
 * adds a member by code and removes that member from the company.
 */
package com.pritafen.oniki.company

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.sidebar.company.view.CompanyMemberFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompanyMemberTest : CompanyAreaTest() {

    /** The member screen an owner opens from the company page. */
    private fun member(name: String): FragmentActivity {
        // The company section is opened first because the member row is tapped on the
        // SideActivity, and the member screen is built only from the intent that tap started.
        val side = drawer(R.id.nav_company)
        tapRow(side.window.decorView, R.id.rcy_company_list, name)
        return launch(nextStarted(side))
    }

    /**
     * Any non-empty result counts as connected, and an empty array gives false.
     */
    private fun connected(a: String, b: String) =
        api("profiles/$a/connections?search=$b").asJsonArray.size() > 0

    @Test
    fun memberConnectionsAndTheConnectionToggle() {
        signInAs("ada@example.com")
        val screen = member("Deniz Arslan")
        waitFor { texts(screen).containsAll(listOf("Deniz Arslan", "Ada Yilmaz", "Ece Sahin")) }
        assertFalse(screen.getString(R.string.example_user_title) in texts(screen))
        val fragment = screen.supportFragmentManager.fragments[0] as CompanyMemberFragment
        // The test waits for this flag so that the popup below is opened only once the screen
        // knows its connection state.
        waitFor { fragment.isConnection }

        click(screen.window.decorView, R.id.img_options)
        // One menu item toggles the connection. While connected its title reads Remove, so
        // choosing it here deletes the connection, which is checked by the toast and on the
        // backend.
        assertEquals(screen.getString(R.string.remove_connection), popup(R.id.action_add_connection))
        waitFor { lastToast() == screen.getString(R.string.success_delete_connection) }
        assertFalse(connected("ADA001", "DEN004"))

        click(screen.window.decorView, R.id.img_options)
        // Now the same item reads Add connection. Choosing it reconnects the two, and the title
        // flips back to Remove, as the last assert checks.
        assertEquals(screen.getString(R.string.add_connection), popup(R.id.action_add_connection))
        waitFor { fragment.isConnection }
        assertTrue(connected("ADA001", "DEN004"))
        click(screen.window.decorView, R.id.img_options)
        assertEquals(screen.getString(R.string.remove_connection), popup(R.id.action_add_connection))
    }

    @Test
    fun memberWithoutConnectionsIsRemovedFromTheCompany() {
        signInAs("ada@example.com")
        val side = drawer(R.id.nav_company)
        toolbarAction(side, R.id.action_add_member)
        // Ben Kaya is first added to the company by code, and the member screen opened below shows
        // no connections for him.
        dialog().view<EditText>(R.id.edt_code).setText("BEN002")
        click(dialog().window!!.decorView, R.id.btn_add)
        waitFor { "Ben Kaya" in texts(side) }
        tapRow(side.window.decorView, R.id.rcy_company_list, "Ben Kaya")
        val screen = launch<Activity>(nextStarted(side))
        waitFor { screen.getString(R.string.no_connection_general) in texts(screen) }

        click(screen.window.decorView, R.id.img_options)
        popup(R.id.action_delete_member)
        // btn_right confirms the delete dialog. The screen finishes once the removal is done, and
        // the backend then holds no company for BEN002.
        click(dialog().window!!.decorView, R.id.btn_right)
        waitFor { screen.isFinishing }
        assertEquals(null, companyOf("BEN002"))
        // The removal goes through the remove-user endpoint of company 1, the one the owner's page
        // lists.
        assertTrue(requested("POST /api/companies/1/remove-user"))
    }
}
