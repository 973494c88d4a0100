/*
 * Feeds the main page: each method sends one MainPageService call and the caller's MutableLiveData
 * to observe from BaseRepository and returns nothing. The event list arrives wrapped in BaseModel,
 * while gallery, video and blog results go into LiveData of their bare types, so observe is used
 * here with both wrapped and unwrapped results.
 */
package com.pritafen.oniki.data.repository

import androidx.lifecycle.MutableLiveData

import com.pritafen.oniki.data.api.MainPageService
import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.data.model.response.BlogItem
import com.pritafen.oniki.data.model.response.GalleryResponse
import com.pritafen.oniki.data.model.response.VideoItem

import java.util.ArrayList

import javax.inject.Inject

class MainPageRepository @Inject constructor(private val mainPageService: MainPageService) :
    BaseRepository() {

    /**
     * Only page is required; new_event, upcoming and paid default to null and are forwarded in
     * that order.
     */
    fun getEvents(
        page: Int,
        new_event: Boolean? = null, upcoming: Int? = null,
        paid: Int? = null,
        liveData: MutableLiveData<BaseModel<ArrayList<Event>>>
    ) {
        observe(
            mainPageService.getEvents(
                page,
                new_event,
                upcoming,
                paid
            ), liveData
        )
    }

    /**
     * getLatestGallery and getGallery fill the same GalleryResponse type from different service
     * calls, so one observer type fits both.
     */
    fun getLatestGallery(liveData: MutableLiveData<GalleryResponse>) {
        observe(mainPageService.getLatestGallery(), liveData)
    }

    fun getGallery(liveData: MutableLiveData<GalleryResponse>) {
        observe(mainPageService.getGallery(), liveData)
    }

    fun getVideos(liveData: MutableLiveData<ArrayList<VideoItem>>) {
        observe(mainPageService.getVideos(), liveData)
    }

    /**
     * rout is passed through unchanged as the blog source.
     */
    fun getBlogs(rout: String, liveData: MutableLiveData<ArrayList<BlogItem>>) {
        observe(mainPageService.getBlogs(rout), liveData)
    }

}
