/*
 * Wraps the authentication and profile calls of AuthService for callers that watch a
 * MutableLiveData. Every method except deleteAccount builds the service call from its arguments.
 * It then hands that call, with the caller's LiveData, to the observe helper inherited from
 * BaseRepository. Each LiveData holds a BaseModel around the matching response model, or around
 * Void where no payload is expected. deleteAccount instead goes through subscribeCompletable and
 * reports a Boolean to a callback. The repository keeps no state besides the injected service, so
 * nothing here fixes an order between calls.
 */
package com.pritafen.oniki.data.repository

import androidx.lifecycle.MutableLiveData

import com.pritafen.oniki.data.api.AuthService
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.Sector
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.ActivationRequestEnvelope
import com.pritafen.oniki.data.model.request.ChangePasswordEnvelope
import com.pritafen.oniki.data.model.request.CheckCodeEnvelope
import com.pritafen.oniki.data.model.request.CheckPasswordEnvelope
import com.pritafen.oniki.data.model.request.DeviceTokenEnvelope
import com.pritafen.oniki.data.model.request.EmailEnvelope
import com.pritafen.oniki.data.model.request.LoginRequestEnvelope
import com.pritafen.oniki.data.model.request.ResetPasswordEnvelope
import com.pritafen.oniki.data.model.request.UpdateInfoAppearanceEnvelope
import com.pritafen.oniki.data.model.response.CheckCodeResponseEnvelope
import com.pritafen.oniki.data.model.response.CheckEmailResponseEnvelope
import com.pritafen.oniki.data.model.response.CheckPasswordResponseEnvelope
import com.pritafen.oniki.data.model.response.ForgetPasswordResponseEnvelope
import com.pritafen.oniki.data.model.response.LoginEnvelope
import com.pritafen.oniki.data.model.response.RegisterEnvelope

import java.util.ArrayList

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Gets its AuthService through javax.inject constructor injection, so whatever builds this class
 * must be able to supply an AuthService.
 */
class AuthRepository @Inject constructor(private val authService: AuthService) : BaseRepository() {

    fun getCompanies(liveData: MutableLiveData<BaseModel<ArrayList<Company>>>) {
        observe(authService.getCompanies(), liveData)
    }

    fun login(
        loginRequestEnvelope: LoginRequestEnvelope,
        liveData: MutableLiveData<BaseModel<LoginEnvelope>>
    ) {
        observe(authService.login(loginRequestEnvelope), liveData)
    }

    /**
     * Sends the LinkedIn token as a bare String rather than an envelope. It fills the same
     * LoginEnvelope type as login, so one observer type serves both sign-in paths.
     */
    fun linkedinLogin(token: String, liveData: MutableLiveData<BaseModel<LoginEnvelope>>) {
        observe(authService.linkedinLogin(token), liveData)
    }

    fun addDeviceToken(
        deviceTokenRequestEnvelope: DeviceTokenEnvelope,
        liveData: MutableLiveData<BaseModel<Void>>
    ) {
        observe(authService.addDeviceToken(deviceTokenRequestEnvelope), liveData)
    }

    fun activateEmail(
        activationRequestEnvelope: ActivationRequestEnvelope,
        liveData: MutableLiveData<BaseModel<LoginEnvelope>>
    ) {
        observe(authService.activateEmail(activationRequestEnvelope), liveData)
    }

    /**
     * Unlike resendActivateCode, this passes no email to the service. Its LiveData carries Void,
     * so there is no response payload beyond the BaseModel wrapper.
     */
    fun sendVerifyEmail(
        liveData: MutableLiveData<BaseModel<Void>>
    ) {
        observe(authService.sendVerifyEmail(), liveData)
    }

    fun resendActivateCode(
        email: EmailEnvelope,
        liveData: MutableLiveData<BaseModel<String>>
    ) {
        observe(authService.resendActivateCode(email), liveData)
    }

    fun forgetPasswordResendCode(
        email: EmailEnvelope,
        liveData: MutableLiveData<BaseModel<String>>
    ) {
        observe(authService.forgetPasswordResendCode(email), liveData)
    }

    /**
     * Takes the same EmailEnvelope as forgetPasswordResendCode but expects a
     * ForgetPasswordResponseEnvelope instead of a String, so the two cannot share one LiveData.
     */
    fun forgetPassword(
        email: EmailEnvelope,
        liveData: MutableLiveData<BaseModel<ForgetPasswordResponseEnvelope>>
    ) {
        observe(authService.forgetPassword(email), liveData)

    }

    fun checkCode(
        checkCodeEnvelope: CheckCodeEnvelope,
        liveData: MutableLiveData<BaseModel<CheckCodeResponseEnvelope>>
    ) {
        observe(authService.checkCode(checkCodeEnvelope), liveData)
    }

    fun resetPassword(
        resetPasswordEnvelope: ResetPasswordEnvelope,
        liveData: MutableLiveData<BaseModel<Void>>
    ) {
        observe(authService.resetPassword(resetPasswordEnvelope), liveData)
    }

    fun changePassword(
        changePasswordEnvelope: ChangePasswordEnvelope,
        liveData: MutableLiveData<BaseModel<Void>>
    ) {
        observe(authService.changePassword(changePasswordEnvelope), liveData)
    }

    fun checkPassword(
        checkPasswordEnvelope: CheckPasswordEnvelope,
        liveData: MutableLiveData<BaseModel<CheckPasswordResponseEnvelope>>
    ) {
        observe(authService.checkPassword(checkPasswordEnvelope), liveData)
    }

    /**
     * This is the one method that bypasses observe. The Completable from the service goes to
     * subscribeCompletable, and the Boolean it yields is forwarded unchanged to the caller's
     * callback.
     */
    fun deleteAccount(callback: ((Boolean) -> Unit)) {
        subscribeCompletable(authService.deleteAccount()) {
            callback(it)
        }
    }

    /**
     * Arguments reach the service by position, so they must stay in the service's declared order.
     * Every one is a nullable RequestBody, so swapping two, such as email and phone_number, would
     * still compile. logo is passed by name because positional passing stops at companyId.
     */
    fun register(
        first_name: RequestBody?, last_name: RequestBody?, email: RequestBody?,
        phone_number: RequestBody?, password: RequestBody?, password_confirmation: RequestBody?,
        company_name: RequestBody?, title_at_company: RequestBody?,
        company_sector_id: RequestBody?, company_web_site: RequestBody?,
        company_event: RequestBody?, acceptContact: RequestBody?,
        companyId: RequestBody?, logo: MultipartBody.Part?,
        liveData: MutableLiveData<BaseModel<RegisterEnvelope>>
    ) {

        // The service parameter between companyId and logo keeps its default value
        observe(
            authService.register(
                first_name, last_name, email, phone_number, password, password_confirmation,
                company_name, title_at_company, company_sector_id, company_web_site, company_event,
                acceptContact, companyId, logo = logo
            )
            , liveData
        )
    }

    fun checkEmail(
        emailEnvelope: EmailEnvelope,
        liveData: MutableLiveData<BaseModel<CheckEmailResponseEnvelope>>
    ) {
        observe(authService.checkEmail(emailEnvelope), liveData)
    }

    fun getSectors(liveData: MutableLiveData<BaseModel<ArrayList<Sector>>>) {
        observe(authService.getSectors(), liveData)
    }

    /**
     * Looks a user up by the given code, whereas getMyProfile sends no identifier. Both fill a
     * BaseModel of User.
     */
    fun getProfile(code: String, liveData: MutableLiveData<BaseModel<User>>) {
        observe(authService.getProfile(code), liveData)
    }

    fun getMyProfile(liveData: MutableLiveData<BaseModel<User>>) {
        observe(authService.getMyProfile(), liveData)
    }

    /**
     * Every field defaults to null and liveData comes last, so a caller changing one field names
     * it. For example, updateProfile(name = body, liveData = ld) leaves the other thirteen fields
     * null. Because the call uses named arguments, the order here need not match the service's.
     */
    fun updateProfile(
        name: RequestBody? = null, surName: RequestBody? = null, phoneNumber: RequestBody? = null,
        companyName: RequestBody? = null, titleAtCompany: RequestBody? = null, sectorId: RequestBody? = null,
        companyWebSite: RequestBody? = null, profile_photo: MultipartBody.Part? = null,
        facebook: RequestBody? = null, twitter: RequestBody? = null,
        instagram: RequestBody? = null, linkedin: RequestBody? = null,
        acceptContact: RequestBody? = null, companyId: RequestBody? = null,
        liveData: MutableLiveData<BaseModel<User>>
    ) {
        // The service's first parameter keeps its default value
        observe(
            authService.updateProfile(
                name = name, surName = surName, phoneNumber = phoneNumber,
                profile_photo = profile_photo, companyName = companyName,
                titleAtCompany = titleAtCompany, sectorId = sectorId,
                companyWebSite = companyWebSite, facebook = facebook,
                instagram = instagram, twitter = twitter,
                linkedin = linkedin, acceptContact = acceptContact, companyId = companyId
            ), liveData
        )
    }

    fun updateEmail(email: EmailEnvelope, liveData: MutableLiveData<BaseModel<Void>>) {
        observe(authService.updateEmail(email), liveData)
    }

    /**
     * Takes liveData first, unlike its neighbours, so positional callers must pass it before the
     * envelope.
     */
    fun updateInfoAppearance(
        liveData: MutableLiveData<BaseModel<User>>,
        updateInfoAppearanceEnvelope: UpdateInfoAppearanceEnvelope
    ) {
        observe(authService.updateInfoAppearance(updateInfoAppearanceEnvelope), liveData)
    }

    /**
     * Uses BaseModel of Void?, like addDeviceType, so its LiveData type differs from the
     * Void-typed ones such as resetPassword and cannot be reused for them.
     */
    fun completeProfile(liveData: MutableLiveData<BaseModel<Void?>>) {
        observe(authService.completeProfile(), liveData)
    }

    fun addDeviceType(liveData: MutableLiveData<BaseModel<Void?>>) {
        observe(authService.addDeviceType(), liveData)
    }
}
