/*
 * Rule-level checks that need no navigation. The first binds one MyOrdersModel per status code
 * into both the list item and the details layouts, and checks the label, colour and cancel
 * visibility. The second drives both paging sources against a dynamic proxy of the remote data
 * source, checking their page keys and error result.
 */
package com.app.btaregak.user

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.paging.PagingSource
import com.app.btaregak.user.core.network.mapper.search.SearchMapper
import com.app.btaregak.user.features.common.data.mapper.CommonMapper
import com.app.btaregak.user.features.common.data.remote.orders.RemoteOrderStatusModel
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel
import com.app.btaregak.user.features.myorders.data.mapper.MyOrdersMapper
import com.app.btaregak.user.features.myorders.data.remote.RemoteMyOrdersDataSource
import com.app.btaregak.user.features.myorders.data.remote.pagingsource.DriversRequestsPagingSource
import com.app.btaregak.user.features.myorders.data.remote.pagingsource.MyOrdersPagingSource
import com.app.btaregak.user.features.myorders.data.remote.response.RemoteMyOrdersData
import com.app.btaregak.user.features.myorders.data.remote.response.RemoteMyOrdersWrapper
import com.app.btaregak.user.features.myorders.presentation.R
import com.app.btaregak.user.features.myorders.presentation.databinding.FragmentOrderDetailsBinding
import com.app.btaregak.user.features.myorders.presentation.databinding.ItemMyOrdersBinding
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyOrdersRulesTest {

    private val commonMapper = CommonMapper(SearchMapper())

    @Test
    fun statusCodeGivesLabelAndColourAndOnlyPendingOffersCancel() {
        // A themed context lets the layouts resolve their styles and colours when inflated outside
        // an activity.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.app.btaregak.user.R.style.Theme_Btaregak)
        val item = ItemMyOrdersBinding.inflate(LayoutInflater.from(context))
        val details = FragmentOrderDetailsBinding.inflate(LayoutInflater.from(context))
        // Accepted and GTC share blue. Cancelled and any unknown code, shown here as "??", share
        // red.
        val colours = mapOf("PE" to R.color.main, "NA" to R.color.orange, "DE" to R.color.yellow, "CO" to R.color.green,
            "AC" to R.color.blue, "GTC" to R.color.blue, "CA" to R.color.red, "??" to R.color.red)
        for ((code, colour) in colours) {
            // Only the status differs between iterations. Every other field is held fixed.
            val model = MyOrdersModel(1, "BT-1", null, null, 1, commonMapper.map(RemoteOrderStatusModel("Label $code", code)),
                null, null, null, true, false, null, null, null, null, null, "3", "20", null, null, null, null, false)
            item.model = model
            // executePendingBindings applies the new model immediately, instead of at the next
            // frame, so the views can be read straight away.
            item.executePendingBindings()
            details.model = model
            details.executePendingBindings()
            for ((status, cancel) in listOf(item.textviewOrderStatusValue to item.textviewCancelOrderButton,
                    details.textviewOrderStatusValue to details.textviewCancelOrderButton)) {
                // The code is the assertion message, so a failure names the status that broke.
                assertEquals(code, "Label $code", status.text.toString())
                assertEquals(code, context.getColor(colour), status.currentTextColor)
                // The cancel button is visible only for PE, in both layouts.
                assertEquals(code, code == "PE", cancel.visibility == View.VISIBLE)
            }
        }
    }

    @Test
    fun pagingSourcesKeyPagesFromOneUpToThePageCount() = runBlocking {
        var pageCount: Int? = 3
        var fail = false
        // Every method of the proxied interface returns the same wrapper or throws. Both sources
        // therefore see the same answer whichever remote call they make. A suspend method called
        // through a proxy accepts a plain returned value as an immediate result.
        val remote = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteMyOrdersDataSource::class.java)) { _, _, _ ->
            if (fail) throw IOException("offline")
            RemoteMyOrdersWrapper(RemoteMyOrdersData(pageCount, emptyList()))
        } as RemoteMyOrdersDataSource
        val mapper = MyOrdersMapper(commonMapper)
        for (source in listOf(MyOrdersPagingSource(remote, mapper), DriversRequestsPagingSource(remote, mapper, "1"))) {
            // Each load is a refresh for the given key, with a load size of 10 and no
            // placeholders.
            suspend fun load(key: Int?) = source.load(PagingSource.LoadParams.Refresh(key, 10, false))
            suspend fun keys(key: Int?) = (load(key) as PagingSource.LoadResult.Page).let { it.prevKey to it.nextKey }
            pageCount = 3
            // With three pages, a null key loads page 1 with no previous key and next key 2. Key 2
            // gives 1 and 3. Key 3 is the last page, so its next key is null.
            assertEquals(null to 2, keys(null))
            assertEquals(1 to 3, keys(2))
            assertEquals(2 to null, keys(3))
            pageCount = null
            // With no page count in the response, no next page is offered.
            assertEquals(null to null, keys(null))
            fail = true
            // A thrown IOException must come back as LoadResult.Error rather than propagate out of
            // load.
            assertTrue(load(1) is PagingSource.LoadResult.Error)
            fail = false
        }
    }
}
