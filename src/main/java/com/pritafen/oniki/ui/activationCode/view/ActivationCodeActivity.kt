/*
 * Verifies an account email with a six-digit code, which the user types or which is read from an
 * SMS through the SMS User Consent API. The email comes from the launching intent. Entering a full
 * pin sends the email and code through ActivationVM, and the resend link asks for a new code.
 * Results come back as LiveData observed between onStart and onStop, the same span in which the
 * SMS receiver is registered. A consented SMS travels from the receiver to the consent screen,
 * back through onActivityResult, and into the pin field.
 */
package com.pritafen.oniki.ui.activationCode.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.request.ActivationRequestEnvelope
import com.pritafen.oniki.data.model.request.EmailEnvelope
import com.pritafen.oniki.data.model.response.LoginEnvelope
import com.pritafen.oniki.databinding.ActivityActivationCodeBinding
import com.pritafen.oniki.ui.BaseActivity
import com.pritafen.oniki.ui.activationCode.viewmodel.ActivationVM
import com.pritafen.oniki.ui.firstPage.view.FirstPageActivity
import com.pritafen.oniki.ui.login.view.LoginActivity
import com.pritafen.oniki.ui.setCurrentContext
import com.pritafen.oniki.utils.SmsBroadcastReceiver
import com.pritafen.oniki.utils.enums.ToastMessageType
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class ActivationCodeActivity : Hilt_ActivationCodeActivity<ActivityActivationCodeBinding>() {

// sms retrieve api
    private val REQ_USER_CONSENT = 2000
    var smsBroadcastReceiver: SmsBroadcastReceiver? = null



    override fun getViewBinding(): ActivityActivationCodeBinding {
        return ActivityActivationCodeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        addListeners()
        // Consent listening starts once per creation, while the receiver that reacts to it is
        // registered again in each onStart.
        startSmartUserConsent()
    }

    override fun onStart() {
        super.onStart()
        setObservers()
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
        // Unregisters the receiver created in the matching onStart; a fresh one is built on the
        // next start.
        unregisterReceiver(smsBroadcastReceiver)
    }

//    result of the sms user consent screen
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful consent that carries data is used. A denied consent leaves the pin
        // field as it was.
        if (requestCode == REQ_USER_CONSENT){
            if ((resultCode == RESULT_OK) && (data != null)){
//                that gives us the message that sent on the user phone
                val message : String? = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                getOtpFromMessage(message)
            }
        }
    }

    private fun init() {
        activationVM = ViewModelProvider(this)[ActivationVM::class.java]
        setCurrentContext(this)
        // Defaults to empty so the listeners have a value to send when no email extra was passed.
        userEmail = ""
        if (intent.hasExtra("email")) {
            userEmail = intent.getStringExtra("email")!!
        }
    }

    private lateinit var userEmail : String


    private lateinit var activationVM: ActivationVM
    private fun activateEmail(email: String, code: String) {
        activationVM.activateEmail(ActivationRequestEnvelope(email, code))
    }

    private fun resendActivateCode(email: EmailEnvelope){
        activationVM.resendActivateCode(email)
    }

//    this will start waiting for an sms
    private fun startSmartUserConsent(){
        val client = SmsRetriever.getClient(this)
        // A null sender means a message from any number can trigger the consent prompt.
        client.startSmsUserConsent(null)
    }

//    listens for the sms retriever broadcast and opens the consent screen
    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver()

        smsBroadcastReceiver!!.setSmsBroadcastReceiverListener(object :
            SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                intent?.let {
                    // The intent from the receiver opens the consent screen, and its answer
                    // returns under REQ_USER_CONSENT.
                    startActivityForResult(it, REQ_USER_CONSENT)
                }
            }

            override fun onFailure() {

            }

        })

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // From Android 13 a receiver must say whether it is exported. The consent broadcast comes
        // from Google Play services, another app, so it is exported, and SEND_PERMISSION lets only
        // Play services deliver to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        else
            registerReceiver(smsBroadcastReceiver, intentFilter)
    }

//    we will catch the otp with regex expression
    private fun getOtpFromMessage(message: String?) {
        // Finds the first run of six consecutive digits anywhere in the text. For example, "Code
        // 482913 expires" gives 482913, and a longer run such as 12345678 gives 123456.
        val otpPattern = Pattern.compile("(|^)\\d{6}")
        val matcher = otpPattern.matcher(message)
        // If there is no six-digit run, the pin field stays unchanged.
        if (matcher.find()){
            getBinding().edtPincode.setText(matcher.group(0))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun addListeners() {
        getBinding().apply {
            edtPincode.setOnPinEnteredListener { str -> // pin code entered
                activateEmail(
                    userEmail,
                    str.toString()
                )
                // The field is cleared right after the code is sent, so a retry needs the full
                // code entered again.
                edtPincode.text = null
            }

            // This button only reports a code shorter than six digits; sending happens in the
            // pin-entered listener.
            btnConfirm.setOnClickListener {
                if (edtPincode.text?.isEmpty() == true || edtPincode.text?.length!! < 6) {
                    customToast.show(getString(R.string.wrong_code), ToastMessageType.ERROR)
                }
            }

            txtSignIn.setOnClickListener {
                intent(LoginActivity::class.java)
                finish()
            }

            txtResendCode.setOnClickListener {
//                when click on resend code we have to make api call for it
                resendActivateCode(EmailEnvelope(userEmail))
            }
        }
    }



    // ----------------- api call ----------
    private val activationCodeDataObserver = Observer<BaseModel<LoginEnvelope>?> {
        if (it != null) {
            it.data?.let { data ->

                intent(FirstPageActivity::class.java)
                cache.setUserData(data)
                cache.setIsSocialLogin(false)


                it.message?.let { message ->
                    customToast.show(message.toString(), ToastMessageType.SUCCESS)
                }

                finish()
                // Resetting to null stops LiveData from replaying this result to the observer
                // attached in the next onStart, which would repeat the caching and navigation.
                activationVM.activationCodeData.value = null
            }
        }
    }


    private val resendActivationDataObserver = Observer<BaseModel<String>?> {
        if (it != null) {
            it.message?.let { message ->
                customToast.show(message.toString(), ToastMessageType.SUCCESS)
                // Cleared only when a message exists, so a result without a message stays in the
                // LiveData and reaches the observer again on the next onStart.
                activationVM.resendActivationData.value = null
            }
        }
    }

    // ---------- observers -----
    private fun setObservers() {
        // Observing with this activity as owner, together with the explicit removal in onStop,
        // keeps each observer attached once per start.
        activationVM.activationCodeData.observe(this, activationCodeDataObserver)
        activationVM.resendActivationData.observe(this,resendActivationDataObserver)
    }

    private fun removeObservers() {
        activationVM.activationCodeData.removeObserver(activationCodeDataObserver)
        activationVM.resendActivationData.removeObserver(resendActivationDataObserver)
    }

}
