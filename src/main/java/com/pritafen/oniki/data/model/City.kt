package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class City(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?
) : Serializable {
    /**
     * Returns name alone, so spinners showing a City display just its name.
     */
    override fun toString(): String {
        // A null name gives an empty label rather than the text null.
        return name ?: ""
    }
}
