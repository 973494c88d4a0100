/*
 * Generic wrapper: payload data of type T, an untyped message and optional Meta.
 */
package com.pritafen.oniki.data.model

data class BaseModel<T>(
    val data: T,
    val message: Any,
    val meta: Meta?
)
