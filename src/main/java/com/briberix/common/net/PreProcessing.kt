package com.briberix.common.net

import com.briberix.common.bean.BaseBean
import com.briberix.common.result.Results
import com.sw.common.net.ApiException
import retrofit2.Call
import retrofit2.await

/**
 * Runs the call and keeps the envelope; an answer with success == false becomes an ApiException.
 */
suspend fun <T> preProcessingUnMap(call: Call<BaseBean<T>>): Results<BaseBean<T>> = try {
    val body = call.await()
    if (body.success) Results.Success(body) else Results.Error(ApiException(body.code, body.message ?: ""))
} catch (e: Exception) {
    Results.Error(e)
}

@JvmName("preProcessingUnMapCall")
suspend fun <T> Call<BaseBean<T>>.preProcessingUnMap(): Results<BaseBean<T>> = preProcessingUnMap(this)

/**
 * As [preProcessingUnMap], unwrapping the envelope's data.
 */
suspend fun <T> preProcessing(call: Call<BaseBean<T>>): Results<T> =
    when (val result = preProcessingUnMap(call)) {
        is Results.Success -> Results.Success(result.data?.data)
        is Results.Error -> result
    }
