/*
 * Exercises registration across its steps: personal details with a picked photo, then a company
 * chosen through a search dialog, then password and policy consent, ending on the activation
 * screen. The open helper waits until the sector spinner has an adapter and the companies request
 * is logged, because the company dialog and the sector selection rely on both. The main test then
 * activates the new account over plain HTTP with the mailed code. It reads the stored user back to
 * check what the app sent for each field. The other tests cover each step's rejection and the
 * policy links' wording in two languages.
 */
package com.pritafen.oniki.onboarding

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Sector
import com.pritafen.oniki.ui.activationCode.view.ActivationCodeActivity
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.register.view.RegisterActivity
import com.pritafen.oniki.utils.cache.ApplicationCache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RegisterTest : AppTestSupport() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The register screen once sectors and companies have arrived. */
    private fun open(): RegisterActivity =
        Robolectric.buildActivity(RegisterActivity::class.java).setup().get().also {
            waitFor { it.binding.srRegisterSector.adapter != null && backend.log().any { l -> "GET /api/companies" in l } }
        }

    /** Step 1 filled and sent; waits for step 2 unless the check is expected to fail. */
    private fun personalStep(reg: RegisterActivity, email: String, photo: Boolean = true) = with(reg.binding) {
        // The photo tap opens the image chooser, which pickPhoto answers with a generated picture.
        // Passing photo = false skips this, so the photo check can be tested.
        if (photo) { userIcon.performClick(); pickPhoto(reg) }
        edtRegisterName.setText("gul")
        edtRegisterSurname.setText("aydin")
        edtRegisterEmail.setText(email)
        edtRegisterPhone.setText("5321112233")
        btnNext.performClick()
    }

    private fun toStep2(reg: RegisterActivity) {
        personalStep(reg, "gul@example.com")
        // The company layout shows only after the backend's e-mail check has passed.
        waitFor { reg.binding.companyInfoLayout.visibility == View.VISIBLE }
    }

    @Test
    fun registerWithACompanyFromTheSearchThenActivationScreen() {
        val reg = open()
        toStep2(reg)
        with(reg.binding) {
            txtRegisterCompanyName.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            val search = dialog.findViewById<EditText>(R.id.company_edt_search)
            val list = dialog.findViewById<RecyclerView>(R.id.rv_company)
            // A search with no match hides the list and offers to add the company instead.
            search.setText("zzz")
            assertEquals(View.VISIBLE, dialog.findViewById<TextView>(R.id.tv_add_company).visibility)
            assertEquals(View.GONE, list.visibility)
            search.setText("north")
            assertEquals(View.VISIBLE, list.visibility)
            // Rows are bound after layout, so the test waits for the first row's holder before
            // clicking it.
            waitFor { list.findViewHolderForAdapterPosition(0) != null }
            // "north" matches exactly one company, whose name starts with a capital letter, so the
            // search ignores case.
            assertEquals(1, list.adapter!!.itemCount)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertFalse(dialog.isShowing)
            assertEquals("Northwind Finance", txtRegisterCompanyName.text.toString())
            assertEquals("https://northwind.example", edtRegisterCompanyWeb.text.toString())
            // Picking a company also fills its web site and selects its sector in the spinner,
            // here sector 2.
            assertEquals(2, (srRegisterSector.selectedItem as Sector).id)
            edtRegisterCompanyTitle.setText("Analyst")
            btnNext.performClick()
            // This is checked right after the tap with no wait, so moving to the password step
            // needs no backend answer.
            assertEquals(View.VISIBLE, passwordInfoLayout.visibility)
            edtPass.setText("Password1")
            edtPassAgain.setText("Password1")
            checkPrivacyPolicy.isChecked = true
            btnRegister.performClick()
        }
        val next = nextStarted(reg)
        assertEquals(ActivationCodeActivity::class.java.name, next.component?.className)
        assertEquals("gul@example.com", next.getStringExtra("email"))
        assertEquals(app.getString(R.string.success_register), lastToast())

        // The mailed code activates the account the multipart request made.
        val body = """{"email":"gul@example.com","code":"${backend.lastCode("gul@example.com")}"}"""
        // The answer to the activation request holds the user as the backend stored it from the
        // multipart registration.
        val answer = OkHttpClient().newCall(Request.Builder().url(backend.url() + "/api/activate")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        val user = JSONObject(answer).getJSONObject("data").getJSONObject("user")
        // The expected values show that the first name is capitalised and the phone is stored with
        // a +90 prefix and grouped digits. They also show that the company is linked by its id and
        // the photo is served from a backend URL.
        assertEquals("Gul", user.getString("first_name"))
        assertEquals("+90 532 111 22 33", user.getString("phone_number"))
        assertEquals(2, user.getInt("company_id"))
        assertEquals("Analyst", user.getString("title_at_company"))
        assertTrue(user.getString("profile_photo").startsWith(backend.url()))
    }

    @Test
    fun photoIsRequired() {
        val reg = open()
        personalStep(reg, "gul@example.com", photo = false)
        assertEquals(app.getString(R.string.wrong_user_image), lastToast())
        // The photo is checked before the e-mail request, so no such request is logged.
        assertFalse(backend.log().any { "check-email" in it })
    }

    @Test
    fun takenEmailStaysOnStepOne() {
        val reg = open()
        personalStep(reg, "ada@example.com")
        waitFor { lastToast() != null }
        assertEquals(app.getString(R.string.wrong_email_already_exist), lastToast())
        // A rejected e-mail keeps step 1 on screen.
        assertEquals(View.VISIBLE, reg.binding.personalInfoLayout.visibility)
    }

    @Test
    fun companyTitleWithoutACompanyIsRejected() {
        val reg = open()
        toStep2(reg)
        // A title alone, with no company picked from the dialog, fails the company check.
        reg.binding.edtRegisterCompanyTitle.setText("Analyst")
        reg.binding.btnNext.performClick()
        assertEquals(app.getString(R.string.wrong_company_name), lastToast())
        assertEquals(View.VISIBLE, reg.binding.companyInfoLayout.visibility)
    }

    @Test
    fun policyMustBeAccepted() {
        val reg = open()
        toStep2(reg)
        with(reg.binding) {
            btnNext.performClick()
            edtPass.setText("Password1")
            edtPassAgain.setText("Password1")
            // The policy box is left unchecked, so the register request must not be sent.
            btnRegister.performClick()
        }
        assertEquals(app.getString(R.string.wrong_accept_privacy), lastToast())
        assertFalse(backend.log().any { "/api/register" in it })
    }

    /** The words each policy link covers, and the title of the page a tap on it opens. */
    private fun policyLinks(reg: RegisterActivity): List<Pair<String, String>> {
        val view = reg.binding.txtCheckPrivacyPolicy
        val text = view.text as Spanned
        // Spans are sorted by their start so the pairs follow reading order. Each span's onClick
        // is called directly, and the activity it starts is read back.
        return text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }.map {
            it.onClick(view)
            val page = shadowOf(reg).nextStartedActivity
            assertEquals(OtherActivity::class.java.name, page.component?.className)
            // Pairs the linked words with the title extra of the page that was opened.
            text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() to page.getStringExtra("title")!!
        }
    }

    @Test
    fun policyLinksNameTheirPagesInTheDefaultLanguage() {
        // Applies the cached locale without setting a language first, so the screen uses the
        // default language's strings.
        ApplicationCache(app, Gson()).setLocaleLanguage(app)
        assertEquals(
            listOf("Terms of Use Policy" to "Terms of Use", "Privacy Policy Text" to "Privacy Policy",
                "Information Text" to "Information Text", "Personal Data Request Form" to "Personal Data Request Form",
                "Explicit Consent" to "Explicit Consent Text"),
            policyLinks(open()))
    }

    @Test
    fun policyLinksNameTheirPagesInEnglish() {
        // With English set before the locale is applied, the link words change, while the page
        // titles match those of the default-language test.
        ApplicationCache(app, Gson()).apply { setCurrentLanguage("en"); setLocaleLanguage(app) }
        assertEquals(
            listOf("Terms of Use" to "Terms of Use", "Privacy Policy" to "Privacy Policy",
                "Information Notice" to "Information Text", "Personal Data Application Form" to "Personal Data Request Form",
                "Explicit Consent Text" to "Explicit Consent Text"),
            policyLinks(open()))
    }
}
