// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), for running the app here:
// there is no push service, so the device token is a random id made once per process and kept in memory.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    private val deviceToken: String by lazy { UUID.randomUUID().toString() }

    /** The device token, as an already completed task. */
    val token: Task<String>
        get() = Tasks.forResult(deviceToken)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
