/*
 * Binds grab entries into item_order_detail_grab rows, each with a stage label, the submitter's
 * details and a collapsible nested list of its construction records shown through
 * OrderHomeAdapter.
 */
package com.jallalor.dealer.adapter.order

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallalor.dealer.R
import com.jallalor.dealer.bean.home.order.GradListBean
import com.jallalor.dealer.databinding.ItemOrderDetailGrabBinding
import com.briberix.common.listener.OnSafeClickListener
import com.briberix.common.util.GlideUtils

class OrderGrabAdapter :
    BaseQuickAdapter<GradListBean, BaseViewHolder>(R.layout.item_order_detail_grab) {

    companion object {
        const val TAG = "OrderHomeAdapter"
    }

    override fun convert(helper: BaseViewHolder, item: GradListBean?) {
        ItemOrderDetailGrabBinding.bind(helper.itemView).apply {
            item?.run {
                // Stages 0 to 4 map to fixed labels; any other value sets nothing, so a recycled
                // row keeps the previous entry's stage text.
                when (orderStage) {
                    0 -> {
                        tvStage.text = "工装"
                    }
                    1 -> {
                        tvStage.text = "定位师傅"
                    }
                    2 -> {
                        tvStage.text = "安装师傅"
                    }
                    3 -> {
                        tvStage.text = "验收"
                    }
                    4 -> {
                        tvStage.text = "调试"
                    }
                }
                tvName.text = submitUserName
                tvPhone.text = submitUserPhone
                GlideUtils.getInstance().loadImg(submitUserAvatar, civHead)
                val adapter = OrderHomeAdapter()
                // Every record is flagged isPlat before the list goes to the nested adapter; this
                // changes the bean's own records, so the flag stays set on later binds.
                constructionRecordList.forEach {
                    it.isPlat = true
                }
                adapter.setNewData(constructionRecordList)
                ryContent.layoutManager = LinearLayoutManager(mContext)
                ryContent.adapter = adapter
                // isShow starts false on each bind, with the list hidden and the down icon, so the
                // first tap after binding always shows the list and switches the icon to ic_upward.
                var isShow = false
                // Collapsing on every bind clears any expanded state a recycled row may carry, so
                // the view matches the fresh isShow.
                ryContent.visibility = View.GONE
                ivExpand.setImageResource(R.drawable.up_down_gray)
                // The listener captures this bind's isShow and views, and the next bind replaces
                // it, dropping the old captured state.
                ivExpand.setOnClickListener(object : OnSafeClickListener() {
                    override fun onSafeClick(v: View) {
                        // Each tap flips isShow and then shows or hides the list and swaps the
                        // icon to match.
                        isShow = !isShow
                        if (isShow) {
                            ryContent.visibility = View.VISIBLE
                            ivExpand.setImageResource(R.drawable.ic_upward)
                        } else {
                            ivExpand.setImageResource(R.drawable.up_down_gray)
                            ryContent.visibility = View.GONE
                        }
                    }
                })
            }
        }
    }
}
