/*
 * Reads the bundled province, city and area JSON into a list of PrCityBean using Gson.
 */
package com.jallalor.dealer.constant;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jallalor.dealer.bean.mine.PrCityBean;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AppConstant {

    /** 省市区数据 (assets) */
    public static final String CITY_FILE = "city.json";

    /**
     * 读取 assets 中的省市区数据. An unreadable file gives an empty list, for which
     * PickerUtils.onShowCitySelect shows nothing.
     */
    public static List<PrCityBean> getCityDataFromAssets(Context context) {
        // try-with-resources closes the reader, and with it the asset stream, both on return and
        // on failure. UTF-8 is set explicitly rather than taken from the platform default.
        try (Reader reader = new InputStreamReader(context.getAssets().open(CITY_FILE), StandardCharsets.UTF_8)) {
            List<PrCityBean> list = new Gson().fromJson(reader, new TypeToken<List<PrCityBean>>() {
            }.getType());
            // Gson returns null for an empty file, so an empty file also ends up as an empty list.
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
