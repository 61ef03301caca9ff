package com.briberix.common.util.ktx

import com.sw.common.net.RetrofitClient
import kotlin.reflect.KClass

/**
 * A Retrofit service made on first use: `val api by ApiLazy(XApi::class)`, `ApiLazy<XApi>()`, or
 * `val api: XApi by ApiLazy()`.
 */
class ApiLazy<T : Any>(private val service: KClass<T>) : Lazy<T> {
    private var api: T? = null

    override val value: T
        get() = api ?: RetrofitClient.getInstance().create(service.java).also { api = it }

    override fun isInitialized() = api != null
}

inline fun <reified T : Any> ApiLazy(): ApiLazy<T> = ApiLazy(T::class)
