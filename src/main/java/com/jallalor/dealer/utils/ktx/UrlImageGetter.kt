package com.jallalor.dealer.utils.ktx

import android.graphics.drawable.Drawable
import android.text.Html

import java.net.URL

internal object UrlImageGetter : Html.ImageGetter {

    /**
     * Blocks on the network for each image and returns null on any open or decode failure.
     */
    override fun getDrawable(url: String): Drawable? {
        var drawable: Drawable? = null
        try {
            val stream = URL(url).openStream()
            drawable = Drawable.createFromStream(stream, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return drawable
    }
}
