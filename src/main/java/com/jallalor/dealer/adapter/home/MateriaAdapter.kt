/*
 * Binds a list of NearUserBean entries into merchant rows showing name, phone, main business,
 * address, distance and avatar. Each label prefix is a string resource with the value appended
 * after a space through %s, while distance uses the distance2 resource itself as the format
 * pattern, so that resource decides how the value appears.
 */
package com.jallalor.dealer.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallalor.dealer.R
import com.jallalor.dealer.bean.home.order.NearUserBean
import com.jallalor.dealer.databinding.ItemMaterialMerchantBinding
import com.briberix.common.util.GlideUtils

class MateriaAdapter(list: MutableList<NearUserBean>) :
    BaseQuickAdapter<NearUserBean, BaseViewHolder>(R.layout.item_material_merchant, list) {
    override fun convert(helper: BaseViewHolder, item: NearUserBean?) {
        val binding = ItemMaterialMerchantBinding.bind(helper.itemView)
        item?.run {
            binding.tvName.text =
                String.format(mContext.getString(R.string.name) + " %s", name)

            binding.tvPhone.text =
                String.format(mContext.getString(R.string.phone) + " %s", phone)

            binding.tvMainBusiness.text =
                String.format(mContext.getString(R.string.main_business) + " %s", mainBusiness)

            binding.tvOrderAddress.text =
                String.format(mContext.getString(R.string.order_address) + " %s", address)

            binding.tvDistance.text =
                String.format(mContext.getString(R.string.distance2), distance)

            GlideUtils.getInstance().loadImg(avatar, binding.ivPhoto)

        }
    }


}
