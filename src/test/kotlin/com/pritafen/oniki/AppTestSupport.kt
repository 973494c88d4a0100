package com.pritafen.oniki

import android.os.Looper
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * Base of the tests: a fresh stand-in backend for each test, with the app's `oniki.backend` setting pointing
 * its HTTP client at it.
 */
abstract class AppTestSupport {

    lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start(0)
        System.setProperty("oniki.backend", backend.url())
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("oniki.backend")
    }

    /** Runs the main looper until [done] holds: answers from the backend arrive on other threads. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }
}
