/*
 * Binds each paged order into an item_order_assignment row with its brand, reserve date, address,
 * distance, fee, team status and type, formatting the first three through SFU.sm with their string
 * resources.
 */
package com.jallalor.dealer.adapter.order

import com.jallalor.dealer.R
import com.jallalor.dealer.bean.home.order.GrabOrderBean
import com.jallalor.dealer.databinding.ItemOrderAssignmentBinding
import com.jallalor.dealer.utils.SFU
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.base.paging.BaseViewHolder

/**
 * 订单指派
 * */
class OrderAssignAdapter :
    BasePageListAdapter<GrabOrderBean, BaseViewHolder>(R.layout.item_order_assignment) {
    override fun convert(helper: BaseViewHolder, item: GrabOrderBean?) {
        ItemOrderAssignmentBinding.bind(helper.itemView).apply {
            item?.run {
                tvConfigurationBrand.text = SFU.sm(
                    R.string.configuration_brand,
                    brandDescription
                )
                tvSettlementTime.text = SFU.sm(
                    R.string.settlement_time,
                    reserveDate
                )
                tvSettlementAddress.text = SFU.sm(
                    R.string.settlement_address,
                    addressDetail
                )
                tvPartName.text = brandName
                // The distance is turned to text before formatting, e.g. 3.2 becomes "3.2 km".
                tvDistance.text = "%s km".format(distance.toString())
                // Any price of zero or below shows "面议" instead of a number, so 0 and negative
                // prices look the same.
                tvOrderFee.text =
                    if (orderPrice > 0) orderPrice.toString() else "面议"
                tvOrderStatus.text = orderTeamStatusName
                tvType.isSelected = orderType == 1
                // The text keys on orderType 0 while the selected state keys on 1, so a value such
                // as 2 shows "工装" with the tag unselected.
                tvType.text = if (orderType == 0) "家装" else "工装"
            }
        }
    }
}
