/*
 * Retrofit declarations for the account side of the app: binding, feedback, profile editing,
 * upload credentials, order-confirmation actions, wallet, credit, team, tutorials and withdrawal.
 * The interface holds no state; callers get an implementation from a Retrofit instance and then
 * call one method per request. One-off actions and single-record lookups return
 * Flow<BaseBean<...>>, so the request runs when the flow is collected in a coroutine. Paged lists
 * return a Call wrapping ListBean, take page as Long and limit as Int, and leave executing or
 * enqueuing the call to the caller. Form-encoded methods send @Field pairs, while feedbackSubmit
 * and submitConstructionRecord take a RequestBody that the caller builds.
 */
package com.jallalor.dealer.net.api

import com.jallalor.dealer.bean.home.order.GradListBean
import com.jallalor.dealer.bean.mine.StsBean
import com.jallalor.dealer.bean.mine.UserExtrInfoBean
import com.jallalor.dealer.bean.mine.UserInfo
import com.jallalor.dealer.bean.mine.credit.CreditListBean
import com.jallalor.dealer.bean.mine.help.HelpDetailBean
import com.jallalor.dealer.bean.mine.help.HelpListBean
import com.jallalor.dealer.bean.mine.team.MyTeamBean
import com.jallalor.dealer.bean.mine.team.TeamDetailsBean
import com.jallalor.dealer.bean.mine.team.TeamListBean
import com.jallalor.dealer.bean.mine.wallet.WalletListBean
import com.briberix.common.bean.BaseBean
import com.briberix.common.bean.ListBean
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MineApi {
    //绑定微信
    @FormUrlEncoded
    @POST("/api/common/bind")
    fun bind(
        @Field("openId") openId: String,
    ): Flow<BaseBean<Any>>

    //反馈
    @POST("/api/content/feedback/submit")
    fun feedbackSubmit(
        @Body body: RequestBody,
    ): Flow<BaseBean<Any>>

    //编辑个人信息
    @FormUrlEncoded
    @POST("/mini/information/edit")
    fun informationEdit(
        @Field("avatar") avatar: String,
        @Field("name") name: String,
    ): Flow<BaseBean<Any>>

    /**
     * 获取阿里云 STS
     */
    @GET("/api/file/upload/oss/sts")
    fun sts(): Flow<BaseBean<StsBean>>

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("/api/order/confirm/cancel")
    fun cancel(
        @Field("orderConfirmId") orderConfirmId: String,
    ): Flow<BaseBean<Any>>

    /**
     * 同意投诉
     */
    @FormUrlEncoded
    @POST("/api/order/confirm/agreeComplain")
    fun agreeComplain(
        @Field("orderConfirmId") orderConfirmId: String,
    ): Flow<BaseBean<Any>>

    /**
     * 工程队下阶段完工
     */
    @FormUrlEncoded
    @POST("/api/order/confirm/stageCompletion")
    fun stageCompletion(
        @Field("orderConfirmId") orderConfirmId: String,
    ): Flow<BaseBean<Any>>

    /**
     * 工程队下整体完工
     */
    @GET("/api/order/confirm/completion")
    fun completion(
        @Query("orderConfirmId") orderConfirmId: String,
    ): Flow<BaseBean<Any>>

    /**
     * 我的钱包
     */
    @GET("/api/user/wallet/list")
    fun walletList(
        @Query("page") page: Long,
        @Query("limit") limit: Int,
    ): Call<BaseBean<ListBean<WalletListBean>>>

    /**
     * 信用积分
     */
    @GET("/api/user/credit/list")
    fun creditList(
        @Query("page") page: Long,
        @Query("limit") limit: Int,
    ): Call<BaseBean<ListBean<CreditListBean>>>

    /**
     * 我的团队
     */
    @GET("/api/user/teamList")
    fun teamList(
        @Query("page") page: Long,
        @Query("limit") limit: Int,
        @Query("keyword") keyword: String? = null,
    ): Call<BaseBean<ListBean<MyTeamBean>>>

    /**
     * 技工当月及总收入
     */
    @GET("/api/user/extraInfo")
    fun extraInfo(): Flow<BaseBean<UserExtrInfoBean>>

    /**
     * 技工列表
     */
    @GET("/api/order/release/constructionWorkerList")
    fun constructionWorkerList(
        @Query("orderDetailId") orderDetailId: String,
    ): Flow<BaseBean<List<GradListBean>>>

    /**
     * 已派工技工列表
     */
    @GET("/api/user/workerConstructionRecord")
    fun workerConstructionRecord(
        @Query("page") page: Long,
        @Query("limit") limit: Int,
        @Query("userId") userId: String,
    ): Call<BaseBean<ListBean<TeamListBean>>>

    /**
     * 工程队下提交施工项
     */
    @POST("/api/order/confirm/submitConstructionRecord")
    fun submitConstructionRecord(
        @Body body: RequestBody,
    ): Flow<BaseBean<Any>>

    /**
     * 获取个人信息
     */
    @GET("/api/user/getInfo")
    fun getInfo(): Flow<BaseBean<UserInfo>>

    /**
     * 技工详情
     */
    @GET("/api/user/workerDetail")
    fun workerDetail(
        @Query("userId") id: String,
    ): Flow<BaseBean<TeamDetailsBean>>

    /**
     * 教程详情
     */
    @GET("/api/content/help/detail")
    fun helpDetail(
        @Query("infoId") infoId: String,
    ): Flow<BaseBean<HelpDetailBean>>

    /**
     * 教程列表
     */
    @GET("/api/content/help/list")
    fun helpList(
        @Query("page") page: Long,
        @Query("limit") limit: Int,
        @Query("categoryId") categoryId: Int,
    ): Call<BaseBean<ListBean<HelpListBean>>>

    /**
     * 我的团队-添加技工
     */
    @FormUrlEncoded
    @POST("/api/user/addTeamUser")
    fun addTeamUser(
        @Field("avatar") avatar: String,
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("birthday") birthday: String,
    ): Flow<BaseBean<Any>>

    /**
     * 提现
     * @param source 0:网站  1:小程序
     */
    @FormUrlEncoded
    @POST("/mini/buy/withdraw")
    fun withdraw(
        @Field("amount") amount: String,
        @Field("type") type: Int? = 0,
        @Field("source") source: Int? = 1,
    ): Flow<BaseBean<Any>>


}
