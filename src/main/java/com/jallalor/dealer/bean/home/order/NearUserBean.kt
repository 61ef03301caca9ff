package com.jallalor.dealer.bean.home.order

/**
 * Coordinates and distance are kept as strings, so parse them before doing any arithmetic.
 */
data class NearUserBean(
    val address: String,//详细地址
    val avatar: String,//头像
    val distance: String,//距离
    val latitude: String,//纬度
    val longitude: String,//经度
    val mainBusiness: String,//主营业务
    val name: String,//名称
    val userGeoTypeName: String,//userGeo类型名称
    val phone: String,//电话
    val userGeoType: String//userGeo类型
)
