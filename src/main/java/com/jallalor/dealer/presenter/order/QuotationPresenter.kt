/*
 * Supplies a paged quotation list with its refresh state, network state and count. All of them are
 * backed by one Listing from the repository's bidList, which is posted into result when the
 * presenter is built.
 */
package com.jallalor.dealer.presenter.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.jallalor.dealer.bean.order.works.QuotationBean
import com.jallalor.dealer.repository.order.QuotationRepository
import com.sw.common.base.paging.Listing
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.net.NetworkState

class QuotationPresenter : BasePresenter<BaseView>() {
    private val quotationRepository: QuotationRepository by lazy {
        QuotationRepository()
    }

    private val result = MutableLiveData<Listing<QuotationBean>>().apply {
        postValue(quotationRepository.bidList())
    }
    /**
     * switchMap points each of these streams at the Listing currently held in result, and it emits
     * nothing until result holds one.
     */
    val listData: LiveData<PagedList<QuotationBean>> = Transformations.switchMap(result) { it.pagedList }
    val refreshState: LiveData<NetworkState> = Transformations.switchMap(result) { it.refreshState }
    val networkState: LiveData<NetworkState> = Transformations.switchMap(result) { it.networkState }
    /**
     * count comes straight from the repository, not through result.
     */
    val count: LiveData<Int> = quotationRepository.count

    /**
     * 刷新
     */
    fun refresh() {
        result.value?.refresh?.invoke()
    }
}
