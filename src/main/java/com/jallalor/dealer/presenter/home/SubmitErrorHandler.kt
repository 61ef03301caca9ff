package com.jallalor.dealer.presenter.home

import com.jallalor.dealer.bean.mine.StsBean
import com.briberix.common.bean.BaseBean
import kotlinx.coroutines.flow.FlowCollector

class SubmitErrorHandler(private val presenter: PlatFormGetOrderPresenter) {
    /**
     * Only reports the error. Nothing is emitted to the collector.
     */
    suspend fun FlowCollector<BaseBean<StsBean>>.handle(e: Throwable) {
        presenter.mView?.onServerError(e)
    }
}
