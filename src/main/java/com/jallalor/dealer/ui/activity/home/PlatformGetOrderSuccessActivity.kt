/*
 * Shows one grabbed order's details and lets the dealer confirm it, raise an objection or appeal,
 * or submit construction records made of a description, photos grouped by location and one video.
 * initView creates the presenter, sets up the lists and requests the order details and the
 * construction worker list. initListener observes the presenter's LiveData: the details observer
 * fills the views and picks the buttons from orderConfirmStatus. One click listener then routes
 * each button to a presenter call or another screen. The shared state is the last details bean,
 * the pending location photos in imageList and the chosen video path in mSelectVideo.
 */
package com.jallalor.dealer.ui.activity.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.DisplayImageChildAdapter
import com.jallalor.dealer.adapter.DisplayImageGroupAdapter
import com.jallalor.dealer.adapter.SelectPhotoAdapter
import com.jallalor.dealer.adapter.order.OrderGrabAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.bean.home.plat.ConfirmOrderBean
import com.jallalor.dealer.bean.order.success.ConstructionBean
import com.jallalor.dealer.databinding.ActivityPlatfomGetorderSuccessBinding
import com.jallalor.dealer.presenter.home.PlatFormGetOrderPresenter
import com.jallalor.dealer.ui.activity.mine.ImagePreviewActivity
import com.jallalor.dealer.ui.activity.order.improvement.objection.ObjectionDetailsActivity
import com.jallalor.dealer.utils.AddImageUtil
import com.jallalor.dealer.utils.SFU
import com.jallalor.dealer.utils.ToolbarUtil
import com.jallalor.dealer.utils.VideoUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.briberix.common.listener.OnItemClickQuickListener
import com.briberix.common.listener.OnSafeClickListener
import com.briberix.common.util.GlideEngine

/**
 * Description: 平台抢单 成功订单页面
 */

class PlatformGetOrderSuccessActivity : BaseActivity<PlatFormGetOrderPresenter>(), SelectPhotoAdapter.IAddPhotoLimitNinePicListener {

    override fun getResLayout(): Int =R.layout.activity_platfom_getorder_success
    /**
     * Latest order details, null until the details observer first fires; the submit and confirm
     * handlers do nothing while it is null.
     */
    private var bean:ConfirmOrderBean? = null
    /**
     * Passed as the last argument of submit; only the status-0 branch assigns it, so it otherwise
     * keeps its starting value of 0.
     */
    private var recordType:Int=0

    /**
     * Lazy, so the first access must come after the layout has been set as contentView.
     */
    private val binding: ActivityPlatfomGetorderSuccessBinding by lazy {
        ActivityPlatfomGetorderSuccessBinding.bind(contentView)
    }

    /**
     * getStringExtra gives null when the extra is absent, and the value is passed to the presenter
     * as is.
     */
    private val orderId by lazy { intent.getStringExtra(KEY_ID) }
    private val orderDetailsId by lazy { intent.getStringExtra(KEY_ID_DETAILS) }

    /**
     * 照片适配器完成图片
     */
    private val mAdapter: SelectPhotoAdapter by lazy {
        SelectPhotoAdapter(mContext)
    }

    /***
     * 品牌弹出订单列表
     */
    private val mOrderAdapter: OrderGrabAdapter by lazy {
        OrderGrabAdapter()
    }

    /**
     * 照片完成工服
     */
    private val imageList: MutableList<String> = mutableListOf()

    /**
     * 品牌拍照
     */
    private val mBrandAdapter: DisplayImageChildAdapter by lazy {
        DisplayImageChildAdapter()
    }

    /**
     * 选中视频地址
     */
    private var mSelectVideo = ""

    override fun initView() {
        super.initView()
        // Taken from ViewModelProvider, so the same presenter survives configuration changes;
        // attachView then links it to this screen.
        mPresenter = ViewModelProvider(this).get(PlatFormGetOrderPresenter::class.java)

        mPresenter.attachView(this)

        //设置Toolbar
        ToolbarUtil.setTitleAndNavClick(findViewById(R.id.toolbar), R.string.order_detail) {
            onBackPressed()
        }

        //图片初始化
        AddImageUtil.getInstance().initGroup(binding.rvAddImage, this)

        //显示图片初始化
        initGroupRecycler()

        initBrandImage()

        //订单详情
        mPresenter.details(orderId)

        //施工人员列表
        mPresenter.constructionWorkerList(orderDetailsId)


    }

    override fun initListener() {
        super.initListener()
        mPresenter.imageList.observe(this) {
            // Appends rather than replaces, so successive picks build up; onAddPic limits each
            // pick to the room left.
            imageList.addAll(it)
            mAdapter.setPicDatas(imageList)
        }

        mPresenter.upload.observe(this) {
            // After a successful submit the groups are cleared and the details reloaded, so the
            // buttons follow the new status.
            showToast("提交成功")
            AddImageUtil.getInstance().clear()
            mPresenter.details(orderId)
        }

        mPresenter.completion.observe(this) {
            mPresenter.details(orderId)
        }

        //上传道成功
        mPresenter.construction.observe(this) {
            // The group returned from addRef is added to AddImageUtil, then the pending photos and
            // location text are reset for the next location.
            AddImageUtil.getInstance().check(it)
            imageList.clear()
            binding.etConstructionPosition.setText("")
            mAdapter.setPicDatas(imageList)
        }

        //订单详情
        mPresenter.data.observe(this) {
            // Stored before the views are filled so the click handlers act on the status just
            // shown.
            bean = it
            binding.apply {

                tvOrderNumber.text = SFU.sm(R.string.order_number, it.orderId)
                tvServiceType.text = SFU.sm(R.string.service_type, it.serviceTypeName)
                tvDownOrderTime.text = SFU.sm(R.string.down_order_time, it.releaseTime)
                tvClientComment.text = SFU.sm(R.string.client_comment, it.customerRemarks)
                tvBrandName.text = String.format("品牌名称：%s", it.brandName)
                tvOrderFee.text = it.orderPrice

                tvClientName.text = SFU.sm(R.string.client_name, it.ownerName)
                tvClientPhone.text = it.ownerPhone
                tvAddress.text = SFU.sm(R.string.address2, it.ownerAddress)

                tvDealerName.text = SFU.sm(R.string.dealer_name, it.dealerName)
                tvDealerPhone.text = it.dealerPhone
                tvProjectManagerName.text = SFU.sm(R.string.project_manaager_name, it.principalName)
                tvProjectManagerPhone.text = it.principalPhone

                tvBottomAddress.text = SFU.sm(R.string.address2, it.ownerAddress)

                if (it.workTypeName.isNullOrEmpty()){
                    tvTypeName.visibility = View.GONE
                }else{
                    tvTypeName.visibility = View.VISIBLE
                    tvTypeName.text = it.workTypeName
                }

                //设置网络图片
                // A reload shows the images afresh rather than adding them again.
                mBrandAdapter.setNewData(null)
                for (image in it.orderImgUrlList) {
                    // Null or empty URLs are skipped, so the preview list holds only usable
                    // entries.
                    if (image.isNullOrEmpty()) continue
                    mBrandAdapter.addData(image)
                }

                // Each branch only sets the views it names; views made visible by an earlier load
                // stay as they were, and a status outside 0 to 8 changes nothing.
                when(it.orderConfirmStatus){
                    0->{
                        recordType=0
                        // The objection/confirm pair shows only when both homeStatus and
                        // isFirstStage are non-zero. Otherwise the selection area is shown
                        // instead.
                        if (it.homeStatus!=0&&it.isFirstStage!=0){
                            tvConfirm.visibility = View.VISIBLE
                            tvConfirm.text = "我有异议"
                            tvSubmit.text = "确认"
                        }else{
                            findViewById<View>(R.id.ic_order_select).visibility = View.VISIBLE
                        }
                    }
                    1->{
                        // Only the first record is shown: with two records, index 0 supplies the
                        // description, video and location groups.
                        if(!it.constructionRecordList.isNullOrEmpty()){
                            val data = it.constructionRecordList[0]

                            binding.etWordExplain.setText(data.description)

                            if(!data.recordVideoUrl.isNullOrEmpty()){
                                findViewById<View>(R.id.ic_player).visibility = View.VISIBLE

                                // Setting mSelectVideo here means a later submit sends this URL
                                // again unless the video is deleted.
                                mSelectVideo = data.recordVideoUrl

                                VideoUtil.getInstance().initPlayer(binding.icPlayer.standUpload,data.recordVideoUrl)
                            }

                            // The record's groups replace those an earlier load showed.
                            AddImageUtil.getInstance().clear()
                            for(location in data.buildLocationList){
                                // The cast needs buildLocationImg to be an ArrayList at runtime;
                                // any other list type throws ClassCastException.
                                AddImageUtil.getInstance().check(ConstructionBean(location.buildLocationName,location.buildLocationImg as ArrayList<String>))
                            }
                        }

                        findViewById<View>(R.id.ic_order_select).visibility = View.VISIBLE
                    }
                    2->{
                        // With status 2 the submit button agrees and the confirm button opens the
                        // appeal screen, as routed in the click listener.
                        tvConfirm.visibility = View.VISIBLE
                        tvSubmit.text="同意"
                        tvConfirm.text = "我要申诉"
                    }
                    3->{
                        findViewById<View>(R.id.ic_order_select).visibility = View.VISIBLE
                        tvConfirm.visibility=View.GONE
                        tvSubmit.text="提交"
                    }
                    4->{
                        // Statuses 4 to 8 only hide the submit button and leave every other view
                        // as set before.
                        tvSubmit.visibility=View.GONE
                    }
                    5->{
                        tvSubmit.visibility=View.GONE
                    }
                    6->{
                        tvSubmit.visibility=View.GONE
                    }
                    7->{
                        tvSubmit.visibility=View.GONE
                    }
                    8->{
                        tvSubmit.visibility=View.GONE
                    }
                }

            }

        }

        mPresenter.grabList.observe(this) {
            mOrderAdapter.setNewData(it)
        }

        // Every button shares one OnSafeClickListener that dispatches on the view id.
        binding.ivUploadVideo.setOnClickListener(mOnSafeClickListener)
        binding.icPlayer.ivDeleteVideo.setOnClickListener(mOnSafeClickListener)
        binding.tvRefer.setOnClickListener(mOnSafeClickListener)
        binding.tvConfirm.setOnClickListener(mOnSafeClickListener)
        binding.tvSubmit.setOnClickListener(mOnSafeClickListener)
        binding.tvClientPhone.setOnClickListener(mOnSafeClickListener)
        binding.tvProjectManagerPhone.setOnClickListener(mOnSafeClickListener)
        binding.tvDealerPhone.setOnClickListener(mOnSafeClickListener)
    }

    private fun initGroupRecycler() {
        binding.ryImage.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.ryImage.adapter = mAdapter
        mAdapter.setOnFeedBackPicListener(this)
    }

    private fun initGroupImage(adapter: DisplayImageGroupAdapter, recyclerView: RecyclerView) {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    /**
     * 初始化品牌图片
     */
    private fun initBrandImage() {
        binding.rvBrand.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvBrand.adapter = mBrandAdapter

        binding.ryContent.layoutManager = LinearLayoutManager(this)
        binding.ryContent.adapter = mOrderAdapter

        mBrandAdapter.setOnItemClickListener(
            object : OnItemClickQuickListener() {
                override fun onSafeClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Passes the tapped position and the adapter's whole list, so the preview can
                    // page through all order images.
                    ImagePreviewActivity.start(this@PlatformGetOrderSuccessActivity, position, mBrandAdapter.data)
                }
            }
        )
    }

    private var mOnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.tv_submit -> {

                    bean?.let {
                        // Status 2 agrees to the complaint; every other status submits the
                        // description, AddImageUtil's groups, the video path, the order id and
                        // recordType.
                        if(it.orderConfirmStatus==2){
                            mPresenter.agreeComplain(orderId,this@PlatformGetOrderSuccessActivity)
                        }else{
                            //提交信息
                            mPresenter.submit(getWordExplain(), AddImageUtil.getInstance().adapter.data, null, mSelectVideo, this@PlatformGetOrderSuccessActivity, orderId,recordType)
                        }
                    }
                }
                R.id.tv_confirm -> {
                    bean?.let {
                        if(it.orderConfirmStatus==2){
                            // Passes 2 when the status is 2 and 4 for every other status.
                            ObjectionDetailsActivity.start(v.context,orderId,2)
                        }else{
                            ObjectionDetailsActivity.start(v.context,orderId,4)
                        }
                    }
                }
                R.id.tv_client_phone -> {
                    // Dials whatever the view shows; for the client this is the raw ownerPhone,
                    // while the other two views also show a plain phone value.
                    callPhone(binding.tvClientPhone.text.toString())
                }
                R.id.tv_project_manager_phone -> {
                    callPhone(binding.tvProjectManagerPhone.text.toString())
                }
                R.id.tv_dealer_phone -> {
                    callPhone(binding.tvDealerPhone.text.toString())
                }
                R.id.tv_refer -> {
                    // Sends the trimmed location text with the pending photos; the resulting group
                    // comes back through the construction observer.
                    mPresenter.addRef(getConstructionPosition(), imageList)
                }

                R.id.iv_upload_video -> {
                    // Opens the gallery for videos only, in single selection mode that returns on
                    // the first pick, limited to 60 seconds and compressed.
                    PictureSelector
                        .create(this@PlatformGetOrderSuccessActivity)
                        .openGallery(PictureMimeType.ofVideo()).imageEngine(GlideEngine.getInstance())
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .videoMaxSecond(60)
                        .isCompress(true)
                        .minimumCompressSize(10)
                        .forResult(object:OnResultCallbackListener<LocalMedia>{
                            override fun onResult(result: MutableList<LocalMedia>) {
                                // The player is shown before the path is read, so it appears even
                                // if the first result is null.
                                findViewById<View>(R.id.ic_player).visibility = View.VISIBLE

                                result[0]?.let {
                                    // The androidQToPath copy is preferred when present; otherwise
                                    // realPath is used.
                                    mSelectVideo = if(it.androidQToPath.isNullOrEmpty()){
                                        it.realPath
                                    }else{
                                        it.androidQToPath
                                    }


                                    VideoUtil.getInstance().initPlayer(binding.icPlayer.standUpload,mSelectVideo)
                                }

                            }

                            // Cancelling keeps the previous video and view state.
                            override fun onCancel() {

                            }
                        })
                }
                R.id.iv_delete_video->{
                    // Hides the player and shows the upload button again; no video is submitted.
                    mSelectVideo = ""
                    findViewById<View>(R.id.ic_player).visibility = View.GONE
                    binding.ivUploadVideo.visibility = View.VISIBLE
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every GSY player so playback stops once the screen is gone.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onAddPic() {
        // Asks for the room left out of 10: with 3 photos pending, at most 7 more can be picked.
        mPresenter.selectImage(10 - imageList.size, this)
    }

    override fun onDeletePic(position: Int) {
        // The position comes from the photo adapter, which is fed this same list, so indexes line
        // up.
        imageList.removeAt(position)
        mAdapter.setPicDatas(imageList)
    }

    private fun callPhone(phoneNum: String?) {
        // The text comes from toString and so is never null; the dial screen opens even for an
        // empty number.
        phoneNum?.let {
            // ACTION_DIAL only fills in the dialer, so no call permission is needed and the user
            // places the call.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$it")
            intent.data = data
            startActivity(intent)
        }
    }

    private fun getConstructionPosition(): String {
        // Trimmed, so a location of only spaces is sent as an empty string.
        return binding.etConstructionPosition.text.toString().trim()
    }

    private fun getWordExplain(): String {
        return binding.etWordExplain.text.toString().trim()
    }

    companion object {
        const val KEY_ID = "id"
        const val KEY_ID_DETAILS = "idDetails"

        /**
         * Both ids are required: the first loads the details and is used by every action, the
         * second loads the construction worker list.
         */
        fun start(context: Context, id: String,orderDetails:String) {
            val starter = Intent(context, PlatformGetOrderSuccessActivity::class.java)
            starter.putExtra(KEY_ID, id)
            starter.putExtra(KEY_ID_DETAILS, orderDetails)
            context.startActivity(starter)
        }
    }
}
