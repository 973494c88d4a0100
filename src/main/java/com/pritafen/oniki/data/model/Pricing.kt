/*
 * Holds a pricing entry; only isChecked is mutable, starting false.
 */
package com.pritafen.oniki.data.model

import java.util.ArrayList

data class Pricing(
    val id: Int,
    val content: String?,
    val is_free: String?,
    val description: ArrayList<String>?,
    var isChecked: Boolean? = false
)
