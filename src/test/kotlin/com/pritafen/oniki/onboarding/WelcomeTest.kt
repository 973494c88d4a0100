/*
 * Checks that the welcome screen's two buttons open log in and registration, and that the welcome
 * screen finishes in both cases.
 */
package com.pritafen.oniki.onboarding

import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.ui.WelcomeActivity
import com.pritafen.oniki.ui.login.view.LoginActivity
import com.pritafen.oniki.ui.register.view.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelcomeTest : AppTestSupport() {

    @Test
    fun signInAndRegisterButtonsOpenTheirScreens() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.binding.btnSignIn.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(welcome).component?.className)
        assertTrue(welcome.isFinishing)

        // A second welcome screen is built because the first one finished when its button opened
        // log in.
        val again = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        again.binding.btnRegister.performClick()
        assertEquals(RegisterActivity::class.java.name, nextStarted(again).component?.className)
        assertTrue(again.isFinishing)
    }
}
