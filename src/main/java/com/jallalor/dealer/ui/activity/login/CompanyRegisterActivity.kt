/*
 * Collects a company registration form (phone, SMS code, contact name, a three-level region,
 * street address, company name, a license image and both sides of an ID card) and passes it to
 * CompanyRegisterPresenter. initListener and every click path use mPresenter, which initView
 * creates and attaches. A single click listener routes every tap by view id. Picked images are
 * stored in fields and sent for verification right away. Each emission of the presenter's code
 * LiveData starts a 60-second countdown on the send-code button. Region codes and image paths stay
 * in fields until submit reads them.
 */
package com.jallalor.dealer.ui.activity.login

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.util.Consumer
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.jallalor.dealer.R
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.constant.AppConstant
import com.jallalor.dealer.databinding.ActivityCompanyRegisterBinding
import com.jallalor.dealer.presenter.login.CompanyRegisterPresenter
import com.jallalor.dealer.utils.PickerUtils
import com.jallalor.dealer.utils.ToolbarUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.briberix.common.listener.OnSafeClickListener
import com.briberix.common.util.GlideEngine
import com.briberix.common.util.GlideUtils

/**
 * @name：CompanyRegisterActivity
 * @description:注册
 */
class CompanyRegisterActivity : BaseActivity<CompanyRegisterPresenter>(){
    /**
     * Binds on first access to whatever contentView is at that moment; it is first read from
     * listener setup and callbacks.
     */
    private val binding by lazy {
        ActivityCompanyRegisterBinding.bind(contentView)
    }
    /**
     * The three region codes stay empty until the city picker returns, and submit sends them as
     * they are.
     */
    private var provinceCode :String = ""
    private var cityCode :String = ""
    private var areaCode :String = ""
    /**
     * Local path of the business license image, set only by the no-argument selectImage.
     */
    private var fileUrl = ""
    /**
     * Paths of the ID card front and back images; the two-argument selectImage sets them according
     * to its type.
     */
    private var frontOfIDCard = ""
    private var idCardReverse = ""
    override fun getResLayout(): Int {
        return R.layout.activity_company_register
    }

    override fun initView() {
        super.initView()
        ToolbarUtil.setTitleAndNavClick(findViewById(R.id.toolbar), R.string.company_register,
            Consumer { onBackPressed() })
        // ViewModelProvider returns the same presenter for this activity across configuration
        // changes. attachView then links it to the current instance.
        mPresenter = ViewModelProvider(this)[CompanyRegisterPresenter::class.java]
        mPresenter.attachView(this)
    }

    override fun initListener() {
        super.initListener()
        binding.tvSubmit.setOnClickListener(mOnSafeClickListener)
        binding.tvSendCode.setOnClickListener(mOnSafeClickListener)
        binding.tvClickSelect.setOnClickListener(mOnSafeClickListener)
        binding.ivUploadIdentityBack.setOnClickListener(mOnSafeClickListener)
        binding.ivUploadIdentityFront.setOnClickListener(mOnSafeClickListener)
        binding.ivUploadLicense.setOnClickListener(mOnSafeClickListener)
        binding.tvSubmit.setOnClickListener(mOnSafeClickListener)
        // The countdown starts only when the presenter publishes a code value, not when the button
        // is tapped.
        mPresenter.code.observe(this) { timer.start() }
    }

    /**
     * Shared by every clickable view; the when block picks the action from the view id.
     */
    private val mOnSafeClickListener: OnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.tv_send_code -> mPresenter.getCode(getPhone())
                R.id.tv_click_select -> {
                    // The region data is read from assets again on each tap of the selector.
                    val cityDataFromAssets =
                        AppConstant.getCityDataFromAssets(mContext)
                    //将CityPicker展示在页面
                    PickerUtils.onShowCitySelect(
                        this@CompanyRegisterActivity,
                        cityDataFromAssets,
                        OnOptionsSelectListener { options1, option2, options3, _ ->
                            //返回的分别是三个级别的选中位置
                            val province = cityDataFromAssets[options1]
                            // For selections (2, 0, 3), this takes province index 2, its first
                            // city and that city's fourth area. If the province has no childList,
                            // city is null and the label becomes the province name followed by two
                            // spaces.
                            val city = province.childList?.get(option2)
                            val cityName = (province.name
                                    + " " + (city?.name ?: "")
                                    + " " + (city?.childList?.get(options3)?.name ?: ""))
                            provinceCode = province.code.toString()
                            // As in the label above, a missing city or area stores an empty code.
                            cityCode = city?.code?.toString() ?: ""
                            areaCode = city?.childList?.get(options3)?.code?.toString() ?: ""
                            binding.tvClickSelect.text = cityName
                        })
                }
                // Sends every field as it stands, including empty region codes or image paths. The
                // activity itself is the last argument.
                R.id.tv_submit -> mPresenter.company(getPhone(),getCode(),getName(),provinceCode,cityCode,areaCode,getAddressDetails(),getCompanyName(),fileUrl,frontOfIDCard,idCardReverse,this@CompanyRegisterActivity)
                // Type 0 marks the front of the ID card; any other type is treated as the back.
                R.id.iv_upload_identity_front -> selectImage(binding.ivUploadIdentityFront,0)
                R.id.iv_upload_identity_back -> selectImage(binding.ivUploadIdentityBack, 1)
                R.id.iv_upload_license -> selectImage()
            }
        }
    }

    /**
     * Runs for 60000 ms with 1000 ms ticks. The label shows whole seconds left by integer
     * division, so 45300 ms displays "45". The button stays unclickable until onFinish restores it
     * and its text.
     */
    var timer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvSendCode.isClickable = false
            binding.tvSendCode.text = (millisUntilFinished / 1000).toString()
        }

        override fun onFinish() {
            binding.tvSendCode.isClickable = true
            binding.tvSendCode.text = getString(R.string.send_code)
        }
    }

    /**
     * 调用相册加载图片
     */
    fun selectImage(){
        // Opens the gallery for one image, with camera, compression and cropping to a 26:14 ratio.
        // The result is stored as the license.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .isWeChatStyle(true)//是否开启微信图片选择风格
            .isCameraAroundState(true)
            .maxSelectNum(1)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(3)// 每行显示个数
            .selectionMode(PictureConfig.MULTIPLE)//多选 or 单选
            .isCamera(true)// 是否显示拍照按钮
            .imageEngine(GlideEngine.getInstance())// 外部传入图片加载引擎，必传项
            .isCompress(true)// 是否压缩
            .withAspectRatio(26,14)// 裁剪比例
            .isEnableCrop(true)
            .forResult(object :OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.forEach {
                        // Prefers the cropped file, then the compressed one, then the original
                        // path.
                        fileUrl = if (it.isCut){
                            it.cutPath
                        } else if (it.isCompressed){
                            it.compressPath
                        } else {
                            it.realPath
                        }
                        // Verification uses the company name typed at the moment of selection.
                        // Changing the name later does not resend it.
                        mPresenter.verifyBusinessLicense(fileUrl,getCompanyName())
                        GlideUtils.getInstance().loadImg(fileUrl,binding.ivUploadLicense)
                    }
                }

                // Cancelling keeps any earlier fileUrl unchanged.
                override fun onCancel() {

                }
            })
    }


    /**
     * 调用相册加载图片
     */
    fun selectImage(image:ImageView,type:Int){
        // Uses the same picker settings as the license picker. The result goes to the front or
        // back field depending on type, and the image is shown in the given view.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .isWeChatStyle(true)//是否开启微信图片选择风格
            .isCameraAroundState(true)
            .maxSelectNum(1)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(3)// 每行显示个数
            .selectionMode(PictureConfig.MULTIPLE)//多选 or 单选
            .isCamera(true)// 是否显示拍照按钮
            .imageEngine(GlideEngine.getInstance())// 外部传入图片加载引擎，必传项
            .isCompress(true)// 是否压缩
            .withAspectRatio(26,14)// 裁剪比例
            .isEnableCrop(true)
            .forResult(object :OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.forEach {
                        val path = if (it.isCut){
                            it.cutPath
                        } else if (it.isCompressed){
                            it.compressPath
                        } else {
                            it.realPath
                        }
                        // Each side is verified immediately, with the side label and the contact
                        // name typed at that time.
                        if (type == 0){
                            frontOfIDCard = path
                            mPresenter.verifyIdCard(frontOfIDCard,"face",getName())
                        } else {
                            idCardReverse = path
                            mPresenter.verifyIdCard(idCardReverse,"back",getName())
                        }
                        GlideUtils.getInstance().loadImg(path,image)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Reads the verification code field, trimmed like the other getters below.
     */
    private fun getCode() : String{
        return binding.tvVerifyCode.text.toString().trim()
    }
    private fun getPhone() : String{
        return binding.etPhone.text.toString().trim()
    }
    private fun getName() : String{
        return binding.etName.text.toString().trim()
    }
    private fun getCompanyName() : String{
        return binding.etCompanyName.text.toString().trim()
    }
    private fun getAddressDetails() : String{
        return binding.etAddressDetail.text.toString().trim()
    }
    /**
     * Cancels the countdown so no tick or finish callback touches the views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }
}
