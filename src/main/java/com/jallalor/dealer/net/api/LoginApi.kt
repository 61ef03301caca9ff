/*
 * Declares Retrofit endpoints for sign-in and registration: captcha image, SMS code, login, OCR
 * checks on identity cards and business licences, file upload, team search, the work-type tree,
 * and personal or company registration. Every method except upload returns Flow through a call
 * adapter registered on the Retrofit builder. Upload returns a Call that the caller must execute
 * or enqueue.
 */
package com.jallalor.dealer.net.api

import com.jallalor.dealer.bean.login.BusinessBean
import com.jallalor.dealer.bean.login.IdentityBean
import com.jallalor.dealer.bean.login.LoginBean
import com.jallalor.dealer.bean.login.LoginImgBean
import com.jallalor.dealer.bean.login.perfect.PerfectBean
import com.jallalor.dealer.bean.login.team.TeamBean
import com.briberix.common.bean.BaseBean

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface LoginApi {

    @GET(value = "/api/captcha/img")
    fun img(): Flow<BaseBean<LoginImgBean>>

    @POST(value = "/api/v1/users/actions/register")
    fun register(): Flow<BaseBean<Any>>

    /**
     * The action field defaults to "register", so callers must pass it explicitly for any other
     * purpose.
     */
    @FormUrlEncoded
    @POST(value = "/api/sms/sendCode")
    fun sendCode(
        @Field("phone") phone: String,
        @Field("action") action: String = "register"
    ): Flow<BaseBean<Any>>

    /**
     * All four credential values are sent as form fields, and type is sent as "0" when the caller
     * omits it.
     */
    @FormUrlEncoded
    @POST(value = "/api/auth/login")
    fun login(
        @Field("captchaId") captchaId: String,
        @Field("code") code: String,
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("type") type: String="0"
    ): Flow<BaseBean<LoginBean>>


    @FormUrlEncoded
    @POST(value = "/api/ocr/verifyIdCard")
    fun verifyIdCard(
        @Field("idCardImageUrl") idCardImageUrl: String,
        @Field("side") side: String
    ): Flow<BaseBean<IdentityBean>>

    @FormUrlEncoded
    @POST(value = "/api/ocr/verifyBusinessLicense")
    fun verifyBusinessLicense(
        @Field("imageUrl") imageUrl: String
    ): Flow<BaseBean<BusinessBean>>

    /**
     * Sends one prebuilt multipart part, so the caller supplies the part's name, filename and
     * content type. The response data is a String.
     */
    @POST("/api/file/upload/oss/origin/withoutWater")
    @Multipart
    fun upload(
        @Part body: MultipartBody.Part,
    ):Call<BaseBean<String>>

    @GET(value = "/api/team/list")
    fun teamList(
        @Query("keyword") keyword: String
    ): Flow<BaseBean<List<TeamBean>>>

    /**
     * Takes a raw RequestBody, so the caller sets both the payload and its media type. The same
     * holds for the personal and company registration calls below.
     */
    @POST(value = "/api/work/type/tree")
    fun tree(
        @Body body: RequestBody
    ): Flow<BaseBean<List<PerfectBean>>>

    @POST(value = "/api/auth/register/personal")
    fun personal(
        @Body body: RequestBody
    ): Flow<BaseBean<Any>>

    @POST(value = "/api/auth/register/company")
    fun company(
        @Body body: RequestBody
    ): Flow<BaseBean<Any>>

}
