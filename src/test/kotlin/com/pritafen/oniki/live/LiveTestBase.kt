package com.pritafen.oniki.live

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.navigation.NavigationView
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.sidebar.SideActivity
import com.pritafen.oniki.ui.sidebar.live.view.LiveFragment
import com.pritafen.oniki.ui.sidebar.live.viewmodel.LiveVM
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The live screen of event 8 ("Live Networking Night"), opened from the drawer with the Pusher stand-in running. */
abstract class LiveTestBase : AppTestSupport() {

    lateinit var side: SideActivity

    /**
     * Looked up on each read, so it follows navigation; the cast fails if another screen is the
     * primary fragment.
     */
    val live: LiveFragment
        get() = side.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_side)!!
            .childFragmentManager.primaryNavigationFragment as LiveFragment

    fun openSide(email: String): SideActivity {
        // The Pusher server listens on the port after the backend's.
        backend.startPusher(backend.port() + 1)
        // Signed in before the activity is built, so it starts with a session.
        signIn(email)
        side = Robolectric.buildActivity(SideActivity::class.java).setup().get()
        return side
    }

    /** Signs in, opens the drawer's live item and waits until the screen has its event, state and Pusher channel. */
    fun openLive(email: String = "ada@example.com"): LiveFragment {
        openSide(email)
        side.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_live, 0)
        // Runs the navigation so the live fragment exists before it is observed.
        shadowOf(Looper.getMainLooper()).idle()
        // The screen takes the current status in its observer, which then clears the value: a second
        // observer is called (with the cleared value) once the screen has shown that status.
        var shown = false
        ViewModelProvider(live)[LiveVM::class.java].currentEventStatusData.observe(live.viewLifecycleOwner) { shown = true }
        // Also waits for the subscription to live-events-8, so backend events sent after this
        // reach the screen.
        waitFor { shown && backend.pusher().subscriberCount("live-events-8") > 0 }
        return live
    }

    /**
     * Substring match on log lines, e.g. "POST /api/connections -> 200".
     */
    fun requested(part: String) = backend.log().any { it.contains(part) }

    fun texts(): List<String> = visibleTexts(live.requireView())

    fun str(id: Int, vararg args: Any): String = side.getString(id, *args)

    /** Moves the app's clock on (countdowns run on it). */
    fun advance(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    fun toolbarItem(id: Int) = side.findViewById<Toolbar>(R.id.toolbar).menu.findItem(id)

    /** Taps a toolbar action as the user does. */
    fun tapToolbar(id: Int) {
        // Calls the handler directly, so the item must be in the current menu; a missing one fails
        // with its resource name.
        side.onOptionsItemSelected(toolbarItem(id) ?: throw AssertionError("no toolbar item ${side.resources.getResourceName(id)}"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The latest dialog, even if it is already dismissed.
     */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Waits for a shown dialog that shows [text]. */
    fun dialogWith(text: String): Dialog {
        // Only the newest dialog is checked: the text in an older one does not count.
        waitFor { ShadowDialog.getLatestDialog()?.let { it.isShowing && text in dialogTexts(it) } == true }
        return dialog()
    }

    fun dialogTexts(d: Dialog = dialog()): List<String> = visibleTexts(d.window!!.decorView)

    /** Clicks the view showing [text] (or the row that holds it) under [root]. */
    fun clickText(root: View, text: String) {
        var v: View = find(root) { it is TextView && it.text.toString() == text } ?: throw AssertionError("no '$text'")
        // Climbs to the nearest clickable ancestor; if none is clickable, the topmost view reached
        // is clicked.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        // Depth first, children in order: the first match in layout order wins.
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Sends a request as another user straight to the backend (what that user's own app would do). */
    fun callAs(email: String, method: String, path: String, json: String) {
        val login = """{"email":"$email","password":"Password1"}""".toRequestBody("application/json".toMediaType())
        val client = OkHttpClient()
        // Every test user has the same password; the token is cut from the JSON answer, and the !!
        // fails if there is none.
        val token = client.newCall(Request.Builder().url(backend.url() + "/api/login").post(login).build()).execute()
            .use { Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
        client.newCall(
            Request.Builder().url(backend.url() + path).header("Authorization", "Bearer $token")
                .method(method, json.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { check(it.isSuccessful) { "$path -> ${it.code}" } }
    }
}
