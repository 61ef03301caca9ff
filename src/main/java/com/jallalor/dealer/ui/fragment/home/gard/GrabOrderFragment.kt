/*
 * Shows a pull-to-refresh list of paged orders for the mode and coordinates passed in at creation.
 * getInstance stores the three strings as arguments, and the lazy fields read them back when
 * initView builds the GrabOrderPresenter from them. The presenter's listData LiveData feeds each
 * new PagedList to the adapter and the empty-state check. A tap opens one of two activities,
 * chosen by the row's status, and pulling down asks the presenter to refresh.
 */
package com.jallalor.dealer.ui.fragment.home.gard

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.home.GrabOrderAdapter
import com.jallalor.dealer.base.BaseFragment
import com.jallalor.dealer.bean.home.order.GrabOrderBean
import com.jallalor.dealer.presenter.home.order.GrabOrderPresenter
import com.jallalor.dealer.ui.activity.home.PlatformGetOrderSuccessActivity
import com.jallalor.dealer.ui.activity.order.GrabOrderDetailActivity
import com.jallalor.dealer.utils.ktx.isNull
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.listener.OnItemClickPageListener
import com.jallalor.dealer.databinding.RecyclerPublicBinding

/**
 * 平台派单 列表
 */
class GrabOrderFragment : BaseFragment<GrabOrderPresenter>(), OnRefreshListener {
    companion object {

        const val KEY_MODE = "mode"
        const val KEY_LONGITUDE = "longitude"
        const val KEY_LATITUDE = "latitude"

        @JvmStatic
        fun getInstance(
                releaseMode: String,
                longitude: String,
                latitude: String
        ): GrabOrderFragment {
            val bundle = Bundle()
            bundle.putString(KEY_MODE, releaseMode)
            bundle.putString(KEY_LONGITUDE, longitude)
            bundle.putString(KEY_LATITUDE, latitude)
            val grabOrderFragment = GrabOrderFragment()
            grabOrderFragment.arguments = bundle
            return grabOrderFragment
        }
    }


    override fun getResLayout(): Int? {
        return R.layout.recycler_public
    }

    /**
     * Reads as an empty string when the key was not stored, so the presenter always gets a
     * non-null value.
     */
    private val releaseMode: String by lazy {
        requireArguments().getString(KEY_MODE, "")

    }

    private val longitude: String by lazy {
        requireArguments().getString(KEY_LONGITUDE, "")

    }

    private val latitude: String by lazy {
        requireArguments().getString(KEY_LATITUDE, "")

    }

    private val adapter by lazy { GrabOrderAdapter() }
    /**
     * Bound lazily to mRootView, so the first access must come after the root view exists, as it
     * does in initView.
     */
    private val binding by lazy { RecyclerPublicBinding.bind(mRootView) }

    override fun initView() {
        super.initView()

        // Built here rather than at field setup because it needs the lazy argument values, which
        // require arguments to be attached; attachView runs before the first refresh call.
        mPresenter = GrabOrderPresenter(releaseMode, longitude, latitude, this)
        mPresenter.attachView(this)

        binding.mRv.layoutManager = LinearLayoutManager(mContext)
        binding.mRv.adapter = adapter
        // Only pull-to-refresh is enabled on the refresh layout; further pages come through the
        // PagedList handed to the adapter.
        binding.smartPublic.setEnableLoadMore(false)
        binding.smartPublic.setOnRefreshListener(this)
        mPresenter.refresh()
    }

    override fun initListener() {
        super.initListener()
        // Each new PagedList first goes to isNull with the refresh layout and the empty-state
        // view, then replaces the adapter's list through submitList.
        mPresenter.listData.observe(this, Observer<PagedList<GrabOrderBean>> {
            isNull(it, binding.smartPublic, binding.icNull.root)
            adapter.submitList(it)
        })
        adapter.setOnItemClickListener(object : OnItemClickPageListener() {
            override fun onSafeClick(pageAdapter: BasePageListAdapter<*, *>, view: View, position: Int) {
                val list = adapter.currentList
                list?.let {
                    // A PagedList item can be null while it is a placeholder, in which case the
                    // tap is ignored.
                    val bean = it[position] ?: return

                    // Status 1 opens the success screen using the confirm and detail ids; any
                    // other status opens the order detail by its release id.
                    if (bean.status == 1) {
                        // 在列表中已被抢
                        PlatformGetOrderSuccessActivity.start(requireContext(), bean.orderConfirmId, bean.orderDetailId)
                    } else {
                        GrabOrderDetailActivity.start(requireContext(), bean.orderReleaseId)
                    }

                }

            }
        })
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {

        mPresenter.refresh()
        // Ends the refresh animation after a fixed 2000 ms delay, whether or not the presenter's
        // new data has arrived by then.
        binding.smartPublic.finishRefresh(2000)
    }
}
