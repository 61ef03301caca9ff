/*
 * Binds paged Records to item_active_message rows that show only the title and creation time. The
 * content field is not displayed.
 */
package com.jallalor.dealer.adapter.message.list

import com.jallalor.dealer.R
import com.jallalor.dealer.bean.notice.Record
import com.jallalor.dealer.databinding.ItemActiveMessageBinding
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.base.paging.BaseViewHolder

/**
 * Each activity notice becomes one row of item_active_message.
 */
class ActiveMessageAdapter : BasePageListAdapter<Record, BaseViewHolder>(R.layout.item_active_message) {
    override fun convert(helper: BaseViewHolder, item: Record?) {
        // A null item returns before the binding is even created, so a recycled row keeps its
        // previous title and time.
        item ?: return
        ItemActiveMessageBinding.bind(helper.itemView).apply {
            tvMessageTitle.text = item.title
            tvMessageTime.text = item.createTime
        }
    }
}
