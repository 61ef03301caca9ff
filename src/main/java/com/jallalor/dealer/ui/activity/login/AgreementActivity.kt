package com.jallalor.dealer.ui.activity.login

import com.briberix.common.base.BaseActivity
import com.jallalor.dealer.R
import com.jallalor.dealer.databinding.ActivityWebviewBinding
import com.jallalor.dealer.utils.ToolbarUtil

/**
 * 描述 : 用户协议 (opened from login and from settings). The text ships with the app in assets.
 */
class AgreementActivity : BaseActivity() {
    private val binding: ActivityWebviewBinding by lazy { ActivityWebviewBinding.bind(contentView) }

    override fun initView() {
        super.initView()
        ToolbarUtil.setTitleAndNavClick(binding.layoutToolbar.toolbar, R.string.user_agreement) { onBackPressed() }
        binding.web.loadUrl(AGREEMENT_URL)
    }

    override fun getResLayout(): Int {
        return R.layout.activity_webview
    }

    companion object {
        const val AGREEMENT_URL = "file:///android_asset/agreement.html"
    }
}
