/*
 * Declares Retrofit endpoints for managing companies: create, edit, fetch, delete and search,
 * member add, remove and role changes, and paged reports. Every URL is absolute, and each call is
 * sent only when its RxJava stream is subscribed. Create and edit are multipart so a logo file can
 * travel with the text fields.
 */
package com.pritafen.oniki.data.api

import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.Report
import com.pritafen.oniki.data.model.Sector
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.AddMemberRequestEnvelope
import com.pritafen.oniki.data.model.request.RemoveMemberEnvelope
import com.pritafen.oniki.data.model.request.UpdateCompanyUsersRoleEnvelope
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

interface CompanyService {

    /**
     * Sent as a multipart POST with _method defaulting to "PUT". name, sector_id and website are
     * required, while a null logo part is left out of the request. Parameters after method need
     * named arguments if the default is kept.
     */
    @POST("https://api.backend.example/api/companies/{id}")
    @Multipart
    fun editCompany(
        @Path("id") id: Int,
        @Part("_method") method: RequestBody = Utils.transformRequestBody("PUT"),
        @Part("name") name: RequestBody,
        @Part("sector_id") sector_id: RequestBody,
        @Part("website") website: RequestBody,
        @Part logo: MultipartBody.Part?
    ): Observable<BaseModel<Company>>

    /**
     * Duplicates AuthService.getSectors against the same URL.
     */
    @GET("https://api.backend.example/api/sectors?pagination=none")
    fun getSectors(): Observable<BaseModel<ArrayList<Sector>>>

    /**
     * The search value is appended to the fixed query, so "acme" gives ...&sorts=name&search=acme.
     */
    @GET("https://api.backend.example/api/companies?pagination=none&includes=sector&sorts=name")
    fun getSimilarCompanies(
        @Query("search") search: String
    ): Observable<BaseModel<ArrayList<Company>>>

    /**
     * Takes the same parts as editCompany but has no id and no _method override, so it stays a
     * plain POST.
     */
    @POST("https://api.backend.example/api/companies")
    @Multipart
    fun addCompany(
        @Part("name") name: RequestBody,
        @Part("sector_id") sector_id: RequestBody,
        @Part("website") website: RequestBody,
        @Part logo: MultipartBody.Part?
    ): Observable<BaseModel<Company>>

    /**
     * Completable reports only success or error, and any response body is ignored.
     */
    @DELETE("https://api.backend.example/api/companies/{id}")
    fun deleteCompany(@Path("id") id: Int): Completable

    @GET("https://api.backend.example/api/companies/{id}")
    fun getCompany(@Path("id") id: Int): Observable<BaseModel<Company>>

    /**
     * The body is serialized as the request body, and the added member comes back as a User.
     */
    @POST("https://api.backend.example/api/companies/{id}/add-user")
    fun addMember(@Path("id") id: Int, @Body code: AddMemberRequestEnvelope): Observable<BaseModel<User>>

    /**
     * The path placeholder here is named company, not id, and the Kotlin parameter is bound to it.
     */
    @POST("https://api.backend.example/api/companies/{company}/remove-user")
    fun removeMember(@Path("company") id: Int, @Body userIdEnvelope: RemoveMemberEnvelope): Observable<BaseModel<Void>>

    @PUT("https://api.backend.example/api/companies/{id}/update-users-role")
    fun updateUsersRole(@Path("id") id: Int, @Body code: UpdateCompanyUsersRoleEnvelope): Observable<BaseModel<Void>>

    /**
     * Fetches one page of reports at a time; the caller picks the page number.
     */
    @GET("https://api.backend.example/api/companies/{company}/reports")
    fun getReports(
        @Path("company") id: Int,
        @Query("page") page: Int
    ): Observable<BaseModel<ArrayList<Report>>>

}
