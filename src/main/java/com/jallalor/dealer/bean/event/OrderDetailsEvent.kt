/*
 * Has no fields, and as a plain class its instances compare by identity, not value.
 */
package com.jallalor.dealer.bean.event

class OrderDetailsEvent
