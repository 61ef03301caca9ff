/*
 * Provides the paged list of bids for the quotation screen. A BasePagingDataFactory loads each
 * page from OrderApi.bidList, passes only the page's records on to the paging list, and posts the
 * page's total count to the shared count LiveData. bidList packages the paged list, the load
 * states of the current data source, and refresh and retry actions into a Listing.
 */
package com.jallalor.dealer.repository.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.jallalor.dealer.bean.order.works.QuotationBean
import com.jallalor.dealer.net.api.OrderApi
import com.sw.common.base.paging.BasePagingDataFactory
import com.sw.common.base.paging.Listing
import com.briberix.common.net.preProcessingUnMap
import com.briberix.common.result.Results
import com.briberix.common.util.ktx.ApiLazy
import com.briberix.common.util.ktx.toLiveData

class QuotationRepository {
    private val orderApi: OrderApi by ApiLazy(OrderApi::class)

    /**
     * Updated on each successful page load, not only the first; it can become null when the
     * response carries no data.
     */
    val count = MutableLiveData<Int>()

    fun bidList(): Listing<QuotationBean> {
        val sourceFactory = BasePagingDataFactory { currentPage: Long, pageSize: Int ->
            when (val result = preProcessingUnMap(orderApi.bidList(currentPage, pageSize))) {
                is Results.Success -> {
                    // postValue is used because LiveData accepts it from any thread.
                    count.postValue(result.data?.data?.count)
                    // Only the records go on to paging; the count has already been split off into
                    // count above.
                    Results.Success(data = result.data?.data?.records)
                }
                is Results.Error -> result
            }
        }
        // Ten items per page.
        val pagedList = sourceFactory.toLiveData(pageSize = 10)
        // switchMap follows whichever source is current, so after refresh invalidates it and a new
        // source is created, the states track the new one; refresh and retry do nothing while no
        // source exists yet.
        return Listing(
            pagedList = pagedList,
            networkState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.networkState },
            refreshState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.initialLoad },
            refresh = { sourceFactory.sourceLiveData.value?.invalidate() },
            retry = { sourceFactory.sourceLiveData.value?.retryAllFailed() }
        )
    }
}
