/*
 * Runs the dealer home screen: a banner carousel, a scrolling notice and a grid of entries whose
 * contents depend on the logged-in user's role. A location, either cached in Constant or fetched
 * through the presenter, is kept in longitude and latitude and sent with every order-count
 * request. The HomePresenter's bean LiveData then writes three counts into the first three grid
 * items. Clicks on grid items and on the cl_da_kong view both go through updateRest, and the rest
 * observer tells them apart by the value it gets back. Counts are reloaded on resume, on
 * pull-to-refresh and on any HomeEvent posted to EventBus, which is registered in initView and
 * unregistered in onDestroy.
 */
package com.jallalor.dealer.ui.fragment.home

import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.HomeItemAdapter
import com.jallalor.dealer.base.BaseFragment
import com.jallalor.dealer.bean.CustomBannerBean
import com.jallalor.dealer.databinding.FramgmentHomeBinding
import com.jallalor.dealer.event.HomeEvent
import com.jallalor.dealer.presenter.home.HomePresenter
import com.jallalor.dealer.repository.UserInfoRepository
import com.jallalor.dealer.ui.activity.home.BannerUrlActivity
import com.jallalor.dealer.ui.activity.home.CompanyOrderActivity
import com.jallalor.dealer.ui.activity.home.GrabOrderActivity
import com.jallalor.dealer.ui.activity.home.MaterialMerchantActivity
import com.jallalor.dealer.ui.activity.home.NearbyWorkersActivity
import com.jallalor.dealer.ui.activity.home.PlatformPlanningActivity
import com.jallalor.dealer.ui.view.TextViewVerticle
import com.jallalor.dealer.utils.DataUtil
import com.jallalor.dealer.utils.GlideImageLoader
import com.jallalor.dealer.utils.LocationUtil
import com.luck.picture.lib.tools.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.stx.xhb.xbanner.XBanner
import com.briberix.common.constant.Constant
import com.jallalor.dealer.constant.Constant.HomeItem
import com.briberix.common.listener.OnSafeClickListener
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页
 */
class HomeFragment : BaseFragment<HomePresenter>(), TextToSpeech.OnInitListener,
    OnRefreshListener {

    /**
     * Built lazily, so the grid adapter is created on first use in initHomeItem. Its item list is
     * later indexed by position for counts, rest toggling and click routing.
     */
    private val mHomeItemAdapter: HomeItemAdapter by lazy {
        HomeItemAdapter(
            R.layout.item_home
        )
    }
    private val binding by lazy { FramgmentHomeBinding.bind(mRootView) }
    /**
     * Kept as a Lazy rather than only delegated, so onDestroy can ask isInitialized and avoid
     * creating the engine just to shut it down. The engine reports back to this fragment's onInit.
     */
    private val textToSpeechDelegate = lazy { TextToSpeech(activity, this) }
    val textToSpeech by textToSpeechDelegate

    /**
     * These are filled from Constant or from a location fix, and every orderCount call and the
     * company-order screen read them.
     */
    private var longitude: String = ""
    private var latitude: String = ""


    /**
     * On a non-null fix, stores both coordinates as strings and asks for counts with them; a null
     * location changes nothing.
     */
    private val mCallBack: LocationUtil.LocationCallBack = object : LocationUtil.LocationCallBack {
        override fun onSuccess(location: Location?) {
            location?.let {
                longitude = it.longitude.toString()
                latitude = it.latitude.toString()
                mPresenter.orderCount(it.longitude.toString(), it.latitude.toString())
            }
        }

        override fun onFail(msg: String?) {
            showToast("位置信息获取失败,请检查是否赋予定位权限!")
        }
    }
    /**
     * Only cl_platform_scale and cl_da_kong do anything here. The knowledge-college and brand-data
     * views get this listener too but fall into the empty else branch.
     */
    private var mOnSafeClickListener: OnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.cl_platform_scale -> {
                    toNextActivity(PlatformPlanningActivity::class.java)
                }
                R.id.cl_da_kong -> {
                    // 2454 is not a grid position here; the rest observer checks for this same
                    // value to flip the switch instead of an item.
                    mPresenter.updateRest(2454)
                }
                else -> {
                }
            }
        }
    }

    override fun getResLayout(): Any = R.layout.framgment_home

    /**
     * The presenter must be created and attached before initBanner, initHomeItem or the location
     * branch below call into it.
     */
    override fun initView() {
        super.initView()
        mPresenter = ViewModelProvider(this).get(HomePresenter::class.java)
        mPresenter.attachView(this)
        EventBus.getDefault().register(this)

        initBanner()
        initNotice()
        initHomeItem()

        // The TextToSpeech engine is first touched inside onGranted, so it is only created once
        // microphone permission is granted. A denial leaves it uncreated.
        PermissionUtils.permission(PermissionConstants.MICROPHONE).callback(object : PermissionUtils.SimpleCallback{
            override fun onGranted() {
                textToSpeech.setPitch(1.0f)
                textToSpeech.setSpeechRate(1.0f)
            }

            override fun onDenied() {

            }

        }).request()

        // A location already held in Constant is reused directly; otherwise counts wait until
        // mCallBack receives a fix.
        if (Constant.isLocation) {
            longitude = Constant.longitude
            latitude = Constant.latitude
            mPresenter.orderCount(longitude, latitude)

        } else {
            mPresenter.locationCity(requireContext(), mCallBack)
        }
    }

    private fun initHomeItem() {
        binding.rvAccordingIdentity.layoutManager =
            GridLayoutManager(context, 3)
        binding.rvAccordingIdentity.adapter = mHomeItemAdapter


        //是否单工
        val loginBean = UserInfoRepository.getLoginBean()
        // A null login bean skips all three DataUtil calls, so the grid shows whatever
        // DataUtil.itemBeanHome already holds. Single-work users see the cl_da_kong block instead
        // of the grid, with the switch restored from the stored isRest flag.
        loginBean?.run {
            if (isSingleWork) {
                binding.rvAccordingIdentity.visibility = View.GONE
                binding.clDaKong.visibility = View.VISIBLE
                binding.switchHome.isChecked = SPUtils.getInstance().getBoolean("isRest")
                DataUtil.one()
            } else if(isPrincipal){
                DataUtil.all()
            }else{
                DataUtil.three()
            }
        }

        mHomeItemAdapter.setNewData(DataUtil.itemBeanHome)
        mHomeItemAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val item = mHomeItemAdapter.getItem(i)
                val flag = item?.flag
                // Grab, quote and assign items all open GrabOrderActivity, which receives the flag
                // to tell them apart. Every other known flag has its own branch, and unknown or
                // null flags do nothing.
                if (flag != null && flag == HomeItem.GRAB_ORDER || flag != null && flag == HomeItem.QUOTE_PRICE || flag != null && flag == HomeItem.ASSIGN_ORDERS) {
                    toNextActivity(GrabOrderActivity::class.java, flag!!)
                }else if(flag != null && flag == HomeItem.NEARBY_WORKERS){
                    toNextActivity(NearbyWorkersActivity::class.java)
                }else if(flag != null && flag == HomeItem.MATERIAL_MERCHANT){
                    toNextActivity(MaterialMerchantActivity::class.java)
                }else if(flag != null && flag == HomeItem.COMPANY_ASSIGN_ORDERS){
                    // Passes the stored coordinates as they are at click time, whether or not a
                    // location fix has arrived.
                    CompanyOrderActivity.start(requireContext(),longitude,latitude)
                }else if(flag != null && flag == HomeItem.WHETHER_ORDERS){
                    //开启/停止 接单
                    mPresenter.updateRest(i)
                }
            }
        })

    }


    /**
     * Runs on the main thread for each posted HomeEvent; any non-null event reloads counts with
     * the last stored coordinates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startMessage(message: HomeEvent?) {
        if (message != null) {
            mPresenter.orderCount(longitude, latitude)
        }
    }

    private fun initBanner() {
        mPresenter.banner()
        mPresenter.banner.observe(this, Observer {
            // Each emission appends to bannerInfos and passes the whole list to the banner, so
            // positions in onItemClick index this same list.
            for (bannerBean in it) {
                bannerInfos.add(CustomBannerBean(bannerBean.bannerImgUrl, bannerBean.jumpUrl,bannerBean.bannerType))
            }
            binding.xbanner.setBannerData(R.layout.layout_round_image, bannerInfos)
            binding.xbanner.loadImage(GlideImageLoader())

            //设置ViewPager的左右间距，实现ViewPager左右滑动能看到两边的效果
            binding.xbanner.setViewPagerMargin(resources.getDimension(R.dimen.dimen_5).toInt())

            // Forwards to onItemClick below, which reads bannerInfos by the clicked position.
            binding.xbanner.setOnItemClickListener { banner, model, view, position ->
                onItemClick(banner, model, view, position)
            }
        })
    }

    /**
     * 通知数据配置
     */
    private fun initNotice() {
        binding.tvNotice.setTextStillTime(3000)
        binding.tvNotice.setText(11f, 0, Color.parseColor("#ADC3EF"))

        val notices = arrayOf(
            "全新平台接单规则，助你更快更准确的接单，速来get！！！",
            "red~~",
            "lll`1#0xd09"
        )
        // Three notice strings share an icon list holding a single drawable, and the click
        // listener set below ignores clicks.
        binding.tvNotice.setTextList(
            notices.toList(),
            arrayListOf(R.drawable.notice_blue)
        )
        binding.tvNotice.startAutoScroll()
        binding.tvNotice.setAnimTime(200)
        binding.tvNotice.setOnItemClickListener(object : TextViewVerticle.OnItemClickListener {
            override fun onItemClick(position: Int) {
            }
        })

    }

    val bannerInfos: MutableList<CustomBannerBean> = ArrayList()
    /**
     * Only banners whose bannerType is 1 open BannerUrlActivity, carrying their jumpUrl under the
     * "jumpUrl" extra; other types ignore the click.
     */
    fun onItemClick(banner: XBanner?, model: Any?, view: View?, position: Int) {
        if (bannerInfos[position].bannerType == 1){
            val intent = Intent(activity, BannerUrlActivity::class.java)
            val bundle = Bundle()
            bundle.putString("jumpUrl", bannerInfos[position].jumpUrl)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }


    /**
     * Load-more is turned off, so the refresh layout only offers pull-to-refresh, which onRefresh
     * handles.
     */
    override fun initListener() {
        super.initListener()
        binding.clKnowledgeCollege.setOnClickListener(mOnSafeClickListener)
        binding.clPlatformScale.setOnClickListener(mOnSafeClickListener)
        binding.clBrandData.setOnClickListener(mOnSafeClickListener)
        binding.clDaKong.setOnClickListener(mOnSafeClickListener)
        binding.smartHome.setOnRefreshListener(this)
        binding.smartHome.setEnableLoadMore(false)
        // Writes pricingCount, bidCount and platformCount into items 0, 1 and 2, but only when the
        // grid holds at least six items; a shorter list is left as it is. Counts are shown through
        // toString, so a count of 3 appears as "3".
        mPresenter.bean.observe(this, Observer { bean ->
            if (mHomeItemAdapter.data.size >= 6) {
                mHomeItemAdapter.getData()[0].setGrabOrderCount(bean.pricingCount.toString())
                mHomeItemAdapter.getData()[1].setGrabOrderCount(bean.bidCount.toString())
                mHomeItemAdapter.getData()[2].setGrabOrderCount(bean.platformCount.toString())
                mHomeItemAdapter.notifyDataSetChanged()
            }
        })

        mPresenter.rest.observe(this, Observer {
            // 2454 is the value sent by the cl_da_kong click, so it flips the switch; any other
            // value is an adapter position from a flag-5 item, whose isOpen state is inverted. The
            // switch is flipped locally, not set from a returned state, and stored as the grid's
            // item stores it.
            if (it == 2454){
                binding.switchHome.isChecked = (!binding.switchHome.isChecked)
                SPUtils.getInstance().put("isRest", binding.switchHome.isChecked)
            }else{
                // For example, a rest result of 4 reads item 4's isOpen. If that is true,
                // setGrayIcon gets false and position 4.
                mHomeItemAdapter.setGrayIcon(
                    !(mHomeItemAdapter.getItem(it!!)?.isOpen!!), it
                )
            }
        })
    }


    /**
     * Requests counts and re-registers the counts observer. It then ends the refresh animation
     * after a 2000 ms delay, whether or not the request has answered.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter.orderCount(longitude, latitude)
        // Replaces the counts observer rather than adding one more each time.
        mPresenter.bean.removeObservers(this)
        mPresenter.bean.observe(this, Observer { bean ->
            if (mHomeItemAdapter.data.size >= 6) {
                mHomeItemAdapter.getData()[0].setGrabOrderCount(bean.pricingCount.toString())
                mHomeItemAdapter.getData()[1].setGrabOrderCount(bean.bidCount.toString())
                mHomeItemAdapter.getData()[2].setGrabOrderCount(bean.platformCount.toString())
                mHomeItemAdapter.notifyDataSetChanged()
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_home).finishRefresh(2000)
    }

    /**
     * Banner autoplay starts here and stops in onStop. The removeObservers call below also drops
     * the counts observer added in initListener, since it removes every observer this fragment
     * owns on bean.
     */
    override fun onResume() {
        super.onResume()
        binding.xbanner.startAutoPlay()
        mPresenter.orderCount(longitude, latitude)
        // Replaces the counts observer rather than adding one more each time.
        mPresenter.bean.removeObservers(this)
        mPresenter.bean.observe(this, Observer { bean ->
            if (mHomeItemAdapter.data.size >= 6) {
                mHomeItemAdapter.getData()[0].setGrabOrderCount(bean.pricingCount.toString())
                mHomeItemAdapter.getData()[1].setGrabOrderCount(bean.bidCount.toString())
                mHomeItemAdapter.getData()[2].setGrabOrderCount(bean.platformCount.toString())
                mHomeItemAdapter.notifyDataSetChanged()
            }
        })

    }

    override fun onStop() {
        super.onStop()
        binding.xbanner.stopAutoPlay()
    }

    /**
     * Unregistering here pairs with the register in initView, so EventBus holds no reference to a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (textToSpeechDelegate.isInitialized()) textToSpeech.shutdown()
    }

    /**
     * Only a successful engine start sets the Chinese locale. Missing voice data or no support for
     * that locale shows a toast, and a failed start is silent.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS){
            //设置朗读语言
            val supported: Int = textToSpeech.setLanguage(Locale.CHINA)
            if (supported == TextToSpeech.LANG_MISSING_DATA || supported == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(activity, "数据丢失或不支持", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
