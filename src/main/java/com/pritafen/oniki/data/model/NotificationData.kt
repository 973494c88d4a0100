/*
 * Holds a notification's title and body; either may be null.
 */
package com.pritafen.oniki.data.model

data class NotificationData(
    val title: String?,
    val body: String?
)
