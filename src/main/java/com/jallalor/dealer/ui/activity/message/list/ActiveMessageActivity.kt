/*
 * Lists active messages page by page. initView wires a vertical RecyclerView to
 * ActiveMessageAdapter and asks NoticePresenter to refresh type 2. initListener observes the
 * presenter's listData and passes each PagedList first to isNull with the layout's views, then to
 * the adapter. mPresenter is assigned only in initView, so it must be set before initListener
 * observes it.
 */
package com.jallalor.dealer.ui.activity.message.list

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.message.list.ActiveMessageAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.bean.notice.Record
import com.jallalor.dealer.presenter.notice.NoticePresenter
import com.jallalor.dealer.utils.ToolbarUtil
import com.jallalor.dealer.utils.ktx.isNull

class ActiveMessageActivity:BaseActivity<NoticePresenter>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ActiveMessageActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val adapter:ActiveMessageAdapter by lazy {
        ActiveMessageAdapter()
    }

    override fun getResLayout(): Int {
        return R.layout.layout_toolbar_recycler
    }

    override fun initView() {
        super.initView()
        // ViewModelProvider keeps one NoticePresenter per activity scope, so a configuration
        // change gets back the same presenter and its listData.
        mPresenter = ViewModelProvider(this).get(NoticePresenter::class.java)
        mPresenter.attachView(this)
        ToolbarUtil.setTitleAndNavClick(
            findViewById(R.id.toolbar),
            R.string.active_message
        ) { onBackPressed() }

        findViewById<RecyclerView>(R.id.mRv).layoutManager=LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.mRv).adapter=adapter
        // 2 is this screen's value: system 0, order 1, punishment 3.
        mPresenter.refresh(2)
    }

    override fun initListener() {
        super.initListener()
        mPresenter.listData.observe(this, Observer<PagedList<Record>> { list ->
            list.isNull(
                findViewById(R.id.smart_public),
                findViewById(R.id.ic_null)
            )
            // Each emission replaces the adapter's current list with the newly delivered
            // PagedList.
            adapter.submitList(list)
        })
    }
}
