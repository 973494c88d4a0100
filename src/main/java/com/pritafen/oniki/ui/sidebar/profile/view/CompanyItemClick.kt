package com.pritafen.oniki.ui.sidebar.profile.view

import android.app.Dialog
import com.pritafen.oniki.data.model.Company

/** A company tapped in the search dialog: the dialog closes and the profile takes the company. */
class CompanyItemClick(
    private val dialog: Dialog,
    private val fragment: ProfileFragment
) : (Company) -> Unit {

    override fun invoke(company: Company) {
        // The dialog is dismissed first, so it is closed even if selectCompanyListener throws.
        dialog.dismiss()
        fragment.selectCompanyListener(company)
    }
}
