/*
 * Ticket filter that adds a nullable city_id to the date range and type.
 */
package com.pritafen.oniki.data.model

import java.io.Serializable

data class TicketsFilter(
    val city_id: Int? = null,
    val from_date: String? = null,
    val to_date: String? = null,
    val type: String? = null
) : Serializable
