/*
 * Describes a user's coupon and nests its CouponsGroup; every field defaults to null, so an empty
 * instance can be built.
 */
package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so instances can go into a Bundle or Intent extra; updated_at is the only var.
 */
data class MyCouponsItem(
	@SerializedName("code")
	val code: String?=null,
	@SerializedName("couponsGroup")
	val couponsGroup: CouponsGroup?=null,
	@SerializedName("coupons_group_id")
	val coupons_group_id: String?=null,
	@SerializedName("created_at")
	val created_at: String?=null,
	@SerializedName("id")
	val id: Int?=null,
	@SerializedName("updated_at")
	var updated_at: String?=null,
	@SerializedName("user_id")
	val user_id: String?=null
) : Serializable
