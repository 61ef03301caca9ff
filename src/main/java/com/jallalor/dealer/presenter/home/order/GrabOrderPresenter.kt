/*
 * Backs a grab-order screen with two paged order lists, an order count and a location lookup. At
 * construction a repository is built and its two Listings are posted into private LiveData
 * holders. The public list and state LiveData switch to whichever Listing is current, and refresh
 * calls go through that Listing's own refresh callback. The location lookup, which checks the
 * permission first, and the order-count request run as coroutines in the owner's lifecycle scope
 * and report failures through the view.
 */
package com.jallalor.dealer.presenter.home.order

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.jallalor.dealer.bean.home.order.GrabOrderBean
import com.jallalor.dealer.bean.home.order.OrderCountBean
import com.jallalor.dealer.net.api.HomeApi
import com.jallalor.dealer.repository.home.GrabOrderRepository
import com.jallalor.dealer.utils.LocationUtil
import com.jallalor.dealer.utils.ktx.PermissionKt
import com.sw.common.base.paging.Listing
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.net.NetworkState
import com.briberix.common.result.Results
import com.briberix.common.util.ktx.ApiLazy
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GrabOrderPresenter(
    val releaseMode: String?,
    var longitude: String,
    var latitude: String,
    val lifecycleOwner: LifecycleOwner
) : BasePresenter<BaseView>() {

    private val homeApi: HomeApi by ApiLazy(HomeApi::class)

    /**
     * Although lazy, it is first touched by the result initializer, so it is built during
     * construction with the coordinates passed in then; later writes to longitude or latitude do
     * not reach it.
     */
    private val grabRepository: GrabOrderRepository by lazy {
        GrabOrderRepository(releaseMode, longitude, latitude)
    }

    /**
     * postValue delivers on the main thread later, so value stays null for a moment after
     * construction.
     */
    private val result = MutableLiveData<Listing<GrabOrderBean>>().apply {
        postValue(grabRepository.creditList())
    }

    private val assignmentResult = MutableLiveData<Listing<GrabOrderBean>>().apply {
        postValue(grabRepository.assignment())
    }

    val listData: LiveData<PagedList<GrabOrderBean>> = Transformations.switchMap(result) {
        it.pagedList
    }

    val assignmentListData: LiveData<PagedList<GrabOrderBean>> = Transformations.switchMap(assignmentResult) {
        it.pagedList
    }

    /**
     * Refresh and network states follow only the credit Listing in result, not the assignment one.
     */
    val refreshState: LiveData<NetworkState> = Transformations.switchMap(result) {
        it.refreshState
    }

    val networkState: LiveData<NetworkState> = Transformations.switchMap(result) {
        it.networkState
    }

    val count: LiveData<Int> = grabRepository.count

    // 刷新
    fun refresh() {
        // Null-safe on both the Listing and its refresh callback, so a call made before the post
        // lands does nothing.
        result.value?.refresh?.invoke()
    }

    // 被指派订单刷新
    fun assignmentRefresh() {
        assignmentResult.value?.refresh?.invoke()
    }

    fun locationCity(context: Context, callBack: LocationUtil.LocationCallBack) {
        // Runs in the owner's lifecycle scope, so the coroutine is cancelled when the owner is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch {
            if (PermissionUtils.isGranted(PermissionConstants.LOCATION)) {
                LocationUtil.getCurrentLocation(context, callBack)
            } else {
                // Ask for the location permission once, then locate if it was granted
                when (val results = PermissionKt.initLocationPermission()) {
                    is Results.Success<*> -> {
                        (results as Results.Success<Boolean>).data!!.let {
                            // data!! throws if a success carries null; an Error result is ignored
                            // and the user gets no message.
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

    var bean = MutableLiveData<OrderCountBean>()

    /**
     * The parameters shadow the longitude and latitude fields, which this request does not read.
     */
    fun orderCount(longitude: String, latitude: String) {
        lifecycleOwner.lifecycleScope.launch {
            homeApi.orderCount(longitude, latitude)
                .catch {
                    // catch only sees exceptions thrown by the upstream flow; replies the server
                    // marks with success false reach the toast branch instead.
                    mView.onServerError(it)
                }
                .collect {
                    if (it.success) {
                        // Setting value directly works because lifecycleScope runs this block on
                        // the main thread.
                        bean.value = it.data
                    } else {
                        mView.onShowToast(it.message)
                    }
                }
        }
    }

}
