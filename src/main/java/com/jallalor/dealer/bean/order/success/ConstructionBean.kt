/*
 * Pairs a build location name with its list of image strings.
 */
package com.jallalor.dealer.bean.order.success

import java.util.ArrayList

data class ConstructionBean(val buildLocationName: String, val buildLocationImg: ArrayList<String>)
