package com.jallalor.dealer.presenter.home

import com.jallalor.dealer.bean.home.plat.ConfirmOrderBean
import com.briberix.common.bean.BaseBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shaped as a catch handler for the details flow; it reports the error and emits nothing.
 */
class DetailsErrorHandler(private val owner: PlatFormGetOrderPresenter.DetailsLoader) : suspend  FlowCollector<BaseBean<ConfirmOrderBean>>.(error: Throwable) -> Unit {
    override suspend fun FlowCollector<BaseBean<ConfirmOrderBean>>.invoke(error: Throwable) {
        owner.presenter.mView.onServerError(error)
    }

}
