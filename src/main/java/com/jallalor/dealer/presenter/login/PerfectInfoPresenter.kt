/*
 * Handles a registration form: it loads a tree of choices for the given ids, and it submits either
 * a company or a team registration. The submit paths first upload local image files one at a time
 * through FileRemoteRepository. They then swap the local paths in the bean for the returned
 * strings and post the bean as JSON. Successful results reach the view through the bean and
 * register LiveData; failures arrive as toasts or server-error callbacks. All requests run in
 * viewModelScope.
 */
package com.jallalor.dealer.presenter.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jallalor.dealer.bean.login.CompanyBean
import com.jallalor.dealer.bean.login.TeamRegisterBean
import com.jallalor.dealer.bean.login.perfect.PerfectBean
import com.jallalor.dealer.bean.login.perfect.TreeBean
import com.jallalor.dealer.net.api.LoginApi
import com.jallalor.dealer.repository.FileRemoteRepository
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.result.Results
import com.briberix.common.util.ktx.ApiLazy
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PerfectInfoPresenter : BasePresenter<BaseView>() {

    private val loginApi: LoginApi by ApiLazy(LoginApi::class)

    /**
     * Holds the latest tree result and is set only when the tree response reports success.
     */
    val bean = MutableLiveData<List<PerfectBean>>()

    /**
     * Set to true after either a team or a company submission succeeds; nothing here ever sets it
     * to false.
     */
    val register = MutableLiveData<Boolean>()

    private val fileRemoteRepository by lazy { FileRemoteRepository() }

    fun tree(ids: List<Int?>) {

        // Null ids are dropped before serializing, so [1, null, 3] sends the ids [1, 3].
        val jsonStr = Gson().toJson(TreeBean(ids.filterNotNull()))

        val requestBody =
            jsonStr.toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            // An exception from the flow is passed to onServerError and ends collection, so
            // neither branch below runs for it.
            loginApi.tree(requestBody).catch {
                mView?.onServerError(it)
            }.collect {
                if (it.success) {
                    bean.value = it.data
                } else {
                    mView.onShowToast(it.message)
                }
            }
        }
    }

    /**
     * 上传图片
     */
    fun upload(bean: CompanyBean) {
        // A null or empty work-type list stops here, before any upload or request is made.
        if (bean.workTypeIdList.isNullOrEmpty() ) {
            mView.onShowToast("请至少选择一个工种!")
            return
        }

        val imgList = mutableListOf<String>()
        val files = mutableListOf<File>()

        //http证明已经是网络图片 无需上传
        val http = bean.businessLicenseUrl.take(4)
        if (http == "http") {
            company(bean)
        } else {
            // The order in which files are added matters: index 0 is the licence, 1 is the face
            // side and 2 is the back, matching the reassignments below.
            files.add(
                File(bean.businessLicenseUrl),
            )
            files.add(
                File(bean.idCardFace),
            )
            files.add(
                File(bean.idCardBack),
            )

            viewModelScope.launch {
                // Uploads run one after another off the main thread, so each result lands in
                // imgList in the same order as files; a failure is reported on the main thread.
                withContext(Dispatchers.IO) {
                    files.forEach {
                        val result = fileRemoteRepository.onUpload(it)
                        if (result is Results.Success) {
                            imgList.add(result.data!!)
                        } else if (result is Results.Error) {
                            withContext(Dispatchers.Main) { mView?.onServerError(result.exception) }
                        }
                    }
                }

                // company runs only if every upload succeeded; if one of three fails, imgList
                // holds 2 entries, nothing is submitted and the bean keeps its local paths.
                if (imgList.size == files.size) {
                    //上传全部成功后
                    bean.businessLicenseUrl = imgList[0]
                    bean.idCardFace = imgList[1]
                    bean.idCardBack = imgList[2]
                    company(bean)
                }
            }
        }
    }

    /**
     * Does the same as upload for a team registration, but with two ID card images; idCardFace
     * alone decides whether uploading is skipped.
     */
    fun teamBean(bean: TeamRegisterBean) {
        if (bean.workTypeIdList.isNullOrEmpty() ) {
            mView.onShowToast("请至少选择一个工种!")
            return
        }

        val imgList = mutableListOf<String>()
        val files = mutableListOf<File>()

        //http证明已经是网络图片 无需上传
        val http = bean.idCardFace.take(4)
        if (http == "http") {
            team(bean)
        } else {
            // Index 0 is the face side and 1 is the back, matching imgList[0] and imgList[1]
            // below.
            files.add(
                File(bean.idCardFace),
            )
            files.add(
                File(bean.idCardBack),
            )

            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    files.forEach {
                        val result = fileRemoteRepository.onUpload(it)
                        if (result is Results.Success) {
                            imgList.add(result.data!!)
                        } else if (result is Results.Error) {
                            withContext(Dispatchers.Main) { mView?.onServerError(result.exception) }
                        }
                    }
                }

                // When both uploads succeed the size is 2, so the returned strings replace the
                // paths and team is called.
                if (imgList.size == files.size) {
                    //上传全部成功后
                    bean.idCardFace = imgList[0]
                    bean.idCardBack = imgList[1]
                    team(bean)
                }
            }
        }
    }

    /**
     * Serializes the whole bean with Gson and posts it through loginApi.personal; on success it
     * sets register, otherwise it shows the server message.
     */
    fun team(bean: TeamRegisterBean) {
        val jsonStr = Gson().toJson(bean)

        val requestBody =
            jsonStr.toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            loginApi.personal(requestBody).catch {
                mView?.onServerError(it)
            }.collect {
                if (it.success) {
                    register.value = true

                } else {
                    mView.onShowToast(it.message)
                }
            }
        }
    }

    /**
     * Works like team but posts through loginApi.company, and it is called only after the image
     * fields hold upload results or already start with "http".
     */
    fun company(bean: CompanyBean) {
        val jsonStr = Gson().toJson(bean)
        val requestBody =
            jsonStr.toRequestBody("application/json; charset=utf-8".toMediaType())

        viewModelScope.launch {
            loginApi.company(requestBody).catch {
                mView?.onServerError(it)
            }.collect {
                if (it.success) {
                    register.value = true
                } else {
                    mView.onShowToast(it.message)
                }
            }
        }
    }

    private var isUrl = false
}
