/*
 * Holds the LiveData results for the user's profile, a LinkedIn token login and a profile update.
 * Each public method passes its input and the matching MutableLiveData to AuthRepository, which
 * fills in the BaseModel result. Screens observe the property rather than a return value. The
 * properties are var, so a screen must observe whichever instance is current when it subscribes.
 */
package com.pritafen.oniki.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.response.LoginEnvelope
import com.pritafen.oniki.data.repository.AuthRepository
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SideVM @Inject constructor(
    private val repository: AuthRepository
) : ViewModel() {

// get my profile
         var profileData : MutableLiveData<BaseModel<User>> = MutableLiveData()
         fun getMyProfile() {
             repository.getMyProfile(profileData)
         }

// linkedin login
    var linkedinLoginData : MutableLiveData<BaseModel<LoginEnvelope>> = MutableLiveData()
    /**
     * The token is passed through unchanged, and the outcome arrives in linkedinLoginData.
     */
    fun linkedinLogin(token: String) {
        repository.linkedinLogin(token,linkedinLoginData)
    }


// update profile
    var updateProfileData : MutableLiveData<BaseModel<User>> = MutableLiveData()
    /**
     * Every part defaults to null, so a caller sets only the fields it wants to send. For example,
     * updateProfile(name = part) leaves the other thirteen parameters null.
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
        // The profile service has no notify-me part, so this value is accepted but not sent.
        updateNotifyMe: RequestBody? = null,
    ) {
        // Named arguments map each part to the repository parameter of the same name, and the
        // result lands in updateProfileData.
        repository.updateProfile(
            name = name,
            surName = surName,
            phoneNumber = phoneNumber,
            companyName =companyName,
            titleAtCompany =titleAtCompany,
            sectorId =sectorId,
            companyWebSite =companyWebSite,
            profile_photo = profile_photo,
            facebook = facebook,
            twitter = twitter,
            instagram = instagram,
            linkedin = linkedin,
            acceptContact = acceptContact,
            liveData = updateProfileData
        )
    }

}
