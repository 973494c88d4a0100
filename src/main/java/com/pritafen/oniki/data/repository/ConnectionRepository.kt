/*
 * Each method passes its arguments unchanged to the ConnectionService call of the same name and
 * returns nothing. Results reach the caller only through the MutableLiveData it hands to the
 * inherited observe. For deleteConnection and deleteNote, they come instead through the Boolean
 * callback given to subscribeCompletable. The repository holds only the injected service.
 */
package com.pritafen.oniki.data.repository

import androidx.lifecycle.MutableLiveData

import com.pritafen.oniki.data.api.ConnectionService
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.Note
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.AddConnectionRequestEnvelope
import com.pritafen.oniki.data.model.request.AddNoteRequestEnvelope
import com.pritafen.oniki.data.model.request.GiveConnectionPointsRequestEnvelope
import com.pritafen.oniki.data.model.request.GiveStandPointsRequestEnvelope

import java.util.ArrayList

import javax.inject.Inject

/**
 * Wraps ConnectionService: connections and notes (keyed by the other user's id) and the points
 * given during a live event.
 */
class ConnectionRepository @Inject constructor(private val connectionService: ConnectionService) :
    BaseRepository() {

    /**
     * type is sent as the pagination query ("none" asks for the whole list) and excludedEventId as
     * connections_for_event.
     */
    fun getConnections(
        userCode: String,
        page: Int? = null,
        search: String? = null,
        eventId: Int? = null,
        type: String? = null,
        excludedEventId: Int? = null,
        connectionsData: MutableLiveData<BaseModel<ArrayList<User>>>
    ) {
        // Only connectionsData lacks a default, and it comes last. A caller that skips any filter
        // must therefore name it, as in getConnections(code, eventId = 3, connectionsData = data);
        // skipped filters stay null.
        observe(
            connectionService.getConnections(userCode, page, search, eventId, type, excludedEventId),
            connectionsData
        )
    }

    fun addConnection(
        userCode: AddConnectionRequestEnvelope,
        liveData: MutableLiveData<BaseModel<User>>
    ) {
        observe(connectionService.addConnection(userCode), liveData)
    }

    fun deleteConnection(connectionID: Int, callback: (Boolean) -> Unit) {
        // The outcome goes to a plain callback rather than LiveData, so nothing keeps it for later
        // observers.
        subscribeCompletable(connectionService.deleteConnection(connectionID), callback)
    }

    fun getNotes(userId: Int, liveData: MutableLiveData<BaseModel<ArrayList<Note>>>) {
        observe(connectionService.getNotes(userId), liveData)
    }

    fun deleteNote(noteID: Int, callback: (Boolean) -> Unit) {
        subscribeCompletable(connectionService.deleteNote(noteID), callback)
    }

    fun addNote(noteEnvelope: AddNoteRequestEnvelope, liveData: MutableLiveData<BaseModel<Void>>) {
        // A BaseModel<Void> can carry no payload value. Here and in the two points calls, the
        // caller learns only what the wrapper itself reports.
        observe(connectionService.addNote(noteEnvelope), liveData)
    }

    fun getCompanyByCode(
        code: String,
        eventId: Int,
        liveData: MutableLiveData<BaseModel<Company>>
    ) {
        // Unlike in getConnections, eventId is required here and sent with every lookup.
        observe(connectionService.getCompanyByCode(code, eventId), liveData)
    }

    fun giveStandPoints(
        eventId: Int,
        code: GiveStandPointsRequestEnvelope,
        liveData: MutableLiveData<BaseModel<Void>>
    ) {
        observe(connectionService.giveStandPoints(eventId, code), liveData)
    }

    fun giveConnectionPoints(
        eventId: Int,
        body: GiveConnectionPointsRequestEnvelope,
        liveData: MutableLiveData<BaseModel<Void>>
    ) {
        observe(connectionService.giveConnectionPoints(eventId, body), liveData)
    }
}
