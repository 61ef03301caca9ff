/*
 * Loads nearby users, material categories and navigation platform data through HomeApi flows, and
 * asks for the device location once the location permission is granted. Each fetch launches in
 * viewModelScope, sends flow errors to mView.onServerError, and on an accepted response writes the
 * data into one of three LiveData fields for observers; a rejected response shows its message as a
 * toast instead.
 */
package com.jallalor.dealer.presenter.home.order

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.jallalor.dealer.bean.home.order.NearUserBean
import com.jallalor.dealer.bean.platform.PlatFormBean
import com.jallalor.dealer.bean.platform.PlatListBean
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

class MateriaPresenter:BasePresenter<BaseView>(){

    /**
     * Resolved through ApiLazy when first accessed, so the fetch methods share one instance.
     */
    val homeApi:HomeApi by ApiLazy(HomeApi::class)
    /**
     * Filled by nearbyUser; platBean comes from getCategoryList and listBean from list.
     */
    val bean = MutableLiveData<List<NearUserBean>>()
    val platBean = MutableLiveData<List<PlatFormBean>>()
    val listBean = MutableLiveData<List<PlatListBean>>()

    //获取城市
    fun locationCity(
        context: Context,
        callBack: LocationUtil.LocationCallBack
    ) {
        viewModelScope.launch {
            // Without the permission it is requested first, and the location is fetched only if
            // the request succeeds with true.
            if (PermissionUtils.isGranted(PermissionConstants.LOCATION).not()) {
                when (val result = PermissionKt.initLocationPermission()) {
                    is Results.Success -> {
                        // The !! throws if a successful result carries null data.
                        if (result.data!!) {
                            LocationUtil.getCurrentLocation(
                                context,
                                callBack
                            )
                        } else {
                            mView.onShowToast("请前往设置打开定位权限!")
                        }
                    }

                    else -> {}
                }
                // Returning here means the call below runs only when the permission was already
                // granted, so the location is never requested twice.
                return@launch
            }
            LocationUtil.getCurrentLocation(
                context,
                callBack
            )
        }
    }

    fun nearbyUser(userGeoType: String, longitude: String, latitude: String) {
        viewModelScope.launch {
            homeApi.nearbyUser(userGeoType,longitude,latitude).catch {
                mView?.onServerError(it)
            }.collect{

                if (it.success) {
                    bean.value = it.data

                } else {
                    mView.onShowToast(it.message)
                }
            }

        }
    }
    //素材分类
    fun list(id:String){
        viewModelScope.launch {
            homeApi.list(id).catch {
                mView?.onServerError(it)
            }.collect{

                // This endpoint is judged by code equal to 0, while the other two check the
                // success flag.
                if (it.code==0) {
                    listBean.value = it.data

                } else {
                    mView.onShowToast(it.message)
                }
            }

        }
    }

    //获取导航
    fun getCategoryList(){
        viewModelScope.launch {
            homeApi.getCategoryList().catch {
                mView?.onServerError(it)
            }.collect{

                if (it.success) {
                    platBean.value = it.data

                } else {
                    mView.onShowToast(it.message)
                }
            }

        }
    }

}
