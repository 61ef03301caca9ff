/*
 * Serves the credit-limit list as pages: each page load calls the credit list API and keeps only
 * the records, and the Listing ties state streams and refresh and retry to the factory's current
 * source.
 */
package com.jallalor.dealer.repository.mine

import androidx.lifecycle.switchMap
import com.jallalor.dealer.bean.mine.credit.CreditListBean
import com.jallalor.dealer.net.api.MineApi
import com.sw.common.base.paging.BasePagingDataFactory
import com.sw.common.base.paging.Listing
import com.briberix.common.net.preProcessingUnMap
import com.briberix.common.result.Results
import com.briberix.common.util.ktx.ApiLazy
import com.briberix.common.util.ktx.toLiveData

//信用额度的列表

class CreditRepository {

    private val mineApi: MineApi by ApiLazy()


        fun creditList(): Listing<CreditListBean>{

            // Success is reduced to data.data.records, which is null if any level is null; Error
            // passes through unchanged.
            val sourceFactory = BasePagingDataFactory<CreditListBean> {
                nextPage, pageSize ->
                when(val results = mineApi.creditList(nextPage,pageSize).preProcessingUnMap()){

                    is Results.Success ->  Results.Success((results.data)?.data?.records)
                    is Results.Error -> results
                }

            }
        // switchMap follows whichever source the factory holds; refresh and retry do nothing until
        // sourceLiveData has a value.
        return Listing(
                pagedList =  sourceFactory.toLiveData(10),
                networkState = sourceFactory.sourceLiveData.switchMap { it.networkState },
                refreshState =  sourceFactory.sourceLiveData.switchMap { it.initialLoad },
                refresh = {
                    sourceFactory.sourceLiveData.value?.invalidate()
                },
                retry = {
                    sourceFactory.sourceLiveData.value?.retryAllFailed()
                }
        )
    }
}
