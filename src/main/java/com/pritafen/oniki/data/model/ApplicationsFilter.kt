/*
 * Optional application filter criteria; every field defaults to null and the class is
 * Serializable.
 */
package com.pritafen.oniki.data.model

import java.io.Serializable

data class ApplicationsFilter(
    val city_id:Int? = null,
    val from_date:String? = null,
    val to_date:String? = null,
    val is_sponsor:Int? = null,
    val status:String? = null
) : Serializable
