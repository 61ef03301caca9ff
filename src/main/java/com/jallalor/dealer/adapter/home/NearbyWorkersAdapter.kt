/*
 * Binds NearUserBean entries into worker rows showing name, phone, distance and userGeoTypeName,
 * using the same bean type as MateriaAdapter but another layout.
 */
package com.jallalor.dealer.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallalor.dealer.R
import com.jallalor.dealer.bean.home.order.NearUserBean
import com.jallalor.dealer.databinding.ItemNearbyWorkersBinding

/**
 * 附近人员
 */
class NearbyWorkersAdapter(list: MutableList<NearUserBean>) :
    BaseQuickAdapter<NearUserBean, BaseViewHolder>(R.layout.item_nearby_workers, list) {
    override fun convert(helper: BaseViewHolder, item: NearUserBean?) {
        val binding = ItemNearbyWorkersBinding.bind(helper.itemView)
        item?.let {
            binding.tvWorkerName.text = it.name //姓名
            binding.tvWorkerPhone.text = it.phone //电话
            // %s uses the value's string form, so a distance whose text is 3 shows as 3 km.
            binding.tvWorkerDistance.text =
                String.format("%s km", it.distance) //距离  "%s km"
            binding.tvConditionType.text = it.userGeoTypeName

        }

    }


}
