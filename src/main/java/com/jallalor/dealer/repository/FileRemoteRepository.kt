/*
 * Uploads one file as a multipart form field named "file", typed as JPEG, through the login API;
 * the raw response goes through preProcessing, and the outcome is returned as a Results carrying
 * the server's string data.
 */
package com.jallalor.dealer.repository

import com.jallalor.dealer.net.api.LoginApi
import com.briberix.common.net.preProcessing
import com.briberix.common.result.Results
import com.briberix.common.util.ktx.ApiLazy
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 远程数据仓库
 */
class FileRemoteRepository {

    val api by ApiLazy(LoginApi::class)

    /**
     * 上传事件
     */
    suspend fun onUpload(file: File): Results<String> {
        //文件
        val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        //创建
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val result = preProcessing(api.upload(part))
        // A success is rewrapped as a new Success with the same data; any other result is returned
        // unchanged.
        if (result is Results.Success) {
            return Results.Success(result.data)
        }
        return result
    }
}
