/*
 * Counts down to the next phase in one-second ticks, filling optional hour, minute and second
 * views and a combined remaining-time string with zero-padded values. When it finishes in the
 * NetWorkLayer phase, it sets the join and evaluate buttons on the fragment's network layout and
 * may open the evaluation dialog.
 */
package com.pritafen.oniki.ui.sidebar.live.view

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.pritafen.oniki.R
import com.pritafen.oniki.utils.enums.EventType

class NextPhaseCountdownTimer(
    private val hourTV: TextView?,
    private val minuteTV: TextView?,
    private val secondTV: TextView?,
    private val remainingTV: TextView?,
    private val fragment: LiveFragment,
    private val phaseType: String,
    milis: Long
) : CountDownTimer(milis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Example: 3,725,000 ms gives hour 1, then 125,000 ms left gives minutes 2, then 5,000 ms
        // gives seconds 5, shown as 01:02:05.
        val hour = millisUntilFinished / (1000 * 60 * 60)
        val hourS: String = if (hour < 10) "0$hour"
        else hour.toString()
        // Null views are skipped by the safe calls, so any subset of the views can be shown.
        hourTV?.text = hourS

        val minutes = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60)
        val minutesS: String = if (minutes < 10) "0$minutes"
        else minutes.toString()
        minuteTV?.text = minutesS

        val seconds = millisUntilFinished % (1000 * 60 * 60) % (1000 * 60) / 1000
        val secondS: String = if (seconds < 10) "0$seconds"
        else seconds.toString()
        secondTV?.text = secondS

        remainingTV?.text = fragment.getString(R.string.remaining_time, hourS, minutesS, secondS)
    }

    override fun onFinish() {
        // Only this phase type changes anything; any other phase finishes with no effect.
        if (phaseType == "NetWorkLayer") {
            if (fragment.myApplication?.type == EventType.ONLINE.type) {
                fragment.binding.layoutNetwork.btnJoinMeeting.visibility = View.VISIBLE
            } else {
                fragment.binding.layoutNetwork.btnJoinMeeting.visibility = View.GONE
            }

            // The evaluate button shows only while no evaluation is submitted and network data
            // exists; physical events also open the evaluation dialog with the network and user
            // ids.
            if (fragment.isEvaluationSubmitted == false && fragment.networkData != null) {
                fragment.binding.layoutNetwork.btnEvaluate.visibility = View.VISIBLE
                if (fragment.myApplication?.type == EventType.PHYSICAL.type) {
                    fragment.showNetworkEvaluationDialog(
                        fragment.networkData?.id!!,
                        fragment.networkData?.user?.id!!
                    )
                }
            } else {
                fragment.binding.layoutNetwork.btnEvaluate.visibility = View.GONE
            }
        }
    }
}
