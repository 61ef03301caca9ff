/*
 * Shows platform article titles as a simple list: each row receives only articleTitle from its
 * PlatListBean, and a null item leaves the row as it was.
 */
package com.jallalor.dealer.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallalor.dealer.R
import com.jallalor.dealer.bean.platform.PlatListBean
import com.jallalor.dealer.databinding.ItemPlatBinding

/**
 * 平台文章标题列表
 */
class PlatAdapter(list: MutableList<PlatListBean>) :
    BaseQuickAdapter<PlatListBean, BaseViewHolder>(R.layout.item_plat, list) {
    override fun convert(helper: BaseViewHolder, item: PlatListBean?) {
        val binding = ItemPlatBinding.bind(helper.itemView)
        item?.let {
            binding.tvTitle.text = it.articleTitle
        }

    }

}
