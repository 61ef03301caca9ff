/*
 * Hides or shows the soft keyboard for a view through InputMethodManager. Each method returns that
 * manager's result, or false when the service is unavailable.
 */
package com.jallalor.dealer.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftInputUtil {
    public static Boolean hideInputMethod(Context mContext, View view) {
        // Hides through the view's window token with no flags, so the view must be attached to a
        // window.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }

    public static Boolean hideInputMethod(View view) {
        return hideInputMethod(view.getContext(), view);
    }

    public static Boolean toggleInputMethod(View view) {
        return toggleInputMethod(view.getContext(), view);
    }

    /**
     * Only asks the keyboard to show, with SHOW_IMPLICIT; this method never hides it.
     */
    public static Boolean toggleInputMethod(Context mContext, View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            return imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }

        return false;
    }
}
