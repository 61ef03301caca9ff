/*
 * Shows one order's details and a form for adding construction photos, a single video and notes,
 * with all data passing through a PlatFormGetOrderPresenter. initView wires the lists and the
 * location listener, then requests the details, and the presenter's reply arrives in the data
 * observer set up by initListener. That observer fills the views and picks, by orderConfirmStatus,
 * which controls appear. The other observers reset shared state after each presenter call:
 * imageList, mSelectVideo and the form fields. All clicks go through one listener that dispatches
 * on view id, and the order id must arrive as the KEY_ID extra, as start puts it.
 */
package com.jallalor.dealer.ui.activity.order

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.DisplayImageChildAdapter
import com.jallalor.dealer.adapter.SelectPhotoAdapter
import com.jallalor.dealer.adapter.order.OrderDetailUserAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.bean.home.plat.ConfirmOrderBean
import com.jallalor.dealer.databinding.ActivityHomeAndGongAssignSuccessBinding
import com.jallalor.dealer.presenter.home.PlatFormGetOrderPresenter
import com.jallalor.dealer.ui.activity.mine.ImagePreviewActivity
import com.jallalor.dealer.ui.dialog.PromptDialog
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
import com.briberix.common.listener.OnItemClickQuickListener
import com.briberix.common.listener.OnSafeClickListener
import com.briberix.common.util.GlideEngine

/**
 * Registers itself with SelectPhotoAdapter at setup, so the photo strip calls back into onAddPic
 * and onDeletePic here.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
class AssignOrderHomeAndGongZhuangSuccessActivity : BaseActivity<PlatFormGetOrderPresenter>(),SelectPhotoAdapter.IAddPhotoLimitNinePicListener{

    /**
     * Latest order delivered by the presenter's data stream; null until the first load arrives.
     */
    private var bean: ConfirmOrderBean?=null
    /**
     * Binds to the existing contentView rather than inflating a layout, so it must not be touched
     * before the content view is set.
     */
    private val binding by lazy {
        ActivityHomeAndGongAssignSuccessBinding.bind(contentView)
    }
    /**
     * Read once from the launching intent; null if the activity was started without the KEY_ID
     * extra. It is passed to details, submit and completion.
     */
    private val orderId by lazy {
        intent.getStringExtra(KEY_ID)
    }
    /**
     * Horizontal strip showing the photos held in imageList.
     */
    private val mAdapter by lazy { SelectPhotoAdapter(mContext) }
    /**
     * Lists the order's construction records from each detail load.
     */
    private val mOrderAdapter by lazy { OrderDetailUserAdapter() }
    /**
     * Photo paths shared by the strip, the add/delete callbacks and addRef; its size sets how many
     * more photos may be picked.
     */
    private val imageList = mutableListOf<String>()
    /**
     * Shows the order's own images, refilled on every detail load.
     */
    private val mBrandAdapter by lazy {
        DisplayImageChildAdapter()
    }

    /**
     * Path of the chosen video; an empty string means none is chosen. It is cleared on delete and
     * after a successful upload.
     */
    private var mSelectVideo: String = ""


    override fun initView() {
        super.initView()
        // Obtained through ViewModelProvider, so the same presenter instance is returned to this
        // activity across configuration changes.
        mPresenter=ViewModelProvider(this).get(PlatFormGetOrderPresenter::class.java)
        mPresenter.attachView(this)
        // Fills the bottom address line with the device's address.
        LocationUtils.getInstance().initLocation(this)
        LocationUtils.getInstance().setGetAddressListener(object : LocationUtils.GetAddressListener {

            override fun getTidude(lat: Double, lng: Double, address: String) {
                binding.icOrderSelect.tvBottomAddress.text = SFU.sm(R.string.address2, address)
            }
        })

        //设置标题的中间字符串
        ToolbarUtil.setTitleAndNavClick(findViewById<Toolbar>(R.id.toolbar), R.string.order_detail) { onBackPressed() }
        binding.icOrderSelect.ryImage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.icOrderSelect.ryImage.adapter = mAdapter
        // Makes this activity receive the strip's add and delete taps.
        mAdapter.setOnFeedBackPicListener(this)
        // Sets up a separate image grid whose adapter data is what tv_submit sends, independent of
        // imageList.
        AddImageUtil.getInstance().initGroup(binding.icOrderSelect.rvAddImage,this)
        initBrandImage()
        // The result arrives asynchronously on the data observer in initListener, not as a return
        // value.
        mPresenter.details(orderId)
        // The install section is hidden unconditionally on this screen.
        binding.clInstall.visibility=View.GONE
    }

    override fun initListener() {
        super.initListener()
        // New picks are appended, not swapped in. For example, with 2 photos held and 3 returned,
        // the strip shows 5.
        mPresenter.imageList.observe(this, Observer {
            imageList.addAll(it)
            mAdapter.setPicDatas(imageList)
        })
        // Resets the upload form after a successful submit: pauses playback, swaps the player back
        // to the upload button and clears both text fields and the chosen video.
        mPresenter.upload.observe(this, Observer {
            showToast("提交成功")
            AddImageUtil.getInstance().clear()
            mSelectVideo = ""
            binding.icOrderSelect.icPlayer.standUpload.onVideoPause()
            findViewById<View>(R.id.ic_player).visibility=View.GONE
            binding.icOrderSelect.ivUploadVideo.visibility=View.VISIBLE
            binding.icOrderSelect.etConstructionPosition.setText("")
            binding.icOrderSelect.etWordExplain.setText("")
        })
        // After confirming completion, reloads the details so the status-dependent views refresh.
        mPresenter.completion.observe(this, Observer {
            mPresenter.details(orderId)
        })
        // After a record is added, empties imageList and the position field so the next record
        // starts blank.
        mPresenter.construction.observe(this, Observer {
            AddImageUtil.getInstance().check(it)
            imageList.clear()
            binding.icOrderSelect.etConstructionPosition.setText("")
            mAdapter.setPicDatas(imageList)
        })
        // Runs on every detail load, including reloads after completion, so each view is reset
        // rather than assumed blank.
        mPresenter.data.observe(this, Observer {
            bean=it
            binding.tvOrderNumber.text=SFU.sm(R.string.order_number,it.orderId)
            binding.tvServiceType.text=SFU.sm(R.string.service_type,it.serviceTypeName)
            binding.tvDownOrderTime.text=SFU.sm(R.string.down_order_time,it.releaseTime)
            binding.tvClientComment.text=SFU.sm(R.string.client_comment,it.customerRemarks)
            if (it.workTypeName.isNullOrEmpty()){
                binding.tvTypeName.visibility=View.GONE
            }else{
                binding.tvTypeName.visibility=View.VISIBLE
                binding.tvTypeName.text=it.workTypeName
            }
            binding.tvBrandName.text=String.format("品牌名称：%s",it.brandName)
            binding.tvOrderFee.text=it.orderPrice
            binding.tvClientName.text=SFU.sm(R.string.client_name,it.ownerName)
            binding.tvClientPhone.text=it.ownerPhone
            binding.tvAddress.text=SFU.sm(R.string.address2,it.ownerAddress)
            binding.tvDealerName.text=SFU.sm(R.string.dealer_name,it.dealerName)
            binding.tvDealerPhone.text=it.dealerPhone
            binding.tvProjectManagerName.text=SFU.sm(R.string.project_manaager_name,it.principalName)
            binding.tvProjectManagerPhone.text=it.principalPhone
            // Null or empty URLs are skipped so the image strip shows no blank cells; a reload shows
            // them afresh rather than adding them again.
            mBrandAdapter.setNewData(null)
            it.orderImgUrlList.forEach { s ->
                if (!s.isNullOrEmpty()) {
                    mBrandAdapter.addData(s)
                }
            }
            mOrderAdapter.setNewData(it.constructionRecordList)
            // Hidden first so that a reload whose status is no longer 0 does not leave the confirm
            // button showing.
            binding.tvConfirm.visibility=View.GONE
            // Values other than 0, 1, 2, 3 and 6 leave the form and the submit label as they were.
            // With status 0 and isPrincipal false, the form shows but tvConfirm stays hidden.
            when(it.orderConfirmStatus){
                0 ->{
                    if (it.isPrincipal){
                        binding.tvConfirm.visibility=View.VISIBLE
                    }
                    findViewById<View>(R.id.ic_order_select).visibility=View.VISIBLE
                    // tvSubmit gets the click listener only in this branch, so in other statuses
                    // tapping it does nothing.
                    binding.tvSubmit.setOnClickListener(mOnSafeClickListener)
                }
                //验收中
                1 ->{
                    binding.tvSubmit.text="验收中"
                }
                2,3 ->{
                    findViewById<View>(R.id.ic_order_select).visibility=View.VISIBLE
                }
                //已完成
                6 ->{
                    binding.tvSubmit.text="已完成"
                }
            }

        })
        // These views share one listener, which branches on view id.
        binding.icOrderSelect.ivUploadVideo.setOnClickListener(mOnSafeClickListener)
        binding.icOrderSelect.icPlayer.ivDeleteVideo.setOnClickListener(mOnSafeClickListener)
        binding.icOrderSelect.tvRefer.setOnClickListener(mOnSafeClickListener)
        binding.tvConfirm.setOnClickListener(mOnSafeClickListener)
        binding.tvClientPhone.setOnClickListener(mOnSafeClickListener)
        binding.tvProjectManagerPhone.setOnClickListener(mOnSafeClickListener)
        binding.tvDealerPhone.setOnClickListener(mOnSafeClickListener)
    }
    //图片
    private fun initBrandImage() {
        // Order images scroll sideways, and the construction records stack vertically.
        binding.rvBrand.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvBrand.adapter = mBrandAdapter
        binding.ryUser.layoutManager = LinearLayoutManager(this)
        binding.ryUser.adapter = mOrderAdapter
        // Opens the preview at the tapped index with the whole image list, so the user can swipe
        // between images.
        mBrandAdapter.setOnItemClickListener(object : OnItemClickQuickListener() {
            override fun onSafeClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                ImagePreviewActivity.start(this@AssignOrderHomeAndGongZhuangSuccessActivity, position, mBrandAdapter.data)
            }

        })
    }



    /**
     * Trimmed construction position text, sent with imageList by tv_refer.
     */
    private val coPosition: String
        get() {
            return  binding.icOrderSelect.etConstructionPosition.text.toString().trim()
        }

    /**
     * Trimmed notes text, sent by tv_submit.
     */
    private val wordExplain: String
        get() = binding.icOrderSelect.etWordExplain.text.toString().trim()

    /**
     * The picker is limited to one video of at most 60 seconds, and a single choice returns at
     * once.
     */
    private var mOnSafeClickListener: OnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(view: View) {
            when (view.id) {
                //选择施工视频
                R.id.iv_upload_video -> PictureSelector.create(this@AssignOrderHomeAndGongZhuangSuccessActivity)
                        .openGallery(PictureMimeType.ofVideo()).imageEngine(GlideEngine.getInstance())
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .videoMaxSecond(60)
                        .isCompress(true)
                        .minimumCompressSize(10)
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            // The player is shown before the result is checked. In single mode
                            // only the first entry is used.
                            override fun onResult(result: List<LocalMedia?>) {
                                findViewById<View>(R.id.ic_player).visibility=View.VISIBLE
                                val localMedia = result[0]
                                if (localMedia != null) {
                                    // Prefers androidQToPath when it is non-empty and falls back
                                    // to realPath otherwise.
                                    mSelectVideo = if (localMedia.androidQToPath.isNullOrEmpty()) {
                                        localMedia.realPath
                                    }else{
                                        localMedia.androidQToPath
                                    }
                                    // Loads the chosen path into the inline player so it can be
                                    // previewed before upload.
                                    VideoUtil.getInstance().initPlayer(binding.icOrderSelect.icPlayer.standUpload,mSelectVideo)
                                }
                            }

                            override fun onCancel() {}
                        })
                //删除施工视频
                R.id.iv_delete_video -> {
                    // Playback is paused before the player is hidden, so audio does not go on in
                    // the background.
                    binding.icOrderSelect.icPlayer.standUpload.onVideoPause()
                    mSelectVideo = ""
                    findViewById<View>(R.id.ic_player).visibility=View.GONE
                    binding.icOrderSelect.ivUploadVideo.visibility=View.VISIBLE
                }
                //提交施工
                R.id.tv_submit ->  mPresenter.submit(wordExplain,AddImageUtil.getInstance().adapter.data,null,mSelectVideo,
                        this@AssignOrderHomeAndGongZhuangSuccessActivity,orderId,0)
                // Sends the position and the strip photos; on success the construction observer
                // clears both.
                R.id.tv_refer -> mPresenter.addRef(coPosition, imageList)
                //确认结果
                R.id.tv_confirm ->{
                    // Only a positive click calls completion, whose observer then reloads the
                    // details.
                    val dialog = PromptDialog(this@AssignOrderHomeAndGongZhuangSuccessActivity, "确认完工了吗?", "确认后将提交给用户,无法撤回请谨慎处理!")
                    dialog.show()
                    dialog.setDeleteDialogListener(object : PromptDialog.DeleteDialogListener {
                        override fun positiveClick() {
                            mPresenter.completion(orderId)
                            dialog.dismiss()
                        }

                        override fun negativeClick() {
                            dialog.dismiss()
                        }
                    })
                }
                // Each phone field dials the number currently shown in that view.
                R.id.tv_client_phone -> callPhone(binding.tvClientPhone.text.toString())
                R.id.tv_project_manager_phone -> callPhone(binding.tvProjectManagerPhone.text.toString())
                R.id.tv_dealer_phone ->callPhone(binding.tvDealerPhone.text.toString())
                else -> {
                }
            }
        }
    }

    /**
     * Ten photos are allowed in total. With 3 held, the presenter is asked for up to 7 more.
     */
    override fun onAddPic() {
        mPresenter.selectImage(10 - imageList.size, this)
    }

    /**
     * The position comes from the strip adapter and must index into imageList.
     */
    override fun onDeletePic(position: Int) {
        imageList.removeAt(position)
        mAdapter.setPicDatas(imageList)
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
     */
    private fun callPhone(phoneNum: String?) {
        if (phoneNum != null) {
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$phoneNum")
            intent.data = data
            startActivity(intent)
        }
    }
    /**
     * Layout resource for this screen.
     */
    override fun getResLayout()= R.layout.activity_home_and_gong_assign_success


    companion object {
        const val KEY_ID="id"
        /**
         * Puts the id under KEY_ID, which orderId reads back lazily.
         */
        fun start(context: Context,id:String) {
            val intent= Intent(context,AssignOrderHomeAndGongZhuangSuccessActivity::class.java)
            intent.putExtra(KEY_ID,id)
            context.startActivity(intent)
        }

    }
}
