/*
 * Binds paged quotation items to rows showing a type badge, the address, the configuration, the
 * creation time and the bid price.
 */
package com.jallalor.dealer.adapter.order

import com.jallalor.dealer.R
import com.jallalor.dealer.bean.order.works.QuotationBean
import com.jallalor.dealer.databinding.ItemXxxBinding
import com.jallalor.dealer.utils.SFU
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.base.paging.BaseViewHolder

/**
 * 使用示例
 */
class QuotationAdapter :
    BasePageListAdapter<QuotationBean, BaseViewHolder>(R.layout.item_xxx) {

    override fun convert(helper: BaseViewHolder, item: QuotationBean?) {
        val binding = ItemXxxBinding.bind(helper.itemView)
        item?.apply {
            // Only orderType 1 selects the badge and gets the first label. Any other value gets
            // the second.
            binding.tvType.isSelected = orderType == 1
            binding.tvType.text = if (orderType == 1) "工装" else "家装"
            binding.tvPartName.text = addressDetail
            // Brand and industry are joined with "+" into one argument for the configuration
            // string resource. For example, brand "A" and industry "B" give "A+B".
            binding.tvConfiguration.text = SFU.sm(R.string.configuration, "$brandName+$industryName")
            binding.tvTime.text = createTime
            binding.tvOrderMoney.text = bidPrice.toString()
        }
    }
}
