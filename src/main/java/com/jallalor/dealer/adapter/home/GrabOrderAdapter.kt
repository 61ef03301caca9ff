/*
 * Fills each grab-order row of a paged list from a GrabOrderBean: price, order type and brand
 * lines, an optional reservation time, address, distance, a status label and a stage tag. All text
 * is rebuilt in convert every time a row binds, and setStage is the helper convert calls last to
 * turn the numeric stage into a label.
 */
package com.jallalor.dealer.adapter.home

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.jallalor.dealer.R
import com.jallalor.dealer.bean.home.order.GrabOrderBean
import com.jallalor.dealer.databinding.ItemGrabOrderBinding
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.base.paging.BaseViewHolder

/**
 * 抢单页面adapter
 */
class GrabOrderAdapter :
    BasePageListAdapter<GrabOrderBean, BaseViewHolder>(R.layout.item_grab_order) {
    override fun convert(helper: BaseViewHolder, item: GrabOrderBean?) {
        val binding = ItemGrabOrderBinding.bind(helper.itemView)
        item?.run {
            // A price of zero or below shows 面议 instead of a number, so 0 shows 面议.
            binding.tvServiceFeeValue.text =
                if (orderPrice > 0) orderPrice.toString() else "面议"

            // mContext is read with a safe call; when it is null, Kotlin's nullable string
            // concatenation puts the text null before brand and industry.
            binding.tvOrderType.text = String.format(
                "%s", mContext?.getString(R.string.order_type) + brandName + industryName
            )
            // Only orderType 1 marks the condition tag as selected; every other value leaves it
            // unselected.
            binding.tvConditionType.isSelected = orderType == 1//订单状态类型
            binding.tvConditionType.text = orderTypeName
            // The description is cut to its first 6 characters plus ...: 10 characters show the
            // first 6 then ..., 6 or fewer show unchanged, and null or empty shows nothing after
            // the +.
            binding.tvOrderBrand.text = String.format(
                "%s", mContext?.getString(R.string.order_brand) + brandName + '+' +
                        (brandDescription?.run {
                            when {
                                isEmpty() -> {
                                    ""
                                }
                                brandDescription.length > 6 -> {
                                    brandDescription.substring(0, 6) + "..."
                                }
                                else -> {

                                    brandDescription
                                }
                            }
                        } ?: ""))
            //显示预约时间
            when {
                // A null or empty reserveDate hides the row; the else branch sets VISIBLE again
                // because a reused row may still be GONE from an earlier item.
                reserveDate.isNullOrEmpty() -> {
                    binding.tvOrderTime.visibility = View.GONE //预约时间

                }
                else -> {
                    binding.tvOrderTime.visibility = View.VISIBLE //预约时间
                    binding.tvOrderTime.text = String.format(
                        "%s", mContext?.getString(R.string.ordre_time) + reserveDate
                    )
                }
            }

            binding.tvOrderAddress.text = String.format(
                "%s", mContext?.getString(R.string.order_address) + address + "***"
            )
            binding.tvDistance.text = String.format("%s km", distance.toString())

            // joinStatus replaces the status text: releaseMode 1 shows 已报价 and any other mode 已接单,
            // both in one color, while otherwise statusName shows in a second color.
            if (joinStatus) {
                if (releaseMode == 1) {
                    //已报价
                    binding.tvOrderStatus.text = "已报价"
                } else {
                    //已接单
                    binding.tvOrderStatus.text = "已接单"
                }
                binding.tvOrderStatus.setTextColor(Color.parseColor("#F59A06"))
            } else {
                binding.tvOrderStatus.setTextColor(Color.parseColor("#4178EC"))
                binding.tvOrderStatus.text = statusName
            }

            setStage(binding.tvOrderStageType,orderStage)

        }


    }
    /**
     * 设置订单阶段显示
     */
    private fun setStage(textView: TextView,type:Int){
        // Visibility is reset first so a reused row hidden for stage 0 shows again; 1 to 3 get
        // fixed labels and any other value, including negatives, shows 调试.
        textView.visibility = View.VISIBLE
        textView.text = when (type) {
            0 -> "工装"
            1 -> "定位"
            2 -> "安装"
            3 -> "验收"
            else -> {
                "调试"
            }
        }
        if (type == 0) {
            textView.visibility = View.GONE//订单状态类型
        }
    }
}
