/*
 * Feedback text with image strings; title may be null and defaults to empty.
 */
package com.jallalor.dealer.bean.mine.setting

data class FeedBackBean (
    val content: String,
    val feedbackImg: List<String>,
    val title: String? = ""
)
