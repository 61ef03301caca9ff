/*
 * Sets global AutoSize screen-adaptation options at application start: system font scale is
 * excluded, logging is off, and dp is scaled by screen width.
 */
package com.jallalor.dealer.app.plugins

import android.app.Application
import com.briberix.common.base.BaseAppPlugin
import me.jessyan.autosize.AutoSizeConfig

class AutoSizePlugins : BaseAppPlugin {

    override fun onOnCreate(app: Application) {
        val autoSizeConfig = AutoSizeConfig.getInstance()
            .setExcludeFontScale(true)
            .setLog(false)
            .setUseDeviceSize(false)

        // dp是按照宽度适配
        autoSizeConfig.setBaseOnWidth(true)
    }
}
