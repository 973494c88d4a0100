/*
 * Request body that identifies by id the member to remove.
 */
package com.pritafen.oniki.data.model.request

data class RemoveMemberEnvelope(
    val user_id: Int
)
