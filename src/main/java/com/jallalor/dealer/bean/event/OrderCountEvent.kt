/*
 * Carries one integer pricing count, and as a data class compares by value.
 */
package com.jallalor.dealer.bean.event

data class OrderCountEvent(val pricingCount:Int)
