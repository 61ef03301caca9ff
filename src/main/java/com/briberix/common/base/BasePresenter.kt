package com.briberix.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelChildren

/**
 * A presenter is a ViewModel that talks back to its screen through [mView].
 */
open class BasePresenter<V : BaseView> : ViewModel() {

    lateinit var mView: V

    fun attachView(view: V) {
        mView = view
    }

    /**
     * The screen is gone: requests it started stop, so none of them reports to it afterwards.
     */
    fun detachView() {
        viewModelScope.coroutineContext.cancelChildren()
    }
}
