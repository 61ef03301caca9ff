package com.jallalor.dealer.adapter.message.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallalor.dealer.R

/**
 * Each String in list becomes one row of item_active_message.
 */
class ActiveMessageAdapter(list: List<String>): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_active_message, list) {
    override fun convert(helper: BaseViewHolder?, item: String?) {

    }
}
