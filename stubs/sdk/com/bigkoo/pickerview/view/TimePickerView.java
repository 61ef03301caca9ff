/*
 * Stands in for TimePickerView of Android-PickerView 4.x (com.bigkoo.pickerview.view), which no
 * registry here serves. Only the members the app calls are present: year, month and day wheels
 * (the day wheel follows the month's length) in a bottom dialog opened on today's date; submit
 * reports the chosen Date (at 00:00:00) to the OnTimeSelectListener and closes.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {

    private final PickerOptions options;
    private Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    /** Shows the picker as a dialog at the bottom of the screen. */
    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    private Dialog createDialog() {
        final PickerOptions o = options;
        Calendar today = Calendar.getInstance();
        LinearLayout row = PickerDialog.newWheelRow(o.context);

        final NumberPicker year = PickerDialog.addWheel(row, o, label(0));
        final NumberPicker month = PickerDialog.addWheel(row, o, label(1));
        final NumberPicker day = PickerDialog.addWheel(row, o, label(2));

        int thisYear = Math.max(o.startYear, Math.min(o.endYear, today.get(Calendar.YEAR)));
        setRange(year, o.startYear, o.endYear, thisYear);
        setRange(month, 1, 12, today.get(Calendar.MONTH) + 1);
        setRange(day, 1, daysIn(year.getValue(), month.getValue()), today.get(Calendar.DAY_OF_MONTH));

        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setRange(day, 1, daysIn(year.getValue(), month.getValue()), day.getValue());
            }
        };
        year.setOnValueChangedListener(monthLength);
        month.setOnValueChangedListener(monthLength);

        return PickerDialog.create(o, row, new PickerDialog.OnSubmit() {
            @Override
            public void onSubmit(View submitView) {
                if (o.timeSelectListener == null) {
                    return;
                }
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(year.getValue(), month.getValue() - 1, day.getValue(), 0, 0, 0);
                o.timeSelectListener.onTimeSelect(chosen.getTime(), submitView);
            }
        });
    }

    private String label(int index) {
        String[] labels = options.timeLabels;
        return labels != null && index < labels.length ? labels[index] : null;
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setWrapSelectorWheel(options.timeCyclic);
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
