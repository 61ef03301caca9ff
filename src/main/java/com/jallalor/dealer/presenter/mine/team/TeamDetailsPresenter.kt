/*
 * Serves a team member detail screen with a paged worker list from TeamDetailsRepository and one
 * worker's details from MineApi. The repository reads userId through a lambda each time it asks
 * for it, so refresh must store the id before triggering a reload. The three list streams each
 * follow the matching field of the Listing held in result, and details arrive separately in bean.
 */
package com.jallalor.dealer.presenter.mine.team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.jallalor.dealer.bean.mine.team.TeamDetailsBean
import com.jallalor.dealer.bean.mine.team.TeamListBean
import com.jallalor.dealer.net.api.MineApi
import com.jallalor.dealer.repository.mine.TeamDetailsRepository
import com.sw.common.base.paging.Listing
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.net.NetworkState
import com.briberix.common.util.ktx.ApiLazy

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TeamDetailsPresenter : BasePresenter<BaseView>() {
    internal val mineApi by ApiLazy(MineApi::class)
    /**
     * The lambda returns whatever userId holds when the repository calls it, not its value now.
     */
    private val teamDetailsRepository = TeamDetailsRepository { userId }
    private val result = MutableLiveData<Listing<TeamListBean>>()

    init {
        // postValue delivers on the main thread later, so retry and refresh do nothing until the
        // Listing arrives.
        result.postValue(teamDetailsRepository.workerList())
    }

    val listData: LiveData<PagedList<TeamListBean>> = Transformations.switchMap(result) { it.pagedList }
    val refreshState: LiveData<NetworkState> = Transformations.switchMap(result) { it.refreshState }
    val networkState: LiveData<NetworkState> = Transformations.switchMap(result) { it.networkState }
    val sendState = MutableLiveData<NetworkState>()
    var bean = MutableLiveData<TeamDetailsBean>()
    private var userId: String = ""

    // 重试
    fun retry() {
        result.value?.retry?.invoke()
    }

    // 刷新
    fun refresh(userId: String) {
        this.userId = userId
        result.value?.refresh?.invoke()
    }


    fun teamDetails(userId: String) {
        viewModelScope.launch {
            mineApi.workerDetail(userId)
                    .catch {
                        mView.onServerError(it)
                    }
                    .collect {
                        // A failed response goes to a toast and leaves bean unchanged.
                        if (it.success) bean.value = it.data
                        else mView?.onShowToast(it.message)
                    }
        }
    }


}
