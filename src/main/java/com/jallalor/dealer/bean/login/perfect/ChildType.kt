package com.jallalor.dealer.bean.login.perfect

/**
 * 二级类目
 */
data class ChildType(
    val industryId: String,
    var isSelect: Boolean,//是否选中
    val industryName: String//所属行业名称

)
