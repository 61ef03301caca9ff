/*
 * Stands in for JPushInterface of JPush (cn.jpush.android.api), Jiguang's push service. It is a
 * plain stand-in: the push service and its connection are not available here. setAlias keeps
 * the alias (readable with getAlias for checking).
 *
 * A push reaches the app the way the device delivers it: as an Android broadcast to the app's
 * receiver (com.jallalor.dealer.utils.jpush.MyReceiver, declared in the manifest) with JPush's
 * action and extras, e.g.
 *   - arrived:  action "cn.jpush.android.intent.NOTIFICATION_RECEIVED", extras
 *               "cn.jpush.android.ALERT" (the text), "cn.jpush.android.NOTIFICATION_ID" (int);
 *   - opened:   action "cn.jpush.android.intent.NOTIFICATION_OPENED", extra
 *               "cn.jpush.android.EXTRA" (the JSON the sender attached);
 *   - message:  action "cn.jpush.android.intent.MESSAGE_RECEIVED", extra "cn.jpush.android.MESSAGE".
 * A test or tester sends such an Intent (explicitly to MyReceiver) with context.sendBroadcast.
 */
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private static volatile String alias;
    private static volatile int aliasSequence;

    private JPushInterface() {
    }

    /** Sets the alias pushes are addressed to (null clears it); sequence identifies the request. */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.aliasSequence = sequence;
        JPushInterface.alias = alias;
    }

    /** The alias last given to setAlias, or null. */
    public static String getAlias() {
        return alias;
    }
}
