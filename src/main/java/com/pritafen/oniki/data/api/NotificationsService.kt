/*
 * Retrofit calls to page through notifications and to mark them all as read. The second returns a
 * Void payload, so only its BaseModel envelope is of use.
 */
package com.pritafen.oniki.data.api

import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Notification

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.GET
import retrofit2.http.Query

interface NotificationsService {
    @GET("https://app.networking.example/api/notifications")
    fun getNotifications(@Query("page") page: Int): Observable<BaseModel<ArrayList<Notification>>>

    @GET("https://app.networking.example/api/notifications/mark-as-read")
    fun markAllAsRead(): Observable<BaseModel<Void>>
}
