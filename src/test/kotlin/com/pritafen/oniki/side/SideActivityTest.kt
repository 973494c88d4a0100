/*
 * Exercises SideActivity, the drawer host. The tests cover each drawer entry's fragment and title,
 * the toolbar actions that sections add, back navigation, logout, language change, the contact
 * sheet, the redirect extra and two EventBus events. Each test starts the activity signed in
 * through startSide, reads stored state through a fresh ApplicationCache, and checks started
 * activities through Robolectric shadows. SideActivity.active is a static read after navigation;
 * the tests expect 1 for events, 2 for the main page and 3 for the profile.
 */
package com.pritafen.oniki.side

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.SplashScreenActivity
import com.pritafen.oniki.ui.faq.view.FaqFragment
import com.pritafen.oniki.ui.login.view.LoginActivity
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.sidebar.SideActivity
import com.pritafen.oniki.ui.sidebar.account.view.AccountSettingsFragment
import com.pritafen.oniki.ui.sidebar.company.view.CompanyFragment
import com.pritafen.oniki.ui.sidebar.connections.view.ConnectionsFragment
import com.pritafen.oniki.ui.sidebar.event_tickets.view.EventTicketsFragment
import com.pritafen.oniki.ui.sidebar.events.view.EventsFragment
import com.pritafen.oniki.ui.sidebar.live.view.LiveFragment
import com.pritafen.oniki.ui.sidebar.main.view.MainPageFragment
import com.pritafen.oniki.ui.sidebar.myCoupons.view.MyCouponsFragment
import com.pritafen.oniki.ui.sidebar.notifications.view.NotificationsFragment
import com.pritafen.oniki.ui.sidebar.profile.view.ProfileFragment
import com.pritafen.oniki.ui.sidebar.qrcode.QrCodeFragment
import com.pritafen.oniki.ui.sidebar.support.view.SupportFragment
import com.pritafen.oniki.utils.ConnectToLinkedInEvent
import com.pritafen.oniki.utils.OpenProfilePageEvent
import com.pritafen.oniki.utils.cache.ApplicationCache
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SideActivityTest : AppTestSupport() {

    /**
     * A new cache per read, so each check sees what the activity stored last.
     */
    private val cache get() = ApplicationCache(RuntimeEnvironment.getApplication(), Gson())

    private fun start(email: String = "ada@example.com", intent: Intent? = null) = startSide(email, intent)

    private fun SideActivity.drawer(id: Int) = drawer(this, id)

    private fun SideActivity.toolbar() = findViewById<Toolbar>(R.id.toolbar)

    /**
     * Sections add their toolbar items after they are shown, so the item is waited for before it
     * is triggered. performIdentifierAction runs it as a tap would.
     */
    private fun SideActivity.action(id: Int) {
        waitFor { toolbar().menu.findItem(id) != null }
        toolbar().menu.performIdentifierAction(id, 0)
        waitFor { true }
    }

    /**
     * Takes the most recent dialog as a CustomAlertDialog. If the latest dialog is of another
     * type, this throws ClassCastException.
     */
    private fun alert() = ShadowDialog.getLatestDialog() as CustomAlertDialog

    @Test
    fun drawerOpensEverySectionWithItsTitleAndTheHeaderShowsTheUser() {
        val side = start()
        val header = side.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        assertEquals("Ada Yilmaz", header.findViewById<TextView>(R.id.user_name).text.toString())
        assertEquals("Product Manager / Blue Harbor Software",
            header.findViewById<TextView>(R.id.user_position).text.toString())

        // nav_main comes last, so the loop ends on the main page that the contact check relies on.
        val sections = listOf(
            R.id.nav_events to EventsFragment::class.java, R.id.nav_live to LiveFragment::class.java,
            R.id.nav_connections to ConnectionsFragment::class.java, R.id.nav_company to CompanyFragment::class.java,
            R.id.nav_qr_code to QrCodeFragment::class.java, R.id.nav_coupon to MyCouponsFragment::class.java,
            R.id.nav_event_ticket to EventTicketsFragment::class.java,
            R.id.nav_notifications to NotificationsFragment::class.java, R.id.nav_ticket to SupportFragment::class.java,
            R.id.nav_settings to AccountSettingsFragment::class.java, R.id.nav_faq to FaqFragment::class.java,
            R.id.nav_main to MainPageFragment::class.java,
        )
        val menu = side.findViewById<NavigationView>(R.id.nav_view).menu
        for ((id, fragment) in sections) {
            side.drawer(id)
            assertEquals(fragment, side.shown()!!.javaClass)
            // The toolbar title must equal the drawer item's own title.
            assertEquals(menu.findItem(id).title, side.supportActionBar!!.title)
        }
        // The contact entry opens the sheet and stays on the page shown.
        side.drawer(R.id.nav_contact_us)
        assertTrue(ShadowDialog.getLatestDialog() is BottomSheetDialog)
        assertTrue(side.shown() is MainPageFragment)

        header.findViewById<View>(R.id.user_icon).performClick()
        waitFor { side.shown() is ProfileFragment }
        // active 3 marks the profile as the current section.
        assertEquals(3, SideActivity.active)
    }

    @Test
    fun toolbarActionsThatSectionsPostAppearAndAct() {
        val side = start()
        side.drawer(R.id.nav_events)
        side.action(R.id.action_filter)
        val filter = nextStarted(side)
        assertEquals(OtherActivity::class.java.name, filter.component!!.className)
        assertEquals("filter", filter.getStringExtra("other"))
        // The filter screen gets the events tab value under "type". The default of -9 comes back
        // only if the extra is missing.
        assertEquals(EventsFragment.selectedTab.value, filter.getIntExtra("type", -9))

        side.drawer(R.id.nav_connections)
        // Switching sections removes the events filter action from the toolbar.
        assertNull(side.toolbar().menu.findItem(R.id.action_filter))
        side.action(R.id.action_qr)
        assertTrue(side.shown() is QrCodeFragment)

        side.drawer(R.id.nav_ticket)
        side.action(R.id.action_support)
        // The support action shows a bottom sheet. The wait covers the sheet appearing after the
        // action returns.
        waitFor { ShadowDialog.getLatestDialog() is BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun backClosesTheDrawerThenGoesToEventsThenLeaves() {
        val side = start()
        val drawer = side.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Passing false skips the animation, so the drawer is open at once.
        drawer.openDrawer(GravityCompat.START, false)
        // With the drawer open, back only closes it (its slide needs frames Robolectric does not draw).
        side.onBackPressed()
        waitFor { true }
        assertTrue(side.shown() is MainPageFragment)
        // The page is still the main page, so active stays 2.
        assertEquals(2, SideActivity.active)
        // The drawer is closed directly, so the next back press reaches the page logic.
        drawer.closeDrawer(GravityCompat.START, false)

        side.onBackPressed()
        // From the main page, back goes to events (active 1) without finishing. A further back
        // press finishes the activity.
        waitFor { side.shown() is EventsFragment }
        assertEquals(1, SideActivity.active)
        assertFalse(side.isFinishing)

        side.onBackPressed()
        assertTrue(side.isFinishing)
    }

    @Test
    fun logOutAsksThenClearsTheTokenAndOpensLogIn() {
        val side = start()
        side.findViewById<View>(R.id.edt_logout).performClick()
        // btnLeft cancels: the activity stays open and the stored token is untouched.
        alert().binding.btnLeft.performClick()
        assertFalse(side.isFinishing)
        assertTrue(cache.getUserToken()!!.isNotEmpty())

        side.findViewById<View>(R.id.edt_logout).performClick()
        // btnRight confirms: the token is stored as an empty string, LoginActivity is started and
        // this activity finishes.
        alert().binding.btnRight.performClick()
        assertEquals("", cache.getUserToken())
        assertEquals(LoginActivity::class.java.name, nextStarted(side).component!!.className)
        assertTrue(side.isFinishing)
    }

    @Test
    fun anotherLanguageIsStoredAndRestartsThroughTheSplash() {
        val side = start()
        val list = side.findViewById<android.widget.ListView>(R.id.list_language)
        val card = side.findViewById<View>(R.id.cd_language_list)
        // The list is expected to hold the current language "tr" at index 0 and "en" at index 1.
        assertEquals("tr", cache.getCurrentLanguage())
        side.findViewById<View>(R.id.layout_language).performClick()
        assertEquals(View.VISIBLE, card.visibility)
        // The language in use only closes the list.
        list.performItemClick(null, 0, 0)
        assertEquals(View.INVISIBLE, card.visibility)
        assertFalse(side.isFinishing)

        side.findViewById<View>(R.id.layout_language).performClick()
        // Picking another language stores it and restarts the app through the splash screen,
        // finishing this activity.
        list.performItemClick(null, 1, 1)
        assertEquals("en", cache.getCurrentLanguage())
        assertEquals(SplashScreenActivity::class.java.name, nextStarted(side).component!!.className)
        assertTrue(side.isFinishing)
    }

    @Test
    fun contactSheetMailsAndCallsAndAboutOpensTheSite() {
        val side = start()
        side.drawer(R.id.nav_contact_us)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val email = sheet.findViewById<TextView>(R.id.advisor_email)!!.text.toString()
        sheet.findViewById<View>(R.id.email_label)!!.performClick()
        // The alert's confirm button starts a mailto intent addressed to the email shown on the
        // sheet, with a subject.
        alert().binding.btnRight.performClick()
        val mail = nextStarted(side)
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertTrue(mail.dataString!!.startsWith("mailto:$email?subject="))

        // Without the call permission the first try only asks for it.
        sheet.findViewById<View>(R.id.advisor_phone)!!.performClick()
        alert().binding.btnRight.performClick()
        // 123 is the request code the activity uses when asking for the call permission.
        assertEquals(123, shadowOf(side).lastRequestedPermission.requestCode)
        // Drains every started activity until the shadow returns null, so no ACTION_CALL may be
        // anywhere in the queue.
        assertTrue(generateSequence { shadowOf(side).nextStartedActivity }.none { it.action == Intent.ACTION_CALL })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        sheet.findViewById<View>(R.id.phone_label)!!.performClick()
        alert().binding.btnRight.performClick()
        val call = nextStarted(side)
        assertEquals(Intent.ACTION_CALL, call.action)
        // The Uri encodes the spaces as %20, which are turned back into spaces before comparing.
        assertEquals("tel:+90 212 555 00 00", call.data.toString().replace("%20", " "))

        side.findViewById<View>(R.id.txt_about).performClick()
        assertEquals("https://www.vendor.example", nextStarted(side).dataString)
    }

    @Test
    fun redirectExtraOpensEvents() {
        val side = start(intent = Intent(RuntimeEnvironment.getApplication(), SideActivity::class.java)
            .putExtra("redirect", true))
        // The redirect extra leads straight to events, and the activity removes the extra from its
        // intent once it has been handled.
        waitFor { side.shown() is EventsFragment }
        assertEquals(1, SideActivity.active)
        assertFalse(side.intent.hasExtra("redirect"))
    }

    @Test
    fun linkedInConnectRefreshesTheUserAndOpenProfileOpensTheSocialTab() {
        val side = start("ben@example.com")
        assertNull(cache.getUser().linkedin)
        // The token comes from the backend for this user's address. After the event, the user's
        // LinkedIn handle is filled in the cache, and the callback request is logged with a 200
        // answer.
        EventBus.getDefault().post(ConnectToLinkedInEvent(backend.linkedinToken("ben.kaya@example.com")))
        waitFor { cache.getUser().linkedin != null }
        assertEquals("ben-kaya", cache.getUser().linkedin)
        assertTrue(backend.log().any { "GET /api/login/linkedin/callback?token=" in it && it.endsWith("200") })

        // The profile opened by this event gets a connect_social argument set to true.
        EventBus.getDefault().post(OpenProfilePageEvent())
        waitFor { side.shown() is ProfileFragment }
        assertTrue(side.shown()!!.requireArguments().getBoolean("connect_social"))
        assertEquals(3, SideActivity.active)
    }
}
