/*
 * Registration screen that collects a team member's phone, SMS code, contact name, region,
 * address, chosen team and two ID card photos, then hands them all to the presenter's team call.
 * initListener reads mPresenter, so it relies on initView having assigned it first. Sending a code
 * calls getCode, and each emission of the presenter's code data starts a 60-second countdown on
 * the send button. Typing in the team name field queries teamList and opens a dropdown that is
 * filled from the presenter's list data; picking an entry stores the TeamBean whose workerTeamId
 * is submitted. The region picker writes the three code fields, and the image picker writes the
 * two ID card paths and asks the presenter to verify each one.
 */
package com.jallalor.dealer.ui.activity.login

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.jallalor.dealer.R
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.bean.login.team.TeamBean
import com.jallalor.dealer.constant.AppConstant
import com.jallalor.dealer.databinding.ActivityTeamPersonalRegisterBinding
import com.jallalor.dealer.presenter.login.CompanyRegisterPresenter
import com.jallalor.dealer.ui.dialog.login.LogisticsSelectPopupWindow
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

class TeamRegisterActivity : BaseActivity<CompanyRegisterPresenter>() {


    /**
     * Bound lazily to contentView, so the first access must come after the layout from
     * getResLayout is the content view.
     */
    val binding: ActivityTeamPersonalRegisterBinding by lazy {
        ActivityTeamPersonalRegisterBinding.bind(contentView)
    }

    /**
     * Created once on first use and reused for every dropdown shown while typing.
     */
    private val mLogisticsSelectPopupWindow by lazy {
        LogisticsSelectPopupWindow(mContext)
    }
    /**
     * Region codes stay empty strings until a region is picked; the city and area codes also stay
     * empty when the picked entry has no such level.
     */
    var provinceCode = ""
    var cityCode = ""
    var areaCode = ""
    /**
     * Local file paths of the cropped or compressed ID card photos, empty until an image is
     * chosen; they are sent as-is in the team call.
     */
    var frontOfIDCard = ""
    var idCardReverse = ""
    /**
     * Null until an entry is confirmed in the dropdown, so submitting without a selection passes a
     * null workerTeamId; editing the text later does not clear it.
     */
    var bean: TeamBean? = null

    override fun initView() {
        super.initView()
        ToolbarUtil.setTitleAndNavClick(
            binding.icTop.toolbar,
            R.string.team_register
        ) { onBackPressed() }
        // Fetched through ViewModelProvider, so a recreated activity gets the same presenter
        // instance and attaches itself to it again.
        mPresenter =
            ViewModelProvider(this).get(CompanyRegisterPresenter::class.java).also {
                it.attachView(this)
            }
    }

    override fun getResLayout(): Int {
        return R.layout.activity_team_personal_register
    }

    override fun initListener() {
        super.initListener()

        binding.tvNextPrompt.setOnClickListener(mOnSafeClickListener)
        binding.ivUploadIdentityBack.setOnClickListener(mOnSafeClickListener)
        binding.ivUploadIdentityFront.setOnClickListener(mOnSafeClickListener)
        binding.tvClickSelect.setOnClickListener(mOnSafeClickListener)
        binding.tvSendCode.setOnClickListener(mOnSafeClickListener)
        // Each emission restarts the countdown, and the countdown disables the send button until
        // it finishes.
        mPresenter.code.observe(this) {
            timer.start()
        }
        binding.etCompanyName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every text change, including the setText in onConfirm, so choosing a team
            // also searches for its name; the dropdown is still open then and closes after it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mPresenter.teamList(s.toString())
                showLogisticsSelectPopupWindow()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Each new search result replaces the popup's contents, so the dropdown shows the results
        // of the latest query to arrive.
        mPresenter.list.observe(this) {
            mLogisticsSelectPopupWindow.setList(it)
        }
    }

    /**
     * 手机验证码
     */
    val code: String
        get() = binding.tvVerifyCode.text.toString().trim()

    /**
     * 手机号码
     */
    val phone: String
        get() = binding.etPhone.text.toString().trim()

    /**
     * 联系人姓名
     */
    val name: String
        get() = binding.etName.text.toString().trim()

    /**
     * 班组全称
     */
    private val companyName: String
        get() = binding.etCompanyName.text.toString().trim()


    /**
     * 联系人详细地址
     */
    val addressDetails: String
        get() = binding.etAddressDetail.text.toString().trim()

    /**
     * 选择团队
     */
    private fun showLogisticsSelectPopupWindow() {
        // Anchored below the team name field; this runs on every keystroke, and the listener is
        // set again each time, replacing the previous one.
        mLogisticsSelectPopupWindow.showAsDropDown(binding.etCompanyName)
        mLogisticsSelectPopupWindow.setReasonLintener(object :
            LogisticsSelectPopupWindow.ReasonLintener {
            override fun onConfirm(bean: TeamBean) {
                // Stored before setText, because setText fires onTextChanged and starts another
                // search with the chosen name.
                this@TeamRegisterActivity.bean = bean
                binding.etCompanyName.setText(bean.teamName)
            }

        })
    }


    /**
     * One listener is shared by the five clickable views and dispatches on the view id.
     */
    private val mOnSafeClickListener: OnSafeClickListener = object : OnSafeClickListener() {

        override fun onSafeClick(v: View) {
            when (v.id) {

                R.id.tv_send_code -> {
                    mPresenter.getCode(phone)
                }
                R.id.tv_click_select -> {
                    val cityDataFromAssets = AppConstant.getCityDataFromAssets(mContext);
                    PickerUtils.onShowCitySelect(
                        this@TeamRegisterActivity,
                        cityDataFromAssets, object : OnOptionsSelectListener {
                            override fun onOptionsSelect(
                                options1: Int,
                                option2: Int,
                                options3: Int,
                                v: View?
                            ) {
                                // The three indices address province, city and area in the asset
                                // data; only the province is forced non-null. For example, if the
                                // data has only a first level, message becomes the province name
                                // followed by two spaces, and both lower codes stay empty.
                                val province = cityDataFromAssets[options1]
                                val city = province?.childList?.get(option2)
                                val area = city?.childList?.get(options3)
                                var message = ""
                                //返回的分别是三个级别的选中位置
                                val provinceName = province!!.name
                                val cityName = city?.name ?: ""
                                val areaName = area?.name ?: ""
                                //如果是一级联动数据，则二三级返回的是null
                                message = "$provinceName $cityName $areaName"

                                provinceCode = province.code.toString()
                                cityCode = city?.let { it.code.toString() } ?: ""
                                areaCode = area?.let { it.code.toString() } ?: ""
                                binding.tvClickSelect.text = message
                            }
                        })
                }

                // Type 0 sends the result to frontOfIDCard with "face" verification; any other
                // type goes to idCardReverse with "back".
                R.id.iv_upload_identity_front -> {
                    // 上传身份证正面
                    selectImage(binding.ivUploadIdentityFront, 0)
                }
                R.id.iv_upload_identity_back -> {
                    // 上传身份证反面
                    selectImage(binding.ivUploadIdentityBack, 1)
                }
                // All values are read at click time, so the latest text in each field is what gets
                // submitted.
                R.id.tv_next_prompt ->
                    mPresenter.team(
                        this@TeamRegisterActivity.phone,
                        this@TeamRegisterActivity.code,
                        this@TeamRegisterActivity.name,
                        provinceCode,
                        cityCode,
                        areaCode,
                        this@TeamRegisterActivity.addressDetails,
                        bean?.workerTeamId,
                        this@TeamRegisterActivity.frontOfIDCard,
                        this@TeamRegisterActivity.idCardReverse,
                        this@TeamRegisterActivity
                    )
                else -> {
                }
            }
        }
    }

    /**
     * Opens a gallery limited to exactly one image, with camera, compression and a fixed 26:14
     * crop; the result is written back to the tapped view and to a field chosen by type.
     */
    fun selectImage(image: ImageView, type: Int) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll() 、图片.ofImage() 、视频.ofVideo() 、音频.ofAudio()
            .isWeChatStyle(true)// 是否开启微信图片选择风格
            .isCameraAroundState(true)
            .maxSelectNum(1) // 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(3)// 每行显示个数
            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
            .isCamera(true)// 是否显示拍照按钮
            .imageEngine(GlideEngine.getInstance())
            .isCompress(true)// 是否压缩传true,不压传false
            .withAspectRatio(26, 14)// 裁剪的时候固定的比例
            .isEnableCrop(true)// 是否裁剪
            .forResult(object : OnResultCallbackListener<LocalMedia?> {

                override fun onResult(result: MutableList<LocalMedia?>?) {
                    // 结果回调

                    if (result != null) {
                        for (media in result) {
                            // Prefers the cropped file, then the compressed one, and falls back to
                            // the original path.
                            val path =
                                if (media?.isCut() == true) media.cutPath else if (media?.isCompressed() == true) media.compressPath else media?.realPath
                            if (type == 0) {
                                frontOfIDCard = path!!
                                // Verification uses the name as typed at that moment, so a name
                                // entered after choosing the photo is not sent again.
                                mPresenter.verifyIdCard(frontOfIDCard, "face", name)
                            } else {
                                idCardReverse = path!!
                                mPresenter.verifyIdCard(idCardReverse, "back", name)
                            }
                            // Shows the chosen file in the same ImageView that was tapped.
                            GlideUtils.getInstance().loadImg(path, image)
                        }
                    }

                }

                override fun onCancel() {
                    // 取消
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()

        // Cancelling stops further ticks from writing to the send button after the activity is
        // gone.
        timer.cancel()
    }


    /**
     * The timer counts down 60000 ms in 1000 ms steps; onTick shows whole seconds by integer
     * division, e.g. 42700 ms remaining shows 42.
     */
    var timer: CountDownTimer = object : CountDownTimer(60000, 1000) {// 60秒倒计时，每秒回调

        override fun onTick(millisUntilFinished: Long) {
            // 每秒执行一次
            binding.tvSendCode.isClickable = false
            binding.tvSendCode.text =
                (millisUntilFinished / 1000).toString()
        }

        override fun onFinish() {
            binding.tvSendCode.setClickable(true)
            binding.tvSendCode.text = getString(R.string.send_code)
        }
    }

}
