/*
 * Builds a paged Listing of notice records from NoticeApi, filtered by a type that is supplied as
 * a function. Each page result is unwrapped the same way on every request. The Listing's state
 * streams switch to whichever data source the factory currently holds.
 */
package com.jallalor.dealer.repository.notice

import androidx.lifecycle.switchMap
import androidx.paging.toLiveData
import com.jallalor.dealer.bean.notice.Record
import com.jallalor.dealer.net.api.NoticeApi
import com.sw.common.base.paging.BasePagingDataFactory
import com.sw.common.base.paging.Listing
import com.briberix.common.net.preProcessingUnMap
import com.briberix.common.result.Results
import com.briberix.common.util.ktx.ApiLazy

class NoticeRepository {
    private val noticeApi by ApiLazy(NoticeApi::class)

    fun noticeList(type: () -> Int?): Listing<Record> {
        // The type filter is read for every page request. A null type is passed through
        // unchanged.
        val factory = BasePagingDataFactory<Record> { pageIndex, pageSize ->
            var res = noticeApi.notice(pageIndex, pageSize, type()).preProcessingUnMap()
            when (res) {
                is Results.Success -> {
                    // A null at either level of nesting becomes a Success holding null, not an
                    // Error.
                    Results.Success(res.data?.data?.records)
                }
                is Results.Error -> {
                    res
                }
            }
        }
        // Pages hold ten records, and the paging library's default initial load asks for three
        // pages, so the first load requests thirty.
        val pagedList = factory.toLiveData(pageSize = 10)
        return Listing(
            pagedList = pagedList,
            initialLoad = factory.sourceLiveData.switchMap { it.initialLoad },
            networkState = factory.sourceLiveData.switchMap { it.networkState },
            retry = {
                factory.sourceLiveData.value?.retryAllFailed()
            },
            refresh = {
                factory.sourceLiveData.value?.invalidate()
            })
    }

}
