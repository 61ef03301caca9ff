package com.jallalor.dealer.bean.login

import java.io.Serializable

/**
 * @description: 微信登录返回bean
 */
data class WeXinBean(

        //微信openId
        var openId: String,

        //昵称
        var nickname:String
):Serializable
