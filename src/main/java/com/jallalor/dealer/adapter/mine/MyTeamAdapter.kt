/*
 * Binds paged MyTeamBean members into item_my_team rows with name, phone, a circular avatar loaded
 * through GlideUtils, and a leader label.
 */
package com.jallalor.dealer.adapter.mine

import com.jallalor.dealer.R
import com.jallalor.dealer.bean.mine.team.MyTeamBean
import com.jallalor.dealer.databinding.ItemMyTeamBinding
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.base.paging.BaseViewHolder
import com.briberix.common.util.GlideUtils

class MyTeamAdapter : BasePageListAdapter<MyTeamBean, BaseViewHolder>(R.layout.item_my_team) {

    override fun convert(helper: BaseViewHolder, item: MyTeamBean?) {
        val binding = ItemMyTeamBinding.bind(helper.itemView)
        item ?: return
        with(binding) {
            tvName.text = item.name
            tvPhone.text = item.phone
            GlideUtils.getInstance().loadCircleImg(item.avatar, ivTeam)
            // Only the exact string "1" shows 负责人. Any other value clears the label, so a recycled
            // row never keeps a stale one.
            tvLeaderStatus.text = if (item.isPrincipal == "1") "负责人" else ""

        }
    }
}
