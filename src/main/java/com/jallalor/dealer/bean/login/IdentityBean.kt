/*
 * Immutable wrapper around one FrontResult, with value-based equality and copy.
 */
package com.jallalor.dealer.bean.login

data class IdentityBean(
    val frontResult: FrontResult
)
