/*
 * Reports failures to observers: an ApiException's message is posted to networkState as an error
 * state, and every throwable is logged under one tag.
 */
package com.briberix.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import com.sw.common.net.ApiException
import com.briberix.common.net.NetworkState

open class BaseModel : ViewModel() {
    val networkState: MutableLiveData<NetworkState> by lazy {
        MutableLiveData<NetworkState>()
    }


    fun onError(t:Throwable) {
        if (t is ApiException) {
            // postValue allows calls from background threads. Throwables that are not ApiException
            // are only logged.
            networkState.postValue(NetworkState.error(t.message))
        }
        LogUtils.dTag("kele",t)
    }

    fun onError(msg:String?) {
        // A null message becomes an empty string, wrapped with code 300 so it takes the same path.
        onError(ApiException(300,msg?:""))
    }
}
