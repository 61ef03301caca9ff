/*
 * Three nested beans hold a province, its cities and their areas. Gson fills them from JSON by
 * field name, and a picker shows them. Each level returns its name as picker text, and each level
 * reaches the next one down through getChildList. The code travels with each entry but is not part
 * of the picker text.
 */
package com.jallalor.dealer.bean.mine;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区 (assets city.json): a province, its cities (ChildListBeanX) and their areas (ChildListBean),
 * each with its administrative code and name.
 */
public class PrCityBean implements IPickerViewData {

    private String code;
    private String name;
    /**
     * Gson leaves this null when the JSON entry has no childList, so code that reads the cities
     * must allow for null.
     */
    private List<ChildListBeanX> childList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildListBeanX> getChildList() {
        return childList;
    }

    public void setChildList(List<ChildListBeanX> childList) {
        this.childList = childList;
    }

    /**
     * The picker shows only the name, so a null name gives a null text.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /** 市 */
    public static class ChildListBeanX implements IPickerViewData {
        private String code;
        private String name;
        /**
         * The areas of this city; null when the JSON entry has none.
         */
        private List<ChildListBean> childList;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildListBean> getChildList() {
            return childList;
        }

        public void setChildList(List<ChildListBean> childList) {
            this.childList = childList;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /** 区 / 县 */
    public static class ChildListBean implements IPickerViewData {
        /**
         * The area is the last level, so it has no child list of its own.
         */
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
