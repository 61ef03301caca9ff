/*
 * Money input filter for an EditText: it blocks a leading dot, a second separator, and digits past
 * decimalDigits after the first '.' or ','. Returning "" rejects the edit; null accepts it
 * unchanged.
 */
package com.jallalor.dealer.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class MoneyValueFilter implements InputFilter {
    private final int decimalDigits;

    public MoneyValueFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int
            end, Spanned dest, int dstart, int dend) {
        int dotPos = -1;
        int len = dest.length();
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                dotPos = i;
                break;
            }
        }

        // Blocks a "." inserted at position 0 without replacing anything.
        if (source.equals(".") && dstart == 0 && dend == 0) {
            return "";
        }

        if (dotPos >= 0) {// 已包含小数点的情况

            if (source.equals(".") || source.equals(",")) { //满足条件不输入
                return "";
            }

            // 光标落在小数点之前
            if (dend <= dotPos) {
                return null;
            }

            // With decimalDigits 2 and dest "12.3", 4 minus 2 is 2, so one more digit is accepted;
            // with "12.34", 5 minus 2 is 3, so further input after the dot is rejected.
            if (len - dotPos > decimalDigits) { //小数点后保留的位数
                return "";
            }
        }
        return null;
    }

}
