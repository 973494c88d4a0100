/*
 * Sends login, LinkedIn login and device-token registration requests to the injected
 * AuthRepository. Each request goes with the MutableLiveData that matches it, so the screen
 * observes loginData, linkedinLoginData or deviceTokenData for the BaseModel result.
 */
package com.pritafen.oniki.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.request.DeviceTokenEnvelope
import com.pritafen.oniki.data.model.request.LoginRequestEnvelope
import com.pritafen.oniki.data.model.response.LoginEnvelope
import com.pritafen.oniki.data.repository.AuthRepository

import javax.inject.Inject

class LoginVM @Inject constructor(private val repository: AuthRepository): ViewModel() {

    /**
     * The same LiveData instance goes to the repository on every call, so an observer keeps its
     * subscription across repeated attempts.
     */
    var loginData = MutableLiveData<BaseModel<LoginEnvelope>>()
    var linkedinLoginData = MutableLiveData<BaseModel<LoginEnvelope>>()
    var deviceTokenData = MutableLiveData<BaseModel<Void>>()

    fun login(loginRequestEnvelope: LoginRequestEnvelope){
        repository.login(loginRequestEnvelope, loginData)
    }

    fun linkedinLogin(token: String){
        repository.linkedinLogin(token, linkedinLoginData)
    }

    fun addDeviceToken(deviceTokenRequestEnvelope: DeviceTokenEnvelope){
        repository.addDeviceToken(deviceTokenRequestEnvelope, deviceTokenData)
    }
}
