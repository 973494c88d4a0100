/*
 * Passes account calls through to AuthRepository. deleteAccount forwards the repository's success
 * flag to the caller's callback. checkPasswordDeleteAccount hands the repository the
 * checkPasswordData LiveData together with the envelope, and observers of that LiveData read the
 * result of the password check.
 */
package com.pritafen.oniki.ui.sidebar.account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.request.CheckPasswordEnvelope
import com.pritafen.oniki.data.model.response.CheckPasswordResponseEnvelope
import com.pritafen.oniki.data.repository.AuthRepository
import javax.inject.Inject

class AccountSettingsVM @Inject constructor(
    private val repository: AuthRepository
) : ViewModel() {

    /**
     * Passed to the repository as the target for each password check result.
     */
    var checkPasswordData: MutableLiveData<BaseModel<CheckPasswordResponseEnvelope>> = MutableLiveData()

    fun deleteAccount(callback: (Boolean) -> Unit) {
        repository.deleteAccount { isSuccess ->
            callback(isSuccess)
        }
    }

    fun checkPasswordDeleteAccount(checkPasswordEnvelope: CheckPasswordEnvelope) {
        repository.checkPassword(checkPasswordEnvelope, checkPasswordData)
    }
}
