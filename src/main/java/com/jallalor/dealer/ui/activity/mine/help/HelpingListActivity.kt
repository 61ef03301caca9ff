/*
 * Shows a list of help-center entries for a numeric type carried in the launching intent, and
 * opens a detail screen when an entry is tapped. start() puts the type into the intent, and
 * initView() reads it back, creates and attaches the presenter, sets up the toolbar and
 * RecyclerView, then asks the presenter to refresh for that type. initListener() observes the
 * presenter's listData, passing each new list to isNull with the refresh layout and empty-state
 * view before submitting it to the adapter. Both listeners rely on mPresenter having been assigned
 * in initView().
 */
package com.jallalor.dealer.ui.activity.mine.help

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.util.Consumer
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.mine.help.HelpingCenterAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.databinding.ActivityHelpingCenterBinding
import com.jallalor.dealer.presenter.mine.help.HelpingCenterPresenter
import com.jallalor.dealer.utils.ToolbarUtil
import com.jallalor.dealer.utils.ktx.isNull
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.listener.OnItemClickPageListener

class HelpingListActivity : BaseActivity<HelpingCenterPresenter>() {
    companion object {
        const val KEY_TYPE = "type"

        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, HelpingListActivity::class.java).apply {
                putExtra(KEY_TYPE, type)
            })
        }
    }
    /**
     * Bound lazily to contentView, so the binding is only built on first use, after the layout has
     * been inflated.
     */
    private val binding: ActivityHelpingCenterBinding by lazy {
        ActivityHelpingCenterBinding.bind(contentView)
    }
    /**
     * Falls back to 0 when the activity was started without the extra.
     */
    private val type by lazy {
        intent.getIntExtra(KEY_TYPE, 0)
    }
    private val adapter by lazy { HelpingCenterAdapter() }
    override fun getResLayout(): Int =
        R.layout.activity_helping_center

    override fun initView() {
        super.initView()
        binding.clTop.isVisible = false
        // ViewModelProvider keeps the same presenter instance for this activity across
        // configuration changes instead of creating a new one.
        mPresenter = ViewModelProvider(this).get(HelpingCenterPresenter::class.java)
        mPresenter.attachView(this)
        ToolbarUtil.setTitleAndNavClick(findViewById(R.id.toolbar),R.string.helping_center, Consumer { onBackPressed() })

        findViewById<RecyclerView>(R.id.mRv).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.mRv).adapter = adapter

        // Starts loading the list for the requested type; results arrive later through listData.
        mPresenter.refresh(type)
    }

    override fun initListener() {
        super.initListener()
        mPresenter.listData.observe(this, Observer { it ->
            it.isNull(findViewById<SmartRefreshLayout>(R.id.smart_public), findViewById(R.id.ic_null))
            adapter.submitList(it)
        })
        adapter.setOnItemClickListener(object : OnItemClickPageListener() {
            override fun onSafeClick(pageAdapter: BasePageListAdapter<*, *>, view: View, position: Int) {
                // currentList is nullable and the item may also be null, so a tap in either case
                // is ignored rather than opening a detail screen.
                adapter.currentList?.get(position)?.let {
                    HelpingCenterDetailActivity.start(this@HelpingListActivity, it.infoId)
                }
            }
        })
    }
}
