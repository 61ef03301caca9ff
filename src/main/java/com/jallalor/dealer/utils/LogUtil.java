/*
 * Logs through android.util.Log only when the message's level is at least LEVEL. The default
 * VERBOSE lets every call through, and setLevel(NOT_LOG) silences all of them because 6 is above
 * ERROR.
 */
package com.jallalor.dealer.utils;

import android.util.Log;

public class LogUtil {
    public static final String TAG = "dealer";

    public static final int VERBOSE = 1;
    public static final int DEBUG = 2;
    public static final int INFO = 3;
    public static final int WARN = 4;
    public static final int ERROR = 5;
    public static final int NOT_LOG = 6;
    /**
     * A single static threshold shared by all callers; for example, setLevel(WARN) still prints w
     * and e but drops v, d and i.
     */
    public static int LEVEL = VERBOSE;

    public static void setLevel(int level) {
        LEVEL = level;
    }

    public static void v(String content) {
        if (LEVEL <= VERBOSE) {
            Log.v(TAG, content);
        }
    }

    public static void d(String content) {
        if (LEVEL <= DEBUG) {
            Log.d(TAG, content);
        }
    }

    /**
     * Uses the caller's tag instead of TAG, under the same DEBUG threshold.
     */
    public static void d(String tag, String content) {
        if (LEVEL <= DEBUG) {
            Log.d(tag, content);
        }
    }

    public static void i(String content) {
        if (LEVEL <= INFO) {
            Log.i(TAG, content);
        }
    }

    public static void w(String content) {
        if (LEVEL <= WARN) {
            Log.w(TAG, content);
        }
    }

    public static void e(String content) {
        if (LEVEL <= ERROR) {
            Log.e(TAG, content);
        }
    }

}
