/*
 * Holds submitted order data: ConstructionBean build locations, description, confirm id, record
 * type and video URLs.
 */
package com.jallalor.dealer.bean.order.success

/**
 * lostWorkAmount defaults to null, so callers may omit it.
 */
data class SubmitOrderBean(
    val buildLocationList: List<ConstructionBean>,
    val description: String,
    val orderConfirmId: String,
    val recordType: Int,
    val recordVideoPosterUrl: String,
    val recordVideoUrl: String,
    val lostWorkAmount: String? = null
)
