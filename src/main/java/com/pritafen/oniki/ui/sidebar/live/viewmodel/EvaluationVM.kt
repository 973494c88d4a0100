/*
 * Exposes participant points, connection-evaluation questions and connection-points submission by
 * forwarding each call to one of two injected repositories, together with a LiveData field this
 * ViewModel owns. Callers observe that field for the outcome rather than using a return value. The
 * fields here are separate instances from LiveVM's, so the two screens' results never mix.
 */
package com.pritafen.oniki.ui.sidebar.live.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.request.GiveConnectionPointsRequestEnvelope
import com.pritafen.oniki.data.model.response.EvaluationData
import com.pritafen.oniki.data.model.response.ParticipantPoint
import com.pritafen.oniki.data.repository.ConnectionRepository
import com.pritafen.oniki.data.repository.EventsRepository

import java.util.ArrayList

import javax.inject.Inject

class EvaluationVM @Inject constructor(private val repository: EventsRepository,
                                       private val connectionRepository: ConnectionRepository) : ViewModel() {

    /**
     * Declared var, so reassigning it strands any observer registered on the old instance.
     */
    var participantPointsData = MutableLiveData<BaseModel<ArrayList<ParticipantPoint>>>()
    var evaluationData = MutableLiveData<BaseModel<ArrayList<EvaluationData>>>()

    val giveConnectionPointsData = MutableLiveData<BaseModel<Void>>()

    /**
     * Every page is requested with the same LiveData, so the caller tracks which page it asked
     * for.
     */
    fun getParticipantPoints(eventId: Int, page: Int) {
        repository.getParticipantPoints(eventId, page, participantPointsData)
    }
    fun getEvaluationQuestions() = repository.getEvaluationQuestions("connection_evaluation", evaluationData)
    fun giveConnectionPoints(eventId: Int, body: GiveConnectionPointsRequestEnvelope) = connectionRepository.giveConnectionPoints(eventId, body, giveConnectionPointsData)
}
