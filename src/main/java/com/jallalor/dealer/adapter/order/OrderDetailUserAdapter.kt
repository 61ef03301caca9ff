/*
 * Binds construction records into item_order_detail_user rows, showing the submitter's name, phone
 * and avatar, the record type and a formatted update time, plus a horizontal strip of the images
 * from all the record's build locations.
 */
package com.jallalor.dealer.adapter.order

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.DisplayImageChildAdapter
import com.jallalor.dealer.bean.home.plat.ConstructionRecord
import com.jallalor.dealer.databinding.ItemOrderDetailUserBinding
import com.jallalor.dealer.utils.SFU
import com.jallalor.dealer.utils.TimeUtil
import com.briberix.common.util.GlideUtils

class OrderDetailUserAdapter :
    BaseQuickAdapter<ConstructionRecord, BaseViewHolder>(R.layout.item_order_detail_user) {

    override fun convert(helper: BaseViewHolder, item: ConstructionRecord?) {
        ItemOrderDetailUserBinding.bind(helper.itemView).apply {
            item?.run {
                val images = ArrayList<String>()
                // Only a principal, marked by isPrincipal 1, has the name passed with ability_man
                // to SFU.sm; everyone else shows the bare name.
                tvName.text = if (isPrincipal == 1)
                    SFU.sm(
                        R.string.ability_man,
                        submitUserName
                    ) else submitUserName
                tvPhone.text = submitUserPhone
                tvComment.text = recordTypeName
                tvTime.text = TimeUtil.formatDateStr2Desc(updateTime)
                // Images from all build locations are flattened into one list in location order,
                // e.g. two locations with 2 and 3 images give 5 entries.
                buildLocationList.forEach {
                    images.addAll(it.buildLocationImg)
                }
                GlideUtils.getInstance().loadImg(submitUserAvatar, civHead)
                // A fresh child adapter and layout manager are made on each bind, so a recycled
                // row never shows the previous record's images.
                val adapter = DisplayImageChildAdapter()
                rvImage.adapter = adapter
                rvImage.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                adapter.setNewData(images.toList())
            }
        }

    }
}
