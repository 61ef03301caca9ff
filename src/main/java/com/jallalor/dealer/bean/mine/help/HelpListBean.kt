package com.jallalor.dealer.bean.mine.help

/**
 * 帮助中心bean
 */
data class HelpListBean(
        val infoId: String,
        val infoTitle: String
)
