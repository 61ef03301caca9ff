/*
 * Acts as an order hub whose text entries each start another order screen. One shared click
 * listener decides by view id which activity to start and which extra values toNextActivity
 * receives. initListener registers every entry with that listener. It then reads the stored login
 * bean to decide whether the clLll block is shown. The view binding is created lazily from
 * mRootView, so it only works once the root view exists.
 */
package com.jallalor.dealer.ui.fragment.order

import android.view.View
import com.jallalor.dealer.R
import com.jallalor.dealer.base.BaseFragment
import com.briberix.common.base.BasePresenter
import com.jallalor.dealer.databinding.FramgmentOrderBinding
import com.jallalor.dealer.repository.UserInfoRepository
import com.jallalor.dealer.ui.activity.order.MyOrderActivity
import com.jallalor.dealer.ui.activity.order.MyOrderListActivity
import com.jallalor.dealer.ui.activity.order.OrderAssignActivity
import com.jallalor.dealer.ui.activity.order.list.QuotationActivity
import com.briberix.common.listener.OnSafeClickListener

class OrderFragment : BaseFragment<BasePresenter<*>>() {

    /**
     * Bound on first access, so it must not be used before mRootView is set; initListener is the
     * first place that touches it.
     */
    private val binding:FramgmentOrderBinding by lazy { FramgmentOrderBinding.bind(mRootView) }
    override fun getResLayout(): Any? = R.layout.framgment_order
    override fun initView() {
        super.initView()

    }

    /**
     * A single listener serves all entries and dispatches on the clicked view's id; an id not
     * listed here does nothing.
     */
    private var mOnSafeClickListener: OnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View)
        {
            when (v.id)
            {
                R.id.tv_check_all_order -> //查看全部订单
                    toNextActivity(MyOrderActivity::class.java)
                // The numbers 12 to 15 passed here are the same flag values
                // MyOrderFragment.initView maps to statuses.
                R.id.tv_constructing -> //装修中订单
                toNextActivity(MyOrderActivity::class.java, 12)
                R.id.tv_complaint -> //投诉中
                toNextActivity(MyOrderActivity::class.java, 13)
                R.id.tv_after_sale -> //售后中
                toNextActivity(MyOrderActivity::class.java, 14)
                R.id.tv_refund -> //退款中
                toNextActivity(MyOrderActivity::class.java, 15)
                // These three share MyOrderListActivity and differ by string resource and by the
                // index 0, 1 or 2, while the quotation record uses index 3 on its own activity.
                R.id.tv_pending_acceptance -> //待验收
                toNextActivity(MyOrderListActivity::class.java, R.string.pending_acceptance, 0)
                R.id.tv_transaction_success -> //交易成功
                toNextActivity(MyOrderListActivity::class.java,R.string.transaction_success,1)
                R.id.tv_transaction_closed -> //已关闭
                toNextActivity(MyOrderListActivity::class.java,R.string.transaction_closed,2)
                R.id.tv_quotation_record -> //报价记录
                toNextActivity(QuotationActivity::class.java,R.string.quotation_record,3)
                R.id.tv_assign_workers -> //指派订单
                toNextActivity(OrderAssignActivity::class.java)
            }
        }
    }

    override fun initListener() {
        // Each entry must be registered here, or its case in the listener never runs.
        binding.tvCheckAllOrder.setOnClickListener(mOnSafeClickListener)
        binding.tvConstructing.setOnClickListener(mOnSafeClickListener)
        binding.tvComplaint.setOnClickListener(mOnSafeClickListener)
        binding.tvAfterSale.setOnClickListener(mOnSafeClickListener)
        binding.tvRefund.setOnClickListener(mOnSafeClickListener)
        binding.tvPendingAcceptance.setOnClickListener(mOnSafeClickListener)
        binding.tvTransactionSuccess.setOnClickListener(mOnSafeClickListener)
        binding.tvTransactionClosed.setOnClickListener(mOnSafeClickListener)
        binding.tvQuotationRecord.setOnClickListener(mOnSafeClickListener)
        binding.tvAssignWorkers.setOnClickListener(mOnSafeClickListener)

        // If no login bean is stored, clLll keeps the visibility set by the layout.
        val mUserInfoBean = UserInfoRepository.getLoginBean()
        mUserInfoBean?.let {
            // Example: unitType 2 with isPrincipal false hides the block, while unitType 2 with
            // isPrincipal true, or any other unitType, shows it.
            binding.clLll.visibility = if (mUserInfoBean.unitType == 2 && !mUserInfoBean.isPrincipal) View.GONE else View.VISIBLE
        }

    }
}
