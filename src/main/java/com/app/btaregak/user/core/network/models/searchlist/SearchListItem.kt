/*
 * Parcelable label and value pair, read and written in place inside SearchListData as well as on
 * its own.
 */
package com.app.btaregak.user.core.network.models.searchlist

import android.os.Parcel
import android.os.Parcelable

data class SearchListItem(

    val label: String? = null,

    val value: Int? = null,

    ) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // A null value is written as a single 0; otherwise 1 is written, then the value, so 7
        // becomes the ints 1, 7.
        if (value == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchListItem> {
        /**
         * Reads the label, then the presence flag, and reads the value only when that flag is
         * nonzero.
         */
        override fun createFromParcel(parcel: Parcel): SearchListItem {
            return SearchListItem(
                label = parcel.readString(),
                value =
                if (parcel.readInt() == 0)
                    null
                else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<SearchListItem?> {
            return arrayOfNulls(size)
        }
    }
}
