/*
 * Immutable record of business registration data, carrying nested Emblem, QRCode and Stamp objects
 * alongside plain string fields.
 */
package com.jallalor.dealer.bean.login

/**
 * Angle is the only numeric field; every other scalar is a String.
 */
data class BusinessBean(
    val Address: String,
    val Angle: Int,
    val Business: String,
    val Capital: String,
    val Emblem: Emblem,
    val EstablishDate: String,
    val LegalPerson: String,
    val Name: String,
    val QRCode: QRCode,
    val RegisterNumber: String,
    val Stamp: Stamp,
    val Type: String,
    val ValidPeriod: String
)
