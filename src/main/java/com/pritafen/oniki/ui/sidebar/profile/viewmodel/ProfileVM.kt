/*
 * Backs profile screens with account calls on AuthRepository and connection and note calls on
 * ConnectionRepository. Most methods hand the repository the one LiveData field that matches their
 * request, and no two methods share a field. The two delete methods instead take a callback and
 * report a Boolean through it.
 */
package com.pritafen.oniki.ui.sidebar.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.Note
import com.pritafen.oniki.data.model.Sector
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.AddConnectionRequestEnvelope
import com.pritafen.oniki.data.model.request.AddNoteRequestEnvelope
import com.pritafen.oniki.data.model.request.EmailEnvelope
import com.pritafen.oniki.data.model.request.UpdateInfoAppearanceEnvelope
import com.pritafen.oniki.data.repository.AuthRepository
import com.pritafen.oniki.data.repository.ConnectionRepository
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProfileVM @Inject constructor(
    private val repository: AuthRepository,
    private val connectionRepository: ConnectionRepository
) : ViewModel(){

    /**
     * The caller's own profile from getMyProfile and a profile fetched by code in getProfile live
     * in separate fields, so both can be held at once.
     */
    var myProfileData = MutableLiveData<BaseModel<User>>()
    var profileData = MutableLiveData<BaseModel<User>>()
    var updateInfoAppearanceData = MutableLiveData<BaseModel<User>>()
    var updateEmailData = MutableLiveData<BaseModel<Void>>()
    var sectorsData = MutableLiveData<BaseModel<ArrayList<Sector>>>()
    var companiesData = MutableLiveData<BaseModel<ArrayList<Company>>>()
    var verifyEmailData = MutableLiveData<BaseModel<Void>>()
    var updateProfileData = MutableLiveData<BaseModel<User>>()
    val checkIsConnectionData = MutableLiveData<BaseModel<ArrayList<User>>>()
    val addConnectionsData = MutableLiveData<BaseModel<User>>()
    val getNotesData = MutableLiveData<BaseModel<ArrayList<Note>>>()
    val addNoteData = MutableLiveData<BaseModel<Void>>()

    fun getProfile(code: String) {
        repository.getProfile(code, profileData)
    }
    fun getMyProfile() {
        repository.getMyProfile(myProfileData)
    }

    fun getSectors() {
        repository.getSectors(sectorsData)
    }

    fun getCompanies() {
        repository.getCompanies(companiesData)
    }

    fun sendVerifyEmail() {
        repository.sendVerifyEmail(verifyEmailData)
    }

    /**
     * Every part defaults to null, so callers name only the fields they send. All fourteen values
     * and updateProfileData are passed on in declaration order, and nulls are passed through
     * unchanged.
     */
    fun updateProfile(
        name: RequestBody? = null,
        surName: RequestBody? = null,
        phoneNumber: RequestBody? = null,
        companyName: RequestBody? = null,
        titleAtCompany: RequestBody? = null,
        sectorId: RequestBody? = null,
        companyWebSite: RequestBody? = null,
        profile_photo: MultipartBody.Part? = null,
        facebook: RequestBody? = null,
        twitter: RequestBody? = null,
        instagram: RequestBody? = null,
        linkedin: RequestBody? = null,
        acceptContact: RequestBody? = null,
        companyId: RequestBody? = null
    ) {
        repository.updateProfile(
            name,
            surName,
            phoneNumber,
            companyName,
            titleAtCompany,
            sectorId,
            companyWebSite,
            profile_photo,
            facebook,
            twitter,
            instagram,
            linkedin,
            acceptContact,
            companyId,
            updateProfileData
        )
    }
    fun updateEmail(email: EmailEnvelope) {
        repository.updateEmail(email, updateEmailData)
    }
    /**
     * Here the LiveData goes first and the envelope second, the reverse of updateEmail's argument
     * order.
     */
    fun updateInfoAppearance(updateInfoAppearanceEnvelope: UpdateInfoAppearanceEnvelope) {
        repository.updateInfoAppearance(updateInfoAppearanceData, updateInfoAppearanceEnvelope)
    }

    fun addMemberToConnection(userCode: AddConnectionRequestEnvelope) {
        connectionRepository.addConnection(userCode,addConnectionsData)
    }
    /**
     * Answers whether a user is connected by reusing the connection listing. It always requests
     * page 1, passes the optional search text and leaves the other three filters null.
     */
    fun checkIsConnection(userCode: String,search: String? = null){
        connectionRepository.getConnections(userCode, 1, search,null,null,null, checkIsConnectionData)
    }

    /**
     * The repository's Boolean is forwarded to callback unchanged and nothing is stored in a
     * field, so only this caller sees the result.
     */
    fun deleteConnection(connectionID: Int,callback: (Boolean) -> Unit) {
        connectionRepository.deleteConnection(connectionID){
            callback(it)
        }
    }
    fun getNotes(userId: Int){
        connectionRepository.getNotes(userId, getNotesData)
    }

    /**
     * Like deleteConnection, this forwards the Boolean straight to callback and leaves every field
     * here untouched.
     */
    fun deleteNote(noteID: Int,callback: (Boolean) -> Unit) {
        connectionRepository.deleteNote(noteID){
            callback(it)
        }
    }

    /**
     * The outcome goes to addNoteData; this method does not call getNotes itself.
     */
    fun addNote(noteEnvelope: AddNoteRequestEnvelope) {
        connectionRepository.addNote(noteEnvelope, addNoteData)
    }
}
