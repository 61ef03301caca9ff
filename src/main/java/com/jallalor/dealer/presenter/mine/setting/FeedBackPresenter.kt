/*
 * Drives the feedback screen: it lets the user pick images, uploads them and posts the feedback to
 * the server. selectImage opens the PictureSelector gallery and publishes the chosen local paths
 * through imageList. submit checks the text and, when images are given, first fetches temporary
 * STS credentials. It then uploads each image to OSS on the IO dispatcher and swaps every local
 * path in the list for the upload result. Finally it calls upload, which posts the bean as JSON
 * and sets the upload LiveData to true once the server reports success.
 */
package com.jallalor.dealer.presenter.mine.setting

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jallalor.dealer.bean.mine.setting.FeedBackBean
import com.jallalor.dealer.net.api.MineApi
import com.jallalor.dealer.utils.ali.OssService
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.util.GlideEngine
import com.briberix.common.util.ktx.ApiLazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class FeedBackPresenter : BasePresenter<BaseView>() {

    private val mineApi: MineApi by ApiLazy(MineApi::class)

    /**
     * Holds the paths from the latest selection only; each pick replaces the value rather than
     * appending.
     */
    val imageList = MutableLiveData<List<String>>()
    /**
     * Set to true only after the server accepts the feedback; nothing here sets it back to false.
     */
    val upload = MutableLiveData<Boolean>()

    /**
     * count caps how many images can be picked, and at least one must be picked.
     */
    fun selectImage(count: Int, activity: Activity) {
        viewModelScope.launch {
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(true)
                .isCameraAroundState(true)
                .maxSelectNum(count)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(2)
                .isPreviewImage(true)
                .isCamera(true)
                .imageEngine(GlideEngine.getInstance())
                .isCompress(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>) {
                        val list = arrayListOf<String>()
                        // Uses the compressed file when compression ran, otherwise the real path,
                        // keeping the pick order; three picks give three paths.
                        result.forEach {
                            list.add(
                                if (it.isCompressed) {
                                    it.compressPath
                                } else {
                                    it.realPath
                                }
                            )
                        }
                        imageList.value = list
                    }

                    // Cancelling leaves imageList unchanged.
                    override fun onCancel() {}
                })
        }
    }

    /**
     * The list is changed in place, so after a successful upload the caller's list holds upload
     * results instead of local paths.
     */
    fun submit(context: Context, content: String, list: ArrayList<String>) {
        if (content.isEmpty()) {
            mView?.onShowToast("请输入反馈的内容!")
            return
        }
        viewModelScope.launch {
            when {
                // With no images, the STS request is skipped and the feedback is posted directly.
                list.isEmpty() -> upload(FeedBackBean(content, list))
                else -> mineApi.sts()
                    .catch { e -> mView?.onServerError(e) }
                    .collect {
                        // A failed STS response shows its message and ends here, so no feedback is
                        // posted.
                        if (!it.success) {
                            mView.onShowToast(it.message)
                            return@collect
                        }
                        val sts = it.data ?: return@collect
                        // Upload each picture to OSS and replace its local path with the result
                        withContext(Dispatchers.IO) {
                            // A new OssService is built for each submit from the temporary
                            // credentials, and initOSSClient must run before any upload.
                            OssService(context, sts.accessKeyId, sts.accessKeySecret, sts.securityToken, "dealer-oss")
                                .apply {
                                    initOSSClient()
                                    list.forEachIndexed { index, path ->
                                        list[index] = this.synchronousUpload("2020/android/image/${File(path).name}", path)
                                    }
                                }
                        }
                        // Runs only after withContext returns, so every upload has finished before
                        // the post.
                        upload(FeedBackBean(content, list))
                    }
            }
        }
    }

    suspend fun upload(bean: FeedBackBean) {
        // The bean is serialized with Gson and sent as a UTF-8 JSON request body.
        val json = Gson().toJson(bean)
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = json.toRequestBody(mediaType)
        mineApi.feedbackSubmit(requestBody)
            .catch { e -> mView?.onServerError(e) }
            .collect {
                if (it.success) {
                    // The loading indicator is hidden only on success; a rejected post shows the
                    // server message instead.
                    mView?.onHideLoading()
                    upload.value = true
                } else {
                    mView.onShowToast(it.message)
                }
            }
    }
}
