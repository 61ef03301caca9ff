/*
 * Stands in for MobSDK (com.mob), the initialisation of MobTech's ShareSDK. It is a plain
 * stand-in: MobTech's service is not available here. init keeps the application context; the
 * WeChat sign-in it serves is the stand-in in cn.sharesdk.framework.Platform.
 */
package com.mob;

import android.content.Context;

public final class MobSDK {

    private static Context context;

    private MobSDK() {
    }

    public static void init(Context context) {
        MobSDK.context = context == null ? null : context.getApplicationContext();
    }

    /** The context given to init, or null before it. */
    public static Context getContext() {
        return context;
    }
}
