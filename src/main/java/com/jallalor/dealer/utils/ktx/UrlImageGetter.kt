package com.jallalor.dealer.utils.ktx

import android.graphics.drawable.Drawable
import android.text.Html

import java.net.URL

internal object UrlImageGetter : Html.ImageGetter {

    /**
     * Blocks on the network for each image and returns null on any open or decode failure. The
     * image keeps its own size.
     */
    override fun getDrawable(url: String): Drawable? {
        var drawable: Drawable? = null
        try {
            URL(url).openStream().use { stream ->
                drawable = Drawable.createFromStream(stream, "")
            }
            drawable?.let { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return drawable
    }
}
