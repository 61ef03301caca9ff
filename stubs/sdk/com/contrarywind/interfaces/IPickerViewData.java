/*
 * Stands in for IPickerViewData of Android-PickerView 4.x (com.contrarywind.interfaces), which no
 * registry here serves: an item that gives its own text for a picker wheel.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
