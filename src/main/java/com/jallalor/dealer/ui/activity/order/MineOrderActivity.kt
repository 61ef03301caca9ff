package com.jallalor.dealer.ui.activity.order

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.briberix.common.base.BaseActivity
import com.briberix.common.listener.OnSafeClickListener
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.FragmentAdapter
import com.jallalor.dealer.databinding.ActivityMineOrderBinding
import com.jallalor.dealer.ui.fragment.mine.order.MineOrderFragment
import com.jallalor.dealer.utils.ToolbarUtil

/**
 * 我的订单 (from the mine tab): two pages, in progress (flag 10) and completed (flag 11), opened on
 * the page of the "flag" extra MineFragment passes; the search field filters the current page.
 */
class MineOrderActivity : BaseActivity() {
    private val binding: ActivityMineOrderBinding by lazy { ActivityMineOrderBinding.bind(contentView) }

    private val mFragments = ArrayList<Fragment>()

    /**
     * 10 (in progress) when the extra is absent.
     */
    private val flag: Int by lazy { intent.getIntExtra("flag", 10) }

    override fun getResLayout(): Int = R.layout.activity_mine_order

    override fun initView() {
        super.initView()
        ToolbarUtil.setTitleAndNavClick(findViewById(R.id.toolbar), R.string.my_order) { onBackPressed() }
        // Page order matches the titles and the flags 10, 11.
        mFragments.add(MineOrderFragment.getInstance(10))
        mFragments.add(MineOrderFragment.getInstance(11))
        binding.viewPager.adapter = FragmentAdapter(
            supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments,
            listOf(getString(R.string.mine_order_processing), getString(R.string.mine_order_complete))
        )
        binding.normalTab.setupWithViewPager(binding.viewPager)
        binding.viewPager.currentItem = if (flag == 11) 1 else 0
    }

    override fun initListener() {
        super.initListener()
        binding.tvSearch.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                (mFragments[binding.viewPager.currentItem] as MineOrderFragment)
                    .onRefresh(binding.etSearch.text.toString().trim())
            }
        })
    }
}
