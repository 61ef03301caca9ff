/*
 * Binds worker rows for a paged list and keeps which workers are selected, either several at once
 * through selectItem or one at a time through selectSingleItem. Both selection methods change
 * isSelect on the item objects themselves and then redraw the whole list, so convert reads the
 * selection back from each item as rows rebind. lastPosition is state used only by the
 * single-choice path.
 */
package com.jallalor.dealer.adapter

import com.jallalor.dealer.R
import com.jallalor.dealer.bean.order.WorksListBean
import com.jallalor.dealer.databinding.ItemWorkerBinding
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.base.paging.BaseViewHolder
import com.briberix.common.util.GlideUtils

//选择施工人员
class WorkerSelectAdapter :
    BasePageListAdapter<WorksListBean, BaseViewHolder>(R.layout.item_worker) {

    /**
     * Position last chosen through selectSingleItem; -1 means nothing has been chosen yet.
     */
    private var lastPosition = -1

    override fun convert(helper: BaseViewHolder, item: WorksListBean?) {

        val binding = ItemWorkerBinding.bind(helper.itemView)

        item?.run {
            binding.ivSelect.isSelected = isSelect //是否选中
            GlideUtils.getInstance().loadImg(avatar, binding.civHead) //头像
            binding.tvWorkersName.text = name //姓名
            binding.tvWorkersPhone.text = phone //电话
            binding.tvWorkerStatus.isSelected = isBusy //工作状态
            binding.tvWorkerStatus.text = if (isBusy) "忙碌" else "空闲" //工作状态

        }


    }

    /**
     * 选中
     */
    fun selectItem(position: Int) {
        //设置忙碌状态，不允许点击
        if (!getItem(position)!!.isBusy) {
            // Busy workers are skipped; the others flip their own flag, so several can be selected
            // together.
            getItem(position)!!.isSelect = !getItem(position)!!.isSelect
            notifyDataSetChanged()

        }


    }

    fun selectSingleItem(position: Int) {
        //设置忙碌状态，不允许点击
        val worksList = getItem(position)
        // Example: first tap on 2 selects it and stores 2; a tap on 5 selects 5, clears 2 and
        // stores 5; tapping 5 again only toggles 5.
        if (worksList != null && !worksList.isBusy) {
            //单选
            if (lastPosition == -1) {
                lastPosition = position
                worksList.isSelect = !worksList.isSelect

            } else {
                if (position == lastPosition) {
                    worksList.isSelect = !worksList.isSelect

                } else {
                    //未点击  点击
                    worksList.isSelect = !worksList.isSelect
                    //上一个
                    val previous = getItem(lastPosition)!!
                    previous.isSelect = false
                    lastPosition = position

                }

            }

            notifyDataSetChanged()

        }


    }
}
