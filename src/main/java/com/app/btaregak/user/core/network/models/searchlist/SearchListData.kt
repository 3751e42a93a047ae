/*
 * Parcelable list entry that writes itself field by field into an Android Parcel and rebuilds
 * itself through CREATOR. Each nullable int or boolean is preceded by an int presence flag, 0 for
 * absent and 1 for present, while strings use the Parcel's own null handling. Writing and reading
 * must visit the same fields in the same order, because a Parcel stores no field names.
 */
package com.app.btaregak.user.core.network.models.searchlist

import android.os.Parcel
import android.os.Parcelable

data class SearchListData(

    val label: String? = null,

    val value: Int? = null,

    val city: SearchListItem? = null,

    val neighborhood: SearchListItem? = null,

    val isDirect: Boolean? = null,

    val isScheduled: Boolean? = null,

    val phoneNumber: String? = null,

    val latitude: String? = null,

    val longitude: String? = null,

    // selected value
    var isSelected: Boolean = false

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order; for example, value = 5 becomes the ints 1, 5, and value
     * = null becomes a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)

        if (value == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }

        if (city == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The nested item writes its label and flagged value straight into this parcel, so
            // createFromParcel must call SearchListItem.CREATOR at this same position.
            city.writeToParcel(parcel, flags)
        }

        if (neighborhood == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            neighborhood.writeToParcel(parcel, flags)
        }

        if (isDirect == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // A Boolean takes two ints here: the presence flag, then 1 for true or 0 for false.
            parcel.writeInt(if (isDirect) 1 else 0)
        }

        if (isScheduled == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isScheduled) 1 else 0)
        }

        parcel.writeString(phoneNumber)
        parcel.writeString(latitude)
        parcel.writeString(longitude)

        // isSelected is non-null, so it is written as one int with no presence flag.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SearchListData> {
        override fun createFromParcel(parcel: Parcel): SearchListData {
            // Each readInt flag is read before its value, in the same order as writeToParcel, so a
            // change to one order must also be made to the other.
            return SearchListData(
                label = parcel.readString(),

                value =
                if (parcel.readInt() == 0)
                    null
                else parcel.readInt(),

                city =
                if (parcel.readInt() == 0)
                    null
                else SearchListItem.CREATOR.createFromParcel(parcel),

                neighborhood =
                if (parcel.readInt() == 0)
                    null
                else SearchListItem.CREATOR.createFromParcel(parcel),

                isDirect =
                if (parcel.readInt() == 0)
                    null
                else parcel.readInt() != 0,

                isScheduled =
                if (parcel.readInt() == 0)
                    null
                else parcel.readInt() != 0,

                phoneNumber = parcel.readString(),
                latitude = parcel.readString(),
                longitude = parcel.readString(),
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SearchListData?> {
            return arrayOfNulls(size)
        }
    }

}
