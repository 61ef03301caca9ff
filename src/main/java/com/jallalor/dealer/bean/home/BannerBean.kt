/*
 * Immutable banner record of text fields and integer codes, with image, jump URL and sort order;
 * as a data class it gets value equality and copy.
 */
package com.jallalor.dealer.bean.home

data class BannerBean(
    val bannerDescription: String,
    val bannerId: String,
    val bannerImgUrl: String,
    val bannerType: Int,
    val bannerTypeName: String,
    val content: String,
    val createTime: String,
    val createUser: String,
    val deleteFlag: Int,
    val endType: Int,
    val isRelease: Int,
    val jumpUrl: String,
    val param: String,
    val sort: Int,
    val updateTime: String,
    val updateUser: String
)
