/*
 * Robolectric tests of the connections section: the list and its search, adding by QR or by code,
 * notes and deletion from a row's popup, and the empty state. names reads the first visible text
 * of each shown row, which the tests compare with people's names. rowMenu opens a row's popup and
 * chooses one action from it. Each step is checked on screen and, where data changes, against the
 * backend through api or its request log.
 */
package com.pritafen.oniki.connections

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritafen.oniki.R
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import io.github.g00fy2.quickie.QRScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class ConnectionsTest : SideListSupport() {

    /**
     * Only attached child views are read, so the result covers the rows on screen, not the whole
     * adapter.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map { visibleTexts(list.getChildAt(it))[0] }

    private fun rowMenu(list: RecyclerView, name: String, action: Int) {
        row(list, name).findViewById<View>(R.id.img_menu_connection).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(action, 0)
        waitFor { true }
    }

    @Test
    fun myConnections() {
        signInAda()
        val (side, fragment) = openSection(R.id.nav_connections)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rcy_connection)
        // Three connections are expected on load, in this order.
        waitFor { names(list) == listOf("Deniz Arslan", "Ece Sahin", "Filiz Celik") }

        search(fragment, "ece")
        waitFor { names(list) == listOf("Ece Sahin") }
        // The search goes to the backend as a page 1 request carrying the search term.
        assertTrue(backend.log().any { it.contains("/connections?page=1&search=ece") })
        // A blank search brings back all three rows.
        search(fragment, " ")
        waitFor { list.childCount == 3 }

        // add by QR: the scanner's code is sent, then the note sheet opens for the new connection
        shadowOf(side).clickMenuItem(R.id.action_add_connection)
        // The sheet opened by the toolbar item is titled Add connection, as the next line checks.
        val sheet = dialog<BottomSheetDialog>()
        assertEquals(side.getString(R.string.add_connection), sheet.findViewById<TextView>(R.id.txt_title)!!.text.toString())
        sheet.findViewById<View>(R.id.txt_qr_code)!!.performClick()
        val scan = nextStarted(side)
        assertEquals(QRScannerActivity::class.java.name, scan.component!!.className)
        // The scanner is never run. Its result is handed back as code BEN002, and that code
        // becomes the new connection.
        shadowOf(side).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra(QRScannerActivity.EXTRA_RESULT_VALUE, "BEN002"))
        val noteSheet = dialog<BottomSheetDialog>(R.id.txt_added)
        waitFor { noteSheet.findViewById<TextView>(R.id.txt_user_name)!!.text.toString() == "Ben Kaya" }
        // In this sheet txt_added is visible. In the note sheet opened from a row menu, as in the
        // next test, it is GONE.
        assertEquals(View.VISIBLE, noteSheet.findViewById<View>(R.id.txt_added)!!.visibility)
        waitFor { names(list).contains("Ben Kaya") }
        noteSheet.findViewById<EditText>(R.id.txt_note)!!.setText("Met at the fair")
        noteSheet.findViewById<View>(R.id.btn_save)!!.performClick()
        waitFor { lastToast() == side.getString(R.string.success_add_note) }
        // The note is stored on the backend under user 2.
        assertTrue(api("GET", "notes?user=2").contains("Met at the fair"))

        // delete from the row menu, after the confirmation
        rowMenu(list, "Filiz Celik", R.id.action_delete)
        dialog<CustomAlertDialog>().binding.btnRight.performClick()
        // Deleting Filiz still leaves three rows, because Ben was added earlier in this test: 3 +
        // 1 - 1 = 3.
        waitFor { !names(list).contains("Filiz Celik") && list.childCount == 3 }
        assertFalse(api("GET", "profiles/ADA001/connections").contains("FIL006"))

        // a row opens the connection's details
        row(list, "Deniz Arslan").performClick()
        val details = nextStarted(side)
        assertEquals("connectionProfile", details.getStringExtra("other"))
        assertEquals("DEN004", details.getStringExtra("userCode"))
        // The intent carries the user code, the numeric id and the isConnection flag. The default
        // passed is false, so the assert passes only if the extra is set to true.
        assertEquals(4, details.getIntExtra("userId", 0))
        assertTrue(details.getBooleanExtra("isConnection", false))
    }

    @Test
    fun addChecks() {
        signInAda()
        val (side, fragment) = openSection(R.id.nav_connections)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rcy_connection)
        waitFor { list.childCount == 3 }

        // an empty code is refused before any request; an unknown one is refused by the backend
        shadowOf(side).clickMenuItem(R.id.action_add_connection)
        val sheet = dialog<BottomSheetDialog>()
        // With no code typed, Add is refused by a toast before any POST to connections.
        sheet.findViewById<View>(R.id.btn_add)!!.performClick()
        assertEquals(side.getString(R.string.wrong_member_code), lastToast())
        assertFalse(backend.log().any { it.contains("POST /api/connections") })
        sheet.findViewById<EditText>(R.id.edt_code)!!.setText("NOPE99")
        sheet.findViewById<View>(R.id.btn_add)!!.performClick()
        // An unknown code does reach the backend, which answers 422, and the sheet stays open.
        waitFor { backend.log().any { it.contains("POST /api/connections -> 422") } }
        assertTrue(sheet.isShowing)

        // a blank note is refused (the sheet stays, nothing is sent)
        rowMenu(list, "Ece Sahin", R.id.action_add_note)
        val noteSheet = dialog<BottomSheetDialog>(R.id.txt_added)
        assertEquals(View.GONE, noteSheet.findViewById<View>(R.id.txt_added)!!.visibility)
        // Three spaces count as blank: the sheet stays open and no note is posted.
        noteSheet.findViewById<EditText>(R.id.txt_note)!!.setText("   ")
        noteSheet.findViewById<View>(R.id.btn_save)!!.performClick()
        assertTrue(noteSheet.isShowing)
        assertFalse(backend.log().any { it.contains("POST /api/notes") })
    }

    @Test
    fun noConnections() {
        // Signs in as Ben, who has no connections, and keeps his access token in token.
        token = signIn("ben@example.com").token.access_token!!
        val (_, fragment) = openSection(R.id.nav_connections)
        val noData = fragment.requireView().findViewById<View>(R.id.no_data)
        waitFor { noData.isShown }
        assertEquals(listOf(fragment.getString(R.string.no_connection_added)), visibleTexts(noData))
        // With no connections the search field is hidden, and the empty view shows exactly one
        // text.
        assertFalse(fragment.requireView().findViewById<View>(R.id.edt_search).isShown)
    }
}
