/*
 * A notification with a required id; payload, read_at and created_at may be null.
 */
package com.pritafen.oniki.data.model

data class Notification(
    val id: String,
    val read_at: String?,
    val data: NotificationData?,
    val created_at: String?
)
