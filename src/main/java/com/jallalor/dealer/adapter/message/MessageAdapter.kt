/*
 * Binds paged system-message Records into item_system_message rows that show the content text and
 * the creation time.
 */
package com.jallalor.dealer.adapter.message

import com.jallalor.dealer.R
import com.jallalor.dealer.bean.notice.Record
import com.jallalor.dealer.databinding.ItemSystemMessageBinding
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.base.paging.BaseViewHolder

class MessageAdapter :
    BasePageListAdapter<Record, BaseViewHolder>(R.layout.item_system_message) {

    override fun convert(helper: BaseViewHolder, item: Record?){
        // A null item returns before anything is written, so the row keeps whatever text it showed
        // last.
        if (null == item) return
        ItemSystemMessageBinding.bind(helper.itemView).run {
            tvContent.text = item.content
            textView.text = item.createTime
        }
    }
}
