/*
 * Shows punishment messages with the same presenter flow as the other list screens. initView sets
 * up the RecyclerView and calls refresh(3). initListener observes listData, updates the empty
 * state with isNull and then hands each PagedList to the adapter. Rows use OrderMessageAdapter,
 * the same adapter as the order list, so both screens render Record items with one layout.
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

class PunishmentMessageActivity : BaseActivity<NoticePresenter>() {
    companion object{
        fun start(context: Context){
            val intent = Intent(context, PunishmentMessageActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Created lazily on first reference, which happens when initView attaches it to the
     * RecyclerView.
     */
    private val adapter:OrderMessageAdapter by lazy {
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
            R.string.punishment_message
        ) { onBackPressed() }

        findViewById<RecyclerView>(R.id.mRv).layoutManager=LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.mRv).adapter=adapter
        // 3 picks punishment messages; the presenter has to be attached beforehand, which happens
        // earlier in initView.
        mPresenter.refresh(3)

    }

    override fun initListener() {
        super.initListener()
        // The observer follows this activity's lifecycle, so list updates reach it only while the
        // screen is active.
        mPresenter.listData.observe(this, Observer<PagedList<Record>> { list ->
            list.isNull(
                findViewById(R.id.smart_public),
                findViewById(R.id.ic_null)
            )
            adapter.submitList(list)
        })
    }
}
