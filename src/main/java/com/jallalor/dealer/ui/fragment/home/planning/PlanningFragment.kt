/*
 * Loads a list for the type string given at creation and shows it in the shared recycler_public
 * layout. The presenter comes from a ViewModelProvider, and list(type) starts the load. When
 * listBean emits, the new items replace the contents of one ArrayList that the adapter also holds,
 * and then the whole list is redrawn.
 */
package com.jallalor.dealer.ui.fragment.home.planning

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.home.PlatAdapter
import com.jallalor.dealer.base.BaseFragment
import com.jallalor.dealer.bean.platform.PlatListBean
import com.jallalor.dealer.presenter.home.order.MateriaPresenter
import com.jallalor.dealer.utils.ktx.isNull
import com.jallalor.dealer.databinding.RecyclerPublicBinding

class PlanningFragment : BaseFragment<MateriaPresenter>() {


    companion object {

        @JvmStatic
        fun getInstance(flag: String): PlanningFragment {
            val bundle = Bundle()
            bundle.putString("flag", flag)
            val planningFragment = PlanningFragment()
            planningFragment.arguments = bundle
            return planningFragment
        }
    }

    override fun getResLayout(): Int? {
        return R.layout.recycler_public
    }

    /**
     * The "flag" argument is used as the type passed to the presenter, with an empty string when
     * it is absent.
     */
    private val type: String by lazy { requireArguments().getString("flag", "") }

    private val list = arrayListOf<PlatListBean>()
    private val binding by lazy { RecyclerPublicBinding.bind(mRootView) }


    private val adapter: PlatAdapter by lazy {
        PlatAdapter(list)
    }

    override fun initView() {
        super.initView()
        // ViewModelProvider scopes MateriaPresenter to this fragment, so the same instance is
        // returned while the fragment's ViewModel store lives.
        mPresenter = ViewModelProvider(this).get(MateriaPresenter::class.java)
        mPresenter.attachView(this)
        binding.mRv.layoutManager = LinearLayoutManager(mContext)
        binding.mRv.adapter = adapter
        mPresenter.list(type)
    }

    override fun initListener() {
        super.initListener()
        mPresenter.listBean.observe(this, Observer {
            isNull(it, binding.smartPublic, binding.icNull.root)
            // The adapter was built around this same list object, so the list is cleared and
            // refilled in place rather than replaced; notifyDataSetChanged then rebinds every row.
            list.clear()
            list.addAll(it)
            adapter.notifyDataSetChanged()
        })
    }


}
