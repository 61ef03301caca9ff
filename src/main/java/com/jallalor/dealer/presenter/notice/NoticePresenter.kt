/*
 * Feeds a paged notice list to a view, filtered by a stored type, and loads one notice's details
 * into bean. One Listing from NoticeRepository is posted into result at construction, and
 * listData, refreshState and networkState switch onto its LiveData; retry and refresh forward to
 * its callbacks.
 */
package com.jallalor.dealer.presenter.notice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.jallalor.dealer.bean.notice.Record
import com.jallalor.dealer.net.api.NoticeApi
import com.jallalor.dealer.repository.notice.NoticeRepository
import com.sw.common.base.paging.Listing
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.net.NetworkState
import com.briberix.common.util.ktx.ApiLazy
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NoticePresenter : BasePresenter<BaseView>() {

    internal val noticeApi: NoticeApi by ApiLazy()

    private val noticeRepository = NoticeRepository()

    /**
     * Starts at 0; refresh may replace it with any value, null included.
     */
    private var type: Int? = 0

    /**
     * The list reads type on every request, so refresh(type) filters the next load by it.
     */
    private val result: MutableLiveData<Listing<Record>> = MutableLiveData<Listing<Record>>().apply {
        postValue(noticeRepository.noticeList { type })
    }

    val listData: LiveData<PagedList<Record>> = Transformations.switchMap(result) { it.pagedList }

    val refreshState: LiveData<NetworkState> = Transformations.switchMap(result) { it.refreshState }

    val networkState: LiveData<NetworkState> = Transformations.switchMap(result) { it.networkState }

    val sendState = MutableLiveData<NetworkState>()

    var bean = MutableLiveData<Record>()

    fun retry() {
        result.value?.retry?.invoke()
    }

    /**
     * The assignment must come before invoking refresh, or the reload would still use the old
     * type.
     */
    fun refresh(type: Int?) {
        this.type = type
        result.value?.refresh?.invoke()
    }

    /**
     * Errors thrown by the flow go to onServerError; a response with success false shows its
     * message as a toast instead of updating bean.
     */
    fun noticeDetails(id: String?) {
        viewModelScope.launch {
            noticeApi.noticeDetail(id)
                .catch {
                    mView?.onServerError(it)
                }
                .collect{
                    if(it.success){
                        bean.postValue(it.data)
                    }else{
                        mView.onShowToast(it.message)
                    }
                }
        }
    }

}
