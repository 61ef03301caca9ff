/*
 * Retrofit declarations for the notice center: a paged list returned as a Call and a single-notice
 * lookup returned as a Flow.
 */
package com.jallalor.dealer.net.api

import com.jallalor.dealer.bean.notice.NoticeBean
import com.jallalor.dealer.bean.notice.Record
import com.briberix.common.bean.BaseBean
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * When noticeType or noticeId is null, Retrofit leaves that query parameter out of the request
 * entirely.
 */
interface NoticeApi {
    /**
     * 消息中心
     */
    @GET("/api/notice/list")
    fun notice(
        @Query("page") page: Long,
        @Query("limit") limit: Int,
        @Query("noticeType") noticeType: Int? = null,
    ): Call<BaseBean<NoticeBean>>

    /**
     * 消息中心详情
     */
    @GET("/api/notice/detail")
    fun noticeDetail(
        @Query("noticeId") noticeId: String?,
    ): Flow<BaseBean<Record>>
}
