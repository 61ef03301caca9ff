package com.jallalor.dealer.bean.mine.wallet

/**
 *  钱包交易记录列表
 */
data class WalletListBean(
    val amount: Double,
    val createTime: String,
    val deleteFlag: Int,
    val isIncome: Int,
    val paymentSource: Int,
    val realCoin: Double,
    val updateTime: String,
    val userId: String,
    val userWalletLogId: String,
    val virtualCoin: Double,
    val walletMsg: String,
    val walletType: Int
)
