/*
 * Converts remote search-list responses into app-side models through three overloads that call one
 * another for nested city and neighborhood entries. Each overload accepts null and returns an
 * object with null fields instead of null.
 */
package com.app.btaregak.user.core.network.mapper.search

import com.app.btaregak.user.core.network.models.searchlist.SearchListData
import com.app.btaregak.user.core.network.models.searchlist.SearchListItem
import com.app.btaregak.user.core.network.models.searchlist.SearchListWrapper
import com.app.btaregak.user.core.network.models.searchlist.response.RemoteSearchListData
import com.app.btaregak.user.core.network.models.searchlist.response.RemoteSearchListItem
import com.app.btaregak.user.core.network.models.searchlist.response.RemoteSearchListWrapper
import javax.inject.Inject

class SearchMapper @Inject constructor() {

    /**
     * A null data list stays null and an empty one stays empty; elements are mapped one to one,
     * keeping length and order.
     */
    fun map(source: RemoteSearchListWrapper?): SearchListWrapper {

        return SearchListWrapper(
            data = source?.data?.map { map(it) },
            updateAvailable = source?.updateAvailable
        )
    }

    /**
     * city and neighborhood go back through an overload here, so they come out non-null even when
     * missing remotely.
     */
    fun map(source: RemoteSearchListData?): SearchListData {

        return SearchListData(
            label = source?.label,
            value = source?.value,
            city = map(source?.city),
            neighborhood = map(source?.neighborhood),
            isDirect = source?.isDirect,
            isScheduled = source?.isScheduled,
            phoneNumber = source?.phoneNumber,
            latitude = source?.latitude,
            longitude = source?.longitude
        )
    }

    fun map(source: RemoteSearchListItem?): SearchListItem {

        return SearchListItem(
            label = source?.label,
            value = source?.value
        )
    }

}
