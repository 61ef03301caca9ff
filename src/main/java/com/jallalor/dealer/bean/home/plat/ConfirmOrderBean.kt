package com.jallalor.dealer.bean.home.plat

/**
 * 确认订单实体类
 * */
data class ConfirmOrderBean(
        val brandName: String,//汽车品牌
        val confirmOrderUserList: MutableList<ConfirmOrderUser>,
        val constructionRecordList: MutableList<ConstructionRecord>,//施工内容(工序)添加list 确认完工使用
        val customerRemarks: String,//客户备注
        val dealerName: String,//服务商名称
        val workType: String,//工种 1 透视喷涂 2 外观修复 3 光变设计 4 内饰改装 5 内饰修复 6 轮胎轮毂
        val dealerPhone: String,//服务商电话
        val isPrincipal: Boolean,//是否是负责人
        val orderConfirmStatusName: String,//服务商/4s接单状态/终端确认完工状态 未接单 已接单 已完成
        val orderDetailId: String,//一个单号 可不只有一条子单号 用来接口调用的
        val orderId: String,//品牌 接单确认单号 展示在app界面上 区分，一条急单只有一个
        val orderImgUrlList: MutableList<String>,
        val orderType: Int,//订单类型 1 竞价抢单 2 集团 3 加盟 4 派单
        val releaseMode: Int,//1=4s直退;2=全网抢单
        val orderConfirmStatus: Int,//服务商/4s接单状态/终端确认完工状态
        val homeStatus: Int,//是否一级商家（1=是、2=否）
        val isFirstStage: Int,//  (是：0；否：1）第一个earnings_is_first_stage
        val lastStageConfirmStatus: Int,//1=已拿款；0＝未拿款 上一阶段无此字段
        val orderTypeName: String,//订单类型
        val orderPrice: String,//品牌实收原价
        val ownerAddress: String,//车主地址
        val ownerName: String,//客户名称
        val ownerPhone: String,//客户电话
        val principalName: String,//负责人姓名
        val principalPhone: String,//负责人电话
        val releaseTime: String,//发单时间
        val workTypeName: String?,//工种
        val serviceTypeName: String//维修类型
)
