/*
 * Shows the splash layout, forces light mode and applies the cached locale. After three seconds it
 * picks the next screen from the cached token and profile state, then finishes itself. The delayed
 * route is posted to the main looper and cancelled in onDestroy.
 */
package com.pritafen.oniki.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.pritafen.oniki.databinding.ActivitySplashScreenBinding
import com.pritafen.oniki.ui.firstPage.view.FirstPageActivity
import com.pritafen.oniki.ui.sidebar.SideActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity<ActivitySplashScreenBinding>() {

    /**
     * Bound to the main looper so the delayed routing block runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getViewBinding(): ActivitySplashScreenBinding {
        return ActivitySplashScreenBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the default night mode for the whole app before any routing happens.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        init()
        rout()
    }

    private fun init() {
        setCurrentContext(this)
        cache.setLocaleLanguage(this)
    }

    private fun rout() {
        // Runs after 3000 ms. With no token it passes WelcomeActivity to intent. With a token and
        // completed_profile true it passes SideActivity; if completed_profile is false or null it
        // passes FirstPageActivity.
        handler.postDelayed({
            if (cache.userToken.isNullOrEmpty()) {
                intent(WelcomeActivity::class.java)
            } else {
                if (cache.user.completed_profile == true) {
                intent(SideActivity::class.java)
                }else{
                    intent(FirstPageActivity::class.java)
                }
            }
            finish()
        }, 3000)

    }

    override fun onDestroy() {
        // Drops the pending route, so leaving the splash within the three seconds does not start
        // another screen after this one is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
