/*
 * Shows each TeamBean as one item_pop_log_select row, and only the team name is bound.
 */
package com.jallalor.dealer.adapter.login

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallalor.dealer.R
import com.jallalor.dealer.bean.login.team.TeamBean
import com.jallalor.dealer.databinding.ItemPopLogSelectBinding

class PopLogSelectAdapter(data: List<TeamBean>?)
    : BaseQuickAdapter<TeamBean, BaseViewHolder>(R.layout.item_pop_log_select, data){

    /**
     * The item is declared non-null, so there is no null guard, and each bind only overwrites
     * tvTitle.
     */
    override fun convert(helper: BaseViewHolder, item: TeamBean) {
        with(ItemPopLogSelectBinding.bind(helper.itemView)) {
            tvTitle.text = item.teamName
        }
    }
}
