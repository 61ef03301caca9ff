/*
 * Company registration record, Serializable so Java serialization can write it out whole.
 */
package com.jallalor.dealer.bean.login

import java.io.Serializable

/**
 * Four var fields can change after construction; workTypeIdList may be null, and a non-null list
 * serializes only if its WorkTypeBean elements can.
 */
data class CompanyBean(val addressDetail: String, val areaCode: String, var businessLicenseUrl: String, val cityCode: String, val code: String, val phone: String, val
principalName: String,
                       val provinceCode: String,
                       val teamName: String,var idCardBack:String,var idCardFace:String,var workTypeIdList:List<WorkTypeBean>?):Serializable
