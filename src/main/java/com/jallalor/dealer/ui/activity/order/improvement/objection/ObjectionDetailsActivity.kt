/*
 * Runs the screen for raising an objection on an order: the user collects photos, one video, a
 * construction position, a written explanation and an optional price, and sends them through
 * PlatFormGetOrderPresenter. initView attaches the presenter and asks for the order details by the
 * id in the intent. initListener then observes the presenter's LiveData, which fills the photo
 * strip, resets inputs and closes the screen after a successful upload. imageList is shared by the
 * presenter callbacks, the adapter and the refer action. The chosen video path stays in
 * mSelectVideo until it is deleted or submitted.
 */
package com.jallalor.dealer.ui.activity.order.improvement.objection

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.SelectPhotoAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.bean.event.OrderDetailsEvent
import com.jallalor.dealer.databinding.ActivityObjectionDetailsBinding
import com.jallalor.dealer.presenter.home.PlatFormGetOrderPresenter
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
import com.briberix.common.listener.OnSafeClickListener
import com.briberix.common.util.GlideEngine
import org.greenrobot.eventbus.EventBus

class ObjectionDetailsActivity : BaseActivity<PlatFormGetOrderPresenter>(), SelectPhotoAdapter.IAddPhotoLimitNinePicListener {

    private val binding by lazy {
        ActivityObjectionDetailsBinding.bind(contentView)
    }

    /**
     * Null when the intent carries no KEY_ID; the value is passed unchanged to details and submit.
     */
    private val orderId by lazy {
        intent.getStringExtra(KEY_ID)
    }

    /**
     * Defaults to 0 when absent; on this screen only the value 2 changes the layout.
     */
    private val type by lazy {
        intent.getIntExtra(KEY_TYPE, 0)
    }

    private val mAdapter: SelectPhotoAdapter by lazy {
        SelectPhotoAdapter(mContext)
    }

    /**
     * 图片列表
     */
    private val imageList = arrayListOf<String>()

    override fun initView() {
        super.initView()
        // The presenter comes from ViewModelProvider, so it is scoped to this activity's
        // ViewModelStore; attachView must run before any presenter call below.
        mPresenter = ViewModelProvider(this).get(PlatFormGetOrderPresenter::class.java)
        mPresenter.attachView(this)

        LocationUtils.getInstance().initLocation(this)
        LocationUtils.getInstance().setGetAddressListener(object : LocationUtils.GetAddressListener {
            override fun getTidude(latitude: Double, longitude: Double, address: String?) {
            }
        })
        ToolbarUtil.setTitleAndNavClick(findViewById<Toolbar>(R.id.toolbar), R.string.order_detail) { onBackPressed() }

        // The photo strip scrolls horizontally and is backed by mAdapter, which also reports add
        // and delete taps back to this activity.
        binding.icOrderSelect.ryImage.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.icOrderSelect.ryImage.adapter = mAdapter
        mAdapter.setOnFeedBackPicListener(this)
        AddImageUtil.getInstance().initGroup(binding.icOrderSelect.rvAddImage, this)

        // The response arrives through mPresenter.data, which is observed in initListener.
        mPresenter.details(orderId)

        // Only the price field is hidden; the price getter still reads it when the form is
        // submitted.
        if (type == 2) {
            binding.clPrice.visibility = View.GONE
        }
    }

    /**
     * Each access reads the current text again and trims it, so values always reflect the latest
     * input.
     */
    private val coPosition: String
        get() = binding.icOrderSelect.etConstructionPosition.text.toString().trim()

    private val wordExplain: String
        get() = binding.icOrderSelect.etWordExplain.text.toString().trim()

    private val price: String
        get() = binding.etPrice.text.toString().trim()

    private var mSelectVideo = ""

    override fun initListener() {
        super.initListener()
        // New selections are appended rather than replacing the list, so repeated picks add up in
        // the strip.
        mPresenter.imageList.observe(this@ObjectionDetailsActivity, Observer {
            imageList.addAll(it)
            mAdapter.setPicDatas(imageList)
        })

        // On a successful upload the form is reset, the player is paused and an OrderDetailsEvent
        // is posted so listeners can refresh the order, then the screen closes.
        mPresenter.upload.observe(this@ObjectionDetailsActivity, Observer {
            showToast("提交成功")
            AddImageUtil.getInstance().clear()
            binding.icOrderSelect.icPlayer.standUpload.onVideoPause()
            findViewById<View>(R.id.ic_player).visibility = View.GONE
            binding.icOrderSelect.ivUploadVideo.visibility = View.VISIBLE
            binding.icOrderSelect.etConstructionPosition.setText("")
            binding.icOrderSelect.etWordExplain.setText("")
            EventBus.getDefault().post(OrderDetailsEvent())
            finish()
        })

        // After a completion result the order details are requested again, which refreshes the
        // address through the data observer.
        mPresenter.completion.observe(this@ObjectionDetailsActivity, Observer {
            mPresenter.details(orderId)
        })

        // The result goes to AddImageUtil's check, then the photo list and position field are
        // cleared so the next entry starts empty.
        mPresenter.construction.observe(this@ObjectionDetailsActivity, Observer {
            AddImageUtil.getInstance().check(it)
            imageList.clear()
            binding.icOrderSelect.etConstructionPosition.setText("")
            mAdapter.setPicDatas(imageList)
        })

        mPresenter.data.observe(this@ObjectionDetailsActivity, Observer {
            binding.icOrderSelect.tvBottomAddress.text = SFU.sm(R.string.address2, it.ownerAddress)
        })

        // All five views share one listener, which picks the action by view id.
        binding.icOrderSelect.ivUploadVideo.setOnClickListener(mOnSafeClickListener)
        binding.icOrderSelect.icPlayer.ivDeleteVideo.setOnClickListener(mOnSafeClickListener)
        binding.icOrderSelect.tvRefer.setOnClickListener(mOnSafeClickListener)
        binding.tvSubmit.setOnClickListener(mOnSafeClickListener)
        binding.tvLossWork.setOnClickListener(mOnSafeClickListener)
    }

    private var mOnSafeClickListener: OnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.iv_upload_video -> {
                    PictureSelector.create(this@ObjectionDetailsActivity)
                            .openGallery(PictureMimeType.ofVideo()).imageEngine(GlideEngine.getInstance())
                            .selectionMode(PictureConfig.SINGLE)
                            .isSingleDirectReturn(true)
                            .videoMaxSecond(60)
                            .isCompress(true)
                            .minimumCompressSize(10)
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: List<LocalMedia?>) {
                                    findViewById<View>(R.id.ic_player).visibility = View.VISIBLE

                                    // Single mode with direct return yields one item, so only the
                                    // first entry is read.
                                    val localMedia = result[0]
                                    if (localMedia != null) {
                                        // Uses androidQToPath when it holds a value and falls back
                                        // to realPath when it is null or empty.
                                        mSelectVideo = if (localMedia.androidQToPath.isNullOrEmpty()) {
                                            localMedia.realPath
                                        } else {
                                            localMedia.androidQToPath
                                        }
                                        VideoUtil.getInstance().initPlayer(binding.icOrderSelect.icPlayer.standUpload, mSelectVideo)
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                }
                // Clearing mSelectVideo to "" means the next submit carries no video path.
                R.id.iv_delete_video -> {
                    binding.icOrderSelect.icPlayer.standUpload.onVideoPause()
                    mSelectVideo = ""
                    findViewById<View>(R.id.ic_player).visibility = View.GONE
                    binding.icOrderSelect.ivUploadVideo.visibility = View.VISIBLE
                }
                R.id.tv_refer -> {
                    // Sends the current position text together with the photos collected in
                    // imageList.
                    mPresenter.addRef(coPosition, imageList)
                }
                R.id.tv_submit -> {
                    // The photos for submit come from AddImageUtil's adapter data, not from
                    // imageList.
                    mPresenter.submit(wordExplain, AddImageUtil.getInstance().adapter.data, price, mSelectVideo, this@ObjectionDetailsActivity, orderId, type)
                }
                else -> {
                }
            }
        }
    }

    override fun onAddPic() {
        // The limit is what remains of ten; for example, with 3 photos already chosen, up to 7
        // more can be selected.
        mPresenter.selectImage(10 - imageList.size, this@ObjectionDetailsActivity)
    }

    /**
     * 删除图片
     */
    override fun onDeletePic(position: Int) {
        // The position comes from the adapter, which must index the same list; the adapter is then
        // refreshed with the shortened list.
        imageList.removeAt(position)
        mAdapter.setPicDatas(imageList)
    }

    override fun getResLayout(): Int {
        return R.layout.activity_objection_details
    }

    companion object {

        /**
         * 参数:订单id
         */
        const val KEY_ID = "id"

        /**
         * 参数:类型，为2时隐藏价格
         */
        const val KEY_TYPE = "type"

        /**
         * 启动
         */
        fun start(context: Context, id: String, type: Int) {
            // Both extras are read lazily, so they must be on the intent before the activity
            // starts.
            val intent = Intent(context, ObjectionDetailsActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }
    }
}
