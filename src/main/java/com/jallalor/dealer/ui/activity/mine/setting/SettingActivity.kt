/*
 * Settings screen that shows the disk cache size and offers cache clearing, logout and the user
 * agreement. One click listener is shared by every row and dispatches on the clicked view's id.
 * The cache label comes from CacheDiskUtils' default instance both when the screen opens and right
 * after a clear.
 */
package com.jallalor.dealer.ui.activity.mine.setting

import android.view.View
import androidx.core.util.Consumer
import com.blankj.utilcode.util.CacheDiskUtils
import com.jallalor.dealer.R
import com.briberix.common.base.BaseActivity
import com.jallalor.dealer.databinding.ActivitySettingBinding
import com.jallalor.dealer.repository.UserInfoRepository
import com.jallalor.dealer.ui.activity.login.AgreementActivity
import com.jallalor.dealer.utils.ToolbarUtil
import com.briberix.common.listener.OnSafeClickListener

class SettingActivity: BaseActivity() {
    private val binding:ActivitySettingBinding by lazy {
        ActivitySettingBinding.bind(contentView)
    }
    override fun getResLayout(): Int =
        R.layout.activity_setting

    override fun initView() {
        super.initView()
        ToolbarUtil.setTitleAndNavClick(findViewById(R.id.toolbar),R.string.setting, Consumer { onBackPressed() })
        binding.tvVersionName.text = "1.0.2"
        // cacheSize is shown as a raw number through toString, with no unit formatting.
        binding.tvCache.text = CacheDiskUtils.getInstance().cacheSize.toString()
    }

    private val mOnSafeClickListener = object :  OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            when(v.id){
                R.id.cl_clear_cache ->{
                    // Clears the default disk cache, then re-reads its size so the label matches
                    // what is left.
                    CacheDiskUtils.getInstance().clear()
                    binding.tvCache.text = CacheDiskUtils.getInstance().cacheSize.toString()
                    showToast(getString(R.string.clear_complete))
                }
                R.id.tv_logout ->{
                    // Logout is left entirely to UserInfoRepository; this screen does nothing else
                    // here.
                    UserInfoRepository.onLogout()
                }
                R.id.cl_user_contract ->{
                    toNextActivity(AgreementActivity::class.java)
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // Every row shares one listener, so a new row needs both a registration here and a branch
        // in the when above.
        binding.clClearCache.setOnClickListener(mOnSafeClickListener)
        binding.clVersionName.setOnClickListener(mOnSafeClickListener)
        binding.tvLogout.setOnClickListener(mOnSafeClickListener)
        binding.clUserContract.setOnClickListener(mOnSafeClickListener)
    }
}
