package com.pritafen.oniki

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pritafen.oniki.data.model.response.LoginEnvelope
import com.pritafen.oniki.utils.cache.ApplicationCache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend
import java.net.ServerSocket

/**
 * Base of the tests: a fresh stand-in backend for each test, with the app's `oniki.backend` setting pointing
 * its HTTP client at it, and the few helpers the tests share.
 */
abstract class AppTestSupport {

    lateinit var backend: Backend

    @Before
    fun startBackend() {
        // Screens of earlier tests are never destroyed and stay registered: a fresh default bus keeps them out.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // The app's Pusher client connects to the backend's port + 1, so that port must be free as well.
        var port: Int
        // ServerSocket(0) takes any free port. 65535 is skipped because port + 1 would fall
        // outside the valid range.
        do port = ServerSocket(0).use { it.localPort } while (port == 65535 || runCatching { ServerSocket(port + 1).close() }.isFailure)
        backend = Backend.start(port)
        // Must be set before any screen sends a request. toBackend reads it again for every
        // request.
        System.setProperty("oniki.backend", backend.url())
    }

    @After
    fun stopBackend() {
        // Requests the screens still have on the way are let finish, so that none fails into the next test.
        var seen = -1
        // Repeats until the request log stops growing across one 150 ms pause with the looper
        // idled.
        while (seen != backend.log().size) {
            seen = backend.log().size
            Thread.sleep(150)
            shadowOf(Looper.getMainLooper()).idle()
        }
        backend.stop()
        // Cleared so that code run later without a backend sends urls as written.
        System.clearProperty("oniki.backend")
    }

    /** Runs the main looper until [done] holds: answers from the backend arrive on other threads. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Checked after done(), so a condition met right at the deadline still passes. The
            // default deadline is 10 000 ms.
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /** Stores a signed-in session in the app's cache, as a log in leaves it (the backend's own answer). */
    fun signIn(email: String = "ada@example.com", password: String = "Password1"): LoginEnvelope {
        val body = """{"email":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())
        val answer = OkHttpClient().newCall(Request.Builder().url(backend.url() + "/api/login").post(body).build())
            .execute().use { it.body!!.string() }
        // The session sits under the answer's data field.
        val data = JsonParser.parseString(answer).asJsonObject["data"]
        val login = Gson().fromJson(data, LoginEnvelope::class.java)
        ApplicationCache(RuntimeEnvironment.getApplication(), Gson()).setUserData(login)
        return login
    }

    /** The next screen [activity] started, waiting for it. */
    fun nextStarted(activity: Activity): Intent {
        waitFor {
            // The system's permission prompt is not one of the app's screens: it is passed over.
            while (shadowOf(activity).peekNextStartedActivity()?.action == "android.content.pm.action.REQUEST_PERMISSIONS")
                shadowOf(activity).nextStartedActivity
            shadowOf(activity).peekNextStartedActivity() != null
        }
        // Consumes the intent, so a second call waits for the screen after it.
        return shadowOf(activity).nextStartedActivity
    }

    /** Taps [name] until the company search it opens lists the companies, which arrive from the backend. */
    fun companySearch(name: View): Dialog {
        // Taps again on each pass until the newest dialog holds rv_company.
        waitFor { name.performClick(); ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rv_company) != null }
        return ShadowDialog.getLatestDialog()
    }

    /** The text of the newest of the app's toasts (CustomToast shows its message in a custom view). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(R.id.item_custom_toast_message)?.text?.toString()

    /** The texts a user sees under [view]. */
    fun visibleTexts(view: View): List<String> = when {
        // isShown also checks ancestors, so a hidden parent hides its whole subtree.
        !view.isShown -> emptyList()
        // Null and blank texts are left out.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        // Children are visited depth first, in child order.
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
