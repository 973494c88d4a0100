/*
 * Asks the events repository for the city list on demand, handing it citiesData, the LiveData that
 * filter UI can observe.
 */
package com.pritafen.oniki.ui.sidebar.events.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.City
import com.pritafen.oniki.data.repository.EventsRepository

import java.util.ArrayList

import javax.inject.Inject

class EventsFilterVM @Inject constructor(private val repository: EventsRepository) : ViewModel() {

    var citiesData = MutableLiveData<BaseModel<ArrayList<City>>>()

    fun getCities() {
        repository.getCities(citiesData)
    }
}
