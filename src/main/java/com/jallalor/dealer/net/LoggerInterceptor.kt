package com.jallalor.dealer.net

import com.jallalor.dealer.utils.LogUtil
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs each request and answer through LogUtil, without the token.
 */
object LoggerInterceptor {
    @JvmStatic
    fun getInterceptor(): Interceptor =
        HttpLoggingInterceptor { LogUtil.d("http", it) }.apply {
            level = HttpLoggingInterceptor.Level.BODY
            redactHeader("Authorization")
        }
}
