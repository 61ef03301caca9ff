/*
 * Renders each PerfectBean as a titled row that holds a nested vertical list built from its
 * workTypeList. A tap on a nested item and the nested adapter's own listener callback both end in
 * the single callback set through setListener.
 */
package com.jallalor.dealer.adapter.login

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.SelectItemAdapter
import com.jallalor.dealer.bean.login.perfect.PerfectBean
import com.jallalor.dealer.databinding.ItemPerfectInfoBinding
import com.briberix.common.listener.OnItemClickQuickListener

/**
 * 完善信息
 * */
class PerfectInfoAdapter constructor(list: List<PerfectBean>) :
    BaseQuickAdapter<PerfectBean, BaseViewHolder>(R.layout.item_perfect_info, list) {
    /**
     * Both nested callbacks read this field only when they fire, so registering it after rows are
     * bound still takes effect. While it is null, nested events do nothing here.
     */
    private var perfectListener: (() -> Unit)? = null

    fun setListener(listener: () -> Unit) {
        this.perfectListener = listener
    }
    /**
     * Each bind creates a new layout manager and a new SelectItemAdapter, so a recycled row never
     * keeps the previous item's nested list.
     */
    override fun convert(helper: BaseViewHolder, item: PerfectBean?) {
        val binding = ItemPerfectInfoBinding.bind(helper.itemView)
        if (item == null) return
        binding.apply {
            tvTitle.text = item.industryName
            rvTop.layoutManager = LinearLayoutManager(mContext)
            val topAdapter = SelectItemAdapter(item.workTypeList)
            rvTop.adapter = topAdapter
            topAdapter.setOnItemClickListener(object : OnItemClickQuickListener() {
                override fun onSafeClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // The position is an index into item.workTypeList, not into the outer list.
                    topAdapter.check(position)
                    perfectListener?.invoke()
                }
            })
            topAdapter.setListener {
                perfectListener?.invoke()
            }
            rvTop.isFocusableInTouchMode = false
            rvTop.isFocusable = false
            // This is false because the nested list's height follows the length of workTypeList.
            rvTop.setHasFixedSize(false)
        }
    }
}
