package com.jallalor.dealer.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Shaped as a suspend CoroutineScope block so it can be handed to launch.
 */
class CompletionJob(private val presenter: PlatFormGetOrderPresenter,private val orderId: String) :
    suspend CoroutineScope.() -> Unit {
    /**
     * Every outcome, whether error, success or failed response, ends by hiding the loading
     * indicator.
     */
    override suspend fun CoroutineScope.invoke() {
        presenter.mineApi.completion(
            orderId
        ).catch {
            presenter.mView?.onServerError(it)
            presenter.mView?.onHideLoading()
        }.collect {
            if (it.success) {
                presenter.mView?.onHideLoading()
                presenter.completion.value = true
            } else {
                presenter.mView.onShowToast(it.message)
                presenter.mView?.onHideLoading()
            }
        }
    }

}
