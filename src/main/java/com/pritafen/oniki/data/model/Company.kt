/*
 * Serializable company record whose fields map to JSON keys of the same name through
 * SerializedName, with nested sector, users, owners and stands; toString yields just the name.
 */
package com.pritafen.oniki.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor for the JVM;
 * isSelected is the only var and the only field without SerializedName.
 */
data class Company(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("title_at_company")
    val title_at_company: String? = null,

    @SerializedName("sector_id")
    val sector_id:Int? = null,

    @SerializedName("sector")
    val sector: Sector? = null,

    @SerializedName("owner_id")
    val owner_id : Int? = null,

    @SerializedName("owners")
    val owners : ArrayList<User>? = null,

    @SerializedName("users")
    val users : ArrayList<User>? = null,

    @SerializedName("website")
    val website: String? = null,

    @SerializedName("created_at")
    val created_at:String? = null,

    @SerializedName("updated_at")
    val updated_at:String? = null,

    @SerializedName("stands")
    val stands:ArrayList<StandForm>? = null,

    var isSelected:Boolean? = false
) : Serializable {
    /**
     * Returns the name, or an empty string when name is null.
     */
    override fun toString(): String {
        return name.orEmpty()
    }
}
