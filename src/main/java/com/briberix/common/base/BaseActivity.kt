package com.briberix.common.base

/**
 * The app's base screen, for a screen that has no presenter.
 */
typealias BaseActivity = com.jallalor.dealer.base.BaseActivity<BasePresenter<*>>
