/*
 * Stands in for PickerOptions of Android-PickerView 4.x (com.bigkoo.pickerview.configure), which
 * no registry here serves: the values the builders collect and the picker views read.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    // Title bar.
    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textColorTitle = 0xFF000000;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textSizeTitle = 18;
    public int textSizeSubmitCancel = 17;

    // Wheels.
    public int textColorCenter = 0xFF2A2A2A;
    public int textSizeContent = 18;
    /** Kept as given; NumberPicker wheels have a fixed row height. */
    public float lineSpacingMultiplier = 1.6f;

    // Options picker.
    public String label1;
    public String label2;
    public String label3;
    public boolean isCenterLabel = true;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public int option1;
    public int option2;
    public int option3;
    /** When wheel 1 (or 2) changes, the wheels after it go back to their first item. */
    public boolean isRestoreItem;

    // Time picker (year, month and day wheels); labels for year, month, day, hours, minutes, seconds.
    public String[] timeLabels = new String[]{"年", "月", "日", "时", "分", "秒"};
    public boolean timeCyclic;
    public int startYear = 1900;
    public int endYear = 2100;

    public PickerOptions() {
    }
}
