/*
 * Builds a paged list of team members from the mine API. A paging factory turns each successful
 * page response into its record list and returns errors unchanged. The returned Listing combines
 * the paged LiveData with load-state streams and retry and refresh actions, all of which act on
 * the data source the factory last created.
 */
package com.jallalor.dealer.repository.mine

import androidx.lifecycle.Transformations
import androidx.paging.toLiveData
import com.jallalor.dealer.bean.mine.team.MyTeamBean
import com.jallalor.dealer.net.api.MineApi
import com.sw.common.base.paging.BasePagingDataFactory
import com.sw.common.base.paging.Listing
import com.briberix.common.net.preProcessingUnMap
import com.briberix.common.result.Results
import com.briberix.common.util.ktx.ApiLazy

/**
 * 我的团队
 */
class MyTeamRepository {

    private val mineApi by ApiLazy(MineApi::class)

    fun teamList(): Listing<MyTeamBean> {

        val basePagingDataFactory: BasePagingDataFactory<MyTeamBean> =
            BasePagingDataFactory(concreteCase = { page, limit ->
                when (val result = mineApi.teamList(page = page, limit = limit).preProcessingUnMap()) {
                    is Results.Success -> Results.Success(result.data?.data?.records)
                    is Results.Error -> result
                }
            })
        val pagedList = basePagingDataFactory.toLiveData(pageSize = 10)
        // switchMap re-points this state at each new data source the factory publishes, so after a
        // refresh it follows the new source, not the invalidated one.
        val refreshState = Transformations.switchMap(basePagingDataFactory.sourceLiveData) {
            it.initialLoad
        }
        val networkState = Transformations.switchMap(basePagingDataFactory.sourceLiveData) {
            it.networkState
        }

        // Retry and refresh read sourceLiveData.value when called, and do nothing while no source
        // exists yet.
        return Listing(
            pagedList = pagedList,
            networkState = networkState,
            refreshState = refreshState,
            retry = { basePagingDataFactory.sourceLiveData.value?.retryAllFailed() },
            refresh = { basePagingDataFactory.sourceLiveData.value?.invalidate() }
        )
    }
}
