/*
 * Shows one order's details for dispatch and hands off to choosing workers. initView sets up the
 * presenter, the toolbar, the location lookup and the horizontal image strip, then asks the
 * presenter for the order using the id from the start intent. initListener observes the
 * presenter's data, fills the text views, keeps the loaded bean and adds image URLs to the strip.
 * The select-workers click reads that bean, so it does nothing until the first data emission
 * arrives. After that it opens WorkersListActivity with the order's type and the team id this
 * screen was started with.
 */
package com.jallalor.dealer.ui.activity.order

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.DisplayImageChildAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.bean.home.plat.ConfirmOrderBean
import com.jallalor.dealer.databinding.ActivityOrderAssignDetailBinding
import com.jallalor.dealer.presenter.home.OrderAssignDetailsPresenter
import com.jallalor.dealer.ui.activity.mine.ImagePreviewActivity
import com.jallalor.dealer.utils.LocationUtils
import com.jallalor.dealer.utils.SFU
import com.jallalor.dealer.utils.ToolbarUtil
import com.briberix.common.listener.OnItemClickQuickListener
import com.briberix.common.listener.OnSafeClickListener

class OrderAssignDetailActivity : BaseActivity<OrderAssignDetailsPresenter>() {

    /**
     * Both extras are read lazily under these keys, so a caller must use start or put the same
     * keys itself.
     */
    companion object {
        const val KEY_ID = "orderId"
        const val KEY_TEAM_ID = "teamId"
        fun start(context: Context, orderId: String, teamId: String) {
            context.startActivity(Intent(context, OrderAssignDetailActivity::class.java).apply {
                putExtra(KEY_ID, orderId)
                putExtra(KEY_TEAM_ID, teamId)
            })
        }
    }

    private val binding by lazy { ActivityOrderAssignDetailBinding.bind(contentView) }
    /**
     * getStringExtra gives null when the extra is missing, and that null goes straight into the
     * presenter's details request.
     */
    private val orderId by lazy { intent.getStringExtra(KEY_ID) }
    private val teamId by lazy { intent.getStringExtra(KEY_TEAM_ID) }
    private val mBrandAdapter by lazy { DisplayImageChildAdapter() }
    /**
     * Holds the latest order from mPresenter.data and stays null until the first emission, which
     * keeps the select-workers click inert.
     */
    private var bean: ConfirmOrderBean? = null

    override fun getResLayout(): Int = R.layout.activity_order_assign_detail

    override fun initView() {
        super.initView()
        // mPresenter has to be assigned and attached here, because initListener dereferences it.
        mPresenter = ViewModelProvider(this).get(OrderAssignDetailsPresenter::class.java)
        mPresenter.attachView(this)
        //标题栏
        ToolbarUtil.setTitleAndNavClick(findViewById<Toolbar>(R.id.toolbar), R.string.order_detail) { onBackPressed() }

        //详细地址
        LocationUtils.getInstance().initLocation(this)
        // The address from the location callback goes into tvAddress2, apart from tvAddress, which
        // shows the customer's address from the order.
        LocationUtils.getInstance().setGetAddressListener { _, _, address ->
            binding.tvAddress2.text = SFU.sm(R.string.address2, address)
        }

        //订单图片
        initBrandImage()

        //数据请求
        mPresenter.details(orderId)
    }

    override fun initListener() {
        super.initListener()
        binding.tvSelectWorkers.setOnClickListener(mOnSafeClickListener)
        // Each emission replaces bean and rewrites every text field through the SFU.sm string
        // templates.
        mPresenter.data.observe(this, {
            this.bean = it
            binding.tvOrderNumber.text = SFU.sm(R.string.order_number, it.orderId)
            binding.tvServiceType.text = SFU.sm(R.string.service_type, it.serviceTypeName)
            binding.tvDownOrderTime.text = SFU.sm(R.string.down_order_time, it.releaseTime)
            binding.tvClientComment.text = SFU.sm(R.string.client_comment, it.customerRemarks)
            binding.tvBrandName.text = SFU.sm(R.string.brand_name, it.brandName)
            // Only non-null, non-empty URLs are appended to what the adapter already holds. For
            // example, [a, "", null, b] adds two thumbnails, a and b.
            it.orderImgUrlList.forEach { url ->
                if (!url.isNullOrEmpty()) mBrandAdapter.addData(url)
            }
            // Fee and phone are shown as raw values, without a template string.
            binding.tvOrderFee.text = it.orderPrice
            binding.tvDealerCompany.text = SFU.sm(R.string.dealer_company, it.dealerName)
            binding.tvClientName.text = SFU.sm(R.string.client_name, it.ownerName)
            binding.tvPhone.text = it.ownerPhone
            binding.tvAddress.text = SFU.sm(R.string.address2, it.ownerAddress)
        })
    }

    /**
     * 订单图片初始化
     */
    private fun initBrandImage() {
        binding.rvBrand.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvBrand.adapter = mBrandAdapter
        mBrandAdapter.setOnItemClickListener(object : OnItemClickQuickListener() {
            override fun onSafeClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position indexes mBrandAdapter.data, and that same list goes to the preview,
                // so the tapped image opens first.
                ImagePreviewActivity.start(
                    this@OrderAssignDetailActivity,
                    position,
                    mBrandAdapter.data
                )
            }

        })
    }

    /**
     * 派工点击
     */
    private var mOnSafeClickListener: OnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.tv_select_workers -> {
                    // With no order loaded yet, the tap is ignored.
                    bean?.let {
                        WorkersListActivity.start(v.context, it.orderType, teamId)
                    }
                }
            }
        }
    }

}
