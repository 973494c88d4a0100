/*
 * Holds the latest coupon page in couponsData and passes each query to the repository, which is
 * handed that same LiveData to fill.
 */
package com.pritafen.oniki.ui.sidebar.myCoupons.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.MyCouponsItem
import com.pritafen.oniki.data.repository.CouponsRepository
import javax.inject.Inject

class CouponsVM @Inject constructor(private val repository: CouponsRepository) : ViewModel() {
    val couponsData = MutableLiveData<BaseModel<ArrayList<MyCouponsItem>>>()


    /**
     * All filters are optional and default to null. Results come back through couponsData, not as
     * a return value, so callers must observe it.
     */
    fun getMyCoupons(page: Int, search: String?=null, searchStatus: String?=null, fromDate: String?=null, toDate: String?=null) {
        repository.getCoupons(page, search,  searchStatus, fromDate, toDate, couponsData)
    }
}
