/*
 * Shows nearby users in a single RecyclerView that cannot be refreshed and does not load more
 * pages. Coordinates come either from Constant or from a location request through the presenter.
 * Either way they end in one nearbyUser call with "0" as the first argument. The presenter's bean
 * LiveData then delivers the result. Each delivery replaces the whole list that the adapter reads.
 */
package com.jallalor.dealer.ui.activity.home

import android.location.Location
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.home.NearbyWorkersAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.bean.home.order.NearUserBean
import com.jallalor.dealer.databinding.ActivityCompanyOrderBinding
import com.jallalor.dealer.presenter.home.order.MateriaPresenter
import com.jallalor.dealer.ui.fragment.home.workers.NearbyWorkersFragment
import com.jallalor.dealer.utils.LocationUtil
import com.jallalor.dealer.utils.ToolbarUtil
import com.jallalor.dealer.utils.ktx.isNull
import com.briberix.common.constant.Constant

/**
 * @describe： 附近的工人
 */
class NearbyWorkersActivity : BaseActivity<MateriaPresenter>() {
    private val binding by lazy { ActivityCompanyOrderBinding.bind(contentView) }
    /**
     * This is the same instance the adapter holds, so it is changed in place and never reassigned;
     * otherwise the adapter would keep showing the old data.
     */
    private val list = ArrayList<NearUserBean>()
    private val adapter by lazy {
        NearbyWorkersAdapter(list)
    }
    private var longitude = ""
    private var latitude = ""
    override fun initView() {
        super.initView()
        mPresenter = ViewModelProvider(this)[MateriaPresenter::class.java]
        mPresenter.attachView(this)
        ToolbarUtil.setTitleAndNavClick(binding.icTop.toolbar,R.string.nearby_workers){
            onBackPressed()
        }
        // The layout manager and adapter are set before the request is made, so a result that
        // arrives early still has a view to fill.
        binding.icPublic.mRv.layoutManager = LinearLayoutManager(mContext)
        binding.icPublic.mRv.adapter = adapter

        if (Constant.isLocation) {
            longitude = Constant.longitude
            latitude = Constant.latitude
            // With cached coordinates, the request goes out at once and no location lookup is
            // made.
            mPresenter.nearbyUser("0",longitude,latitude)
        } else {
            mPresenter.locationCity(this, mCallBack)
        }
        // With both refresh and load-more turned off, the single nearbyUser request is the only
        // data this screen shows.
        binding.icPublic.smartPublic.setEnableLoadMore(false)
        binding.icPublic.smartPublic.setEnableRefresh(false)
    }

    override fun initListener() {
        super.initListener()
        // Every emission clears the list and adds all new items, so nothing is appended.
        // notifyDataSetChanged is used because the whole content may differ. isNull is given the
        // data, the refresh layout and the empty-state view.
        mPresenter.bean.observe(this){
            isNull(it,binding.icPublic.smartPublic, binding.icPublic.icNull.root)
            list.clear()
            list.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    private fun initViewPager(){
        val list = ArrayList<Fragment>()
        list.add(NearbyWorkersFragment.getInstance("0",longitude,latitude))
        list.add(NearbyWorkersFragment.getInstance("1",longitude,latitude))
        list.add(NearbyWorkersFragment.getInstance("2",longitude,latitude))
    }

    private val mCallBack = object : LocationUtil.LocationCallBack {
        override fun onSuccess(location: Location?) {
            // A null location sends no request, so the list stays empty.
            location?.let {
                longitude = location.longitude.toString()
                latitude = location.latitude.toString()
                // The request uses the Location values directly; the fields are set only as a side
                // record.
                mPresenter.nearbyUser("0",location.longitude.toString(),location.latitude.toString())
            }
        }

        // On failure, no request is made and the list stays empty.
        override fun onFail(msg: String) {
            showToast("位置信息获取失败,请检查是否赋予定位权限!")
        }
    }

    override fun getResLayout(): Int =R.layout.activity_company_order
}
