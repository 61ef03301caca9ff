package com.jallalor.dealer.bean.home.order

/**
 * 抢单详情
 */
data class GrabOrderDetailsBean(
    val brandName: String,          //服务车品牌名（车辆信息）
    val dealerCreditFraction: Int,  //商家分数
    val dealerName: String,         //对应服务商（特约商户）
    val dealerPhone: String,        //对应服务商（特约商户）的电话
    val industryName: String,       //特约商户对应的行业
    val latitude: Double,
    val longitude: Double,
    val orderId: String,            //订单ID
    val orderPrice: String?,        //目录价格
    val customerRemarks: String,    //客户留言
    val orderDetailId: String,      //订单详情ID
    val orderReleaseId: String,     //抢单ID
    val releaseTime: String,        //发单时间
    val orderStatus: Int,           //当前订单状态
    val orderConfirm: OrderConfirm, //订单状态确认
    val orderStatusName: String,    //当前订单状态的含义
    val orderType: Int,             //工单类型
    val orderTypeName: String,      //工单类型的含义
    val orderImgUrlList: List<String>, //订单服务图片地址列表
    val ownerAddress: String,       //用户地址
    val ownerName: String,          //用户名
    val ownerPhone: String,         //用户电话
    val releaseMode: Int,           //发单模式
    val releaseModeName: String,    //发单模式的内容
    val joinStatus: Boolean,
    val reserveDate: String?,       //订单预计到店的时间
    val serviceTypeName: String     //服务车服务类型名称
)
