/*
 * Shows a tabbed pager of four MateriaFragment pages, each built from a fixed type code and the
 * user's longitude and latitude. When Constant.isLocation is set, the cached coordinates from
 * Constant are used at once. Otherwise the presenter is asked for a location and the pager is
 * built only when mCallBack receives a non-null Location. If the lookup fails or the location is
 * null, the pager is never built.
 */
package com.jallalor.dealer.ui.activity.home

import android.graphics.Color
import android.location.Location
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallalor.dealer.R
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.databinding.LayoutSlideTabViewpagerPublicBinding
import com.jallalor.dealer.presenter.home.order.MateriaPresenter
import com.jallalor.dealer.ui.fragment.home.workers.MateriaFragment
import com.jallalor.dealer.utils.LocationUtil
import com.jallalor.dealer.utils.ToolbarUtil
import com.briberix.common.constant.Constant

/**
 * @describe： 料商Activity
 */
class MaterialMerchantActivity : BaseActivity<MateriaPresenter>() {
    /**
     * Bound lazily from contentView, so nothing may read it before the base class has set that
     * view; initView is its first reader here.
     */
    private val binding by lazy { LayoutSlideTabViewpagerPublicBinding.bind(contentView) }
    /**
     * Coordinates are kept as strings and stay empty until a source fills them; they are passed
     * unchanged to every fragment.
     */
    private var longitude = ""
    private var latitude = ""
    override fun initView() {
        super.initView()
        // attachView must follow before any presenter call, because locationCity below is handed
        // this activity.
        mPresenter = ViewModelProvider(this)[MateriaPresenter::class.java]
        mPresenter.attachView(this)
        ToolbarUtil.setTitleAndNavClick(binding.icTop.toolbar,R.string.material_merchant){
            onBackPressed()
        }
        if (Constant.isLocation) {
            longitude = Constant.longitude
            latitude = Constant.latitude
            initViewPager()
        } else {
            mPresenter.locationCity(this, mCallBack)
        }
    }

    private fun initViewPager(){
        // Sets the colour of tabs that are not selected.
        binding.slideTab.setTextUnselectColor(Color.parseColor("#2578F3"))
        val list = ArrayList<Fragment>()
        // The order of these adds must match the title array below: each fragment gets the title
        // at the same index, so "3" pairs with the first title.
        list.add(MateriaFragment.getInstance("3",longitude,latitude))
        list.add(MateriaFragment.getInstance("2",longitude,latitude))
        list.add(MateriaFragment.getInstance("4",longitude,latitude))
        list.add(MateriaFragment.getInstance("1",longitude,latitude))
        binding.slideTab.setViewPager(binding.viewPager,arrayOf("外机支架","送货师傅","辅材商家","打孔"),
            this,list)
    }

    /**
     * This is a property initializer, so the callback already exists when initView passes it to
     * locationCity.
     */
    private val mCallBack = object : LocationUtil.LocationCallBack {
        override fun onSuccess(location: Location?) {
            // A null location does nothing: there is no pager and no toast.
            location?.let {
                longitude = location.longitude.toString()
                latitude = location.latitude.toString()
                initViewPager()
            }
        }

        // The failure message is not used; the user sees a fixed toast instead.
        override fun onFail(msg: String) {
            showToast("位置信息获取失败,请检查是否赋予定位权限!")
        }
    }

    override fun getResLayout(): Int =R.layout.layout_slide_tab_viewpager_public
}
