/*
 * Holds optional field settings; every value may be null, and only defaultHide can be reassigned.
 */
package com.pritafen.oniki.data.model

import java.io.Serializable

data class Options(
    val allowed_types: String?,
    val required: Boolean?,
    val maxLength: Int?,
    var defaultHide: Boolean?,
    val maxChoices: Int?,
    val minChoices: Int?
) : Serializable
