/*
 * Shows the web page whose address arrives in the "jumpUrl" extra, in a WebView with JavaScript
 * and DOM storage turned on, under a toolbar whose back arrow leaves the screen.
 */
package com.jallalor.dealer.ui.activity.home

import android.annotation.SuppressLint
import android.webkit.WebViewClient
import com.jallalor.dealer.R
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.databinding.ActivityWebviewBinding
import com.jallalor.dealer.utils.ToolbarUtil
import com.briberix.common.base.BasePresenter

/**
 * 轮播图链接: shows the page of the banner's "jumpUrl".
 */
class BannerUrlActivity : BaseActivity<BasePresenter<*>>() {

    private val binding by lazy { ActivityWebviewBinding.bind(contentView) }

    /**
     * Null when the extra is missing; initView then loads nothing and the WebView stays blank.
     */
    private val jumpUrl by lazy { intent.extras?.getString("jumpUrl") }

    override fun getResLayout(): Int = R.layout.activity_webview

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()
        ToolbarUtil.setTitleAndNavClick(binding.layoutToolbar.toolbar, R.string.detail) { onBackPressed() }
        binding.web.settings.javaScriptEnabled = true
        binding.web.settings.domStorageEnabled = true
        // Links open inside this page rather than in a browser.
        binding.web.webViewClient = WebViewClient()
        jumpUrl?.let { binding.web.loadUrl(it) }
    }

    override fun onDestroy() {
        // Destroys the WebView, and with it its page, before the activity itself is torn down.
        binding.web.destroy()
        super.onDestroy()
    }
}
