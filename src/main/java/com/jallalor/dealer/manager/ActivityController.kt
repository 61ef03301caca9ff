package com.jallalor.dealer.manager

import android.app.Activity

/**
 * The screens that are open now, oldest first.
 */
object ActivityController {
    private val activities = mutableListOf<Activity>()

    @JvmStatic
    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    @JvmStatic
    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }
}
