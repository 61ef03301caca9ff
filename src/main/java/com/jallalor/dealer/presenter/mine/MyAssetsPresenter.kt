/*
 * Presenter for the assets screen: it binds a WeChat account, sends withdrawal requests and loads
 * extra user info into LiveData. weiXinLogin asks ShareSDK for the WeChat user, and
 * platformActionListener.onComplete passes the returned openid to the bind API. withdraw checks
 * the amount, calls the API and, on success, calls getExtrInfo to reload userExtrInfo. Each API
 * flow sends thrown errors to mView.onServerError and shows the message of an unsuccessful
 * response as a toast.
 */
package com.jallalor.dealer.presenter.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.jallalor.dealer.bean.login.WeXinBean
import com.jallalor.dealer.bean.mine.UserExtrInfoBean
import com.jallalor.dealer.net.api.MineApi
import com.briberix.common.base.BasePresenter
import com.briberix.common.base.BaseView
import com.briberix.common.util.ktx.ApiLazy

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyAssetsPresenter :BasePresenter<BaseView>() {
    private val mineApi by ApiLazy(MineApi::class)
    val weBean = MutableLiveData<WeXinBean>()
    val userExtrInfo = MutableLiveData<UserExtrInfoBean>()
    fun weiXinLogin(){
        val pl = ShareSDK.getPlatform(Wechat.NAME)
       if (pl.isAuthValid){
           // A still-valid authorization is dropped first, so showUser below starts a new
           // authorization.
           pl.removeAccount(true)
       }
        // showUser reports its result only through this listener, so it must be set before that
        // call.
        pl.platformActionListener = platformActionListener
        pl.SSOSetting(false) //设置false表示使用SSO授权方式
        pl.showUser(null)
    }

    /**
     * Only onComplete acts on the result; onError and onCancel just log and show nothing to the
     * user.
     */
    private val platformActionListener: PlatformActionListener = object : PlatformActionListener {
        override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
            if (res != null){
                // A missing key yields null, and the string templates below turn it into the text
                // "null".
                val openId = res["openid"]
                val nickName = res["nickname"]
                viewModelScope.launch {
                    mineApi.bind(openId = "$openId")
                        .catch { mView?.onServerError(it) }
                        .collect {
                            if (it.success){
                                val bean = WeXinBean(openId = "$openId",nickname = "$nickName")
                                val toJson = Gson().toJson(bean)
                                // Observers get the bound account at once, and the same data is
                                // also saved as JSON under "we_chat".
                                weBean.value = bean
                                // cache the bound WeChat account locally
                                SPUtils.getInstance().put("we_chat",toJson)
                            }else{
                                mView?.onShowToast(it.message)
                            }
                        }
                }
            }

        }
        override fun onError(platform: Platform, status: Int, error: Throwable) {
            error.printStackTrace()
            LogUtils.iTag("kele", "status:$status,error:${error.message}")
        }

        override fun onCancel(platform: Platform, status: Int) {
            LogUtils.iTag("kele", "status:$status,arg0:$platform")
        }
    }

    fun withdraw(money:String){
        // The checks run in order: "" stops here, "0" or "-3" stops at the next check, and "12.5"
        // passes both and is sent as the text the user typed.
        if (money.isEmpty()){
            mView?.onShowToast("请输入要提现的金额!")
            return
        }
        // Text that is no number, such as a lone ".", counts as no amount.
        if ((money.toDoubleOrNull() ?: 0.0) <= 0){
            mView?.onShowToast("提现金额必须大于0!")
            return
        }
        viewModelScope.launch {
            mineApi.withdraw(amount = money)
                .catch { mView?.onServerError(it) }
                .collect {
                    if (it.success){
                        // The toast shows as soon as this refresh is launched, before the new info
                        // arrives.
                        getExtrInfo()
                        mView?.onShowToast("提现已发出申请,请稍等!")
                    }else{
                        mView?.onShowToast(it.message)
                    }
                }
        }

    }

    /**
     * This is also called after a successful withdrawal, and postValue hands the data to the main
     * thread.
     */
    fun getExtrInfo(){
        viewModelScope.launch {
            mineApi.extraInfo()
                .catch { mView?.onServerError(it) }
                .collect {
                    if (it.success){
                        userExtrInfo.postValue(it.data)
                    }else{
                        mView.onShowToast(it.message)
                    }
                }
        }
    }
}
