/*
 * Holds one delivery destination and writes it to an Android Parcel by hand; reading follows the
 * same sequence: id with a presence flag, then city, neighborhood and delivery time.
 */
package com.app.btaregak.user.features.common.domain.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.app.btaregak.user.core.network.models.searchlist.SearchListData

data class ToLocationDetailsModel(
    val id : Int?,
    val city: SearchListData?,
    val neighborhood: SearchListData?,
    val deliveryTime: SearchListData?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether id exists, since a plain Int cannot hold null: id 5 writes
        // 1 then 5, and null writes only 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeParcelable(city, flags)
        parcel.writeParcelable(neighborhood, flags)
        parcel.writeParcelable(deliveryTime, flags)
    }

    /**
     * Android finds the creator through this static CREATOR field when it reads the object back
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ToLocationDetailsModel> {
        override fun createFromParcel(parcel: Parcel): ToLocationDetailsModel {
            return ToLocationDetailsModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(SearchListData::class.java.classLoader),
                parcel.readParcelable(SearchListData::class.java.classLoader),
                parcel.readParcelable(SearchListData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ToLocationDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
