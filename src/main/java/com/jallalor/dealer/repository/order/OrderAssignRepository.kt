/*
 * Builds two paged lists for order assignment, one of teams and one of workers, each loaded page
 * by page through OrderApi. Each method wraps a suspend page loader in a BasePagingDataFactory,
 * turns it into a LiveData paged list with page size 10, and returns it in a Listing with load
 * states and refresh and retry actions. Both loaders write to the one shared count, so the last
 * page loaded by either list sets it.
 */
package com.jallalor.dealer.repository.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.jallalor.dealer.bean.home.order.GrabOrderBean
import com.jallalor.dealer.bean.order.WorksListBean
import com.jallalor.dealer.net.api.OrderApi
import com.sw.common.base.paging.BasePagingDataFactory
import com.sw.common.base.paging.Listing
import com.briberix.common.constant.Constant
import com.briberix.common.net.preProcessingUnMap
import com.briberix.common.result.Results
import com.briberix.common.util.ktx.ApiLazy
import com.briberix.common.util.ktx.toLiveData

/**
 * Describe: 订单指派 仓库层
 */
class OrderAssignRepository {

    private val orderApi by ApiLazy(OrderApi::class)

    /** 列表数量 */
    val count = MutableLiveData<Int>()

    /**
     * 订单指派团队列表
     */
    fun teamList(): Listing<GrabOrderBean> {

        // Each page request reads Constant.longitude and Constant.latitude when it runs, so later
        // pages use whatever location is current at that moment.
        val loadPage: suspend (page: Long, pageSize: Int) -> Results<List<GrabOrderBean>> = { page, pageSize ->
            val res = preProcessingUnMap(
                    orderApi.teamList(page, pageSize,
                            Constant.longitude,
                            Constant.latitude
                    )
            )
            when (res) {
                is Results.Success -> {
                    // postValue can be called from any thread, and it posts null when the response
                    // has no data or no count.
                    count.postValue(res.data?.data?.count)
                    // Only the records list goes on to paging, and it may be null.
                    Results.Success(res.data?.data?.records)
                }
                is Results.Error -> res
            }
        }

        val dataSourceFactory = BasePagingDataFactory(loadPage)
        val livePagedList = dataSourceFactory.toLiveData(10)
        // switchMap subscribes again whenever sourceLiveData emits a new source, so both states
        // follow the newest one.
        val refreshState = dataSourceFactory.sourceLiveData.switchMap { it.initialLoad }
        val networkState = dataSourceFactory.sourceLiveData.switchMap { it.networkState }

        // Refresh and retry act on the current source and do nothing while none exists.
        return Listing(
                pagedList = livePagedList,
                initialLoad = refreshState,
                networkState = networkState,
                refresh = { dataSourceFactory.sourceLiveData.value?.invalidate() },
                retry = { dataSourceFactory.sourceLiveData.value?.retryAllFailed() }
        )
    }


    /**
     * 订单指派工人列表
     */
    fun assignWorkerList(): Listing<WorksListBean> {
        // Same flow as teamList, but the request sends no location.
        val loadPage: suspend (page: Long, pageSize: Int) -> Results<List<WorksListBean>> = { page, pageSize ->
            val res = preProcessingUnMap(orderApi.assignWorkerList(page, pageSize))
            when (res) {
                is Results.Success -> {
                    count.postValue(res.data?.data?.count)
                    Results.Success(res.data?.data?.records)
                }
                is Results.Error -> res
            }
        }

        val dataSourceFactory = BasePagingDataFactory(loadPage)
        val livePagedList = dataSourceFactory.toLiveData(10)
        val refreshState = dataSourceFactory.sourceLiveData.switchMap { it.initialLoad }
        val networkState = dataSourceFactory.sourceLiveData.switchMap { it.networkState }

        return Listing(
                pagedList = livePagedList,
                initialLoad = refreshState,
                networkState = networkState,
                refresh = { dataSourceFactory.sourceLiveData.value?.invalidate() },
                retry = { dataSourceFactory.sourceLiveData.value?.retryAllFailed() }
        )
    }
}
