/*
 * Formats a Date with a pattern. Because Date's own member toString() takes precedence, a call
 * with no argument never reaches this.
 */
package com.jallalor.dealer.utils.ktx

import com.blankj.utilcode.util.TimeUtils

import java.util.Date

fun Date.toString(format: String = "yyyy-MM-dd"): String {
    return TimeUtils.date2String(this, format)
}
