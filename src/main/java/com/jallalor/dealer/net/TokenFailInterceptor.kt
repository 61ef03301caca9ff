package com.jallalor.dealer.net

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.jallalor.dealer.constant.NetConstant
import com.jallalor.dealer.repository.UserInfoRepository
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * An answer with code NetConstant.TOKEN_FAIL means the token is no longer valid: the user is
 * logged out to the login screen, once, however many requests fail together. The answer itself
 * still reaches its caller.
 */
class TokenFailInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val code = try {
            JSONObject(response.peekBody(64 * 1024L).string()).optInt("code")
        } catch (e: Exception) {
            return response
        }
        if (code == NetConstant.TOKEN_FAIL && takeToken()) {
            Handler(Looper.getMainLooper()).post { UserInfoRepository.onLogout() }
        }
        return response
    }

    /** Clears the stored token; true when there was one to clear. */
    private fun takeToken(): Boolean = synchronized(TokenFailInterceptor::class.java) {
        if (!UserInfoRepository.isLogin()) return false
        SPUtils.getInstance().put("KEY_USER_TOKEN", "")
        true
    }
}
