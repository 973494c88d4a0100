/*
 * Parcelable pair of a drawable id and a show-button flag, written and read by hand.
 */
package com.pritafen.oniki.data.model

import android.os.Parcel
import android.os.Parcelable
import com.pritafen.oniki.R

data class ImageSlideData(
        var slideItemImage: Int = R.drawable.ic_linkedin_promation_one,
        var isShowButton: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(slideItemImage)
        // The flag is stored as an int: 1 for true, 0 for false.
        parcel.writeInt(if (isShowButton)1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageSlideData> {
        override fun createFromParcel(parcel: Parcel): ImageSlideData {
            // Reads follow the write order, image id then flag; any nonzero int means true.
            return ImageSlideData(parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ImageSlideData?> {
            return arrayOfNulls(size)
        }


    }

}
