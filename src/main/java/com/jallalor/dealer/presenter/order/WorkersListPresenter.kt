/*
 * Presents a paged list of workers loaded by the repository and assigns selected workers to an id
 * through the order API. The repository's Listing is posted into result once at construction, and
 * the list, refresh-state and network-state LiveData are switch-mapped from it. The view observes
 * assigned to learn when an assignment succeeded.
 */
package com.jallalor.dealer.presenter.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.google.gson.Gson
import com.jallalor.dealer.bean.order.WorksListBean
import com.jallalor.dealer.bean.order.works.AssignWorkerBean
import com.jallalor.dealer.net.api.OrderApi
import com.jallalor.dealer.repository.order.OrderAssignRepository
import com.sw.common.base.paging.Listing
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.net.NetworkState
import com.briberix.common.util.ktx.ApiLazy
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class WorkersListPresenter : BasePresenter<BaseView>() {

    private val orderAssignRepository by lazy { OrderAssignRepository() }
    /**
     * postValue delivers on the main thread later, so result.value stays null until then.
     */
    private val result = MutableLiveData<Listing<WorksListBean>>().apply {
        postValue(orderAssignRepository.assignWorkerList())
    }
    /**
     * switchMap follows whichever Listing result currently holds, and it emits only while
     * observed.
     */
    val listData: LiveData<PagedList<WorksListBean>> = Transformations.switchMap(result) { it.pagedList }
    val refreshState: LiveData<NetworkState> = Transformations.switchMap(result) { it.refreshState }
    val networkState: LiveData<NetworkState> = Transformations.switchMap(result) { it.networkState }
    /**
     * Unlike the three fields above, count comes straight from the repository and does not follow
     * result.
     */
    val count: LiveData<Int> = orderAssignRepository.count

    fun refresh() {
        // Until the posted Listing arrives, the safe calls make this a no-op.
        result.value?.refresh?.invoke()
    }

    val assigned = MutableLiveData<Boolean>()

    internal val orderApi by ApiLazy(OrderApi::class)

    fun assignWorker(id: String, list: List<String>) {
        // An empty selection shows a toast and sends no request.
        if (list.isEmpty()) {
            mView.onShowToast("至少选择一位师傅!")
        } else {
            viewModelScope.launch {
                val assignBean = AssignWorkerBean(id, list)
                // The bean is serialized with Gson and sent as a UTF-8 JSON request body.
                val toJson = Gson().toJson(assignBean)
                val mediaType: MediaType = "application/json; charset=utf-8".toMediaType()
                val body = toJson.toRequestBody(mediaType)
                // Errors thrown by the flow go to onServerError, so they never reach collect.
                orderApi.assignWorker(body).catch {
                    mView?.onServerError(it)
                }.collect {
                    // assigned is only ever set to true; a failed response shows its message instead.
                    if (it.success) assigned.value = true
                    else mView.onShowToast(it.message)
                }
            }
        }
    }

}
