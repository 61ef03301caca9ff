/*
 * Drives the help center: a paged help list for one category plus the details of a single help
 * item. refresh(categoryId) stores the new id and then calls the current Listing's refresh, so the
 * reload picks that id up through the repository's lambda. detail fetches one item through MineApi
 * inside viewModelScope and either publishes it in bean or reports the failure to the view.
 */
package com.jallalor.dealer.presenter.mine.help

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.jallalor.dealer.bean.mine.help.HelpDetailBean
import com.jallalor.dealer.bean.mine.help.HelpListBean
import com.jallalor.dealer.net.api.MineApi
import com.jallalor.dealer.repository.mine.HelpingCenterRepository
import com.sw.common.base.paging.Listing
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.util.ktx.ApiLazy

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 帮助列表页面
 */
class HelpingCenterPresenter : BasePresenter<BaseView>() {

    internal val mineApi by ApiLazy(MineApi::class)

    /**
     * 需要刷新的参数
     */
    private var categoryId = 0

    private val helpingCenterRepository by lazy {
        // Passing { categoryId } instead of the value means each load reads the field as it is at
        // that moment; a load before any refresh sees 0.
        HelpingCenterRepository({ categoryId })
    }

    private val result = MutableLiveData<Listing<HelpListBean>>()

    init {
        result.postValue(helpingCenterRepository.helpList())
    }

    val listData = Transformations.switchMap(result) { it.pagedList }


    val refreshState = Transformations.switchMap(result) { it.refreshState }

    val networkState = Transformations.switchMap(result) { it.networkState }

    var bean = MutableLiveData<HelpDetailBean>()


    fun refresh(categoryId: Int) {
        // Must be assigned before refresh is invoked, otherwise the reload would still query the
        // previous category.
        this.categoryId = categoryId
        result.value?.refresh?.invoke()
    }

    fun detail(id: String) {
        viewModelScope.launch {
            // A thrown error goes to onServerError and ends the flow; a response with success
            // false shows its message as a toast instead. Both are dropped when mView is null.
            mineApi.helpDetail(id).catch {
                mView?.onServerError(it)
            }.collect {
                if (it.success) {
                    bean.value = it.data
                } else {
                    mView?.onShowToast(it.message)
                }
            }
        }
    }

}
