// Replacement for paging-runtime-ktx 2.1.2 (home of androidx.paging.toLiveData), which the registry
// doesn't serve: the same two extensions, built on LivePagedListBuilder from paging-runtime 2.1.2.
@file:JvmName("PagingKtxCompat")

package androidx.paging

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import java.util.concurrent.Executor

fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(
    config: PagedList.Config,
    initialLoadKey: Key? = null,
    boundaryCallback: PagedList.BoundaryCallback<Value>? = null,
    fetchExecutor: Executor = ArchTaskExecutor.getIOThreadExecutor()
): LiveData<PagedList<Value>> = LivePagedListBuilder(this, config)
    .setInitialLoadKey(initialLoadKey)
    .setBoundaryCallback(boundaryCallback)
    .setFetchExecutor(fetchExecutor)
    .build()

fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(
    pageSize: Int,
    initialLoadKey: Key? = null,
    boundaryCallback: PagedList.BoundaryCallback<Value>? = null,
    fetchExecutor: Executor = ArchTaskExecutor.getIOThreadExecutor()
): LiveData<PagedList<Value>> = toLiveData(
    PagedList.Config.Builder().setPageSize(pageSize).build(),
    initialLoadKey, boundaryCallback, fetchExecutor
)
