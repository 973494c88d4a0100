/*
 * Backs an event details screen by forwarding each request to the events or connections
 * repository, together with one of this ViewModel's LiveData fields or a caller's callback. No
 * method returns a value: LiveData-based calls leave any result to what the repository does with
 * the field it is given, while cancelApplication and deleteConnection report only a Boolean
 * through the caller's lambda. The ViewModel keeps no state beyond its six LiveData fields.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.EventDetails
import com.pritafen.oniki.data.model.EventNetwork
import com.pritafen.oniki.data.model.FreePricingCoupon
import com.pritafen.oniki.data.model.Pricing
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.AddNoteRequestEnvelope
import com.pritafen.oniki.data.repository.ConnectionRepository
import com.pritafen.oniki.data.repository.EventsRepository

import java.util.ArrayList

import javax.inject.Inject

class EventsDetailsVM @Inject constructor(
    private val repository: EventsRepository,
    private val connectionRepo: ConnectionRepository
) : ViewModel() {

    val eventDetailsData = MutableLiveData<BaseModel<EventDetails>>()
    val networkData = MutableLiveData<BaseModel<ArrayList<EventNetwork>>>()
    /**
     * Void has no instances, so any payload carried here can only be null and observers can use
     * just the BaseModel wrapper.
     */
    val addNoteData = MutableLiveData<BaseModel<Void>>()
    val connectionsData = MutableLiveData<BaseModel<ArrayList<User>>>()
    val pricingListData = MutableLiveData<BaseModel<ArrayList<Pricing>>>()
    val freeCouponData = MutableLiveData<BaseModel<FreePricingCoupon>>()

    fun getEventDetails(eventId: Int) {
        repository.getEventDetails(eventId, eventDetailsData)
    }

    fun cancelApplication(
        applicationId: Int,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        repository.cancelApplication(applicationId, callback)
    }

    fun getNetwork(userCode: String, eventId: Int) {
        repository.getNetwork(userCode, eventId, networkData)
    }

    fun deleteConnection(
        connectionID: Int,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        connectionRepo.deleteConnection(connectionID, callback)
    }

    fun addNote(noteEnvelope: AddNoteRequestEnvelope) {
        connectionRepo.addNote(noteEnvelope, addNoteData)
    }

    /**
     * The one eventId goes into both eventId and excludedEventId, with type fixed to "none";
     * calling getConnections(userCode, 5) sends 5 for both, and leaving it out sends null for
     * both.
     */
    fun getConnections(userCode: String, eventId: Int?=null) {
        connectionRepo.getConnections(userCode,eventId = eventId,type = "none",excludedEventId = eventId,connectionsData = connectionsData)
    }


    fun getPricingList(eventId: Int) {
        repository.getPricingList(eventId, pricingListData)
    }

    fun getFreeCoupon(eventId: Int) {
        repository.getFreeCoupon(eventId, freeCouponData)
    }


}
