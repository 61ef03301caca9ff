/*
 * Shows one image in a full-screen dialog. It inflates image_item, makes the window background
 * transparent and stretches the window over the screen. It then loads the URL into the image view
 * through GlideUtils and closes when the image is tapped.
 */
package com.jallalor.dealer.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import com.jallalor.dealer.R
import com.briberix.common.util.GlideUtils

/**
 * 放大图片视图
 */
class ImageDialog(context: Context, url: String) : Dialog(context, 0) {
    init {
        initView(context, url)
    }
    private fun initView(context: Context, url: String) {
        this.setCancelable(true)
        // Inflating with a null parent leaves the layout root's own size params unused, so the
        // size is set on the window instead.
        val view = LayoutInflater.from(context).inflate(R.layout.image_item, null)
        setContentView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window fills the screen both ways.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        val ivImage = view.findViewById<ImageView>(R.id.iv_image)
        GlideUtils.getInstance().loadImg(url, ivImage)
        ivImage.setOnClickListener { dismiss() }
    }
}
