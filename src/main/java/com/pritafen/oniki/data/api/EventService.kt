/*
 * Retrofit interface for the event side of the app: browsing events, cities and districts; pricing
 * and coupons; applying and invoicing; forms; check-in; and the phase-based networking flow of
 * attendance, matches, unwanted lists and evaluations. Every URL is absolute, so requests do not
 * depend on the Retrofit base URL. Each method returns an RxJava Observable except
 * cancelApplication, which returns a Completable, and with Retrofit's RxJava adapter the request
 * is made on subscription. Most responses are wrapped in BaseModel, while the ticket download
 * returns the raw Response.
 */
package com.pritafen.oniki.data.api

import com.pritafen.oniki.data.model.AdBanner
import com.pritafen.oniki.data.model.Application
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.City
import com.pritafen.oniki.data.model.District
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.data.model.EventCurrentStatus
import com.pritafen.oniki.data.model.EventDetails
import com.pritafen.oniki.data.model.EventNetwork
import com.pritafen.oniki.data.model.FormData
import com.pritafen.oniki.data.model.FreePricingCoupon
import com.pritafen.oniki.data.model.Pricing
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.ApplyEventRequestEnvelope
import com.pritafen.oniki.data.model.request.CheckCouponRequestModel
import com.pritafen.oniki.data.model.request.FillFormRequestModel
import com.pritafen.oniki.data.model.request.GiveConnectionPointsRequestEnvelope
import com.pritafen.oniki.data.model.request.InvoiceRequestModel
import com.pritafen.oniki.data.model.request.UnwantedListRequestEnvelope
import com.pritafen.oniki.data.model.response.CheckNetworkAttendanceEnvelope
import com.pritafen.oniki.data.model.response.CouponDetails
import com.pritafen.oniki.data.model.response.EvaluationData
import com.pritafen.oniki.data.model.response.FillFormResponseEnvelope
import com.pritafen.oniki.data.model.response.HasFilledFormEnvelope
import com.pritafen.oniki.data.model.response.HasUnwantedListEnvelope
import com.pritafen.oniki.data.model.response.IsCheckedInEnvelope
import com.pritafen.oniki.data.model.response.IsEvaluationSubmittedEnvelope
import com.pritafen.oniki.data.model.response.IsPairMatchedEnvelope
import com.pritafen.oniki.data.model.response.NetworkData
import com.pritafen.oniki.data.model.response.ParticipantPoint

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface EventService {
    /**
     * Only page is required. Retrofit omits any null filter from the query, so null means that
     * filter is not applied. new_event is sent as true or false, while attended, upcoming, paid
     * and applied are Int values.
     */
    @GET("https://app.networking.example/api/events?includes=city,hasSubmittedSurvey,surveyForm,timelines,hasApplicationParticipant,sort=start_at")
    fun getEvents(
        @Query("page") page: Int,
        @Query("city_id") city_id: Int?,
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?,
        @Query("max_price") max_price: Float?,
        @Query("min_price") min_price: Float?,
        @Query("new_event") new_event: Boolean?,
        @Query("search") search: String?,
        @Query("attended") attended: Int?,
        @Query("upcoming") upcoming: Int?,
        @Query("paid") paid: Int?,
        @Query("applied") applied: Int?,
        @Query("application_type") applicationType: String?
    ): Observable<BaseModel<ArrayList<Event>>>

    /**
     * sorts=name is fixed in the URL, so cities come back in the server's name order.
     */
    @GET("https://app.networking.example/api/cities?sorts=name")
    fun getCities(): Observable<BaseModel<ArrayList<City>>>

    /**
     * A null code omits city_code, so the request goes out with no city filter.
     */
    @GET("https://app.networking.example/api/districts")
    fun getDistricts(@Query("city_code") code: Int?): Observable<BaseModel<ArrayList<District>>>

    @GET("https://app.networking.example/api/events/{id}?includes=hasApplicationParticipant")
    fun getEventDetails(@Path("id") id: Int): Observable<BaseModel<EventDetails>>

    @GET("https://app.networking.example/api/pricings")
    fun getPricingList(@Query("event_id") eventId: Int?): Observable<BaseModel<ArrayList<Pricing>>>

    @GET("https://app.networking.example/api/pricings/free-payment-coupon/{event}")
    fun getFreeCoupon(@Path("event") eventId: Int): Observable<BaseModel<FreePricingCoupon>>

    /**
     * The event id is set in the path, and the coupon to check travels in the
     * CheckCouponRequestModel body. The result comes back as CouponDetails.
     */
    @POST("https://app.networking.example/api/events/{event}/check-coupon")
    fun getCouponDetails(
        @Path("event") eventId: Int, @Body checkCouponRequestModel: CheckCouponRequestModel
    ): Observable<BaseModel<CouponDetails>>

    /**
     * is_online=0 is fixed in the URL, so every application sent through this method carries that
     * value.
     */
    @POST("https://app.networking.example/api/applications?is_online=0")
    fun applyEvent(
        @Body applyEventRequestEnvelope: ApplyEventRequestEnvelope
    ): Observable<BaseModel<Application>>

    /**
     * includes=transactions is fixed, so application details are always requested with
     * transactions included.
     */
    @GET("https://app.networking.example/api/applications/{application}?includes=transactions")
    fun getApplicationDetails(@Path("application") id: Int): Observable<BaseModel<Application>>

    @GET("https://app.networking.example/api/forms/{form}")
    fun getFormDetails(@Path("form") formId: Int): Observable<BaseModel<FormData>>

    /**
     * target fills the first path segment, so one method can post a FillFormRequestModel to any
     * resource whose path ends in /{id}/fill-form. Retrofit percent-encodes the value, so a slash
     * in target does not add path levels.
     */
    @POST("https://app.networking.example/api/{target}/{id}/fill-form")
    fun fillForm(
        @Path("target") target: String,
        @Path("id") id: Int,
        @Body fillFormRequestModel: FillFormRequestModel
    ): Observable<BaseModel<FillFormResponseEnvelope>>

    @GET("https://app.networking.example/api/events/{id}/current-status")
    fun getEventCurrentStatus(@Path("id") id: Int): Observable<BaseModel<EventCurrentStatus>>

    /**
     * checkIn and isUserCheckedIn share IsCheckedInEnvelope, so callers read both the same way;
     * only the path differs.
     */
    @GET("https://app.networking.example/api/events/{id}/check-in")
    fun checkIn(@Path("id") id: Int): Observable<BaseModel<IsCheckedInEnvelope>>

    @GET("https://app.networking.example/api/events/{id}/is-checked-in")
    fun isUserCheckedIn(@Path("id") id: Int): Observable<BaseModel<IsCheckedInEnvelope>>

    /**
     * Here the city filter is bound to the query name city, not city_id as in getEvents. Null
     * filters are left out of the query.
     */
    @GET("https://app.networking.example/api/applications?includes=event,event.city,timelines")
    fun getApplications(
        @Query("page") page: Int,
        @Query("city") city_id: Int?,
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?,
        @Query("status") status: String?,
        @Query("is_sponsor") is_sponsor: Int?
    ): Observable<BaseModel<ArrayList<Application>>>

    /**
     * The body is an InvoiceRequestModel despite the parameter name. The Void payload means
     * callers get only the BaseModel envelope back.
     */
    @PUT("https://app.networking.example/api/applications/{application}/invoice")
    fun sendInvoice(
        @Path("application") applicationId: Int,
        @Body checkCouponRequestModel: InvoiceRequestModel
    ): Observable<BaseModel<Void>>

    /**
     * The Completable emits no value. It completes on a 2xx response, and Retrofit's RxJava
     * adapter turns any other status into an error.
     */
    @DELETE("https://app.networking.example/api/applications/{application}/cancel-application")
    fun cancelApplication(@Path("application") id: Int): Completable

    @GET("https://app.networking.example/api/events/{event}/my-application")
    fun getMyApplication(@Path("event") eventId: Int): Observable<BaseModel<Application>>

    @GET("https://app.networking.example/api/evaluation-questions")
    fun getEvaluationQuestions(@Query("type") type: String?): Observable<BaseModel<ArrayList<EvaluationData>>>

    @Streaming
    @GET("https://app.networking.example/api/applications/{id}/download-ticket")
    fun getDownloadTicket(@Path("id") id: Int): Observable<Response<ResponseBody>>

    @GET("https://app.networking.example/api/phases/{phase}/check-attendance")
    fun checkNetworkAttendance(@Path("phase") phaseId: Int): Observable<BaseModel<CheckNetworkAttendanceEnvelope>>

    @PUT("https://app.networking.example/api/networks/{network}/evaluate-participant")
    fun sendNetworkEvaluate(
        @Path("network") networkId: Int,
        @Body body: GiveConnectionPointsRequestEnvelope
    ): Observable<BaseModel<Void>>

    /**
     * Both ids fill separate path segments, with the event first and the phase second.
     */
    @GET("https://app.networking.example/api/events/{id}/has-unwanted-list/{phase}")
    fun hasUnwantedList(
        @Path("id") id: Int, @Path("phase") phaseId: Int
    ): Observable<BaseModel<HasUnwantedListEnvelope>>

    @GET("https://app.networking.example/api/phases/my-matches/{phase}")
    fun getUsersForDenyList(
        @Path("phase") phaseId: Int
    ): Observable<BaseModel<ArrayList<User>>>

    @POST("https://app.networking.example/api/events/{id}/unwanted")
    fun addUnwantedList(
        @Path("id") id: Int, @Body unwantedListRequestEnvelope: UnwantedListRequestEnvelope
    ): Observable<BaseModel<Void>>

    /**
     * This is overloaded with the two-argument getNetwork below, and Kotlin chooses between them
     * by parameter types. This one puts a phase id into the networks/{phase} segment and returns a
     * single NetworkData.
     */
    @GET("https://app.networking.example/api/networks/{phase}")
    fun getNetwork(@Path("phase") phaseId: Int): Observable<BaseModel<NetworkData>>

    @GET("https://app.networking.example/api/phases/{phase}/attend")
    fun networkCheckInAttendance(@Path("phase") phaseId: Int): Observable<BaseModel<Void>>

    @GET("https://app.networking.example/api/networks/{network}/check-evaluation")
    fun isEvaluationSubmitted(@Path("network") networkId: Int): Observable<BaseModel<IsEvaluationSubmittedEnvelope>>

    @GET("https://app.networking.example/api/phases/{phase}/is-pair-matched")
    fun isPairMatched(@Path("phase") phaseId: Int): Observable<BaseModel<IsPairMatchedEnvelope>>

    @GET("https://app.networking.example/api/phases/{phase_id}/is-filled-form-filled")
    fun isPhaseFormFilled(@Path("phase_id") phaseId: Int): Observable<BaseModel<HasFilledFormEnvelope>>

    /**
     * Takes a user code string and an event id, and returns a list of EventNetwork rather than the
     * single NetworkData of the phase overload.
     */
    @GET("https://app.networking.example/api/profiles/{code}/event/{event}/network")
    fun getNetwork(
        @Path("code") userCode: String,
        @Path("event") eventId: Int
    ): Observable<BaseModel<ArrayList<EventNetwork>>>

    /**
     * A null location omits the parameter, so banners are requested with no location filter.
     */
    @GET("https://app.networking.example/api/banners")
    fun getBanner(@Query("location") location: String?): Observable<BaseModel<ArrayList<AdBanner>>>

    /**
     * The event id goes in the path and page in the query, so each call returns one page of
     * ParticipantPoint.
     */
    @GET("https://app.networking.example/api/events/{event}/get-participant-points")
    fun getParticipantPoints(
        @Path("event") eventId: Int,
        @Query("page") page: Int
    ): Observable<BaseModel<ArrayList<ParticipantPoint>>>
}
