/*
 * Sets up the shared RetrofitClient at startup. The base host comes from the dealer.host system
 * property, with a fixed default when it is unset. Logging and token-failure interceptors are
 * added as network interceptors. An application interceptor sets an Authorization header on every
 * request.
 */
package com.jallalor.dealer.app.plugins

import android.app.Application
import com.jallalor.dealer.net.LoggerInterceptor
import com.jallalor.dealer.net.TokenFailInterceptor
import com.sw.common.net.RetrofitClient
import com.briberix.common.base.BaseAppPlugin
import com.blankj.utilcode.util.SPUtils
import okhttp3.Interceptor
import okhttp3.Response

class NetPlugins : BaseAppPlugin {

    override fun onOnCreate(app: Application) {
        // -Ddealer.host=http://127.0.0.1:PORT/ points the app at the stand-in server in stubs/
        RetrofitClient.setDefaultHost(System.getProperty("dealer.host") ?: "https://dealer-api.example/")
        val client = RetrofitClient.getInstance()
        client.addNetInterceptors(LoggerInterceptor.getInterceptor(), TokenFailInterceptor())
        client.addInterceptors(getHeaderInterceptor())
    }

    private fun getHeaderInterceptor(): Interceptor {
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // The token is read again on each request, so a token saved later is picked up
                // without rebuilding the client.
                val token = SPUtils.getInstance().getString("KEY_USER_TOKEN", "")
                val request = chain.request()

                val builder = request.newBuilder()

                // header() replaces any Authorization value already on the request instead of
                // adding a second one.
                builder.header("Authorization", token)
                return chain.proceed(builder.build())
            }
        }
    }
}
