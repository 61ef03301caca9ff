/*
 * Supplies a paged grab-order list for assignment, together with its refresh state, network state
 * and count. One Listing from the repository is posted into result when the presenter is built,
 * and the exposed LiveData switch onto its streams. refresh reloads it with no filter.
 */
package com.jallalor.dealer.presenter.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.jallalor.dealer.bean.home.order.GrabOrderBean
import com.jallalor.dealer.repository.order.OrderAssignRepository
import com.sw.common.base.paging.Listing
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.net.NetworkState

class OrderAssignPresenter : BasePresenter<BaseView>() {

    private val orderAssignRepository: OrderAssignRepository by lazy {
        OrderAssignRepository()
    }

    private val result = MutableLiveData<Listing<GrabOrderBean>>().apply {
        // This value is posted asynchronously, so result.value stays null, and refresh does
        // nothing, until the main thread delivers it.
        postValue(orderAssignRepository.teamList())
    }
    val listData: LiveData<PagedList<GrabOrderBean>> = Transformations.switchMap(result) { it.pagedList }
    val refreshState: LiveData<NetworkState> = Transformations.switchMap(result) { it.refreshState }
    val networkState: LiveData<NetworkState> = Transformations.switchMap(result) { it.networkState }
    val count: LiveData<Int> = orderAssignRepository.count

    /**
     * 刷新
     */
    fun refresh() {
        result.value?.refresh?.invoke()
    }

}
