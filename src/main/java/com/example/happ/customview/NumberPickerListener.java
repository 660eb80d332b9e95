/*
 * Callback for a picker's value once chosen and while scrolling.
 */
package com.example.happ.customview;

public interface NumberPickerListener {
    void onValueChanged(int value, int id, String text);

    void onValueScrolled(int value, int id, String text);
}
