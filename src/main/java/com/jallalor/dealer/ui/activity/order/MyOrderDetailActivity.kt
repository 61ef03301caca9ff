/*
 * Shows an order detail screen from activity_my_order_detail, with a toolbar whose navigation icon
 * goes back; the click listener has no branches, so any click it receives does nothing.
 */
package com.jallalor.dealer.ui.activity.order

import android.view.View
import com.jallalor.dealer.R
import com.briberix.common.base.BaseActivity
import com.jallalor.dealer.databinding.ActivityMyOrderDetailBinding
import com.jallalor.dealer.utils.ToolbarUtil
import com.briberix.common.listener.OnSafeClickListener

/**
 * package : com.jallalor.dealer.ui.activity.order
 * describe: 我的工单 详情
 */
class MyOrderDetailActivity : BaseActivity() {

    /**
     * Bound to contentView on first access, so it must not be read before the activity's layout
     * has been set.
     */
    private val binding: ActivityMyOrderDetailBinding by lazy { ActivityMyOrderDetailBinding.bind(contentView) }
    override fun getResLayout(): Int {
        return R.layout.activity_my_order_detail
    }

    override fun initView() {
        super.initView()
        ToolbarUtil.setTitleAndNavClick(
            findViewById(R.id.toolbar),
            R.string.order_detail,
            { onBackPressed() })
    }

    private var mOnSafeClickListener: OnSafeClickListener =
        object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                when (v.id) {

                }
            }
        }
}
