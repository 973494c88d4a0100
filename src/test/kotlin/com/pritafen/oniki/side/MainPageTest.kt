/*
 * Robolectric tests that drive the side screen's main page against the backend reached through
 * `backend`, clicking views and checking the intents, dialogs, toasts, analytics events, backend
 * log and calendar rows that result. `mainPage` starts the screen and blocks until its data has
 * loaded. `slides` and `slide` find the slider fragments and pick one card by title. `started`
 * checks each navigation to `OtherActivity` by its "other" extra and returns the intent for
 * further checks. The last test seeds `FormFragment.selectedApplication` before starting the
 * screen, so the calendar prompt appears as soon as the screen opens.
 */
package com.pritafen.oniki.side

import android.Manifest
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.potyvideo.slider.library.SliderLayout
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Application
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.data.model.NewEventsFilter
import com.pritafen.oniki.ui.other.OtherActivity
import com.pritafen.oniki.ui.sidebar.SideActivity
import com.pritafen.oniki.ui.sidebar.events.view.EventsFragment
import com.pritafen.oniki.ui.sidebar.events.view.FormFragment
import com.pritafen.oniki.ui.sidebar.live.view.LiveFragment
import com.pritafen.oniki.ui.sidebar.main.view.GalleryFragment
import com.pritafen.oniki.ui.sidebar.main.view.MainPageFragment
import com.pritafen.oniki.ui.sidebar.main.view.SliderFragment
import com.pritafen.oniki.ui.sidebar.qrcode.QrCodeFragment
import com.pritafen.oniki.utils.custom.CustomAlertDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainPageTest : AppTestSupport() {

    /**
     * Returns the activity together with the shown fragment's view. It waits until all three lists
     * have adapters and exactly five slides exist, because the tests index rows and look up slides
     * by title and would fail on a page still loading.
     */
    private fun mainPage(): Pair<SideActivity, View> {
        val side = startSide()
        val page = side.shown()!!.requireView()
        waitFor {
            listOf(R.id.rcy_blogs, R.id.rcy_gallery, R.id.rcy_video).all { page.findViewById<RecyclerView>(it).adapter != null } &&
                side.slides().size == 5
        }
        return side to page
    }

    /**
     * Slider cards are child fragments of the shown fragment, so they are read from its child
     * fragment manager and every other fragment type is filtered out.
     */
    private fun SideActivity.slides() = shown()!!.childFragmentManager.fragments.filterIsInstance<SliderFragment>()

    /**
     * Calls `requireView` on every slide, so each slide needs a created view; `first` throws if no
     * card's `event_title` matches.
     */
    private fun SideActivity.slide(title: String): View = slides()
        .map { it.requireView() }.first { it.findViewById<TextView>(R.id.event_title).text == title }

    /**
     * Fails unless the intent targets `OtherActivity` with the given "other" value; the intent is
     * returned so callers can check its extras.
     */
    private fun started(side: SideActivity, other: String): Intent = nextStarted(side).also {
        assertEquals(OtherActivity::class.java.name, it.component!!.className)
        assertEquals(other, it.getStringExtra("other"))
    }

    @Test
    fun pageShowsTheBackendsEventsBannersTestimonialsVideosAndGallery() {
        val (side, page) = mainPage()
        // Each slide becomes the list of its visible texts; the next assertion expects the title
        // first and the button label last.
        val slides = side.slides().map { visibleTexts(it.requireView()) }
        assertEquals(5, slides.size)
        assertTrue(slides.any { it.first() == "Istanbul Networking Summit" && "Harbor Congress Center, Istanbul" in it && it.last() == "Join Event" })
        // Events the user applied to show no join button.
        assertEquals(View.GONE, side.slide("Live Networking Night").findViewById<View>(R.id.join_event).visibility)

        val banner = page.findViewById<View>(R.id.ad_banner)
        assertEquals(View.VISIBLE, banner.visibility)
        // The banner opens the web screen with the backend's URL plus the banner path and logs the
        // analytics event checked below.
        banner.performClick()
        val web = started(side, "webView")
        assertEquals(backend.url() + "/pages/banner-main", web.getStringExtra("link"))
        assertTrue(FirebaseAnalytics.getInstance(side).loggedEvents.any { it.name == "mainPageBanner_clicked" })

        // Testimonials, with read-more.
        val blogs = page.findViewById<RecyclerView>(R.id.rcy_blogs).rows()
        assertEquals(2, blogs.size)
        // Clicking the second testimonial opens a dialog that shows exactly the name, role and
        // text, in that order.
        blogs[1].performClick()
        val more = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Can Oz", "Sales Manager", "My matches were exactly the people I needed."),
            visibleTexts(more.window!!.decorView))

        // Each video shows its title, and plays in the YouTube player.
        val videos = page.findViewById<RecyclerView>(R.id.rcy_video).rows()
        assertEquals(listOf("How matching works", "Highlights of the spring meetup"),
            videos.map { it.findViewById<TextView>(R.id.video_title).text.toString() })
        // The play image opens a dialog whose `wv_video` is a `YouTubePlayerView`.
        videos[0].findViewById<View>(R.id.img_vide).performClick()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.wv_video) is YouTubePlayerView)

        // The gallery strip opens the full-screen slider.
        val strip = page.findViewById<RecyclerView>(R.id.rcy_gallery).rows()
        assertEquals(2, strip.size)
        // Videos and photos show no sample caption.
        assertTrue(side.getString(R.string.example_text1) !in visibleTexts(page))
        // The clickable view is a descendant of the row rather than the row itself, so the first
        // descendant with a click listener is used. The slider's first child is a `ViewPager2`
        // with one page per strip item, 2 here.
        strip[1].all().first { it.hasOnClickListeners() }.performClick()
        val slider = ShadowDialog.getLatestDialog().findViewById<SliderLayout>(R.id.gallery_slider)
        assertEquals(2, (slider.getChildAt(0) as ViewPager2).adapter!!.itemCount)

        // The gallery page lists the whole gallery and opens the same slider.
        page.findViewById<View>(R.id.view_all_gallery).performClick()
        // The intent from the "view all" click is fed into a new `OtherActivity`, so the gallery
        // screen is built from the same extras the page sent.
        val gallery = Robolectric.buildActivity(OtherActivity::class.java, started(side, "gallery")).setup().get()
        waitFor { gallery.supportFragmentManager.findFragmentById(R.id.other_frame_layout) is GalleryFragment }
        val list = gallery.findViewById<RecyclerView>(R.id.rv_gallery)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // The full list has 4 items against the strip's 2. Clicking row 2 gives a slider of 4, so
        // the slider is built from the whole list, not only the tapped item.
        assertEquals(4, list.adapter!!.itemCount)
        assertTrue(side.getString(R.string.example_text1) !in visibleTexts(list))
        list.rows()[2].all().first { it.hasOnClickListeners() }.performClick()
        val full = ShadowDialog.getLatestDialog().findViewById<SliderLayout>(R.id.gallery_slider)
        assertEquals(4, (full.getChildAt(0) as ViewPager2).adapter!!.itemCount)
    }

    @Test
    fun joinAsksForAPricingThenOpensTheEventTypeWithTheFreeCoupon() {
        val (side, _) = mainPage()
        side.slide("Istanbul Networking Summit").findViewById<View>(R.id.join_event).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val pricings = sheet.findViewById<RecyclerView>(R.id.rc_pricing_list)!!.rows()
        assertEquals(listOf("Standard ticket", "Community pass"), pricings.map { it.findViewById<TextView>(R.id.txt_title).text.toString() })
        // Pressing Next with no pricing chosen shows the `pricing_list_title` toast and leaves the
        // sheet open.
        sheet.findViewById<View>(R.id.btn_next)!!.performClick()
        assertEquals(side.getString(R.string.pricing_list_title), lastToast())
        assertTrue(sheet.isShowing)

        // Choosing the second row, "Community pass", gives pricing id 2. The coupon "FREE-E1"
        // comes from the free-payment-coupon call for event 1, which the backend log confirms.
        pricings[1].performClick()
        sheet.findViewById<View>(R.id.btn_next)!!.performClick()
        val choose = started(side, "chooseEventType")
        assertEquals(1, (choose.getSerializableExtra("event") as Event).id)
        assertEquals(2, choose.getIntExtra("selectedPricingId", 0))
        assertEquals("FREE-E1", choose.getStringExtra("selectedCoupon"))
        assertTrue(backend.log().any { "GET /api/pricings/free-payment-coupon/1 -> 200" in it })

        // A paid pricing goes on without a coupon.
        side.slide("Izmir Tech Day").findViewById<View>(R.id.join_event).performClick()
        // Waits for a bottom sheet that is a different object from the first, so the earlier sheet
        // cannot satisfy the check.
        waitFor { ShadowDialog.getLatestDialog() !== sheet && (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.isShowing == true }
        val second = ShadowDialog.getLatestDialog() as BottomSheetDialog
        second.findViewById<RecyclerView>(R.id.rc_pricing_list)!!.rows()[0].performClick()
        second.findViewById<View>(R.id.btn_next)!!.performClick()
        val paid = started(side, "chooseEventType")
        // On this event the first row is pricing 3, and the intent carries no coupon extra.
        assertEquals(3, paid.getIntExtra("selectedPricingId", 0))
        assertNull(paid.getStringExtra("selectedCoupon"))

        // The card itself opens the event.
        side.slide("Izmir Tech Day").findViewById<View>(R.id.cd_slider).performClick()
        assertEquals(4, started(side, "eventDetails").getIntExtra("eventId", 0))

        // The slides that the system restores with a recreated screen still open their event.
        val controller = Robolectric.buildActivity(SideActivity::class.java).setup()
        waitFor { controller.get().shown() is MainPageFragment && controller.get().slides().size == 5 }
        val again = controller.recreate().get()
        // Counts only slides that have a view, because `slide` calls `requireView` on each one.
        waitFor { again.shown() is MainPageFragment && again.slides().count { it.view != null } == 5 }
        again.slide("Izmir Tech Day").findViewById<View>(R.id.cd_slider).performClick()
        assertEquals(4, started(again, "eventDetails").getIntExtra("eventId", 0))
    }

    @Test
    fun searchFilterFabMenuHowToVideosAndJoinLive() {
        val (side, page) = mainPage()
        page.findViewById<View>(R.id.txt_search).performClick()
        // With the search box empty, tapping search must not start `OtherActivity`.
        // `peekNextStartedActivity` only looks at the next intent, and `takeIf` ignores intents
        // for other activities.
        assertNull(shadowOf(side).peekNextStartedActivity()?.takeIf { it.component?.className == OtherActivity::class.java.name })
        page.findViewById<EditText>(R.id.edt_search).setText("Summit")
        page.findViewById<View>(R.id.txt_search).performClick()
        val search = started(side, "filterResult")
        // Search and the filter icon both send type 2. The search text travels in the
        // `NewEventsFilter` under "filter_envelope".
        assertEquals(2, search.getIntExtra("type", 0))
        assertEquals("Summit", (search.getSerializableExtra("filter_envelope") as NewEventsFilter).search)
        page.findViewById<View>(R.id.img_filter_icon).performClick()
        assertEquals(2, started(side, "filter").getIntExtra("type", 0))

        page.findViewById<View>(R.id.cd_main_video).performClick()
        started(side, "video").let {
            assertEquals("https://videos.example/how-to-use.mp4", it.getStringExtra("videoUrl"))
            assertEquals(side.getString(R.string.how_to_use), it.getStringExtra("title"))
        }
        page.findViewById<View>(R.id.cd_main_image).performClick()
        assertEquals(side.getString(R.string.what_is_oniki), started(side, "video").getStringExtra("title"))

        val menu = page.findViewById<View>(R.id.menu)
        assertEquals("Menu", page.findViewById<TextView>(R.id.add_fab).text.toString())
        // Opens the FAB menu, checks that it is visible, taps the item, then calls `waitFor` once
        // with an always-true condition before the caller checks the outcome.
        fun fab(item: Int) {
            page.findViewById<View>(R.id.add_fab).performClick()
            assertEquals(View.VISIBLE, menu.visibility)
            page.findViewById<View>(item).performClick()
            waitFor { true }
        }
        fab(R.id.faq)
        started(side, "faq")
        // Picking an item hides the menu again.
        assertEquals(View.GONE, menu.visibility)
        fab(R.id.my_profile)
        started(side, "profile")
        // `SideActivity.active` follows the chosen section: 3 after profile, 4 after the QR code,
        // 1 after events.
        assertEquals(3, SideActivity.active)
        fab(R.id.contact_us)
        assertTrue(ShadowDialog.getLatestDialog() is BottomSheetDialog)
        fab(R.id.my_cq_code)
        assertTrue(side.shown() is QrCodeFragment)
        assertEquals(4, SideActivity.active)

        drawer(side, R.id.nav_main)
        // The view is read again from whichever fragment is now shown, rather than reusing `page`
        // from before the navigation.
        val again = side.shown()!!.requireView()
        again.findViewById<View>(R.id.add_fab).performClick()
        again.findViewById<View>(R.id.events).performClick()
        waitFor { side.shown() is EventsFragment }
        assertEquals(1, SideActivity.active)

        // Ada has a paid application to an upcoming event: the page offers to join it live.
        drawer(side, R.id.nav_main)
        val live = side.shown()!!.requireView().findViewById<View>(R.id.join_live_event)
        // The button becomes visible only after loading, for a user who holds a paid application
        // to an upcoming event. Tapping it switches to `LiveFragment`.
        waitFor { live.visibility == View.VISIBLE }
        live.performClick()
        waitFor { side.shown() is LiveFragment }
    }

    @Test
    fun afterAnApplicationTheEventGoesIntoTheCalendarOnceAllowed() {
        signIn()
        // Loads application 6 with its event straight from the backend, authorized with the token
        // cached after `signIn`. Its "data" field is parsed into an `Application`.
        val answer = OkHttpClient().newCall(Request.Builder().url(backend.url() + "/api/applications/6?includes=event")
            .header("Authorization", "Bearer " + com.pritafen.oniki.utils.cache.ApplicationCache(RuntimeEnvironment.getApplication(), Gson()).getUserToken())
            .build()).execute().use { it.body!!.string() }
        val application = Gson().fromJson(JsonParser.parseString(answer).asJsonObject["data"], Application::class.java)
        // FormFragment leaves the application it sent for the main page.
        FormFragment.selectedApplication = application
        // The screen is started only after `selectedApplication` is set, and the prompt is
        // expected as soon as it opens.
        val side = startSide()
        // `single` fails unless exactly one `CustomAlertDialog` is shown.
        val prompt = ShadowDialog.getShownDialogs().filterIsInstance<CustomAlertDialog>().single()
        assertEquals(side.getString(R.string.access_to_calendar), prompt.binding.txtTitle.text)
        // Without the calendar permission, the right button requests it with request code 1 and
        // the prompt stays open.
        prompt.binding.btnRight.performClick()
        assertEquals(1, shadowOf(side).lastRequestedPermission.requestCode)
        assertTrue(prompt.isShowing)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR)
        // Once the permission is granted, the same button closes the prompt and inserts one row
        // into `CalendarContract.Events` titled with the event's name. It also shows the success
        // toast and clears `selectedApplication`.
        prompt.binding.btnRight.performClick()
        assertTrue(!prompt.isShowing)
        val insert = shadowOf(side.contentResolver).insertStatements.single()
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.uri)
        assertEquals("Online Product Talks", insert.contentValues.getAsString(CalendarContract.Events.TITLE))
        assertEquals(side.getString(R.string.success_adding_calender), lastToast())
        assertNull(FormFragment.selectedApplication)
    }
}
