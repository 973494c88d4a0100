package com.pritafen.oniki

import android.app.Activity
import android.os.Looper
import com.pritafen.oniki.ui.SplashScreenActivity
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start (README): `mvn -B -q test -Dtest=AppStart` starts the stand-in backend and Pusher server on this
 * machine, launches SplashScreenActivity under Robolectric with the `oniki.backend` setting pointing at them,
 * lets it route, and prints the visible texts of the screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart : AppTestSupport() {

    @Test
    fun start() {
        // The app's Pusher client uses the backend port + 1, which AppTestSupport made sure was
        // free.
        backend.startPusher(backend.port() + 1)
        println("Stand-in backend at ${backend.url()}, Pusher stand-in on port ${backend.port() + 1}")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Advances the main looper's clock by three seconds, so the splash's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        // Throws NullPointerException if the splash started nothing or started an intent without a
        // component.
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Reached ${screen.javaClass.simpleName}:")
        visibleTexts(screen.window.decorView).forEach { println("  $it") }
    }
}
