/*
 * Request body that holds the list of FormAnswer entries sent when filling a form.
 */
package com.pritafen.oniki.data.model.request

import com.pritafen.oniki.data.model.FormAnswer

data class FillFormRequestModel (
    val answers: ArrayList<FormAnswer>
)
