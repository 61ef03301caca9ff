package com.jallalor.dealer.bean.login

import java.io.Serializable

/**
 * @description: 团队注册对象
 */
data class TeamRegisterBean(

        //送修详细地址
        val addressDetail: String,

        //县
        val areaCode: String,

        //市
        val cityCode: String,

        //验证码
        val code: String,

        //身份证 正面
        var idCardFace: String,

        //身份证 反面
        var idCardBack: String,

        //手机号
        val phone: String,

        //省
        val provinceCode: String,

        //团队id
        val teamId: String?,

        //服务类型和阶段
        var workTypeIdList: List<WorkTypeBean>?,

        //维修商名称
        val workerName: String?

) : Serializable
