/*
 * Opens the FAQ from the side drawer and checks its accordion list. The list has eleven rows and
 * opens one answer at a time. An open question's title is red, and a title turns back to black
 * when another question is opened.
 */
package com.pritafen.oniki.side

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.faq.view.FaqFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaqTest : AppTestSupport() {

    @Test
    fun elevenQuestionsEachTapOpensOneAndClosesTheLastOpened() {
        val side = startSide()
        drawer(side, R.id.nav_faq)
        val rows = (side.shown() as FaqFragment).requireView().findViewById<RecyclerView>(R.id.rw_faq).rows()
        assertEquals(11, rows.size)
        assertEquals(side.getString(R.string.faq_list_title_eleven), rows[10].findViewById<TextView>(R.id.txt_faq).text.toString())
        // tap clicks a question's title. open lists every row whose answer is visible, so each
        // check sees the state of the whole list.
        fun tap(i: Int) = rows[i].findViewById<View>(R.id.txt_faq).performClick()
        fun open() = rows.indices.filter { rows[it].findViewById<View>(R.id.txt_faq_description).visibility == View.VISIBLE }
        tap(0)
        assertEquals(listOf(0), open())
        assertEquals(side.getColor(R.color.red), rows[0].findViewById<TextView>(R.id.txt_faq).currentTextColor)
        assertEquals(side.getString(R.string.faq_list_one), rows[0].findViewById<TextView>(R.id.txt_faq_description).text.toString())
        tap(1)
        assertEquals(listOf(1), open())
        // Opening row 1 closes row 0 and turns its title back to black.
        assertEquals(side.getColor(R.color.black), rows[0].findViewById<TextView>(R.id.txt_faq).currentTextColor)
        // The question closed by another's tap opens again on its own tap; a second tap closes it.
        tap(0)
        assertEquals(listOf(0), open())
        tap(0)
        assertEquals(emptyList<Int>(), open())
    }
}
