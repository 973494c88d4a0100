/*
 * Logs each Pusher connection state change, with its previous and current states, and each
 * connection error, at error level; it does nothing else.
 */
package com.pritafen.oniki.ui.sidebar.live.view

import android.util.Log
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionStateChange

class PusherConnectionListener : ConnectionEventListener {
    override fun onConnectionStateChange(change: ConnectionStateChange) {
        Log.e("pusher connect: ", "State changed from ${change.previousState} to ${change.currentState}")
    }

    override fun onError(message: String?, code: String?, e: Exception?) {
        // Only the message is logged, so the code and exception are not recorded.
        Log.e("pusher error : ", message.toString())
    }
}
