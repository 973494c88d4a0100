package com.pritafen.oniki.ui.sidebar.event_tickets.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Event
import com.pritafen.oniki.data.repository.EventsRepository

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Results arrive through the LiveData fields below; the repository is handed each field and posts
 * into it, so the methods return nothing.
 */
class EventTicketVM@Inject constructor(
        private val repository: EventsRepository
    ):ViewModel() {

    var ticketsData: MutableLiveData<BaseModel<ArrayList<Event>>> = MutableLiveData()
    var downloadPdfData: MutableLiveData<Response<ResponseBody>> = MutableLiveData()

    fun getTickets(page: Int, search : String? = null, city_id : Int? = null,from_date : String? = null,to_date : String? = null, type : String? = null) {
        // Only events the user holds a ticket for (paid = 1) are asked for, and the type argument
        // (online/physical) is passed on as the application type.
        repository.getEvents(page, paid = 1, applicationType = type,city_id = city_id,from_date = from_date,to_date = to_date, search = search, liveData = ticketsData)
    }

    fun getDownloadTicket(id : Int) {
        repository.getDownloadTicket(id,downloadPdfData)
    }


}
