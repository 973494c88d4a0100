/*
 * Supports applying to an event and sending invoice details for an application, plus fetching city
 * and district lists; every call forwards to the events repository with one of four LiveData
 * fields and returns nothing.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritafen.oniki.data.model.Application
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.City
import com.pritafen.oniki.data.model.District
import com.pritafen.oniki.data.model.request.ApplyEventRequestEnvelope
import com.pritafen.oniki.data.model.request.InvoiceRequestModel
import com.pritafen.oniki.data.repository.EventsRepository

import java.util.ArrayList

import javax.inject.Inject

class InvoiceVM @Inject constructor(private val repository: EventsRepository) : ViewModel() {

    /**
     * Typed with Void, so the payload can only be null and observers can read just the BaseModel
     * wrapper.
     */
    var invoiceData = MutableLiveData<BaseModel<Void>>()
    var applyEventData = MutableLiveData<BaseModel<Application>>()
    var citiesData = MutableLiveData<BaseModel<ArrayList<City>>>()
    var districtsData = MutableLiveData<BaseModel<ArrayList<District>>>()

    fun applyEvent(applyEventRequestEnvelope: ApplyEventRequestEnvelope) {
        repository.applyEvent(applyEventRequestEnvelope, applyEventData)
    }

    fun sendInvoice(applicationId: Int, invoiceRequestModel: InvoiceRequestModel) {
        repository.sendInvoice(applicationId,invoiceRequestModel,invoiceData)
    }

    fun getCities(){
        repository.getCities(citiesData)
    }

    fun getDistricts(cityCode:Int){
        // The district request takes the city code as an Int, passed on unchanged.
        repository.getDistricts(cityCode,districtsData)
    }
}
