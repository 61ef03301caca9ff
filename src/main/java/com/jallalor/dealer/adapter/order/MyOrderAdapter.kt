/*
 * Binds each paged order into an item_my_order row, reading the same order fields as
 * MineOrderAdapter but showing the detail as the part name, the raw start date and the confirm
 * status name.
 */
package com.jallalor.dealer.adapter.order

import com.jallalor.dealer.R
import com.jallalor.dealer.bean.home.order.GrabOrderBean
import com.jallalor.dealer.databinding.ItemMyOrderBinding
import com.jallalor.dealer.utils.SFU
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.base.paging.BaseViewHolder

/**
 * 我的订单
 * */
class MyOrderAdapter :
    BasePageListAdapter<GrabOrderBean, BaseViewHolder>(R.layout.item_my_order) {
    override fun convert(helper: BaseViewHolder, item: GrabOrderBean?) {
        ItemMyOrderBinding.bind(helper.itemView).apply {
            item?.run {
                // Only orderType 1 is selected and labelled "工装"; any other value falls to "家装".
                tvType.isSelected = orderType == 1
                tvType.text = if (orderType == 1) "工装" else "家装"
                tvPartName.text = detail
                // Owner name and phone are joined with one space and passed with the master string
                // resource to SFU.sm.
                tvConfigurationBrand.text =
                    SFU.sm(
                        R.string.master,
                        "$ownerName $ownerPhone"
                    )
                tvConfiguration.text =
                    SFU.sm(
                        R.string.configuration,
                        "$brandName+$industryName"
                    )
                tvTime.text = startDate
                tvOrderStatus.text = orderConfirmStatusName
            }
        }
    }
}
