/*
 * Wraps the wallet list endpoint of MineApi in a paged Listing. Each page request goes through the
 * factory lambda, which unwraps the nested records. The paged LiveData, the state streams and the
 * retry and refresh callbacks all act on the factory's current data source.
 */
package com.jallalor.dealer.repository.mine

import androidx.lifecycle.switchMap
import androidx.paging.toLiveData
import com.jallalor.dealer.bean.mine.wallet.WalletListBean
import com.jallalor.dealer.net.api.MineApi
import com.sw.common.base.paging.BasePagingDataFactory
import com.sw.common.base.paging.Listing
import com.briberix.common.net.preProcessingUnMap
import com.briberix.common.result.Results
import com.briberix.common.util.ktx.ApiLazy

class WalletRepository {
    private val mineApi by ApiLazy(MineApi::class)

    fun walletList(): Listing<WalletListBean> {
        val factory = BasePagingDataFactory<WalletListBean> { pageIndex, pageSize ->
            var res = mineApi.walletList(pageIndex, pageSize).preProcessingUnMap()
            when (res) {
                is Results.Success -> {
                    // If either level of nesting is missing, the result is a Success carrying null
                    // rather than an Error.
                    Results.Success(res.data?.data?.records)
                }
                is Results.Error -> {
                    res
                }
            }
        }
        val pagedList = factory.toLiveData(pageSize = 10)
        // retry and refresh read sourceLiveData.value only when they are called, so they do
        // nothing until a data source exists.
        return Listing(
            pagedList = pagedList,
            initialLoad = factory.sourceLiveData.switchMap { it.initialLoad },
            networkState = factory.sourceLiveData.switchMap { it.networkState },
            retry = {
                factory.sourceLiveData.value?.retryAllFailed()
            },
            refresh = {
                factory.sourceLiveData.value?.invalidate()
            }
        )
    }
}
