/*
 * A user profile parsed by Gson from snake_case keys. id is the only field without a default, so
 * User(id) alone is a valid instance with every other field null. It nests Company, Sector and
 * InfoAppearance objects. Since User is Serializable, each of those must also be Serializable
 * whenever it is set.
 */
package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * company and completed_profile are mutable because ApplicationCache rewrites them in place;
 * isSelected is local selection state, kept out of the constructor so it plays no part in equality.
 */
data class User(
    @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String? = null,
    @SerializedName("first_name") val first_name: String? = null,
    @SerializedName("last_name") val last_name: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone_number") val phone_number: String? = null,
    @SerializedName("profile_photo") val profile_photo: String? = null,
    @SerializedName("title_at_company") val title_at_company: String? = null,
    @SerializedName("facebook") val facebook: String? = null,
    @SerializedName("twitter") val twitter: String? = null,
    @SerializedName("instagram") val instagram: String? = null,
    @SerializedName("linkedin") val linkedin: String? = null,
    @SerializedName("email_verified_at") val email_verified_at: String? = null,
    @SerializedName("company") var company: Company? = null,
    @SerializedName("company_id") val company_id: Int? = null,
    @SerializedName("company_name") val company_name: String? = null,
    @SerializedName("company_web_site") val company_web_site: String? = null,
    @SerializedName("company_sector") val company_sector: Sector? = null,
    @SerializedName("completed_profile") var completed_profile: Boolean? = null,
    @SerializedName("linkedin_social_account") val linkedinSocialAccount: Boolean? = null,
    @SerializedName("info_appearance") val info_appearance: InfoAppearance? = null
) : Serializable {
    /**
     * As a body property it is serialized with the object but not carried by copy(), so
     * user.copy() starts unselected.
     */
    var isSelected: Boolean = false
}
