/*
 * Serializable chart entry pairing a nullable name with a nullable count.
 */
package com.pritafen.oniki.data.model

import java.io.Serializable

data class ChartItem(
    val name:String?,
    val count: Int?
) : Serializable
