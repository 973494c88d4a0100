package com.pritafen.oniki.company

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Sector
import com.pritafen.oniki.ui.other.OtherActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddCompanyTest : CompanyAreaTest() {

    /** The add-company screen as the drawer's company page opens it for a user without a company. */
    private fun addCompanyScreen(): Activity {
        signInAs("filiz@example.com")
        val side = drawer(R.id.nav_company)
        toolbarAction(side, R.id.action_add_company)
        // More than one spinner row means the backend's sectors have joined the hint row at
        // position 0.
        return launch<Activity>(nextStarted(side)).also { screen -> waitFor { sectorSpinner(screen).count > 1 } }
    }

    private fun sectorSpinner(screen: Activity) = screen.findViewById<Spinner>(R.id.sr_company_sector)

    /** Fills the form: the name, the sector row and, when [logo], a picked image. */
    private fun fill(screen: Activity, name: String, sector: Int = 0, logo: Boolean = false) {
        screen.findViewById<EditText>(R.id.edt_company_name).setText(name)
        sectorSpinner(screen).setSelection(sector)
        // waitFor { true } idles the looper once, so the spinner's selection takes effect before
        // the form is read.
        waitFor { true }
        if (logo) {
            // The logo is chosen by answering the started picker with RESULT_OK and a file uri to
            // a freshly written 8x8 PNG.
            click(screen.window.decorView, R.id.user_edit_icon)
            val pick = nextStarted(screen)
            val file = File(RuntimeEnvironment.getApplication().cacheDir, "logo.png")
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        click(screen.window.decorView, R.id.btn_add)
    }

    @Test
    fun nameIsRequired() {
        val screen = addCompanyScreen()
        fill(screen, "", 5, true)
        assertEquals(screen.getString(R.string.wrong_company_name), lastToast())
        // No request containing search= reaches the backend, so validation stops the add before
        // any lookup.
        assertFalse(requested("search="))
    }

    @Test
    fun sectorIsRequired() {
        val screen = addCompanyScreen()
        // A sector picked, then the hint row again: no sector.
        sectorSpinner(screen).setSelection(4)
        waitFor { true }
        // Sector 0 is the hint row, so passing 0 undoes the earlier pick at row 4.
        fill(screen, "Kestrel Labs", 0, true)
        assertEquals(screen.getString(R.string.wrong_company_sector), lastToast())
        assertFalse(requested("search="))
    }

    @Test
    fun logoIsRequiredWhenAdding() {
        val screen = addCompanyScreen()
        // With logo left false no image is picked, and the missing logo is what gets toasted.
        fill(screen, "Kestrel Labs", 5)
        assertEquals(screen.getString(R.string.wrong_company_logo), lastToast())
        assertFalse(requested("search="))
    }

    @Test
    fun addsACompanyWhenNoneIsSimilar() {
        val screen = addCompanyScreen()
        // Row 5 is Education, and 5 is also the sector_id expected once the company is saved.
        assertEquals("Education", (sectorSpinner(screen).getItemAtPosition(5) as Sector).name)
        fill(screen, "kestrel labs", 5, true)
        waitFor { screen.isFinishing }
        assertEquals(screen.getString(R.string.success_adding_company), lastToast())
        val company = api("companies/${companyOf("FIL006")}").asJsonObject
        // Typed as "kestrel labs", the name is stored with only its first letter capitalised.
        assertEquals("Kestrel labs", company["name"].asString)
        assertEquals(5, company["sector_id"].asInt)
        assertFalse(company["logo"].isJsonNull)
    }

    @Test
    fun similarCompaniesOfferToCreateAnyway() {
        val screen = addCompanyScreen()
        fill(screen, "Blue", 2, true)
        // "Blue" matches two seeded companies, so a dialog lists both instead of adding the
        // company straight away.
        waitFor { "Blue Sky Travel" in visibleTexts(dialog().window!!.decorView) }
        assertTrue("Blue Harbor Software" in visibleTexts(dialog().window!!.decorView))
        // btn_not_join creates the company with the typed name anyway.
        click(dialog().window!!.decorView, R.id.btn_not_join)
        waitFor { screen.isFinishing }
        assertEquals("Blue", api("companies/${companyOf("FIL006")}").asJsonObject["name"].asString)
    }

    @Test
    fun similarCompaniesOfferToJoinOne() {
        val screen = addCompanyScreen()
        fill(screen, "blue", 2, true)
        waitFor { "Blue Sky Travel" in visibleTexts(dialog().window!!.decorView) }
        val similar = dialog()
        click(similar.window!!.decorView, R.id.btn_join)
        // Tapping join with no row picked only shows a toast.
        assertEquals(screen.getString(R.string.wrong_select_company), lastToast())
        tapRow(similar.window!!.decorView, R.id.rw_company, "Blue Sky Travel")
        click(similar.window!!.decorView, R.id.btn_join)
        // The right button of the confirmation alert that follows accepts the join.
        click(dialog().window!!.decorView, R.id.btn_right)
        waitFor { screen.isFinishing }
        assertEquals(4, companyOf("FIL006"))
        // FIL006 now belongs to company 4, and no new company was posted.
        assertFalse(requested("POST /api/companies "))
    }

    @Test
    fun ownerEditsTheCompany() {
        signInAs("ece@example.com")
        val side = drawer(R.id.nav_company)
        // The company page fills in from the backend before the owner menu is used.
        waitFor { "Northwind Finance" in texts(side) }
        ownerMenu(side, R.id.action_edit_company)
        val screen = launch<OtherActivity>(nextStarted(side))
        waitFor { sectorSpinner(screen).count > 1 }
        // The edit form opens prefilled, with the saved sector selected and the name set.
        assertEquals("Finance", (sectorSpinner(screen).selectedItem as Sector).name)
        assertEquals("Northwind Finance", screen.findViewById<EditText>(R.id.edt_company_name).text.toString())
        // No logo is picked here, and the save still goes through, unlike when adding.
        fill(screen, "Northwind Capital", 3)
        waitFor { screen.isFinishing }
        assertEquals(screen.getString(R.string.success_editing_company), lastToast())
        val company = api("companies/2").asJsonObject
        assertEquals("Northwind Capital", company["name"].asString)
        // Company 2 is the one being edited, and it now holds the new name and sector 3.
        assertEquals(3, company["sector_id"].asInt)
    }
}
