package com.pritafen.oniki.connections

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.pritafen.oniki.AppTestSupport
import com.pritafen.oniki.R
import com.pritafen.oniki.ui.sidebar.SideActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreTest : AppTestSupport() {
    @Test
    fun explore() {
        signIn()
        val side = Robolectric.buildActivity(SideActivity::class.java).setup().get()
        waitFor { true }
        for (id in listOf(R.id.nav_connections, R.id.nav_ticket, R.id.nav_coupon, R.id.nav_event_ticket)) {
            try {
                side.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
                Thread.sleep(1500); waitFor { true }
                val host = side.supportFragmentManager.fragments.first() as NavHostFragment
                val f: Fragment = host.childFragmentManager.fragments.first()
                println("FRAGMENT " + f.javaClass.simpleName)
                println("TEXTS: " + visibleTexts(side.window.decorView))
            } catch (e: Throwable) { e.printStackTrace() }
        }
        backend.log().forEach { println("LOG " + it) }
    }
}
