/*
 * Drives the login screen through LoginApi flows launched in viewModelScope. getImg fills imgBean
 * with a captcha image, getCode asks for an SMS code and sets code to true, and login sends the
 * captcha id and answer with the phone and SMS code. In each call a thrown flow error goes to
 * mView.onServerError, while a response whose success is false shows its message as a toast. A
 * successful login hands its LoginBean to setLogin, which saves the session locally and opens
 * MainActivity.
 */
package com.jallalor.dealer.presenter.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.jallalor.dealer.bean.login.LoginBean
import com.jallalor.dealer.bean.login.LoginImgBean
import com.jallalor.dealer.net.api.LoginApi
import com.jallalor.dealer.repository.UserInfoRepository
import com.jallalor.dealer.ui.activity.MainActivity
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.util.ktx.ApiLazy
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LoginPresenter : BasePresenter<BaseView>() {

    private val loginApi: LoginApi by ApiLazy(LoginApi::class)

    val code = MutableLiveData<Boolean>()

    val imgBean = MutableLiveData<LoginImgBean>()

    fun getImg() {
        viewModelScope.launch {
            loginApi.img().catch {
                mView?.onServerError(it)
            }.collect {
                if (it.success) {
                    imgBean.postValue(it.data)
                } else {
                    mView.onShowToast(it.message)
                }
            }
        }
    }

    fun getCode(phone: String) {
        // An empty phone number gets a toast and no request is sent.
        if (phone.isEmpty()) {
            mView.onShowToast("请输入手机号")
            return
        }
        viewModelScope.launch {
            loginApi.sendCode(phone, "login").catch {
                mView?.onServerError(it)
            }.collect {
                if (it.success) {
                    code.value = true
                } else {
                    mView.onShowToast(it.message)
                }
            }
        }
    }

    fun login(
        phone: String,
        code: String,
        captchaId: String,
        captchaCode: String,
        context: Context
    ) {
        viewModelScope.launch {
            // The arguments go as captcha id, captcha answer, phone, then SMS code, which differs
            // from this method's parameter order.
            loginApi.login(captchaId, captchaCode, phone, code).catch {
                mView?.onServerError(it)
            }.collect {
                if (it.success) {
                    setLogin(it.data!!, context)
                } else {
                    mView.onShowToast(it.message)
                }
            }
        }
    }

    fun setLogin(
        loginBean: LoginBean,
        context: Context
    ) {
        //token
        SPUtils.getInstance().put("KEY_USER_TOKEN", loginBean.authorization)
        // The same token is written under two keys, so code reading either key finds it.
        SPUtils.getInstance().put("authorization", loginBean.authorization)
        //手机号
        SPUtils.getInstance().put("KEY_USER_PHONE", loginBean.phone)
        SPUtils.getInstance().put("isRest", loginBean.isRest)

        UserInfoRepository.updateLocalLoginBean(loginBean)
        // Navigation comes last, after the token, phone, isRest and the repository copy are all
        // stored.
        MainActivity.start(context)
    }
}
