package com.pritafen.oniki.events

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.sidebar.SideActivity
import com.pritafen.oniki.ui.sidebar.events.view.EventsFragment
import com.pritafen.oniki.utils.enums.ActionType
import org.junit.Before
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The events screens as the app opens them: the drawer's events item, and OtherActivity by its "other" extra. */
abstract class EventsScreens : AppTestSupport() {

    /**
     * Every activity built by open is kept here. leaveAndReturn throws for one that was not.
     */
    private val controllers = mutableMapOf<Activity, ActivityController<*>>()

    /** The screens' shared values start as in a new app process. */
    @Before
    fun freshScreenState() {
        // Companion values outlive a single test, so they are reset or one test's cancellation
        // could make the next one reload.
        EventsFragment.refreshFlag = false
        EventsFragment.actionType = ActionType.OTHER
    }

    /** The signed-in user's home, SideActivity, from which the app opens every other screen. */
    val home: SideActivity by lazy {
        // Lazy, so there is at most one SideActivity per test instance, built on first use.
        open<SideActivity>(Intent(RuntimeEnvironment.getApplication(), SideActivity::class.java)).also {
            // Its start asks for the notification permission; that request is not a screen of these tests.
            waitFor { true }
            // All queued starts are drained, so nextStarted afterwards returns only screens the
            // test itself caused.
            while (shadowOf(it).nextStartedActivity != null) continue
        }
    }

    /** SideActivity with the events list opened from the drawer, its first page of new events shown. */
    fun openEventsList(): SideActivity {
        val side = home
        side.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_events, 0)
        waitFor { rows(side, R.id.rw_events_news) > 0 }
        return side
    }

    /** Ada's events list on its applications tab, with her five applications. */
    fun openApplications(): SideActivity {
        signIn()
        val side = openEventsList()
        selectTab(side, R.id.event_tabs, 1)
        waitFor { rows(side, R.id.rw_events_applications) == 5 }
        return side
    }

    /**
     * 0 while the list or its adapter is missing, so wait conditions can poll before the first
     * load.
     */
    fun rows(activity: Activity, list: Int): Int =
        activity.findViewById<RecyclerView>(list)?.adapter?.itemCount ?: 0

    fun selectTab(activity: Activity, tabs: Int, index: Int) {
        activity.findViewById<TabLayout>(tabs).getTabAt(index)!!.select()
        waitFor { true }
    }

    /** The row at [position] of [list], scrolled into view and laid out. */
    fun row(activity: Activity, list: Int, position: Int): View = row(activity.findViewById(list), position)

    fun row(rv: RecyclerView, position: Int): View {
        // Scrolled again until laid out: a refresh may swap the list's adapter and lay it out from the top.
        waitFor { rv.scrollToPosition(position); rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A user's upward drag over [rv], as far as it goes. */
    fun dragUp(rv: RecyclerView) {
        // All events share down time t. The 30 moves step 150 px every 10 ms, 4500 px in all from
        // 5 px above the bottom, then lift at 400 ms.
        val t = SystemClock.uptimeMillis()
        val x = rv.width / 2f
        var y = rv.height - 5f
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        repeat(30) {
            y -= 150f
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * (it + 1), MotionEvent.ACTION_MOVE, x, y, 0))
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y, 0))
        waitFor { true }
    }

    /** A pull to refresh let go: the layout tells its listener (its spinner animation only ends when drawn). */
    fun pullDown(layout: SwipeRefreshLayout) {
        // Reads the private listener field by its name in the SwipeRefreshLayout build used.
        // Refreshing is set first so the listener sees a refresh in progress.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        layout.isRefreshing = true
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { true }
    }

    /** OtherActivity started with [extras] and the "other" value [screen], as the app starts it. */
    fun openOther(screen: String, extras: Intent.() -> Unit = {}): OtherActivity {
        // Builds SideActivity first, so its start-up intents are drained before this screen is
        // opened.
        home
        val intent = Intent(RuntimeEnvironment.getApplication(), OtherActivity::class.java)
            .putExtra("other", screen).apply(extras)
        return open(intent)
    }

    /** The activity an app intent names, started with that intent. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> open(intent: Intent): A {
        // The intent must name a component explicitly; the class to build is taken from it.
        // setup() takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /** The user leaves [activity] for another screen and comes back to it. */
    fun leaveAndReturn(activity: Activity) {
        // restart() sits between stop and start, as when an activity is returned to.
        controllers.getValue(activity).pause().stop().restart().start().resume()
        waitFor { true }
    }

    /** A call to the stand-in backend as another client of it would make, for a test's setup; the answer's body. */
    fun api(method: String, path: String, json: String? = null, token: String? = null): String {
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(backend.url() + path).method(method, body)
        token?.let { request.header("Authorization", "Bearer $it") }
        // A blocking call whose response must have a body. use closes the response after it is
        // read.
        return OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
    }

    /**
     * Substring match over the whole log, so counts include every earlier matching request in the
     * test.
     */
    fun requests(part: String): List<String> = backend.log().filter { it.contains(part) }

    fun text(activity: Activity): List<String> = visibleTexts(activity.window.decorView)
}
