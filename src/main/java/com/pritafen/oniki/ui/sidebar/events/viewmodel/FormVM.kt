/*
 * Loads one application's details and submits a filled form for it, each through the events
 * repository into one of this ViewModel's two LiveData fields.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritafen.oniki.data.model.Application
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.request.FillFormRequestModel
import com.pritafen.oniki.data.model.response.FillFormResponseEnvelope
import com.pritafen.oniki.data.repository.EventsRepository

import javax.inject.Inject

class FormVM @Inject constructor(private val repository: EventsRepository) : ViewModel() {

    var applicationDetailsData = MutableLiveData<BaseModel<Application>>()
    var fillFormData = MutableLiveData<BaseModel<FillFormResponseEnvelope>>()

    fun getApplicationDetails(applicationId: Int) {
        repository.getApplicationDetails(applicationId, applicationDetailsData)
    }

    fun fillForm(id: Int, fillFormRequestModel: FillFormRequestModel) {
        // Same repository call as EventsVM.fillForm but with the kind "applications", so the id
        // given here goes with that kind instead of "events".
        repository.fillForm("applications", id, fillFormRequestModel, fillFormData)
    }
}
