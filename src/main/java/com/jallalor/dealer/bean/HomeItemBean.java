/*
 * Holds a title, an int resId, an integer flag, an open state and an order count string for one
 * entry; changing the open state through its setter also writes it to shared preferences.
 */
package com.jallalor.dealer.bean;

import com.luck.picture.lib.tools.SPUtils;

/**
 * <pre>
 *     desc   : 首页bean
 * </pre>
 */
public class HomeItemBean {
    private int flag;
    private boolean isOpen;
    private String title;
    private int resId;
    /**
     * Starts as the text "0" so a count can be shown before any setter runs; it stays a string,
     * not a number.
     */
    private String grabOrderCount = "0";

    public HomeItemBean(String title, int resId, int flag) {
        this.title = title;
        this.resId = resId;
        this.flag = flag;
    }

    /**
     * The three-argument constructor leaves isOpen false; neither constructor writes preferences,
     * only setOpen does.
     */
    public HomeItemBean(String title, int resId, int flag, boolean isOpen) {
        this.title = title;
        this.resId = resId;
        this.flag = flag;
        this.isOpen = isOpen;
    }

    public String getGrabOrderCount() {
        return grabOrderCount;
    }

    public void setGrabOrderCount(String grabOrderCount) {
        this.grabOrderCount = grabOrderCount;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        // Stores the same boolean under the key "isRest" before updating the field; nothing here
        // reads that key back, so the field and the stored value only agree after setOpen.
        SPUtils.getInstance().put("isRest", open);
        isOpen = open;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
