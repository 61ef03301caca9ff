package com.jallalor.dealer.bean.login.perfect

/**
 * 作用：Tree数据
 */
data class TreeBean(
    val industryType: List<Int>
)
