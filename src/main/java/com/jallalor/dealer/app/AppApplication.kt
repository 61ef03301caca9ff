/*
 * An Application subclass that registers global pull-to-refresh header and footer factories when
 * it is constructed. Its onCreate then stores the instance for static access, turns off LogUtil
 * output, runs each startup plugin in array order, and initializes text-to-speech and MobSDK.
 * getInstance reads a lateinit field, so calling it before onCreate has run throws.
 */
package com.jallalor.dealer.app

import android.app.Application
import com.jallalor.dealer.R
import com.jallalor.dealer.app.plugins.AutoSizePlugins
import com.jallalor.dealer.app.plugins.BuglyPlugins
import com.jallalor.dealer.app.plugins.NetPlugins
import com.jallalor.dealer.utils.LogUtil
import com.jallalor.dealer.utils.toast.SystemTTS
import com.mob.MobSDK
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.briberix.common.base.BaseAppPlugin

/**
 * getInstance() returns the instance held by HeDeLaiApplicationHolder: the application Android
 * created, kept there by onCreate.
 */
class AppApplication : Application() {
    companion object {
        @JvmStatic
        fun getInstance(): AppApplication {
            return HeDeLaiApplicationHolder.XIAONANTEACHER
        }
    }

    private object HeDeLaiApplicationHolder {
        lateinit var XIAONANTEACHER: AppApplication
    }

    /**
     * This runs at construction, before onCreate, so the refresh factories are in place before any
     * SmartRefreshLayout asks for them.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout?.setPrimaryColorsId(R.color.app_color, android.R.color.white) //全局设置主题颜色
            MaterialHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->//指定为经典Footer
            ClassicsFooter(context)
        }
    }

    private val plugins by lazy {
        arrayOf<BaseAppPlugin>(BuglyPlugins(), AutoSizePlugins(), NetPlugins())
    }


    override fun onCreate() {
        super.onCreate()
        HeDeLaiApplicationHolder.XIAONANTEACHER = this
        LogUtil.setLevel(LogUtil.NOT_LOG)
        // The plugins run in array order: Bugly, then AutoSize, then the network setup.
        plugins.forEach { it.onOnCreate(this) }
        SystemTTS.init(this)

        MobSDK.init(this)
    }

}
