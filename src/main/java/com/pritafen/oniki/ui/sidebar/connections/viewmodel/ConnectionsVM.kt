/*
 * Gives the connections screen its data by forwarding each call to ConnectionRepository. The
 * repository posts results into the LiveData fields held here instead of returning them:
 * connectionsData, addConnectionsData and addNoteData carry the outcome of getConnections,
 * addConnection and addNote. deleteConnection reports through the caller's Boolean callback
 * instead.
 */
package com.pritafen.oniki.ui.sidebar.connections.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.AddConnectionRequestEnvelope
import com.pritafen.oniki.data.model.request.AddNoteRequestEnvelope
import com.pritafen.oniki.data.repository.ConnectionRepository

import javax.inject.Inject

class ConnectionsVM @Inject constructor(
    private val repository: ConnectionRepository
) : ViewModel() {
    val connectionsData = MutableLiveData<BaseModel<ArrayList<User>>>()
    val addConnectionsData = MutableLiveData<BaseModel<User>>()
    val addNoteData = MutableLiveData<BaseModel<Void>>()
    /**
     * The optional search term is forwarded as it is, null included, together with the page
     * number.
     */
    fun getConnections(userCode: String, page: Int, search: String? = null) {
        repository.getConnections(userCode, page, search, connectionsData = connectionsData)
    }

    fun addConnection(userCode: AddConnectionRequestEnvelope) {
        return repository.addConnection(userCode, addConnectionsData)
    }

    fun deleteConnection(connectionID: Int, callback: (Boolean) -> Unit) {
        repository.deleteConnection(connectionID, callback)
    }

    fun addNote(noteEnvelope: AddNoteRequestEnvelope) {
        repository.addNote(noteEnvelope, addNoteData)
    }

}
