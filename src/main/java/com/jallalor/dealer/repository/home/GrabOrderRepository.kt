/*
 * Builds two paged lists of grab orders near a given location: one from the release-list endpoint
 * filtered by release mode, one from the assignment endpoint. Each page fetch unwraps the
 * response, posts the total count into the shared count LiveData and hands only the records to the
 * paging factory. Errors pass through unchanged. Each list comes back as a Listing whose state,
 * retry and refresh all follow the factory's current data source.
 */
package com.jallalor.dealer.repository.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.jallalor.dealer.bean.home.order.GrabOrderBean
import com.jallalor.dealer.net.api.HomeApi
import com.sw.common.base.paging.BasePagingDataFactory
import com.sw.common.base.paging.Listing
import com.briberix.common.net.preProcessingUnMap
import com.briberix.common.result.Results
import com.briberix.common.util.ktx.ApiLazy
import com.briberix.common.util.ktx.toLiveData

/**
 * These are vars read inside the page lambdas at fetch time, so changing them affects later page
 * loads without rebuilding the Listing.
 */
class GrabOrderRepository(
    var releaseMode: String?,
    var longitude: String,
    var latitude: String
) {
    private val homeApi by ApiLazy(HomeApi::class)

    /**
     * Both listings post here, so it holds the count from whichever page loaded last; it becomes
     * null if the response lacks data.
     */
    val count = MutableLiveData<Int>()

    fun creditList(): Listing<GrabOrderBean> {
        val repositoryFactory = BasePagingDataFactory { key: Long, pageSize: Int ->
            when (val result = homeApi.releaseList(
                key,
                pageSize,
                releaseMode,
                longitude,
                latitude
            ).preProcessingUnMap()) {
                is Results.Success -> {
                    // postValue can be called from a background thread, unlike setValue.
                    count.postValue(result.data?.data?.count)
                    Results.Success(result.data?.data?.records)
                }
                is Results.Error -> result
            }
        }
        // Retry and refresh do nothing while no data source exists yet, because of the null-safe
        // value access.
        return Listing(
            pagedList = repositoryFactory.toLiveData(pageSize = 10),
            networkState = repositoryFactory.sourceLiveData.switchMap { it.networkState },
            initialLoad = repositoryFactory.sourceLiveData.switchMap { it.initialLoad },
            retry = { repositoryFactory.sourceLiveData.value?.retryAllFailed() },
            refresh = { repositoryFactory.sourceLiveData.value?.invalidate() }
        )
    }

    /**
     * Mirrors creditList against the assignment endpoint, without releaseMode.
     */
    fun assignment(): Listing<GrabOrderBean> {
        val repositoryFactory = BasePagingDataFactory { key: Long, pageSize: Int ->
            when (val result = homeApi.assignment(
                key,
                pageSize,
                longitude,
                latitude
            ).preProcessingUnMap()) {
                is Results.Success -> {
                    count.postValue(result.data?.data?.count)
                    Results.Success(result.data?.data?.records)
                }
                is Results.Error -> result
            }
        }
        return Listing(
            pagedList = repositoryFactory.toLiveData(pageSize = 10),
            networkState = repositoryFactory.sourceLiveData.switchMap { it.networkState },
            initialLoad = repositoryFactory.sourceLiveData.switchMap { it.initialLoad },
            retry = { repositoryFactory.sourceLiveData.value?.retryAllFailed() },
            refresh = { repositoryFactory.sourceLiveData.value?.invalidate() }
        )
    }
}
