// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), for running the app here:
// events are kept in memory instead of being sent, so tests can read what the app logged.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /** One logged event: its name and a copy of its parameters (null when logged without any). */
    data class LoggedEvent(val name: String, val params: Bundle?)

    /** Every event logged since the process started (or since a test cleared it), oldest first. */
    val loggedEvents: MutableList<LoggedEvent> = mutableListOf()

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(LoggedEvent(name, params?.let { Bundle(it) }))
    }

    object Event {
        const val SELECT_ITEM = "select_item"
    }

    object Param {
        const val ITEM_NAME = "item_name"
        const val CONTENT = "content"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
