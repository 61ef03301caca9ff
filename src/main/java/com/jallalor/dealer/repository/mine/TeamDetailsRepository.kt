/*
 * Builds a paged list of construction records for one worker, wired the same way as the team list
 * but through a different API call. The userId supplier is called again on every page request. A
 * changed id therefore reaches later page loads and refreshes without rebuilding the Listing.
 */
package com.jallalor.dealer.repository.mine

import androidx.lifecycle.Transformations
import androidx.paging.toLiveData
import com.jallalor.dealer.bean.mine.team.TeamListBean
import com.jallalor.dealer.net.api.MineApi
import com.sw.common.base.paging.BasePagingDataFactory
import com.sw.common.base.paging.Listing
import com.briberix.common.net.preProcessingUnMap
import com.briberix.common.result.Results
import com.briberix.common.util.ktx.ApiLazy

/**
 * 我的团队——施工记录
 */
class TeamDetailsRepository(val userId: () -> String) {

    private val mineApi by ApiLazy(MineApi::class)

    fun workerList(): Listing<TeamListBean> {

        // On success the page becomes data.data.records, which is null if any level of the
        // response is missing. An error result is passed through as is.
        val basePagingDataFactory: BasePagingDataFactory<TeamListBean> =
            BasePagingDataFactory(concreteCase = { page, limit ->
                when (val result = mineApi.workerConstructionRecord(
                    page = page,
                    limit = limit,
                    userId = userId.invoke()
                ).preProcessingUnMap()) {
                    is Results.Success -> Results.Success(result.data?.data?.records)
                    is Results.Error -> result
                }
            })
        val pagedList = basePagingDataFactory.toLiveData(pageSize = 10)
        // Both state streams switch to the newest data source, so they stay correct after a
        // refresh invalidates the old one.
        val refreshState = Transformations.switchMap(basePagingDataFactory.sourceLiveData) {
            it.initialLoad
        }
        val networkState = Transformations.switchMap(basePagingDataFactory.sourceLiveData) {
            it.networkState
        }

        return Listing(
            pagedList = pagedList,
            networkState = networkState,
            refreshState = refreshState,
            retry = { basePagingDataFactory.sourceLiveData.value?.retryAllFailed() },
            refresh = { basePagingDataFactory.sourceLiveData.value?.invalidate() }
        )
    }
}
