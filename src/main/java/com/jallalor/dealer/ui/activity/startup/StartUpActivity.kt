/*
 * Acts as the entry screen. On creation it makes the status bar transparent and runs the
 * permission setup. It then opens MainActivity if UserInfoRepository reports a login, and
 * LoginActivity otherwise. The loading callbacks are left empty.
 */
package com.jallalor.dealer.ui.activity.startup

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.jallalor.dealer.R
import com.jallalor.dealer.databinding.ActivityStartUpBinding
import com.jallalor.dealer.repository.UserInfoRepository
import com.jallalor.dealer.ui.activity.MainActivity
import com.jallalor.dealer.ui.activity.login.LoginActivity
import com.jallalor.dealer.utils.ktx.PermissionKt
import com.briberix.common.base.BaseActivity
import kotlinx.coroutines.launch

/**
 * 引导页
 */
class StartUpActivity : BaseActivity() {
    /**
     * The binding is built lazily from contentView, so it can only be used after the layout from
     * getResLayout has been set.
     */
    private val binding by lazy { ActivityStartUpBinding.bind(contentView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // 动态设置statusBar颜色
            BarUtils.setStatusBarColor(this@StartUpActivity, Color.parseColor("#00000000"))
            // The choice of screen runs only inside the callback given to initPermission, so
            // neither activity opens until that callback is invoked.
            PermissionKt.initPermission {
                if (UserInfoRepository.isLogin()) {
                    MainActivity.start(this@StartUpActivity)
                } else {
                    LoginActivity.start(this@StartUpActivity)
                }
            }
        }
    }

    override fun getResLayout() = R.layout.activity_start_up

    override fun onHideLoading() {

    }

    override fun onShowLoading() {

    }
}
