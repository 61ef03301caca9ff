/*
 * Main screen that hosts four tabs in a bottom navigation backed by a view pager. In initView it
 * creates the presenter, asks it for the city location and hands it the location callback. It then
 * builds the tab titles and fragments and registers a push alias. The callback stores a successful
 * location in Constant for other screens to read. Calling start clears the existing task and opens
 * this screen on its own.
 */
package com.jallalor.dealer.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.SPUtils
import com.briberix.common.constant.Constant
import com.jallalor.dealer.R
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.databinding.ActivityMainBinding
import com.jallalor.dealer.presenter.home.order.MainPresenter
import com.jallalor.dealer.repository.UserInfoRepository
import com.jallalor.dealer.ui.fragment.home.HomeFragment
import com.jallalor.dealer.ui.fragment.message.MessageFragment
import com.jallalor.dealer.ui.fragment.mine.MineFragment
import com.jallalor.dealer.ui.fragment.order.OrderFragment
import com.jallalor.dealer.utils.LocationUtil

class MainActivity : BaseActivity<MainPresenter>() {
    private lateinit var mTabText: Array<String>
    /**
     * Index order must match mTabText and mFragments: home, order, message, mine.
     */
    private val mNormalIcon = intArrayOf(
        R.drawable.home_gray,
        R.drawable.place_the_order_gray,
        R.drawable.message_gray,
        R.drawable.my_gray
    )

    private val mSelectIcon = intArrayOf(
        R.drawable.home_blue,
        R.drawable.order_blue,
        R.drawable.message_blue,
        R.drawable.my_blue
    )

    private val mFragments = mutableListOf<Fragment>()
    /**
     * Binds the already-inflated contentView, so it must not be read before the layout is set.
     */
    private val binding by lazy { ActivityMainBinding.bind(contentView) }
    override fun initView() {
        super.initView()
        // attachView runs before locationCity so the presenter already holds this view when the
        // callback fires. mCallBack is a property, so it is already set when initView runs.
        mPresenter = ViewModelProvider(this)[MainPresenter::class.java]
        mPresenter.apply {
            attachView(this@MainActivity)
            locationCity(this@MainActivity, mCallBack)
        }
        // Must be filled before initFragment, which passes it to titleItems; reading the lateinit
        // field earlier throws.
        mTabText = arrayOf(
            getString(R.string.home),
            getString(R.string.order),
            getString(R.string.message),
            getString(R.string.mine)
        )

        initFragment()
        // The alias is the logged-in user's id; it is null when no login bean is stored.
        initAlias()
    }

    private fun initAlias(){
        JPushInterface.setAlias(
            this, 850,
            UserInfoRepository.INSTANCE.getLoginBean()?.id
        )
    }

    private fun initFragment() {
        mFragments.add(HomeFragment())
        mFragments.add(OrderFragment())
        mFragments.add(MessageFragment())
        mFragments.add(MineFragment())
        binding.mainBottomNavigation
            .titleItems(mTabText)
            .normalIconItems(mNormalIcon)
            .selectIconItems(mSelectIcon)
            .fragmentList(mFragments)
            .canScroll(true)
            .tabTextTop(5)
            .normalTextColor(Color.parseColor("#ACACAC")) //设置默认状态的颜色
            .selectTextColor(Color.parseColor("#4178EC")) //设置选中状态的颜色
            .fragmentManager(supportFragmentManager)
            .onTabClickListener { view, position ->
                false
            }.build()

        val mViewPager = binding.mainBottomNavigation
            .getmViewPager()
        // A limit of 5 is more than the three neighbours any of the four pages has, so every tab
        // fragment stays alive.
        mViewPager.setOffscreenPageLimit(5)
    }


    private val mCallBack = object : LocationUtil.LocationCallBack {
        override fun onSuccess(location: Location?) {
            // A null location leaves earlier stored coordinates untouched. Values are stored as
            // strings, where the screens that send the location read them.
            if (location != null) {
                Constant.longitude = location.longitude.toString()
                Constant.latitude = location.latitude.toString()
                Constant.isLocation = true
            }
        }

        // Failure only shows a toast, so any coordinates stored earlier in Constant stay in place.
        override fun onFail(msg: String?) {
            showToast("位置信息获取失败,请检查是否赋予定位权限!")
        }
    }
    override fun getResLayout(): Int = R.layout.activity_main

    companion object {
        /**
         * NEW_TASK together with CLEAR_TASK removes the task's existing activities, which leaves
         * MainActivity as its root.
         */
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

    }
}
