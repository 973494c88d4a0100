/*
 * Holds a form's questions, tag ids and point limits, and implements java.io.Serializable.
 */
package com.pritafen.oniki.data.model

import java.io.Serializable

/**
 * Property names match their snake_case keys directly.
 */
data class FormData(
    val id: Int,
    val questions: ArrayList<Question>?,
    val tags_ids: ArrayList<Int>?,
    val name: String?,
    val points: Int?,
    val min_points: Int?,
    val created_at: String?,
    val updated_at: String?,
    val deleted_at: String?
) : Serializable
