// Plain stand-in for Tencent Bugly (crash reporting and upgrades). The served
// com.tencent.bugly:crashreport_upgrade ships only Android-ABI native code, reads /proc and logcat,
// and takes over the JVM's uncaught-exception handler (ending the process on the first error), so
// it can't run here. This keeps the app's call and reports nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static String appId;

    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
    }
}
