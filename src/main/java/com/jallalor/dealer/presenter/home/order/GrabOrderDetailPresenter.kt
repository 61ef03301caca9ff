package com.jallalor.dealer.presenter.home.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallalor.dealer.bean.home.order.GrabOrderDetailsBean
import com.jallalor.dealer.net.api.HomeApi
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.util.ktx.ApiLazy
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 抢单详情: the release order's details, grabbing it, and accepting or refusing an assigned one.
 */
class GrabOrderDetailPresenter : BasePresenter<BaseView>() {

    private val homeApi by ApiLazy(HomeApi::class)

    val bean = MutableLiveData<GrabOrderDetailsBean>()

    /**
     * The grab result, used as the result dialog's tag: "success", or the server's reason.
     */
    val grabBean = MutableLiveData<String>()

    /**
     * Set once an assigned order has been accepted.
     */
    val agreeBean = MutableLiveData<Any>()

    fun details(id: String?) {
        viewModelScope.launch {
            homeApi.releaseDetail(id.orEmpty())
                .catch { mView.onServerError(it) }
                .collect {
                    if (it.success) {
                        bean.value = it.data
                    } else {
                        mView.onShowToast(it.message)
                    }
                }
        }
    }

    fun grab(id: String?) {
        viewModelScope.launch {
            homeApi.releaseGrab(id.orEmpty())
                .catch { mView.onServerError(it) }
                .collect {
                    grabBean.value = if (it.success) "success" else it.message
                }
        }
    }

    /**
     * type 1636: [id] is a team assignment id; otherwise it is a release order id.
     */
    fun agree(id: String?, type: Int) {
        viewModelScope.launch {
            (if (type == 1636) homeApi.assignmentAgree(id.orEmpty()) else homeApi.releaseAgree(id.orEmpty()))
                .catch { mView.onServerError(it) }
                .collect {
                    if (it.success) {
                        agreeBean.value = it.data ?: true
                    } else {
                        mView.onShowToast(it.message)
                    }
                }
        }
    }

    fun refuse(id: String?, type: Int) {
        viewModelScope.launch {
            (if (type == 1636) homeApi.assignmentRefuse(id.orEmpty()) else homeApi.releaseRefuse(id.orEmpty()))
                .catch { mView.onServerError(it) }
                .collect {
                    mView.onShowToast(if (it.success) "已拒绝该订单" else it.message)
                }
        }
    }
}
