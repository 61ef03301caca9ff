package com.jallalor.dealer.bean.home.plat

/**
 *    desc   : 平台数据
 */
data class ConstructionRecord(
        val buildLocationList: List<BuildLocation>,
        val constructionRecordId: String,
        val createTime: String,
        val description: String,
        val isPrincipal: Int,
        val orderConfirmId: String,
        val recordType: Int,
        val orderStage: Int,
        val recordTypeName: String,
        val recordVideoPosterUrl: String,
        val recordVideoUrl: String?,
        val submitUserAvatar: String,
        val submitUserId: String,
        val submitUserName: String,
        val submitUserPhone: String,
        val updateTime: String,
        var isPlat: Boolean = false
)
