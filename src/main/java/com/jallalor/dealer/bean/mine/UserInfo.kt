/*
 * Holds a user's contact details, department and unit, with the unit type given both as a number
 * and as a display name, plus two role lists.
 */
package com.jallalor.dealer.bean.mine

data class UserInfo(
    val avatar: String,
    val deptId: String,
    val deptName: String,
    val email: String,
    val id: String,
    val isPrincipal: Boolean,
    val name: String,
    val phone: String,
    val roleList: List<String>,
    val roleNames: List<String>,
    val unitId: String,
    val unitName: String,
    val unitType: Int,
    val unitTypeName: String
)
