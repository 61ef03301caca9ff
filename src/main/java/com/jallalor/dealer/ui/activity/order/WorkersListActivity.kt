/*
 * Lists workers and submits the chosen ones for assignment. initView sets up the presenter, the
 * toolbar and the recycler, and initSelectRecycler triggers the first mPresenter.refresh.
 * initListener feeds listData into the paged adapter and switches between single and multiple
 * selection by the type extra. It also closes the screen with a toast once assigned emits.
 * Pull-to-refresh reloads the list, and load-more is turned off. The confirm button gathers the
 * userIds of selected items and sends them with the id extra to assignWorker.
 */
package com.jallalor.dealer.ui.activity.order

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.WorkerSelectAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.databinding.ActivityWorkerListBinding
import com.jallalor.dealer.presenter.order.WorkersListPresenter
import com.jallalor.dealer.utils.ToolbarUtil
import com.jallalor.dealer.utils.ktx.isNull
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.listener.OnItemClickPageListener
import com.briberix.common.listener.OnSafeClickListener

class WorkersListActivity : BaseActivity<WorkersListPresenter>(), OnRefreshListener,
    OnLoadMoreListener {

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_ID = "id"
        fun start(context: Context, type: Int, id: String) {
            context.startActivity(Intent(context, WorkersListActivity::class.java).apply {
                putExtra(KEY_TYPE, type)
                putExtra(KEY_ID, id)
            })
        }
    }

    private val binding by lazy { ActivityWorkerListBinding.bind(contentView) }
    private val mAdapter by lazy { WorkerSelectAdapter() }
    /**
     * A missing extra reads as 0, which means single selection in the click handler.
     */
    private val type by lazy { intent.getIntExtra(KEY_TYPE, 0) }
    /**
     * This holds whatever was passed as the id extra; OrderAssignDetailActivity passes its team id
     * here.
     */
    private val orderId by lazy { intent.getStringExtra(KEY_ID) }

    override fun getResLayout(): Int = R.layout.activity_worker_list

    override fun initView() {
        super.initView()
        // mPresenter has to be assigned here, before initSelectRecycler and initListener use it.
        mPresenter = ViewModelProvider(this).get(WorkersListPresenter::class.java)
        mPresenter.attachView(this)
        //标题栏
        ToolbarUtil.setTitleAndNavClick(
            binding.icRy.icTop.toolbar,
            R.string.workers_list
        ) { onBackPressed() }

        //员工列表展示
        initSelectRecycler()
    }

    override fun initListener() {
        mPresenter.listData.observe(this, { list ->
            list.isNull(
                findViewById<SmartRefreshLayout>(R.id.smart_public),
                findViewById<View>(R.id.ic_null)
            )
            // The list goes through isNull with the refresh layout and the empty view before the
            // paged adapter receives it.
            mAdapter.submitList(list)
        })

        mAdapter.setOnItemClickListener(object : OnItemClickPageListener() {
            override fun onSafeClick(adapter: BasePageListAdapter<*, *>, view: View, position: Int) {

                // Type 0 routes to selectSingleItem, and any other value, such as 1, routes to
                // selectItem.
                if (type == 0){
                    //单选
                    mAdapter.selectSingleItem(position)
                }else{
                    mAdapter.selectItem(position)
                }
            }
        })

        //点击确定
        binding.tvSure.setOnClickListener(mOnSafeClickListener)

        // Any emission counts as success: the emitted value is ignored, a toast is shown and the
        // screen closes.
        mPresenter.assigned.observe(this, {
            showToast("派工成功")
            finish()
        })
    }

    /**
     * 员工选择 recycler
     */
    private fun initSelectRecycler() {
        binding.icRy.icPublic.mRv.layoutManager = LinearLayoutManager(this)
        binding.icRy.icPublic.mRv.adapter = mAdapter
        binding.icRy.icPublic.smartPublic.setOnRefreshListener(this)
        // With load-more off, the list only changes through refresh.
        binding.icRy.icPublic.smartPublic.setEnableLoadMore(false)
        mPresenter.refresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter.refresh()
        // The refresh indicator closes after a fixed 2000 ms, whenever the refresh result actually
        // arrives.
        binding.icRy.icPublic.smartPublic.finishRefresh(2000)
    }

    /**
     * Requests nothing; it only closes the load-more indicator after 500 ms.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        binding.icRy.icPublic.smartPublic.finishLoadMore(500)
    }

    /**
     * 确定点击事件
     */
    private var mOnSafeClickListener: OnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.tv_sure -> {

                    // Only the selected workers are sent; with none selected the list stays empty
                    // and the presenter asks for one.
                    val list = arrayListOf<String>()
                    // currentList is null before the first submit, so the safe call then leaves
                    // the list empty.
                    mAdapter.currentList?.forEach {
                        if (it.isSelect) list.add(it.userId)
                    }
                    mPresenter.assignWorker(orderId, list)

                }
            }
        }
    }
}
