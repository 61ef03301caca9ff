/*
 * Carries a user's real and virtual coin balances with their frozen amounts, a credit value,
 * timestamps and a record version; implementing Serializable allows Java serialization.
 */
package com.jallalor.dealer.bean.mine

import java.io.Serializable

data class UserExtrInfoBean(
        val createTime: String,
        val creditFraction: Int,
        val freezeRealCoin: Double,
        val freezeVirtualCoin: Double,
        val realCoin: Double,
        val updateTime: String,
        val userId: String,
        val version: Int,
        val virtualCoin: Double
) : Serializable
