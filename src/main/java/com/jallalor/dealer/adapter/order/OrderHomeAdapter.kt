/*
 * Binds each construction record to an order-detail row. The record type picks the three section
 * captions. A video player is set up only when a video URL exists. Images from all build locations
 * are merged into one horizontal child list. An expand icon toggles the detail block, and tapping
 * an image opens a preview. A new child adapter, expansion flag and set of click listeners are
 * created on every bind, so nothing carries over from the row a recycled view showed before.
 */
package com.jallalor.dealer.adapter.order

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.DisplayImageChildAdapter
import com.jallalor.dealer.bean.home.plat.ConstructionRecord
import com.jallalor.dealer.databinding.ItemOrderDetailHomeBinding
import com.jallalor.dealer.ui.activity.mine.ImagePreviewActivity
import com.jallalor.dealer.utils.VideoUtil
import com.briberix.common.listener.OnItemClickQuickListener
import com.briberix.common.listener.OnSafeClickListener
import com.briberix.common.util.GlideUtils

/**
 * 订单详情，信息列表
 */
class OrderHomeAdapter : BaseQuickAdapter<ConstructionRecord, BaseViewHolder>(R.layout.item_order_detail_home) {

    companion object {
        const val TAG = "OrderHomeAdapter"
    }

    /**
     * A null item leaves the recycled row exactly as it was last bound.
     */
    override fun convert(helper: BaseViewHolder, item: ConstructionRecord?) {
        val binding = ItemOrderDetailHomeBinding.bind(helper.itemView)
        item?.apply {
            // The expand listener below captures this flag. Because it is reset to false on every
            // bind, the first tap after binding always makes the detail block visible, whatever
            // the view showed before.
            var isShow = false
            when (recordType) {
                0 -> {
                    binding.tvTag1.text = "安装详情"
                    binding.tvTag2.text = "安装视频"
                    binding.tvTag3.text = "安装图片"
                    // Only type 0 touches the user and lower blocks, and only to show them when
                    // the record is not a platform one. No branch here hides them.
                    if (!isPlat) {
                        binding.clUser.visibility = View.VISIBLE
                        binding.clDown.visibility = View.VISIBLE
                    }
                    binding.tvName.text = submitUserName
                    binding.tvPhone.text = submitUserPhone
                    GlideUtils.getInstance().loadImg(submitUserAvatar, binding.civHead)
                    // For type 0 the detail block starts collapsed. The other types keep whatever
                    // visibility the view already had until the expand icon is tapped.
                    binding.clInstall.visibility = View.GONE
                }
                1 -> {
                    binding.tvTag1.text = "经销商的异议"
                    binding.tvTag2.text = "异议视频"
                    binding.tvTag3.text = "异议图片"
                }
                2 -> {
                    binding.tvTag1.text = "经销商的异议???"
                    binding.tvTag2.text = "异议视频"
                    binding.tvTag3.text = "异议图片"
                }
                3 -> {
                    binding.tvTag1.text = "修改详情"
                    binding.tvTag2.text = "修改视频"
                    binding.tvTag3.text = "修改图片"
                }
                4 ->{
                    binding.tvTag1.text = "工人的异议"
                    binding.tvTag2.text = "异议视频"
                    binding.tvTag3.text = "异议图片"
                }
            }

            val list = arrayListOf<String>()
            binding.tvSettlementDetail.text = description
            //无视频时隐藏
            if (recordVideoUrl.isNullOrEmpty()) {
                binding.clVideo.visibility = View.GONE
            } else {
                binding.clVideo.visibility = View.VISIBLE
                VideoUtil.getInstance().initPlayer(binding.stPlayer, recordVideoUrl)
                binding.stPlayer.setPlayTag(TAG)
                binding.stPlayer.setLockLand(true)
                binding.stPlayer.setPlayPosition(helper.adapterPosition)
            }

            // Flattens the images of every location in order. For example, locations with 2 and 3
            // images give 5 entries, and preview positions 0–4 run across both.
            buildLocationList.forEach {
                list.addAll(it.buildLocationImg)
            }
            val adapter = DisplayImageChildAdapter()
            binding.rvImage.apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            }
            // Hands the child adapter a separate copy of the list instead of the mutable one built
            // above.
            adapter.setNewData(list.toList())

            binding.ivExpand.setOnClickListener(object : OnSafeClickListener() {
                override fun onSafeClick(v: View?) {
                    isShow = !isShow
                    if (isShow) {
                        binding.clInstall.visibility = View.VISIBLE
                        binding.ivExpand.setImageResource(R.drawable.ic_upward)
                    } else {
                        binding.ivExpand.setImageResource(R.drawable.up_down_gray)
                        binding.clInstall.visibility = View.GONE
                    }
                }
            })

            //设置条目点击事件
            adapter.setOnItemClickListener(object : OnItemClickQuickListener() {
                override fun onSafeClick(
                    quickAdapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    position: Int
                ) {
                    // The position indexes the flattened list, so the preview opens at the tapped
                    // image along with all the row's images.
                    ImagePreviewActivity.start(mContext, position, adapter.data)
                }
            })
        }
    }
}
