package com.jallalor.dealer.presenter.home

import android.app.Activity
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.jallalor.dealer.bean.AddImageGroupBean
import com.jallalor.dealer.bean.home.order.GradListBean
import com.jallalor.dealer.bean.home.plat.ConfirmOrderBean
import com.jallalor.dealer.bean.order.success.ConstructionBean
import com.jallalor.dealer.bean.order.success.SubmitOrderBean
import com.jallalor.dealer.net.api.HomeApi
import com.jallalor.dealer.net.api.MineApi
import com.jallalor.dealer.repository.FileRemoteRepository
import com.jallalor.dealer.ui.dialog.PromptDialog
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.util.ktx.ApiLazy

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PlatFormGetOrderPresenter : BasePresenter<BaseView>() {

    private val homeApi by ApiLazy(HomeApi::class)

    private val mineApi by ApiLazy(MineApi::class)


    val data = MutableLiveData<ConfirmOrderBean>()

    private val fileRemoteRepository = FileRemoteRepository()
    val imageList = MutableLiveData<List<String>>()

    val construction = MutableLiveData<ConstructionBean>()
    /**
     * Set to true only after the construction record is accepted by the server.
     */
    val upload = MutableLiveData<Boolean>()
    /**
     * Set to true by several different actions, so it signals success of whichever ran last.
     */
    val completion = MutableLiveData<Boolean>()

    val agreeComplain = MutableLiveData<Boolean>()
    val grabList = MutableLiveData<List<GradListBean>>()


    /**
     * 选择图片
     * */
    fun selectImage(count: Int, activity: Activity) {
        viewModelScope.launch {
            // Replaces the previous selection rather than appending to it.
            imageList.value = fileRemoteRepository.selectImage(activity, count)
        }
    }

    /**
     * 详情
     * */
    fun details(id: String) {
        viewModelScope.launch {
            homeApi.details(id)
                .catch { mView?.onServerError(it) }
                .collect {
                    if (it.success) {
                        // Only successful responses update data; failures leave the last value in
                        // place.
                        data.value = it.data
                    } else {
                        mView.onShowToast(it.message)
                    }
                }
        }
    }

    /**
     * 添加施工位置
     * @param title 施工位置
     * @param list  上传的图片
     * */
    fun addRef(title: String, list: List<String>) {
        //校验数据
        if (title.isEmpty()) {
            mView.onShowToast("请输入施工位置")
            return
        }
        if (list.isEmpty()) {
            mView.onShowToast("请至少选择一张图片")
            return
        }
        // ConstructionBean takes an ArrayList, so the incoming list is copied into a fresh one
        // rather than handed over.
        val imageList: ArrayList<String> = ArrayList<String>()
        imageList.addAll(list)
        val bean = ConstructionBean(title, imageList)
        // postValue lets this run off the main thread; observers get the bean on a later main-loop
        // pass, not synchronously.
        construction.postValue(bean)
    }


    /**
     * 接单打卡 提交
     * @param title 描述信息
     * @param list  上传的图片组
     * @param bean  当前的定位实体
     * @param videoUrl 视频资源
     * @param id 订单id
     * @param type 类型
     * */
    fun submit(title: String, list: List<AddImageGroupBean>, bean: String?, videoUrl: String, context: Context, id: String, type: Int) {
        //上传后的视频地址
        var videoPath = ""

        //校验描述信息
        if (title.isEmpty()) {
            mView.onShowToast("请输入描叙信息")
            return
        }

        //校验上传的图片组
        if (list.isEmpty()) {
            mView.onShowToast("请提交施工位置和日志")
            return
        }

        val constructionList = list.map {
            // childImageUrl must be an ArrayList at runtime, since the cast throws otherwise and
            // the whole submit is aborted before launching.
            ConstructionBean(it.groupName, it.childImageUrl as ArrayList<String>)
        }

        // Upload runs before the record is sent, so the server always receives the uploaded video
        // path; with no videoUrl the record goes out with an empty videoPath.
        viewModelScope.launch {
            if (videoUrl.isNotEmpty()) {
                videoPath = fileRemoteRepository.uploadVideo(context, videoUrl)
            }
            submitConstructionRecord(SubmitOrderBean(id, type, title, bean, videoPath, constructionList))
        }
    }


    /**
     * 接单打卡
     * @param bean 提交的参数
     * */
    private suspend fun submitConstructionRecord(bean: SubmitOrderBean) {
        //转换报文类型
        val data = Gson().toJson(bean)
        // Gson serializes the whole SubmitOrderBean, so a null location bean is sent as whatever
        // Gson emits for null fields.
        val r: RequestBody =
            data.toRequestBody("application/json; charset=utf-8".toMediaType())
        mineApi.submitConstructionRecord(r)
            .catch { mView?.onServerError(it) }
            .collect {
                if (it.success) {
                    // Loading is hidden only on success; on a failed response only the toast is
                    // shown here.
                    mView?.onHideLoading()
                    upload.value = true
                } else {
                    mView.onShowToast(it.message)
                }
            }
    }

    /**
     * 完工打卡 提交
     * @param orderId 订单id
     * */
    fun completion(orderId: String) {
        viewModelScope.launch {
            mineApi.completion(orderId)
                .catch { mView?.onServerError(it) }
                .collect {
                    if (it.success) {
                        completion.value = true
                    } else {
                        mView.onShowToast(it.message)
                    }
                }
        }
    }


    /**
     * 施工人员列表
     * @param orderId 订单id
     * */
    fun constructionWorkerList(orderId: String) {
        viewModelScope.launch {
            homeApi.constructionWorkerList(orderId)
                .catch { mView?.onServerError(it) }
                .collect {
                    if (it.success) {
                        // Replaces the worker list on success; a failed call keeps the old list.
                        grabList.value = it.data
                    } else {
                        mView.onShowToast(it.message)
                    }
                }
        }
    }

    /**
     * 同意投诉
     * @param orderId 订单id
     * */
    fun agreeComplain(orderId: String, context: Context) {
        // A new dialog is built on each call; the lazy delegate creates it at the first access
        // when the listener is set.
        val deleteAccount by lazy {
            PromptDialog(context, "提示", "确定接受对你的投诉!")
        }
        deleteAccount.setDeleteDialogListener(object : PromptDialog.DeleteDialogListener {
            override fun positiveClick() {
                viewModelScope.launch {
                    mineApi.agreeComplain(orderId)
                        .catch { mView?.onServerError(it) }
                        .collect {
                            if (it.success) {
                                // Success here sets completion, not agreeComplain, so observers of
                                // completion cannot tell this result from completion,
                                // stageCompletion or cancel.
                                this@PlatFormGetOrderPresenter.completion.value = true
                            } else {
                                mView.onShowToast(it.message)
                            }
                        }
                }
                // The dialog closes as soon as the request is launched, before any response
                // arrives.
                deleteAccount.dismiss()
            }

            override fun negativeClick() {
                deleteAccount.dismiss()
            }
        })
        deleteAccount.show()
    }

    /**
     * 完工打卡点击逻辑
     * @param orderId 订单id
     * */
    fun stageCompletion(orderId: String, context: Context) {
        val deleteAccount by lazy {
            PromptDialog(context, "提示", "确定完工吗?")
        }
        deleteAccount.setDeleteDialogListener(object : PromptDialog.DeleteDialogListener {
            override fun positiveClick() {
                viewModelScope.launch {
                    mineApi.stageCompletion(orderId)
                        .catch { mView?.onServerError(it) }
                        .collect {
                            if (it.success) {
                                // Shares the completion LiveData with completion(),
                                // agreeComplain() and cancel().
                                this@PlatFormGetOrderPresenter.completion.value = true
                            } else {
                                mView.onShowToast(it.message)
                            }
                        }
                }
                deleteAccount.dismiss()
            }

            override fun negativeClick() {
                deleteAccount.dismiss()
            }
        })
        deleteAccount.show()
    }

    /**
     * 取消
     * @param orderId 订单id
     * */
    fun cancel(orderId: String, context: Context) {
        val deleteAccount by lazy {
            PromptDialog(context, "提示", "确定取消吗?")
        }
        deleteAccount.setDeleteDialogListener(object : PromptDialog.DeleteDialogListener {
            override fun positiveClick() {
                viewModelScope.launch {
                    mineApi.cancel(orderId)
                        .catch { mView?.onServerError(it) }
                        .collect {
                            if (it.success) {
                                // A successful cancel is also reported through completion.
                                this@PlatFormGetOrderPresenter.completion.value = true
                            } else {
                                mView.onShowToast(it.message)
                            }
                        }
                }
                deleteAccount.dismiss()
            }

            override fun negativeClick() {
                deleteAccount.dismiss()
            }
        })
        deleteAccount.show()
    }
}
