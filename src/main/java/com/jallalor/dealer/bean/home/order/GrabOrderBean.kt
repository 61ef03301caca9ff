package com.jallalor.dealer.bean.home.order

/**
 * 抢单
 **/
data class GrabOrderBean(
        val address: String,
        val detail: String,
        val addressDetail:String,
        val brandDescription: String?,
        val brandName: String,
        val description: String?,
        val distance: Double,
        val industryName: String,
        val orderDetailId: String,
        val orderPrice: Double,
        val orderReleaseId: String,
        val orderStatus: Int,
        val orderType: Int,
        val orderTypeName: String,
        val statusName: String,
        val joinStatus: Boolean,
        val releaseMode: Int
        ,val orderStage:Int
        ,val reserveDate:String?//预约时间
        ,val startDate: String
        , val buildStatusName: String//施工状态
        , val orderTeamAssignmentId: String //派单ID
        , val orderTeamStatusName : String
        , val orderTeamId:String //兼派ID
        , val acceptStatus: String
        , val acceptStatusName: String
        ,val orderConfirmStatusName:String//确认状态名称
        ,val ownerName: String //业主名称
        ,val ownerPhone: String //业主手机号
        ,val orderConfirmId:String
        ,val validPeriod:Int
        ,val status:Int
        ,val workType:Int
){
}
