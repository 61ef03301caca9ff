/*
 * Plain immutable holder of four Int values: left, top, width and height.
 */
package com.jallalor.dealer.bean.login

data class Emblem(
    val Height: Int,
    val Left: Int,
    val Top: Int,
    val Width: Int
)
