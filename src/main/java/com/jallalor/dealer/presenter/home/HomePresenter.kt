/*
 * Fetches home-screen data through HomeApi flows inside viewModelScope coroutines and publishes
 * the results in LiveData fields for an observing view; failures go to mView as toasts or server
 * errors. locationCity makes sure location permission is held, requesting it when missing, before
 * asking LocationUtil for a position through the caller's callback. orderCount runs its two
 * requests one after the other in a single coroutine. banner and updateRest each make one call and
 * store either the returned data or the caller's position.
 */
package com.jallalor.dealer.presenter.home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.jallalor.dealer.bean.home.BannerBean
import com.jallalor.dealer.bean.home.order.OrderCountBean
import com.jallalor.dealer.net.api.HomeApi
import com.jallalor.dealer.utils.LocationUtil
import com.jallalor.dealer.utils.ktx.PermissionKt
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.result.Results
import com.briberix.common.util.ktx.ApiLazy
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HomePresenter : BasePresenter<BaseView>() {

    /**
     * Created by ApiLazy on first access rather than at construction.
     */
    private val homeApi by ApiLazy(HomeApi::class)

    val banner = MutableLiveData<List<BannerBean>>()

    var bean = MutableLiveData<OrderCountBean>()

    var rest = MutableLiveData<Int>()
    fun locationCity(context: Context, callBack: LocationUtil.LocationCallBack) {
        viewModelScope.launch {
            if (PermissionUtils.isGranted(PermissionConstants.LOCATION)) {
                LocationUtil.getCurrentLocation(context, callBack)
            } else {
                // Suspends until the permission request resolves; a non-Success result ends the
                // coroutine silently, with no toast and no location lookup.
                val results = PermissionKt.initLocationPermission()
                if (results is Results.Success) {
                    // Throws if a Success result carries null data.
                    if (results.data!!) {
                        LocationUtil.getCurrentLocation(context, callBack)
                    } else {
                        mView.onShowToast("请前往设置打开定位权限!")
                    }
                }
            }
        }
    }

    // Reports the current location first, then loads the order counts for it.
    fun orderCount(longitude: String, latitude: String) {
        viewModelScope.launch {
            homeApi.updLocation(longitude, latitude)
                .catch {
                    mView.onServerError(it)
                }
                .collect {
                    if (!it.success)
                        mView.onShowToast(it.message)
                }
            // The first collect suspends until the update flow completes, so this request starts
            // only afterwards, and it still runs when the update failed, because catch consumes
            // the error.
            homeApi.orderCount(longitude, latitude)
                .catch {
                    mView.onServerError(it)
                }
                .collect {
                    if (it.success) {
                        bean.value = it.data
                    } else {
                        mView.onShowToast(it.message)

                    }
                }
        }
    }

    fun banner() {
        viewModelScope.launch {
            SPUtils.getInstance().getString("authorization")
            homeApi.banner()
                .catch {
                    mView?.onServerError(it)
                }
                .collect {
                    if (it.success)
                        banner.postValue(it.data)
                    else
                        mView.onShowToast(it.message)
                }
        }
    }

    fun updateRest(position:Int){
        viewModelScope.launch{
            homeApi.updRest()
                .catch { mView?.onServerError(it) }
                .collect {
                    if (it.success)
                        // Stores the caller's position rather than response data, so observers see
                        // it only after the server reports success.
                        rest.value = position
                    else
                        mView.onShowToast(it.message)
                }
        }
    }
}
