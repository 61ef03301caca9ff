package com.briberix.common.base

import android.app.Application

/**
 * One part of the app's start: the Application runs each plugin's onOnCreate in its own onCreate.
 */
interface BaseAppPlugin {
    fun onOnCreate(app: Application)
}
