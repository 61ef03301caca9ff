package com.sw.common.net

/**
 * The backend answered, but refused: its code and message.
 */
class ApiException(val code: Int, val msg: String) : Exception(msg)
