/*
 * Exposes profile loading, sector and company lists, profile update, profile completion and
 * device-type registration to the UI. Each method is a single call into AuthRepository. No method
 * returns data. Instead, each passes the repository one of this class's MutableLiveData fields,
 * and whatever result the repository sets there reaches that field's observers. The view model
 * keeps no other state.
 */
package com.pritafen.oniki.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.Sector
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.repository.AuthRepository
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FirstPageVm @Inject constructor(private val repository: AuthRepository) : ViewModel() {
    /**
     * Declared var, so assigning a new MutableLiveData would leave observers attached to the old
     * instance, and they would get no further updates.
     */
    var profileData = MutableLiveData<BaseModel<User>>()
    var sectorsData = MutableLiveData<BaseModel<ArrayList<Sector>>>()
    var companiesData = MutableLiveData<BaseModel<ArrayList<Company>>>()
    var updateProfileData = MutableLiveData<BaseModel<User>>()
    /**
     * Void? admits only null, so the payload type of these two holders can carry no value.
     */
    var completedProfileData = MutableLiveData<BaseModel<Void?>>()
    var deviceTypeData = MutableLiveData<BaseModel<Void?>>()

    /**
     * get Profile
     */
    fun getMyProfile() {
        repository.getMyProfile(profileData)
    }

    /**
     * get Sectors
     */
    fun getSectors() {
        repository.getSectors(sectorsData)
    }

    /**
     *  get Companies
     */
    fun getCompanies() {
        repository.getCompanies(companiesData)
    }

    /**
     * Update Profile
     */
    fun updateProfile(
        name: RequestBody? = null,
        surName: RequestBody? = null,
        phoneNumber: RequestBody? = null,
        companyName: RequestBody? = null,
        titleAtCompany: RequestBody? = null,
        sectorId: RequestBody? = null,
        companyId: RequestBody? = null,
        companyWebSite: RequestBody? = null,
        profile_photo: MultipartBody.Part? = null,
        facebook: RequestBody? = null,
        twitter: RequestBody? = null,
        instagram: RequestBody? = null,
        linkedin: RequestBody? = null,
        acceptContact: RequestBody? = null
    ) {
        // All parts default to null, so callers name only the ones they set. The arguments are
        // positional and nearly all share the type RequestBody?, so the compiler cannot catch a
        // swap. Note that companyId is passed after acceptContact, not in this method's own
        // parameter order.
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

    /**
     * Completed Profile Data
     */
    fun completeProfile() {
        repository.completeProfile(completedProfileData)
    }

    /**
     * Add device type
     */
    fun addDeviceType() {
        repository.addDeviceType(deviceTypeData)
    }
}
