package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike City, this class is not Serializable, so it cannot sit inside a Serializable model.
 */
data class District(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("city_code") val city_code: String?
) {
    /**
     * Returns name alone, so spinners showing a District display just its name.
     */
    override fun toString(): String {
        return name
    }
}
