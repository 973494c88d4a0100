/*
 * Turns an SMS Retriever broadcast into a call on one listener. The listener must be set before
 * the broadcast arrives. onReceive checks the action, reads the Status from the extras and
 * dispatches on its status code.
 */
package com.pritafen.oniki.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.os.BundleCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives SmsRetriever.SMS_RETRIEVED_ACTION for the SMS User Consent flow: on success the listener
 * gets the consent intent to start, on timeout onFailure().
 */
class SmsBroadcastReceiver : BroadcastReceiver() {

    /**
     * Null until a listener is set, so a broadcast received before then is read but reaches no
     * one.
     */
    private var smsBroadcastReceiverListener: SmsBroadcastReceiverListener? = null

    fun setSmsBroadcastReceiverListener(listener: SmsBroadcastReceiverListener) {
        smsBroadcastReceiverListener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        // A broadcast with no extras, or with no Status, is dropped silently rather than reported
        // as a failure.
        val extras = intent.extras ?: return
        val status = BundleCompat.getParcelable(extras, SmsRetriever.EXTRA_STATUS, Status::class.java) ?: return
        // Any status code other than SUCCESS or TIMEOUT falls through with no callback.
        when (status.statusCode) {
            // The consent intent is passed on as found, so it is null when the extras hold none.
            CommonStatusCodes.SUCCESS -> smsBroadcastReceiverListener?.onSuccess(
                BundleCompat.getParcelable(extras, SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
            )
            CommonStatusCodes.TIMEOUT -> smsBroadcastReceiverListener?.onFailure()
        }
    }

    interface SmsBroadcastReceiverListener {
        fun onSuccess(intent: Intent?)
        fun onFailure()
    }
}
