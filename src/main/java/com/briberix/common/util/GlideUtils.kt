package com.briberix.common.util

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an image address (http, file or data: URI) into a view.
 */
class GlideUtils private constructor() {

    fun loadImg(url: String?, imageView: ImageView) {
        Glide.with(imageView).load(url).into(imageView)
    }

    fun loadCircleImg(url: String?, imageView: ImageView) {
        Glide.with(imageView).load(url).circleCrop().into(imageView)
    }

    companion object {
        private val shared by lazy { GlideUtils() }

        @JvmStatic
        fun getInstance() = shared
    }
}
