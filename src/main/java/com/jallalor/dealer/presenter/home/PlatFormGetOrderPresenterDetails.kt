package com.jallalor.dealer.presenter.home

import androidx.lifecycle.MutableLiveData
import com.jallalor.dealer.bean.home.plat.ConfirmOrderBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Loads one order's detail. On success it replaces the observed data; otherwise the server message
 * is shown as a toast.
 */
suspend fun PlatFormGetOrderPresenter.details(id: String) {
    homeApi.orderDetail(id).catch {
        mView?.onServerError(it)
    }.collect { result ->
        if (result.success) {
            (data as MutableLiveData<ConfirmOrderBean>).value = result.data
        } else {
            mView.onShowToast(result.message)
        }

    }
}
