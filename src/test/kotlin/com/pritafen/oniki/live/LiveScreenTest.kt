/*
 * Checks the live screen's own states for event 8 as the backend pushes them. For a physical
 * participant that is the waiting program, then the check-in layout and its banner once the event
 * starts, then the check-in phase's countdown and the check-in call. Other tests cover an online
 * participant's stream, a user with no upcoming paid event, and reaching the screen through the
 * main page's join button rather than the drawer.
 */
package com.pritafen.oniki.live

import android.view.View
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.sidebar.live.view.LiveFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live screen's own state: before the start, Pusher's event-started, check-in, banners, online/physical, no event. */
@RunWith(RobolectricTestRunner::class)
class LiveScreenTest : LiveTestBase() {

    @Test
    fun physicalParticipantChecksInWhenTheEventStarts() {
        openLive()
        assertTrue(texts().containsAll(listOf("Live Networking Night", str(R.string.program_is_being_prepared))))
        // Physical event: the live actions are in the toolbar.
        assertNotNull(toolbarItem(R.id.action_rate))
        assertNotNull(toolbarItem(R.id.action_live_qr))

        backend.startEvent(8)
        val checkIn = live.binding.checkInLayout
        waitFor { checkIn.btnCheckIn.isShown }
        assertTrue("Ada Yilmaz" in texts())
        // The check-in banner opens its page.
        checkIn.checkInBanner.performClick()
        // The banner starts an activity whose link extra ends in the check-in banner page path.
        assertTrue(nextStarted(side).getStringExtra("link")!!.endsWith("/pages/banner-check-in"))

        // The check-in phase counts down its minutes.
        backend.startPhase(10)
        // Phase 10 adds the countdown while the check-in button is still shown.
        waitFor { checkIn.checkInCounterLayout.root.isShown && checkIn.btnCheckIn.isShown }
        assertEquals("Check-in", live.binding.liveTitle.text.toString())
        checkIn.btnCheckIn.performClick()
        waitFor { checkIn.txtWaitingMatching.isShown }
        // After checking in, the button is gone and the waiting-for-matching text shows in its
        // place.
        assertEquals(View.GONE, checkIn.btnCheckIn.visibility)
        assertTrue(requested("GET /api/events/8/check-in -> 200"))
        assertEquals("You are checked in.", lastToast())
    }

    @Test
    fun onlineParticipantGetsTheStream() {
        openLive("ece@example.com")
        // Online participant: the online live bar (rate, add connection and my QR).
        assertNotNull(toolbarItem(R.id.action_rate))
        assertNotNull(toolbarItem(R.id.action_add_connection))
        assertNotNull(toolbarItem(R.id.action_live_qr))
        backend.startEvent(8)
        // For the online user, the started event shows the web view.
        waitFor { live.binding.wvLive.isShown }
        // The stream, once open, has the plain bar.
        assertNull(toolbarItem(R.id.action_rate))
    }

    @Test
    fun noPaidEventShowsNoLiveEvent() {
        openSide("filiz@example.com")
        // The live item is triggered through the drawer's menu without opening the drawer.
        side.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).menu
            .performIdentifierAction(R.id.nav_live, 0)
        waitFor { live.view != null && str(R.string.no_live_event) in texts() }
        // The events query must carry both the upcoming and the paid filter.
        assertTrue(requested("upcoming=1&paid=1 -> 200"))
    }

    @Test
    fun mainPageJoinButtonOpensTheLiveScreen() {
        openSide("ada@example.com")
        val host = side.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_side)!!
        // A lambda, so that each poll looks up the current primary fragment again; its view may
        // still be null.
        val join = { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.join_live_event) }
        waitFor { join()?.isShown == true }
        join()!!.performClick()
        // Waits until navigation has made the live fragment primary and it has a view, so that
        // texts() below can read it.
        waitFor { host.childFragmentManager.primaryNavigationFragment is LiveFragment && live.view != null }
        waitFor { "Live Networking Night" in texts() }
    }
}
