/*
 * Binds paged TeamListBean log entries into item_details_team rows, each with a formatted update
 * time and a horizontal strip of images. The buildLocationImg URLs of all recordItem entries are
 * merged into one list. That list is passed to a new DisplayImageChildAdapter on each bind.
 */
package com.jallalor.dealer.adapter.mine

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.DisplayImageChildAdapter
import com.jallalor.dealer.bean.mine.team.TeamListBean
import com.jallalor.dealer.databinding.ItemDetailsTeamBinding
import com.jallalor.dealer.utils.TimeUtil
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.base.paging.BaseViewHolder

/**
 * 我的团队 日志接口
 * */
class TeamDetailsAdapter :
    BasePageListAdapter<TeamListBean, BaseViewHolder>(R.layout.item_details_team) {

    override fun convert(helper: BaseViewHolder, item: TeamListBean?) {
        val binding = ItemDetailsTeamBinding.bind(helper.itemView)
        item ?: return
        with(binding) {
            tvTime.text = TimeUtil.formatDateStr2Desc(item.updateTime)
            val imgUrlList: MutableList<String> = ArrayList()
            item.recordItem.apply {
                // The order is by record and then by image within it. For example, records with 2
                // and 1 images give 3 URLs, with the first record's two coming first.
                for (buildInfoItem in this) imgUrlList.addAll(buildInfoItem.buildLocationImg)
            }
            // A fresh adapter is created per bind, so images from a recycled row's earlier item
            // never carry over.
            val adapter = DisplayImageChildAdapter()
            rvImage.adapter = adapter
            rvImage.layoutManager = LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false)
            // toList passes a new read-only copy, so the adapter does not share the mutable list
            // built above.
            adapter.setNewData(imgUrlList.toList())
        }
    }
}
