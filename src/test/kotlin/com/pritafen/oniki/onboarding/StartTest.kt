/*
 * Checks where the splash screen routes after its delay. With no signed-in user it goes to the
 * welcome screen, for an incomplete profile to profile completion, and for a completed profile to
 * the side screen. A splash destroyed before the delay must start nothing.
 */
package com.pritafen.oniki.onboarding

import android.os.Looper
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.ui.SplashScreenActivity
import com.pritafen.oniki.ui.WelcomeActivity
import com.pritafen.oniki.ui.firstPage.view.FirstPageActivity
import com.pritafen.oniki.ui.sidebar.SideActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTestSupport() {

    /** The screen the splash opens after its three seconds; the splash itself finishes. */
    private fun routedTo(): String? {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Advancing the main looper's clock runs the delayed routing with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component?.className
    }

    @Test
    fun splashRoutesByTokenAndCompletedProfile() {
        assertEquals(WelcomeActivity::class.java.name, routedTo())
        // After this sign-in, the next splash finds a session for this account and routes by its
        // profile.
        signIn("ben@example.com")
        assertEquals(FirstPageActivity::class.java.name, routedTo())
        signIn("ada@example.com")
        assertEquals(SideActivity::class.java.name, routedTo())
    }

    @Test
    fun splashLeftBeforeItsDelayOpensNothing() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // Pausing, stopping and destroying the splash before the delay elapses must cancel the
        // pending routing along with the screen.
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }
}
