package com.jallalor.dealer.presenter.home

import android.content.Context
import com.jallalor.dealer.bean.mine.StsBean
import com.jallalor.dealer.bean.order.success.ConstructionBean
import com.jallalor.dealer.utils.ali.OssService
import java.io.File
import kotlin.jvm.internal.Ref

class OssUploadTask(
    private val stsBean: StsBean,
    private val context: Context,
    private val listOrder: MutableList<ConstructionBean>,
    private val videoUrl: String,
    private val video: Ref.ObjectRef<String>
) {
    // Uploads local image and video files to OSS; entries already starting with "http" are kept as they are
    fun upload() {
        val ossService = OssService(
            context,
            stsBean.accessKeyId,
            stsBean.accessKeySecret,
            stsBean.securityToken,
            "dealer-oss"
        )
        ossService.initOSSClient()
        listOrder.forEach {
            // Entries are overwritten in place with the returned URL, so afterwards the caller's
            // list holds remote addresses.
            it.buildLocationImg.forEachIndexed { index2, s ->
                val fileName = if (s.isEmpty()) {
                    // Empty entries are skipped and stay empty.
                    null
                } else {
                    val substring = s.substring(0, 4)
                    if (substring == "http") {
                        null
                    } else {
                        "2020/android/image/" + File(s).name
                    }
                }
                // Only local paths get a key, built from the file name alone: /sdcard/a/p.jpg
                // becomes 2020/android/image/p.jpg.
                fileName?.let { s2 ->
                    val imgUrlYun =
                        ossService.synchronousUpload(s2, s)
                    it.buildLocationImg[index2] = imgUrlYun
                }
            }
        }
        if (videoUrl.isNotEmpty()) {
            val substring = videoUrl.substring(0, 4)
            val videoPath = if (substring == "http") {
                videoUrl
            } else {
                ossService.synchronousUpload(
                    "2020/android/video/" + File(videoUrl).name,
                    videoUrl
                )
            }
            // The result reaches the caller through the shared ObjectRef. If videoUrl is empty, it
            // is left untouched.
            video.element = videoPath
        }


    }
}
