/*
 * Converts an HTML string to styled text on the IO dispatcher, because the image getter blocks on
 * a network fetch for each image.
 */
package com.jallalor.dealer.utils.ktx

import android.text.Html
import android.text.Spanned

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setHtml(html: String): Spanned {
    return withContext(Dispatchers.IO)
    {
        Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, UrlImageGetter, NoOpTagHandler)
    }
}
