package com.jallalor.dealer.bean.login.team

/***
 * team
 */
data class TeamBean(
        val teamName: String,//team名称
        val workerTeamId: String//teamId
)
