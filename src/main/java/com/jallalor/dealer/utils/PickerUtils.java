/*
 * Shows bigkoo picker dialogs styled with shared colors and sizes. It builds a three-level
 * province, city and district picker from PrCityBean trees, and provides a preconfigured time
 * picker builder.
 */
package com.jallalor.dealer.utils;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jallalor.dealer.bean.mine.PrCityBean;

import java.util.ArrayList;
import java.util.List;

public class PickerUtils {


    /**
     * 显示 省市区三级选择
     */
    public static void onShowCitySelect(Context mContext, List<PrCityBean> cityBeans, OnOptionsSelectListener listener) {

        // Null or empty data shows nothing.
        if (cityBeans == null || cityBeans.isEmpty()) {
            return;
        }

        // The three lists run in parallel: options2Items.get(i).get(j) is the name of city j in
        // province i, and options3Items.get(i).get(j) is that city's list of district names. The
        // chosen positions therefore map straight back into cityBeans.
        List<PrCityBean> options1Items = new ArrayList<>();
        List<ArrayList<String>> options2Items = new ArrayList<>();
        List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

        options1Items.addAll(cityBeans);

        for (int i = 0; i < cityBeans.size(); i++) {//遍历省
            ArrayList<String> cityNames = new ArrayList<>();
            ArrayList<ArrayList<String>> districtNames = new ArrayList<>();

            List<PrCityBean.ChildListBeanX> childListBeanXES = cityBeans.get(i).getChildList();

            // Every province's child list and every city's child list are read without a null
            // check, so each must be non-null, though it may be empty.
            for (int j = 0; j < childListBeanXES.size(); j++) {
                cityNames.add(childListBeanXES.get(j).getName());

                ArrayList<String> areaArrayList = new ArrayList<>();
                for (int k = 0; k < childListBeanXES.get(j).getChildList().size(); k++) {
                    areaArrayList.add(childListBeanXES.get(j).getChildList().get(k).getName());
                }
                districtNames.add(areaArrayList);
            }
            options2Items.add(cityNames);
            options3Items.add(districtNames);
        }


        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, listener)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("")
                .setTitleBgColor(0xFFFFFFFF)
                .setTitleSize(16)
                .setSubmitColor(0xFF00AFC8)
                .setCancelColor(0xFF999999)
                .setSubCalSize(15)
                .setTextColorCenter(0xFF00AFC8)
                .setContentTextSize(16)
                .setLineSpacingMultiplier(4)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .isRestoreItem(true)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * 显示 时间选择器
     */
    public static TimePickerBuilder onShowTimeSelect(Context mContext, String title, OnTimeSelectListener listener) {
        // Returns the configured builder without building or showing it; the caller must call
        // build() and then show(). The blank labels remove unit text from the wheels, and
        // isCyclic(true) makes the wheels wrap.
        TimePickerBuilder pvTime = new TimePickerBuilder(mContext, listener)
                .setTitleText(title)
                .setLabel("", "", "", "", "", "")
                .isCyclic(true)
                .setTitleBgColor(0xFFFFFFFF)
                .setTitleSize(16)
                .setSubmitColor(0xFF00AFC8)
                .setCancelColor(0xFF999999)
                .setSubCalSize(14)
                .setTextColorCenter(0xFF00AFC8)
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.0F);
        return pvTime;
    }

}
