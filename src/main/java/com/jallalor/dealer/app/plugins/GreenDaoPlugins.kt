/*
 * An application plugin whose onCreate hook does no work.
 */
package com.jallalor.dealer.app.plugins

import android.app.Application
import com.briberix.common.base.BaseAppPlugin

class GreenDaoPlugins : BaseAppPlugin{

    override fun onOnCreate(app: Application) {
    }
}
