/*
 * Holds a construction site's name together with its list of image addresses.
 */
package com.jallalor.dealer.bean.home.plat

data class BuildLocation(
        /**施工地点Bean**/
        val buildLocationImg: MutableList<String>,//施工地点图片地址
        val buildLocationName: String//施工地点
)
