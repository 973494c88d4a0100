/*
 * Serializable answer with an optional Acceptance plus show and hide integer lists; every field
 * may be null.
 */
package com.pritafen.oniki.data.model

import java.io.Serializable

data class Answer(
    val acceptance: Acceptance?,
    val answer: String?,
    val showQuestions: ArrayList<Int>?,
    val hideQuestions: ArrayList<Int>?
) : Serializable
