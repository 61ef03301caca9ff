/*
 * Immutable record of user, department, unit and role fields; every field is non-nullable, so each
 * value must be supplied at construction.
 */
package com.jallalor.dealer.bean.login

data class LoginBean(

    val authorization: String,
    val avatar: String,
    val deptId: String,
    val deptName: String,
    val email: String,
    val id: String,
    val isPrincipal: Boolean,
    val isSingleWork: Boolean,
    val name: String,
    val phone: String,
    val isRest: Boolean,
    val roleList: List<String>,
    val roleNames: List<String>,
    val unitId: String,
    val unitName: String,
    val unitType: Int,
    val unitTypeName: String
)
