/*
 * Supplies the main page from two hosts. A paged event list comes from the app API wrapped in
 * BaseModel, while blog, video and gallery content comes from a WordPress REST endpoint as bare
 * lists or objects without BaseModel.
 */
package com.pritafen.oniki.data.api

import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.data.model.response.BlogItem
import com.pritafen.oniki.data.model.response.GalleryResponse
import com.pritafen.oniki.data.model.response.VideoItem

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MainPageService {
    /**
     * A narrower form of EventService.getEvents that takes page and three nullable filters.
     * Retrofit omits null filters from the query.
     */
    @GET("https://app.networking.example/api/events?includes=city,timelines,sort=start_at")
    fun getEvents(
        @Query("page") page: Int,
        @Query("new_event") new_event: Boolean?,
        @Query("upcoming") upcoming: Int?,
        @Query("paid") paid: Int?
    ): Observable<BaseModel<ArrayList<Event>>>

    /**
     * rout is inserted as a single path segment, so one method serves several routes that return
     * BlogItem lists.
     */
    @GET(" https://networking.example/wp-json/acf/v3/{rout}")
    fun getBlogs(@Path("rout") rout: String): Observable<ArrayList<BlogItem>>

    @GET("https://networking.example/wp-json/acf/v3/video-api")
    fun getVideos(): Observable<ArrayList<VideoItem>>

    @GET("https://networking.example/wp-json/acf/v3/pages/10802")
    fun getGallery(): Observable<GalleryResponse>

    @GET("https://networking.example/wp-json/acf/v3/pages/10970")
    fun getLatestGallery(): Observable<GalleryResponse>
}
