/*
 * Gives the main screen a location lookup that runs only once the location permission is held. It
 * follows the same steps as GrabOrderPresenter.locationCity but runs in viewModelScope, so the
 * work is tied to this presenter's own lifetime rather than to a separate LifecycleOwner.
 */
package com.jallalor.dealer.presenter.home.order

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.jallalor.dealer.utils.LocationUtil
import com.jallalor.dealer.utils.ktx.PermissionKt
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.result.Results
import kotlinx.coroutines.launch

class MainPresenter : BasePresenter<BaseView>() {

    fun locationCity(context: Context, callBack: LocationUtil.LocationCallBack) {
        // viewModelScope cancels this coroutine once the presenter is cleared.
        viewModelScope.launch {
            if (PermissionUtils.isGranted(PermissionConstants.LOCATION)) {
                LocationUtil.getCurrentLocation(context, callBack)
            } else {
                // Ask for the location permission once, then locate if it was granted
                when (val results = PermissionKt.initLocationPermission()) {
                    is Results.Success<*> -> {
                        (results as Results.Success<Boolean>).data!!.let {
                            // data!! throws if a success wraps null; a denial only shows a toast
                            // pointing to settings, and an Error result does nothing.
                            if (it) {
                                LocationUtil.getCurrentLocation(context, callBack)
                            } else {
                                mView.onShowToast("请前往设置打开定位权限!")
                            }
                        }
                    }
                    is Results.Error -> {}
                }
            }
        }
    }

}
