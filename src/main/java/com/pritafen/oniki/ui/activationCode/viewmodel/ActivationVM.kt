/*
 * Two email activation actions are exposed to the UI, and each one is forwarded to AuthRepository
 * together with its own LiveData. Observers read results only from what the repository writes into
 * activationCodeData or resendActivationData.
 */
package com.pritafen.oniki.ui.activationCode.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.request.ActivationRequestEnvelope
import com.pritafen.oniki.data.model.request.EmailEnvelope
import com.pritafen.oniki.data.model.response.LoginEnvelope
import com.pritafen.oniki.data.repository.AuthRepository
import javax.inject.Inject

class ActivationVM @Inject constructor(

    private val repository: AuthRepository

) : ViewModel() {

    /**
     * This is declared var, so assigning a new instance would leave existing observers attached to
     * the old one.
     */
    var activationCodeData = MutableLiveData<BaseModel<LoginEnvelope>>()

    fun activateEmail(activationRequestEnvelope: ActivationRequestEnvelope) {
        repository.activateEmail(activationRequestEnvelope, activationCodeData)
    }

    /**
     * This is filled by the repository with a BaseModel of String, separately from the activation
     * result.
     */
    var resendActivationData = MutableLiveData<BaseModel<String>>()

    fun resendActivateCode(email: EmailEnvelope){
        repository.resendActivateCode(email, resendActivationData)
    }


}
