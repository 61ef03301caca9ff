/*
 * Shows one status of the user's orders as a list and opens an order's detail screen when a row is
 * tapped. getInstance stores a flag in the arguments. initView turns that flag into a status,
 * wires the RecyclerView to the adapter and asks the presenter for the first page. initListener
 * observes the presenter's listData, toggles the empty view and hands each paged list to the
 * adapter. onRefresh repeats the request with search text and reuses the status picked in
 * initView.
 */
package com.jallalor.dealer.ui.fragment.mine.order

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.mine.order.MineOrderAdapter
import com.jallalor.dealer.base.BaseFragment
import com.jallalor.dealer.presenter.order.MyOrderPresenter
import com.jallalor.dealer.ui.activity.order.AssignOrderHomeAndGongZhuangSuccessActivity
import com.jallalor.dealer.ui.activity.order.improvement.HomeImprovementDetailsActivity
import com.jallalor.dealer.utils.ktx.isNull
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.listener.OnItemClickPageListener

/**
 * 我的订单
 */
class MineOrderFragment : BaseFragment<MyOrderPresenter>() {
    /**
     * Created lazily, so the RecyclerView and the click handler both use this one instance.
     */
    private val adapter: MineOrderAdapter by lazy { MineOrderAdapter() }

    companion object {
        @JvmStatic
        fun getInstance(flag: Int): MineOrderFragment {
            val fragment = MineOrderFragment()
            val bundle = Bundle()
            // The key "flag" must match the one read in initView, where requireArguments throws if
            // the fragment was built without getInstance.
            bundle.putInt("flag", flag)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays 0 for any flag other than 10 or 11, and initView sets it before the first refresh or
     * onRefresh reads it.
     */
    private var status = 0

    override fun getResLayout() = R.layout.recycler_public

    override fun initView() {
        super.initView()
        // The presenter has to be assigned and attached before refresh is called below and before
        // initListener observes listData.
        mPresenter = ViewModelProvider(this).get(MyOrderPresenter::class.java)
        mPresenter.attachView(this)

        requireView().findViewById<RecyclerView>(R.id.mRv).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.mRv).adapter = adapter
        // Load-more on the refresh layout is turned off for this list.
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_public).setEnableLoadMore(false)

        val flag = requireArguments().getInt("flag")

        // flag 10 / 11 select the status used for the list request
        when (flag) {
            10 -> {
                status = 0
            }
            // Example: getInstance(11) gives status 6, while getInstance(10) or an unknown flag
            // leaves status 0.
            11 -> {
                status = 6
            }
        }

        mPresenter.refresh(status)
    }

    override fun initListener() {
        super.initListener()

        mPresenter.listData.observe(this, { pagedList ->
            pagedList.isNull(requireView().findViewById<SmartRefreshLayout>(R.id.smart_public), requireView().findViewById(R.id.ic_null))
            adapter.submitList(pagedList)
        })

        adapter.setOnItemClickListener(object: OnItemClickPageListener() {
            override fun onSafeClick(basePageAdapter: BasePageListAdapter<*, *>?, view: View?, position: Int) {
                // Does nothing if the adapter has no list yet or the row at this position is null.
                adapter.currentList?.get(position)?.let {
                    when (it.orderType) {
                        // orderType 1 opens the assign-success screen and every other value opens
                        // the home-improvement details, both with orderConfirmId.
                        1 ->
                            AssignOrderHomeAndGongZhuangSuccessActivity.start(requireContext(), it.orderConfirmId)
                        else ->
                            HomeImprovementDetailsActivity.start(requireContext(), it.orderConfirmId)
                    }
                }
            }
        })
    }

    /**
     * Reloads this page's status filtered by the search text (MineOrderActivity's search field).
     */
    fun onRefresh(search: String) {
        // Relies on initView having already assigned mPresenter and status.
        mPresenter.refresh(status, search)
    }
}
