/*
 * View visibility and phone-masking helpers.
 */
package com.jallalor.dealer.utils.ktx

import android.view.View

fun isNull(list: List<Any>?, view1: View, view2: View) {
    // Null and empty lists take the same branch.
    if (list == null || list.isEmpty()) {
        view2.visibility = View.VISIBLE
        view1.visibility = View.GONE
    } else {
        view1.visibility = View.VISIBLE
        view2.visibility = View.GONE
    }
}

/**
 * Both functions compile to the same static isNull(List, View, View) signature, so the extension
 * needs a distinct JVM name.
 */
@JvmName("isNullReceiver")
fun List<Any>?.isNull(view1: View, view2: View) = isNull(this, view1, view2)


/**
 * Keeps characters 0–2 and 7 onward, so "13812345678" becomes "138****5678". Input shorter than 7
 * characters throws StringIndexOutOfBoundsException.
 */
fun phoneBlurry(phone: String): String {
    return phone.substring(
        0, 3
    ) + "****" + phone.substring(
        7,
        phone.length
    )
}
