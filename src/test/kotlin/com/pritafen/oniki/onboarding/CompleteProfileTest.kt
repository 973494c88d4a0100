/*
 * Walks Ben, whose profile is not completed, through the first page's three-step profile wizard.
 * The steps are the personal step with photo and name, a company step with a company search, then
 * social links. Finishing, or skipping once a photo is set, sends the completed-profile and source
 * calls and starts the side screen. The saved profile is read back by signing in again. A social
 * login must first accept the policy sheet, and a rejected token sends the user back to log in
 * with the task cleared.
 */
package com.pritafen.oniki.onboarding

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.side.rows
import com.pritafen.oniki.ui.firstPage.view.FirstPageActivity
import com.pritafen.oniki.ui.login.view.LoginActivity
import com.pritafen.oniki.ui.sidebar.SideActivity
import com.pritafen.oniki.utils.cache.ApplicationCache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CompleteProfileTest : AppTestSupport() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter that builds a new ApplicationCache each time, so every read sees what the activity
     * stored.
     */
    private val cache get() = ApplicationCache(app, Gson())

    /** Ben (activated, profile not completed) signed in, his profile loaded into the screen. */
    private fun open(): FirstPageActivity {
        signIn("ben@example.com")
        return Robolectric.buildActivity(FirstPageActivity::class.java).setup().get().also {
            // Waits for the profile load: the name filled from the backend and the selector given
            // its adapter.
            waitFor { it.binding.edtName.text.toString() == "Ben" && it.binding.edtSelector.adapter != null }
        }
    }

    private fun assertCompleted(page: FirstPageActivity) {
        assertEquals(SideActivity::class.java.name, nextStarted(page).component?.className)
        // completed_profile may be null, so it is compared with true.
        assertTrue(cache.getUser().completed_profile == true)
        // endsWith ties the 200 to the end of the log line.
        assertTrue(backend.log().any { it.endsWith("/api/profiles/completed-profile -> 200") })
        assertTrue(backend.log().any { it.endsWith("PUT /api/profiles/source -> 200") })
    }

    @Test
    fun threeStepsThenTheSideScreen() {
        val page = open()
        with(page.binding) {
            userIcon.performClick()
            // A photo is picked before next, because the personal step asks for one.
            pickPhoto(page)
            assertEquals("Ben", edtName.text.toString())
            btnNext.performClick()
            assertEquals(View.VISIBLE, companyInfoLayout.visibility)
            // No company yet: the name opens the search, a pick fills it and the title opens.
            assertTrue(edtCompanyName.isEnabled)
            assertFalse(edtTitle.isEnabled)
            val list = companySearch(edtCompanyName).findViewById<RecyclerView>(R.id.rv_company)
            // The company is chosen by its row text, not by its position.
            list.rows().first { (it.findViewById<TextView>(R.id.item_search_textView)).text == "Northwind Finance" }.performClick()
            assertEquals("Northwind Finance", edtCompanyName.text.toString())
            assertTrue(edtTitle.isEnabled)
            edtTitle.setText("Analyst")
            btnNext.performClick()
            assertEquals(View.VISIBLE, socialInfoLayout.visibility)
            edtLinkedin.setText("https://www.linkedin.com/in/ben")
            btnDone.performClick()
        }
        assertCompleted(page)
        assertEquals(app.getString(R.string.success_complete_profile), lastToast())
        // Signing in again reads the saved profile from the backend, not from the screen.
        val user = signIn("ben@example.com").user
        assertEquals("https://www.linkedin.com/in/ben", user.linkedin)
        // Company 2 is the Northwind Finance pick from above.
        assertEquals(2, user.company?.id)
        assertEquals("Analyst", user.title_at_company)
        assertNotNull(user.profile_photo)
    }

    @Test
    fun skipChecksOnlyThePersonalStep() {
        val page = open()
        // Skip still checks the personal step: with no photo it toasts and posts no profile.
        page.binding.btnSkip.performClick()
        assertEquals(app.getString(R.string.wrong_user_image), lastToast())
        // The trailing space keeps longer paths such as completed-profile out of the match.
        assertFalse(backend.log().any { "POST /api/profiles " in it })
        page.binding.userIcon.performClick()
        pickPhoto(page)
        page.binding.btnSkip.performClick()
        assertCompleted(page)
    }

    @Test
    fun socialLoginAcceptsThePolicyFirst() {
        val page = open()
        // The flag is set after the screen is open, so it is read at skip time.
        cache.setIsSocialLogin(true)
        page.binding.userIcon.performClick()
        pickPhoto(page)
        page.binding.btnSkip.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val policy = sheet.findViewById<TextView>(R.id.txt_check_privacy_policy).text as Spanned
        // The clickable span that starts first in the text is the terms link.
        val first = policy.getSpans(0, policy.length, ClickableSpan::class.java).minBy { policy.getSpanStart(it) }
        assertEquals("Terms of Use Policy", policy.substring(policy.getSpanStart(first), policy.getSpanEnd(first)))
        sheet.findViewById<Button>(R.id.btn_accept).performClick()
        // Accept without the privacy box ticked is refused with a toast.
        assertEquals(app.getString(R.string.wrong_accept_privacy), lastToast())
        sheet.findViewById<CheckBox>(R.id.check_privacy_policy).isChecked = true
        // The contact box is ticked as well, so accept_contact can be checked as true below.
        sheet.findViewById<CheckBox>(R.id.check_accept_contact).isChecked = true
        sheet.findViewById<Button>(R.id.btn_accept).performClick()
        assertCompleted(page)
        // accept_contact is not in the app's User: read it from the backend's own log in answer.
        val body = """{"email":"ben@example.com","password":"Password1"}""".toRequestBody("application/json".toMediaType())
        // A plain login from a separate client returns the backend's full user JSON,
        // accept_contact included.
        val answer = OkHttpClient().newCall(Request.Builder().url(backend.url() + "/api/login").post(body).build())
            .execute().use { it.body!!.string() }
        assertTrue(JSONObject(answer).getJSONObject("data").getJSONObject("user").getBoolean("accept_contact"))
    }

    @Test
    fun rejectedSessionGoesBackToLogIn() {
        signIn("ben@example.com")
        // The backend does not accept this token, so the first page's load is rejected.
        cache.setUserToken("expired")
        val page = Robolectric.buildActivity(FirstPageActivity::class.java).setup().get()
        val next = nextStarted(page)
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // Only the two flags are masked out, so any other flags on the intent don't matter.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            next.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // The rejected token is removed from the cache.
        assertTrue(cache.getUserToken().isNullOrEmpty())
    }
}
