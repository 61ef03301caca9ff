package com.jallalor.dealer.bean.login.perfect

/***
 *行业类目对象
 */

data class PerfectBean(
        val industryId: String,//行业编号
        val industryName: String,//行业名称
        val workTypeList: List<WorkType> //门类
)
