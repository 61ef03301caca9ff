/*
 * Holds one team record as immutable values: order and team identifiers, record and stage codes,
 * submitter details, video URLs, timestamps and a list of RecordItem entries.
 */
package com.jallalor.dealer.bean.mine.team

/**
 * Being a data class, equals, hashCode, toString and copy are generated from all 24 constructor
 * properties, so two instances match only when every field matches, including the recordItem
 * lists.
 */
data class TeamListBean(
        val constructionRecordId: String,
        val createTime: String,
        val createUser: String,
        val description: String,
        val isPrincipal: Int,
        val orderConfirmId: String,
        val orderDetailId: String,
        val orderId: String,
        val orderReleaseId: String,
        val orderStage: Int,
        val orderType: Int,
        val recordItem: List<RecordItem>,
        val recordType: Int,
        val recordVideoPosterUrl: String,
        val recordVideoUrl: String,
        val submitUserAvatar: String,
        val submitUserId: String,
        val submitUserName: String,
        val submitUserPhone: String,
        val teamId: String,
        val teamType: Int,
        val updateTime: String,
        val updateUser: String,
        val version: Int
)
