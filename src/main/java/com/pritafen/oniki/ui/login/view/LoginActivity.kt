/*
 * Runs the login screen. The sign-in button checks the email and password fields and sends them to
 * LoginVM, and the LinkedIn button opens a dialog whose token goes to LoginVM once the dialog is
 * dismissed. Results come back through three LiveData fields, which are observed only between
 * onStart and onStop. On success the screen picks the next activity from completed_profile, caches
 * the user and the login kind, posts the FCM token fetched in onCreate and finishes. Each observer
 * clears its field after handling a value, so attaching again does not replay it.
 */
package com.pritafen.oniki.ui.login.view

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.request.DeviceTokenEnvelope
import com.pritafen.oniki.data.model.request.LoginRequestEnvelope
import com.pritafen.oniki.data.model.response.LoginEnvelope
import com.pritafen.oniki.databinding.ActivityLoginBinding
import com.pritafen.oniki.ui.BaseActivity
import com.pritafen.oniki.ui.setCurrentContext
import com.pritafen.oniki.ui.activationCode.view.ActivationCodeActivity
import com.pritafen.oniki.ui.firstPage.view.FirstPageActivity
import com.pritafen.oniki.ui.forgot.view.ForgotActivity
import com.pritafen.oniki.ui.login.viewmodel.LoginVM
import com.pritafen.oniki.ui.register.view.RegisterActivity
import com.pritafen.oniki.ui.sidebar.SideActivity
import com.pritafen.oniki.utils.LinkedinLogin
import com.pritafen.oniki.utils.Utils
import com.pritafen.oniki.utils.enums.ToastMessageType

import dagger.hilt.android.AndroidEntryPoint

import java.lang.NumberFormatException

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {
    private var loginRequestEnvelope: LoginRequestEnvelope? = null

    private lateinit var loginVM: LoginVM
    private var fcmToken: String = ""

    /**
     * Handles both outcomes of an email login, and only a non-null data field counts as success.
     * Setting the value back to null afterwards delivers null to this observer again, and both
     * branches skip it.
     */
    private val loginDataObserver = Observer<BaseModel<LoginEnvelope>> {
        it?.data?.let { data ->
            if (data.user.completed_profile == true)
                intent(SideActivity::class.java)
            else
                intent(FirstPageActivity::class.java)
            customToast.show(getString(R.string.success_login), ToastMessageType.SUCCESS)
            cache.setUserData(data)
            cache.setIsSocialLogin(false)
            // fcmToken is still empty if the fetch started in onCreate has failed or not yet
            // finished, and whatever value it holds at this point is sent.
            sendDeviceToken()
            finish()
            loginVM.loginData.value = null
        }
        // A result without data is an error, and its message is parsed as a number. A text message
        // such as "Wrong password" throws NumberFormatException, which is swallowed, so the user
        // stays on this screen.
        if (it?.data == null && it != null) {
            try {
                // A 409 status sends the user to the activation code screen
                if (it.message?.toString()?.toInt() == 409) {
                    val bundle = Bundle().apply {
                        putString("email", binding.edtMailAddress.text.toString())
                    }
                    intent(ActivationCodeActivity::class.java, bundle)
                    finish()
                }
            } catch (_: NumberFormatException) {
            }
        }
    }
    /**
     * Routes the same way as the email observer but marks the session as social. It has no error
     * branch, so this observer ignores a LinkedIn result that has no data.
     */
    private val linkedinLoginDataObserver = Observer<BaseModel<LoginEnvelope>> {
        it?.data?.let { data ->
            if (data.user.completed_profile == true)
                intent(SideActivity::class.java)
            else
                intent(FirstPageActivity::class.java)
            customToast.show(getString(R.string.success_login), ToastMessageType.SUCCESS)
            cache.setUserData(data)
            cache.setIsSocialLogin(true)
            sendDeviceToken()
            finish()
            loginVM.linkedinLoginData.value = null
        }
    }
    /**
     * Only clears the field, so the user sees nothing of the device token result.
     */
    private val deviceTokenDataObserver = Observer<BaseModel<Void>> {
        it?.let {
            loginVM.deviceTokenData.value = null
        }
    }

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        getFcmToken()
        addListeners()
    }

    /**
     * Observers are added on every onStart and removed on every onStop, so nothing is delivered
     * while the screen is hidden. A value posted in the meantime arrives on the next onStart.
     */
    override fun onStart() {
        super.onStart()
        setObservers()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    private fun init() {
        firebaseLogEvent("login_screen")
        // The ViewModel is scoped to this activity, so the same LoginVM and its LiveData survive a
        // configuration change.
        loginVM = ViewModelProvider(this)[LoginVM::class.java]
        setCurrentContext(this)
    }

    private fun login(requestEnvelope: LoginRequestEnvelope) {
        loginVM.login(requestEnvelope)
    }

    /**
     * The checks run in order and stop at the first failure, showing one error toast. For example,
     * "abc def" fails the space check before the length check is reached, and "abcdefg" (7
     * characters) fails only the length check.
     */
    private fun verified(): Boolean {
        val email = binding.edtMailAddress.text.toString()
        if (email.isEmpty()) {
            customToast.show(getString(R.string.wrong_empty_email), ToastMessageType.ERROR)
            return false
        }
        if (!Utils.isEmailValid(email)) {
            customToast.show(getString(R.string.wrong_email), ToastMessageType.ERROR)
            return false
        }
        val pass = binding.edtPassword.text.toString()
        if (pass.contains(" ")) {
            customToast.show(getString(R.string.wrong_password_has_spaces), ToastMessageType.ERROR)
            return false
        }
        if (pass.isEmpty()) {
            customToast.show(getString(R.string.wrong_empty_password), ToastMessageType.ERROR)
            return false
        }
        if (pass.length < 8) {
            customToast.show(getString(R.string.wrong_short_password), ToastMessageType.ERROR)
            return false
        }
        return true
    }

    private fun linkedinLogin(token: String) {
        loginVM.linkedinLogin(token)
    }

    /**
     * The token arrives asynchronously. On failure, fcmToken keeps its empty starting value and
     * only a warning is logged.
     */
    private fun getFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("ContentValues", "Fetching FCM registration token failed", task.exception)
                return@OnCompleteListener
            }
            fcmToken = task.result
            Log.d("FCM Token: ", fcmToken)
        })
    }

    private fun sendDeviceToken() {
        loginVM.addDeviceToken(DeviceTokenEnvelope(fcmToken))
    }

    private fun setObservers() {
        loginVM.loginData.observe(this@LoginActivity, loginDataObserver)
        loginVM.linkedinLoginData.observe(this@LoginActivity, linkedinLoginDataObserver)
        loginVM.deviceTokenData.observe(this@LoginActivity, deviceTokenDataObserver)
    }

    private fun removeObservers() {
        loginVM.loginData.removeObserver(loginDataObserver)
        loginVM.linkedinLoginData.removeObserver(linkedinLoginDataObserver)
        loginVM.deviceTokenData.removeObserver(deviceTokenDataObserver)
    }

    private fun addListeners() {
        binding.btnSignIn.setOnClickListener {
            if (verified()) {
                loginRequestEnvelope = LoginRequestEnvelope(
                    binding.edtMailAddress.text.toString(),
                    binding.edtPassword.text.toString()
                )
                login(loginRequestEnvelope!!)
            }
        }

        // The token is read only in the dismiss listener. setCancelable(false) stops back presses
        // and outside taps from dismissing the dialog. A null token sends no request.
        binding.btnLinkedin.setOnClickListener {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.fragment_web_view)
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            LinkedinLogin.initiateLinkedInLogin(dialog)
            dialog.setOnDismissListener {
                LinkedinLogin.getTokenCode()?.let { it1 -> linkedinLogin(it1) }
            }
            dialog.setCancelable(false)
        }

        // Unlike the register link, this leaves the login screen on the back stack.
        binding.forgotPass.setOnClickListener {
            intent(ForgotActivity::class.java)
        }

        binding.txtRegister.setOnClickListener {
            intent(RegisterActivity::class.java)
            finish()
        }
    }
}
