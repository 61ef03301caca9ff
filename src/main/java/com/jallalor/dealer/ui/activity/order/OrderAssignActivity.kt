/*
 * Lists orders for assignment in a paged RecyclerView backed by OrderAssignPresenter. initView
 * obtains the presenter from ViewModelProvider, attaches the activity, sets up the toolbar and the
 * list, and requests the first page. initListener hands each listData update to isNull, together
 * with the refresh layout and the empty view, and then to the adapter. Tapping an item opens
 * OrderAssignDetailActivity with that item's orderConfirmId and orderTeamId.
 */
package com.jallalor.dealer.ui.activity.order

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.order.OrderAssignAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.presenter.order.OrderAssignPresenter
import com.jallalor.dealer.utils.ToolbarUtil
import com.jallalor.dealer.utils.ktx.isNull
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.listener.OnItemClickPageListener

/**
 * package : com.jallalor.dealer.ui.activity.order
 * describe: 订单派单
 */
class OrderAssignActivity : BaseActivity<OrderAssignPresenter>() {

    companion object {
        /**
         * Needs no extras, because the list loads through a refresh call that takes no parameters.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, OrderAssignActivity::class.java))
        }
    }

    private val adapter: OrderAssignAdapter by lazy { OrderAssignAdapter() }


    override fun getResLayout(): Int {
        return R.layout.layout_toolbar_recycler
    }

    override fun initView() {
        super.initView()
        // Assigned here because both refresh below and initListener read mPresenter, so it must
        // exist before either of them runs.
        mPresenter = ViewModelProvider(this).get(OrderAssignPresenter::class.java)
        mPresenter.attachView(this)


        ToolbarUtil.setTitleAndNavClick(
            findViewById(R.id.toolbar),
            R.string.order_assign
        ) { onBackPressed() }

        findViewById<RecyclerView>(R.id.mRv).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.mRv).adapter = adapter

        mPresenter.refresh()
    }

    override fun initListener() {
        mPresenter.listData.observe(this, Observer {
            // The same list is checked for the empty state first and then submitted, so the empty
            // view and the adapter always show the same data.
            isNull(it, findViewById<SmartRefreshLayout>(R.id.smart_public), findViewById(R.id.ic_null))
            adapter.submitList(it)
        })

        adapter.setOnItemClickListener(object : OnItemClickPageListener() {
            override fun onSafeClick(pageAdapter: BasePageListAdapter<*, *>?, view: View?, position: Int) {

                // If the adapter's list or the item at this position is null, no detail screen is
                // opened.
                adapter.currentList?.get(position)?.let {
                    OrderAssignDetailActivity.start(
                        this@OrderAssignActivity,
                        it.orderConfirmId,
                        it.orderTeamId
                    )
                }
            }
        })

    }
}
