/*
 * Holds one question, its answer list and options; only localAnswer is mutable, starting null.
 */
package com.pritafen.oniki.data.model

import java.io.Serializable
import java.util.ArrayList

data class Question(
    val ref: Int?,
    val question: String?,
    val type: String?,
    val answers: ArrayList<Answer>?,
    val options: Options?,
    val answer: String?,
    var localAnswer: String? = null
) : Serializable
