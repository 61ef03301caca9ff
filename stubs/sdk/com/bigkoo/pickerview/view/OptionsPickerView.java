/*
 * Stands in for OptionsPickerView of Android-PickerView 4.x (com.bigkoo.pickerview.view), which
 * no registry here serves. Only the members the app calls are present: one to three linked
 * lists (changing wheel 1 refills wheels 2 and 3, changing wheel 2 refills wheel 3) shown in a
 * bottom dialog; submit reports the chosen positions to the OnOptionsSelectListener and closes.
 * An item's text is IPickerViewData.getPickerViewText(), otherwise its toString().
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private final PickerOptions options;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private Dialog dialog;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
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
        LinearLayout row = PickerDialog.newWheelRow(o.context);
        final NumberPicker wheel1 = PickerDialog.addWheel(row, o, o.label1);
        final NumberPicker wheel2 = options2Items != null ? PickerDialog.addWheel(row, o, o.label2) : null;
        final NumberPicker wheel3 = options3Items != null ? PickerDialog.addWheel(row, o, o.label3) : null;

        PickerDialog.fill(wheel1, texts(options1Items), o.option1, o.cyclic1);
        fillSecond(wheel2, wheel1.getValue(), o.option2);
        fillThird(wheel3, wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), o.option3);

        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (wheel2 == null) {
                    return;
                }
                fillSecond(wheel2, newVal, o.isRestoreItem ? 0 : wheel2.getValue());
                fillThird(wheel3, newVal, wheel2.getValue(), o.isRestoreItem ? 0 : valueOf(wheel3));
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillThird(wheel3, wheel1.getValue(), newVal, o.isRestoreItem ? 0 : valueOf(wheel3));
                }
            });
        }

        return PickerDialog.create(o, row, new PickerDialog.OnSubmit() {
            @Override
            public void onSubmit(View submitView) {
                if (o.optionsSelectListener != null) {
                    o.optionsSelectListener.onOptionsSelect(wheel1.getValue(), valueOf(wheel2),
                            valueOf(wheel3), submitView);
                }
            }
        });
    }

    private void fillSecond(NumberPicker wheel2, int index1, int select) {
        if (wheel2 == null) {
            return;
        }
        PickerDialog.fill(wheel2, texts(childAt(options2Items, index1)), select, options.cyclic2);
    }

    private void fillThird(NumberPicker wheel3, int index1, int index2, int select) {
        if (wheel3 == null) {
            return;
        }
        List<T> items = childAt(childAt(options3Items, index1), index2);
        PickerDialog.fill(wheel3, texts(items), select, options.cyclic3);
    }

    private static int valueOf(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }

    private static <E> E childAt(List<E> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            items = Collections.emptyList();
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            if (item instanceof IPickerViewData) {
                texts[i] = ((IPickerViewData) item).getPickerViewText();
            } else {
                texts[i] = String.valueOf(item);
            }
            if (texts[i] == null) {
                texts[i] = "";
            }
        }
        return texts;
    }
}
