/*
 * Parcelable holder for a nullable list of SearchListData and a nullable updateAvailable int. The
 * list is written as a presence flag, then a count, then each item in order, and createFromParcel
 * reads them back in that same sequence.
 */
package com.app.btaregak.user.core.network.models.searchlist

import android.os.Parcel
import android.os.Parcelable

data class SearchListWrapper(
    val data: List<SearchListData>?,

    val updateAvailable: Int?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.data == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The count tells the reader how many items to rebuild; an empty list is written as 1,
            // 0 and comes back as an empty list, not null.
            parcel.writeInt(this.data.size)
            for (data in this.data)
                data.writeToParcel(parcel, flags)
        }

        if (updateAvailable == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(updateAvailable)
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchListWrapper> {
        override fun createFromParcel(parcel: Parcel): SearchListWrapper {
            return SearchListWrapper(
                data =
                if (parcel.readInt() == 0)
                    null
                else {
                    // items are written back to back, without a per-item null flag
                    val size = parcel.readInt()
                    // The list's capacity is preset to the count that was read, and repeat makes
                    // exactly that many item reads.
                    val list = ArrayList<SearchListData>(size)
                    repeat(size) {
                        list.add(SearchListData.CREATOR.createFromParcel(parcel))
                    }
                    list
                },

                updateAvailable =
                if (parcel.readInt() == 0)
                    null
                else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<SearchListWrapper?> {
            return arrayOfNulls(size)
        }
    }

}
