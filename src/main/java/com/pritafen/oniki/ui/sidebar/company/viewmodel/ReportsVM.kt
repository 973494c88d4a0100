/*
 * Fetches one page of a company's reports at a time into reportsData, which screens observe.
 */
package com.pritafen.oniki.ui.sidebar.company.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritafen.oniki.data.model.BaseModel
import com.pritafen.oniki.data.model.Report
import com.pritafen.oniki.data.repository.CompanyRepository

import java.util.ArrayList

import javax.inject.Inject

class ReportsVM @Inject constructor(private val repository: CompanyRepository) :
    ViewModel() {

    val reportsData = MutableLiveData<BaseModel<ArrayList<Report>>>()
    /**
     * page comes before companyId here and in the repository call, so swapping the two Ints still
     * compiles.
     */
    fun getReports(page : Int,companyId : Int) {
        repository.getReports(page,companyId,reportsData)
    }
}
