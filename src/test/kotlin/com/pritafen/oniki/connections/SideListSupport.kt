package com.pritafen.oniki.connections

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.sidebar.SideActivity
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Steps this area's tests share: a drawer section of SideActivity, a screen of OtherActivity started from the
 * intent the app sent, a finger drag to the end of a list, the newest dialog, the fake clock moved on (debounced
 * searches, the one-toast-per-4-s limit) and the backend read or written as the signed-in user.
 */
abstract class SideListSupport : AppTestSupport() {

    /**
     * Bearer token sent by [api]; only signInAda sets it, so calling api before that throws as an
     * uninitialized lateinit.
     */
    lateinit var token: String

    fun signInAda() {
        token = signIn().token.access_token!!
    }

    /** Opens the drawer item [item] of a fresh SideActivity; returns the activity and the shown fragment. */
    fun openSection(item: Int): Pair<SideActivity, Fragment> {
        val side = Robolectric.buildActivity(SideActivity::class.java).setup().get()
        side.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        // An always-true wait, used for the looper run it gives, so the navigation settles before
        // the fragment is read.
        waitFor { true }
        // The section's fragment is a child of the NavHostFragment, not a fragment of the activity
        // itself.
        val host = side.supportFragmentManager.fragments.first { it is NavHostFragment }
        return side to host.childFragmentManager.fragments.first()
    }

    /** Starts the OtherActivity [intent] (as the app sent it) and returns it with its fragment. */
    fun openOther(intent: Intent): Pair<OtherActivity, Fragment> =
        openOther(Robolectric.buildActivity(OtherActivity::class.java, intent).setup())

    /** The OtherActivity that [controller] set up, with its fragment once shown. */
    fun openOther(controller: ActivityController<OtherActivity>): Pair<OtherActivity, Fragment> {
        val other = controller.get()
        waitFor { other.supportFragmentManager.fragments.isNotEmpty() }
        return other to other.supportFragmentManager.fragments.first()
    }

    /** The row of [list] that shows [text]. */
    fun row(list: RecyclerView, text: String): View {
        waitFor { (0 until list.childCount).any { visibleTexts(list.getChildAt(it)).contains(text) } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { visibleTexts(it).contains(text) }
    }

    /** The first text of each row of [list], laid out tall enough to hold every row (screens here are short). */
    fun rowTitles(list: RecyclerView): List<String> {
        // Exactly 1080 wide and up to 6000 tall: a RecyclerView only makes children for rows that
        // fit, so at screen height the lower rows would be missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Rows with no visible text are skipped, so the result can be shorter than childCount.
        return (0 until list.childCount).mapNotNull { visibleTexts(list.getChildAt(it)).firstOrNull() }
    }

    /** Like [row], with [list] laid out tall enough to hold every row. */
    fun tallRow(list: RecyclerView, text: String): View {
        // rowTitles inside the wait lays the list out again on each try, so rows from late answers
        // become children.
        waitFor { rowTitles(list).isNotEmpty() && (0 until list.childCount).any { visibleTexts(list.getChildAt(it)).contains(text) } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { visibleTexts(it).contains(text) }
    }

    /** A finger drag upwards over [list], as a user scrolls to its end. */
    fun dragToEnd(list: RecyclerView) {
        // All four events share one down time, as they form a single gesture.
        val t = SystemClock.uptimeMillis()
        val x = list.width / 2f
        // From 10 px above the bottom, through the middle, to 10 px below the top; on a list 1800
        // tall that is a drag of 1780 px.
        val events = listOf(MotionEvent.ACTION_DOWN to list.height - 10f, MotionEvent.ACTION_MOVE to list.height / 2f,
            MotionEvent.ACTION_MOVE to 10f, MotionEvent.ACTION_UP to 10f)
        events.forEach { (action, y) -> list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0)) }
        waitFor { true }
    }

    /** Types [text] into the screen's search box and taps its search button. */
    fun search(fragment: Fragment, text: String) {
        fragment.requireView().findViewById<EditText>(R.id.edt_search).setText(text)
        fragment.requireView().findViewById<View>(R.id.btn_search).performClick()
        waitFor { true }
    }

    /**
     * Types [text] into the screen's search box and pauses, as a user does: the screens search a second after
     * the last keystroke and check the real clock for half of that, so the pause is real (0.6 s) and the rest
     * is run on the app's looper clock.
     */
    fun typeAndPause(fragment: Fragment, text: String) {
        fragment.requireView().findViewById<EditText>(R.id.edt_search).setText(text)
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The newest showing dialog of type [T] (holding the view [withView] when given). */
    inline fun <reified T : Dialog> dialog(withView: Int = 0): T {
        // A withView of 0 means no view is required; the last match is taken as the newest.
        val match = { d: Dialog -> d is T && d.isShowing && (withView == 0 || d.findViewById<View>(withView) != null) }
        waitFor { ShadowDialog.getShownDialogs().any(match) }
        return ShadowDialog.getShownDialogs().last(match) as T
    }

    /**
     * Takes the next started intent off the queue, or null when none is left; the loops in the
     * tests drain it this way.
     */
    fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** Calls the backend as the signed-in user; returns the answer's body. */
    fun api(method: String, path: String, json: String? = null): String {
        // Without json the body is null, which OkHttp accepts for GET and DELETE but rejects for
        // POST.
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(backend.url() + "/api/" + path).header("Authorization", "Bearer $token")
            .method(method, body).build()
        // use closes the response; an answer without a body throws on the !!.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }
}
