/*
 * Retrofit declarations for order lists and worker assignment. Paged lists return a Call wrapping
 * ListBean<...>, and assignWorker posts a caller-built RequestBody and returns a Flow. Both
 * myOrderList and teamList yield GrabOrderBean items, so one adapter type can serve both lists.
 */
package com.jallalor.dealer.net.api

import com.jallalor.dealer.bean.home.order.GrabOrderBean
import com.jallalor.dealer.bean.order.WorksListBean
import com.jallalor.dealer.bean.order.works.QuotationBean
import com.briberix.common.bean.BaseBean
import com.briberix.common.bean.ListBean
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The server reads the order filter from the query key orderConfirmStatus, not from the Kotlin
 * parameter name confirmOrderStatus. A null keyword is omitted from the request. Longitude and
 * latitude are sent as strings, so the caller controls their precision and format. This teamList
 * uses a different path from MineApi.teamList and returns different item types.
 */
interface OrderApi {

    /**
     * 我的订单
     * @param confirmOrderStatus 0-待派工  1-已派工  10-已完工  15-已取消/拒绝  20-投诉中   -1-全部
     */
    @GET("/api/order/confirm/list")
    fun myOrderList(
        @Query("page") page: Long,
        @Query("limit") limit: Int,
        @Query("orderConfirmStatus") confirmOrderStatus: Int,
        @Query("keyword") keyword: String? = null,
    ): Call<BaseBean<ListBean<GrabOrderBean>>>

    /**
     * 工程队订单大厅列表
     * @param longitude 经度
     * @param latitude  纬度
     */
    @GET("/api/order/team/list")
    fun teamList(
        @Query("page") page: Long,
        @Query("limit") limit: Int,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
    ): Call<BaseBean<ListBean<GrabOrderBean>>>

    /**
     * 工程队下构建派工
     */
    @POST("/api/order/team/assignWorker")
    fun assignWorker(
        @Body body: RequestBody,
    ): Flow<BaseBean<Any>>

    /**
     * 我的派工列表
     */
    @GET("/api/order/team/assignWorkerList")
    fun assignWorkerList(
        @Query("page") page: Long,
        @Query("limit") limit: Int,
    ): Call<BaseBean<ListBean<WorksListBean>>>

    /**
     * 技工下单去报价
     */
    @GET("/api/order/release/bidList")
    fun bidList(
        @Query("page") page: Long,
        @Query("limit") limit: Int,
    ): Call<BaseBean<ListBean<QuotationBean>>>
}
