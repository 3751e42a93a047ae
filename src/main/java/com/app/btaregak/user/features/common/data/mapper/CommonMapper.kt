/*
 * Converts network order, driver, location and general response models into their domain
 * counterparts, handing the shared lookup fields to SearchMapper. Each map overload takes a
 * nullable source and returns a non-null domain object, so a null source yields an object whose
 * own fields are null. Mapping a MyOrdersModel reuses the driver, status and location overloads
 * for its nested parts.
 */
package com.app.btaregak.user.features.common.data.mapper

import com.app.btaregak.user.core.network.mapper.search.SearchMapper
import com.app.btaregak.user.core.network.models.searchlist.SearchListData
import com.app.btaregak.user.features.common.data.remote.general.RemoteGeneralWrapper
import com.app.btaregak.user.features.common.data.remote.orders.RemoteDriverModel
import com.app.btaregak.user.features.common.data.remote.orders.RemoteMyOrdersModel
import com.app.btaregak.user.features.common.data.remote.orders.RemoteOrderStatusModel
import com.app.btaregak.user.features.common.data.remote.orders.RemoteToLocationDetailsModel
import com.app.btaregak.user.features.common.domain.models.general.GeneralWrapper
import com.app.btaregak.user.features.common.domain.models.orders.DriverModel
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel
import com.app.btaregak.user.features.common.domain.models.orders.OrderStatusEnum
import com.app.btaregak.user.features.common.domain.models.orders.OrderStatusModel
import com.app.btaregak.user.features.common.domain.models.orders.ToLocationDetailsModel
import javax.inject.Inject

class CommonMapper @Inject constructor(
    private val searchMapper: SearchMapper
) {

    fun map(source: RemoteDriverModel?): DriverModel {
        return DriverModel(
            phoneNumber = source?.phoneNumber,
            name = source?.name
        )
    }

    /**
     * The raw value goes to OrderStatusEnum.valueOfOrderStatusEnum, and that value is null when
     * either the source or its value is null.
     */
    fun map(source: RemoteOrderStatusModel?): OrderStatusModel {
        return OrderStatusModel(
            label = source?.label,
            value = OrderStatusEnum.valueOfOrderStatusEnum(source?.value)
        )
    }

    /**
     * city, neighborhood and deliveryTime are passed to SearchMapper even when null, so
     * SearchMapper's handling of null decides what these fields hold.
     */
    fun map(source: RemoteToLocationDetailsModel?): ToLocationDetailsModel {
        return ToLocationDetailsModel(
            id = source?.id,
            city = searchMapper.map(source?.city),
            neighborhood = searchMapper.map(source?.neighborhood),
            deliveryTime = searchMapper.map(source?.deliveryTime)
        )
    }

    /**
     * The list of destinations stays null when the source or its list is null; otherwise each
     * entry is mapped in order by the location overload. Kotlin picks each nested map call's
     * overload from the argument's static type, so no casts are needed.
     */
    fun map(source: RemoteMyOrdersModel?): MyOrdersModel {
        return MyOrdersModel(
            id = source?.id,
            orderNumber = source?.orderNumber,
            deliveryType = searchMapper.map(source?.deliveryType),
            vehicleType = searchMapper.map(source?.vehicleType),
            quantityOfOrders = source?.quantityOfOrders,
            orderStatus = map(source?.orderStatus),
            toLocationList = source?.toLocationList?.map { map(it) },
            branch = searchMapper.map(source?.branch),
            isDirect = source?.isDirect,
            isScheduled = source?.isScheduled,
            driver = map(source?.driver),
            createdAt = source?.createdAt,
            acceptedAt = source?.acceptedAt,
            goingToCustomerAt = source?.goingToCustomerAt,
            deliveringAt = source?.deliveringAt,
            completedAt = source?.completedAt,
            itemPrice = source?.itemPrice,
            deliveryPrice = source?.deliveryPrice,
            latitude = source?.latitude,
            longitude = source?.longitude,
            note = source?.note,
            deliveryPriceRequest = source?.deliveryPriceRequest,
            hasChangePrice = source?.hasChangePrice
        )
    }

    /**
     * updateAvailable is kept as the raw Int from the response, with no conversion to Boolean.
     */
    fun map(source: RemoteGeneralWrapper?): GeneralWrapper {
        return GeneralWrapper(
            updateAvailable = source?.updateAvailable,
            message = source?.message,
        )
    }

}
