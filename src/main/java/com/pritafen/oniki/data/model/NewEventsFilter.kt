/*
 * Optional event search criteria; every field defaults to null except new_event, which defaults to
 * true.
 */
package com.pritafen.oniki.data.model

import java.io.Serializable

data class NewEventsFilter(
    val city_id:Int?=null,
    val from_date:String?=null,
    val to_date:String?=null,
    val max_price:Float?=null,
    val min_price:Float?=null,
    val search:String?=null,
    val new_event:Boolean?=true
): Serializable
