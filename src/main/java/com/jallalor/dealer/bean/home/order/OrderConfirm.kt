/*
 * Holds an order confirmation ID together with its numeric status and status name.
 */
package com.jallalor.dealer.bean.home.order

data class OrderConfirm(
    val orderConfirmId: String,
    val orderConfirmStatus: Int,//订单确认状态
    val orderConfirmStatusName: String//订单确认状态名称
)
