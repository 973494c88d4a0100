/*
 * Backs the member screens: it lists a user's connections page by page, checks for a connection by
 * search, adds or deletes a connection and removes a company member. Listing and checking both
 * call getConnections but write to different holders, so their results do not mix.
 */
package com.pritafen.oniki.ui.sidebar.company.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.AddConnectionRequestEnvelope
import com.pritafen.oniki.data.model.request.RemoveMemberEnvelope
import com.pritafen.oniki.data.repository.CompanyRepository
import com.pritafen.oniki.data.repository.ConnectionRepository

import java.util.ArrayList

import javax.inject.Inject

class MemberVM @Inject constructor(private val repository: CompanyRepository,
                                   private val connectionRepository: ConnectionRepository
) :
    ViewModel() {

    val memberConnectionsData = MutableLiveData<BaseModel<ArrayList<User>>>()
    val checkIsConnectionData = MutableLiveData<BaseModel<ArrayList<User>>>()
    /**
     * This holder is separate from CompanyVM's removeMemberData, so observers must watch the
     * holder of the ViewModel that made the call.
     */
    val removeMemberData = MutableLiveData<BaseModel<Void>>()
    val addConnectionsData = MutableLiveData<BaseModel<User>>()

    fun getMemberConnections(userCode: String,page : Int) {
        connectionRepository.getConnections(userCode,page, null, null, null,null, memberConnectionsData)
    }
    fun removeMember(companyId: Int, userIdEnvelope: RemoveMemberEnvelope) {
        repository.removeMember(companyId, userIdEnvelope, removeMemberData)
    }
    fun addMemberToConnection(userCode: AddConnectionRequestEnvelope) {
        connectionRepository.addConnection(userCode, addConnectionsData)
    }
    /**
     * Always requests page 1 with the optional search term, so only the first page of matches
     * reaches checkIsConnectionData.
     */
    fun checkIsConnection(userCode: String,search : String? = null) {
        connectionRepository.getConnections(userCode,1, search, null, null,null, checkIsConnectionData)
    }
    /**
     * Success comes back as a Boolean through the callback instead of a LiveData.
     */
    fun deleteConnection(connectionID: Int, callback: (Boolean) -> Unit) {
        connectionRepository.deleteConnection(connectionID){
            callback.invoke(it)
        }
    }
}
