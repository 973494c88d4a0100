/*
 * Retrofit endpoint that fetches sponsor coupons one page at a time as an RxJava Observable, with
 * optional filters for search text, status and an expiry date range.
 */
package com.pritafen.oniki.data.api

import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.MyCouponsItem

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.GET
import retrofit2.http.Query

interface CouponsService {

    /**
     * Although it is named per_page, the first argument fills the page query. Retrofit leaves any
     * null argument out of the URL.
     */
    @GET("https://app.networking.example/api/sponsor-coupons?includes=couponsGroup.event")
    fun getCoupons(
        @Query("page") per_page: Int?,
        @Query("search") search: String? = null,
        @Query("status") searchStatus: String? = null,
        @Query("expiry_from_date") fromDate: String? = null,
        @Query("expiry_to_date") toDate: String? = null
    ): Observable<BaseModel<ArrayList<MyCouponsItem>>>
}
