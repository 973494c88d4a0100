/*
 * Backs the live-event screens by forwarding each method to EventsRepository or
 * ConnectionRepository, along with a dedicated LiveData field that the screen observes for the
 * BaseModel-wrapped reply. No method caches or returns data itself. Nothing here orders the calls,
 * so any sequence, such as checking check-in status before checking in, is left to the caller. One
 * field per call keeps replies from different requests apart, even where the reply types match.
 */
package com.pritafen.oniki.ui.sidebar.live.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritafen.oniki.data.model.AdBanner
import com.pritafen.oniki.data.model.Application
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.data.model.EventCurrentStatus
import com.pritafen.oniki.data.model.EventDetails
import com.pritafen.oniki.data.model.FormData
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.AddConnectionRequestEnvelope
import com.pritafen.oniki.data.model.request.FillFormRequestModel
import com.pritafen.oniki.data.model.request.GiveConnectionPointsRequestEnvelope
import com.pritafen.oniki.data.model.request.GiveStandPointsRequestEnvelope
import com.pritafen.oniki.data.model.request.UnwantedListRequestEnvelope
import com.pritafen.oniki.data.model.response.CheckNetworkAttendanceEnvelope
import com.pritafen.oniki.data.model.response.EvaluationData
import com.pritafen.oniki.data.model.response.FillFormResponseEnvelope
import com.pritafen.oniki.data.model.response.HasFilledFormEnvelope
import com.pritafen.oniki.data.model.response.HasUnwantedListEnvelope
import com.pritafen.oniki.data.model.response.IsCheckedInEnvelope
import com.pritafen.oniki.data.model.response.IsEvaluationSubmittedEnvelope
import com.pritafen.oniki.data.model.response.IsPairMatchedEnvelope
import com.pritafen.oniki.data.model.response.NetworkData
import com.pritafen.oniki.data.repository.ConnectionRepository
import com.pritafen.oniki.data.repository.EventsRepository
import com.pritafen.oniki.utils.enums.BannerLocation

import java.util.ArrayList

import javax.inject.Inject

class LiveVM @Inject constructor(private val repository: EventsRepository,
                                 private val connectionRepository: ConnectionRepository) : ViewModel() {

    /**
     * Most result holders are var, and replacing one leaves observers attached to the discarded
     * instance; the val fields cannot be swapped.
     */
    var eventsData = MutableLiveData<BaseModel<ArrayList<Event>>>()
    var currentEventStatusData = MutableLiveData<BaseModel<EventCurrentStatus>>()
    /**
     * Kept apart from checkInData, though both carry IsCheckedInEnvelope, so a status query and an
     * actual check-in reply are not confused.
     */
    var checkUserCheckedInData = MutableLiveData<BaseModel<IsCheckedInEnvelope>>()
    var checkInData = MutableLiveData<BaseModel<IsCheckedInEnvelope>>()
    var hasUnwantedListData = MutableLiveData<BaseModel<HasUnwantedListEnvelope>>()
    var denyListData = MutableLiveData<BaseModel<ArrayList<User>>>()
    var addUnwantedListData = MutableLiveData<BaseModel<Void>>()
    var hasFilledFormData = MutableLiveData<BaseModel<HasFilledFormEnvelope>>()
    var formDetailsFormData = MutableLiveData<BaseModel<FormData>>()
    /**
     * This field, fillSurveyFormData and fillStandFormData share a reply type but stay separate,
     * so phase, event and stand submissions do not overwrite one another.
     */
    var fillFormData = MutableLiveData<BaseModel<FillFormResponseEnvelope>>()
    var fillSurveyFormData = MutableLiveData<BaseModel<FillFormResponseEnvelope>>()
    var fillStandFormData = MutableLiveData<BaseModel<FillFormResponseEnvelope>>()
    var checkNetworkAttendanceData = MutableLiveData<BaseModel<CheckNetworkAttendanceEnvelope>>()
    var networkCheckInAttendanceData = MutableLiveData<BaseModel<Void>>()
    var networkData = MutableLiveData<BaseModel<NetworkData>>()
    var isPairMatchedData = MutableLiveData<BaseModel<IsPairMatchedEnvelope>>()
    var isEvaluationSubmittedData = MutableLiveData<BaseModel<IsEvaluationSubmittedEnvelope>>()
    /**
     * Connection and network evaluation questions share a type and are told apart only by the key
     * string passed in getEvaluationQuestions and getNetworkEvaluationQuestions.
     */
    var evaluationData = MutableLiveData<BaseModel<ArrayList<EvaluationData>>>()
    var networkEvaluationData = MutableLiveData<BaseModel<ArrayList<EvaluationData>>>()

    val addConnectionsData = MutableLiveData<BaseModel<User>>()
    val getCompanyByCodeData = MutableLiveData<BaseModel<Company>>()
    val giveConnectionPointsData = MutableLiveData<BaseModel<Void>>()
    val sendNetworkEvaluationData = MutableLiveData<BaseModel<Void>>()
    val giveStandPointsData = MutableLiveData<BaseModel<Void>>()
    val myApplicationData = MutableLiveData<BaseModel<Application>>()
    val eventDetailsData = MutableLiveData<BaseModel<EventDetails>>()
    var surveyFormData = MutableLiveData<BaseModel<FormData>>()
    var bannersData = MutableLiveData<BaseModel<ArrayList<AdBanner>>>()

    /**
     * upcoming and paid default to 1 but are nullable, so a caller may pass null explicitly. Named
     * arguments keep them from being swapped in the repository call.
     */
    fun getEvents(page: Int, upcoming: Int? = 1, paid: Int? = 1) = repository.getEvents(page, upcoming = upcoming, paid = paid, liveData = eventsData)
    fun getEventCurrentStatus(eventId: Int) = repository.getEventCurrentStatus(eventId, currentEventStatusData)
    fun getEventDetails(eventId: Int) = repository.getEventDetails(eventId, eventDetailsData)
    fun isUserCheckedIn(eventId: Int) = repository.isUserCheckedIn(eventId, checkUserCheckedInData)
    fun checkIn(eventId: Int) = repository.checkIn(eventId, checkInData)
    fun hasUnwantedList(eventId: Int, phaseId: Int) = repository.hasUnwantedList(eventId, phaseId, hasUnwantedListData)
    fun getUsersForDenyList(phaseId: Int) = repository.getUsersForDenyList(phaseId, denyListData)
    /**
     * The reply payload is Void, so observers get no returned content beyond the BaseModel
     * wrapper.
     */
    fun addUnwantedList(eventID: Int, unwantedListRequestEnvelope: UnwantedListRequestEnvelope) = repository.addUnwantedList(eventID,
        unwantedListRequestEnvelope, addUnwantedListData)
    fun isPhaseFormFilled(phaseId: Int) = repository.isPhaseFormFilled(phaseId, hasFilledFormData)
    /**
     * Passes false as the third argument, as getSurveyForm does, but writes to formDetailsFormData
     * so phase-form and survey-form details stay apart.
     */
    fun getFormDetails(formID: Int) = repository.getFormDetails(formID, formDetailsFormData, false)
    /**
     * The string names which kind of id follows: phases here, events in fillSurveyForm, stands in
     * fillStandForm. The id must match that kind.
     */
    fun fillForm(phaseId: Int, fillFormRequestModel: FillFormRequestModel) = repository.fillForm("phases", phaseId, fillFormRequestModel, fillFormData)
    fun checkNetworkAttendance(phaseId: Int) = repository.checkNetworkAttendance(phaseId, checkNetworkAttendanceData)
    fun networkCheckInAttendance(phaseId: Int) = repository.networkCheckInAttendance(phaseId, networkCheckInAttendanceData)
    fun getNetwork(phaseID: Int) = repository.getNetwork(phaseID, networkData)
    fun isPairMatched(phaseId: Int) = repository.isPairMatched(phaseId, isPairMatchedData)
    /**
     * Takes a network id, not a phase id, unlike the neighbouring networking calls.
     */
    fun isEvaluationSubmitted(networkId: Int) = repository.isEvaluationSubmitted(networkId, isEvaluationSubmittedData)
    fun getEvaluationQuestions() = repository.getEvaluationQuestions("connection_evaluation", evaluationData)
    fun getNetworkEvaluationQuestions() = repository.getEvaluationQuestions("network_evaluation", networkEvaluationData)
    fun addConnection(userCode: AddConnectionRequestEnvelope) = connectionRepository.addConnection(userCode, addConnectionsData)
    /**
     * Needs both the company code and the event id; the reply goes to getCompanyByCodeData.
     */
    fun getCompanyByCode(companyCode: String, eventId: Int) = connectionRepository.getCompanyByCode(companyCode, eventId, getCompanyByCodeData)
    fun giveStandPoints(eventId: Int, code: GiveStandPointsRequestEnvelope) = connectionRepository.giveStandPoints(eventId, code, giveStandPointsData)
    /**
     * Uses the same request envelope as sendNetworkEvaluate, but is keyed by event id and goes
     * through ConnectionRepository instead of EventsRepository.
     */
    fun giveConnectionPoints(eventId: Int, body: GiveConnectionPointsRequestEnvelope) = connectionRepository.giveConnectionPoints(eventId, body, giveConnectionPointsData)
    fun sendNetworkEvaluate(networkId: Int, body: GiveConnectionPointsRequestEnvelope) = repository.sendNetworkEvaluate(networkId, body, sendNetworkEvaluationData)
    fun getMyApplication(eventId: Int) = repository.getMyApplication(eventId, myApplicationData)
    fun getSurveyForm(formId: Int) = repository.getFormDetails(formId, surveyFormData, false)
    fun fillSurveyForm(id: Int, fillFormRequestModel: FillFormRequestModel) = repository.fillForm("events", id, fillFormRequestModel, fillSurveyFormData)
    /**
     * Defaults to the LIVE banner location's type string; the false flag is passed unchanged, as
     * in the form-detail calls.
     */
    fun getBanners(location: String = BannerLocation.LIVE.type) = repository.getBanner(location, bannersData, false)
    /**
     * Mirrors fillForm with the stands kind and its own result field.
     */
    fun fillStandForm(standId: Int, fillFormRequestModel: FillFormRequestModel) = repository.fillForm("stands", standId, fillFormRequestModel, fillStandFormData)
}
