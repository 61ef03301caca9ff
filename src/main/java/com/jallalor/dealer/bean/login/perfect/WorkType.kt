package com.jallalor.dealer.bean.login.perfect

/**
 * 一级类目
 */
data class WorkType(
    val industryId: String,
    val industryName: String,//所属行业名称
    val parentId: String,
    val singleType: Int,//是否单选
    val workTypeId: String,//Id
    var isSelect: Boolean,//是否选中
    val workTypeName: String,//名称
    val childList: List<ChildType>
)
