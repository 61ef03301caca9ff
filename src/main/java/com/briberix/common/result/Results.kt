/*
 * Outcome of a call: nullable data, or the failure's exception.
 */
package com.briberix.common.result

sealed class Results<out T> {
    data class Success<out T>(val data: T?) : Results<T>()
    data class Error(val exception: Exception) : Results<Nothing>()
}
