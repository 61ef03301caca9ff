package com.jallalor.dealer.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallalor.dealer.R
import com.jallalor.dealer.bean.login.perfect.ChildType
import com.jallalor.dealer.bean.login.perfect.WorkType
import com.jallalor.dealer.databinding.ItemCheckBinding
import com.jallalor.dealer.databinding.ItemCheckChildBinding

/**
 * 工种选择: one row per work type (一级类目) with its stages (二级类目) below it, each with a check
 * mark. The selection lives in the beans' isSelect, which PerfectInfoActivity reads at submit.
 */
class SelectItemAdapter(list: List<WorkType>) :
    BaseQuickAdapter<WorkType, BaseViewHolder>(R.layout.item_check, list) {

    /** Called when a stage is checked or unchecked. */
    private var listener: (() -> Unit)? = null

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: WorkType?) {
        val binding = ItemCheckBinding.bind(helper.itemView)
        if (item == null) return
        binding.tvName.text = item.workTypeName
        binding.imageCheck.isSelected = item.isSelect
        val childAdapter = ChildAdapter(item.childList)
        binding.rvCenterCondition.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvCenterCondition.adapter = childAdapter
        childAdapter.setOnItemClickListener { _, _, position ->
            val child = item.childList[position]
            child.isSelect = !child.isSelect
            // A checked stage checks its work type, so the stage is sent with it.
            if (child.isSelect && !item.isSelect) {
                check(helper.adapterPosition)
            } else {
                childAdapter.notifyItemChanged(position)
            }
            listener?.invoke()
        }
    }

    /**
     * 选中/取消 the work type at [position]. Unchecking clears its stages. A single-choice work type
     * (singleType 1) is chosen alone: checking it unchecks the others, and checking another one
     * unchecks it.
     */
    fun check(position: Int) {
        val item = getItem(position) ?: return
        item.isSelect = !item.isSelect
        if (item.isSelect) {
            for (other in data) {
                if (other !== item && (item.singleType == 1 || other.singleType == 1)) {
                    unselect(other)
                }
            }
        } else {
            unselect(item)
        }
        notifyDataSetChanged()
    }

    private fun unselect(workType: WorkType) {
        workType.isSelect = false
        workType.childList.forEach { it.isSelect = false }
    }

    private class ChildAdapter(list: List<ChildType>) :
        BaseQuickAdapter<ChildType, BaseViewHolder>(R.layout.item_check_child, list) {
        override fun convert(helper: BaseViewHolder, item: ChildType?) {
            val binding = ItemCheckChildBinding.bind(helper.itemView)
            if (item == null) return
            binding.tvName.text = item.industryName
            binding.imageCheck.isSelected = item.isSelect
        }
    }
}
