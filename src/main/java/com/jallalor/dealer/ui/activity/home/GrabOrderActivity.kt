/*
 * Shows three tabbed order lists in a ViewPager, each a GrabOrderFragment built from a type code
 * and the current coordinates. Coordinates come from Constant when isLocation is set. Otherwise a
 * location request through the presenter delivers them to mCallBack. In both cases initViewPager
 * runs first, then orderCount is requested. When the OrderCountBean arrives, its three counts are
 * stored and the pricing count is posted on EventBus. Each tab then gets a custom view with title
 * and count, and the tab listeners recolour those views as selection changes.
 */
package com.jallalor.dealer.ui.activity.home

import android.graphics.Color
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.FragmentAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.bean.event.OrderCountEvent
import com.jallalor.dealer.bean.home.order.OrderCountBean
import com.jallalor.dealer.databinding.LayoutNormalTabViewpagerPublicBinding
import com.jallalor.dealer.presenter.home.order.GrabOrderPresenter
import com.jallalor.dealer.ui.fragment.home.gard.GrabOrderFragment
import com.jallalor.dealer.utils.LocationUtil
import com.jallalor.dealer.utils.ToolbarUtil
import com.briberix.common.constant.Constant
import org.greenrobot.eventbus.EventBus

/**
 * @desc : 抢待报价
 */
class GrabOrderActivity : BaseActivity<GrabOrderPresenter>(){

    private val binding by lazy {
        LayoutNormalTabViewpagerPublicBinding.bind(contentView)
    }

    /**
     * Taken from the "flag" extra, default 0. It sets the initial page and is the only tab
     * setTabStyle highlights.
     */
    private var mCurrentItem = 0

    private val mListName = mutableListOf<String>()

    /**
     * Holds counts in tab order: pricing, bid, platform. setTabStyle reads it by tab index, so it
     * needs at least as many entries as mListName.
     */
    private val mMessageCount = mutableListOf<Int>()

    //fragment
    private val mFragments = mutableListOf<Fragment>()

    /**
     * Empty until a location is known. The fragments capture these values when initViewPager
     * creates them.
     */
    private var longitude = ""

    private var latitude = ""

    private val mCallBack = object : LocationUtil.LocationCallBack{
        override fun onSuccess(loc: Location?){
            // A null location does nothing: no pager is built and no count is requested.
            loc?.let {
                longitude = it.longitude.toString()
                latitude = it.latitude.toString()
                initViewPager()
                mPresenter.orderCount(it.longitude.toString(),it.latitude.toString())

            }
        }

        override fun onFail(msg: String?) {
            // Only a toast is shown; the pager stays empty.
            showToast("位置信息获取失败,请检查是否赋予定位权限!")
        }
    }

    override fun initView() {
        super.initView()
        // This presenter gets no mode or coordinates. Coordinates go to orderCount per call
        // instead.
        mPresenter = GrabOrderPresenter("","","",this)
        mPresenter.attachView(this)

        ToolbarUtil.setTitleAndNavClick(
            binding.icTop.toolbar,
            R.string.grab_order
        ) { onBackPressed() }

        (intent.getIntExtra("flag",0)).let {
            mCurrentItem = it
        }
        if (Constant.isLocation){
            longitude = Constant.longitude
            latitude = Constant.latitude
            initViewPager()
            mPresenter.orderCount(longitude, latitude)
        }else{
            mPresenter.locationCity(this@GrabOrderActivity, mCallBack)
        }
    }

    override fun initListener() {
        super.initListener()
        // Runs on every new bean value.
        mPresenter.bean.observe(this, object : Observer<OrderCountBean> {
            override fun onChanged(t: OrderCountBean) {
                // Added in the same order as the tab names, so index i pairs with tab i.
                mMessageCount.add(t.pricingCount)
                mMessageCount.add(t.bidCount)
                mMessageCount.add(t.platformCount)

                EventBus.getDefault().post(OrderCountEvent(t.pricingCount))

                // Needs the tabs that setupWithViewPager created. Any tab getTabAt cannot find is
                // skipped.
                setTabStyle()
            }

        })
    }


    /**
     * 初始化viewpager和tablayout
     */
    private fun initViewPager() {

        binding.normalTab.setSelectedTabIndicatorColor(Color.TRANSPARENT)
        mListName.add("立即抢单")
        mListName.add("立即报价")
        mListName.add("平台指派")
        mFragments.add(GrabOrderFragment.getInstance("0",longitude,latitude))
        mFragments.add(GrabOrderFragment.getInstance("1",longitude,latitude))
        mFragments.add(GrabOrderFragment.getInstance("4",longitude,latitude))

        val adapter = FragmentAdapter(supportFragmentManager,1, mFragments)
        binding.viewPager.adapter = adapter
        // With the limit equal to the page count (3), every fragment stays alive while tabs are
        // switched.
        binding.viewPager.offscreenPageLimit = mFragments.size
        // Set before setupWithViewPager so the linked TabLayout starts on the same tab.
        binding.viewPager.currentItem = mCurrentItem
        binding.normalTab.setupWithViewPager(binding.viewPager)

        binding.normalTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Before setTabStyle installs custom views, customView is null. The !! then
                // throws, and the catch skips both the recolouring and the setCurrentItem call.
                try {
                    val view = tab.customView
                    val title = view!!.findViewById(R.id.tv_title) as TextView
                    title.setTextColor(resources.getColor(R.color.color_257f3))
                    val tvNumber = view.findViewById(R.id.tv_numbers) as TextView
                    tvNumber.setTextColor(resources.getColor(R.color.color_257f3))
                    val bottom = view.findViewById(R.id.v_tab_bottom) as View
                    bottom.visibility = View.VISIBLE
                    tab.customView = view
                    // Passing false jumps to the page without scrolling.
                    binding.viewPager.setCurrentItem(tab.position, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                try {
                    val view = tab.customView
                    val title = view!!.findViewById(R.id.tv_title) as TextView
                    title.setTextColor(resources.getColor(R.color.color_999999))
                    val tvNumber = view.findViewById(R.id.tv_numbers) as TextView
                    tvNumber.setTextColor(resources.getColor(R.color.color_999999))
                    val bottom = view.findViewById(R.id.v_tab_bottom) as View
                    // INVISIBLE keeps the indicator's space, so the tab content does not shift
                    // when it toggles.
                    bottom.visibility = View.INVISIBLE
                    tab.customView = view
                } catch (e: Exception) {
                    e.printStackTrace()
                }            }

        })
    }

    /**
     * tab样式
     */
    private fun setTabStyle() {
        val count = mListName.size
        var tab: TabLayout.Tab?
        for (i in 0 until  count) {
            tab = binding.normalTab.getTabAt(i)

            if (tab != null) {
                // A fresh view is inflated for every tab on each call. It replaces whatever custom
                // view the tab had.
                val view = LayoutInflater.from(this).inflate(R.layout.layout_tab_grab_order, null)
                val titleNumber = view.findViewById(R.id.tv_numbers) as TextView
                // The count at index i is formatted into the tab_brackets string.
                titleNumber.text = String.format(getString(R.string.tab_brackets), mMessageCount[i])
                val title = view.findViewById(R.id.tv_title) as TextView
                title.text =  mListName[i]
                // mCurrentItem only ever holds the flag value, so each rebuild highlights that
                // tab.
                if (i == mCurrentItem) {
                    val ctvTitle = view.findViewById(R.id.tv_title) as TextView
                    ctvTitle.setTextColor(resources.getColor(R.color.color_257f3))
                    val ctvNumber = view.findViewById(R.id.tv_numbers) as TextView
                    ctvNumber.setTextColor(resources.getColor(R.color.color_257f3))
                    val ctvBottom = view.findViewById(R.id.v_tab_bottom) as View
                    ctvBottom.visibility = View.VISIBLE
                }
                tab.customView = view
            }
        }
    }

    override fun getResLayout(): Int {
        return R.layout.layout_normal_tab_viewpager_public
    }

}
