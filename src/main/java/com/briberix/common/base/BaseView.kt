package com.briberix.common.base

/**
 * What a presenter may ask of its screen.
 */
interface BaseView {
    fun onServerError(throwable: Throwable)
    fun onShowToast(message: String?)
    fun onShowLoading()
    fun onHideLoading()
}
