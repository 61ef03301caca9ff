/*
 * Loads one confirmed order through HomeApi and publishes it on data for the view to observe.
 * Thrown errors are passed to the view's onServerError, and replies marked unsuccessful are shown
 * as a toast with the server message.
 */
package com.jallalor.dealer.presenter.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallalor.dealer.bean.home.plat.ConfirmOrderBean
import com.jallalor.dealer.net.api.HomeApi
import com.jallalor.dealer.net.api.MineApi
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.util.ktx.ApiLazy
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OrderAssignDetailsPresenter : BasePresenter<BaseView>() {

    val homeApi by ApiLazy(HomeApi::class)
    private val mineApi by ApiLazy(MineApi::class)
    val data = MutableLiveData<ConfirmOrderBean>()

    val upload = MutableLiveData<Boolean>()
    val completion = MutableLiveData<Boolean>()

    /**
     * 订单详情
     */
    fun details(id: String) {
        // viewModelScope cancels this request when the presenter is cleared, and it runs on the
        // main dispatcher.
        viewModelScope.launch {
            // catch only handles failures from the request flow itself; an exception thrown inside
            // the collect block would not be routed to onServerError.
            homeApi.orderDetail(id)
                .catch { mView.onServerError(it) }
                .collect {
                    if (it.success) {
                        // Setting value directly is allowed here because viewModelScope runs on
                        // the main thread; a successful reply with null data would still push null
                        // to observers.
                        data.value = it.data
                    } else {
                        mView.onShowToast(it.message)
                    }
                }
        }
    }

}
