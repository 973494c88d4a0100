/*
 * Holds nullable banner fields and, unlike the other models, isn't Serializable.
 */
package com.pritafen.oniki.data.model

data class AdBanner(
    val location : String?,
    val is_active : Boolean?,
    val external_url : String?,
    val path : String?
)
