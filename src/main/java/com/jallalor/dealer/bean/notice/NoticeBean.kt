package com.jallalor.dealer.bean.notice

/**
 *  消息通知
 */
data class NoticeBean(
        val count: Int,
        val records: List<Record>
)
