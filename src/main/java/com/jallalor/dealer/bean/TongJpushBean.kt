/*
 * Immutable holder for a notice type, an order type and two order ids.
 */
package com.jallalor.dealer.bean

data class TongJpushBean(
    val noticeType: String,//	通知类型
    val orderConfirmId: String,
    val orderType: String,//	订单类型
    val orderReleaseId: String
)
