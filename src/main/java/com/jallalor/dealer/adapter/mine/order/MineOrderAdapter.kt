/*
 * Binds each paged order into an item_mine_order row, building the owner, configuration, address
 * and time lines by passing a string resource and the order's values to SFU.sm.
 */
package com.jallalor.dealer.adapter.mine.order

import com.jallalor.dealer.R
import com.jallalor.dealer.bean.home.order.GrabOrderBean
import com.jallalor.dealer.databinding.ItemMineOrderBinding
import com.jallalor.dealer.utils.SFU
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.base.paging.BaseViewHolder

class MineOrderAdapter :
    BasePageListAdapter<GrabOrderBean, BaseViewHolder>(R.layout.item_mine_order) {

    override fun convert(helper: BaseViewHolder, item: GrabOrderBean?) {
        ItemMineOrderBinding.bind(helper.itemView).apply {
            item?.run {
                // Only orderType 1 selects the tag and labels it "工装"; every other value leaves it
                // unselected and labelled "家装".
                tvType.isSelected = orderType == 1
                tvType.text = if (orderType == 1) "工装" else "家装"
                tvOrderBrand.text =
                    SFU.sm(R.string.owner, "$ownerName $ownerPhone")
                // Brand and industry names are joined with a plus and no spaces, e.g. "A" and "B"
                // give "A+B".
                tvConfiguration.text = SFU.sm(
                    R.string.configuration,
                    "$brandName+$industryName"
                )
                tvAddress.text = SFU.sm(R.string.address, detail)
                tvOrderTime.text = SFU.sm(R.string.time, startDate)
                tvStatus.text = buildStatusName
            }
        }
    }
}
