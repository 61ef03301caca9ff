/*
 * Supplies a paged grab-order list, filtered by a status and a search text, together with its
 * refresh state, network state and count. The exposed LiveData switch onto the streams of one
 * Listing posted into result. refresh stores the new filters before it triggers that Listing's
 * reload.
 */
package com.jallalor.dealer.presenter.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.jallalor.dealer.bean.home.order.GrabOrderBean
import com.jallalor.dealer.repository.order.MyOrderRepository
import com.sw.common.base.paging.Listing
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.net.NetworkState

class MyOrderPresenter : BasePresenter<BaseView>() {

    private var status = 0
    private val myOrderRepository: MyOrderRepository by lazy {
        // The lambdas let the repository read the current status and search on each load, rather
        // than values fixed when it was created.
        MyOrderRepository({ status }, { search })
    }

    private val result = MutableLiveData<Listing<GrabOrderBean>>().apply {
        // postValue delivers on the main thread later, so result.value stays null and refresh
        // calls do nothing until then.
        postValue(myOrderRepository.myOrderList())
    }
    val listData: LiveData<PagedList<GrabOrderBean>> = Transformations.switchMap(result) { it.pagedList }
    val refreshState: LiveData<NetworkState> = Transformations.switchMap(result) { it.refreshState }
    val networkState: LiveData<NetworkState> = Transformations.switchMap(result) { it.networkState }
    val count: LiveData<Int> = myOrderRepository.count
    private var search = ""

    /**
     * 刷新
     * @param status 筛选条件
     */
    fun refresh(status: Int) {
        this.status = status
        result.value?.refresh?.invoke()
    }

    /**
     * 刷新
     * @param status 筛选条件
     */
    fun refresh(status: Int,search:String) {
        this.status = status
        this.search = search
        result.value?.refresh?.invoke()
    }


}
