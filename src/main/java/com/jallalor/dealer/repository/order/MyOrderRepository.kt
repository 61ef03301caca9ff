/*
 * Builds a paged list of the user's orders from the order API, calling the status and search
 * lambdas on every page request so each load uses their current values. Each successful page posts
 * the response's count to count and hands only the records to the paging factory, while errors
 * pass through unchanged. The returned Listing tracks the factory's current source, so refresh
 * invalidates it and retry re-runs its failed loads.
 */
package com.jallalor.dealer.repository.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.jallalor.dealer.bean.home.order.GrabOrderBean
import com.jallalor.dealer.net.api.OrderApi
import com.sw.common.base.paging.BasePagingDataFactory
import com.sw.common.base.paging.Listing
import com.briberix.common.net.preProcessingUnMap
import com.briberix.common.result.Results
import com.briberix.common.util.ktx.ApiLazy
import com.briberix.common.util.ktx.toLiveData

class MyOrderRepository(
    val status: () -> Int,
    val search: () -> String
) {
    private val orderApi by ApiLazy<OrderApi>()
    val count = MutableLiveData<Int>()

    /**
     * Paged list of the user's orders; the total count is posted to [count].
     */
    fun myOrderList(): Listing<GrabOrderBean> {
        val dataSourceFactory = BasePagingDataFactory { pageNum, pageSize ->
            val results = orderApi.myOrderList(
                pageNum,
                pageSize,
                status(),
                search()
            )
                .preProcessingUnMap()
            when (results) {
                is Results.Success -> {
                    // postValue lets the count be published off the main thread, and a null
                    // anywhere in the chain posts null.
                    count.postValue(results.data?.data?.count)
                    Results.Success(results.data?.data?.records)
                }
                is Results.Error -> results
            }
        }
        val data = dataSourceFactory.toLiveData(
            pageSize = 10
        )
        // Refresh and retry use a safe call, so they do nothing until the factory has produced a
        // source.
        return Listing(
            pagedList = data,
            networkState = dataSourceFactory.sourceLiveData.switchMap { it.networkState },
            loadingState = dataSourceFactory.sourceLiveData.switchMap { it.initialLoad },
            refresh = {
                dataSourceFactory.sourceLiveData.value?.invalidate()
            },
            retry = {
                dataSourceFactory.sourceLiveData.value?.retryAllFailed()
            }
        )
    }
}
