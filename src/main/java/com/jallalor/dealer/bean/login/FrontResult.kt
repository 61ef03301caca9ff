/*
 * Immutable record of six non-null String fields, including an ID number and birth date.
 */
package com.jallalor.dealer.bean.login

data class FrontResult(
    val Address: String,
    val BirthDate: String,
    val Gender: String,
    val IDNumber: String,
    val name: String,
    val Nationality: String
)
