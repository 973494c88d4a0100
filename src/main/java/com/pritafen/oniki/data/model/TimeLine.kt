/*
 * One timeline entry, a timestamp string and an action string, made Parcelable by hand.
 */
package com.pritafen.oniki.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Parcelable for the intent and bundle lists it travels in, Serializable because Application holds
 * it.
 */
data class TimeLine(
    @SerializedName("registered_at") val registered_at: String?,
    @SerializedName("action") val action: String?
) : Parcelable, Serializable {

    /**
     * Reads the two strings in the same order writeToParcel wrote them. Changing the order on
     * either side would swap the fields.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(registered_at)
        parcel.writeString(action)
    }

    /**
     * The entry holds no file descriptors, so there are no content flags.
     */
    override fun describeContents(): Int = 0

    /**
     * Because the companion is named CREATOR, Kotlin exposes it as the static CREATOR field that
     * Android looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<TimeLine> {
        override fun createFromParcel(parcel: Parcel): TimeLine = TimeLine(parcel)

        override fun newArray(size: Int): Array<TimeLine?> = arrayOfNulls(size)
    }
}
