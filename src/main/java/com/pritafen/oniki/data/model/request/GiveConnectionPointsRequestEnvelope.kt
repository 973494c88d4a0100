/*
 * Request body that names a user by id together with that user's list of question answers.
 */
package com.pritafen.oniki.data.model.request

data class GiveConnectionPointsRequestEnvelope (
    val user_id: Int,
    val evaluation: ArrayList<EvaluationConnection>
)
