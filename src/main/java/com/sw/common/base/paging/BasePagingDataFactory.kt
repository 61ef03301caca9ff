/*
 * Adapts a suspending page/limit loader to Paging's page-keyed source, with one new source per
 * create call. Each load blocks its paging thread on the loader and reports LOADING, then LOADED
 * or an error. On failure the load stores itself as the retry that retryAllFailed reruns. The key
 * counts the rows delivered so far and turns null on a short page, which ends the list.
 */
package com.sw.common.base.paging

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.briberix.common.net.NetworkState
import com.briberix.common.result.Results
import kotlinx.coroutines.runBlocking

/**
 * Pages of a page/limit list: [concreteCase] loads page `page` (from 1) of `pageSize` rows. Each
 * data source it makes is posted to [sourceLiveData].
 */
class BasePagingDataFactory<T : Any>(
    private val concreteCase: suspend (page: Long, pageSize: Int) -> Results<List<T>>
) : DataSource.Factory<Long, T>() {

    /**
     * Holds the latest source so observers can reach its states and its retry; postValue sets it
     * only once the main thread runs.
     */
    val sourceLiveData = MutableLiveData<PagingDataSource<T>>()

    override fun create(): DataSource<Long, T> =
        PagingDataSource(concreteCase).also { sourceLiveData.postValue(it) }

    /**
     * Its key is the number of rows loaded so far, so the next page number holds whatever size
     * the first load asked for (a multiple of the page size).
     */
    class PagingDataSource<T : Any>(
        private val concreteCase: suspend (page: Long, pageSize: Int) -> Results<List<T>>
    ) : PageKeyedDataSource<Long, T>() {

        val networkState = MutableLiveData<NetworkState>()
        val initialLoad = MutableLiveData<NetworkState>()
        private var retry: (() -> Unit)? = null

        /**
         * Clears retry before running it, so a retry that fails again stores a fresh one, and a
         * second call meanwhile does nothing.
         */
        fun retryAllFailed() {
            val failed = retry
            retry = null
            if (failed != null) ArchTaskExecutor.getInstance().executeOnDiskIO(failed)
        }

        override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, T>) {
            networkState.postValue(NetworkState.LOADING)
            initialLoad.postValue(NetworkState.LOADING)
            // Asks for page 1 at the initial size, for example 30 rows. A full answer gives key
            // 30; a short one of 25 rows gives a null key and no later pages.
            when (val result = runBlocking { concreteCase(1, params.requestedLoadSize) }) {
                is Results.Success -> {
                    retry = null
                    // A null data list counts as zero rows, which is short, so the list ends
                    // there.
                    val rows = result.data.orEmpty()
                    networkState.postValue(NetworkState.LOADED)
                    initialLoad.postValue(NetworkState.LOADED)
                    callback.onResult(rows, null, nextKey(0, rows.size, params.requestedLoadSize))
                }
                is Results.Error -> {
                    // The callback is not called, so the list stays without rows until this same
                    // load is rerun with the same params and callback.
                    retry = { loadInitial(params, callback) }
                    val error = NetworkState.error(result.exception.message)
                    networkState.postValue(error)
                    initialLoad.postValue(error)
                }
            }
        }

        override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, T>) {
            networkState.postValue(NetworkState.LOADING)
            // Continuing the example, key 30 and size 10 give page 30 / 10 + 1 = 4, which is rows
            // 31 to 40, and the next key is 40.
            val page = params.key / params.requestedLoadSize + 1
            when (val result = runBlocking { concreteCase(page, params.requestedLoadSize) }) {
                is Results.Success -> {
                    retry = null
                    val rows = result.data.orEmpty()
                    networkState.postValue(NetworkState.LOADED)
                    callback.onResult(rows, nextKey(params.key, rows.size, params.requestedLoadSize))
                }
                is Results.Error -> {
                    retry = { loadAfter(params, callback) }
                    networkState.postValue(NetworkState.error(result.exception.message))
                }
            }
        }

        override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, T>) {
            // lists start at their first page: nothing comes before it
        }

        private fun nextKey(loaded: Long, rows: Int, asked: Int): Long? =
            if (rows < asked) null else loaded + rows
    }
}
