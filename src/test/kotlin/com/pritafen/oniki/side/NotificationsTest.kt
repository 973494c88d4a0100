/*
 * Checks the notifications page reached from the side drawer. It is a paged list that shows five
 * items at first and loads more as the list is dragged to its end. Unread icons turn into read
 * ones once the page is left and reopened, since leaving sends a mark-as-read request. An account
 * with no notifications shows the empty state instead of the list. The pages helper counts page
 * requests in the backend log. The drag helper gives the list a real size and touch input, and
 * icons binds each item to read its icon.
 */
package com.pritafen.oniki.side

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.sidebar.notifications.view.NotificationsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsTest : AppTestSupport() {

    private fun pages() = backend.log().count { "GET /api/notifications?page=" in it }

    /** A finger dragging the list up to its end. */
    private fun RecyclerView.drag() {
        // The list is given an exact size of 1080 by 250 and laid out first, so it has bounds to
        // receive touches and scroll.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 250)
        var t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500f, 240f, 0))
        // Moves from y 220 to -4000 in 20-pixel steps, which is 212 events one millisecond apart,
        // far past the end of any loaded page.
        for (y in 220 downTo -4000 step 20) dispatchTouchEvent(MotionEvent.obtain(t, ++t, MotionEvent.ACTION_MOVE, 500f, y.toFloat(), 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 500f, -4000f, 0))
    }

    /**
     * Each position is bound into a new holder rather than read from attached rows, so items off
     * screen are covered too.
     */
    private fun RecyclerView.icons() = (0 until adapter!!.itemCount).map { position ->
        val holder = adapter!!.createViewHolder(this, 0)
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position)
        // Pending data bindings are run so that the icon's drawable reflects the bound item.
        DataBindingUtil.findBinding<ViewDataBinding>(holder.itemView)!!.executePendingBindings()
        // createdFromResId gives the drawable resource the icon was set from, which is compared
        // with the read and unread drawables.
        holder.itemView.findViewById<ImageView>(R.id.img_read).let { shadowOf(it.drawable).createdFromResId }
    }

    @Test
    fun pagedListOfTheUsersNotificationsMarkedReadOnLeaving() {
        val side = startSide()
        drawer(side, R.id.nav_notifications)
        val list = (side.shown() as NotificationsFragment).requireView().findViewById<RecyclerView>(R.id.rcy_notifications)
        waitFor { list.adapter?.itemCount == 5 }
        val first = list.rows()[0]
        assertEquals("Reminder", first.findViewById<TextView>(R.id.txt_notification_title).text.toString())
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(List(5) { R.drawable.ic_not_readed }, list.icons())

        list.drag()
        // The second page adds five items and the third only two, twelve in all.
        waitFor { list.adapter!!.itemCount == 10 }
        list.drag()
        waitFor { list.adapter!!.itemCount == 12 }
        // The last page was reached: dragging again asks for nothing.
        list.drag()
        // Waits on a condition that always holds, only to let pending work settle before the
        // request count is read.
        waitFor { true }
        // Three page requests in all: the first one and one for each drag that found more.
        assertEquals(3, pages())

        // Leaving for the FAQ is what sends the mark-as-read request.
        drawer(side, R.id.nav_faq)
        waitFor { backend.log().any { "GET /api/notifications/mark-as-read -> 200" in it } }
        drawer(side, R.id.nav_notifications)
        val again = (side.shown() as NotificationsFragment).requireView().findViewById<RecyclerView>(R.id.rcy_notifications)
        waitFor { again.adapter?.itemCount == 5 }
        // The reopened list loads its first page again, now with read icons.
        assertEquals(List(5) { R.drawable.ic_readed }, again.icons())
    }

    @Test
    fun noNotificationsShowsTheEmptyState() {
        // This account has no notifications on the test backend.
        val side = startSide("ben@example.com")
        drawer(side, R.id.nav_notifications)
        val page = (side.shown() as NotificationsFragment).requireView()
        val empty = page.findViewById<View>(R.id.no_data)
        waitFor { empty.visibility == View.VISIBLE }
        assertEquals(side.getString(R.string.no_notifications), page.findViewById<TextView>(R.id.txt_no_data).text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.rcy_notifications).visibility)
    }
}
