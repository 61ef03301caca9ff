/*
 * Declares Retrofit endpoints for home-screen data and for acting on orders: paged order lists,
 * order details, accept, refuse, bid and grab actions, order counts, location updates and category
 * listings. Most methods return Flow, which Retrofit can only produce through a call adapter
 * registered on its builder. The assignment and releaseList methods return Call instead, which
 * sends nothing until the caller executes or enqueues it. Coordinates always travel as strings, in
 * query parameters or form fields.
 */
package com.jallalor.dealer.net.api

import com.jallalor.dealer.bean.home.BannerBean
import com.jallalor.dealer.bean.home.order.GrabOrderBean
import com.jallalor.dealer.bean.home.order.GrabOrderDetailsBean
import com.jallalor.dealer.bean.home.order.NearUserBean
import com.jallalor.dealer.bean.home.order.OrderCountBean
import com.jallalor.dealer.bean.home.plat.ConfirmOrderBean
import com.jallalor.dealer.bean.platform.PlatFormBean
import com.jallalor.dealer.bean.platform.PlatListBean
import com.briberix.common.bean.BaseBean
import com.briberix.common.bean.ListBean

import kotlinx.coroutines.flow.Flow

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApi {

    @GET(value = "/api/home/banner")
    fun banner(): Flow<BaseBean<List<BannerBean>>>

    /**
     * Returns a Call rather than a Flow, so the caller chooses between execute and enqueue. Paging
     * goes out as the page (Long) and limit (Int) query parameters, next to the caller's
     * coordinates.
     */
    @GET(value = "/api/order/team/assignment/list")
    fun assignment(
        @Query("page") page: Long,
        @Query("limit") limit: Int,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
    ): Call<BaseBean<ListBean<GrabOrderBean>>>

    /**
     * Retrofit leaves a null releaseMode out of the query string entirely, so passing null sends
     * only page, limit and the coordinates.
     */
    @GET(value = "/api/order/release/list")
    fun releaseList(
        @Query("page") page: Long,
        @Query("limit") limit: Int,
        @Query("releaseMode") releaseMode: String?,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
    ): Call<BaseBean<ListBean<GrabOrderBean>>>

    /**
     * Form-encoded POST whose single id becomes the body field orderTeamAssignmentId. The result
     * type Any leaves the response data untyped, as with the other actions here.
     */
    @FormUrlEncoded
    @POST(value = "/api/order/team/assignment/agree")
    fun assignmentAgree(
        @Field("orderTeamAssignmentId") orderTeamAssignmentId: String
    ): Flow<BaseBean<Any>>

    @FormUrlEncoded
    @POST(value = "/api/order/team/assignment/refuse")
    fun assignmentRefuse(
        @Field("orderTeamAssignmentId") orderTeamAssignmentId: String
    ): Flow<BaseBean<Any>>

    @GET(value = "/api/order/confirm/detail")
    fun orderDetail(
        @Query("orderConfirmId") orderConfirmId: String
    ): Flow<BaseBean<ConfirmOrderBean>>

    @GET(value = "/api/order/release/detail")
    fun releaseDetail(
        @Query("orderReleaseId") orderReleaseId: String
    ): Flow<BaseBean<GrabOrderDetailsBean>>

    @FormUrlEncoded
    @POST(value = "/api/order/release/agree")
    fun releaseAgree(
        @Field("orderReleaseId") orderReleaseId: String
    ): Flow<BaseBean<Any>>

    /**
     * Sends bidPrice as a string form field next to the release id, so any number formatting is
     * left to the caller.
     */
    @FormUrlEncoded
    @POST(value = "/api/order/release/bid")
    fun releaseBid(
        @Field("orderReleaseId") orderReleaseId: String,
        @Field("bidPrice") bidPrice: String
    ): Flow<BaseBean<Any>>

    @FormUrlEncoded
    @POST(value = "/api/order/release/grab")
    fun releaseGrab(
        @Field("orderReleaseId") orderReleaseId: String
    ): Flow<BaseBean<Any>>

    @FormUrlEncoded
    @POST(value = "/api/order/release/refuse")
    fun releaseRefuse(
        @Field("orderReleaseId") orderReleaseId: String
    ): Flow<BaseBean<Any>>

    @GET(value = "/api/order/release/count")
    fun orderCount(
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String
    ): Flow<BaseBean<OrderCountBean>>

    /**
     * Unlike the other POSTs here, this one is not form-encoded and declares no parameters, so the
     * request carries no fields.
     */
    @POST(value = "/api/user/updRest")
    fun updRest(
    ): Flow<BaseBean<Any>>

    @FormUrlEncoded
    @POST(value = "/api/user/updLocation")
    fun updLocation(
        @Field("longitude") longitude: String,
        @Field("latitude") latitude: String
    ): Flow<BaseBean<Any>>

    @GET(value = "/api/home/nearbyUser")
    fun nearbyUser(
        @Query("userGeoType") userGeoType: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String
    ): Flow<BaseBean<List<NearUserBean>>>

    @GET(value = "/api/home/getCategoryList")
    fun getCategoryList(): Flow<BaseBean<List<PlatFormBean>>>

    /**
     * Callers that omit page and limit get page 1 with a limit of 100. The response is a plain
     * List, not the ListBean wrapper used by the order lists.
     */
    @GET(value = "/api/home/list")
    fun list(
        @Query("categoryId") categoryId:String,
        @Query("page") page:Long=1,
        @Query("limit") limit:Int=100,
    ): Flow<BaseBean<List<PlatListBean>>>

}
