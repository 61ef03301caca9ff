package com.jallalor.dealer.bean.login

import java.io.Serializable

/**
 * 服务类型及其阶段
 */
data class WorkTypeBean(
        //服务阶段
        val stageList: List<String>,

        //服务类型
        val workTypeId: String

) : Serializable
