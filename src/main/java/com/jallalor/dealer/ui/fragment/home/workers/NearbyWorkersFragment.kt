/*
 * Lists nearby workers for the flag and coordinates given at creation, taking the same path as the
 * material screen but rendering rows with NearbyWorkersAdapter. getInstance stores the strings in
 * the arguments, initView sets up the RecyclerView and starts the MateriaPresenter request, and
 * the observer registered in initListener swaps each result into the shared list.
 */
package com.jallalor.dealer.ui.fragment.home.workers

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.home.NearbyWorkersAdapter
import com.jallalor.dealer.base.BaseFragment
import com.jallalor.dealer.bean.home.order.NearUserBean
import com.jallalor.dealer.presenter.home.order.MateriaPresenter
import com.jallalor.dealer.utils.ktx.isNull
import com.jallalor.dealer.databinding.RecyclerPublicBinding

class NearbyWorkersFragment : BaseFragment<MateriaPresenter>() {
    private val list = ArrayList<NearUserBean>()
    private val type by lazy {
        requireArguments().getString("flag", "")
    }
    private val longitude by lazy {
        requireArguments().getString("longitude", "")
    }
    private val latitude by lazy {
        requireArguments().getString("latitude", "")
    }
    private val adapter by lazy { NearbyWorkersAdapter(list) }
    /**
     * Binds to mRootView, so it is only valid after the recycler_public layout from getResLayout
     * has been inflated.
     */
    private val binding by lazy { RecyclerPublicBinding.bind(mRootView) }
    override fun getResLayout(): Int {
        return R.layout.recycler_public
    }

    override fun initView() {
        super.initView()
        mPresenter = ViewModelProvider(this).get(MateriaPresenter::class.java)
        mPresenter.attachView(this)
        binding.mRv.layoutManager = LinearLayoutManager(mContext)
        binding.mRv.adapter = adapter
        mPresenter.nearbyUser(type, longitude, latitude)
    }

    override fun initListener() {
        super.initListener()
        // Observes with the fragment itself as lifecycle owner and depends on mPresenter having
        // been assigned in initView.
        mPresenter.bean.observe(this, {
            it.isNull(binding.smartPublic, binding.icNull.root)
            // Clearing before addAll keeps one copy of each emission, and notifyDataSetChanged
            // redraws every row because no per-item diff is computed.
            list.clear()
            list.addAll(it)
            adapter.notifyDataSetChanged()
        })

    }

    companion object {
        @JvmStatic
        fun getInstance(flag: String, longitude: String, latitude: String): NearbyWorkersFragment {
            return NearbyWorkersFragment().apply {
                arguments = Bundle().apply {
                    putString("flag", flag)
                    putString("longitude", longitude)
                    putString("latitude", latitude)
                }
            }
        }
    }
}
