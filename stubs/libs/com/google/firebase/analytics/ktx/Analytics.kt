// Stand-in for the Firebase Analytics Kotlin extensions (firebase-analytics-ktx), for running the app here.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Collects an event's parameters into a Bundle. */
class ParametersBuilder {
    val bundle = Bundle()

    /**
     * Only String values here; the library also takes Long, Double and Bundle.
     */
    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}

/** Logs [name] with the parameters that [block] sets. */
fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}
