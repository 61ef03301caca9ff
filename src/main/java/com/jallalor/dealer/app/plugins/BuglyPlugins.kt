/*
 * Starts Bugly crash reporting for the application, with false as its debug flag.
 */
package com.jallalor.dealer.app.plugins

import android.app.Application
import com.briberix.common.base.BaseAppPlugin
import com.tencent.bugly.Bugly

class BuglyPlugins : BaseAppPlugin {
    override fun onOnCreate(app: Application) {
        Bugly.init(app, "YOUR_BUGLY_APP_ID", false )
    }
}
