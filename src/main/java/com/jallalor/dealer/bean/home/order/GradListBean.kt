/*
 * Immutable data class that ties an order confirmation's stage to its construction records and to
 * the submitting user's identity and contact details.
 */
package com.jallalor.dealer.bean.home.order

import com.jallalor.dealer.bean.home.plat.ConstructionRecord

data class GradListBean(
    val constructionRecordList: List<ConstructionRecord>,//施工记录列表
    val orderConfirmId: String,//订单确认ID
    val orderStage: Int,//订单阶段
    val submitUserAvatar: String,//提交人头像
    val submitUserId: String,//提交人ID
    val submitUserName: String,//提交人名称
    val submitUserPhone: String//提交人电话
)
