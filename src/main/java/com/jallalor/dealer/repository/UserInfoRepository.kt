/*
 * Stores the logged-in user's LoginBean as JSON under "userInfo" in SPUtils and mirrors it into
 * one shared LiveData; companion functions delegate to a lazily built default instance, while
 * login state depends only on the "KEY_USER_TOKEN" entry.
 */
package com.jallalor.dealer.repository

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.jallalor.dealer.bean.login.LoginBean
import com.jallalor.dealer.ui.activity.login.LoginActivity

class UserInfoRepository(
    private val sp: SPUtils = SPUtils.getInstance(),
    private val gson: Gson = GsonUtils.getGson()
) {
    companion object {

        val INSTANCE: UserInfoRepository by lazy {
            UserInfoRepository()
        }

        /**
         * Seeded once, when the companion initialises, from the companion's getLoginBean, which
         * does not post itself; a parse failure is logged and leaves the LiveData empty.
         */
        val userInfoLiveData: MutableLiveData<LoginBean> = MutableLiveData<LoginBean>().apply {
            try {
                postValue(getLoginBean())
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }

        /**
         * 获取登录用户储存的信息
         */
        fun getLoginBean(): LoginBean? {
            val string = INSTANCE.sp.getString("userInfo")
            // A null stored string yields null without parsing; malformed JSON throws to the
            // caller here.
            return string?.let { INSTANCE.gson.fromJson(it, LoginBean::class.java) }
        }

        /**
         * 更新本地登录用户的信息
         */
        fun updateLocalLoginBean(userInfo: LoginBean) {
            INSTANCE.updateLocalLoginBean(userInfo)
        }

        fun isLogin(): Boolean {
            val token = SPUtils.getInstance().getString("KEY_USER_TOKEN")
            return !token.isNullOrEmpty()
        }

        fun onLogout() {
            val mContext = ActivityUtils.getTopActivity()
            LoginActivity.start(mContext)
            // The token and the stored WeChat binding are cleared; "userInfo" stays in storage.
            SPUtils.getInstance().put("KEY_USER_TOKEN", "")
            SPUtils.getInstance().remove("we_chat")
        }
    }

    /**
     * 获取登录用户储存的信息
     */
    fun getLoginBean(): LoginBean? {
        return try {
            val string = sp.getString("userInfo")
            val loginBean = gson.fromJson(string, LoginBean::class.java)
            // Unlike the companion version, this posts the parsed bean, and any exception returns
            // null with nothing posted.
            userInfoLiveData.postValue(loginBean)
            loginBean
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 更新本地登录用户的信息
     */
    fun updateLocalLoginBean(userInfo: LoginBean) {
        // Persisting before posting lets observers and a later getLoginBean see the same value.
        sp.put("userInfo", gson.toJson(userInfo))
        userInfoLiveData.postValue(userInfo)
    }
}
