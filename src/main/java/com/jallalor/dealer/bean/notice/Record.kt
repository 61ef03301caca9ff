/*
 * One notice entry within NoticeBean's records list, keeping times as strings and codes as
 * integers.
 */
package com.jallalor.dealer.bean.notice

data class Record(
    val content: String,
    val createTime: String,
    val noticeId: String,
    val sendUserId: String,
    val status: Int,
    val title: String,
    val toUserId: String,
    val type: Int,
    val updateTime: String
)
