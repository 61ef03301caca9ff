/*
 * Immutable pair of a captcha identifier and its image source string.
 */
package com.jallalor.dealer.bean.login

data class LoginImgBean(
    val captchaId: String,
    val captchaSrc: String
)
