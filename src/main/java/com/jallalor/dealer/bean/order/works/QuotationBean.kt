package com.jallalor.dealer.bean.order.works

/**
 * @Description: 报价
 */
data class QuotationBean(
        val address: String,
        val addressDetail: String,
        val bidPrice: Double,
        val brandDescription: String,
        val brandName: String,
        val createTime: String,
        val industryName: String,
        val orderBidRelationId: String,
        val orderDetailId: String,
        val orderId: String,
        val orderReleaseId: String,
        val orderType: Int,
        val orderTypeName: String,
        val updateTime: String,
        val workerTeamId: String,
        val workerUserId: String
)
