package com.jallalor.dealer.bean.mine.credit

/**
 * 诚信列表
 */
data class CreditListBean (
        val createTime: String,
        val creditMsg: String,
        val creditType: Int,
        val deleteFlag: Int,
        val fraction: Int,
        val fractionType: Int,
        val sourceType: Int,
        val updateTime: String,
        val userCreditLogId: String,
        val userId: String
)
