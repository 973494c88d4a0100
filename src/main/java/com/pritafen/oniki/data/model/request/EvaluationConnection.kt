/*
 * Pairs one question id with an integer answer; GiveConnectionPointsRequestEnvelope sends a list
 * of these.
 */
package com.pritafen.oniki.data.model.request

data class EvaluationConnection (
    val question_id: Int,
    val answer: Int
)
