/*
 * Relays notification paging and the mark-all-read action from NotificationsService into
 * caller-supplied LiveData through BaseRepository's observe.
 */
package com.pritafen.oniki.data.repository

import androidx.lifecycle.MutableLiveData

import com.pritafen.oniki.data.api.NotificationsService
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Notification

import java.util.ArrayList

import javax.inject.Inject

/**
 * The constructor property is named repository but holds the NotificationsService.
 */
class NotificationsRepository @Inject constructor(private val repository: NotificationsService) :
    BaseRepository() {

    fun getNotifications(
        page: Int,
        liveData: MutableLiveData<BaseModel<ArrayList<Notification>>>
    ) {
        observe(repository.getNotifications(page), liveData)
    }

    /**
     * The BaseModel<Void> result carries only the outcome of the request, with no payload.
     */
    fun markAllAsRead(liveData: MutableLiveData<BaseModel<Void>>) {
        observe(repository.markAllAsRead(), liveData)
    }
}
