/*
 * Shows a pull-to-refresh list of orders for release mode "3", using coordinates that start()
 * passes in as intent extras. initView builds the presenter from those extras, wires the
 * RecyclerView and refresh header, and asks for the first load. initListener observes the
 * presenter's listData and hands each list to the adapter. Tapping a row opens
 * GrabOrderDetailActivity for that row's orderReleaseId.
 */
package com.jallalor.dealer.ui.activity.home

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.home.GrabOrderAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.databinding.ActivityCompanyOrderBinding
import com.jallalor.dealer.presenter.home.order.GrabOrderPresenter
import com.jallalor.dealer.ui.activity.order.GrabOrderDetailActivity
import com.jallalor.dealer.utils.ToolbarUtil
import com.jallalor.dealer.utils.ktx.isNull
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.listener.OnItemClickPageListener

/**
 * @desc : 企业订单页面
 */
class CompanyOrderActivity : BaseActivity<GrabOrderPresenter>(),OnRefreshListener {

    /**
     * Lazy, so it binds on first use; contentView must already hold the inflated layout by then.
     */
    private val binding by lazy {
        ActivityCompanyOrderBinding.bind(contentView)
    }

    /**
     * Null when the extra is missing; the value goes to the presenter unchanged.
     */
    private val longitude by lazy {
        intent.getStringExtra(KEY_LONGITUDE)
    }

    private val latitude by lazy {
        intent.getStringExtra(KEY_LATITUDE)
    }

    private val releaseMode = "3"

    private val adapter by lazy {
        GrabOrderAdapter()
    }

    override fun initView() {
        super.initView()
        // Created here rather than at construction because it reads the lazy intent extras;
        // attachView runs before the first refresh below.
        mPresenter = GrabOrderPresenter(releaseMode,longitude,latitude,this)
        mPresenter.attachView(this)

        ToolbarUtil.setTitleAndNavClick(
            binding.icTop.toolbar,
            R.string.company_order
        ) { onBackPressed() }

        binding.icPublic.mRv.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@CompanyOrderActivity.adapter
        }

        binding.icPublic.smartPublic.setOnRefreshListener(this)
        mPresenter.refresh()
    }

    override fun initListener() {
        super.initListener()
        // The observer is tied to this activity's lifecycle. Each list is passed along with the
        // refresh layout and the ic_null view, then submitted to the adapter.
        mPresenter.listData.observe(this) {
            it.isNull(
                findViewById<SmartRefreshLayout>(R.id.smart_public),
                findViewById<View>(R.id.ic_null)
            )
            adapter.submitList(it)
        }
        adapter.setOnItemClickListener(object :OnItemClickPageListener(){
            override fun onSafeClick(
                adapter: BasePageListAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The position indexes the adapter's currentList. A null list or a null entry
                // skips navigation.
                this@CompanyOrderActivity.adapter.currentList?.let {
                    val bean = it[position]
                    bean?.let {
                        GrabOrderDetailActivity.start(this@CompanyOrderActivity,
                            it.orderReleaseId,"",0)
                    }
                }
            }
        })
    }

    override fun getResLayout(): Int {
        return R.layout.activity_company_order
    }

    //下拉刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads the list shown (release mode 3); the header closes after 2000 ms.
        mPresenter.refresh()
        refreshLayout.finishRefresh(2000)
    }

    companion object{
        const val KEY_LONGITUDE = "longitude"
        const val KEY_LATITUDE = "latitude"

        /**
         * Both coordinates travel as strings under KEY_LONGITUDE and KEY_LATITUDE, which the lazy
         * fields read back.
         */
        fun start(context: Context,longitude:String,latitude:String){
            Intent(context,CompanyOrderActivity::class.java).apply {
                putExtra(KEY_LONGITUDE,longitude)
                putExtra(KEY_LATITUDE,latitude)
                context.startActivity(this)
            }
        }
    }
}
