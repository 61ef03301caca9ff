/*
 * Holds one list entry as the server returns it: isRelease, isTop and sort are Ints, and every
 * other field, including createTime, is a String.
 */
package com.jallalor.dealer.bean.platform

data class PlatListBean(
    val articleId:String,
    val articleTitle:String,
    val categoryId:String,
    val categoryName:String,
    val content:String,
    val createTime:String,
    val endTypeName:String,
    val introduction:String,
    val isRelease:Int,
    val isTop:Int,
    val mainImgUrl:String,
    val releaseName:String,
    val sort:Int,
    val topName:String
)
