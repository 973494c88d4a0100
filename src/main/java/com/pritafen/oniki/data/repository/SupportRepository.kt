/*
 * Connects support-ticket screens to SupportService. Listing, creating, viewing, messaging and
 * closing a ticket each make one service call, and observe from BaseRepository delivers the result
 * into the caller's LiveData.
 */
package com.pritafen.oniki.data.repository

import androidx.lifecycle.MutableLiveData

import com.pritafen.oniki.data.api.SupportService
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Support
import com.pritafen.oniki.data.model.request.CreateSupportRequestModel
import com.pritafen.oniki.data.model.request.SupportSendMessageRequestModel

import java.util.ArrayList

import javax.inject.Inject

class SupportRepository @Inject constructor(private val supportService: SupportService) :
    BaseRepository() {

    /**
     * Every filter, page included, defaults to null, so getSupports(liveData = ld) asks for an
     * unfiltered list. The five values are forwarded in order, and four of them are String?, so a
     * swapped pair would still compile.
     */
    fun getSupports(
        page: Int? = null,
        search: String? = null,
        searchStatus: String? = null,
        fromDate: String? = null,
        toDate: String? = null,
        liveData: MutableLiveData<BaseModel<ArrayList<Support>>>
    ) {
        observe(
            supportService.getSupport(page, search, searchStatus, fromDate, toDate),
            liveData
        )
    }

    /**
     * closeSupport and sendMessageSupport use BaseModel<Void>, so the caller sees only the outcome
     * of the call.
     */
    fun closeSupport(id: Int, liveData: MutableLiveData<BaseModel<Void>>) {
        observe(supportService.closeSupport(id), liveData)
    }

    fun createSupport(
        createSupportRequestModel: CreateSupportRequestModel,
        liveData: MutableLiveData<BaseModel<Support>>
    ) {
        observe(supportService.createSupport(createSupportRequestModel), liveData)
    }

    /**
     * Details for a single id arrive as an ArrayList<Support>, not the single Support that
     * createSupport returns.
     */
    fun getSupportDetails(
        id: Int,
        liveData: MutableLiveData<BaseModel<ArrayList<Support>>>
    ) {
        observe(supportService.getSupportDetails(id), liveData)
    }

    fun sendMessageSupport(
        id: Int,
        supportSendMessageRequestModel: SupportSendMessageRequestModel,
        liveData: MutableLiveData<BaseModel<Void>>
    ) {
        observe(
            supportService.sendMessageSupport(id, supportSendMessageRequestModel),
            liveData
        )
    }
}
