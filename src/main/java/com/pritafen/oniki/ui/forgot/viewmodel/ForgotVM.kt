/*
 * Drives the forgot-password flow. Each of the four calls passes its request to AuthRepository
 * along with its own LiveData field, and the screen observes that field for the step's result.
 * Because the fields are separate, a result for one step never reaches the observers of another.
 */
package com.pritafen.oniki.ui.forgot.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.request.CheckCodeEnvelope
import com.pritafen.oniki.data.model.request.EmailEnvelope
import com.pritafen.oniki.data.model.request.ResetPasswordEnvelope
import com.pritafen.oniki.data.model.response.CheckCodeResponseEnvelope
import com.pritafen.oniki.data.model.response.ForgetPasswordResponseEnvelope
import com.pritafen.oniki.data.repository.AuthRepository

import javax.inject.Inject

class ForgotVM @Inject constructor(private val repository: AuthRepository) : ViewModel() {
    var forgetPasswordData = MutableLiveData<BaseModel<ForgetPasswordResponseEnvelope>>()
    var checkCodeData = MutableLiveData<BaseModel<CheckCodeResponseEnvelope>>()
    var resetPasswordData = MutableLiveData<BaseModel<Void>>()
    var resendCodeData = MutableLiveData<BaseModel<String>>()

    fun forgetPassword(email: EmailEnvelope) {
        repository.forgetPassword(email, forgetPasswordData)
    }

    fun checkCode(checkCodeEnvelope: CheckCodeEnvelope) {
        repository.checkCode(checkCodeEnvelope, checkCodeData)
    }

    fun resetPassword(resetPasswordEnvelope: ResetPasswordEnvelope) {
        repository.resetPassword(resetPasswordEnvelope, resetPasswordData)
    }

    /**
     * Uses the repository's resend call and its own field, so observers of forgetPasswordData get
     * no new value from a resend.
     */
    fun resendCode(email: EmailEnvelope) {
        repository.forgetPasswordResendCode(email, resendCodeData)
    }
}
