/*
 * Stands in for OnOptionsSelectListener of Android-PickerView 4.x (com.bigkoo.pickerview.listener),
 * which no registry here serves: receives the chosen positions of the options picker on submit.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
