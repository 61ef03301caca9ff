/*
 * Shows one home-improvement order, picked by the id extra, and lets the user act on it according
 * to the order's confirmation status. The presenter's LiveData streams drive the screen. The data
 * stream fills the text views, the brand images and the button set. The imageList, construction,
 * upload and completion streams update the entry form or trigger another details(orderId) call.
 * Every clickable view goes through one listener that reads the stored bean's status and calls the
 * presenter or opens the objection screen. The location groups kept in the AddImageUtil singleton
 * and the path in mSelectVideo are what submit() sends, and GSYVideoManager playback follows the
 * activity lifecycle.
 */
package com.jallalor.dealer.ui.activity.order.improvement

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.DisplayImageChildAdapter
import com.jallalor.dealer.adapter.SelectPhotoAdapter
import com.jallalor.dealer.adapter.order.OrderGrabAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.bean.event.OrderDetailsEvent
import com.jallalor.dealer.bean.home.plat.ConfirmOrderBean
import com.jallalor.dealer.bean.order.success.ConstructionBean
import com.jallalor.dealer.databinding.ActivityHomeAndGongAssignSuccessBinding
import com.jallalor.dealer.presenter.home.PlatFormGetOrderPresenter
import com.jallalor.dealer.ui.activity.mine.ImagePreviewActivity
import com.jallalor.dealer.ui.activity.order.improvement.objection.ObjectionDetailsActivity
import com.jallalor.dealer.utils.AddImageUtil
import com.jallalor.dealer.utils.LocationUtils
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also serves as the photo strip's listener, so mAdapter's add and delete taps arrive at onAddPic
 * and onDeletePic.
 */
class HomeImprovementDetailsActivity : BaseActivity<PlatFormGetOrderPresenter>(), SelectPhotoAdapter.IAddPhotoLimitNinePicListener {
    /**
     * Binds lazily to contentView, so the first access must come after the base class has inflated
     * getResLayout(); initView is the earliest use here.
     */
    val binding by lazy {
        ActivityHomeAndGongAssignSuccessBinding.bind(contentView)
    }
    /**
     * Sent by submit() as its last argument; the only assignment, in the status 0 branch, sets it
     * to 0.
     */
    private var recordType = 0
    /**
     * Read once from the KEY_ID extra on first use; if the activity was started without that extra
     * it is null, and that null is what every presenter call here receives.
     */
    private val orderId by lazy { intent.getStringExtra(KEY_ID) }
    private val mAdapter by lazy { SelectPhotoAdapter(mContext) }
    private val mOrderAdapter by lazy { OrderGrabAdapter() }

    /**
     * Photos for the construction position being entered. The imageList observer appends to it,
     * onDeletePic trims it, the construction observer empties it, and tv_refer sends it with
     * addRef.
     */
    val imageList = mutableListOf<String>()
    /**
     * Holds the order image URLs shown in rvBrand; the data observer refills it on each load.
     */
    private val mBrandAdapter: DisplayImageChildAdapter by lazy {
        DisplayImageChildAdapter()
    }
    override fun getResLayout(): Int {
        return R.layout.activity_home_and_gong_assign_success
    }

    companion object {
        const val KEY_ID = "id"
        /**
         * Puts the order id under KEY_ID, which orderId reads back.
         */
        fun start(
            context: Context,
            id: String,
        ) {
            val intent = Intent(context, HomeImprovementDetailsActivity::class.java)
            intent.putExtra(KEY_ID, id)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        // The presenter must be created and attached before any request, because details(orderId)
        // at the end of this method uses it.
        mPresenter = ViewModelProvider(this).get(PlatFormGetOrderPresenter::class.java)
        mPresenter.attachView(this)
        // Paired with the unregister in onDestroy; refreshDetails receives events only while the
        // activity is registered.
        EventBus.getDefault().register(this)
        LocationUtils.getInstance().initLocation(this)
        // Registers an address listener that ignores all three values it is given.
        LocationUtils.getInstance().setGetAddressListener { _, _, _ -> }
        ToolbarUtil.setTitleAndNavClick(findViewById<Toolbar>(R.id.toolbar), R.string.order_detail) {
            onBackPressed()
        }
        // The form starts visible, but every load from the data observer hides it first and
        // re-shows it only for the statuses that need it.
        findViewById<View>(R.id.ic_order_select).visibility = View.VISIBLE
        binding.icOrderSelect.ryImage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.icOrderSelect.ryImage.adapter = mAdapter
        mAdapter.setOnFeedBackPicListener(this)
        // AddImageUtil is a shared singleton tied to rvAddImage; its adapter data is the list of
        // location groups that submit() sends.
        AddImageUtil.getInstance().initGroup(binding.icOrderSelect.rvAddImage,this)
        initBrandImage()
        // First load; the text fields are filled only by the data observer in initListener.
        mPresenter.details(orderId)
        binding.clInstall.visibility = View.GONE
    }

    /**
     * Last order delivered by the data stream. The click handler reads its status, and because it
     * uses bean?.run, taps before the first load do nothing.
     */
    var bean: ConfirmOrderBean? = null

    override fun initListener() {
        super.initListener()
        // Picked paths are appended, not swapped in: with 3 photos already in the list, picking 2
        // more leaves 5 in the strip.
        mPresenter.imageList.observe(this, {
            imageList.addAll(it)
            mAdapter.setPicDatas(imageList)
        })
        // After a successful submit the location groups are cleared, so the next stage starts
        // empty, and the order is reloaded to show its new status.
        mPresenter.upload.observe(this, {
            showToast("提交成功")
            AddImageUtil.getInstance().clear()
            mPresenter.details(orderId)
        })
        // A completion result only reloads, and the new status then decides the buttons.
        mPresenter.completion.observe(this, {
            mPresenter.details(orderId)
        })
        // A saved position is handed to AddImageUtil as a new group, then the pending photos and
        // the position text are reset so the next position can be entered.
        mPresenter.construction.observe(this, {
            AddImageUtil.getInstance().check(it)
            imageList.clear()
            binding.icOrderSelect.etConstructionPosition.setText("")
            mAdapter.setPicDatas(imageList)
        })
        // Main render step, run on each load: it stores the order, fetches its workers, fills the
        // fields and picks the buttons from orderConfirmStatus.
        mPresenter.data.observe(this, {
            binding.run {
                bean = it
                // Workers are fetched again on each load, keyed by orderDetailId; the result
                // arrives through grabList.
                mPresenter.constructionWorkerList(it.orderDetailId)
                tvOrderNumber.text = SFU.sm(R.string.order_number, it.orderId)
                tvServiceType.text = SFU.sm(R.string.service_type, it.serviceTypeName)
                tvDownOrderTime.text = SFU.sm(R.string.down_order_time, it.releaseTime)
                tvClientComment.text = SFU.sm(R.string.client_comment, it.customerRemarks)
                tvBrandName.text = SFU.sm(R.string.brand_name, it.brandName)
                tvOrderFee.text = it.orderPrice
                tvClientName.text = SFU.sm(R.string.client_name, it.ownerName)
                // The phone fields get the bare number rather than a formatted string, because
                // callPhone dials the text exactly as shown.
                tvClientPhone.text = it.ownerPhone
                tvAddress.text = SFU.sm(R.string.address2, it.ownerAddress)
                tvDealerName.text = SFU.sm(R.string.dealer_name, it.dealerName)
                tvDealerPhone.text = it.dealerPhone
                binding.icOrderSelect.tvBottomAddress.text = SFU.sm(R.string.address2, it.ownerAddress)
                tvProjectManagerName.text = SFU.sm(R.string.project_manaager_name, it.principalName)
                tvProjectManagerPhone.text = it.principalPhone
                // Null or empty URLs are skipped so the image strip never shows blank cells; a reload
                // shows them afresh rather than adding them again.
                mBrandAdapter.setNewData(null)
                it.orderImgUrlList.forEach { item ->
                    if (!item.isNullOrEmpty()) {
                        mBrandAdapter.addData(item)
                    }
                }
                if (it.workTypeName.isNullOrEmpty()) {
                    tvTypeName.visibility = View.GONE
                } else {
                    tvTypeName.visibility = View.VISIBLE
                    tvTypeName.text = it.workTypeName
                }
                // Hiding the form and both buttons before the status switch keeps a previous
                // load's state from carrying over; each branch shows only what it needs.
                findViewById<View>(R.id.ic_order_select).visibility = View.GONE

                tvCancel.visibility = View.GONE
                tvConfirm.visibility = View.GONE
                // Values outside 0 to 8 match no branch and leave the form and both buttons
                // hidden.
                when (it.orderConfirmStatus) {
                    0 -> {
                        // Example: a principal on an orderType 0 order with releaseMode 3 still
                        // gets no cancel button; releaseMode must be 0, 1 or 2.
                        if (bean?.orderType == 0 && bean?.isPrincipal == true && (bean?.releaseMode == 0 || bean?.releaseMode == 1 || bean?.releaseMode == 2)) {
                            //是负责人
                            tvCancel.visibility = View.VISIBLE
                        }
                        recordType = 0
                        // With homeStatus 0 or on the first stage (isFirstStage 0) the upload form
                        // is shown. Otherwise the objection button appears, and the submit label
                        // depends on whether the last stage was confirmed.
                        if (it.homeStatus == 0 || it.isFirstStage == 0) {
                            findViewById<View>(R.id.ic_order_select).visibility = View.VISIBLE
                        } else {
                            tvConfirm.visibility = View.VISIBLE
                            tvConfirm.text = "我有异议"
                            if (it.lastStageConfirmStatus == 1) {
                                findViewById<View>(R.id.ic_order_select).visibility = View.VISIBLE
                                tvSubmit.text = "提交"
                            } else {
                                tvSubmit.text = "确认"
                            }
                        }
                    }

                    1 -> {
                        if (!it.constructionRecordList.isNullOrEmpty()) {
                            val recordList = it.constructionRecordList
                            // The first construction record fills the read-only form. Its text,
                            // video and location groups are loaded back into the shared widgets,
                            // in place of the groups an earlier load showed.
                            val constructionRecord = recordList[0]
                            binding.icOrderSelect.etWordExplain.setText(constructionRecord.description)
                            if (!constructionRecord.recordVideoUrl.isNullOrEmpty()) {
                                findViewById<View>(R.id.ic_player).visibility = View.VISIBLE
                                // Keeping the recorded URL in mSelectVideo means a later submit()
                                // sends it again unless the user deletes it.
                                mSelectVideo = constructionRecord.recordVideoUrl
                                VideoUtil.getInstance().initPlayer(binding.icOrderSelect.icPlayer.standUpload, constructionRecord.recordVideoUrl)
                            }
                            AddImageUtil.getInstance().clear()
                            constructionRecord.buildLocationList.forEach { construction ->
                                AddImageUtil.getInstance().check(ConstructionBean(construction.buildLocationName,construction.buildLocationImg as ArrayList<String>))
                            }
                        }

                        // The form is shown in status 1 even when there are no records; its fields
                        // then keep whatever they last held.
                        findViewById<View>(R.id.ic_order_select).visibility = View.VISIBLE
                    }

                    // In this status the click handler turns submit into agreeComplain and confirm
                    // into the objection screen opened with mode 2.
                    2 -> {
                        tvConfirm.visibility = View.VISIBLE
                        tvSubmit.text = "同意"
                        tvConfirm.text = "我要申诉"
                    }

                    3 -> {
                        findViewById<View>(R.id.ic_order_select).visibility = View.VISIBLE
                        tvConfirm.visibility = View.GONE
                        tvSubmit.text = "提交"
                    }
                    // Statuses 4 through 8 hide the submit button.
                    4 -> {
                        tvSubmit.visibility = View.GONE
                    }
                    5 -> {
                        tvSubmit.visibility = View.GONE
                    }
                    6 -> {
                        tvSubmit.visibility = View.GONE
                    }
                    7 -> {
                        tvSubmit.visibility = View.GONE
                    }
                    8 -> {
                        tvSubmit.visibility = View.GONE
                    }
                }
            }
        })
        // Replaces the worker rows in ryUser with each new result.
        mPresenter.grabList.observe(this, {
            mOrderAdapter.setNewData(it)
        })
        // All these views share one listener, which dispatches on the view id.
        binding.icOrderSelect.ivUploadVideo.setOnClickListener(mOnSafeClickListener)
        binding.icOrderSelect.icPlayer.ivDeleteVideo.setOnClickListener(mOnSafeClickListener)
        binding.icOrderSelect.tvRefer.setOnClickListener(mOnSafeClickListener)
        binding.tvConfirm.setOnClickListener(mOnSafeClickListener)
        binding.tvSubmit.setOnClickListener(mOnSafeClickListener)
        binding.tvCancel.setOnClickListener(mOnSafeClickListener)
        binding.tvClientPhone.setOnClickListener(mOnSafeClickListener)
        binding.tvProjectManagerPhone.setOnClickListener(mOnSafeClickListener)
        binding.tvDealerPhone.setOnClickListener(mOnSafeClickListener)
    }

    private val mOnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.tv_confirm -> {
                    bean?.run {
                        // The objection screen gets 2 when the order is in status 2 and 4 in every
                        // other status.
                        if (this.orderConfirmStatus == 2) {
                            ObjectionDetailsActivity.start(
                                v.context,
                                this@HomeImprovementDetailsActivity.orderId,
                                2
                            )
                        } else {
                            ObjectionDetailsActivity.start(
                                v.context,
                                this@HomeImprovementDetailsActivity.orderId,
                                4
                            )
                        }
                    }
                }
                // Example in status 0: homeStatus 2 with lastStageConfirmStatus 1 submits the
                // form, while lastStageConfirmStatus 0 calls stageCompletion. The completion
                // observer then reloads the order.
                R.id.tv_submit -> {
                    bean?.run {
                        when (this.orderConfirmStatus) {
                            2 -> {
                                //同意
                                mPresenter.agreeComplain(this@HomeImprovementDetailsActivity.orderId, this@HomeImprovementDetailsActivity)
                                // This return leaves onSafeClick itself, not only the run block.
                                return
                            }

                            0 -> {
                                if (this.homeStatus == 0 || this.homeStatus == 1) {
                                    submit()
                                } else {
                                    if (this.lastStageConfirmStatus == 1) {
                                        submit()
                                    } else {
                                        mPresenter.stageCompletion(
                                            this@HomeImprovementDetailsActivity.orderId, this@HomeImprovementDetailsActivity
                                        )
                                    }
                                }
                                return
                            }

                            else -> {
                                // Every status other than 0 and 2 submits the form directly.
                                submit()
                            }
                        }
                    }
                }
                R.id.iv_upload_video -> {
                    // Opens the gallery for videos only: one pick that returns at once, at most 60
                    // seconds long, compressed.
                    PictureSelector.create(this@HomeImprovementDetailsActivity).openGallery(PictureMimeType.ofVideo()).imageEngine(GlideEngine.getInstance()).selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true).videoMaxSecond(60).isCompress(true).minimumCompressSize(10)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: MutableList<LocalMedia>) {
                                findViewById<View>(R.id.ic_player).visibility = View.VISIBLE
                                // Single selection mode, so only the first entry is used.
                                val localMedia = result[0]

                                localMedia?.run {
                                    // androidQToPath is used when present, otherwise realPath.
                                    mSelectVideo = if (androidQToPath.isNullOrEmpty()) {
                                        realPath
                                    } else {
                                        androidQToPath
                                    }
                                    VideoUtil.getInstance().initPlayer(binding.icOrderSelect.icPlayer.standUpload, mSelectVideo)
                                }
                            }

                            override fun onCancel() {

                            }
                        })
                }
                // An empty mSelectVideo is how submit() is told there is no video; the upload
                // button comes back so a new one can be picked.
                R.id.iv_delete_video -> {
                    binding.icOrderSelect.icPlayer.standUpload.onVideoPause()
                    mSelectVideo = ""
                    findViewById<View>(R.id.ic_player).visibility = View.GONE
                    binding.icOrderSelect.ivUploadVideo.visibility = View.VISIBLE
                }
                R.id.tv_client_phone -> {
                    callPhone(binding.tvClientPhone.text.toString())
                }
                R.id.tv_dealer_phone -> {
                    callPhone(binding.tvDealerPhone.text.toString())
                }
                R.id.tv_project_manager_phone -> {
                    callPhone(binding.tvProjectManagerPhone.text.toString())
                }
                // Sends the trimmed position text together with the current photo list; the
                // construction observer takes the result.
                R.id.tv_refer -> mPresenter.addRef(coPosition,imageList)
                R.id.tv_cancel ->  mPresenter.cancel(orderId,this@HomeImprovementDetailsActivity)
            }
        }
    }

    /**
     * Gathers the trimmed description, the location groups from AddImageUtil, the video path and
     * recordType for the presenter, with this activity as the callback.
     */
    private fun submit(){
        mPresenter.submit(wordExplain,AddImageUtil.getInstance().getAdapter().getData(),
                null,mSelectVideo,this,orderId,recordType)
    }
    /**
     * Sets up the brand image strip and also the worker list with its video-scroll handling.
     */
    private fun initBrandImage() {
        binding.rvBrand.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvBrand.adapter = mBrandAdapter
        mBrandAdapter.setOnItemClickListener(object : OnItemClickQuickListener() {
            override fun onSafeClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The preview gets the whole brand list plus the tapped index, so it opens on that
                // image and can move through the rest.
                ImagePreviewActivity.start(
                    this@HomeImprovementDetailsActivity,
                    position,
                    mBrandAdapter.data
                )
            }
        })
        binding.ryUser.layoutManager = LinearLayoutManager(this)
        binding.ryUser.adapter = mOrderAdapter
        binding.ryUser.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast holds because ryUser is given a LinearLayoutManager just above.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                val lastChildVisiblePosition = layoutManager.findLastVisibleItemPosition()
                // Only a video started under the "OrderHomeAdapter" tag, with a real position (0
                // or more), is checked.
                if (GSYVideoManager.instance().playPosition >= 0 && GSYVideoManager.instance().playTag == "OrderHomeAdapter") {
                    //当前播放的位置
                    val position = GSYVideoManager.instance().playPosition
                    // A playing row outside the visible rows is released, unless it is in full
                    // screen.
                    if (position < firstVisiblePosition || position > lastChildVisiblePosition) {
                        if (GSYVideoManager.isFullState(this@HomeImprovementDetailsActivity)) {
                            return
                        }
                        GSYVideoManager.releaseAllVideos()

                        // Redraws every row so the released row's player view is reset.
                        mOrderAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    override fun onAddPic() {
     // Asks for 10 minus the photos already held: with 4 in the list, up to 6 more can be picked.
     mPresenter.selectImage(10 - imageList.size,this)
    }

    override fun onDeletePic(position: Int) {
        // Removes the photo at the tapped index from imageList and redraws the strip from that
        // list.
        imageList.removeAt(position)
        mAdapter.setPicDatas(imageList)
    }

    /**
     * Video path for submit(). It is set by the picker or by a loaded record and cleared by the
     * delete button.
     */
    private var mSelectVideo = ""


    /**
     * Trimmed position text that addRef sends along with imageList.
     */
    val coPosition: String
        get() = binding.icOrderSelect.etConstructionPosition.text.toString().trim()

    private val wordExplain: String
        get() = binding.icOrderSelect.etWordExplain.text.toString().trim()


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDetails(event: OrderDetailsEvent?) {
        if (event != null) {
            mPresenter.details(orderId)
        }
    }

    override fun onBackPressed() {
        // A full-screen video is closed first, and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Pauses playback while the activity is in the background; onResume restarts it.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()

    }

    /**
     * Unregisters from EventBus and releases every video so nothing plays after the screen is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; no call is placed. Text read
     * from a TextView is never null, so an empty field opens the dialer with "tel:" and no number.
     */
    fun callPhone(phoneNum: String?) {
        phoneNum?.run {
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$phoneNum")
            intent.data = data
            startActivity(intent)
        }
    }
}
