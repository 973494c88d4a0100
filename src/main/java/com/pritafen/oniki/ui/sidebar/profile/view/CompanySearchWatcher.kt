/*
 * Sends each change in the company search text to the adapter's filter, so the list updates with
 * every keystroke rather than after editing ends.
 */
package com.pritafen.oniki.ui.sidebar.profile.view

import android.text.Editable
import android.text.TextWatcher
import com.pritafen.oniki.ui.register.adapter.CompanySearchListAdapter

/** Filters the company search list by name as the user types. */
class CompanySearchWatcher(private val adapter: CompanySearchListAdapter) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text is passed on as an empty query rather than skipped.
        adapter.filter(s?.toString() ?: "")
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
