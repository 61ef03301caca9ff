/*
 * Backs a paged credit list screen: on creation it asks CreditRepository for a Listing and
 * publishes it in result, and listData, refreshState and networkState each switch to the matching
 * stream of whichever Listing result holds. retry and refresh forward to that Listing's callbacks.
 */
package com.jallalor.dealer.presenter.mine.credit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.jallalor.dealer.bean.mine.credit.CreditListBean
import com.jallalor.dealer.bean.notice.Record
import com.jallalor.dealer.net.api.MineApi
import com.jallalor.dealer.repository.FileRemoteRepository
import com.jallalor.dealer.repository.mine.CreditRepository
import com.sw.common.base.paging.Listing
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.net.NetworkState
import com.briberix.common.util.ktx.ApiLazy

/**
 * 积分
 */
class CreditPresenter : BasePresenter<BaseView>() {
    private val mineApi by ApiLazy(MineApi::class)

    private val creditRepository = CreditRepository()

    private val result = MutableLiveData<Listing<CreditListBean>>()

    init {
        // postValue hands the value to the main thread later, so result.value stays null briefly
        // after construction and an early retry or refresh does nothing.
        result.postValue(creditRepository.creditList())
    }

    val kin = MutableLiveData<Boolean>()

    val listData = Transformations.switchMap(result) { it.pagedList }

    private val fileRemoteRepository by lazy {
        FileRemoteRepository()
    }

    val refreshState = Transformations.switchMap(result) { it.refreshState }

    val networkState = Transformations.switchMap(result) { it.networkState }

    val sendState = MutableLiveData<NetworkState>()

    var bean = MutableLiveData<Record>()

    fun retry() {
        // The ?. chain makes this do nothing when no Listing is set yet or it has no retry
        // callback.
        result.value?.retry?.invoke()
    }

    fun refresh() {
        result.value?.refresh?.invoke()
    }


}
