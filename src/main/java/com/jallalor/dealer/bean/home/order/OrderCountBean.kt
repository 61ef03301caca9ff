/*
 * Holds three non-null order counts: in bidding, on the platform and in quoting.
 */
package com.jallalor.dealer.bean.home.order

data class OrderCountBean(
    val bidCount: Int,//竞拍中订单数量
    val platformCount: Int,//平台订单数量
    val pricingCount: Int//报价中订单数量
)
