/*
 * Serializable event filter values; every field defaults to null except attended, which defaults
 * to 1.
 */
package com.pritafen.oniki.data.model

import java.io.Serializable

data class AttendedEventsFilter(
    val city_id:Int? = null,
    val from_date:String? = null,
    val to_date:String? = null,
    val max_price:Float? = null,
    val min_price:Float? = null,
    val attended:Int? = 1
) : Serializable
