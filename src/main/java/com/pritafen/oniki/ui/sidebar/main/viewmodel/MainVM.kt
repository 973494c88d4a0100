/*
 * Holds one LiveData per block of the main screen and of event purchase: events, live event,
 * galleries, videos, blogs, two banner slots, pricing and free coupon. Each fetch method returns
 * nothing and only passes its field to a MainPageRepository or EventsRepository call, so callers
 * observe the field rather than read a result. No fetch depends on another, so they can be
 * requested in any order.
 */
package com.pritafen.oniki.ui.sidebar.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritafen.oniki.data.model.AdBanner
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.data.model.FreePricingCoupon
import com.pritafen.oniki.data.model.Pricing
import com.pritafen.oniki.data.model.response.BlogItem
import com.pritafen.oniki.data.model.response.GalleryResponse
import com.pritafen.oniki.data.model.response.VideoItem
import com.pritafen.oniki.data.repository.EventsRepository
import com.pritafen.oniki.data.repository.MainPageRepository
import com.pritafen.oniki.utils.enums.BannerLocation

import java.util.ArrayList

import javax.inject.Inject

class MainVM @Inject constructor
    (private val repository: MainPageRepository, private val eventsRepository: EventsRepository) :
    ViewModel() {

    // Both event fields carry the same type and go to the same repository method. Only the call
    // arguments and the target field tell them apart.
    var eventsData: MutableLiveData<BaseModel<ArrayList<Event>>> = MutableLiveData()
    var liveEventData: MutableLiveData<BaseModel<ArrayList<Event>>> = MutableLiveData()

    var latestGalleryData: MutableLiveData<GalleryResponse> = MutableLiveData()
    var galleryData: MutableLiveData<GalleryResponse> = MutableLiveData()

    var videosData: MutableLiveData<ArrayList<VideoItem>> = MutableLiveData()

    var blogsData: MutableLiveData<ArrayList<BlogItem>> = MutableLiveData()

    // adBanner and videoBanner both go to EventsRepository.getBanner and differ only by default
    // location and target field. Passing another location to getBanner still targets adBanner.
    var adBanner: MutableLiveData<BaseModel<ArrayList<AdBanner>>> = MutableLiveData()
    var videoBanner: MutableLiveData<BaseModel<ArrayList<AdBanner>>> = MutableLiveData()

    fun getEvents() {
        repository.getEvents(1, true, liveData = eventsData)
    }

    fun getLiveEvent() {
        repository.getEvents(1, null, 1, 1, liveData = liveEventData)
    }

    fun getLatestGallery() {
        repository.getLatestGallery(latestGalleryData)
    }

    fun getGallery() {
        repository.getGallery(galleryData)

    }

    fun getVideos() {
        repository.getVideos(videosData)
    }

    fun getBlogs(rout: String) {
        repository.getBlogs(rout, blogsData)
    }

    fun getBanner(location: String = BannerLocation.MAIN_PAGE.type) {
        eventsRepository.getBanner(location, adBanner)
    }

    fun getVideoBanner(location: String = BannerLocation.VIDEO_DIALOG.type) {
        eventsRepository.getBanner(location, videoBanner)
    }

    // These two are declared val, unlike the var fields above. Reassigning a var field would swap
    // the LiveData object and leave observers attached to the old one.
    val pricingListData: MutableLiveData<BaseModel<ArrayList<Pricing>>> = MutableLiveData()
    fun getPricingList(eventId: Int) {
        eventsRepository.getPricingList(eventId, pricingListData)
    }

    val freeCouponData: MutableLiveData<BaseModel<FreePricingCoupon>> = MutableLiveData()
    fun getFreeCoupon(eventId: Int) {
        eventsRepository.getFreeCoupon(eventId, freeCouponData)
    }
}
