/*
 * Declares Retrofit endpoints for a profile's connections, company lookup by code, notes on users,
 * and awarding event points. Every URL is absolute. Deletes return a Completable, and the other
 * calls return an Observable of BaseModel, with Void where no payload is read.
 */
package com.pritafen.oniki.data.api

import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Company
import com.pritafen.oniki.data.model.Note
import com.pritafen.oniki.data.model.User
import com.pritafen.oniki.data.model.request.AddConnectionRequestEnvelope
import com.pritafen.oniki.data.model.request.AddNoteRequestEnvelope
import com.pritafen.oniki.data.model.request.GiveConnectionPointsRequestEnvelope
import com.pritafen.oniki.data.model.request.GiveStandPointsRequestEnvelope

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ConnectionService {

    /**
     * Retrofit drops any query parameter whose value is null. So getConnections("abc", 1) requests
     * /profiles/abc/connections?page=1 only, and page itself may also be null.
     */
    @GET("https://api.backend.example/api/profiles/{code}/connections")
    fun getConnections(
        @Path("code")code: String,
        @Query("page") page: Int?,
        @Query("search") search: String? = null,
        @Query("event_id") eventId: Int? = null,
        @Query("pagination") pagination: String? = null,
        @Query("connections_for_event") connectionForEvent: Int? = null
    ): Observable<BaseModel<ArrayList<User>>>

    /**
     * eventId is a non-null Int, so every lookup must name an event.
     */
    @GET("https://api.backend.example/api/companies/{code}/get-by-code")
    fun getCompanyByCode(@Path("code") code: String, @Query("event_id") eventId: Int): Observable<BaseModel<Company>>

    @POST("https://api.backend.example/api/connections")
    fun addConnection(@Body code: AddConnectionRequestEnvelope): Observable<BaseModel<User>>

    /**
     * Notes are filtered by the user id sent as the user query parameter.
     */
    @GET("https://api.backend.example/api/notes")
    fun getNotes(@Query("user") id: Int): Observable<BaseModel<ArrayList<Note>>>

    @DELETE("https://api.backend.example/api/notes/{id}")
    fun deleteNote(@Path("id") id: Int): Completable

    /**
     * The note content travels in the request body, and no payload is read from the reply.
     */
    @POST("https://api.backend.example/api/notes")
    fun addNote(@Body code: AddNoteRequestEnvelope): Observable<BaseModel<Void>>

    /**
     * Deletes by numeric connection id; only completion or error is reported.
     */
    @DELETE("https://api.backend.example/api/connections/{id}")
    fun deleteConnection(@Path("id") id: Int): Completable

    /**
     * The event id goes in the path and the point details go in the request body.
     */
    @POST("https://api.backend.example/api/events/{event}/give-stand-points")
    fun giveStandPoints(
        @Path("event") eventId: Int,
        @Body code: GiveStandPointsRequestEnvelope
    ): Observable<BaseModel<Void>>

    /**
     * Same shape as giveStandPoints, but it posts to the connection-points route with its own body
     * type.
     */
    @POST("https://api.backend.example/api/events/{event}/give-connection-points")
    fun giveConnectionPoints(
        @Path("event") eventId: Int,
        @Body body: GiveConnectionPointsRequestEnvelope
    ): Observable<BaseModel<Void>>

}
