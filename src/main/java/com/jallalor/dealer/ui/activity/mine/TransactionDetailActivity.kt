/*
 * Shows the wallet's transaction list: it sets up the toolbar and a vertical RecyclerView, asks
 * the WalletPresenter to refresh, and forwards each list that the presenter's listData publishes
 * to a TransactionAdapter.
 */
package com.jallalor.dealer.ui.activity.mine

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.mine.wallet.TransactionAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.presenter.mine.wallet.WalletPresenter
import com.jallalor.dealer.utils.ToolbarUtil

/**
* 交易明细
*/

class TransactionDetailActivity:BaseActivity<WalletPresenter>() {
    override fun getResLayout(): Int = R.layout.layout_toolbar_recycler
    private val list = ArrayList<String>()
    private val adapter:TransactionAdapter by lazy { TransactionAdapter() }
    override fun initView() {
        super.initView()
        // The presenter comes from ViewModelProvider scoped to this activity, so the same instance
        // and its loaded data survive configuration changes such as rotation.
        mPresenter = ViewModelProvider(this).get(WalletPresenter::class.java)
        mPresenter.attachView(this)
        // Loading starts here, and results reach the screen only through the listData observer
        // registered in initListener.
        mPresenter.refresh()
        ToolbarUtil.setTitleAndNavClick(findViewById(R.id.toolbar), R.string.transaction_detail) {
            onBackPressed()
        }
        findViewById<RecyclerView>(R.id.mRv).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.mRv).adapter = adapter
    }

    override fun initListener() {
        super.initListener()
        // The observer is bound to this activity's lifecycle, so lists are delivered only while
        // the screen is active and the observer is removed on destroy.
        mPresenter.listData.observe(this@TransactionDetailActivity, Observer {
            adapter.submitList(it)
        })
    }

}
