package com.jallalor.dealer.bean.order.works

/**
 * @Description: 指派接单给项目组
 */
    data class AssignWorkerBean(
            val orderTeamId: String,
            val workerUserIdList: List<String>
    )
