/*
 * Runs a one-minute countdown shown as seconds in a text view, then swaps the fragment's company
 * details dialog for a connection timeout dialog for the same company.
 */
package com.pritafen.oniki.ui.sidebar.live.view

import android.os.CountDownTimer
import android.widget.TextView
import com.pritafen.oniki.R
import com.pritafen.oniki.data.model.Company

class CompanyCountdownTimer(
    private val countDown: TextView,
    private val fragment: LiveFragment,
    private val company: Company
) : CountDownTimer(60000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        // Single digits get a leading zero, so 7 seconds shows as 00:07.
        if (seconds > 9) countDown.text = "00:${seconds} ${fragment.getString(R.string.times_left)}"
        else countDown.text = "00:0${seconds} ${fragment.getString(R.string.times_left)}"
    }

    override fun onFinish() {
        fragment.companyDetailsDialog!!.dismiss()
        fragment.addConnectionTimeoutDialog(company)
    }
}
