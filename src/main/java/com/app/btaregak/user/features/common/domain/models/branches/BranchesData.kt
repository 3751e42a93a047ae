/*
 * Carries one branch entry, with its label, numeric value, city, neighborhood, phone and
 * coordinates plus a selection flag, and makes it Parcelable so it can be passed between Android
 * components. writeToParcel and createFromParcel must handle the fields in exactly the same order,
 * or later fields are read from the wrong position.
 */
package com.app.btaregak.user.features.common.domain.models.branches

import android.os.Parcel
import android.os.Parcelable
import com.app.btaregak.user.core.network.models.searchlist.SearchListData

data class BranchesData(
    val label: String?,
    val value: Int?,
    val city: SearchListData?,
    val neighborhood: SearchListData?,
    val phoneNumber: String?,
    val latitude:String?,
    val longitude:String?,
    var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // A presence flag precedes the value; a missing value is written as the flag 0 only
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        parcel.writeParcelable(city, flags)
        parcel.writeParcelable(neighborhood, flags)
        parcel.writeString(phoneNumber)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        // The Boolean is stored as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BranchesData> {
        override fun createFromParcel(parcel: Parcel): BranchesData {
            // The arguments follow the write order. A null value uses one int (the flag) and a
            // present value uses two, so the flag read decides whether the next int belongs to
            // value.
            return BranchesData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(BranchesData::class.java.classLoader),
                parcel.readParcelable(BranchesData::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BranchesData?> {
            return arrayOfNulls(size)
        }
    }

}
