/*
 * Base activity for presenter-backed screens. onCreate inflates getResLayout, binds ButterKnife
 * views and registers the activity with ActivityController. It then makes the status bar
 * transparent and calls initView, initListener and initData in that order. onDestroy undoes the
 * binding and registration, and detaches the presenter if a subclass assigned one. It also
 * implements BaseView's error, toast and loading callbacks for presenters to call.
 */
package com.jallalor.dealer.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import butterknife.ButterKnife
import butterknife.Unbinder
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jallalor.dealer.R
import com.jallalor.dealer.manager.ActivityController
import com.jallalor.dealer.ui.dialog.LoadingDialog
import com.sw.common.net.ApiException
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView

/**
 * des: 基类
 */
abstract class BaseActivity<T : BasePresenter<*>> : AppCompatActivity(), BaseView {

    private var mBundle: Bundle? = null
    private lateinit var unbinder: Unbinder
    var mContext: Context? = null
        protected set
    lateinit var mPresenter: T
        protected set

    private val mLoadingDialog: LoadingDialog by lazy { LoadingDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBundle = savedInstanceState
        // The layout must be set before ButterKnife.bind, which looks up views in it.
        setContentView(getResLayout())
        // mContext holds the application context, not this activity.
        mContext = applicationContext
        unbinder = ButterKnife.bind(this)
        ActivityController.addActivity(this)
        setStatus(this)
        initView()
        initListener()
        initData()
    }

    /**
     * The layout flags let content draw under the status bar, which is then painted transparent.
     * Below API 21 the window is left unchanged.
     */
    fun setStatus(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = window.decorView
            val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    protected fun toNextActivity(cls: Class<out Activity>) {
        startActivity(Intent(this, cls))
    }

    override fun onDestroy() {
        super.onDestroy()
        unbinder.unbind()
        ActivityController.removeActivity(this)
        // A subclass may never assign mPresenter, and reading an unset lateinit would throw.
        if (::mPresenter.isInitialized)
            mPresenter.detachView()
    }

    /**
     * 网络请求失败后的通用处理
     *
     * @param throwable 服务器异常
     */
    override fun onServerError(throwable: Throwable) {
        // An ApiException shows the server's own message, and any other throwable shows the
        // generic error string. Both kinds are logged.
        if (throwable is ApiException) {
            showToast(throwable.msg)
        } else {
            showToast(R.string.common_server_error)
        }
        LogUtils.eTag("throwable", throwable)
    }

    override fun onShowToast(message: String?) {
        showToast(message)
    }

    fun showToast(msg: String?) {
        ToastUtils.showShort(msg)
    }

    protected fun showToast(id: Int) {
        ToastUtils.showShort(id)
    }

    /**
     * 存在ViewGroup 中仅有一个根对象
     */
    @get:SuppressLint("ResourceType")
    val contentView: View
        get() = (findViewById<View>(android.R.id.content)
                as ViewGroup).getChildAt(0)

    /**
     * @return 生命周期对象
     */
    override fun getLifecycle(): Lifecycle {
        return super.getLifecycle()
    }

    protected open fun initView() {}

    protected open fun initListener() {}

    protected open fun initData() {}

    /**
     * @return 布局id
     */
    protected abstract fun getResLayout(): Int

    override fun onShowLoading() {
        // The single lazily created dialog is reused for every show and is tagged with its class
        // name.
        mLoadingDialog.show(supportFragmentManager, LoadingDialog::class.java.simpleName)
    }

    override fun onHideLoading() {
        // Dismissal runs 100 ms later on this thread's looper. Because the dialog instance is
        // shared, a show made within that window is also dismissed by the pending call.
        Handler().postDelayed({
            mLoadingDialog.dismiss()
        }, 100)
    }
}
