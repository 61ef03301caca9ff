package com.jallalor.dealer.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jallalor.dealer.R
import com.jallalor.dealer.ui.dialog.LoadingDialog
import com.sw.common.net.ApiException
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView

/**
 * des: 基类
 */
abstract class BaseFragment<T : BasePresenter<*>> : Fragment(), BaseView {

    protected lateinit var mRootView : View
    protected var isInit : Boolean = false
    protected lateinit var mPresenter: T
    /**
     * requireContext() throws if the fragment is not attached. The first value is cached.
     */
    protected val mContext : Context by lazy { requireContext() }
    private var mLoadingDialog: LoadingDialog? = null

    /**
     * Lets subclasses check that mPresenter is assigned before using it.
     */
    protected fun isPresenterInitialized()  = ::mPresenter.isInitialized

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // getResLayout may return a layout id or a ready View. Any other value, including null,
        // leaves mRootView unassigned, and the return throws. A view made before is given again,
        // as initView has set it up.
        if (::mRootView.isInitialized) return mRootView
        when (val resLayout = getResLayout()) {
            is Int -> mRootView = LayoutInflater.from(mContext).inflate(resLayout, null)
            is View -> mRootView = resLayout
        }
        return mRootView
    }

    override fun onResume() {
        super.onResume()
        // initView and initListener run only on the first resume, while initData runs on every
        // resume. The view they set up is kept, so a recreated view needs no second run.
        if (!isInit) {
            initView()
            initListener()
            isInit = true
        }
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::mPresenter.isInitialized)
            mPresenter.detachView()
    }

    fun showToast(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun onServerError(throwable: Throwable) {
        if (throwable is ApiException) {
            ToastUtils.showShort(throwable.msg)
        } else {
            ToastUtils.showShort(R.string.common_server_error)
        }
        LogUtils.eTag("throwable", throwable)
    }

    override fun onShowToast(message: String?) {
        showToast(message)
    }

    protected fun toNextActivity(cls: Class<out Activity?>?) {
        startActivity(Intent(activity, cls))
    }

    protected fun toNextActivity(cls: Class<out Activity?>?, flag: Int) {
        val intent = Intent(activity, cls)
        // Target activities read these extras under the keys "flag", "content" and "res_id".
        intent.putExtra("flag", flag)
        startActivity(intent)
    }

    protected fun toNextActivity(cls: Class<out Activity?>?, content: String?) {
        val intent = Intent(activity, cls)
        intent.putExtra("content", content)
        startActivity(intent)
    }


    protected fun toNextActivity(cls: Class<out Activity?>?, resId: Int, flag: Int) {
        val intent = Intent(activity, cls)
        intent.putExtra("res_id", resId)
        intent.putExtra("flag", flag)
        startActivity(intent)
    }


    protected open fun initView() {}

    protected open fun initListener() {}

    protected open fun initData() {}

    protected abstract fun getResLayout(): Any?

    override fun onShowLoading() {
        // A new dialog replaces the reference each time, so onHideLoading dismisses only the
        // latest one.
        mLoadingDialog = LoadingDialog()
        mLoadingDialog?.show(childFragmentManager, "")
    }

    override fun onHideLoading() {
        if (mLoadingDialog != null) {
            // The dialog shown now is dismissed 100 ms later, even if onShowLoading shows a newer
            // one within that time.
            val dialog = mLoadingDialog
            Handler().postDelayed({
                dialog!!.dismiss()
            }, 100)
        }
    }
}
