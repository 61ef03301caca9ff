package com.jallalor.dealer.presenter.home

import androidx.lifecycle.MutableLiveData
import com.jallalor.dealer.bean.home.order.GradListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ConstructionWorkerListJob(
    private val presenter: PlatFormGetOrderPresenter,
    private val orderId: String
) : suspend CoroutineScope.() -> Unit {
    override suspend fun CoroutineScope.invoke() {
        // Errors go to the view and are not rethrown, so the flow just completes.
        presenter.mineApi.constructionWorkerList(orderId).catch {
            presenter.mView?.onServerError(it)
        }.collect {
            // Only success replaces the list; otherwise the previous value stays and the message
            // is shown.
            if (it.success) {
                (presenter.grabList as MutableLiveData<List<GradListBean>>).value = it.data
            } else {
                presenter.mView.onShowToast(it.message)
            }
        }
    }
}
