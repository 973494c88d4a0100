/*
 * Exposes company API calls: each method forwards its arguments to CompanyService and passes the
 * result through BaseRepository. Most calls go through observe, which fills caller-owned LiveData
 * and applies the shared loading and error handling. Deletion is the only Completable call, and it
 * reports success as a Boolean. The repository keeps no company data of its own.
 */
package com.pritafen.oniki.data.repository

import androidx.lifecycle.MutableLiveData
import com.pritafen.oniki.data.api.CompanyService
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.Report
import com.pritafen.oniki.data.model.Sector
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.AddMemberRequestEnvelope
import com.pritafen.oniki.data.model.request.RemoveMemberEnvelope
import com.pritafen.oniki.data.model.request.UpdateCompanyUsersRoleEnvelope
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * All methods share one inherited progress bar, so overlapping calls on one instance use a single
 * dialog.
 */
class CompanyRepository @Inject constructor(private val companyService: CompanyService) : BaseRepository() {

    /**
     * Each expression-bodied method returns Unit; results reach the caller only through liveData.
     */
    fun getCompany(companyID: Int, liveData: MutableLiveData<BaseModel<Company>>) =
        observe(companyService.getCompany(companyID), liveData)

    fun getSimilarCompanies(search: String,
                            liveData: MutableLiveData<BaseModel<ArrayList<Company>>>) =
        observe(companyService.getSimilarCompanies(search), liveData)

    /**
     * The callback receives true when the delete completes and false on any error.
     */
    fun deleteCompany(companyID: Int, callback: (e: Boolean) -> Unit) {
        subscribeCompletable(companyService.deleteCompany(companyID)) {
            callback(it)
        }
    }


    /**
     * The text fields go as multipart RequestBody parts, and a null logo is passed to the service
     * unchanged.
     */
    fun addCompany(name: RequestBody,
                   sectorId: RequestBody,
                   website: RequestBody,
                   logo: MultipartBody.Part?,
                   liveData: MutableLiveData<BaseModel<Company>>) =
        observe(companyService.addCompany(name, sectorId, website, logo), liveData)


    /**
     * sectorId is passed to the service's sector_id parameter by name.
     */
    fun editCompany(id: Int,
                    name: RequestBody,
                    sectorId: RequestBody,
                    website: RequestBody,
                    logo: MultipartBody.Part?,
                    liveData: MutableLiveData<BaseModel<Company>>) =
        observe(
            companyService.editCompany(id, name = name, sector_id = sectorId, website = website, logo = logo),
            liveData
        )


    fun addMember(companyId: Int,
                  userCode: AddMemberRequestEnvelope,
                  liveData: MutableLiveData<BaseModel<User>>) =
        observe(companyService.addMember(companyId, userCode), liveData)


    /**
     * Because the payload type is Void, observers get a BaseModel only as a signal of success.
     */
    fun updateUsersRole(companyId: Int,
                        userId: UpdateCompanyUsersRoleEnvelope,
                        liveData: MutableLiveData<BaseModel<Void>>) =
        observe(companyService.updateUsersRole(companyId, userId), liveData)

    fun getSectors(liveData: MutableLiveData<BaseModel<ArrayList<Sector>>>) =
        observe(companyService.getSectors(), liveData)

    fun removeMember(companyId: Int,
                     userIdEnvelope: RemoveMemberEnvelope,
                     liveData: MutableLiveData<BaseModel<Void>>) =
        observe(companyService.removeMember(companyId, userIdEnvelope), liveData)

    /**
     * This method takes page before companyId, but the service takes companyId first, so callers
     * must follow this method's order.
     */
    fun getReports(page: Int,companyId: Int, liveData: MutableLiveData<BaseModel<ArrayList<Report>>>) =
        observe(companyService.getReports(companyId, page), liveData)

}
