/*
 * Holds one category's id and display name as plain strings.
 */
package com.jallalor.dealer.bean.platform

data class PlatFormBean(
    val categoryId:String,
    val categoryName:String,
)
