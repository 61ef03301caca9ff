/*
 * Pairs buildLocationName with a list of image strings, compared by value.
 */
package com.jallalor.dealer.bean.mine.team

data class RecordItem(
    val buildLocationImg: List<String>,
    val buildLocationName: String
)
