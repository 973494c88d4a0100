/*
 * Pairs a question reference with an answer of any type.
 */
package com.pritafen.oniki.data.model

data class FormAnswer(
    var question_ref: Int,
    var answer: Any
)
