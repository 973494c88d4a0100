/*
 * Holds one MutableLiveData per support operation and forwards each call to SupportRepository
 * together with the matching LiveData. Screens start a request here and read its outcome by
 * observing that field. Nothing is kept beyond the latest value each LiveData holds, and a caller
 * may reset that value to null after reading it.
 */
package com.pritafen.oniki.ui.sidebar.support.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Support
import com.pritafen.oniki.data.model.request.CreateSupportRequestModel
import com.pritafen.oniki.data.model.request.SupportSendMessageRequestModel
import com.pritafen.oniki.data.repository.SupportRepository
import javax.inject.Inject

class SupportVM @Inject constructor(private val repository: SupportRepository) : ViewModel() {

    /**
     * Shared by the first and later pages of getSupports; the filter results screen sets it back
     * to null after consuming each response.
     */
    var supportData = MutableLiveData<BaseModel<ArrayList<Support>>>()
    var closeSupportData = MutableLiveData<BaseModel<Void>>()
    var createSupportData = MutableLiveData<BaseModel<Support>>()
    var supportDetailData = MutableLiveData<BaseModel<ArrayList<Support>>>()
    var sendMessageSupportData = MutableLiveData<BaseModel<Void>>()

    /**
     * search defaults to null and the filter screen passes none; that screen takes the status and
     * date range from a SupportsFilter and counts page from 1.
     */
    fun getSupports(page: Int,
                    search: String?=null,
                    searchStatus: String?=null,
                    fromDate: String?=null,
                    toDate: String?=null)=
        repository.getSupports(page = page, search = search, searchStatus = searchStatus, fromDate = fromDate,
            toDate = toDate, supportData)

    fun closeSupport(id: Int) = repository.closeSupport(id, closeSupportData)

    fun createSupport(createSupportRequestModel: CreateSupportRequestModel) =
        repository.createSupport(createSupportRequestModel, createSupportData)

    fun getSupportDetails(id: Int) = repository.getSupportDetails(id, supportDetailData)

    fun sendMessageSupport(id: Int, supportSendMessageRequestModel: SupportSendMessageRequestModel) =
        repository.sendMessageSupport(id, supportSendMessageRequestModel, sendMessageSupportData)

}
