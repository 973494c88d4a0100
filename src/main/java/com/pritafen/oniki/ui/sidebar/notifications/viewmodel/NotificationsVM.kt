/*
 * Exposes paged notification loading and a mark-all-as-read action to the UI. Each call forwards
 * to NotificationsRepository along with its own LiveData field, so screens learn results by
 * observing notificationsData or markAsReadData rather than from return values.
 */
package com.pritafen.oniki.ui.sidebar.notifications.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Notification
import com.pritafen.oniki.data.repository.NotificationsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationsVM @Inject constructor(
    private val repository: NotificationsRepository
) : ViewModel() {

    var notificationsData = MutableLiveData<BaseModel<ArrayList<Notification>>>()
    var markAsReadData = MutableLiveData<BaseModel<Void>>()

    fun getNotifications(page: Int) {
        repository.getNotifications(page, notificationsData)
    }

    fun markAllAsRead() {
        repository.markAllAsRead(markAsReadData)
    }
}
