/*
 * Help-centre home screen with two ways in. Four category labels each open HelpingListActivity
 * with a fixed code from 1 to 4. A RecyclerView lists the entries that HelpingCenterPresenter
 * publishes through listData after refresh(0). Tapping a row opens HelpingCenterDetailActivity
 * with that row's infoId, so the list and detail screens are linked only by that id.
 */
package com.jallalor.dealer.ui.activity.mine.help

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.mine.help.HelpingCenterAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.databinding.ActivityHelpingCenterBinding
import com.jallalor.dealer.presenter.mine.help.HelpingCenterPresenter
import com.jallalor.dealer.utils.ToolbarUtil
import com.jallalor.dealer.utils.ktx.isNull
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.listener.OnItemClickPageListener
import com.briberix.common.listener.OnSafeClickListener

class HelpingCenterActivity:BaseActivity<HelpingCenterPresenter>() {
    override fun getResLayout(): Int = R.layout.activity_helping_center
    private val adapter:HelpingCenterAdapter by lazy { HelpingCenterAdapter() }
    /**
     * The binding is created from contentView the first time it is used, which is in initListener.
     */
    private val binding by lazy { ActivityHelpingCenterBinding.bind(contentView) }
    private var mIsClick = false
    override fun initView() {
        super.initView()
        mPresenter = ViewModelProvider(this).get(HelpingCenterPresenter::class.java)
        mPresenter.attachView(this)
        ToolbarUtil.setTitleAndNavClick(findViewById(R.id.toolbar), R.string.helping_center) {
            onBackPressed()
        }
        findViewById<RecyclerView>(R.id.mRv).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.mRv).adapter = adapter
        // The refresh(0) request is sent after the adapter is attached, so the first list
        // submitted has an adapter to receive it.
        mPresenter.refresh(0)

    }

    override fun initListener() {
        super.initListener()
        // All four labels share one listener, which uses the clicked view's id to pick the
        // category.
        binding.tvOrderReference.setOnClickListener(mOnSafeClickListener)
        binding.tvPlatformReference.setOnClickListener(mOnSafeClickListener)
        binding.tvWorkReference.setOnClickListener(mOnSafeClickListener)
        binding.tvAccountReference.setOnClickListener(mOnSafeClickListener)
        mPresenter.listData.observe(this, Observer {
            // Each list is first passed to isNull, together with the refresh layout and the
            // ic_null view, and is then handed to the adapter.
            isNull(it, findViewById<SmartRefreshLayout>(R.id.smart_public), findViewById<View>(R.id.ic_null))
            adapter.submitList(it)
        })
        adapter.setOnItemClickListener(object : OnItemClickPageListener() {
            override fun onSafeClick(
                pageAdapter: BasePageListAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // If no list has been submitted yet, or the item at the tapped position is null,
                // both safe calls give null and the tap does nothing.
                adapter.currentList?.get(position)?.let {
                    HelpingCenterDetailActivity.start(this@HelpingCenterActivity, it.infoId)
                }
            }

        })
    }
    private var mOnSafeClickListener = object : OnSafeClickListener(){
        override fun onSafeClick(v: View) {
            // Each label id maps to a category code: order is 1, platform is 2, work is 3 and
            // account is 4. An id not listed here falls through and nothing happens.
            when(v.id){
                R.id.tv_order_reference -> HelpingListActivity.start(v.context,1)
                R.id.tv_platform_reference -> HelpingListActivity.start(v.context,2)
                R.id.tv_work_reference -> HelpingListActivity.start(v.context,3)
                R.id.tv_account_reference -> HelpingListActivity.start(v.context,4)
            }
        }
    }
}
