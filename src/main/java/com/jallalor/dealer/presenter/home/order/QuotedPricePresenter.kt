/*
 * Submits a price bid for a released order. quoted rejects an empty price, then calls releaseBid
 * inside the view model scope. Success sets bean to true, a failed response shows its message, and
 * stream errors go to the view's onServerError.
 */
package com.jallalor.dealer.presenter.home.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jallalor.dealer.net.api.HomeApi
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.util.ktx.ApiLazy

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class QuotedPricePresenter : BasePresenter<BaseView>() {

    internal val homeApi by ApiLazy<HomeApi>()
    val bean = MutableLiveData<Boolean>()

    fun quoted(orderReleaseId: String,price:String){
        // An empty price returns after a toast, so no request is sent.
        if (price.isEmpty()){
            mView.onShowToast("请输入价格")
            return
        }
        viewModelScope.launch {
            homeApi.releaseBid(orderReleaseId,price)
                .catch {
                    mView?.onServerError(it)
                }
                .collect{
                    if (it.success){
                        // Only success posts a value, so observers of bean never receive false.
                        bean.value = true
                    }else{
                        mView.onShowToast(it.message)
                    }
                }
        }
    }


}
