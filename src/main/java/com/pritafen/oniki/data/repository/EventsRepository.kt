/*
 * Wraps each EventService call this app makes about events, applications, check-in, forms,
 * networking phases, evaluations, coupons, invoices, tickets, banners and pricing. Each method
 * passes the service's result and a caller-supplied MutableLiveData to observe, which it inherits
 * from BaseRepository. No method returns a value or keeps state beyond the injected eventsService;
 * results reach the caller only through the LiveData it passes in, except in cancelApplication,
 * which reports through a callback. Some methods pass false as a third argument to observe, and
 * getFormDetails and getBanner let the caller choose the named showLoading value.
 */
package com.pritafen.oniki.data.repository

import androidx.lifecycle.MutableLiveData

import com.pritafen.oniki.data.api.EventService
import com.pritafen.oniki.data.model.AdBanner
import com.pritafen.oniki.data.model.Application
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.City
import com.pritafen.oniki.data.model.District
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.data.model.EventCurrentStatus
import com.pritafen.oniki.data.model.EventDetails
import com.pritafen.oniki.data.model.EventNetwork
import com.pritafen.oniki.data.model.FormData
import com.pritafen.oniki.data.model.FreePricingCoupon
import com.pritafen.oniki.data.model.Pricing
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.ApplyEventRequestEnvelope
import com.pritafen.oniki.data.model.request.CheckCouponRequestModel
import com.pritafen.oniki.data.model.request.FillFormRequestModel
import com.pritafen.oniki.data.model.request.GiveConnectionPointsRequestEnvelope
import com.pritafen.oniki.data.model.request.InvoiceRequestModel
import com.pritafen.oniki.data.model.request.UnwantedListRequestEnvelope
import com.pritafen.oniki.data.model.response.CheckNetworkAttendanceEnvelope
import com.pritafen.oniki.data.model.response.CouponDetails
import com.pritafen.oniki.data.model.response.EvaluationData
import com.pritafen.oniki.data.model.response.FillFormResponseEnvelope
import com.pritafen.oniki.data.model.response.HasFilledFormEnvelope
import com.pritafen.oniki.data.model.response.HasUnwantedListEnvelope
import com.pritafen.oniki.data.model.response.IsCheckedInEnvelope
import com.pritafen.oniki.data.model.response.IsEvaluationSubmittedEnvelope
import com.pritafen.oniki.data.model.response.IsPairMatchedEnvelope
import com.pritafen.oniki.data.model.response.NetworkData
import com.pritafen.oniki.data.model.response.ParticipantPoint

import java.util.ArrayList

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Every method is a one-call pass-through, so a new endpoint needs a matching EventService method
 * and a wrapper here whose LiveData type matches that method's result.
 */
class EventsRepository @Inject constructor(private val eventsService: EventService) :
    BaseRepository() {

    /**
     * Only page and liveData are required; every filter defaults to null, so callers name just the
     * ones they use, for example getEvents(1, city_id = 3, liveData = ld).
     */
    fun getEvents(
        page: Int,
        city_id: Int? = null, from_date: String? = null, to_date: String? = null,
        max_price: Float? = null, min_price: Float? = null,
        new_event: Boolean? = null, search: String? = null,
        attended: Int? = null, upcoming: Int? = null,
        paid: Int? = null, applied: Int? = null,
        applicationType: String? = null,
        liveData: MutableLiveData<BaseModel<ArrayList<Event>>>
    ) {
        // Arguments are forwarded by position, so their order must match EventService.getEvents;
        // max_price and min_price are both Float?, and swapping them here would still compile but
        // send the maximum as the minimum.
        observe(
            eventsService.getEvents(
                page,
                city_id,
                from_date,
                to_date,
                max_price,
                min_price,
                new_event,
                search,
                attended,
                upcoming,
                paid,
                applied,
                applicationType
            ), liveData
        )
    }

    /**
     * Passes false as observe's third argument, where getEvents uses the default of that
     * parameter.
     */
    fun getEventDetails(eventID: Int, liveData: MutableLiveData<BaseModel<EventDetails>>) {
        observe(eventsService.getEventDetails(eventID), liveData, false)
    }

    /**
     * Overloaded with getNetwork(phaseID, liveData) further down; the String-plus-Int form yields
     * an EventNetwork list, while the Int-only form yields NetworkData.
     */
    fun getNetwork(
        userCode: String,
        eventID: Int,
        liveData: MutableLiveData<BaseModel<ArrayList<EventNetwork>>>
    ) {
        observe(eventsService.getNetwork(userCode, eventID), liveData)
    }

    fun getCities(liveData: MutableLiveData<BaseModel<ArrayList<City>>>) {
        observe(eventsService.getCities(), liveData)
    }

    fun getDistricts(cityCode: Int, liveData: MutableLiveData<BaseModel<ArrayList<District>>>) {
        observe(eventsService.getDistricts(cityCode), liveData)
    }

    fun applyEvent(
        applyEventRequestEnvelope: ApplyEventRequestEnvelope,
        liveData: MutableLiveData<BaseModel<Application>>
    ) {
        observe(eventsService.applyEvent(applyEventRequestEnvelope), liveData)
    }

    /**
     * Unlike getEvents, these filters are nullable but have no defaults, so each caller passes
     * every one and uses null to leave a filter out.
     */
    fun getApplications(
        page: Int,
        city_id: Int?,
        from_date: String?,
        to_date: String?,
        status: String?,
        is_sponsor: Int?,
        liveData: MutableLiveData<BaseModel<ArrayList<Application>>>
    ) {
        // Forwarded by position; from_date, to_date and status are all String?, so a reordering
        // would compile silently.
        observe(
            eventsService.getApplications(
                page,
                city_id,
                from_date,
                to_date,
                status,
                is_sponsor
            ), liveData
        )
    }

    fun getApplicationDetails(
        applicationId: Int,
        liveData: MutableLiveData<BaseModel<Application>>
    ) {
        observe(
            eventsService.getApplicationDetails(applicationId),
            liveData
        )
    }

    /**
     * Uses subscribeCompletable instead of observe, so no LiveData is updated; the Boolean that
     * subscribeCompletable hands its lambda goes to callback unchanged.
     */
    fun cancelApplication(applicationId: Int, callback: (Boolean) -> Unit) {
        subscribeCompletable(eventsService.cancelApplication(applicationId)) { callback(it) }
    }

    fun getEventCurrentStatus(
        eventID: Int,
        liveData: MutableLiveData<BaseModel<EventCurrentStatus>>
    ) {
        observe(eventsService.getEventCurrentStatus(eventID), liveData, false)
    }

    /**
     * isUserCheckedIn and checkIn both produce IsCheckedInEnvelope, so one LiveData can carry both
     * the query result and the check-in result.
     */
    fun isUserCheckedIn(
        eventID: Int,
        liveData: MutableLiveData<BaseModel<IsCheckedInEnvelope>>
    ) {
        observe(eventsService.isUserCheckedIn(eventID), liveData, false)
    }

    fun checkIn(eventID: Int, liveData: MutableLiveData<BaseModel<IsCheckedInEnvelope>>) {
        observe(eventsService.checkIn(eventID), liveData)
    }

    fun hasUnwantedList(
        eventID: Int,
        phaseID: Int,
        liveData: MutableLiveData<BaseModel<HasUnwantedListEnvelope>>
    ) {
        observe(eventsService.hasUnwantedList(eventID, phaseID), liveData, false)
    }

    /**
     * Needs only phaseId, while hasUnwantedList and addUnwantedList also take eventID.
     */
    fun getUsersForDenyList(
        phaseId: Int,
        liveData: MutableLiveData<BaseModel<ArrayList<User>>>
    ) {
        observe(eventsService.getUsersForDenyList(phaseId), liveData, false)
    }


    /**
     * The LiveData holds BaseModel<Void>, so the caller gets the outcome of the submission but no
     * payload.
     */
    fun addUnwantedList(
        eventID: Int,
        unwantedListRequestEnvelope: UnwantedListRequestEnvelope,
        liveData: MutableLiveData<BaseModel<Void>>
    ) {
        observe(
            eventsService.addUnwantedList(eventID, unwantedListRequestEnvelope),
            liveData,
            false
        )
    }

    fun isPhaseFormFilled(
        phaseID: Int,
        liveData: MutableLiveData<BaseModel<HasFilledFormEnvelope>>
    ) {
        observe(eventsService.isPhaseFormFilled(phaseID), liveData, false)
    }

    /**
     * showLoading is Boolean? with a default of true; an explicit null makes showLoading!! throw a
     * NullPointerException before observe runs.
     */
    fun getFormDetails(
        formID: Int,
        liveData: MutableLiveData<BaseModel<FormData>>,
        showLoading: Boolean? = true
    ) {
        observe(
            eventsService.getFormDetails(formID),
            liveData = liveData,
            showLoading = showLoading!!
        )
    }

    /**
     * target and id go to the service together with the request body, so the caller's target
     * string decides which kind of record the answers are filed against.
     */
    fun fillForm(
        target: String,
        id: Int,
        fillFormRequestModel: FillFormRequestModel,
        liveData: MutableLiveData<BaseModel<FillFormResponseEnvelope>>
    ) {
        observe(eventsService.fillForm(target, id, fillFormRequestModel), liveData)
    }

    fun checkNetworkAttendance(
        phaseID: Int,
        liveData: MutableLiveData<BaseModel<CheckNetworkAttendanceEnvelope>>
    ) {
        observe(eventsService.checkNetworkAttendance(phaseID), liveData, false)
    }

    /**
     * This is the action paired with checkNetworkAttendance: the query passes false to observe and
     * returns an envelope, while this call keeps the default and returns Void.
     */
    fun networkCheckInAttendance(
        phaseID: Int,
        liveData: MutableLiveData<BaseModel<Void>>
    ) {
        observe(eventsService.networkCheckInAttendance(phaseID), liveData)
    }

    fun getNetwork(
        phaseID: Int,
        liveData: MutableLiveData<BaseModel<NetworkData>>
    ) {
        observe(eventsService.getNetwork(phaseID), liveData, false)
    }

    fun isPairMatched(phaseID: Int, liveData: MutableLiveData<BaseModel<IsPairMatchedEnvelope>>) {
        observe(eventsService.isPairMatched(phaseID), liveData, false)
    }

    fun isEvaluationSubmitted(
        networkID: Int,
        liveData: MutableLiveData<BaseModel<IsEvaluationSubmittedEnvelope>>
    ) {
        observe(eventsService.isEvaluationSubmitted(networkID), liveData, false)
    }

    fun getEvaluationQuestions(
        type: String,
        liveData: MutableLiveData<BaseModel<ArrayList<EvaluationData>>>
    ) {
        observe(eventsService.getEvaluationQuestions(type), liveData, false)
    }

    /**
     * networkId selects the connection, and body carries the points given to it.
     */
    fun sendNetworkEvaluate(
        networkId: Int,
        body: GiveConnectionPointsRequestEnvelope,
        liveData: MutableLiveData<BaseModel<Void>>
    ) {
        observe(eventsService.sendNetworkEvaluate(networkId, body), liveData)
    }

    /**
     * The coupon is sent inside checkCouponRequestModel and is checked against eventId.
     */
    fun getCouponDetails(
        eventId: Int,
        checkCouponRequestModel: CheckCouponRequestModel,
        liveData: MutableLiveData<BaseModel<CouponDetails>>
    ) {
        observe(eventsService.getCouponDetails(eventId, checkCouponRequestModel), liveData)
    }

    fun sendInvoice(
        applicationId: Int,
        invoiceRequestModel: InvoiceRequestModel,
        liveData: MutableLiveData<BaseModel<Void>>
    ) {
        observe(eventsService.sendInvoice(applicationId, invoiceRequestModel), liveData)
    }

    /**
     * Paged by page and passes false to observe, like the other status lookups.
     */
    fun getParticipantPoints(
        eventId: Int,
        page: Int,
        liveData: MutableLiveData<BaseModel<ArrayList<ParticipantPoint>>>
    ) {
        observe(eventsService.getParticipantPoints(eventId, page), liveData, false)
    }

    fun getMyApplication(
        eventId: Int,
        liveData: MutableLiveData<BaseModel<Application>>
    ) {
        observe(eventsService.getMyApplication(eventId), liveData, false)
    }

    /**
     * This LiveData holds Retrofit's raw Response<ResponseBody> instead of BaseModel, so the
     * observer sees the status code and headers and must read the body itself.
     */
    fun getDownloadTicket(
        id: Int,
        liveData: MutableLiveData<Response<ResponseBody>>
    ) {
        observe(eventsService.getDownloadTicket(id), liveData)
    }


    /**
     * Follows the same pattern as getFormDetails: a null location is forwarded as is, but an
     * explicit null showLoading throws at the !! operator.
     */
    fun getBanner(
        location: String?,
        liveData: MutableLiveData<BaseModel<ArrayList<AdBanner>>>,
        showLoading: Boolean? = true
    ) {
        observe(
            eventsService.getBanner(location),
            liveData = liveData,
            showLoading = showLoading!!
        )
    }

    fun getPricingList(
        eventId: Int,
        liveData: MutableLiveData<BaseModel<ArrayList<Pricing>>>
    ) {
        observe(eventsService.getPricingList(eventId), liveData)
    }

    fun getFreeCoupon(
        eventId: Int,
        liveData: MutableLiveData<BaseModel<FreePricingCoupon>>
    ) {
        observe(eventsService.getFreeCoupon(eventId), liveData)
    }
}
