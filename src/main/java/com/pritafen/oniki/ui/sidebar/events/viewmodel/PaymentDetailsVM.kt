/*
 * Checks a coupon for an event and applies to the event, forwarding each request to the events
 * repository with its own LiveData field.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritafen.oniki.data.model.Application
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.request.ApplyEventRequestEnvelope
import com.pritafen.oniki.data.model.request.CheckCouponRequestModel
import com.pritafen.oniki.data.model.response.CouponDetails
import com.pritafen.oniki.data.repository.EventsRepository

import javax.inject.Inject

class PaymentDetailsVM @Inject constructor(private val repository: EventsRepository): ViewModel() {

    val checkCouponData = MutableLiveData<BaseModel<CouponDetails>>()
    /**
     * Each ViewModel creates its own MutableLiveData, so observing this field does not attach to
     * InvoiceVM.applyEventData even though both go through repository.applyEvent.
     */
    var applyEventData = MutableLiveData<BaseModel<Application>>()

    fun getCouponDetails(eventId: Int,checkCouponRequestModel: CheckCouponRequestModel){
        repository.getCouponDetails(eventId,checkCouponRequestModel,checkCouponData)
    }

    fun applyEvent(applyEventRequestEnvelope: ApplyEventRequestEnvelope) {
        repository.applyEvent(applyEventRequestEnvelope, applyEventData)
    }

}
