package com.jallalor.dealer.bean.mine.help

/**
 * 帮助中心详情
 */
data class HelpDetailBean (
        val categoryId: String,
        val categoryName: String,
        val content: String,
        val createTime: String,
        val deleteFlag: Int,
        val endType: Int,
        val infoId: String,
        val infoTitle: String,
        val isRelease: Int,
        val isTop: Int,
        val sort: Int,
        val updateTime: String
)
