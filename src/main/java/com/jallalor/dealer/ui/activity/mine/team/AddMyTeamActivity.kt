/*
 * Collects a new team member's name, phone, birthday and one picked image, then hands them to the
 * presenter's addTeam. The image picker callback stores the chosen path in fileUrl, and the add
 * button reads that field together with the trimmed text fields at click time. A date picker fills
 * the birthday field. Any emission of the presenter's memberAdded LiveData is treated as success
 * and closes the screen.
 */
package com.jallalor.dealer.ui.activity.mine.team

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jallalor.dealer.R
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.databinding.ActivityAddTeamMemberBinding
import com.jallalor.dealer.presenter.mine.team.MyTeamPresenter
import com.jallalor.dealer.utils.PickerUtils
import com.jallalor.dealer.utils.ToolbarUtil
import com.jallalor.dealer.utils.ktx.toString
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.briberix.common.listener.OnSafeClickListener
import com.briberix.common.util.GlideEngine
import com.briberix.common.util.GlideUtils

/**
 * @Description: 添加我的团队界面
 */
class AddMyTeamActivity: BaseActivity<MyTeamPresenter>() {
    /**
     * Bound lazily from contentView on first use, which happens in initListener and the click
     * handlers.
     */
    val binding by lazy { ActivityAddTeamMemberBinding.bind(contentView) }

    override fun getResLayout(): Int {
        return R.layout.activity_add_team_member
    }

    /**
     * Path of the picked image. It is set only by selectImage's result callback and stays an empty
     * string if no image was chosen. That value is passed to addTeam as-is.
     */
    var fileUrl = ""

    override fun initView() {
        super.initView()
        // initListener dereferences mPresenter, so this assignment and attachView have to run
        // before it.
        mPresenter = ViewModelProvider(this).get(MyTeamPresenter::class.java)
        mPresenter.attachView(this)
        ToolbarUtil.setTitleAndNavClick(findViewById(R.id.toolbar), R.string.add_workers) {
            onBackPressed()
        }
    }

    override fun initListener() {
        super.initListener()
        binding.civHead.setOnClickListener(mOnSafeClickListener)
        binding.tvAdd.setOnClickListener(mOnSafeClickListener)
        binding.etYearOld.setOnClickListener(mOnSafeClickListener)
        // Any emission of memberAdded counts as success: the toast shows and the screen closes.
        mPresenter.memberAdded.observe(this) {
            showToast("添加成功!")
            finish()
        }
    }

    /**
     * One listener serves the head image, the birthday field and the add button, dispatching on
     * the view id.
     */
    private var mOnSafeClickListener: OnSafeClickListener =
        object : OnSafeClickListener(){
            override fun onSafeClick(v: View) {
                when(v.id){
                    // The picked date is written as yyyy-MM-dd, so 5 March 1990 becomes
                    // "1990-03-05". A null date passes null to setText.
                    R.id.et_year_old -> PickerUtils.onShowTimeSelect(this@AddMyTeamActivity,
                        "出生日期") { date, _ ->
                        binding.etYearOld.setText(date?.toString("yyyy-MM-dd"))
                    }.build().show()

                    R.id.civ_head ->{
                        selectImage()
                    }
                    R.id.tv_add -> {
                        // No validation happens here, so empty fields reach addTeam as empty
                        // strings.
                        mPresenter.addTeam(fileUrl, getName(), getPhone(), getBirthday())
                    }
                    else -> {

                    }
                }
            }
        }

    /**
     * The picker is limited to exactly one image, with cropping and compression enabled.
     */
    fun selectImage() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .isWeChatStyle(true) // 是否使用微信图片选择风格
            .isCameraAroundState(true) // 是否开启微信图片选择动画效果
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(3) // 每行显示个数
            .selectionMode(2) // 多选 or 单选
            .isCamera(true) // 是否显示拍照按钮
            .imageEngine(GlideEngine.getInstance())
            .isCompress(true) // 是否压缩
            .isEnableCrop(true) // 是否裁剪
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.forEach {
                        // Path precedence is cropped, then compressed, then original. With both
                        // crop and compress on, a cropped image yields cutPath. If several items
                        // came back, the last one would win.
                        fileUrl = if (it.isCut) it.cutPath else if (it.isCompressed) it.compressPath else it.realPath
                        GlideUtils.getInstance().loadImg(fileUrl,binding.civHead)
                    }
                }
                // Cancelling keeps the previous fileUrl and avatar unchanged.
                override fun onCancel() {}
            })
    }

    /**
     * Each getter trims its text, so " 138 " becomes "138".
     */
    fun getPhone() : String{
        return binding.etPhone.text.toString().trim()
    }
    fun getName() : String{
        return binding.etName.text.toString().trim()
    }
    fun getBirthday() : String{
        return binding.etYearOld.text.toString().trim()
    }
}
