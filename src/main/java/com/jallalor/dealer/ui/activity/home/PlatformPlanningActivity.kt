/*
 * Builds one tab per category that the presenter returns. initView starts getCategoryList.
 * initListener observes platBean and, on each emission, creates a PlanningFragment for each
 * category's id and uses the categoryName as its tab title. initListener reads mPresenter, so it
 * relies on initView having assigned it first.
 */
package com.jallalor.dealer.ui.activity.home

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallalor.dealer.R
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.bean.platform.PlatFormBean
import com.jallalor.dealer.databinding.LayoutSlideTabViewpagerPublicBinding
import com.jallalor.dealer.presenter.home.order.MateriaPresenter
import com.jallalor.dealer.ui.fragment.home.planning.PlanningFragment
import com.jallalor.dealer.utils.ToolbarUtil

/**
 * @describe： 平台规划Activity
 */
class PlatformPlanningActivity : BaseActivity<MateriaPresenter>() {
    private val binding by lazy { LayoutSlideTabViewpagerPublicBinding.bind(contentView) }
    override fun initView() {
        super.initView()
        mPresenter = ViewModelProvider(this)[MateriaPresenter::class.java]
        mPresenter.attachView(this)
        ToolbarUtil.setTitleAndNavClick(binding.icTop.toolbar,R.string.platform_specifications){
            onBackPressed()
        }
        mPresenter.getCategoryList()
    }

    override fun initListener() {
        super.initListener()
        binding.slideTab.setTextUnselectColor(Color.parseColor("#2578F3"))
        // Each emission rebuilds the whole pager from the new list.
        mPresenter.platBean.observe(this){
            val list = ArrayList<Fragment>()
            it.forEach { category: PlatFormBean ->
                list.add(PlanningFragment.getInstance(category.categoryId))
            }
            // The titles are mapped from the same list in the same order as the fragments. For
            // example, the second category supplies both the second page and the second title.
            binding.slideTab.setViewPager(binding.viewPager,it.map { category -> category.categoryName }.toTypedArray(),
                this@PlatformPlanningActivity,list)
        }
    }




    override fun getResLayout(): Int =R.layout.layout_slide_tab_viewpager_public
}
