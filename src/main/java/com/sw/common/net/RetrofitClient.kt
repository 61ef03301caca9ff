package com.sw.common.net

import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.HttpException
import retrofit2.awaitResponse
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Makes the Retrofit services. The client is built when the first service is made, with the host
 * and interceptors given until then; giving more afterwards builds a new one for later services.
 */
class RetrofitClient private constructor() {
    private val netInterceptors = mutableListOf<Interceptor>()
    private val interceptors = mutableListOf<Interceptor>()
    private var retrofit: Retrofit? = null

    fun addNetInterceptors(vararg interceptor: Interceptor) {
        netInterceptors.addAll(interceptor)
        retrofit = null
    }

    fun addInterceptors(vararg interceptor: Interceptor) {
        interceptors.addAll(interceptor)
        retrofit = null
    }

    fun <T> create(service: Class<T>): T = (retrofit ?: build().also { retrofit = it }).create(service)

    private fun build(): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
        interceptors.forEach { client.addInterceptor(it) }
        netInterceptors.forEach { client.addNetworkInterceptor(it) }
        return Retrofit.Builder()
            .baseUrl(host)
            .client(client.build())
            // callbacks run where the answer arrives; coroutines return to their own dispatcher
            .callbackExecutor { it.run() }
            .addCallAdapterFactory(FlowCallAdapterFactory)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
    }

    /**
     * `fun x(): Flow<T>`: each collection runs the request once and emits its body; an HTTP or
     * network failure is thrown into the flow.
     */
    private object FlowCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Flow::class.java) return null
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, Flow<Any>> {
                override fun responseType() = bodyType
                override fun adapt(call: Call<Any>): Flow<Any> = flow {
                    val response = call.clone().awaitResponse()
                    emit(response.body() ?: throw HttpException(response))
                }
            }
        }
    }

    companion object {
        private var host = ""
        private val shared by lazy { RetrofitClient() }

        @JvmStatic
        fun setDefaultHost(defaultHost: String) {
            host = defaultHost
            shared.retrofit = null
        }

        @JvmStatic
        fun getInstance() = shared
    }
}
