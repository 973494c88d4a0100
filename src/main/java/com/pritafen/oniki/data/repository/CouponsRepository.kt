/*
 * Holds only the injected service and forwards to CouponsService.getCoupons. The result goes to
 * the caller's LiveData through the inherited observe.
 */
package com.pritafen.oniki.data.repository

import androidx.lifecycle.MutableLiveData

import com.pritafen.oniki.data.api.CouponsService
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.MyCouponsItem

import java.util.ArrayList

import javax.inject.Inject

/**
 * Wraps CouponsService; null filters are forwarded unchanged, so Retrofit leaves them out.
 */
class CouponsRepository @Inject constructor(private val couponsService: CouponsService) :
    BaseRepository() {

    /**
     * page has no default yet accepts null. Because liveData comes after the defaulted filters, it
     * must be passed by name whenever any filter is left out.
     */
    fun getCoupons(
        page: Int?,
        search: String? = null,
        searchStatus: String? = null,
        fromDate: String? = null,
        toDate: String? = null,
        liveData: MutableLiveData<BaseModel<ArrayList<MyCouponsItem>>>
    ) {
        observe(couponsService.getCoupons(page, search, searchStatus, fromDate, toDate), liveData)
    }
}
