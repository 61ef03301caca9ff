/*
 * Formats a distance given in meters into text with an "m" or "km" unit, and rounds floats half-up
 * with BigDecimal.
 */
package com.jallalor.dealer.utils;

import java.math.BigDecimal;

public class NaviUtil {
    static NaviUtil naviUtil;

    // 格式化距离
    public static String formatKM(float length) {
        if (length == 0f) {
            return "0m";
        }
        String info = "";
        // Below 1000, including negative values, the float is printed as is, for example 250.5f
        // gives "250.5m".
        if (length < 100) {

            info = length + "m";

        } else if (100 <= length && length < 1000) {

            info = length + "m";

        } else if (1000 <= length && length < 10000) {

            // Keeps whole tens before converting: 1234.5 becomes 123, then 1230/1000.0 gives
            // "1.23km".
            length = (int) (length / 10f);

            info = (length * 10) / 1000.0 + "km";

        } else if (10000 <= length && length < 100000) {

            // Keeps whole hundreds: 12345 becomes 123, then 12300/1000.0 gives "12.3km".
            length = (int) (length / 100f);

            info = (length * 100) / 1000.0 + "km";

        } else {

            // From 100000 up, rounds to one decimal: 123456 becomes 123.456 and then "123.5km".
            info = round(length / 1000, 1) + "km";

        }

        return info;

    }

    /**
     * 按scale参数指定的小数位数四舍五入。
     *
     * @param v1    需要处理的数值
     * @param scale 表示需要精确到小数点以后几位。
     * @return 四舍五入后的结果
     */

    public static float round(float v1, int scale) {
        if (scale < 0) {

            throw new IllegalArgumentException("The scale must be a positive integer or zero");

        }
        // Built from the float's decimal string, so the value is the shortest text for v1 rather
        // than its exact binary value; dividing by 1 at the given scale applies the half-up
        // rounding.
        BigDecimal b1 = new BigDecimal(Float.toString(v1));

        BigDecimal b2 = new BigDecimal("1");

        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).floatValue();

    }

    /**
     * Creates the instance when none is held and returns the held one otherwise.
     */
    public static NaviUtil getInstance() {
        if (naviUtil == null) {
            synchronized (NaviUtil.class) {
                naviUtil = new NaviUtil();
            }
        }
        return naviUtil;
    }
}
