/*
 * Shows a list screen. It gets its presenter through ViewModelProvider, titles the toolbar from
 * the "res_id" extra, attaches a QuotationAdapter to the RecyclerView and asks the presenter to
 * refresh. Results come back through the presenter's listData LiveData, which initListener
 * observes and hands to the adapter.
 */
package com.jallalor.dealer.ui.activity.order.list

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.order.QuotationAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.presenter.order.QuotationPresenter
import com.jallalor.dealer.utils.ToolbarUtil
import com.jallalor.dealer.utils.ktx.isNull
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class QuotationActivity : BaseActivity<QuotationPresenter>() {
    private val adapter by lazy { QuotationAdapter() }

    override fun initView() {
        super.initView()
        // Getting the presenter from ViewModelProvider scopes it to this activity, so the same
        // instance is kept across configuration changes. attachView has to follow before the
        // presenter is used.
        mPresenter = ViewModelProvider(this)[QuotationPresenter::class.java]
        mPresenter.attachView(this)

        ToolbarUtil.setTitleAndNavClick(
            findViewById<Toolbar>(R.id.toolbar), intent.getIntExtra("res_id", R.string.pending_acceptance)
        ) { onBackPressed() }
        findViewById<RecyclerView>(R.id.mRv).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.mRv).adapter = adapter
        // The refresh starts before initListener registers the observer. LiveData hands its latest
        // value to an observer registered later, so a result that arrives in between is not lost.
        mPresenter.refresh()
    }

    override fun initListener() {
        super.initListener()
        mPresenter.listData.observe(this) {
            // Each new list is first passed to isNull along with the refresh layout and the
            // empty-state view, then submitted to the adapter.
            it.isNull(findViewById<SmartRefreshLayout>(R.id.smart_public), findViewById<View>(R.id.ic_null))
            adapter.submitList(it)
        }
    }

    override fun getResLayout() = R.layout.layout_toolbar_recycler
}
