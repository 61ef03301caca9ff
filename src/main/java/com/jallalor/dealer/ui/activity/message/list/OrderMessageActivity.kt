/*
 * Shows order messages with the same presenter flow as the active list. refresh(1) in initView
 * starts loading, and the listData observer in initListener updates the empty state through isNull
 * before feeding OrderMessageAdapter. mPresenter is set in initView, so initListener relies on
 * that having run first.
 */
package com.jallalor.dealer.ui.activity.message.list

import android.content.Context
import android.content.Intent
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.message.list.OrderMessageAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.bean.notice.Record
import com.jallalor.dealer.presenter.notice.NoticePresenter
import com.jallalor.dealer.utils.ToolbarUtil
import com.jallalor.dealer.utils.ktx.isNull
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class OrderMessageActivity : BaseActivity<NoticePresenter>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, OrderMessageActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val adapter: OrderMessageAdapter by lazy {
        OrderMessageAdapter()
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
            R.string.order_message
        ) { onBackPressed() }

        findViewById<RecyclerView>(R.id.mRv).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.mRv).adapter = adapter
        // 1 is the type value that picks order messages; changing it changes which notices this
        // screen loads.
        mPresenter.refresh(1)
    }

    override fun initListener() {
        super.initListener()
        // The observer is tied to this activity's lifecycle, so it stops with the activity, and
        // when it subscribes again LiveData hands it the latest list again.
        mPresenter.listData.observe(this, Observer<PagedList<Record>> { list ->
            list.isNull(
                findViewById(R.id.smart_public),
                findViewById(R.id.ic_null)
            )
            adapter.submitList(list)
        })
    }

}
