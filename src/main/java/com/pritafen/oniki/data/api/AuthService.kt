/*
 * Declares the Retrofit endpoints for sign-up, login, account activation, password recovery,
 * device registration and profile management. Every method carries an absolute URL, so a base URL
 * set on the Retrofit instance does not apply to these calls. Most calls return an RxJava
 * Observable of BaseModel wrapping the payload. deleteAccount returns a Completable that signals
 * only success or error.
 */
package com.pritafen.oniki.data.api

import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.Sector
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.ActivationRequestEnvelope
import com.pritafen.oniki.data.model.request.ChangePasswordEnvelope
import com.pritafen.oniki.data.model.request.CheckCodeEnvelope
import com.pritafen.oniki.data.model.request.CheckPasswordEnvelope
import com.pritafen.oniki.data.model.request.CompletedProfile
import com.pritafen.oniki.data.model.request.DeviceTokenEnvelope
import com.pritafen.oniki.data.model.request.DeviceType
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
import com.pritafen.oniki.utils.Utils

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. A call sends its request only when
 * the returned stream is subscribed.
 */
interface AuthService {

    /**
     * The envelope is serialized into the request body by the configured converter. The reply
     * carries a LoginEnvelope, the same payload type that activateEmail and linkedinLogin return.
     */
    @POST("https://api.backend.example/api/login")
    fun login(@Body loginRequestEnvelope: LoginRequestEnvelope): Observable<BaseModel<LoginEnvelope>>

    // for register
    @Multipart
    @POST("https://api.backend.example/api/register")
    fun register(
        @Part("first_name") name: RequestBody?,
        @Part("last_name") sureName: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("phone_number") phoneNumber: RequestBody?,
        @Part("password") password: RequestBody?,
        @Part("password_confirmation") passwordConfirmation: RequestBody?,
        @Part("company_name") companyName: RequestBody?,
        @Part("title_at_company") titleAtCompany: RequestBody?,
        @Part("company_sector_id") companySector_id: RequestBody?,
        @Part("company_web_site") companyWeb_site: RequestBody?,
        @Part("company_event") companyEvent: RequestBody?,
        @Part("accept_contact") acceptContact: RequestBody?,
        @Part("company_id") companyId: RequestBody?,
        @Part("source") source: RequestBody = Utils.transformRequestBody("android"),
        @Part logo: MultipartBody.Part?): Observable<BaseModel<RegisterEnvelope>>


    /**
     * Sends the email in the request body and returns the server's check result as a
     * CheckEmailResponseEnvelope.
     */
    @POST("https://api.backend.example/api/check-email")
    fun checkEmail(@Body emailEnvelope: EmailEnvelope): Observable<BaseModel<CheckEmailResponseEnvelope>>


    /**
     * A successful activation returns a LoginEnvelope, so the caller receives the same login
     * payload as after login.
     */
    @POST("https://api.backend.example/api/activate")
    fun activateEmail(@Body activationRequestEnvelope: ActivationRequestEnvelope): Observable<BaseModel<LoginEnvelope>>

    /**
     * Returns a plain String payload rather than a structured envelope.
     */
    @POST("https://api.backend.example/api/resend-code")
    fun resendActivateCode(@Body email: EmailEnvelope): Observable<BaseModel<String>>

    /**
     * Starts password recovery for the email in the body.
     */
    @POST("https://api.backend.example/api/forget-password")
    fun forgetPassword(@Body email: EmailEnvelope): Observable<BaseModel<ForgetPasswordResponseEnvelope>>

    @POST("https://api.backend.example/api/forget-password-resend-code")
    fun forgetPasswordResendCode(@Body email: EmailEnvelope): Observable<BaseModel<String>>

    /**
     * Posts the code for checking, and its response type differs from the one resetPassword
     * returns.
     */
    @POST("https://api.backend.example/api/forget-password/check-code")
    fun checkCode(@Body checkCodeEnvelope: CheckCodeEnvelope): Observable<BaseModel<CheckCodeResponseEnvelope>>

    /**
     * Void means no payload is read from the reply; only success or failure matters to the caller.
     */
    @POST("https://api.backend.example/api/forget-password/reset")
    fun resetPassword(@Body resetPasswordEnvelope: ResetPasswordEnvelope): Observable<BaseModel<Void>>

    //** profile section

    @POST("https://api.backend.example/api/me")
    fun getMyProfile(): Observable<BaseModel<User>>

    /**
     * Retrofit URL-encodes the code before putting it into the path, so characters such as "/"
     * cannot change the route.
     */
    @GET("https://api.backend.example/api/profiles/{code}")
    fun getProfile(@Path("code") code: String): Observable<BaseModel<User>>

    /**
     * Sent as PUT with the new email in a JSON-style body, not as a multipart form.
     */
    @PUT("https://api.backend.example/api/profiles/update-email")
    fun updateEmail(@Body email: EmailEnvelope): Observable<BaseModel<Void>>

    /**
     * A GET with no parameters. The server works out the account, and the reply carries no
     * payload.
     */
    @GET("https://api.backend.example/api/profiles/email/verify")
    fun sendVerifyEmail(): Observable<BaseModel<Void>>

    /**
     * Callers can omit the body, and it then defaults to CompletedProfile("PUT"). "PUT" is the
     * same method value that updateProfile sends in its _method part.
     */
    @POST("https://api.backend.example/api/profiles/completed-profile")
    fun completeProfile(@Body competedProfile: CompletedProfile = CompletedProfile("PUT")): Observable<BaseModel<Void>>

    /**
     * Completable ignores any response body and reports only completion or error.
     */
    @DELETE("https://api.backend.example/api/profiles/delete")
    fun deleteAccount(): Completable

    /**
     * The fixed query requests every company unpaginated, with its sector included and sorted by
     * name. CompanyService.getSimilarCompanies uses the same URL plus a search term.
     */
    @GET("https://api.backend.example/api/companies?pagination=none&includes=sector&sorts=name")
    fun getCompanies(): Observable<BaseModel<ArrayList<Company>>>

    /**
     * Same endpoint as CompanyService.getSectors.
     */
    @GET("https://api.backend.example/api/sectors?pagination=none")
    fun getSectors(): Observable<BaseModel<ArrayList<Sector>>>

    /**
     * Uses PUT with a body on the same /profiles path that updateProfile reaches by multipart
     * POST.
     */
    @PUT("https://api.backend.example/api/profiles")
    fun updateInfoAppearance(@Body info_appearance: UpdateInfoAppearanceEnvelope): Observable<BaseModel<User>>

    /**
     * Sent as multipart POST so it can carry the profile_photo file, with a _method part that
     * defaults to "PUT". Retrofit leaves out any part whose argument is null, so only the fields
     * passed are sent. The first parameter has a default but the later ones do not, so callers
     * skip it by using named arguments.
     */
    @Multipart
    @POST("https://api.backend.example/api/profiles")
    fun updateProfile(
        @Part("_method") method: RequestBody = Utils.transformRequestBody("PUT"),
        @Part("first_name") name: RequestBody?,
        @Part("last_name") surName: RequestBody?,
        @Part("phone_number") phoneNumber: RequestBody?,
        @Part profile_photo: MultipartBody.Part?,
        @Part("company_name") companyName: RequestBody?,
        @Part("title_at_company") titleAtCompany: RequestBody?,
        @Part("company_sector_id") sectorId: RequestBody?,
        @Part("company_web_site") companyWebSite: RequestBody?,
        @Part("facebook") facebook: RequestBody?,
        @Part("instagram") instagram: RequestBody?,
        @Part("twitter") twitter: RequestBody?,
        @Part("linkedin") linkedin: RequestBody?,
        @Part("accept_contact") acceptContact: RequestBody?,
        @Part("company_id") companyId: RequestBody?
    ): Observable<BaseModel<User>>

    /**
     * Uses PUT even though it only checks the password and returns a
     * CheckPasswordResponseEnvelope.
     */
    @PUT("https://api.backend.example/api/check-password")
    fun checkPassword(@Body checkPasswordEnvelope: CheckPasswordEnvelope): Observable<BaseModel<CheckPasswordResponseEnvelope>>

    @PUT("https://api.backend.example/api/profiles/update-password")
    fun changePassword(@Body changePasswordEnvelope: ChangePasswordEnvelope): Observable<BaseModel<Void>>

    /**
     * Registers the device token carried in the body.
     */
    @POST("https://api.backend.example/api/add-device-token")
    fun addDeviceToken(@Body deviceTokenRequestEnvelope: DeviceTokenEnvelope): Observable<BaseModel<Void>>

    /**
     * Defaults to a freshly built DeviceType, so callers usually pass nothing.
     */
    @PUT("https://api.backend.example/api/profiles/source")
    fun addDeviceType(@Body deviceType: DeviceType = DeviceType()): Observable<BaseModel<Void>>

    /**
     * Retrofit URL-encodes the token into the query string, for example ?token=a%2Bb for "a+b".
     * The reply carries the same LoginEnvelope as login.
     */
    @GET("https://api.backend.example/api/login/linkedin/callback")
    fun linkedinLogin(@Query("token") token: String): Observable<BaseModel<LoginEnvelope>>
}
