/*
 * Worker record whose only mutable field, isSelect, lets callers toggle selection in place.
 */
package com.jallalor.dealer.bean.order

data class WorksListBean(
    val avatar: String,
    val isBusy: Boolean,
    var isSelect: Boolean,
    val name: String,
    val phone: String,
    val userId: String
)
