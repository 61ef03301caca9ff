package com.briberix.common.bean

/**
 * The envelope of every answer of the backend.
 */
data class BaseBean<T>(val code: Int, val success: Boolean, val message: String?, val data: T?)
