package com.pritafen.oniki.ui.sidebar.profile.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * After each filter of the company search: no match shows the "add company" text in place of the
 * list, any match shows the list again.
 */
class CompanySearchNoResult(
    private val companyList: RecyclerView,
    private val addCompanyText: TextView
) : (Boolean) -> Unit {

    override fun invoke(isEmpty: Boolean) {
        // The two views always swap. GONE rather than INVISIBLE keeps the hidden view from taking
        // layout space.
        if (isEmpty) {
            addCompanyText.visibility = View.VISIBLE
            companyList.visibility = View.GONE
        } else {
            addCompanyText.visibility = View.GONE
            companyList.visibility = View.VISIBLE
        }
    }
}
