/*
 * Immutable rectangle given as Left/Top position plus Width and Height integers.
 */
package com.jallalor.dealer.bean.login

data class QRCode(
    val Height: Int,
    val Left: Int,
    val Top: Int,
    val Width: Int
)
