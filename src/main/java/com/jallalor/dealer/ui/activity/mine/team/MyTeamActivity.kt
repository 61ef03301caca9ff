/*
 * Shows the user's team as a pull-to-refresh list and leads to the add and detail screens.
 * presenter.refresh loads data that arrives through the listData LiveData and is pushed into
 * MyTeamAdapter. The toolbar's right menu opens AddMyTeamActivity. Tapping a row opens
 * TeamDetailsActivity for that row's userId.
 */
package com.jallalor.dealer.ui.activity.mine.team

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.mine.MyTeamAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.presenter.mine.team.MyTeamPresenter
import com.jallalor.dealer.utils.ToolbarUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.listener.OnItemClickPageListener

/**
 * @Description: 我的团队界面
 */
class MyTeamActivity : BaseActivity<MyTeamPresenter>() {

    private val list = ArrayList<String>()

    private val adapter by lazy { MyTeamAdapter() }

    override fun getResLayout(): Int {
        return R.layout.layout_toolbar_recycler
    }

    override fun initView() {
        super.initView()
        mPresenter = ViewModelProvider(this).get(MyTeamPresenter::class.java)
        mPresenter.attachView(this)
        findViewById<RecyclerView>(R.id.mRv).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.mRv).adapter = adapter
        // Paging by load-more is turned off, so the list changes only through refresh.
        findViewById<SmartRefreshLayout>(R.id.smart_public).setEnableLoadMore(false)
        ToolbarUtil.setTitleAndNavClick(findViewById(R.id.toolbar),R.string.my_team) { onBackPressed() }
        ToolbarUtil.setRight(findViewById(R.id.toolbar), {
            toNextActivity(AddMyTeamActivity::class.java)
        }, R.menu.item_add_team_info)
        findViewById<SmartRefreshLayout>(R.id.smart_public).setOnRefreshListener {
            // The spinner is dismissed after a fixed 2000 ms delay, independent of when the
            // presenter's refresh actually completes.
            findViewById<SmartRefreshLayout>(R.id.smart_public).finishRefresh(2000)
            mPresenter.refresh()
        }
        // Initial load when the screen is created.
        mPresenter.refresh()

    }

    override fun initListener() {
        super.initListener()
        mPresenter.listData.observe(this){
            // Each emission replaces the adapter's whole list.
            adapter.submitList(it)
        }
        adapter.setOnItemClickListener(object : OnItemClickPageListener(){
            override fun onSafeClick(pageAdapter: BasePageListAdapter<*, *>, view: View, position: Int) {
                // If currentList or the item at position is null, the tap does nothing.
                adapter.currentList?.get(position)?.let {
                    TeamDetailsActivity.start(this@MyTeamActivity, it.userId)
                }
            }
        })
    }
}
