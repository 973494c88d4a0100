/*
 * Serves event listings, applications, survey forms, banners and pricing, each through one
 * repository call that is given a dedicated LiveData field of this ViewModel. getEvents and
 * getAttendedEvents both use repository.getEvents but hand it different fields, which keeps the
 * two lists apart for observers. Every filter parameter defaults to null except the flags, and the
 * methods keep no state of their own, so each page or filter change is just another call.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritafen.oniki.data.model.AdBanner
import com.pritafen.oniki.data.model.Application
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.data.model.FormData
import com.pritafen.oniki.data.model.FreePricingCoupon
import com.pritafen.oniki.data.model.Pricing
import com.pritafen.oniki.data.model.request.FillFormRequestModel
import com.pritafen.oniki.data.model.response.FillFormResponseEnvelope
import com.pritafen.oniki.data.repository.EventsRepository
import com.pritafen.oniki.utils.enums.BannerLocation

import java.util.ArrayList

import javax.inject.Inject

class EventsVM @Inject constructor(private val repository: EventsRepository) : ViewModel() {

    /**
     * These fields are var: an observer registered on one instance keeps watching that instance if
     * the field is later reassigned.
     */
    var eventsData = MutableLiveData<BaseModel<ArrayList<Event>>>()
    var attendedEventsData = MutableLiveData<BaseModel<ArrayList<Event>>>()
    var applicationsEventData = MutableLiveData<BaseModel<ArrayList<Application>>>()
    var fillFormData = MutableLiveData<BaseModel<FillFormResponseEnvelope>>()
    var surveyFormData = MutableLiveData<BaseModel<FormData>>()
    var bannerData = MutableLiveData<BaseModel<ArrayList<AdBanner>>>()

    val pricingListData = MutableLiveData<BaseModel<ArrayList<Pricing>>>()
    val freeCouponData = MutableLiveData<BaseModel<FreePricingCoupon>>()

    fun getAttendedEvents(
        page: Int,
        city_id: Int? = null,
        from_date: String? = null,
        to_date: String? = null,
        max_price: Float? = null,
        min_price: Float? = null,
        attended: Int? = 1
    ) {

        // attended is passed by name, default 1, and new_event and search are not passed, so this
        // call differs from getEvents only in that flag and in the target field.
        repository.getEvents(
            page,
            city_id,
            from_date,
            to_date,
            max_price,
            min_price,
            attended = attended,
            liveData = attendedEventsData
        )
    }

    fun getEvents(
        page: Int,
        city_id: Int? = null,
        from_date: String? = null,
        to_date: String? = null,
        max_price: Float? = null,
        min_price: Float? = null,
        new_event: Boolean? = true,
        search: String? = null
    ) {
        // new_event (default true) and search follow min_price positionally; getEvents(2, search =
        // "x") passes page 2, null filters, true and "x".
        repository.getEvents(
            page,
            city_id,
            from_date,
            to_date,
            max_price,
            min_price,
            new_event,
            search,
            liveData = eventsData
        )
    }

    fun getApplications(
        page: Int,
        city_id: Int? = null,
        from_date: String? = null,
        to_date: String? = null,
        status: String? = null,
        is_sponsor: Int? = null
    ) {
        repository.getApplications(page, city_id, from_date, to_date, status, is_sponsor,applicationsEventData)
    }

    fun getSurveyForm(formId: Int) {
        repository.getFormDetails(formId, surveyFormData)
    }

    fun fillForm(id: Int, fillFormRequestModel: FillFormRequestModel) {
        // The first argument fixes the kind "events"; FormVM sends "applications" through this
        // same repository method.
        repository.fillForm("events", id, fillFormRequestModel, fillFormData)
    }


    /**
     * With no argument the location is the type string of BannerLocation.EVENT_HEADER.
     */
    fun getBanner(location: String = BannerLocation.EVENT_HEADER.type) {
        repository.getBanner(location, bannerData)
    }

    fun getPricingList(eventId: Int) {
        repository.getPricingList(eventId, pricingListData)
    }

    fun getFreeCoupon(eventId: Int) {
        repository.getFreeCoupon(eventId, freeCouponData)
    }
}
