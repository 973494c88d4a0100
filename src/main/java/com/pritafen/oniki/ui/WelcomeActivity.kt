/*
 * Offers two ways forward: sign in or register. Each button hands its target activity class to
 * intent and then finishes this screen, so pressing back from the next screen does not return
 * here. No state is kept between clicks, and nothing runs besides the two listeners set up in
 * onCreate.
 */
package com.pritafen.oniki.ui

import android.os.Bundle
import com.pritafen.oniki.databinding.ActivityWelcomeBinding
import com.pritafen.oniki.ui.login.view.LoginActivity
import com.pritafen.oniki.ui.register.view.RegisterActivity

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    override fun getViewBinding(): ActivityWelcomeBinding {
        return ActivityWelcomeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setListeners()
    }

    private fun setListeners() {
        getBinding().apply {
            btnSignIn.setOnClickListener {
                intent(LoginActivity::class.java)
                finish()
            }
            btnRegister.setOnClickListener {
                intent(RegisterActivity::class.java)
                finish()
            }
        }
    }
}
