/*
 * Shows four MyOrderFragment tabs, built with the codes 12 to 15, in a sliding tab bar over a view
 * pager, and opens on the tab that matches the "flag" intent extra. The position of each fragment
 * in mFragments must match its tab title and the index that getCurrent returns, because the search
 * click looks up the fragment by the selected tab index. Tapping search sends the trimmed text to
 * that fragment's onRefresh, and the delete icon clears the field.
 */
package com.jallalor.dealer.ui.activity.order

import android.view.View
import androidx.fragment.app.Fragment
import com.jallalor.dealer.R
import com.briberix.common.base.BaseActivity
import com.jallalor.dealer.databinding.ActivityMyOrderBinding
import com.jallalor.dealer.ui.fragment.order.MyOrderFragment
import com.jallalor.dealer.utils.ToolbarUtil
import com.briberix.common.listener.OnSafeClickListener

/**
 * package : com.jallalor.dealer.ui.activity.order
 * describe: 我的订单
 */
class MyOrderActivity :BaseActivity() {
    private val binding: ActivityMyOrderBinding by lazy { ActivityMyOrderBinding.bind(contentView) }

    private val mFragments = ArrayList<Fragment>()
    /**
     * Read lazily from the intent; if the extra is missing it is 0, which getCurrent maps to the
     * first tab.
     */
    private val flag: Int by lazy { intent.getIntExtra("flag",0) }

    override fun getResLayout(): Int {
        return R.layout.activity_my_order
    }

    override fun initView() {
        super.initView()
        ToolbarUtil.setTitleAndNavClick(
            findViewById(R.id.toolbar),
            R.string.my_order,
                { onBackPressed() })
    }

    override fun initData() {
        super.initData()

        // The codes are added in tab order, so index 0 holds code 12, index 1 code 13, and so on.
        mFragments.add(MyOrderFragment.getInstance(12))
        mFragments.add(MyOrderFragment.getInstance(13))
        mFragments.add(MyOrderFragment.getInstance(14))
        mFragments.add(MyOrderFragment.getInstance(15))

        binding.slideTab.setViewPager(binding.viewPager, arrayOf<String>("施工中", "投诉","售后", "退款"), this, mFragments)
        binding.slideTab.currentTab =getCurrent()

    }

    /**
     * Turns a fragment code into a tab index; for example flag 14 gives index 2 (the third tab),
     * and 12, 0 or any other value gives 0.
     */
    private fun getCurrent(): Int {
        return when(flag){
            13 -> 1
            14 -> 2
            15 -> 3
            else -> 0
        }
    }

    override fun initListener() {
        super.initListener()
        binding.ivDeleteSearch.setOnClickListener(mOnSafeClickListener)
        binding.tvSearch.setOnClickListener(mOnSafeClickListener)
    }

    private var mOnSafeClickListener: OnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.iv_delete_search -> binding.etSearchContent.setText("")
                R.id.tv_search -> {
                    // The selected tab index is used directly as an index into mFragments, which
                    // is only valid while the list order matches the tabs.
                    val fragment: Fragment = mFragments[binding.slideTab.currentTab]
                    if(fragment is MyOrderFragment){
                        fragment.onRefresh(search)
                    }
                }
            }
        }
    }

    /**
     * Read again on every access, so each search uses the current text with its outer whitespace
     * removed; it may be empty.
     */
    private val search: String get() =  binding.etSearchContent.text.toString().trim()
}
