/*
 * Builds the profile tab: it loads the user's basic and extra info through MinePresenter, shows
 * them as the LiveData emits, and sends taps on profile rows to other screens. initView creates
 * the presenter and fires both requests. initListener registers the observers, and LiveData gives
 * each active observer the latest value, so results that arrive first are not lost. Extra info is
 * cached in bean, which gates the credit and assets entries. Tapping the avatar opens an image
 * picker, and the chosen file path is passed with the displayed name to the presenter's sts call.
 */
package com.jallalor.dealer.ui.fragment.mine

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jallalor.dealer.R
import com.jallalor.dealer.base.BaseFragment
import com.jallalor.dealer.bean.mine.UserExtrInfoBean
import com.jallalor.dealer.bean.mine.UserInfo
import com.jallalor.dealer.databinding.FramgmentMineBinding
import com.jallalor.dealer.presenter.mine.MinePresenter
import com.jallalor.dealer.repository.UserInfoRepository
import com.jallalor.dealer.ui.activity.mine.CreditValueActivity
import com.jallalor.dealer.ui.activity.mine.MyAssetsActivity
import com.jallalor.dealer.ui.activity.mine.help.HelpingCenterActivity
import com.jallalor.dealer.ui.activity.mine.setting.FeedBackActivity
import com.jallalor.dealer.ui.activity.mine.setting.SettingActivity
import com.jallalor.dealer.ui.activity.mine.team.MyTeamActivity
import com.jallalor.dealer.ui.activity.order.MineOrderActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.briberix.common.listener.OnSafeClickListener
import com.briberix.common.util.GlideEngine
import com.briberix.common.util.GlideUtils

class MineFragment : BaseFragment<MinePresenter>() {

    /**
     * Null until userExtrInfo first emits. While it is null, the credit and assets taps do
     * nothing.
     */
    private var bean: UserExtrInfoBean? = null
    private val binding by lazy { FramgmentMineBinding.bind(mRootView) }
    override fun getResLayout(): Any {
        return R.layout.framgment_mine
    }

    override fun initView() {
        super.initView()
        mPresenter = ViewModelProvider(this).get(MinePresenter::class.java)
        mPresenter.attachView(this)
        mPresenter.getInfo()
        mPresenter.getExtrInfo()
    }

    override fun initListener() {
        super.initListener()
        binding.tvOrderProcessing.setOnClickListener(mOnSafeClickListener)
        binding.tvOrderComplete.setOnClickListener(mOnSafeClickListener)
        binding.tvMineCredit.setOnClickListener(mOnSafeClickListener)
        binding.tvMineMyteam.setOnClickListener(mOnSafeClickListener)
        binding.tvMineMyassets.setOnClickListener(mOnSafeClickListener)
        binding.tvMineSetting.setOnClickListener(mOnSafeClickListener)
        binding.tvMineHelp.setOnClickListener(mOnSafeClickListener)
        binding.civHead.setOnClickListener(mOnSafeClickListener)
        binding.tvMineOpinionBack.setOnClickListener(mOnSafeClickListener)

        mPresenter.userInfo.observe(this, object : Observer<UserInfo> {
            override fun onChanged(info: UserInfo) {
                GlideUtils.getInstance()
                    .loadCircleImg(info.avatar, binding.civHead)
                binding.tvMineName.text = info.name
                binding.tvMinePhone.text = info.phone
                binding.tvMineCompany.text = info.unitName
            }
        })
        mPresenter.userExtrInfo.observe(this, object : Observer<UserExtrInfoBean> {
            override fun onChanged(info: UserExtrInfoBean) {
                bean = info

                // Puts the score after the resource text with a space between them. For example, a
                // creditFraction of 85 yields the resource text followed by " 85".
                binding.tvCreditValue.text =
                    String.format(getString(R.string.credit_value) + " %d", info.creditFraction)
            }
        })

        mPresenter.url.observe(this, object : Observer<String> {
            override fun onChanged(url: String?) {
                // Shares civHead with the userInfo observer, so whichever of the two emits last
                // decides which avatar is shown.
                GlideUtils.getInstance().loadCircleImg(url, binding.civHead)
            }
        })
        // Hides the bottom block only for unitType 2 accounts that are not principals. With no
        // stored login bean, the visibility is left as the layout declares it.
        UserInfoRepository.getLoginBean()?.let {
            if (it.unitType == 2 && !it.isPrincipal) {
                binding.clBottom.visibility = View.GONE
            } else {
                binding.clBottom.visibility = View.VISIBLE
            }
        }
    }

    private var mOnSafeClickListener: OnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.civ_head -> {
                    selectImage()
                }
                R.id.tv_mine_help -> {
                    toNextActivity(HelpingCenterActivity::class.java)
                }
                R.id.tv_mine_setting -> {
                    toNextActivity(SettingActivity::class.java)
                }
                R.id.tv_order_processing -> {
                    // Both order entries open MineOrderActivity and differ only in the second
                    // argument, 10 here and 11 below.
                    toNextActivity(MineOrderActivity::class.java, 10)
                }
                R.id.tv_order_complete -> {
                    toNextActivity(MineOrderActivity::class.java, 11)
                }

                R.id.tv_mine_credit -> {
                    bean?.let { CreditValueActivity.start(v.context, it) }
                }
                R.id.tv_mine_myteam -> {
                    toNextActivity(MyTeamActivity::class.java)
                }
                R.id.tv_mine_myassets -> {
                    // Waits for extra info like the credit entry does, although bean itself is not
                    // passed on.
                    bean?.let { MyAssetsActivity.start(v.context) }
                }
                R.id.tv_mine_opinion_back -> {
                    toNextActivity(FeedBackActivity::class.java)
                }
            }
        }
    }

    /**
     * Starts empty and holds the path of the most recently picked image. It is written and read
     * only inside the picker callback.
     */
    private var fileUrl: String = ""
    fun selectImage() {
        // Set up for a single image (min and max 1), with camera capture, compression and cropping
        // to a 26:14 ratio, so the callback normally gets one item.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isWeChatStyle(true)
            .isCameraAroundState(true)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(3)
            .selectionMode(2)
            .isCamera(true)
            .imageEngine(GlideEngine.getInstance())
            .isCompress(true)
            .withAspectRatio(26, 14)
            .isEnableCrop(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A null result is ignored. For each item the cropped path is taken first,
                    // then the compressed path, then the real path, and the chosen path is sent to
                    // sts.
                    result?.forEach {
                        // 圖片開啟壓縮後，可獲取壓縮路徑
                        fileUrl = if (it.isCut) {
                            it.cutPath
                        } else {
                            if (it.isCompressed) {
                                it.compressPath
                            } else {
                                it.realPath
                            }
                        }
                        // Uses the name currently shown in tvMineName, which is the layout's own
                        // text until userInfo has emitted.
                        mPresenter.sts(fileUrl, binding.tvMineName.text.toString(), requireContext())
                    }
                }

                // Cancelling leaves fileUrl and the avatar unchanged.
                override fun onCancel() {}
            })
    }

}
