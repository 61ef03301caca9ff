/*
 * Immutable record of a person's id, name, phone, avatar and isPrincipal string.
 */
package com.jallalor.dealer.bean.mine.team

data class MyTeamBean(
        val avatar: String,
        val isPrincipal: String,
        val userId: String,
        val name: String,
        val phone: String
)
