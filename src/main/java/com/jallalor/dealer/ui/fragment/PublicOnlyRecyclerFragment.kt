/*
 * Creates a fragment carrying an integer flag under the key "flag", reads it back in initView and
 * shows it in a toast over the shared recycler_public layout.
 */
package com.jallalor.dealer.ui.fragment

import android.os.Bundle
import com.jallalor.dealer.R
import com.jallalor.dealer.base.BaseFragment
import com.briberix.common.base.BasePresenter

/**
 * 普通的Recycler 页面
 */
class PublicOnlyRecyclerFragment : BaseFragment<BasePresenter<*>>() {


    private var mGrabOrderFlag: Int = 0


    companion object {

        @JvmStatic
        fun getInstance(flag: Int): PublicOnlyRecyclerFragment {
            val bundle = Bundle()
            bundle.putInt("flag", flag)
            val fragment = PublicOnlyRecyclerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun initView() {
        super.initView()

        // requireArguments throws if the fragment has no arguments, so instances should come from
        // getInstance; a missing "flag" key reads as 0.
        mGrabOrderFlag = requireArguments().getInt("flag")

        showToast("flag:$mGrabOrderFlag")
    }


    override fun getResLayout(): Int? = R.layout.recycler_public
}
