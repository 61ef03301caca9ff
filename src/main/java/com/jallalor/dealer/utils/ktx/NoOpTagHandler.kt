/*
 * A tag handler whose handleTag is empty, so tags that Html does not handle itself add nothing to
 * the output.
 */
package com.jallalor.dealer.utils.ktx

import android.text.Editable
import android.text.Html

import org.xml.sax.XMLReader

internal object NoOpTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {}
}
