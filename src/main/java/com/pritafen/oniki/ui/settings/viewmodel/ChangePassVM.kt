/*
 * Keeps the change-password result in a LiveData and hands the request, together with that
 * LiveData, to AuthRepository, which writes the outcome into it.
 */
package com.pritafen.oniki.ui.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.request.ChangePasswordEnvelope
import com.pritafen.oniki.data.repository.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangePassVM @Inject constructor(private val repository: AuthRepository) : ViewModel() {
    var changePasswordData: MutableLiveData<BaseModel<Void>> = MutableLiveData()

    /**
     * Returns nothing; the fragment learns of the outcome only by observing changePasswordData.
     */
    fun changedPassword(changePasswordEnvelope: ChangePasswordEnvelope) {
        repository.changePassword(changePasswordEnvelope, changePasswordData)

    }

}
