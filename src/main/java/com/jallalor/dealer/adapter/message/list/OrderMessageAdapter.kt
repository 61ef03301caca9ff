/*
 * Binds paged order Records into item_order_punishment_message rows that show the title, content
 * and creation time.
 */
package com.jallalor.dealer.adapter.message.list

import com.jallalor.dealer.R
import com.jallalor.dealer.bean.notice.Record
import com.jallalor.dealer.databinding.ItemOrderPunishmentMessageBinding
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.base.paging.BaseViewHolder

/**
 * 订单消息 适配器
 * */
class OrderMessageAdapter :
    BasePageListAdapter<Record, BaseViewHolder>(R.layout.item_order_punishment_message) {
    override fun convert(helper: BaseViewHolder, item: Record?) {
        val binding = ItemOrderPunishmentMessageBinding.bind(helper.itemView)
        // The binding already exists at this point, but a null item writes nothing, so the row
        // keeps the text from its last bind.
        item ?: return
        binding.apply {
            tvMessageTitle.text = item.title
            tvMessageContent.text = item.content
            tvMessageTime.text = item.createTime
        }
    }
}
