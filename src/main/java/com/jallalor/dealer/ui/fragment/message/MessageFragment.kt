/*
 * Shows a paged list of notice records and four entry points into categorized message lists.
 * initView gets the fragment-scoped NoticePresenter, attaches the fragment and starts the first
 * load. initListener then observes the presenter's PagedList LiveData and hands each list to
 * MessageAdapter, so the presenter must be set before initListener runs. Tapping a loaded row
 * opens the detail screen for that record's noticeId, and one shared click listener sends each of
 * the four category views to its own screen by id.
 */
package com.jallalor.dealer.ui.fragment.message

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.message.MessageAdapter
import com.jallalor.dealer.base.BaseFragment
import com.jallalor.dealer.bean.notice.Record
import com.jallalor.dealer.databinding.FragmentMessageBinding
import com.jallalor.dealer.presenter.notice.NoticePresenter
import com.jallalor.dealer.ui.activity.message.MessageDeatilsActivity
import com.jallalor.dealer.ui.activity.message.list.ActiveMessageActivity
import com.jallalor.dealer.ui.activity.message.list.OrderMessageActivity
import com.jallalor.dealer.ui.activity.message.list.PunishmentMessageActivity
import com.jallalor.dealer.ui.activity.message.list.SystemMessageActivity
import com.jallalor.dealer.utils.ktx.isNull
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.listener.OnItemClickPageListener
import com.briberix.common.listener.OnSafeClickListener

class MessageFragment : BaseFragment<NoticePresenter>() {
    /**
     * Binds lazily because mRootView exists only after the layout is inflated, so the first access
     * must come after that.
     */
    private val binding by lazy { FragmentMessageBinding.bind(mRootView) }
    private val adapter by lazy { MessageAdapter() }

    override fun getResLayout(): Any = R.layout.fragment_message

    override fun initView() {
        super.initView()
        // ViewModelProvider keyed to this fragment returns the same presenter instance across
        // configuration changes while the fragment lives.
        mPresenter = ViewModelProvider(this).get(NoticePresenter::class.java)
        mPresenter.attachView(this)

        binding.icPublic.mRv.layoutManager = LinearLayoutManager(mContext)
        binding.icPublic.mRv.adapter = adapter

        // Starts the first load. Rows reach the adapter only through the listData observer
        // registered in initListener.
        mPresenter.refresh(null)
    }

    override fun initListener() {
        super.initListener()
        adapter.setOnItemClickListener(object : OnItemClickPageListener() {
            // The current list may be null, or hold a null placeholder at this position while
            // paging; the safe call and let then ignore the click.
            override fun onSafeClick(
                pageAdapter: BasePageListAdapter<*, *>,
                view: View,
                position: Int
            ) {
                adapter.currentList?.get(position)?.let {
                    MessageDeatilsActivity.start(
                        requireContext(),
                        it.noticeId
                    )
                }
            }
        })
        binding.tvAccountReference.setOnClickListener(mOnSafeClickListener)
        binding.tvOrderReference.setOnClickListener(mOnSafeClickListener)
        binding.tvPlatformReference.setOnClickListener(mOnSafeClickListener)
        binding.tvWorkReference.setOnClickListener(mOnSafeClickListener)

        //拿到数据，置于Adapter
        mPresenter.listData.observe(this, object : Observer<PagedList<Record>> {
            override fun onChanged(it: PagedList<Record>?) {
                // Runs before submitList, so the refresh and empty-state views get the same list
                // the adapter is about to show. requireView throws if the fragment's view is gone.
                it.isNull(
                    requireView().findViewById<SmartRefreshLayout>(R.id.smart_public),
                    requireView().findViewById(R.id.ic_null)
                )
                adapter.submitList(it)
            }
        })
    }

    /**
     * This is set when the fragment is constructed, even though it appears after initListener, so
     * it is non-null when the views are wired. Any id outside the four cases is ignored.
     */
    private var mOnSafeClickListener: OnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.tv_account_reference -> {
                    PunishmentMessageActivity.start(v.context)
                }
                R.id.tv_order_reference -> {
                    OrderMessageActivity.start(v.context)
                }
                R.id.tv_platform_reference -> {
                    ActiveMessageActivity.start(v.context)
                }
                R.id.tv_work_reference -> {
                    SystemMessageActivity.start(v.context)
                }
            }
        }
    }
}
