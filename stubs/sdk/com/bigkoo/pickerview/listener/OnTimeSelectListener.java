/*
 * Stands in for OnTimeSelectListener of Android-PickerView 4.x (com.bigkoo.pickerview.listener),
 * which no registry here serves: receives the chosen date of the time picker on submit.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
