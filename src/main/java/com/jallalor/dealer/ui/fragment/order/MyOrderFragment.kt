/*
 * Lists the user's orders for one status chosen by a flag and opens an order's detail screen on
 * tap. getInstance puts the flag in the arguments, and initView maps it to a status, sets up the
 * RecyclerView and requests the first page. initListener observes the presenter's listData,
 * updates the empty view and submits each paged list to the adapter. onRefresh re-queries with
 * search text for the same status, and unlike MineOrderFragment this class leaves load-more on the
 * refresh layout untouched.
 */
package com.jallalor.dealer.ui.fragment.order

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.order.MyOrderAdapter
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
class MyOrderFragment : BaseFragment<MyOrderPresenter>() {
    /**
     * Created lazily, so the RecyclerView and the click lookup share this one adapter.
     */
    private val adapter: MyOrderAdapter by lazy { MyOrderAdapter() }

    companion object {
        @JvmStatic
        fun getInstance(flag: Int): MyOrderFragment {
            val fragment = MyOrderFragment()
            val bundle = Bundle()
            // initView reads this same "flag" key, and requireArguments there throws if the
            // fragment was made without getInstance.
            bundle.putInt("flag", flag)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays 0 unless the flag is 13, 14 or 15, and is read again by onRefresh.
     */
    private var status = 0

    override fun getResLayout() = R.layout.recycler_public

    override fun initView() {
        super.initView()
        // Must be set and attached before refresh runs and before initListener observes listData.
        mPresenter = ViewModelProvider(this).get(MyOrderPresenter::class.java)
        mPresenter.attachView(this)

        requireView().findViewById<RecyclerView>(R.id.mRv).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.mRv).adapter = adapter

        val flag = requireArguments().getInt("flag")

        // flag 12..15 select the status used for the list request
        when (flag) {
            // Example: flag 12 gives status 0, flag 14 gives status 3, and an unknown flag keeps
            // 0.
            12    -> {
                status = 0
            }
            13    -> {//投诉中
                status = 2
            }
            14    -> {//售后中
                status = 3
            }
            15    -> {//退款中
                status = 4
            }
        }
        // Initial request with the mapped status and no search text.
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
                // Null when the adapter holds no list or the row at this position is null, and
                // then the click is ignored.
                val bean = adapter.currentList?.get(position)
                bean?.let {
                    // orderType 1 goes to the assign-success screen and every other type goes to
                    // home-improvement details, both with orderConfirmId.
                    when (it.orderType) {
                        1 ->
                            AssignOrderHomeAndGongZhuangSuccessActivity.start(requireContext(), it.orderConfirmId)
                        else ->
                            HomeImprovementDetailsActivity.start(requireContext(), it.orderConfirmId)
                    }
                }
            }
        })
    }

    fun onRefresh(search: String) {
        // Depends on initView having set mPresenter and status first.
        mPresenter.refresh(status, search)
    }
}
