/*
 * Immutable rectangle of Left, Top, Width and Height integers, compared structurally.
 */
package com.jallalor.dealer.bean.login

data class Stamp(
    val Height: Int,
    val Left: Int,
    val Top: Int,
    val Width: Int
)
