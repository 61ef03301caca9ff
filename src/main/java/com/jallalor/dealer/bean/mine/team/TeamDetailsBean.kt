/*
 * Immutable user profile with age, birthday, sex, skill, creditFraction and orderCount; data class
 * equality compares every field.
 */
package com.jallalor.dealer.bean.mine.team

data class TeamDetailsBean(
        val age: Int,
        val avatar: String,
        val birthday: String,
        val creditFraction: Int,
        val orderCount: Int,
        val phone: String,
        val sex: String,
        val name: String,
        val skill: String,
        val userId: String
)
