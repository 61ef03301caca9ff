package com.jallalor.dealer.bean.home.plat

/**
 *    desc   : 平台数据
 */
data class ConfirmOrderUser (
        val isPrincipal: Int,
        val orderStage: Int,
        val workerUserId: String,
        val workerUserName: String,
        val workerUserPhone: String
)
