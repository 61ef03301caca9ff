package com.sw.common.base.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.briberix.common.net.NetworkState

/**
 * A paged list with its states and actions. The state of the first load may be given as
 * initialLoad, refreshState or loadingState; it is read as [refreshState].
 */
class Listing<T : Any>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>,
    initialLoad: LiveData<NetworkState>? = null,
    refreshState: LiveData<NetworkState>? = null,
    loadingState: LiveData<NetworkState>? = null,
    val refresh: () -> Unit,
    val retry: () -> Unit
) {
    val refreshState: LiveData<NetworkState> = refreshState ?: initialLoad ?: loadingState
        ?: throw IllegalArgumentException("a Listing needs the state of its first load")
}
