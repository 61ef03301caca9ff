/*
 * Shows one paged order list, filtered by a status derived from the "flag" extra and titled from
 * the "res_id" extra. initView creates MyOrderPresenter through ViewModelProvider, attaches this
 * activity, wires the RecyclerView and asks for the first page. initListener then observes the
 * presenter's listData, toggles the empty-state view, and submits each list to the adapter. An
 * item tap opens one of two detail screens, chosen by the order's type and keyed by its
 * orderConfirmId.
 */
package com.jallalor.dealer.ui.activity.order

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.order.MyOrderAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.presenter.order.MyOrderPresenter
import com.jallalor.dealer.ui.activity.order.improvement.HomeImprovementDetailsActivity
import com.jallalor.dealer.utils.ToolbarUtil
import com.jallalor.dealer.utils.ktx.isNull
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.listener.OnItemClickPageListener

/**
 * package : com.jallalor.dealer.ui.activity.order
 * describe: 按 flag 显示的订单列表
 */
class MyOrderListActivity : BaseActivity<MyOrderPresenter>() {
    private var status = 0
    private val adapter: MyOrderAdapter by lazy { MyOrderAdapter() }
    private val mFlag:Int by lazy { intent.getIntExtra("flag",0) }

    override fun getResLayout(): Int {
        return R.layout.layout_toolbar_recycler
    }

    override fun initView() {
        super.initView()
        // The presenter must be attached here, before refresh runs below and before initListener
        // reads listData.
        mPresenter = ViewModelProvider(this).get(MyOrderPresenter::class.java)
        mPresenter.attachView(this)

        ToolbarUtil.setTitleAndNavClick(
            findViewById(R.id.toolbar),
            intent.getIntExtra("res_id", R.string.pending_acceptance)
        ) { onBackPressed() }

        findViewById<RecyclerView>(R.id.mRv).layoutManager = LinearLayoutManager(mContext)

        findViewById<RecyclerView>(R.id.mRv).adapter = adapter

        // Maps the caller's flag to the status sent to the presenter: 0 gives 1, 1 gives 6, 2
        // gives 8, and any other flag gives 0.
        status = when (mFlag) {
            0 -> 1
            1 -> 6
            2 -> 8
            else -> 0
        }
        mPresenter.refresh(status)

    }

    override fun initListener() {
        super.initListener()
        mPresenter.listData.observe(this, Observer {
            isNull(it, findViewById<SmartRefreshLayout>(R.id.smart_public), findViewById(R.id.ic_null))
            adapter.submitList(it)
        })

        adapter.setOnItemClickListener(object : OnItemClickPageListener() {
            override fun onSafeClick(pageAdapter: BasePageListAdapter<*, *>?, view: View?, position: Int) {
                // Either the adapter's list or the item at this position may be null, and in that
                // case the tap does nothing.
                adapter.currentList?.get(position)?.let {
                    // Orders of type 1 open AssignOrderHomeAndGongZhuangSuccessActivity, and every
                    // other type opens HomeImprovementDetailsActivity.
                    if(it.orderType == 1){
                        AssignOrderHomeAndGongZhuangSuccessActivity.start(this@MyOrderListActivity,it.orderConfirmId)
                    }else{
                        HomeImprovementDetailsActivity.start(this@MyOrderListActivity, it.orderConfirmId)
                    }
                }
            }
        })
    }

    override fun initData() {
        super.initData()
    }




}
