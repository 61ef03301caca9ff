/*
 * Feeds a paged wallet list to a view. At construction one Listing from WalletRepository is posted
 * into result, and listData, refreshState and networkState each switch onto the matching LiveData
 * of that Listing, so they emit only while observed. retry and refresh forward to the Listing's
 * own callbacks.
 */
package com.jallalor.dealer.presenter.mine.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.jallalor.dealer.bean.mine.wallet.WalletListBean
import com.jallalor.dealer.bean.notice.Record
import com.jallalor.dealer.net.api.MineApi
import com.jallalor.dealer.repository.FileRemoteRepository
import com.jallalor.dealer.repository.mine.WalletRepository
import com.sw.common.base.paging.Listing
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.net.NetworkState
import com.briberix.common.util.ktx.ApiLazy

class WalletPresenter : BasePresenter<BaseView>() {

    private val mineApi: MineApi by ApiLazy()
    private val walletRepository =  WalletRepository()

    /**
     * postValue sets the value asynchronously on the main thread, so until it lands result.value
     * is null.
     */
    private val result: MutableLiveData<Listing<WalletListBean>> = MutableLiveData<Listing<WalletListBean>>().apply {
        postValue(walletRepository.walletList())
    }

    val kin = MutableLiveData<Boolean>()

    val listData: LiveData<PagedList<WalletListBean>> = Transformations.switchMap(result){  it.pagedList}

    private val fileRemoteRepository by lazy {
        FileRemoteRepository()
    }

    val refreshState: LiveData<NetworkState> = Transformations.switchMap(result) { it.refreshState }

    val networkState: LiveData<NetworkState> = Transformations.switchMap(result) { it.networkState }

    val sendState = MutableLiveData<NetworkState>()

    var bean = MutableLiveData<Record>()

    /**
     * The safe calls make retry and refresh do nothing while result holds no Listing yet.
     */
    fun retry() {
        result.value?.retry?.invoke()
    }

    fun refresh() {
        result.value?.refresh?.invoke()
    }

}
