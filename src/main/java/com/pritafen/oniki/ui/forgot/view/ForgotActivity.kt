/*
 * Runs a three-step password reset: the user enters an email, then a six-digit code, then a new
 * password. Click listeners validate input and send requests through ForgotVM. LiveData observers
 * handle the responses by storing the returned token, advancing currentStep and switching which
 * views are shown. The token from step one goes out with the code, and the token from step two
 * goes out with the new password. Observers are attached in onStart and removed in onStop, and
 * most of them reset their LiveData to null after use so that re-observing does not replay an old
 * response.
 */
package com.pritafen.oniki.ui.forgot.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.request.CheckCodeEnvelope
import com.pritafen.oniki.data.model.request.EmailEnvelope
import com.pritafen.oniki.data.model.request.ResetPasswordEnvelope
import com.pritafen.oniki.data.model.response.CheckCodeResponseEnvelope
import com.pritafen.oniki.data.model.response.ForgetPasswordResponseEnvelope
import com.pritafen.oniki.databinding.ActivityForgotBinding
import com.pritafen.oniki.ui.currentContext
import com.pritafen.oniki.ui.forgot.viewmodel.ForgotVM
import com.pritafen.oniki.ui.login.view.LoginActivity
import com.pritafen.oniki.utils.Utils
import com.pritafen.oniki.utils.enums.ToastMessageType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotActivity : Hilt_ForgotActivity<ActivityForgotBinding>() {

    override fun getViewBinding(): ActivityForgotBinding =
        ActivityForgotBinding.inflate(layoutInflater)

    /**
     * Kept in a field so a new countdown can cancel the one still running.
     */
    var counter: CountDownTimer? = null

    private lateinit var forgotVM: ForgotVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        addListeners()
    }

    override fun onStart() {
        super.onStart()
        // Paired with removeObservers in onStop, so responses are only handled while the screen is
        // started.
        setObservers()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    private fun init() {
        firebaseLogEvent("forgot_pass_screen")
        forgotVM = ViewModelProvider(this)[ForgotVM::class.java]
        currentContext = this@ForgotActivity
        showFirstStep()
    }

    /**
     * Runs from 1 to 3 and matches the show*Step call last made; btnNext and btnPrevious branch on
     * it. It goes up only in the observers after a response with data, and down only through
     * btnPrevious.
     */
    private var currentStep = 1

    /**
     * Token from the forget-password response, sent along with the entered code in checkCode.
     */
    private var codeToken = ""

    /**
     * Token from the check-code response, sent along with the new password in resetPassword.
     */
    private var resetToken = ""

    private fun startCounterForResend() {
        // Without this cancel, going back to step one and forward again would leave two timers
        // writing to txtResendCode.
        counter?.cancel()
        counter = object : CountDownTimer(30000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Example: millisUntilFinished 25400 gives minutes 0 ("00") and seconds 25400 /
                // 1000 % 60 = 25 ("25"). With a 30000 ms total, minutes is always 0 here.
                var minutes = millisUntilFinished / (1000 * 60)
                val minutesStr = if (minutes < 10) "0$minutes" else minutes.toString()
                var seconds = millisUntilFinished / 1000 % 60
                val secondsStr = if (seconds < 10) "0$seconds" else seconds.toString()
                binding.txtResendCode.text = getString(R.string.countdown, minutesStr, secondsStr)
            }

            override fun onFinish() {
                // The resend click handler compares the label against this exact string, so
                // resending only works once the countdown has ended.
                binding.txtResendCode.text = getString(R.string.resend_forgot_code)
            }
        }.start()
    }

    private fun showFirstStep() {
        binding.edtForgetMail.visibility = View.VISIBLE
        binding.edtPin.visibility = View.GONE
        binding.txtResendCode.visibility = View.GONE
        binding.edtPassLayout.visibility = View.GONE
        binding.edtPassAgainLayout.visibility = View.GONE
        binding.btnNext.visibility = View.VISIBLE
        binding.btnPrevious.visibility = View.GONE
        binding.btnDone.visibility = View.GONE
        // Progress marks how far through the flow the user is: 33, 66 and 100 for the three steps.
        binding.forgotImage.progress = 33
        binding.textForgot.text = getString(R.string.enter_email)
        binding.txtForgotTab1.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.txtForgotTab2.setTextColor(ContextCompat.getColor(this, R.color.gray))
        binding.txtForgotTab3.setTextColor(ContextCompat.getColor(this, R.color.gray))
    }

    private fun showSecondStep() {
        binding.edtForgetMail.visibility = View.GONE
        binding.edtPin.visibility = View.VISIBLE
        binding.txtResendCode.visibility = View.VISIBLE
        binding.edtPassLayout.visibility = View.GONE
        binding.edtPassAgainLayout.visibility = View.GONE
        binding.btnNext.visibility = View.VISIBLE
        binding.btnPrevious.visibility = View.VISIBLE
        binding.btnDone.visibility = View.GONE
        binding.forgotImage.progress = 66
        binding.textForgot.text = getString(R.string.query_activation_code)
        binding.txtForgotTab1.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.txtForgotTab2.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.txtForgotTab3.setTextColor(ContextCompat.getColor(this, R.color.gray))
        // Every entry into step two restarts the 30-second countdown, including a return from step
        // three.
        startCounterForResend()
    }

    private fun showThirdStep() {
        binding.edtForgetMail.visibility = View.GONE
        binding.edtPin.visibility = View.GONE
        binding.txtResendCode.visibility = View.GONE
        binding.edtPassLayout.visibility = View.VISIBLE
        binding.edtPassAgainLayout.visibility = View.VISIBLE
        binding.btnNext.visibility = View.GONE
        binding.btnPrevious.visibility = View.GONE
        binding.btnDone.visibility = View.VISIBLE
        binding.forgotImage.progress = 100
        binding.textForgot.text = getString(R.string.create_password)
        binding.txtForgotTab1.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.txtForgotTab2.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.txtForgotTab3.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    /**
     * Checks in order and stops at the first failure with its own toast, so an empty field reports
     * the empty-email message rather than the invalid-format one.
     */
    private fun validateEmail(email: String): Boolean {
        when {
            email.isEmpty() -> {
                customToast.show(getString(R.string.wrong_empty_email), ToastMessageType.ERROR)
                return false
            }
            !Utils.isEmailValid(email) -> {
                customToast.show(getString(R.string.wrong_email), ToastMessageType.ERROR)
                return false
            }
            else -> return true
        }
    }

    private fun validatePassword(password: String, confirmPassword: String): Boolean {
        when {
            // Length is checked before the match. For example, "abc12345" against "abc12346"
            // passes the length check and then fails the match.
            password.length < 8 -> {
                customToast.show(
                    getString(R.string.wrong_short_password),
                    ToastMessageType.ERROR
                )
                return false
            }
            password != confirmPassword -> {
                customToast.show(
                    getString(R.string.wrong_password_not_confirmed),
                    ToastMessageType.ERROR
                )
                return false
            }
            else -> return true
        }
    }

    private fun resendCode(email: String) {
        forgotVM.resendCode(EmailEnvelope(email))
    }

    private fun forgetPassword(email: String) {
        forgotVM.forgetPassword(EmailEnvelope(email))
    }

    private fun checkCode(codeToken: String, code: String) {
        forgotVM.checkCode(CheckCodeEnvelope(codeToken, code))
    }

    private fun resetPassword(password: String, resetToken: String) {
        forgotVM.resetPassword(ResetPasswordEnvelope(password, resetToken))
    }

    private fun addListeners() {
        binding.btnNext.setOnClickListener {
            // Step one only sends the request; the move to step two happens in
            // forgetPasswordDataObserver. Step two only reports a short code, because the code
            // itself is submitted by the pin-entered listener.
            when (currentStep) {
                1 -> { // email
                    if (validateEmail(binding.edtForgetMail.text.toString())) {
                        forgetPassword(binding.edtForgetMail.text.toString())
                    }
                }
                2 -> { // code
                    // The !! is reached only when isNullOrEmpty was false, because the ||
                    // short-circuits before it.
                    if (binding.edtPin.text.isNullOrEmpty() || binding.edtPin.text!!.length < 6) {
                        customToast.show(getString(R.string.wrong_code), ToastMessageType.ERROR)
                    }
                }
            }
        }
        binding.btnPrevious.setOnClickListener {
            when (currentStep) {
                2 -> {// code
                    showFirstStep()
                    // Going back sends no request and keeps codeToken and resetToken, so moving
                    // forward again still has them.
                    currentStep--
                }
                3 -> {// password
                    showSecondStep()
                    currentStep--
                }
            }
        }
        binding.btnDone.setOnClickListener {
            if (validatePassword(
                    binding.edtPass.text.toString(),
                    binding.edtPassAgain.text.toString()
                )
            ) {
                resetPassword(binding.edtPass.text.toString(), resetToken)
            }
        }
        binding.edtPin.setOnPinEnteredListener { str ->
            checkCode(codeToken, str.toString())
            binding.edtPin.setText(null)
        }
        binding.txtResendCode.setOnClickListener {
            // While the countdown runs, the label holds the countdown text, so clicks are ignored
            // until onFinish restores the resend string.
            if (binding.txtResendCode.text == getString(R.string.resend_forgot_code)) {
                // Resends to whatever is currently in the email field, which is hidden from step
                // two onward.
                resendCode(binding.edtForgetMail.text.toString())
            }
        }
    }

    private val forgetPasswordDataObserver =
        Observer<BaseModel<ForgetPasswordResponseEnvelope>> {
            // Ignores null values and responses without data. The null comes from this observer
            // resetting the LiveData after a successful step.
            it?.let {
                it.data?.let {
                    codeToken = it.token
                    // Shows step two before incrementing currentStep, so the step counter always
                    // moves together with the visible views.
                    showSecondStep()
                    currentStep++
                    forgotVM.forgetPasswordData.value = null
                }
            }
        }

    private val checkCodeDataObserver = Observer<BaseModel<CheckCodeResponseEnvelope>> {
        it?.let {
            // Same pattern as the forget-password observer: store the token, show step three,
            // advance the step, then reset the LiveData.
            it.data?.let {
                resetToken = it.token
                showThirdStep()
                currentStep++
                forgotVM.checkCodeData.value = null
            }
        }
    }

    /**
     * Runs on any emission without checking the value. It shows the success toast, opens
     * LoginActivity through the base intent helper, and finishes so Back does not return to this
     * screen.
     */
    private val resetPasswordDataObserver = Observer<BaseModel<Void>> {
        customToast.show(getString(R.string.success_change_password), ToastMessageType.SUCCESS)
        intent(LoginActivity::class.java)
        finish()
    }

    private val resendCodeDataObserver = Observer<BaseModel<String>> {
        it?.let {
            it.data?.let {
                // The server-supplied string is shown directly as the success message.
                customToast.show(it, ToastMessageType.SUCCESS)
                forgotVM.resendCodeData.value = null
            }
        }
    }

    /**
     * Each observer is registered with this activity as lifecycle owner, and the same instances
     * are passed to removeObserver later.
     */
    private fun setObservers() {
        forgotVM.apply {
            forgetPasswordData.observe(
                this@ForgotActivity,
                forgetPasswordDataObserver
            )
            checkCodeData.observe(
                this@ForgotActivity,
                checkCodeDataObserver
            )
            resetPasswordData.observe(
                this@ForgotActivity,
                resetPasswordDataObserver
            )
            resendCodeData.observe(
                this@ForgotActivity,
                resendCodeDataObserver
            )
        }
    }

    private fun removeObservers() {
        forgotVM.apply {
            // Removing the exact observer objects stored in the fields is what detaches them; a
            // fresh lambda would not match.
            forgetPasswordData.removeObserver(forgetPasswordDataObserver)
            checkCodeData.removeObserver(checkCodeDataObserver)
            resetPasswordData.removeObserver(resetPasswordDataObserver)
            resendCodeData.removeObserver(resendCodeDataObserver)
        }
    }
}
