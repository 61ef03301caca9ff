/*
 * Drives a login screen that signs in with a phone number, an SMS code and an image captcha.
 * initView creates the presenter, attaches this view and asks for the first captcha image.
 * initListener routes every clickable view through one shared click listener and observes the
 * presenter's captcha and code results. The latest captcha bean is kept so its captchaId can go
 * with the login call, and a code result starts a 60-second countdown that locks the send button.
 */
package com.jallalor.dealer.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jallalor.dealer.R
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.bean.login.LoginImgBean
import com.jallalor.dealer.databinding.ActivityLoginBinding
import com.jallalor.dealer.presenter.login.LoginPresenter
import com.briberix.common.listener.OnSafeClickListener
import com.briberix.common.util.GlideUtils

/**
 * 描述 : 登录
 */

class LoginActivity : BaseActivity<LoginPresenter>() {

    private val binding: ActivityLoginBinding by lazy { ActivityLoginBinding.bind(contentView) }
    /**
     * Latest captcha from the presenter; it stays null until the first image arrives, and while it
     * is null a login tap does nothing.
     */
    private var bean: LoginImgBean? = null
    /**
     * Agreement checkbox state: it starts unchecked, each tap on the checkbox flips it, and login
     * is refused until it is true.
     */
    private var mIsCheckArgument: Boolean = false
    private val mOnSafeClickListener: OnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.tv_send_code -> mPresenter.getCode(getPhone())
                R.id.iv_get_code -> mPresenter.getImg()
                R.id.tv_register -> toNextActivity(SelectIdentityActivity::class.java)
                R.id.tv_login -> {
                    if (!mIsCheckArgument) {
                        showToast(getString(R.string.please_agree_arguments)); return
                    }
                    // The captchaId of the image currently shown is sent with the typed image
                    // text, so refreshing the image changes the id used by the next attempt.
                    bean?.let { mPresenter.login(getPhone(), getCode(), it.captchaId, getImgCode(), this@LoginActivity) }
                }
                R.id.tv_user_contract -> {
                    toNextActivity(AgreementActivity::class.java)
                }
                R.id.iv_check_argument -> {
                    // The flag and the icon change together, so the drawing always matches what
                    // the login check reads.
                    mIsCheckArgument = !mIsCheckArgument
                    binding.ivCheckArgument.setImageResource(if (mIsCheckArgument) R.drawable.choose else R.drawable.not_to_choose)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // The presenter must exist before its LiveData is observed and before any click reaches
        // it.
        mPresenter = ViewModelProvider(this).get(LoginPresenter::class.java)
        mPresenter.attachView(this)
        // Requests the first captcha so that bean can be filled before the user tries to log in.
        mPresenter.getImg()
    }

    override fun initListener() {
        super.initListener()
        binding.tvSendCode.setOnClickListener(mOnSafeClickListener)
        binding.ivGetCode.setOnClickListener(mOnSafeClickListener)
        binding.tvRegister.setOnClickListener(mOnSafeClickListener)
        binding.tvLogin.setOnClickListener(mOnSafeClickListener)
        binding.tvUserContract.setOnClickListener(mOnSafeClickListener)
        binding.ivCheckArgument.setOnClickListener(mOnSafeClickListener)
        mPresenter.imgBean.observe(this, object : Observer<LoginImgBean> {
            override fun onChanged(bean: LoginImgBean) {
                this@LoginActivity.bean = bean
                GlideUtils.getInstance().loadImg(bean.captchaSrc, binding.ivGetCode)
            }
        })
        // Any emitted value, including false, starts the countdown, because the value itself is
        // never read.
        mPresenter.code.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                timer.start()
            }
        })
    }

    /**
     * Counts down 60 s in 1 s ticks. With 59,999 ms left the button shows 59. The button stays
     * unclickable until onFinish makes it clickable again and restores its label.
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

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks that would otherwise write into the views of a destroyed activity.
        timer.cancel()
    }

    /**
     * Surrounding spaces are trimmed so they are not sent to the presenter; the code and
     * image-code readers below do the same.
     */
    private fun getPhone(): String {
        return binding.etPhone.text.toString().trim()
    }

    private fun getCode(): String {
        return binding.etVerifyCode.text.toString().trim()
    }

    private fun getImgCode(): String {
        return binding.etImageCode.text.toString().trim()
    }

    override fun getResLayout(): Int {
        return R.layout.activity_login
    }

    companion object {
        /**
         * Opens login as the root of a new task and clears the existing task, so pressing back
         * does not return to earlier screens.
         */
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

}
