/*
 * Drives the profile screen inside OtherActivity against the test backend. It covers the personal,
 * company and social tabs, the email verification badge, the photo picker, the LinkedIn link and
 * the help slides. profile() signs in, optionally changes server data with the token, builds the
 * activity and waits until the form, the spinner adapter and the company list request are all in
 * place. Results are read two ways: from the user stored by ApplicationCache, and from the
 * backend's request log. saves() counts successful profile POSTs, and save() returns that count
 * from before a click, so a test can tell whether a save went through.
 */
package com.pritafen.oniki.side

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.other.WebViewFragment
import com.pritafen.oniki.ui.other.WebViewType
import com.pritafen.oniki.ui.sidebar.profile.view.ProfileFragment
import com.pritafen.oniki.utils.cache.ApplicationCache
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
class ProfileTest : AppTestSupport() {

    /**
     * A new ApplicationCache is made on every read. Inside waitFor, each check therefore sees the
     * user as currently stored, not a copy taken once.
     */
    private val user get() = ApplicationCache(RuntimeEnvironment.getApplication(), Gson()).getUser()

    /** The profile as the main page's FAB menu opens it, loaded. */
    private fun profile(email: String, before: (token: String) -> Unit = {}): OtherActivity {
        before(signIn(email).token.access_token!!)
        val intent = Intent(RuntimeEnvironment.getApplication(), OtherActivity::class.java).putExtra("other", "profile")
        val screen = Robolectric.buildActivity(OtherActivity::class.java, intent).setup().get()
        // All three conditions must hold: a filled name field, a spinner adapter, and a logged GET
        // of the unpaged company list. Asserting earlier could read empty fields.
        waitFor {
            screen.text(R.id.edt_name).isNotEmpty() && screen.findViewById<Spinner>(R.id.edt_selector).adapter != null &&
                backend.log().any { "GET /api/companies?pagination=none" in it }
        }
        waitFor { true }
        return screen
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Selects the tab at that index. Index 1 shows the company section and 2 the social one, as
     * the tests check.
     */
    private fun Activity.tab(index: Int) = findViewById<TabLayout>(R.id.profile_tabs).getTabAt(index)!!.select()

    /**
     * Returns the number of successful saves from before the click. The caller compares it with
     * saves() afterwards: an equal count means the save was blocked or failed.
     */
    private fun Activity.save(): Int {
        val before = saves()
        findViewById<View>(R.id.btn_update).performClick()
        waitFor { true }
        return before
    }

    /**
     * Counts only log lines for a 200 answer, so a rejected or never-sent save leaves the count
     * unchanged.
     */
    private fun saves() = backend.log().count { "POST /api/profiles -> 200" in it }

    @Test
    fun personalTabLoadsChecksEachFieldAndSavesWithTheNewEmail() {
        val screen = profile("ada@example.com")
        assertEquals("Ada", screen.text(R.id.edt_name))
        assertEquals("ada@example.com", screen.text(R.id.edt_email))
        // Only digits are compared, so any formatting the field adds to the number does not
        // matter.
        assertEquals("5321234567", screen.text(R.id.edt_phone).filter { it.isDigit() })
        assertEquals(screen.getString(R.string.verified), screen.text(R.id.txt_email_verified))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tab_personal_info).visibility)

        // Each check stops the save; the first one's message is shown.
        val phone = screen.text(R.id.edt_phone)
        // Each pair is one bad input that must leave saves() unchanged. The inputs are a blank
        // name, an empty surname, an empty or incomplete email, and a phone that is empty, two
        // digits long, or eleven digits with a leading zero.
        val bad = listOf(R.id.edt_name to " ", R.id.edt_surname to "", R.id.edt_email to "", R.id.edt_email to "ada@",
            R.id.edt_phone to "", R.id.edt_phone to "12", R.id.edt_phone to "05321234567")
        for ((field, value) in bad) {
            val old = screen.text(field)
            screen.type(field, value)
            waitFor { true }
            val before = screen.save()
            // The message holds the field id and the value, so a failing round shows which input
            // got through.
            assertEquals("$field=$value", before, saves())
            screen.type(field, if (field == R.id.edt_phone) phone else old)
        }
        assertEquals(screen.getString(R.string.wrong_empty_name), lastToast())

        // The surname is typed in lower case and later read back from the cache with its first
        // letter capitalized.
        screen.type(R.id.edt_surname, "yildiz")
        screen.type(R.id.edt_email, "ada.new@example.com")
        screen.save()
        waitFor { user.last_name == "Yildiz" }
        // The badge and the reload follow two seconds after the answer (the clock is moved on here).
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); backend.log().count { "POST /api/me" in it } == 2 }
        waitFor { user.email == "ada.new@example.com" }
        assertEquals(screen.getString(R.string.email_sent), screen.text(R.id.txt_email_verified))
        // Exactly one successful save happened in the whole test, so none of the seven bad inputs
        // reached the server.
        assertEquals(1, saves())
    }

    @Test
    fun companyNameTappedBeforeTheCompaniesArriveOpensNothing() {
        // Signs in while the backend setting still points at the test server, before the setting
        // is redirected below.
        signIn("filiz@example.com")
        // Nothing answers on this port: the company list never arrives.
        System.setProperty("oniki.backend", "http://localhost:" + ServerSocket(0).use { it.localPort })
        val intent = Intent(RuntimeEnvironment.getApplication(), OtherActivity::class.java).putExtra("other", "profile")
        // There is no wait here: the tab and the tap come right after setup(), while the company
        // request can never complete.
        val screen = Robolectric.buildActivity(OtherActivity::class.java, intent).setup().get()
        screen.tab(1)
        screen.findViewById<View>(R.id.edt_company_name).performClick()
        // No shown dialog holds the company list, so the tap opened nothing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.rv_company) != null })
    }

    @Test
    fun companyTabChecksSearchesAndJoinsACompanyAndSocialTabSaves() {
        val screen = profile("filiz@example.com")
        screen.tab(1)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tab_company_info).visibility)
        assertEquals("Celik Consulting", screen.text(R.id.edt_company_name))
        // Position 5 is this user's stored spinner choice. Picking a company below sets it to 2
        // and locks it.
        assertEquals(5, screen.findViewById<Spinner>(R.id.edt_selector).selectedItemPosition)
        screen.type(R.id.edt_title, "")
        screen.save()
        // The empty title stops the save before any request, so no successful POST exists yet.
        assertEquals(0, saves())
        assertEquals(screen.getString(R.string.wrong_company_title), lastToast())
        screen.type(R.id.edt_title, "Partner")

        // companySearch returns the search dialog reached from the company name field. Its list
        // starts with all four companies.
        val dialog = companySearch(screen.findViewById(R.id.edt_company_name))
        val list = dialog.findViewById<RecyclerView>(R.id.rv_company)
        assertEquals(4, list.adapter!!.itemCount)
        // A query that matches nothing shows the add-company entry.
        dialog.findViewById<EditText>(R.id.company_edt_search).setText("zzz")
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_add_company).visibility)
        // The lower-case query still matches the capitalized name, so this search ignores case.
        dialog.findViewById<EditText>(R.id.company_edt_search).setText("north")
        val rows = list.rows()
        assertEquals(listOf("Northwind Finance"), rows.map { it.findViewById<TextView>(R.id.item_search_textView).text.toString() })
        rows[0].performClick()
        assertFalse(dialog.isShowing)
        assertEquals("Northwind Finance", screen.text(R.id.edt_company_name))
        assertEquals(2, screen.findViewById<Spinner>(R.id.edt_selector).selectedItemPosition)
        assertFalse(screen.findViewById<View>(R.id.edt_selector).isEnabled)
        screen.save()
        // The company id and the new title are read from the cache once the save's answer has been
        // stored.
        waitFor { user.company?.id == 2 }
        assertEquals("Partner", user.title_at_company)

        screen.tab(2)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tab_social_media).visibility)
        screen.type(R.id.edt_facebook, "filiz.celik")
        screen.type(R.id.edt_linkedin, "filiz-celik")
        // The social tab saves through the same update button. Both handles come back in the
        // cached user.
        screen.save()
        waitFor { user.facebook == "filiz.celik" }
        assertEquals("filiz-celik", user.linkedin)
    }

    @Test
    fun verifyMailPhotoLinkedinPageAndItsSlideShow() {
        // An address changed elsewhere and not verified yet.
        val screen = profile("ada@example.com") { token ->
            OkHttpClient().newCall(Request.Builder().url(backend.url() + "/api/profiles/update-email")
                .header("Authorization", "Bearer $token")
                .put("""{"email":"ada.y@example.com"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        assertEquals(screen.getString(R.string.verify), screen.text(R.id.txt_email_verified))
        // Cast so the test can watch the fragment's newImage field.
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.other_frame_layout) as ProfileFragment

        screen.findViewById<View>(R.id.txt_email_verified).performClick()
        waitFor { screen.text(R.id.txt_email_verified) == screen.getString(R.string.email_sent) }
        // After one send, the badge no longer takes clicks.
        assertFalse(screen.findViewById<View>(R.id.txt_email_verified).isClickable)
        assertEquals(screen.getString(R.string.success_sent_verify), lastToast())

        // A picked photo is sent with the next save of the personal tab.
        screen.findViewById<View>(R.id.user_edit_icon).performClick()
        // The shadow records the picker launch instead of running it. Its intent is reused below
        // to deliver the result.
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = File(screen.cacheDir, "photo.png")
        // A 40 by 40 PNG is written into the cache dir so the result can carry a real file Uri.
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Saving waits until the fragment holds the picked image, since the image only goes out
        // with a save.
        waitFor { fragment.newImage != null }
        val before = user.profile_photo
        screen.save()
        // The stored photo value changes only after the save carrying the image has been answered
        // and cached.
        waitFor { user.profile_photo != before }
        // There is still only one successful save: the one that carried the photo.
        assertEquals(1, saves())

        screen.tab(2)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btn_linkedin).visibility)
        screen.findViewById<View>(R.id.btn_linkedin).performClick()
        val page = shadowOf(screen).nextStartedActivity
        assertEquals("webView", page.getStringExtra("other"))
        // The link is the LinkedIn profile address built from the saved handle.
        assertEquals("https://www.linkedin.com/in/ada-yilmaz", page.getStringExtra("link"))
        // The click also sets the static webViewType before the page opens.
        assertEquals(WebViewType.Linkedin, WebViewFragment.webViewType)
        // Clearing the handle hides the link.
        screen.type(R.id.edt_linkedin, "")
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btn_linkedin).visibility)

        screen.findViewById<View>(R.id.how_profile_information).performClick()
        val slides = ShadowDialog.getLatestDialog()
        // The help dialog has five pages and one dot tab per page.
        assertEquals(5, slides.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
        assertEquals(5, slides.findViewById<TabLayout>(R.id.tab_dot).tabCount)
        slides.findViewById<View>(R.id.img_close).performClick()
        assertFalse(slides.isShowing)
    }
}
