package com.jallalor.dealer.bean

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

/**
 * One home banner page: its image, and the page a tap opens when [bannerType] is 1.
 */
class CustomBannerBean(
    val imgUrl: String?,
    val jumpUrl: String?,
    val bannerType: Int
) : SimpleBannerInfo() {
    override fun getXBannerUrl(): Any? = imgUrl
}
