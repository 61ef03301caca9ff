package com.jallalor.dealer.presenter.home

import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.briberix.common.util.GlideEngine

/**
 * Opens the gallery to pick between 1 and count images, with camera capture and compression
 * enabled.
 */
fun PlatFormGetOrderPresenter.selectImage(activity: Activity, count: Int) {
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
            override fun onResult(result: List<LocalMedia>) {
                val list = mutableListOf<String>()
                // Prefer the compressed file when one was produced
                for (path in result) {
                    list.add(if (path.isCompressed) path.compressPath else path.realPath)
                }
                // The whole list is replaced, so picks from an earlier call are dropped, not
                // appended.
                imageList.value = list
            }

            // Cancelling leaves imageList unchanged.
            override fun onCancel() {}
        })

}
