/*
 * Helpers for Robolectric tests of the sidebar activity. startSide signs in, sets
 * SideActivity.active to 2, builds the activity and then waits until shown() reports either
 * MainPageFragment or EventsFragment as the NavHost's primary child. drawer fires a NavigationView
 * menu item by its id and then calls waitFor. rows forces a RecyclerView through measure and
 * layout so that its children exist, and all flattens a view tree, with each parent placed before
 * its children.
 */
package com.pritafen.oniki.side

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.sidebar.SideActivity
import com.pritafen.oniki.ui.sidebar.events.view.EventsFragment
import com.pritafen.oniki.ui.sidebar.main.view.MainPageFragment
import org.robolectric.Robolectric

/** What the side area's tests share: the main screen after a log in, and what it shows. */

fun AppTestSupport.startSide(email: String = "ada@example.com", intent: Intent? = null): SideActivity {
    signIn(email)
    SideActivity.active = 2
    return Robolectric.buildActivity(SideActivity::class.java, intent).setup().get()
        .also { a -> waitFor { a.shown() is MainPageFragment || a.shown() is EventsFragment } }
}

/** The section the NavHost shows. */
fun SideActivity.shown(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_side) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** Taps a drawer entry. */
fun AppTestSupport.drawer(side: SideActivity, id: Int) {
    side.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
    waitFor { true }
}

/** The laid-out rows of a list. */
fun RecyclerView.rows(): List<View> {
    // The width is exactly 1080 px and the height at most 4000 px. The RecyclerView creates child
    // views only for rows that fit that height, so childCount below leaves out any rows past 4000
    // px.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, 4000)
    return (0 until childCount).map { getChildAt(it) }
}

fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()
