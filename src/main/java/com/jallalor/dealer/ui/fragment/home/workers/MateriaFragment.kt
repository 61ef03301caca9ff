/*
 * Shows a vertical list of nearby users fetched for a flag and a coordinate pair passed in as
 * arguments. getInstance packs the three strings into the Bundle, initView wires the RecyclerView
 * and asks MateriaPresenter for data, and the observer in initListener copies each published
 * result into the list the adapter reads.
 */
package com.jallalor.dealer.ui.fragment.home.workers

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.home.MateriaAdapter
import com.jallalor.dealer.base.BaseFragment
import com.jallalor.dealer.bean.home.order.NearUserBean
import com.jallalor.dealer.presenter.home.order.MateriaPresenter
import com.jallalor.dealer.utils.ktx.isNull
import com.jallalor.dealer.databinding.RecyclerPublicBinding

class MateriaFragment : BaseFragment<MateriaPresenter>() {
    /**
     * Read lazily on first use in initView; a missing key yields "", while a fragment created
     * without arguments throws from requireArguments.
     */
    private val type by lazy {
        requireArguments().getString("flag","")
    }
    private val longitude by lazy {
        requireArguments().getString("longitude","")
    }
    private val latitude by lazy {
        requireArguments().getString("latitude","")
    }
    private val list = ArrayList<NearUserBean>()
    /**
     * The adapter shares this list instance, so new data reaches it only by refilling list in
     * place and then notifying.
     */
    private val adapter by lazy { MateriaAdapter(list) }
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
        mPresenter.nearbyUser(type,longitude,latitude)
    }

    override fun initListener() {
        super.initListener()
        // Relies on mPresenter having been assigned in initView; each emission replaces the whole
        // list rather than appending to it.
        mPresenter.bean.observe(this,{
            it.isNull(binding.smartPublic, binding.icNull.root)
            list.clear()
            list.addAll(it)
            adapter.notifyDataSetChanged()
        })
    }

    companion object {
        @JvmStatic
        fun getInstance(flag: String, longitude: String, latitude: String): MateriaFragment {
            return MateriaFragment().apply {
                arguments = Bundle().apply {
                    putString("flag",flag)
                    putString("longitude",longitude)
                    putString("latitude",latitude)
                }
            }
        }
    }
}
