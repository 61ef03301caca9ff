/*
 * Serves help articles of one category as pages: each page load calls the help list API and keeps
 * only the records, and the returned Listing exposes paged data, load states, refresh and retry.
 */
package com.jallalor.dealer.repository.mine

import androidx.lifecycle.switchMap
import androidx.paging.toLiveData
import com.jallalor.dealer.bean.mine.help.HelpListBean
import com.jallalor.dealer.net.api.MineApi
import com.sw.common.base.paging.BasePagingDataFactory
import com.sw.common.base.paging.Listing
import com.briberix.common.net.preProcessingUnMap
import com.briberix.common.result.Results
import com.briberix.common.util.ktx.ApiLazy

/**
 * categoryId is a function that every page load calls again, so pages loaded after a refresh use
 * whatever category it returns at that time.
 */
class HelpingCenterRepository(val categoryId: () -> Int) {

    private val mineApi: MineApi by ApiLazy()

    fun helpList(): Listing<HelpListBean> {
        val sourceFactory = BasePagingDataFactory<HelpListBean> { nextPage, pageSize ->

            when (val results = mineApi.helpList(nextPage, pageSize, categoryId()).preProcessingUnMap()) {
                is Results.Success -> Results.Success(results.data?.data?.records)
                is Results.Error -> results
            }
        }

        // The androidx toLiveData(10) asks for pages of 10 items; refresh and retry are skipped
        // while no source exists yet.
        return Listing(
                pagedList = sourceFactory.toLiveData(10),
                networkState = sourceFactory.sourceLiveData.switchMap { it.networkState },
                refreshState = sourceFactory.sourceLiveData.switchMap { it.initialLoad },
                refresh = {
                    sourceFactory.sourceLiveData.value?.invalidate()
                },
                retry = {
                    sourceFactory.sourceLiveData.value?.retryAllFailed()
                }
        )
    }
}
