/*
 * Serializable pair of nullable points and a tag id list, held by Answer.
 */
package com.pritafen.oniki.data.model

import java.io.Serializable

data class Acceptance(
    val points : Int?,
    val tags_ids : ArrayList<Int>?
) : Serializable
