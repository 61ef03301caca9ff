/*
 * Converts dp sizes to whole pixels using the app's display metrics, and turns a paging data
 * source factory into live paged lists.
 */
package com.briberix.common.util.ktx

import android.util.TypedValue
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.blankj.utilcode.util.Utils

/**
 * toInt truncates the pixel value: 0.4 dp at density 2.0 is 0.8 px and gives 0.
 */
fun getDp(value: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Utils.getApp().resources.displayMetrics).toInt()

fun getDp(value: Int): Int = getDp(value.toFloat())

/**
 * Pages of [pageSize], the first load included.
 */
fun <T : Any> DataSource.Factory<Long, T>.toLiveData(pageSize: Int): LiveData<PagedList<T>> =
    LivePagedListBuilder(
        this,
        PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize)
            .setEnablePlaceholders(false)
            .build()
    ).build()
