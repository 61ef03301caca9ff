/*
 * Formats an app string resource with a single argument, using the Application from Utils, so no
 * Context is needed. The resource's placeholder must fit the overload's type, for example %s or
 * %.2f.
 */
package com.jallalor.dealer.utils;

import com.blankj.utilcode.util.Utils;

public class SFU {
    public static String sm(int resId, String text) {
        return String.format(Utils.getApp().getString(resId), text);
    }

    public static String sm(int resId, float text) {
        return String.format(Utils.getApp().getString(resId), text);
    }

    public static String sm(int resId, double text) {
        return String.format(Utils.getApp().getString(resId), text);
    }
}
