/*
 * Shows system messages. initView attaches MessageAdapter to a vertical RecyclerView and requests
 * type 0 from NoticePresenter. The listData observer in initListener runs isNull against the
 * layout's views and then submits the PagedList. Unlike the order and punishment screens, it
 * renders rows with MessageAdapter. mPresenter is assigned only in initView, so initListener needs
 * that call to have happened first.
 */
package com.jallalor.dealer.ui.activity.message.list

import android.content.Context
import android.content.Intent
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.message.MessageAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.bean.notice.Record
import com.jallalor.dealer.presenter.notice.NoticePresenter
import com.jallalor.dealer.utils.ToolbarUtil
import com.jallalor.dealer.utils.ktx.isNull
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class SystemMessageActivity : BaseActivity<NoticePresenter>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SystemMessageActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val list = ArrayList<String>()

    private val adapter: MessageAdapter by lazy {
        MessageAdapter()
    }

    override fun getResLayout(): Int {
        return R.layout.layout_toolbar_recycler
    }

    override fun initView() {
        super.initView()
        mPresenter = ViewModelProvider(this).get(NoticePresenter::class.java)
        mPresenter.attachView(this)
        ToolbarUtil.setTitleAndNavClick(
            findViewById(R.id.toolbar),
            R.string.system_message
        ) { onBackPressed() }
        // Both findViewById calls return the same mRv view, so the layout manager and the adapter
        // end up on one RecyclerView.
        findViewById<RecyclerView>(R.id.mRv).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.mRv).adapter = adapter
        // 0 selects system messages among the presenter's type values.
        mPresenter.refresh(0)
    }

    override fun initListener() {
        super.initListener()
        // isNull gets the refresh and empty-state views.
        mPresenter.listData.observe(this, Observer<PagedList<Record>> { list ->
            list.isNull(
                findViewById(R.id.smart_public),
                findViewById(R.id.ic_null)
            )
            // Each new PagedList replaces the one the adapter was showing.
            adapter.submitList(list)
        })

    }


}
