/*
 * Retrofit interface for support tickets: listing them page by page with optional search, status
 * and date filters, opening a ticket, reading one, closing it and posting a message to it.
 * Creating a ticket returns the new Support inside BaseModel, while close and send-message return
 * a Void payload.
 */
package com.pritafen.oniki.data.api

import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Support
import com.pritafen.oniki.data.model.request.CreateSupportRequestModel
import com.pritafen.oniki.data.model.request.SupportSendMessageRequestModel

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SupportService {

    /**
     * All four filters default to null, so a caller can pass just a page. Retrofit leaves null
     * values out of the query.
     */
    @GET("https://app.networking.example/api/tickets")
    fun getSupport(
        @Query("page") page: Int?,
        @Query("search") search: String? = null,
        @Query("status") searchStatus: String? = null,
        @Query("from_date") fromDate: String? = null,
        @Query("to_date") toDate: String? = null
    ): Observable<BaseModel<ArrayList<Support>>>

    @POST("https://app.networking.example/api/tickets")
    fun createSupport(@Body createSupportRequestModel: CreateSupportRequestModel): Observable<BaseModel<Support>>

    /**
     * The single-id lookup is typed as an ArrayList of Support, so callers take the ticket out of
     * the list.
     */
    @GET("https://app.networking.example/api/tickets/{id}")
    fun getSupportDetails(@Path("id") id: Int): Observable<BaseModel<ArrayList<Support>>>

    @PUT("https://app.networking.example/api/tickets/{id}/close")
    fun closeSupport(@Path("id") id: Int): Observable<BaseModel<Void>>

    @POST("https://app.networking.example/api/tickets/{id}/send-message")
    fun sendMessageSupport(
        @Path("id") id: Int,
        @Body supportSendMessageRequestModel: SupportSendMessageRequestModel
    ): Observable<BaseModel<Void>>

}
