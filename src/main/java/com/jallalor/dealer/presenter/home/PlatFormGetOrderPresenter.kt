/*
 * Backs an order screen's check-in flows. It loads order detail and worker lists, picks
 * construction photos and groups them by location, uploads them with an optional video to OSS and
 * submits the check-in record. It also sends completion, complaint-acceptance and cancel requests,
 * most of them behind confirmation dialogs. Results reach the screen through the MutableLiveData
 * fields, while errors, toasts and the loading indicator go through mView. Each network call is a
 * Flow collected in viewModelScope, with catch placed ahead of collect. submit fetches STS
 * credentials first, then uploads on the IO dispatcher, then hands the rewritten groups to
 * submitConstructionRecord in the same coroutine.
 */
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
import com.jallalor.dealer.ui.dialog.PromptDialog
import com.jallalor.dealer.utils.ali.OssService
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.util.GlideEngine
import com.briberix.common.util.ktx.ApiLazy

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Presenter whose LiveData fields are observed by the view; requests launched in viewModelScope
 * are tied to this presenter's lifetime and are cancelled when it is cleared.
 */
class PlatFormGetOrderPresenter : BasePresenter<BaseView>() {

    private val homeApi by ApiLazy(HomeApi::class)

    private val mineApi by ApiLazy(MineApi::class)


    /**
     * Filled by details with the order's ConfirmOrderBean, only on a successful response.
     */
    val data = MutableLiveData<ConfirmOrderBean>()

    /**
     * Paths of the images chosen in selectImage, replaced as a whole on each pick.
     */
    val imageList = MutableLiveData<List<String>>()

    /**
     * Receives one location group from addRef once both the title and image checks pass.
     */
    val construction = MutableLiveData<ConstructionBean>()
    /**
     * Set to true only when submitConstructionRecord gets a successful response.
     */
    val upload = MutableLiveData<Boolean>()
    /**
     * Shared success signal: completion, agreeComplain, stageCompletion and cancel all set it to
     * true, so an observer cannot tell which action finished.
     */
    val completion = MutableLiveData<Boolean>()

    val agreeComplain = MutableLiveData<Boolean>()
    /**
     * Worker list delivered by constructionWorkerList.
     */
    val grabList = MutableLiveData<List<GradListBean>>()


    /**
     * 选择图片
     * Opens the gallery to pick between 1 and count images, with camera capture and compression
     * enabled.
     * */
    fun selectImage(count: Int, activity: Activity) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .isWeChatStyle(true)
            .isCameraAroundState(true)
            .maxSelectNum(count)
            .minSelectNum(1)
            .imageSpanCount(3)
            .selectionMode(PictureConfig.MULTIPLE)
            .isPreviewImage(true)
            .isCamera(true)
            .imageEngine(GlideEngine.getInstance())
            .isCompress(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    val list = mutableListOf<String>()
                    // Prefer the compressed file when one was produced
                    for (media in result) {
                        list.add(if (media.isCompressed) media.compressPath else media.realPath)
                    }
                    imageList.value = list
                }

                // Cancelling leaves imageList untouched, so observers see no update.
                override fun onCancel() {}
            })
    }

    /**
     * 详情
     * Loads one order's detail. On success it replaces the observed data; otherwise the server
     * message is shown as a toast.
     * */
    fun details(id: String) {
        // viewModelScope collects on the main dispatcher, so data.value can be assigned directly.
        viewModelScope.launch {
            homeApi.orderDetail(id).catch {
                // Transport failures go to onServerError; a response with success false is shown
                // as a toast instead.
                mView.onServerError(it)
            }.collect { result ->
                if (result.success) {
                    data.value = result.data
                } else {
                    mView.onShowToast(result.message)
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
            // An empty title stops here before the image check, so only one toast appears.
            mView.onShowToast("请输入施工位置")
            return
        }
        if (list.isEmpty()) {
            mView.onShowToast("请至少选择一张图片")
            return
        }
        // Copies into a fresh ArrayList, so later changes to the caller's list do not reach the
        // posted bean.
        val imageList: ArrayList<String> = ArrayList<String>()
        imageList.addAll(list)
        val bean = ConstructionBean(title, imageList)
        // postValue lets addRef be called from any thread; the bean reaches observers later, on
        // the main thread.
        construction.postValue(bean)
    }


    /**
     * 接单打卡 提交
     * @param title 描述信息
     * @param list  上传的图片组
     * @param lostWorkAmount  误工费, null when the report has none
     * @param videoUrl 视频资源
     * @param id 订单id
     * @param type 类型
     * */
    fun submit(title: String, list: List<AddImageGroupBean>, lostWorkAmount: String?, videoUrl: String, context: Context, id: String, type: Int) {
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

        // Each group maps to a ConstructionBean built from its name and image list; the cast gives
        // a list that can be indexed and rewritten during the upload below.
        val constructionList = list.map {
            ConstructionBean(it.groupName, it.childImageUrl as ArrayList<String>)
        }

        // Upload runs before the record is sent, so the server always receives the uploaded
        // addresses; with no videoUrl the record goes out with an empty videoPath.
        viewModelScope.launch {
            // Loading is shown once here and hidden when sts fails or when the record request
            // answers.
            mView?.onShowLoading()

            // Failures of sts() are reported; catch sits before collect, so exceptions from the
            // collector still propagate.
            mineApi.sts()
                .catch {
                    mView?.onServerError(it)
                    mView?.onHideLoading()
                }
                .collect { value ->
                    if (!value.success) {
                        mView.onShowToast(value.message)
                        mView?.onHideLoading()
                        return@collect
                    }
                    // A successful response with no data returns from the collector without
                    // uploading or submitting.
                    val stsBean = value.data ?: return@collect
                    // synchronousUpload blocks, so uploads run on the IO dispatcher; the coroutine
                    // resumes only after every file is done, which is why videoPath, written
                    // inside this block, is already set when it is read below.
                    withContext(Dispatchers.IO) {
                        // Uploads local image and video files to OSS; entries already starting
                        // with "http" are kept as they are
                        val ossService = OssService(
                            context,
                            stsBean.accessKeyId,
                            stsBean.accessKeySecret,
                            stsBean.securityToken,
                            "dealer-oss"
                        )
                        // Initialised once, before any of the uploads below use it.
                        ossService.initOSSClient()
                        constructionList.forEach {
                            // Entries are overwritten in place with the returned URL, so afterwards
                            // the list holds remote addresses.
                            it.buildLocationImg.forEachIndexed { index, imagePath ->
                                val fileName = if (imagePath.isEmpty()) {
                                    null
                                } else {
                                    val substring = imagePath.substring(0, 4)
                                    if (substring == "http") {
                                        null
                                    } else {
                                        "2020/android/image/" + File(imagePath).name
                                    }
                                }
                                // A null name skips the upload, so empty and remote entries stay
                                // unchanged in the list.
                                fileName?.let { objectName ->
                                    val imgUrlYun =
                                        ossService.synchronousUpload(objectName, imagePath)
                                    it.buildLocationImg[index] = imgUrlYun
                                }
                            }
                        }
                        // The video follows the same rule: "/storage/v.mp4" is uploaded as
                        // "2020/android/video/v.mp4" and videoPath takes the returned URL, while
                        // an http address is used directly.
                        if (videoUrl.isNotEmpty()) {
                            val substring = videoUrl.substring(0, 4)
                            videoPath = if (substring == "http") {
                                videoUrl
                            } else {
                                ossService.synchronousUpload(
                                    "2020/android/video/" + File(videoUrl).name,
                                    videoUrl
                                )
                            }
                        }
                    }
                    // Runs in this collector after withContext returns, so the bean carries the
                    // rewritten image lists and the final videoPath.
                    submitConstructionRecord(SubmitOrderBean(constructionList, title, id, type, "", videoPath, lostWorkAmount))
                }
        }
    }


    /**
     * 接单打卡
     * @param bean 提交的参数
     * */
    private suspend fun submitConstructionRecord(bean: SubmitOrderBean) {
        //转换报文类型
        val json = Gson().toJson(bean)
        // Gson leaves null fields out, so a report without a lost-work amount has no
        // lostWorkAmount.
        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaType())
        // Being suspend and called from submit's collector, this request finishes before that
        // collector returns.
        mineApi.submitConstructionRecord(body)
            .catch {
                mView?.onServerError(it)
                mView?.onHideLoading()
            }
            .collect {
                // Hides the loading started in submit whether or not the server accepted the
                // record.
                mView?.onHideLoading()
                if (it.success) {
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
        // Loading is shown before launching, and every outcome below hides it.
        mView?.onShowLoading()
        viewModelScope.launch {
            mineApi.completion(
                orderId
            ).catch {
                mView?.onServerError(it)
                mView?.onHideLoading()
            }.collect {
                if (it.success) {
                    mView?.onHideLoading()
                    completion.value = true
                } else {
                    mView.onShowToast(it.message)
                    mView?.onHideLoading()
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
            // Only a success updates grabList; errors leave the previous list in place.
            mineApi.constructionWorkerList(orderId).catch {
                mView?.onServerError(it)
            }.collect {
                if (it.success) {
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
        // The lazy delegate creates the dialog on first access, and the listener's dismiss calls
        // reach that same instance.
        val promptDialog by lazy {
            PromptDialog(context, "提示", "确定接受对你的投诉!")
        }
        promptDialog.setDeleteDialogListener(object : PromptDialog.DeleteDialogListener {
            override fun positiveClick() {
                // The request is launched and the dialog dismissed at once, without waiting for
                // the response; no loading indicator is shown here.
                viewModelScope.launch {
                    mineApi.agreeComplain(orderId)
                        .catch { mView?.onServerError(it) }
                        .collect {
                            if (it.success) {
                                // Success is reported on the shared completion LiveData.
                                this@PlatFormGetOrderPresenter.completion.value = true
                            } else {
                                mView.onShowToast(it.message)
                            }
                        }
                }
                promptDialog.dismiss()
            }

            override fun negativeClick() {
                promptDialog.dismiss()
            }
        })
        promptDialog.show()
    }

    /**
     * 完工打卡点击逻辑
     * @param orderId 订单id
     * */
    fun stageCompletion(orderId: String, context: Context) {
        // Each call builds a new PromptDialog.
        val promptDialog by lazy {
            PromptDialog(context, "提示", "确定对上家的工作没有异议!")
        }
        promptDialog.setDeleteDialogListener(object : PromptDialog.DeleteDialogListener {
            override fun positiveClick() {
                viewModelScope.launch {
                    // Same confirm-then-request shape as agreeComplain; only the endpoint and the
                    // prompt text differ.
                    mineApi.stageCompletion(orderId).catch {
                        mView?.onServerError(it)
                    }.collect {
                        if (it.success) {
                            this@PlatFormGetOrderPresenter.completion.value = true
                        } else {
                            mView.onShowToast(it.message)
                        }
                    }
                }
                promptDialog.dismiss()
            }

            override fun negativeClick() {
                promptDialog.dismiss()
            }
        })
        promptDialog.show()
    }

    /**
     * 取消
     * @param orderId 订单id
     * */
    fun cancel(orderId: String, context: Context) {
        val promptDialog by lazy {
            PromptDialog(context, "提示", "确定要取消订单吗,取消之后订单不可恢复!")
        }
        promptDialog.setDeleteDialogListener(object : PromptDialog.DeleteDialogListener {
            override fun positiveClick() {
                // Confirming launches the cancel request; success posts to completion like the
                // other confirmed actions.
                viewModelScope.launch {
                    mineApi.cancel(
                        orderId
                    ).catch {
                        mView?.onServerError(it)
                    }.collect {
                        if (it.success)
                            this@PlatFormGetOrderPresenter.completion.value = true
                        else
                            mView.onShowToast(it.message)
                    }
                }
                promptDialog.dismiss()
            }

            // Declining only dismisses the dialog; no request is sent.
            override fun negativeClick() {
                promptDialog.dismiss()
            }
        })
        promptDialog.show()
    }
}
