/*
 * Binds each paged help entry into an item_helping_center row by showing only its title; a null
 * item skips binding, so the recycled row keeps its previous text.
 */
package com.jallalor.dealer.adapter.mine.help

import com.jallalor.dealer.R
import com.jallalor.dealer.bean.mine.help.HelpListBean
import com.jallalor.dealer.databinding.ItemHelpingCenterBinding
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.base.paging.BaseViewHolder

class HelpingCenterAdapter :
    BasePageListAdapter<HelpListBean, BaseViewHolder>(R.layout.item_helping_center) {

    override fun convert(helper: BaseViewHolder, item: HelpListBean?) {
        ItemHelpingCenterBinding.bind(helper.itemView).apply {
            item?.run {
                tvContent.text = infoTitle
            }
        }
    }
}
