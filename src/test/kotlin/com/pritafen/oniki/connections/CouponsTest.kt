/*
 * Robolectric tests of the coupons section: paging, expired and active coupons, copying a code,
 * search, the details screen and its use link, the end-date filter, and the empty state. The long
 * test runs these steps in order on one list, so each step relies on what the one before left
 * behind. For example, the search is cleared before the details row is tapped. Screens opened from
 * rows or icons are built from the intents the app started, then checked by their texts, extras
 * and the backend's log.
 */
package com.pritafen.oniki.connections

import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.MyCouponsItem
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CouponsTest : SideListSupport() {

    @Test
    fun myCoupons() {
        signInAda()
        val (side, fragment) = openSection(R.id.nav_coupon)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_item_list)
        // The first page shows five coupons.
        waitFor { rowTitles(list).size == 5 }
        // paging: the sixth coupon comes with page 2
        // (a list a little shorter than its five rows, so that one drag reaches its end)
        val h = list.measuredHeight - 100
        // Measure and layout are forced by hand with fixed specs, 1080 px wide, so the new height
        // takes effect before the drag.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, h)
        dragToEnd(list)
        waitFor { list.adapter!!.itemCount == 6 }
        // Six coupons take two pages, so page 2 is requested and no page 3 request is made.
        assertTrue(backend.log().any { it.contains("sponsor-coupons?includes=couponsGroup.event&page=2") })
        assertTrue(backend.log().none { it.contains("sponsor-coupons?includes=couponsGroup.event&page=3") })
        // The intents started so far are drained here, so the null check after the expired-row
        // taps reflects only those taps.
        while (started(side) != null) Unit // the start's own requests (permissions)

        // an expired coupon is greyed and ignores taps on the row and the code
        val expired = tallRow(list, "15% off fabric samples")
        assertTrue(expired.findViewById<View>(R.id.expired).isShown && expired.findViewById<View>(R.id.img_gray).isShown)
        // Neither tap starts a screen or shows a toast, as the two null checks below confirm.
        expired.performClick()
        expired.findViewById<View>(R.id.img_copy).performClick()
        assertNull(started(side))
        assertNull(lastToast())

        // copy the code of an active one
        val active = tallRow(list, "10% off cloud credits")
        assertEquals(View.GONE, active.findViewById<View>(R.id.expired).visibility)
        active.findViewById<View>(R.id.img_copy).performClick()
        // Copying shows a toast and places the coupon code in the first item of the clipboard's
        // clip.
        assertEquals(side.getString(R.string.success_copied_location), lastToast())
        val clip = (side.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("BH-CLOUD-7Q2", clip.getItemAt(0).text.toString())

        // search, and a search without result
        search(fragment, "northwind")
        // Four rows match the search, all showing the same Northwind coupon title.
        waitFor { rowTitles(list) == List(4) { "25% off an accounting plan" } }
        assertTrue(backend.log().any { it.contains("sponsor-coupons?includes=couponsGroup.event&page=1&search=northwind") })
        search(fragment, "nothing like it")
        val noResult = fragment.requireView().findViewById<View>(R.id.no_result_data)
        waitFor { noResult.isShown }
        assertEquals(listOf(side.getString(R.string.no_result)), visibleTexts(noResult))
        // Clearing the field and running an empty search bring the full list back before the row
        // below is looked up.
        fragment.requireView().findViewById<View>(R.id.btn_clear).performClick()
        search(fragment, "")

        // details and the use link
        tallRow(list, "10% off cloud credits").performClick()
        val (detail, screen) = openOther(nextStarted(side))
        val texts = visibleTexts(screen.requireView())
        // The discount is shown with a leading space and the percent sign first, as " %10".
        assertTrue(texts.containsAll(listOf("10% off cloud credits", "Blue Harbor Software", " %10", "BH-CLOUD-7Q2")))
        screen.requireView().findViewById<View>(R.id.btn_use).performClick()
        val web = nextStarted(detail)
        assertEquals("webView", web.getStringExtra("other"))
        // The use button opens the in-app web view with the coupon's page on the backend as its
        // link.
        assertEquals(backend.url() + "/pages/coupon-cloud", web.getStringExtra("link"))

        // the filter: coupons expiring up to 40 days from now
        fragment.requireView().findViewById<View>(R.id.img_filter_icon).performClick()
        val (filter, filterScreen) = openOther(nextStarted(side))
        filterScreen.requireView().findViewById<View>(R.id.txt_end_date).performClick()
        // The end date is set 40 days ahead. The date picker's month is zero-based, hence
        // monthValue - 1.
        val day = LocalDate.now().plusDays(40)
        dialog<DatePickerDialog>().apply { updateDate(day.year, day.monthValue - 1, day.dayOfMonth) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { visibleTexts(filterScreen.requireView().findViewById(R.id.txt_end_date)).isNotEmpty() }
        filterScreen.requireView().findViewById<View>(R.id.btn_apply).performClick()
        val (results, resultScreen) = openOther(nextStarted(filter))
        val found = resultScreen.requireView().findViewById<RecyclerView>(R.id.rw_coupons)
        waitFor { rowTitles(found).isNotEmpty() }
        // Two coupons fall within those 40 days, listed in this order.
        assertEquals(listOf("10% off cloud credits", "15% off fabric samples"), rowTitles(found))
        tallRow(found, "10% off cloud credits").performClick()
        // The result row opens the details with the whole coupon item, whose id is 1.
        assertEquals(1, (nextStarted(results).getSerializableExtra("couponsItem") as MyCouponsItem).id)
    }

    @Test
    fun noCoupons() {
        signIn("filiz@example.com")
        val (side, fragment) = openSection(R.id.nav_coupon)
        val noData = fragment.requireView().findViewById<View>(R.id.no_data)
        waitFor { noData.isShown }
        // A user without coupons sees only the you_not_coupon text in the empty view.
        assertEquals(listOf(side.getString(R.string.you_not_coupon)), visibleTexts(noData))
    }
}
