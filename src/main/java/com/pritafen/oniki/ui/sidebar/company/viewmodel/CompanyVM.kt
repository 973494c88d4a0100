/*
 * Gives the company screens their operations over CompanyRepository and AuthRepository: loading,
 * searching, creating, editing and deleting companies, managing members and roles, listing
 * sectors, and reading or updating the user profile. Each call passes one of the MutableLiveData
 * holders kept here to the repository and returns nothing, so a screen observes that holder
 * instead of reading a return value. The holders are the only state the calls share. Only
 * deleteCompany reports back through a callback.
 */
package com.pritafen.oniki.ui.sidebar.company.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.Sector
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.AddMemberRequestEnvelope
import com.pritafen.oniki.data.model.request.RemoveMemberEnvelope
import com.pritafen.oniki.data.model.request.UpdateCompanyUsersRoleEnvelope
import com.pritafen.oniki.data.repository.AuthRepository
import com.pritafen.oniki.data.repository.CompanyRepository

import java.util.ArrayList

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

class CompanyVM @Inject constructor(private val repository: CompanyRepository,
    private val authRepo: AuthRepository
) :
    ViewModel() {

    /**
     * Each holder belongs to this ViewModel and is reused by every call that fills it, so repeated
     * calls report into the same place.
     */
    val companyData = MutableLiveData<BaseModel<Company>>()
    var updateProfileData = MutableLiveData<BaseModel<User>>()
    val companiesData = MutableLiveData<BaseModel<ArrayList<Company>>>()
    val addCompanyData = MutableLiveData<BaseModel<Company>>()
    val editCompanyData = MutableLiveData<BaseModel<Company>>()
    val addMemberData = MutableLiveData<BaseModel<User>>()
    /**
     * Filled by updateUsersRole, not by any call with owner in its name.
     */
    val updateOwnerData = MutableLiveData<BaseModel<Void>>()
    var sectorsData = MutableLiveData<BaseModel<ArrayList<Sector>>>()
    val removeMemberData = MutableLiveData<BaseModel<Void>>()
    var profileData = MutableLiveData<BaseModel<User>>()


    fun getMyProfile() {
        authRepo.getMyProfile(profileData)
    }


    fun getCompany(companyID: Int) {
        repository.getCompany(companyID, companyData)
    }

    fun getSimilarCompanies(search: String) {
        repository.getSimilarCompanies(search, companiesData)
    }

    /**
     * The Boolean result comes through the callback rather than a LiveData. The lambda only
     * forwards it, so callback runs whenever the repository invokes it.
     */
    fun deleteCompany(companyID: Int, callback: (Boolean) -> Unit) {
        repository.deleteCompany(companyID) {
            callback.invoke(it)
        }
    }

    /**
     * logo is nullable, so a company can be sent without an image part. The caller must wrap the
     * other fields as RequestBody.
     */
    fun addCompany(
        name: RequestBody,
        sectorId: RequestBody,
        website: RequestBody,
        logo: MultipartBody.Part?
    ) {
        repository.addCompany(name, sectorId, website, logo, addCompanyData)
    }

    fun editCompany(
        id: Int,
        name: RequestBody,
        sectorId: RequestBody,
        website: RequestBody,
        logo: MultipartBody.Part?
    ) {
        repository.editCompany(id, name, sectorId, website, logo, editCompanyData)
    }

    fun addMember(companyId: Int, userCode: AddMemberRequestEnvelope) {
        repository.addMember(companyId, userCode, addMemberData)
    }
    fun removeMember(companyId: Int, userIdEnvelope: RemoveMemberEnvelope) {
        repository.removeMember(companyId, userIdEnvelope, removeMemberData)
    }
    fun updateUsersRole(companyId: Int, userId: UpdateCompanyUsersRoleEnvelope) {
        repository.updateUsersRole(companyId, userId, updateOwnerData)
    }
    fun getSectors() {
        repository.getSectors(sectorsData)
    }
    /**
     * Only companyId is forwarded, and the thirteen arguments before it are null. With the
     * default, companyId is null as well.
     */
    fun updateProfile(companyId: RequestBody? = null) {
        authRepo.updateProfile(null, null,
            null, null, null,
            null, null, null,
            null, null, null,
            null,null, companyId, updateProfileData)
    }

}
